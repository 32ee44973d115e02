/**
 * Stub del puerto ValidarCertificado de @firma: una operacion RPC que envia el XML de la peticion como una
 * cadena y devuelve el XML de la respuesta.
 */

package es.seltedor.ws.afirma.validacion.ValidarCertificado;

public class ValidarCertificadoSoapBindingStub extends es.seltedor.ws.afirma.util.AfirmaSoapBindingStub implements es.seltedor.ws.afirma.validacion.ValidarCertificado.ValidacionRemote {

    public ValidarCertificadoSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(endpointURL, service, "ValidarCertificado", "validarCertificado", "certificado");
    }

    public java.lang.String validarCertificado(java.lang.String certificado) throws java.rmi.RemoteException {
        return invocar(certificado);
    }

}
