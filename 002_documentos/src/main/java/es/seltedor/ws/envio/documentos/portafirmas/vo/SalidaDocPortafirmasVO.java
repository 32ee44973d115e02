/*
 * Mutable result of a web-service operation. It holds an operation code and description, the
 * document code, the signature state and dates, the signature and document content, and a
 * cancellation flag. WSDLConversor copies it field by field into the outgoing
 * SalidaWSEnvioDocumentoWTO.
 */
package es.seltedor.ws.envio.documentos.portafirmas.vo;

import java.util.Calendar;

/**
 * Value Object de salida de los métodos del WS de envío
 *
 */
public class SalidaDocPortafirmasVO {

        /**
         * Both codes are ints and are 0 when unset. WSDLConversor turns them into text, so an
         * unset codigoDocumento goes out as "0" rather than empty.
         */
        private int codigoOperacion;  
        private String descripcionOperacion;  
        private int codigoDocumento;  
        private String nifUsuario;  
        /**
         * The dates stay null until set and pass to the output WTO as Calendar objects.
         */
        private Calendar fechaEnvio;  
        private Calendar fechaFirma;  
        private String estadoFirma;  
        private String firma; 
        /**
         * Document content is held here as a String, unlike the byte array in
         * DocumentoPortafirmasVO, and goes to the output unchanged.
         */
        private String contenidoDocumento;
        private String nombreDocumento;
        private String extensionDocumento;
        private String tipoMIMEDocumento;
        private String codUsuarioFirma;
        private String firmaDocumentoTramitacion;
        
        /**
         * Indica si la operación se ha cancelado; por defecto es false.
         */
    private boolean operacionCancelada = false;

        
	public int getCodigoOperacion() {
		return codigoOperacion;
	}
	public void setCodigoOperacion(int codigoOperacion) {
		this.codigoOperacion = codigoOperacion;
	}
	public String getDescripcionOperacion() {
		return descripcionOperacion;
	}
	public void setDescripcionOperacion(String descripcionOperacion) {
		this.descripcionOperacion = descripcionOperacion;
	}
	public int getCodigoDocumento() {
		return codigoDocumento;
	}
	public void setCodigoDocumento(int codigoDocumento) {
		this.codigoDocumento = codigoDocumento;
	}
	public String getNifUsuario() {
		return nifUsuario;
	}
	public void setNifUsuario(String nifUsuario) {
		this.nifUsuario = nifUsuario;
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
	public String getEstadoFirma() {
		return estadoFirma;
	}
	public void setEstadoFirma(String estadoFirma) {
		this.estadoFirma = estadoFirma;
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
	public String getExtensionDocumento() {
		return extensionDocumento;
	}
	public void setExtensionDocumento(String extensionDocumento) {
		this.extensionDocumento = extensionDocumento;
	}
	public String getTipoMIMEDocumento() {
		return tipoMIMEDocumento;
	}
	public void setTipoMIMEDocumento(String tipoMIMEDocumento) {
		this.tipoMIMEDocumento = tipoMIMEDocumento;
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
    
    	/**
    	 * WSDLConversor does not copy this flag, so it never reaches the outgoing WTO through that
    	 * conversion. Only code that reads this VO directly sees it.
    	 */
    	public boolean isOperacionCancelada() {
		return operacionCancelada;
	}
	public void setOperacionCancelada(boolean operacionCancelada) {
		this.operacionCancelada = operacionCancelada;
	}

}
