/*
 * Mutable carrier for what is known about one signer or certificate: personal names, email, NIF,
 * certificate subject, issuer, id, policy and validity text, a validity flag and raw timestamp
 * bytes. Every object field starts null and valido starts false, so a reader cannot tell an unset
 * flag from a failed check.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo;

/**
 * Información de una firma o de un certificado validado por la plataforma.
 */
public class FirmaVO {

	private String nombre;
	private String nombrePersona;
	private String apellido1;
	private String apellido2;
	private String email;
	private String asuntoCertificado;
	private String description;
	private String emisorCertificado;
	/**
	 * The example caller prints this value labelled as the certificate serial.
	 */
	private String idCertificado;
	private String politicaCertificado;
	/**
	 * Kept as free text rather than a date; callers print it as given.
	 */
	private String validez;
	private String nif;
	private boolean valido;
	/**
	 * Raw bytes; the example turns them into text with the platform default charset, so their
	 * encoding decides how they read.
	 */
	private byte[] timestamp;

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getNombrePersona() {
		return nombrePersona;
	}

	public void setNombrePersona(String nombrePersona) {
		this.nombrePersona = nombrePersona;
	}

	public String getApellido1() {
		return apellido1;
	}

	public void setApellido1(String apellido1) {
		this.apellido1 = apellido1;
	}

	public String getApellido2() {
		return apellido2;
	}

	public void setApellido2(String apellido2) {
		this.apellido2 = apellido2;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getAsuntoCertificado() {
		return asuntoCertificado;
	}

	public void setAsuntoCertificado(String asuntoCertificado) {
		this.asuntoCertificado = asuntoCertificado;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getEmisorCertificado() {
		return emisorCertificado;
	}

	public void setEmisorCertificado(String emisorCertificado) {
		this.emisorCertificado = emisorCertificado;
	}

	public String getIdCertificado() {
		return idCertificado;
	}

	public void setIdCertificado(String idCertificado) {
		this.idCertificado = idCertificado;
	}

	public String getPoliticaCertificado() {
		return politicaCertificado;
	}

	public void setPoliticaCertificado(String politicaCertificado) {
		this.politicaCertificado = politicaCertificado;
	}

	public String getValidez() {
		return validez;
	}

	public void setValidez(String validez) {
		this.validez = validez;
	}

	public String getNif() {
		return nif;
	}

	public void setNif(String nif) {
		this.nif = nif;
	}

	public boolean getValido() {
		return valido;
	}

	public void setValido(boolean valido) {
		this.valido = valido;
	}

	/**
	 * Hands out the stored array itself, so changes made by the caller show up in this object.
	 */
	public byte[] getTimestamp() {
		return timestamp;
	}

	public void setTimestamp(byte[] timestamp) {
		this.timestamp = timestamp;
	}
}
