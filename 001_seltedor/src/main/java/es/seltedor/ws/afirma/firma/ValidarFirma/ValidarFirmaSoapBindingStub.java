/**
 * Stub del puerto ValidarFirma de @firma: una operacion RPC que envia el XML de la peticion como una
 * cadena y devuelve el XML de la respuesta.
 */

package es.seltedor.ws.afirma.firma.ValidarFirma;

public class ValidarFirmaSoapBindingStub extends es.seltedor.ws.afirma.util.AfirmaSoapBindingStub implements es.seltedor.ws.afirma.firma.ValidarFirma.FirmaRemote {

    public ValidarFirmaSoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(endpointURL, service, "ValidarFirma", "validarFirma", "param0");
    }

    public java.lang.String validarFirma(java.lang.String param0) throws java.rmi.RemoteException {
        return invocar(param0);
    }

}
