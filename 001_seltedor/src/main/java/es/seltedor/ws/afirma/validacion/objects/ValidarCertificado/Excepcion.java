package es.seltedor.ws.afirma.validacion.objects.ValidarCertificado;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Same shape as the ObtenerInfoCertificado Excepcion but a separate class, so a change to one is
 * not reflected in the other.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Excepcion", propOrder = { "codigoError", "descripcion", "excepcionAsociada" })
public class Excepcion {

	// Elements bind by field name, so renaming a field changes the XML element name. required =
	// true is not checked on unmarshal, and nulls are omitted on marshal.
	@XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
	protected String codigoError;
	@XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
	protected String descripcion;
	@XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
	protected String excepcionAsociada;

	/**
	 * Gets the value of the codigoError property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCodigoError() {
		return codigoError;
	}

	/**
	 * Sets the value of the codigoError property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCodigoError(String value) {
		this.codigoError = value;
	}

	/**
	 * Gets the value of the descripcion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescripcion() {
		return descripcion;
	}

	/**
	 * Sets the value of the descripcion property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescripcion(String value) {
		this.descripcion = value;
	}

	/**
	 * Gets the value of the excepcionAsociada property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExcepcionAsociada() {
		return excepcionAsociada;
	}

	/**
	 * Sets the value of the excepcionAsociada property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setExcepcionAsociada(String value) {
		this.excepcionAsociada = value;
	}

}
