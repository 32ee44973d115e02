package es.seltedor.ws.afirma.util;

/**
 * Base de los stubs de los puertos de @firma: cada puerto tiene una operacion RPC que envia el XML
 * de la peticion como una cadena y devuelve el XML de la respuesta. Cada subclase indica el puerto,
 * la operacion y el nombre de su parametro.
 */
public abstract class AfirmaSoapBindingStub extends org.apache.axis.client.Stub {

    private final org.apache.axis.description.OperationDesc operacion;
    private final javax.xml.namespace.QName nombreOperacion;

    protected AfirmaSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service, String puerto, String nombre,
            String parametro) {
        if (service == null) {
            super.service = new org.apache.axis.client.Service();
        } else {
            super.service = service;
        }
        ((org.apache.axis.client.Service)super.service).setTypeMappingVersion("1.2");
        super.cachedEndpoint = endpointURL;
        operacion = new org.apache.axis.description.OperationDesc();
        operacion.setName(nombre);
        operacion.addParameter(new org.apache.axis.description.ParameterDesc(new javax.xml.namespace.QName("", parametro), org.apache.axis.description.ParameterDesc.IN, new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"), java.lang.String.class, false, false));
        operacion.setReturnType(new javax.xml.namespace.QName("http://www.w3.org/2001/XMLSchema", "string"));
        operacion.setReturnClass(java.lang.String.class);
        operacion.setReturnQName(new javax.xml.namespace.QName("", nombre + "Return"));
        operacion.setStyle(org.apache.axis.constants.Style.RPC);
        operacion.setUse(org.apache.axis.constants.Use.ENCODED);
        nombreOperacion = new javax.xml.namespace.QName("http://afirmaws/services/" + puerto, nombre);
    }

    /**
     * The base Stub only creates the call: the endpoint, timeout, port name and properties set on
     * this stub are copied into it here.
     */
    protected org.apache.axis.client.Call createCall() throws java.rmi.RemoteException {
        try {
            org.apache.axis.client.Call _call = super._createCall();
            if (super.cachedEndpoint != null) {
                _call.setTargetEndpointAddress(super.cachedEndpoint);
            }
            if (super.cachedTimeout != null) {
                _call.setTimeout(super.cachedTimeout);
            }
            if (super.cachedPortName != null) {
                _call.setPortName(super.cachedPortName);
            }
            java.util.Enumeration keys = super.cachedProperties.keys();
            while (keys.hasMoreElements()) {
                java.lang.String key = (java.lang.String) keys.nextElement();
                _call.setProperty(key, super.cachedProperties.get(key));
            }
            return _call;
        }
        catch (java.lang.Throwable _t) {
            throw new org.apache.axis.AxisFault("Failure trying to get the Call object", _t);
        }
    }

    /** Invokes the port's operation with the request XML and returns the response XML. */
    protected java.lang.String invocar(java.lang.String xml) throws java.rmi.RemoteException {
        if (super.cachedEndpoint == null) {
            throw new org.apache.axis.NoEndPointException();
        }
        org.apache.axis.client.Call _call = createCall();
        _call.setOperation(operacion);
        _call.setUseSOAPAction(true);
        _call.setSOAPActionURI("");
        _call.setEncodingStyle(org.apache.axis.Constants.URI_SOAP11_ENC);
        _call.setSOAPVersion(org.apache.axis.soap.SOAPConstants.SOAP11_CONSTANTS);
        _call.setOperationName(nombreOperacion);

        setRequestHeaders(_call);
        setAttachments(_call);
        java.lang.Object _resp = _call.invoke(new java.lang.Object[] {xml});

        if (_resp instanceof java.rmi.RemoteException) {
            throw (java.rmi.RemoteException)_resp;
        }
        extractAttachments(_call);
        try {
            return (java.lang.String) _resp;
        } catch (java.lang.Exception _exception) {
            return (java.lang.String) org.apache.axis.utils.JavaUtils.convert(_resp, java.lang.String.class);
        }
    }
}
