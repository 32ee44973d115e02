/*
 * Remote contract whose single operation maps one string request to one string reply.
 */
package es.seltedor.ws.afirma.firma.FirmaUsuario2FasesF2;

public interface Firma extends java.rmi.Remote {
    public java.lang.String firmaUsuario2FasesF2(java.lang.String param0) throws java.rmi.RemoteException;
}
