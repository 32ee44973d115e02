/*
 * JAX-RPC service that gives its endpoint address and a ValidarFirma FirmaRemote stub, for the
 * default endpoint or an explicit URL.
 */
package es.seltedor.ws.afirma.firma.ValidarFirma;

public interface FirmaRemoteService extends javax.xml.rpc.Service {
    public java.lang.String getValidarFirmaAddress();

    public es.seltedor.ws.afirma.firma.ValidarFirma.FirmaRemote getValidarFirma() throws javax.xml.rpc.ServiceException;

    public es.seltedor.ws.afirma.firma.ValidarFirma.FirmaRemote getValidarFirma(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
