/*
 * Plain mutable bean holding the seven strings that together name one document of a procedure,
 * with the same names the tests set on DocumentoPortafirmasWTO. No constructor sets them and no
 * accessor checks anything, so null, empty or non-numeric values pass through unchanged, and
 * numbers travel as text, for example ejercicio "2026" and idTramite "3".
 */
package es.seltedor.ws.envio.documentos.portafirmas.wsimpl;

/**
 * Clave de un documento de tramitación.
 */
public class DocumentoTramitacionWTO {

    /**
     * No equals or hashCode is defined, so two instances holding the same seven values still
     * compare as different objects.
     */
    private String codProcedimiento;
    private String ejercicio;
    private String idTramite;
    private String numeroDocumento;
    private String numeroExpediente;
    private String ocurrencia;
    private String codigoPlantilla;

    public String getCodProcedimiento() {
        return codProcedimiento;
    }

    public void setCodProcedimiento(String codProcedimiento) {
        this.codProcedimiento = codProcedimiento;
    }

    public String getEjercicio() {
        return ejercicio;
    }

    public void setEjercicio(String ejercicio) {
        this.ejercicio = ejercicio;
    }

    public String getIdTramite() {
        return idTramite;
    }

    public void setIdTramite(String idTramite) {
        this.idTramite = idTramite;
    }

    public String getNumeroDocumento() {
        return numeroDocumento;
    }

    public void setNumeroDocumento(String numeroDocumento) {
        this.numeroDocumento = numeroDocumento;
    }

    public String getNumeroExpediente() {
        return numeroExpediente;
    }

    public void setNumeroExpediente(String numeroExpediente) {
        this.numeroExpediente = numeroExpediente;
    }

    public String getOcurrencia() {
        return ocurrencia;
    }

    public void setOcurrencia(String ocurrencia) {
        this.ocurrencia = ocurrencia;
    }

    public String getCodigoPlantilla() {
        return codigoPlantilla;
    }

    public void setCodigoPlantilla(String codigoPlantilla) {
        this.codigoPlantilla = codigoPlantilla;
    }
}
