/**
 * Stub del puerto ObtenerInfoCertificado de @firma: una operacion RPC que envia el XML de la peticion como una
 * cadena y devuelve el XML de la respuesta.
 */

package es.seltedor.ws.afirma.validacion.ObtenerInfoCertificado;

public class ObtenerInfoCertificadoSoapBindingStub extends es.seltedor.ws.afirma.util.AfirmaSoapBindingStub implements es.seltedor.ws.afirma.validacion.ObtenerInfoCertificado.Validacion {

    public ObtenerInfoCertificadoSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(endpointURL, service, "ObtenerInfoCertificado", "obtenerInfoCertificado", "certB64");
    }

    public java.lang.String obtenerInfoCertificado(java.lang.String certB64) throws java.rmi.RemoteException {
        return invocar(certB64);
    }

}
