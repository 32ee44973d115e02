/*
 * Mutable holder for the seven fields that identify a document within its procedure, all kept as
 * text with no checks. WSDLConversor builds it either from a DocumentoPortafirmasVO, dropping the
 * content and connection data, or from an incoming DocumentoTramitacionWTO.
 */
package es.seltedor.ws.envio.documentos.portafirmas.vo;

public class DocumentoTramitacionVO {              
        /**
         * Each field stays null until its setter is called. This set of fields is exactly what
         * both conversions copy.
         */
        private String ejercicio;  
        private String codProcedimiento;  
        private String numeroExpediente;  
        private String idTramite;  
        private String ocurrencia;  
        private String numeroDocumento;  
        /**
         * codigoPlantilla is one of the identifying fields along with the other six, as it is in
         * DocumentoPortafirmasVO.
         */
        private String codigoPlantilla;  
        
	public String getEjercicio() {
		return ejercicio;
	}
	public void setEjercicio(String ejercicio) {
		this.ejercicio = ejercicio;
	}
	public String getCodProcedimiento() {
		return codProcedimiento;
	}
	public void setCodProcedimiento(String codProcedimiento) {
		this.codProcedimiento = codProcedimiento;
	}
	public String getNumeroExpediente() {
		return numeroExpediente;
	}
	public void setNumeroExpediente(String numeroExpediente) {
		this.numeroExpediente = numeroExpediente;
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
	public String getNumeroDocumento() {
		return numeroDocumento;
	}
	public void setNumeroDocumento(String numeroDocumento) {
		this.numeroDocumento = numeroDocumento;
	}
	public String getCodigoPlantilla() {
		return codigoPlantilla;
	}
	public void setCodigoPlantilla(String codigoPlantilla) {
		this.codigoPlantilla = codigoPlantilla;
	}  
        
        
}
