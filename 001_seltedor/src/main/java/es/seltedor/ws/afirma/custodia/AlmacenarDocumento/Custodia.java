package es.seltedor.ws.afirma.custodia.AlmacenarDocumento;

/**
 * Interface para el servicio Web para guardar en servidor un documento (almacenar documento 
 * servicio de custodia).
 *
 */
public interface Custodia extends java.rmi.Remote {

    /**
     * Guardar un documento en el servidor para su uso futuro en firma
     * @param xml mensaje de entrada de la petición
     * @return mensaje de salida con la respuesta del servicio
     */
    public java.lang.String almacenarDocumento(java.lang.String xml) throws java.rmi.RemoteException;
}
