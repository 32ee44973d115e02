package es.seltedor.ws.afirma.validacion.objects.ValidarCertificado;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Response document root; JAXB unmarshals a mensajeSalida element straight into this class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "peticion", "versionMsg", "respuesta" })
@XmlRootElement(name = "mensajeSalida")
public class MensajeSalida {

	// A String here, while the request uses PeticionType, so unexpected text in the reply does not
	// fail through fromValue.
	@XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
	protected String peticion;
	@XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
	protected String versionMsg;
	// Null when the reply lacks the element; unmarshalling does not enforce required = true.
	@XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
	protected Respuesta respuesta;

	/**
	 * Obtiene el valor de la propiedad peticion.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPeticion() {
		return peticion;
	}

	/**
	 * Establece el valor de la propiedad peticion.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPeticion(String value) {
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
	 * Obtiene el valor de la propiedad respuesta.
	 * 
	 * @return possible object is {@link Respuesta }
	 * 
	 */
	public Respuesta getRespuesta() {
		return respuesta;
	}

	/**
	 * Establece el valor de la propiedad respuesta.
	 * 
	 * @param value
	 *            allowed object is {@link Respuesta }
	 * 
	 */
	public void setRespuesta(Respuesta value) {
		this.respuesta = value;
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
	 *         &lt;element ref="{http://afirmaws/ws/validacion}ResultadoProcesamiento" minOccurs="0"/>
	 *         &lt;element ref="{http://afirmaws/ws/validacion}Excepcion" minOccurs="0"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "resultadoProcesamiento", "excepcion" })
	public static class Respuesta {

		// Both children are optional in the schema, so either may be null. Check each before
		// reading results or error details.
		@XmlElement(name = "ResultadoProcesamiento", namespace = "http://afirmaws/ws/validacion")
		protected ResultadoProcesamiento resultadoProcesamiento;
		// Refers to this package's Excepcion, not the one in ObtenerInfoCertificado. The explicit
		// name gives the capitalized element.
		@XmlElement(name = "Excepcion", namespace = "http://afirmaws/ws/validacion")
		protected Excepcion excepcion;

		/**
		 * Obtiene el valor de la propiedad resultadoProcesamiento.
		 * 
		 * @return possible object is {@link ResultadoProcesamiento }
		 * 
		 */
		public ResultadoProcesamiento getResultadoProcesamiento() {
			return resultadoProcesamiento;
		}

		/**
		 * Establece el valor de la propiedad resultadoProcesamiento.
		 * 
		 * @param value
		 *            allowed object is {@link ResultadoProcesamiento }
		 * 
		 */
		public void setResultadoProcesamiento(ResultadoProcesamiento value) {
			this.resultadoProcesamiento = value;
		}

		/**
		 * Obtiene el valor de la propiedad excepcion.
		 * 
		 * @return possible object is {@link Excepcion }
		 * 
		 */
		public Excepcion getExcepcion() {
			// Null unless the reply carried an Excepcion element.
			return excepcion;
		}

		/**
		 * Establece el valor de la propiedad excepcion.
		 * 
		 * @param value
		 *            allowed object is {@link Excepcion }
		 * 
		 */
		public void setExcepcion(Excepcion value) {
			this.excepcion = value;
		}

	}

}
