package es.seltedor.ws.afirma.custodia.AlmacenarDocumento;

/**
 * Interface para el servicio Web para guardar en servidor un documento (almacenar documento 
 * servicio de custodia).
 *
 */
public interface CustodiaService extends javax.xml.rpc.Service {

    /**
     * Devuelve la dirección url del servicio de almacenarDocumento
     * @return dirección URL del servicio
     */
    public java.lang.String getAlmacenarDocumentoAddress();

    /**
     * Devuelve el puerto del servicio de almacenarDocumento
     * @return puerto del servicio de custodia
     * @throws javax.xml.rpc.ServiceException
     */
    public es.seltedor.ws.afirma.custodia.AlmacenarDocumento.Custodia getAlmacenarDocumento() throws javax.xml.rpc.ServiceException;
    
    /**
     * Devuelve el puerto del servicio de almacenarDocumento en la dirección indicada
     * @param portAddress dirección URL del servicio de almacenarDocumento
     * @return puerto del servicio de custodia
     * @throws javax.xml.rpc.ServiceException
     */
    public es.seltedor.ws.afirma.custodia.AlmacenarDocumento.Custodia getAlmacenarDocumento(java.net.URL portAddress) throws javax.xml.rpc.ServiceException;
}
