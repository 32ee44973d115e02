/*
 * Mutable carrier for a document's raw bytes, its name and its description; each field starts
 * null, and the byte setter keeps the caller's array itself, not a copy.
 */
package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo;

/**
 * Documento que se envía a la plataforma junto con su firma.
 */
public class DocumentoVO {

	private byte[] documento = null;
	private String nombre = null;
	private String descripcion = null;

	public byte[] getDocumento() {
		return documento;
	}

	public void setDocumento(byte[] documento) {
		this.documento = documento;
	}

	public String getNombre() {
		return nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

	public String getDescripcion() {
		return descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}
}
