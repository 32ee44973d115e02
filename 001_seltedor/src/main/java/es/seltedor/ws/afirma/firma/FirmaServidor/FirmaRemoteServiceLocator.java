/**
 * Localizador del servicio FirmaServidor de @firma, con la forma que da WSDL2Java.
 */

package es.seltedor.ws.afirma.firma.FirmaServidor;

public class FirmaRemoteServiceLocator extends org.apache.axis.client.Service implements es.seltedor.ws.afirma.firma.FirmaServidor.FirmaRemoteService {

    public FirmaRemoteServiceLocator() {
    }

    /**
     * The engine configuration (a client .wsdd, e.g. with a WS-Security handler) applies to every
     * call made through this locator; null takes Axis's default client configuration.
     */
    public FirmaRemoteServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    // Direccion del puerto FirmaServidor
    private java.lang.String FirmaServidor_address = "http://localhost:8080/afirmaws/services/FirmaServidor";

    public java.lang.String getFirmaServidorAddress() {
        return FirmaServidor_address;
    }

    private java.lang.String FirmaServidorWSDDServiceName = "FirmaServidor";

    public java.lang.String getFirmaServidorWSDDServiceName() {
        return FirmaServidorWSDDServiceName;
    }

    public es.seltedor.ws.afirma.firma.FirmaServidor.FirmaRemote getFirmaServidor() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(FirmaServidor_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getFirmaServidor(endpoint);
    }

    public es.seltedor.ws.afirma.firma.FirmaServidor.FirmaRemote getFirmaServidor(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            es.seltedor.ws.afirma.firma.FirmaServidor.FirmaServidorSoapBindingStub _stub = new es.seltedor.ws.afirma.firma.FirmaServidor.FirmaServidorSoapBindingStub(portAddress, this);
            _stub.setPortName(getFirmaServidorWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
    }

    public void setFirmaServidorEndpointAddress(java.lang.String address) {
        FirmaServidor_address = address;
    }

}
