/**
 * Stub del puerto FirmaServidor de @firma: una operacion RPC que envia el XML de la peticion como una
 * cadena y devuelve el XML de la respuesta.
 */

package es.seltedor.ws.afirma.firma.FirmaServidor;

public class FirmaServidorSoapBindingStub extends es.seltedor.ws.afirma.util.AfirmaSoapBindingStub implements es.seltedor.ws.afirma.firma.FirmaServidor.FirmaRemote {

    public FirmaServidorSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(endpointURL, service, "FirmaServidor", "firmaServidor", "param0");
    }

    public java.lang.String firmaServidor(java.lang.String param0) throws java.rmi.RemoteException {
        return invocar(param0);
    }

}
