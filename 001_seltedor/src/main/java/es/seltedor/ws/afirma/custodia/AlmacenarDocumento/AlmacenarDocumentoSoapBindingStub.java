/**
 * Stub del puerto AlmacenarDocumento de @firma: una operacion RPC que envia el XML de la peticion como una
 * cadena y devuelve el XML de la respuesta.
 */

package es.seltedor.ws.afirma.custodia.AlmacenarDocumento;

public class AlmacenarDocumentoSoapBindingStub extends es.seltedor.ws.afirma.util.AfirmaSoapBindingStub implements es.seltedor.ws.afirma.custodia.AlmacenarDocumento.Custodia {

    public AlmacenarDocumentoSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(endpointURL, service, "AlmacenarDocumento", "almacenarDocumento", "xml");
    }

    public java.lang.String almacenarDocumento(java.lang.String xml) throws java.rmi.RemoteException {
        return invocar(xml);
    }

}
