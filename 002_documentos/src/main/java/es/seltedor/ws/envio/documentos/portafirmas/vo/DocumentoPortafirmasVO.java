/*
 * Mutable holder for one document sent for signing. It keeps the fields that identify the document
 * within its procedure, its content and metadata, and the database connection and settings used to
 * process it. WSDLConversor fills the document fields from the incoming WTO but leaves con, params
 * and codOrganizacion unset. No field is checked, and none has a default beyond Java's null and
 * false.
 */
package es.seltedor.ws.envio.documentos.portafirmas.vo;

import java.sql.Connection;

/**
 * Value Object que incluye toda la información de un documento de administración electrónica
 *
 */
public class DocumentoPortafirmasVO {           
	
    /**
     * Variables que indican el id de un documento:
     * para ello usamos nombre codigoDocumento,
     * ejercicio, codProcedimiento y idTramite,
     * codigoPlantilla, ocurrencia,
     * numeroExpediente y numeroDocumento.
	 */
    private String codigoDocumento;  
    /**
     * Kept as text. WSDLConversor only sets it when the request carries a value.
     */
    private String ejercicio;  
    /**
     * Raw document bytes, which WSDLConversor stores already decoded from Base64.
     */
    private byte[] contenido;  
    private String descripcion;  
    private String extension;
    private String tipoMime;  
    private String nifUsuario;  
    private String codProcedimiento;  
    private String codigoPlantilla;  
    private String idTramite;  
    private String numeroDocumento;  
    private String numeroExpediente;
    private String ocurrencia;
    
    /**
     * Indica si el documento es interno o externo.
	 */
    private boolean externo;  
    /**
     * Returns the stored array itself, so any change the caller makes to it shows up in this
     * object.
     */
    public byte[] getContenido() {
		return contenido;
	}
	/**
	 * Keeps the reference it is given and accepts null.
	 */
	public void setContenido(byte[] contenido) {
		this.contenido = contenido;
	} 
	public String getDescripcion() {
		return descripcion;
	}
	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
	
        
    // Parámetros de configuración y conexión a BD
	private Connection con;
    /**
     * The array is kept by reference as given, and nothing here checks its length or contents.
     */
    private String[] params;
    private String codOrganizacion;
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
	public String getCodigoDocumento() {
		return codigoDocumento;
	}
	public void setCodigoDocumento(String codigoDocumento) {
		this.codigoDocumento = codigoDocumento;
	}
	public String getEjercicio() {
		return ejercicio;
	}
	public void setEjercicio(String ejercicio) {
		this.ejercicio = ejercicio;
	}
	public String getNifUsuario() {
		return nifUsuario;
	}
	public void setNifUsuario(String nifUsuario) {
		this.nifUsuario = nifUsuario;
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
	public boolean isExterno() {
		return externo;
	}
	/**
	 * Stays false unless set. WSDLConversor copies it from the request's isExterno.
	 */
	public void setExterno(boolean externo) {
		this.externo = externo;
	}
    
	/**
	 * Holds a connection handed in by the caller. Nothing in this class opens, checks or closes
	 * it.
	 */
	public Connection getCon() {
		return con;
	}
	public void setCon(Connection con) {
		this.con = con;
	}
	/**
	 * Returns the same array reference, not a copy.
	 */
	public String[] getParams() {
		return params;
	}
	public void setParams(String[] params) {
		this.params = params;
	}
	public String getCodOrganizacion() {
		return codOrganizacion;
	}
	public void setCodOrganizacion(String codOrganizacion) {
		this.codOrganizacion = codOrganizacion;
	}    
        
        
}
