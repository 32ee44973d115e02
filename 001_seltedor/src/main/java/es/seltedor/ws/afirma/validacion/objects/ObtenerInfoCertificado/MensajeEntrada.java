package es.seltedor.ws.afirma.validacion.objects.ObtenerInfoCertificado;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request document root. FIELD access binds the fields themselves, and propOrder fixes the XML
 * element order, which must match the schema sequence. Every bound field has to be listed there,
 * or creating the JAXBContext fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "peticion", "versionMsg", "parametros" })
@XmlRootElement(name = "mensajeEntrada")
public class MensajeEntrada {

	// Written through PeticionType's XmlEnumValue, so the XML carries the text
	// ObtenerInfoCertificado rather than the constant name.
	@XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
	protected PeticionType peticion;
	// required = true is not enforced at runtime; a null value is just left out of the output.
	@XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
	protected String versionMsg;
	@XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
	protected Parametros parametros;

	/**
	 * Obtiene el valor de la propiedad peticion.
	 * 
	 * @return possible object is {@link PeticionType }
	 * 
	 */
	public PeticionType getPeticion() {
		return peticion;
	}

	/**
	 * Establece el valor de la propiedad peticion.
	 * 
	 * @param value
	 *            allowed object is {@link PeticionType }
	 * 
	 */
	public void setPeticion(PeticionType value) {
		this.peticion = value;
	}

	/**
	 * Obtiene el valor de la propiedad versionMsg.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVersionMsg() {
		return versionMsg;
	}

	/**
	 * Establece el valor de la propiedad versionMsg.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVersionMsg(String value) {
		this.versionMsg = value;
	}

	/**
	 * Obtiene el valor de la propiedad parametros.
	 * 
	 * @return possible object is {@link Parametros }
	 * 
	 */
	public Parametros getParametros() {
		return parametros;
	}

	/**
	 * Establece el valor de la propiedad parametros.
	 * 
	 * @param value
	 *            allowed object is {@link Parametros }
	 * 
	 */
	public void setParametros(Parametros value) {
		this.parametros = value;
	}

	/**
	 * <p>
	 * Clase Java para anonymous complex type.
	 * 
	 * <p>
	 * El siguiente fragmento de esquema especifica el contenido que se espera
	 * que haya en esta clase.
	 * 
	 * <pre>
	 * &lt;complexType>
	 *   &lt;complexContent>
	 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
	 *       &lt;sequence>
	 *         &lt;element ref="{http://afirmaws/ws/validacion}idAplicacion"/>
	 *         &lt;element ref="{http://afirmaws/ws/validacion}certificado"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "idAplicacion", "certificado" })
	public static class Parametros {

		// Nested static class, so JAXB can create it without an outer instance. Its element order
		// comes from propOrder, not from the order of fields in source.
		@XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
		protected String idAplicacion;
		// Carries the certificate as a String; this class does no decoding or checking of its
		// content.
		@XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
		protected String certificado;

		/**
		 * Obtiene el valor de la propiedad idAplicacion.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getIdAplicacion() {
			return idAplicacion;
		}

		/**
		 * Establece el valor de la propiedad idAplicacion.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setIdAplicacion(String value) {
			this.idAplicacion = value;
		}

		/**
		 * Obtiene el valor de la propiedad certificado.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getCertificado() {
			return certificado;
		}

		/**
		 * Establece el valor de la propiedad certificado.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setCertificado(String value) {
			this.certificado = value;
		}

	}
}
