/*
 * JAX-RPC service that reports its endpoint address and returns a FirmaRemote stub, either for the
 * default endpoint or for a given URL.
 */
package es.seltedor.ws.afirma.firma.FirmaServidor;

public interface FirmaRemoteService extends javax.xml.rpc.Service {
    public java.lang.String getFirmaServidorAddress();

    public es.seltedor.ws.afirma.firma.FirmaServidor.FirmaRemote getFirmaServidor() throws javax.xml.rpc.ServiceException;

    public es.seltedor.ws.afirma.firma.FirmaServidor.FirmaRemote getFirmaServidor(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
