/*
 * Converts between the web-service transfer objects (WTO) and the internal value objects (VO) by
 * copying fields one at a time. Incoming document and connection data go from WTO to VO. A
 * DocumentoPortafirmasVO can be cut down to the identifying fields of a DocumentoTramitacionVO,
 * and a SalidaDocPortafirmasVO result goes back out as a SalidaWSEnvioDocumentoWTO. Every method
 * is static, keeps no state and reads its argument at once, so a null argument throws
 * NullPointerException.
 */
package es.seltedor.ws.envio.documentos.portafirmas.util;

import es.seltedor.ws.envio.documentos.portafirmas.vo.DocumentoPortafirmasVO;
import es.seltedor.ws.envio.documentos.portafirmas.vo.DocumentoTramitacionVO;
import es.seltedor.ws.envio.documentos.portafirmas.vo.InfoConexionVO;
import es.seltedor.ws.envio.documentos.portafirmas.vo.SalidaDocPortafirmasVO;
import es.seltedor.ws.envio.documentos.portafirmas.wsimpl.DocumentoPortafirmasWTO;
import es.seltedor.ws.envio.documentos.portafirmas.wsimpl.DocumentoTramitacionWTO;
import es.seltedor.ws.envio.documentos.portafirmas.wsimpl.InfoConexionWTO;
import es.seltedor.ws.envio.documentos.portafirmas.wsimpl.SalidaWSEnvioDocumentoWTO;

import org.apache.axis.encoding.Base64;

public class WSDLConversor {

    /**
     * Builds a new VO from the request. Content arrives as Base64 text and is stored as raw bytes,
     * and any field missing from the WTO stays null.
     */
    public static DocumentoPortafirmasVO documentoPortafirmasWTOtoDocumentoPortafirmasVO(DocumentoPortafirmasWTO docWTO) {
        DocumentoPortafirmasVO doc = new DocumentoPortafirmasVO();
        doc.setNifUsuario(docWTO.getNifUsuario());
        doc.setCodigoDocumento(docWTO.getCodigoDocumento());
        // Base64.decode turns the text into the document bytes. When the content is null the call
        // is skipped and contenido stays null.
        if (docWTO.getContenido() != null) {
            doc.setContenido(Base64.decode(docWTO.getContenido()));
        }
        doc.setDescripcion(docWTO.getDescripcion());
        // When ejercicio is null the setter is not called, so the VO keeps its own starting value.
        if (docWTO.getEjercicio() != null) {
            doc.setEjercicio(docWTO.getEjercicio());
        }
        doc.setExtension(docWTO.getExtension());
        doc.setTipoMime(docWTO.getTipoMime());
        doc.setCodProcedimiento(docWTO.getCodProcedimiento());
        doc.setCodigoPlantilla(docWTO.getCodigoPlantilla());
        doc.setExterno(docWTO.isExterno());
        doc.setIdTramite(docWTO.getIdTramite());
        doc.setOcurrencia(docWTO.getOcurrencia());
        doc.setNumeroExpediente(docWTO.getNumeroExpediente());
        doc.setNumeroDocumento(docWTO.getNumeroDocumento());

        return doc;
    }

    /**
     * Copies only the seven identifying fields. Content, description, extension, MIME type, user
     * NIF, externo and the connection settings are dropped.
     */
    public static DocumentoTramitacionVO documentoPortafirmasVOtoDocumentoTramitacionVO(DocumentoPortafirmasVO docVO) {
        DocumentoTramitacionVO doc = new DocumentoTramitacionVO();
        doc.setCodProcedimiento(docVO.getCodProcedimiento());
        doc.setCodigoPlantilla(docVO.getCodigoPlantilla());
        doc.setEjercicio(docVO.getEjercicio());
        doc.setIdTramite(docVO.getIdTramite());
        doc.setNumeroDocumento(docVO.getNumeroDocumento());
        doc.setNumeroExpediente(docVO.getNumeroExpediente());
        doc.setOcurrencia(docVO.getOcurrencia());

        return doc;
    }

    /**
     * The two int codes become decimal text, so a codigoOperacion of 0 becomes "0". Every other
     * field goes across with its type unchanged, and operacionCancelada is not carried over.
     */
    public static SalidaWSEnvioDocumentoWTO salidaDocPortafirmasVOtoSalidaWSEnvioDocumentoWTO(SalidaDocPortafirmasVO salidaVO) {

        SalidaWSEnvioDocumentoWTO salidaWTO = new SalidaWSEnvioDocumentoWTO();
        salidaWTO.setCodigoDocumento(Integer.toString(salidaVO.getCodigoDocumento()));
        salidaWTO.setCodigoOperacion(Integer.toString(salidaVO.getCodigoOperacion()));
        salidaWTO.setDescripcionOperacion(salidaVO.getDescripcionOperacion());
        salidaWTO.setEstadoFirma(salidaVO.getEstadoFirma());
        salidaWTO.setFechaEnvio(salidaVO.getFechaEnvio());
        salidaWTO.setFechaFirma(salidaVO.getFechaFirma());
        salidaWTO.setFirma(salidaVO.getFirma());
        salidaWTO.setContenidoDocumento(salidaVO.getContenidoDocumento());
        salidaWTO.setNombreDocumento(salidaVO.getNombreDocumento());
        salidaWTO.setTipoMIMEDocumento(salidaVO.getTipoMIMEDocumento());
        salidaWTO.setExtensionDocumento(salidaVO.getExtensionDocumento());
        salidaWTO.setNifUsuario(salidaVO.getNifUsuario());
        salidaWTO.setCodUsuarioFirma(salidaVO.getCodUsuarioFirma());
        salidaWTO.setFirmaDocumentoTramitacion(salidaVO.getFirmaDocumentoTramitacion());
        
        return salidaWTO;
    }

    /**
     * Takes the same seven identifying fields as documentoPortafirmasVOtoDocumentoTramitacionVO,
     * but from the incoming WTO.
     */
    public static DocumentoTramitacionVO documentoTramitacionWTOtoDocumentoTramitacionVO(DocumentoTramitacionWTO doc) {
        DocumentoTramitacionVO salida = new DocumentoTramitacionVO();

        salida.setCodProcedimiento(doc.getCodProcedimiento());
        salida.setEjercicio(doc.getEjercicio());
        salida.setIdTramite(doc.getIdTramite());
        salida.setNumeroDocumento(doc.getNumeroDocumento());
        salida.setNumeroExpediente(doc.getNumeroExpediente());
        salida.setOcurrencia(doc.getOcurrencia());
        salida.setCodigoPlantilla(doc.getCodigoPlantilla());

        return salida;
    }

    /**
     * The WTO's codigoOrganizacion becomes the VO's codOrganizacion, and the IP address and token
     * are copied as they are.
     */
    public static InfoConexionVO infoConexionWTOtoInfoConexionVO(InfoConexionWTO infoConexionWTO) {
        InfoConexionVO info = new InfoConexionVO();
        info.setCodOrganizacion(infoConexionWTO.getCodigoOrganizacion());
        info.setDireccionIP(infoConexionWTO.getDireccionIP());
        info.setToken(infoConexionWTO.getToken());
        return info;
    }
}
