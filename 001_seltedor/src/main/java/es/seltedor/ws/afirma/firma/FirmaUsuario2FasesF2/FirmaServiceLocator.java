/**
 * Localizador del servicio FirmaUsuario2FasesF2 de @firma, con la forma que da WSDL2Java.
 */

package es.seltedor.ws.afirma.firma.FirmaUsuario2FasesF2;

/**
 * Builds clients for the FirmaUsuario2FasesF2 port, passing itself as the Service of each, so the
 * engine configuration given to the constructor applies to all of them.
 */
public class FirmaServiceLocator extends org.apache.axis.client.Service implements es.seltedor.ws.afirma.firma.FirmaUsuario2FasesF2.FirmaService {

    public FirmaServiceLocator() {
    }

    /**
     * The engine configuration (a client .wsdd, e.g. with a WS-Security handler) applies to every
     * call made through this locator; null takes Axis's default client configuration.
     */
    public FirmaServiceLocator(org.apache.axis.EngineConfiguration config) {
        super(config);
    }

    // Direccion del puerto FirmaUsuario2FasesF2
    private java.lang.String FirmaUsuario2FasesF2_address = "http://localhost:8080/afirmaws/services/FirmaUsuario2FasesF2";

    public java.lang.String getFirmaUsuario2FasesF2Address() {
        return FirmaUsuario2FasesF2_address;
    }

    /**
     * Given to each stub through setPortName; every call the stub creates copies it.
     */
    private java.lang.String FirmaUsuario2FasesF2WSDDServiceName = "FirmaUsuario2FasesF2";

    public java.lang.String getFirmaUsuario2FasesF2WSDDServiceName() {
        return FirmaUsuario2FasesF2WSDDServiceName;
    }

    /**
     * Turns the stored address into a URL each time it runs, then delegates to the overload; a bad
     * address surfaces only now, wrapped in a ServiceException.
     */
    public es.seltedor.ws.afirma.firma.FirmaUsuario2FasesF2.Firma getFirmaUsuario2FasesF2() throws javax.xml.rpc.ServiceException {
       java.net.URL endpoint;
        try {
            endpoint = new java.net.URL(FirmaUsuario2FasesF2_address);
        }
        catch (java.net.MalformedURLException e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
        return getFirmaUsuario2FasesF2(endpoint);
    }

    public es.seltedor.ws.afirma.firma.FirmaUsuario2FasesF2.Firma getFirmaUsuario2FasesF2(java.net.URL portAddress) throws javax.xml.rpc.ServiceException {
        try {
            // No caching: each request yields a separate stub bound to portAddress, which may
            // differ from the stored address.
            es.seltedor.ws.afirma.firma.FirmaUsuario2FasesF2.FirmaUsuario2FasesF2SoapBindingStub _stub = new es.seltedor.ws.afirma.firma.FirmaUsuario2FasesF2.FirmaUsuario2FasesF2SoapBindingStub(portAddress, this);
            _stub.setPortName(getFirmaUsuario2FasesF2WSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            throw new javax.xml.rpc.ServiceException(e);
        }
    }

    /**
     * Affects only later calls to the no-argument getter; no parsing happens here, and existing
     * stubs keep their endpoint.
     */
    public void setFirmaUsuario2FasesF2EndpointAddress(java.lang.String address) {
        FirmaUsuario2FasesF2_address = address;
    }

}
