/*
 * JAX-RPC service giving the ObtenerInfoCertificado port address and two ways to get a Validacion
 * port, the second one at an explicit URL.
 */
package es.seltedor.ws.afirma.validacion.ObtenerInfoCertificado;

import java.net.URL;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface ValidacionService extends Service {
    public String getObtenerInfoCertificadoAddress();

    public Validacion getObtenerInfoCertificado() throws ServiceException;

    public Validacion getObtenerInfoCertificado(URL portAddress) throws ServiceException;
}
