/**
 * Localizador del servicio ValidarFirma de @firma, con la forma que da WSDL2Java.
 */

package es.seltedor.ws.afirma.firma.ValidarFirma;

public class FirmaRemoteServiceLocator extends org.apache.axis.client.Service implements es.seltedor.ws.afirma.firma.ValidarFirma.FirmaRemoteService {

    public FirmaRemoteServiceLocator() {
    }

    /**
     * The engine configuration (a client .wsdd, e.g. with a WS-Security handler) applies to every
     * call made through this locator; null takes Axis's default client configuration.
     */
    public FirmaRemoteServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    // Direccion del puerto ValidarFirma
    private java.lang.String ValidarFirma_address = "http://localhost:8080/afirmaws/services/ValidarFirma";

    public java.lang.String getValidarFirmaAddress() {
        return ValidarFirma_address;
    }

    private java.lang.String ValidarFirmaWSDDServiceName = "ValidarFirma";

    public java.lang.String getValidarFirmaWSDDServiceName() {
        return ValidarFirmaWSDDServiceName;
    }

    public es.seltedor.ws.afirma.firma.ValidarFirma.FirmaRemote getValidarFirma() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(ValidarFirma_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getValidarFirma(endpoint);
    }

    public es.seltedor.ws.afirma.firma.ValidarFirma.FirmaRemote getValidarFirma(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            es.seltedor.ws.afirma.firma.ValidarFirma.ValidarFirmaSoapBindingStub _stub = new es.seltedor.ws.afirma.firma.ValidarFirma.ValidarFirmaSoapBindingStub(portAddress, this);
            _stub.setPortName(getValidarFirmaWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
    }

    public void setValidarFirmaEndpointAddress(java.lang.String address) {
        ValidarFirma_address = address;
    }

}
