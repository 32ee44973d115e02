package es.seltedor.ws.envio.documentos.plugin;

import es.seltedor.ws.envio.documentos.portafirmas.vo.DocumentoPortafirmasVO;
import es.seltedor.ws.envio.documentos.portafirmas.vo.SalidaDocPortafirmasVO;

/**
 * Se encarga de definir los métodos del plugin.
 */
public interface PluginAlmacenamientoDocumentos {
    
    /**
     * Sobreescribe la clase que lo impleemente e inserta en la BBDD el documento y le asocia un registro de firma.
     * @param doc
     * @return devuelve la clase del registro de la entidad EDOC_PORTAFIRMAS.
     */
    SalidaDocPortafirmasVO altaDocumento(DocumentoPortafirmasVO doc);
    
    /**
     * Sobreescribe la clase que lo impleemente y recupera del plugin la información del documento.
     * @param doc
     * @return devuelve un VO con los datos del registro alamacenado.
     */
    SalidaDocPortafirmasVO getDocumento(DocumentoPortafirmasVO doc); 

}
