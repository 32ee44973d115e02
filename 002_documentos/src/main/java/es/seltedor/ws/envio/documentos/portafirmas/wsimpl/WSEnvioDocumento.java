/*
 * Thin entry point whose four operations share one pattern: both inputs are converted, the
 * converted pair goes to the shared manager instance, and the manager's result is converted back.
 * Nothing is caught or validated here, so every result code the tests check comes from the manager
 * or the converters. Java evaluates arguments left to right, so the document is converted before
 * the connection data.
 */
package es.seltedor.ws.envio.documentos.portafirmas.wsimpl;

import es.seltedor.ws.envio.documentos.portafirmas.dao.EDocPortafirmasManager;
import es.seltedor.ws.envio.documentos.portafirmas.util.WSDLConversor;

/**
 * Servicio web de envío de documentos al portafirmas (publicado con Axis). Cada operación
 * convierte la entrada a VO, la pasa a EDocPortafirmasManager y convierte su salida.
 */
public class WSEnvioDocumento {

    /**
     * Stores a new document; the code it is given comes back in codigoDocumento.
     */
    public SalidaWSEnvioDocumentoWTO envioDocumento(DocumentoPortafirmasWTO documento, InfoConexionWTO infoConexion) {
        return WSDLConversor.salidaDocPortafirmasVOtoSalidaWSEnvioDocumentoWTO(EDocPortafirmasManager.getInstance().altaDocumento(
                WSDLConversor.documentoPortafirmasWTOtoDocumentoPortafirmasVO(documento),
                WSDLConversor.infoConexionWTOtoInfoConexionVO(infoConexion)));
    }

    /**
     * Accepts either an uploaded document's code or the seven-field key of an internal document.
     */
    public SalidaWSEnvioDocumentoWTO getEstadoFirma(DocumentoPortafirmasWTO documento, InfoConexionWTO infoConexion) {
        return WSDLConversor.salidaDocPortafirmasVOtoSalidaWSEnvioDocumentoWTO(EDocPortafirmasManager.getInstance().getEstadoFirma(
                WSDLConversor.documentoPortafirmasWTOtoDocumentoPortafirmasVO(documento),
                WSDLConversor.infoConexionWTOtoInfoConexionVO(infoConexion)));
    }

    public SalidaWSEnvioDocumentoWTO getDocumento(DocumentoPortafirmasWTO documento, InfoConexionWTO infoConexion) {
        return WSDLConversor.salidaDocPortafirmasVOtoSalidaWSEnvioDocumentoWTO(EDocPortafirmasManager.getInstance().getDocumento(
                WSDLConversor.documentoPortafirmasWTOtoDocumentoPortafirmasVO(documento),
                WSDLConversor.infoConexionWTOtoInfoConexionVO(infoConexion)));
    }

    public SalidaWSEnvioDocumentoWTO getFirmaDocumento(DocumentoPortafirmasWTO documento, InfoConexionWTO infoConexion) {
        return WSDLConversor.salidaDocPortafirmasVOtoSalidaWSEnvioDocumentoWTO(EDocPortafirmasManager.getInstance().getFirmaDocumento(
                WSDLConversor.documentoPortafirmasWTOtoDocumentoPortafirmasVO(documento),
                WSDLConversor.infoConexionWTOtoInfoConexionVO(infoConexion)));
    }
}
