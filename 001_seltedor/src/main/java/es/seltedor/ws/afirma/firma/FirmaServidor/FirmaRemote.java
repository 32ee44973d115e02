/*
 * Remote contract with one operation taking a string request and returning a string reply.
 */
package es.seltedor.ws.afirma.firma.FirmaServidor;

public interface FirmaRemote extends java.rmi.Remote {
    public java.lang.String firmaServidor(java.lang.String param0) throws java.rmi.RemoteException;
}
