/*
 * Remote port whose single call sends the certB64 string and returns a string, reporting failures
 * as RemoteException.
 */
package es.seltedor.ws.afirma.validacion.ObtenerInfoCertificado;

import java.rmi.Remote;
import java.rmi.RemoteException;

public interface Validacion extends Remote {
    public String obtenerInfoCertificado(String certB64) throws RemoteException;
}
