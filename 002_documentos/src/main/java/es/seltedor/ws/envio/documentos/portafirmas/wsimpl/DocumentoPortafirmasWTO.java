/*
 * Carries one document's data as plain properties with no logic: getters return what the setters
 * stored, and nothing is checked or converted. Every field is a String except externo, so
 * numeric-looking values such as ejercicio or numeroDocumento stay text, and whoever uses them
 * must parse them.
 */
package es.seltedor.ws.envio.documentos.portafirmas.wsimpl;

/**
 * Documento que se envía al portafirmas o por el que se pregunta (contenido en base64).
 */
public class DocumentoPortafirmasWTO {

    /**
     * All String fields start as null, and an unset field stays null rather than empty, so readers
     * must handle null.
     */
    private String nifUsuario;
    private String codigoDocumento;
    /**
     * Held only as text; it is neither decoded nor validated here, so a malformed value passes
     * straight through.
     */
    private String contenido;
    private String descripcion;
    private String ejercicio;
    /**
     * Stored apart from tipoMime, and neither is derived from the other, so the two can disagree
     * if set independently.
     */
    private String extension;
    private String tipoMime;
    private String codProcedimiento;
    private String codigoPlantilla;
    /**
     * A primitive, so it reads false until set and can never be null, unlike the other fields.
     */
    private boolean externo;
    private String idTramite;
    private String ocurrencia;
    private String numeroExpediente;
    private String numeroDocumento;

    public String getNifUsuario() {
        return nifUsuario;
    }

    public void setNifUsuario(String nifUsuario) {
        this.nifUsuario = nifUsuario;
    }

    public String getCodigoDocumento() {
        return codigoDocumento;
    }

    public void setCodigoDocumento(String codigoDocumento) {
        this.codigoDocumento = codigoDocumento;
    }

    public String getContenido() {
        return contenido;
    }

    public void setContenido(String contenido) {
        this.contenido = contenido;
    }

    public String getDescripcion() {
        return descripcion;
    }

    public void setDescripcion(String descripcion) {
        this.descripcion = descripcion;
    }

    public String getEjercicio() {
        return ejercicio;
    }

    public void setEjercicio(String ejercicio) {
        this.ejercicio = ejercicio;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getTipoMime() {
        return tipoMime;
    }

    public void setTipoMime(String tipoMime) {
        this.tipoMime = tipoMime;
    }

    public String getCodProcedimiento() {
        return codProcedimiento;
    }

    public void setCodProcedimiento(String codProcedimiento) {
        this.codProcedimiento = codProcedimiento;
    }

    public String getCodigoPlantilla() {
        return codigoPlantilla;
    }

    public void setCodigoPlantilla(String codigoPlantilla) {
        this.codigoPlantilla = codigoPlantilla;
    }

    public boolean isExterno() {
        return externo;
    }

    public void setExterno(boolean externo) {
        this.externo = externo;
    }

    public String getIdTramite() {
        return idTramite;
    }

    public void setIdTramite(String idTramite) {
        this.idTramite = idTramite;
    }

    public String getOcurrencia() {
        return ocurrencia;
    }

    public void setOcurrencia(String ocurrencia) {
        this.ocurrencia = ocurrencia;
    }

    public String getNumeroExpediente() {
        return numeroExpediente;
    }

    public void setNumeroExpediente(String numeroExpediente) {
        this.numeroExpediente = numeroExpediente;
    }

    public String getNumeroDocumento() {
        return numeroDocumento;
    }

    public void setNumeroDocumento(String numeroDocumento) {
        this.numeroDocumento = numeroDocumento;
    }
}
