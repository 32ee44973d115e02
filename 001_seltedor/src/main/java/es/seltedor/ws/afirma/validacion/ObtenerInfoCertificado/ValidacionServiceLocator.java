/**
 * Localizador del servicio ObtenerInfoCertificado de @firma, con la forma que da WSDL2Java.
 */

package es.seltedor.ws.afirma.validacion.ObtenerInfoCertificado;

/**
 * Produces stubs for the ObtenerInfoCertificado port; since each stub receives this locator as its
 * Service, the engine configuration from the constructor covers every call they make.
 */
public class ValidacionServiceLocator extends org.apache.axis.client.Service implements es.seltedor.ws.afirma.validacion.ObtenerInfoCertificado.ValidacionService {

    public ValidacionServiceLocator() {
    }

    /**
     * The engine configuration (a client .wsdd, e.g. with a WS-Security handler) applies to every
     * call made through this locator; null takes Axis's default client configuration.
     */
    public ValidacionServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    // Direccion del puerto ObtenerInfoCertificado
    private java.lang.String ObtenerInfoCertificado_address = "http://localhost:8080/afirmaws/services/ObtenerInfoCertificado";

    public java.lang.String getObtenerInfoCertificadoAddress() {
        return ObtenerInfoCertificado_address;
    }

    /**
     * Passed to each new stub as its port name, and from there into each of its calls.
     */
    private java.lang.String ObtenerInfoCertificadoWSDDServiceName = "ObtenerInfoCertificado";

    public java.lang.String getObtenerInfoCertificadoWSDDServiceName() {
        return ObtenerInfoCertificadoWSDDServiceName;
    }

    /**
     * Uses the address as it stands when called, so a value changed by
     * setObtenerInfoCertificadoEndpointAddress takes effect here; an unparsable one raises
     * ServiceException with the MalformedURLException as cause.
     */
    public es.seltedor.ws.afirma.validacion.ObtenerInfoCertificado.Validacion getObtenerInfoCertificado() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(ObtenerInfoCertificado_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getObtenerInfoCertificado(endpoint);
    }

    public es.seltedor.ws.afirma.validacion.ObtenerInfoCertificado.Validacion getObtenerInfoCertificado(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            // A distinct stub per call, aimed at portAddress; two requests never return the same
            // object.
            es.seltedor.ws.afirma.validacion.ObtenerInfoCertificado.ObtenerInfoCertificadoSoapBindingStub _stub = new es.seltedor.ws.afirma.validacion.ObtenerInfoCertificado.ObtenerInfoCertificadoSoapBindingStub(portAddress, this);
            _stub.setPortName(getObtenerInfoCertificadoWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            // Stub construction failures reach callers as ServiceException, the only checked
            // exception this method declares.
            throw new javax.xml.rpc.ServiceException(e);
        }
    }

    /**
     * Stores the text unchecked; stubs created before keep the address they were given.
     */
    public void setObtenerInfoCertificadoEndpointAddress(java.lang.String address) {
        ObtenerInfoCertificado_address = address;
    }

}
