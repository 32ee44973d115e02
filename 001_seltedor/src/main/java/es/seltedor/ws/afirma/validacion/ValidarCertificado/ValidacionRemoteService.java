/*
 * JAX-RPC service that hands out ValidacionRemote stubs, either at its own configured address or
 * at a port URL the caller gives; failures surface as ServiceException.
 */
package es.seltedor.ws.afirma.validacion.ValidarCertificado;

public interface ValidacionRemoteService extends javax.xml.rpc.Service {
	public java.lang.String getValidarCertificadoAddress();
	
	public ValidacionRemote getValidarCertificado() throws javax.xml.rpc.ServiceException;

	public ValidacionRemote getValidarCertificado(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
