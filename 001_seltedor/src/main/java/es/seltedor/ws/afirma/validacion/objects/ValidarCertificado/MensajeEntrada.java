package es.seltedor.ws.afirma.validacion.objects.ValidarCertificado;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request document root for certificate validation. Fields are bound directly and written in
 * propOrder sequence, which must follow the schema. A bound field left out of propOrder makes
 * JAXBContext creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "peticion", "versionMsg", "parametros" })
@XmlRootElement(name = "mensajeEntrada")
public class MensajeEntrada {

	// Written as the text ValidarCertificado via the enum's XmlEnumValue.
	@XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
	protected PeticionType peticion;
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
	 *         &lt;element ref="{http://afirmaws/ws/validacion}modoValidacion"/>
	 *         &lt;element ref="{http://afirmaws/ws/validacion}obtenerInfo"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "idAplicacion", "certificado", "modoValidacion", "obtenerInfo" })
	public static class Parametros {

		// Nested static class, created by JAXB through its implicit no-argument constructor. The
		// four elements are written in propOrder sequence.
		@XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
		protected String idAplicacion;
		// The certificate text is passed on as given; no encoding check happens in this class.
		@XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
		protected String certificado;
		// Kept as a free String; no set of allowed modes is checked here.
		@XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
		protected String modoValidacion;
		// Primitive boolean, so it defaults to false and is always written because it can never be
		// null. An absent element unmarshals as false.
		@XmlElement(namespace = "http://afirmaws/ws/validacion")
		protected boolean obtenerInfo;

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

		/**
		 * Obtiene el valor de la propiedad modoValidacion.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getModoValidacion() {
			return modoValidacion;
		}

		/**
		 * Establece el valor de la propiedad modoValidacion.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setModoValidacion(String value) {
			this.modoValidacion = value;
		}

		/**
		 * Obtiene el valor de la propiedad obtenerInfo.
		 * 
		 */
		public boolean isObtenerInfo() {
			// The boolean getter uses the is prefix. FIELD access binds the field, so this name
			// does not affect the XML.
			return obtenerInfo;
		}

		/**
		 * Establece el valor de la propiedad obtenerInfo.
		 * 
		 */
		public void setObtenerInfo(boolean value) {
			this.obtenerInfo = value;
		}

	}

}
