/**
 * Localizador del servicio AlmacenarDocumento de @firma, con la forma que da WSDL2Java.
 */

package es.seltedor.ws.afirma.custodia.AlmacenarDocumento;

/**
 * Hands out AlmacenarDocumento stubs; each stub is built with this locator as its Service, so the
 * engine configuration chosen at construction governs all of them.
 */
public class CustodiaServiceLocator extends org.apache.axis.client.Service implements es.seltedor.ws.afirma.custodia.AlmacenarDocumento.CustodiaService {

    public CustodiaServiceLocator() {
    }

    /**
     * The engine configuration (a client .wsdd, e.g. with a WS-Security handler) applies to every
     * call made through this locator; null takes Axis's default client configuration.
     */
    public CustodiaServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    // Direccion del puerto AlmacenarDocumento
    private java.lang.String AlmacenarDocumento_address = "http://localhost:8080/afirmaws/services/AlmacenarDocumento";

    public java.lang.String getAlmacenarDocumentoAddress() {
        return AlmacenarDocumento_address;
    }

    /**
     * Set on every stub as its port name, which each call created by the stub then carries.
     */
    private java.lang.String AlmacenarDocumentoWSDDServiceName = "AlmacenarDocumento";

    public java.lang.String getAlmacenarDocumentoWSDDServiceName() {
        return AlmacenarDocumentoWSDDServiceName;
    }

    /**
     * Parses the address held at this moment, so a malformed value set earlier only fails here, as
     * a ServiceException wrapping the MalformedURLException.
     */
    public es.seltedor.ws.afirma.custodia.AlmacenarDocumento.Custodia getAlmacenarDocumento() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(AlmacenarDocumento_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getAlmacenarDocumento(endpoint);
    }

    public es.seltedor.ws.afirma.custodia.AlmacenarDocumento.Custodia getAlmacenarDocumento(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            // A new stub on every request, whose endpoint is the given address rather than the
            // stored one.
            es.seltedor.ws.afirma.custodia.AlmacenarDocumento.AlmacenarDocumentoSoapBindingStub _stub = new es.seltedor.ws.afirma.custodia.AlmacenarDocumento.AlmacenarDocumentoSoapBindingStub(portAddress, this);
            _stub.setPortName(getAlmacenarDocumentoWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
    }

    /**
     * Only stores the text; stubs already handed out keep their old endpoint, and validity is
     * checked on the next no-argument get.
     */
    public void setAlmacenarDocumentoEndpointAddress(java.lang.String address) {
        AlmacenarDocumento_address = address;
    }

}
