/**
 * Localizador del servicio ValidarCertificado de @firma, con la forma que da WSDL2Java.
 */

package es.seltedor.ws.afirma.validacion.ValidarCertificado;

/**
 * Supplies stubs for the ValidarCertificado port and is itself the Service each stub uses, so the
 * engine configuration picked at construction reaches all their calls.
 */
public class ValidacionRemoteServiceLocator extends org.apache.axis.client.Service implements es.seltedor.ws.afirma.validacion.ValidarCertificado.ValidacionRemoteService {

    public ValidacionRemoteServiceLocator() {
    }

    /**
     * The engine configuration (a client .wsdd, e.g. with a WS-Security handler) applies to every
     * call made through this locator; null takes Axis's default client configuration.
     */
    public ValidacionRemoteServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    // Direccion del puerto ValidarCertificado
    private java.lang.String ValidarCertificado_address = "http://localhost:8080/afirmaws/services/ValidarCertificado";

    public java.lang.String getValidarCertificadoAddress() {
        return ValidarCertificado_address;
    }

    /**
     * Every stub gets this name via setPortName, and each call the stub opens carries it.
     */
    private java.lang.String ValidarCertificadoWSDDServiceName = "ValidarCertificado";

    public java.lang.String getValidarCertificadoWSDDServiceName() {
        return ValidarCertificadoWSDDServiceName;
    }

    /**
     * Reads the current address and parses it here; a malformed string set earlier fails now as a
     * ServiceException wrapping the parse error.
     */
    public es.seltedor.ws.afirma.validacion.ValidarCertificado.ValidacionRemote getValidarCertificado() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(ValidarCertificado_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getValidarCertificado(endpoint);
    }

    public es.seltedor.ws.afirma.validacion.ValidarCertificado.ValidacionRemote getValidarCertificado(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            // Each request builds its own stub against portAddress; nothing is cached in the
            // locator.
            es.seltedor.ws.afirma.validacion.ValidarCertificado.ValidarCertificadoSoapBindingStub _stub = new es.seltedor.ws.afirma.validacion.ValidarCertificado.ValidarCertificadoSoapBindingStub(portAddress, this);
            _stub.setPortName(getValidarCertificadoWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
    }

    /**
     * No validation on store; earlier stubs keep their endpoint, and only later no-argument gets
     * see the new value.
     */
    public void setValidarCertificadoEndpointAddress(java.lang.String address) {
        ValidarCertificado_address = address;
    }

}
