/*
 * RMI remote contract: sends one certificate string and gets back a string result.
 */
package es.seltedor.ws.afirma.validacion.ValidarCertificado;

public interface ValidacionRemote extends java.rmi.Remote {
	public String validarCertificado(java.lang.String certificado) throws java.rmi.RemoteException;
}
