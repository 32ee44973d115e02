package es.seltedor.ws.afirma.validacion.objects.ObtenerInfoCertificado;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so the accessors play no part in marshalling. An element's name
 * defaults to its field name, so renaming a field renames the XML element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Excepcion", propOrder = { "codigoError", "descripcion",
		"excepcionAsociada" })
public class Excepcion {

	// required = true only shapes the generated schema. Unmarshalling does not reject a missing
	// element, and a null value is simply left out when marshalling.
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
