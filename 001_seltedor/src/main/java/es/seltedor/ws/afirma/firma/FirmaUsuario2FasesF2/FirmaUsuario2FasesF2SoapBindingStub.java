/**
 * Stub del puerto FirmaUsuario2FasesF2 de @firma: una operacion RPC que envia el XML de la peticion como una
 * cadena y devuelve el XML de la respuesta.
 */

package es.seltedor.ws.afirma.firma.FirmaUsuario2FasesF2;

public class FirmaUsuario2FasesF2SoapBindingStub extends es.seltedor.ws.afirma.util.AfirmaSoapBindingStub implements es.seltedor.ws.afirma.firma.FirmaUsuario2FasesF2.Firma {

    public FirmaUsuario2FasesF2SoapBindingStub(java.net.URL endpointURL, javax.xml.rpc.Service service) throws org.apache.axis.AxisFault {
        super(endpointURL, service, "FirmaUsuario2FasesF2", "firmaUsuario2FasesF2", "param0");
    }

    public java.lang.String firmaUsuario2FasesF2(java.lang.String param0) throws java.rmi.RemoteException {
        return invocar(param0);
    }

}
