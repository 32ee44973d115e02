/*
 * JAX-RPC service that exposes its endpoint address and builds a Firma stub, either at that
 * default address or at a caller-supplied URL.
 */
package es.seltedor.ws.afirma.firma.FirmaUsuario2FasesF2;

public interface FirmaService extends javax.xml.rpc.Service {
    public java.lang.String getFirmaUsuario2FasesF2Address();

    public es.seltedor.ws.afirma.firma.FirmaUsuario2FasesF2.Firma getFirmaUsuario2FasesF2() throws javax.xml.rpc.ServiceException;

    public es.seltedor.ws.afirma.firma.FirmaUsuario2FasesF2.Firma getFirmaUsuario2FasesF2(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
