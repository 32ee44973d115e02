/*
 * One response bean shared by the four operations; the tests read different fields for each
 * operation. Binary values (document content and both signatures) travel as Base64 text that
 * callers decode, and fechaFirma comes back null while an uploaded document is still unsigned.
 */
package es.seltedor.ws.envio.documentos.portafirmas.wsimpl;

import java.util.Calendar;

/**
 * Respuesta de las operaciones del servicio web.
 */
public class SalidaWSEnvioDocumentoWTO {

    /**
     * Code assigned by envioDocumento; in the tests, uploads get consecutive values starting at
     * "1".
     */
    private String codigoDocumento;
    /**
     * Result code as text. The tests expect "0" on success, "1" for an unreachable database, "2"
     * for an unlisted IP, "3" for a bad token or organization, "4" for a user who may not send,
     * "5" when reading or storing content fails, "6" for a missing mandatory field, and "7", "8"
     * or "9" when a document or its signature is not found.
     */
    private String codigoOperacion;
    private String descripcionOperacion;
    /**
     * In the tests this is "O" until the document is signed and "F" afterwards.
     */
    private String estadoFirma;
    /**
     * Calendar values are held and returned by reference, so changing a returned Calendar also
     * changes this response.
     */
    private Calendar fechaEnvio;
    private Calendar fechaFirma;
    /**
     * Base64 signature of an uploaded document; internal documents report theirs in
     * firmaDocumentoTramitacion instead.
     */
    private String firma;
    private String contenidoDocumento;
    /**
     * For an uploaded document this is the description given at upload ("informe" in the tests);
     * for an internal one it is the stored document name ("Firmado").
     */
    private String nombreDocumento;
    private String tipoMIMEDocumento;
    private String extensionDocumento;
    private String nifUsuario;
    private String codUsuarioFirma;
    private String firmaDocumentoTramitacion;

    public String getCodigoDocumento() {
        return codigoDocumento;
    }

    public void setCodigoDocumento(String codigoDocumento) {
        this.codigoDocumento = codigoDocumento;
    }

    public String getCodigoOperacion() {
        return codigoOperacion;
    }

    public void setCodigoOperacion(String codigoOperacion) {
        this.codigoOperacion = codigoOperacion;
    }

    public String getDescripcionOperacion() {
        return descripcionOperacion;
    }

    public void setDescripcionOperacion(String descripcionOperacion) {
        this.descripcionOperacion = descripcionOperacion;
    }

    public String getEstadoFirma() {
        return estadoFirma;
    }

    public void setEstadoFirma(String estadoFirma) {
        this.estadoFirma = estadoFirma;
    }

    public Calendar getFechaEnvio() {
        return fechaEnvio;
    }

    public void setFechaEnvio(Calendar fechaEnvio) {
        this.fechaEnvio = fechaEnvio;
    }

    public Calendar getFechaFirma() {
        return fechaFirma;
    }

    public void setFechaFirma(Calendar fechaFirma) {
        this.fechaFirma = fechaFirma;
    }

    public String getFirma() {
        return firma;
    }

    public void setFirma(String firma) {
        this.firma = firma;
    }

    public String getContenidoDocumento() {
        return contenidoDocumento;
    }

    public void setContenidoDocumento(String contenidoDocumento) {
        this.contenidoDocumento = contenidoDocumento;
    }

    public String getNombreDocumento() {
        return nombreDocumento;
    }

    public void setNombreDocumento(String nombreDocumento) {
        this.nombreDocumento = nombreDocumento;
    }

    public String getTipoMIMEDocumento() {
        return tipoMIMEDocumento;
    }

    public void setTipoMIMEDocumento(String tipoMIMEDocumento) {
        this.tipoMIMEDocumento = tipoMIMEDocumento;
    }

    public String getExtensionDocumento() {
        return extensionDocumento;
    }

    public void setExtensionDocumento(String extensionDocumento) {
        this.extensionDocumento = extensionDocumento;
    }

    public String getNifUsuario() {
        return nifUsuario;
    }

    public void setNifUsuario(String nifUsuario) {
        this.nifUsuario = nifUsuario;
    }

    public String getCodUsuarioFirma() {
        return codUsuarioFirma;
    }

    public void setCodUsuarioFirma(String codUsuarioFirma) {
        this.codUsuarioFirma = codUsuarioFirma;
    }

    public String getFirmaDocumentoTramitacion() {
        return firmaDocumentoTramitacion;
    }

    public void setFirmaDocumentoTramitacion(String firmaDocumentoTramitacion) {
        this.firmaDocumentoTramitacion = firmaDocumentoTramitacion;
    }
}
