package es.seltedor.ws.afirma.validacion.objects.ValidarCertificado;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A named global type holding certificate info and the validation outcome. propOrder writes
 * InfoCertificado before ResultadoValidacion, matching the schema sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultadoProcesamiento", propOrder = { "infoCertificado",
		"resultadoValidacion" })
public class ResultadoProcesamiento {

	// Element names are set explicitly in capitals; dropping name would bind the lowercase field
	// names instead. Either field is null when the reply omits it, since required = true is not
	// enforced on input.
	@XmlElement(name = "InfoCertificado", namespace = "http://afirmaws/ws/validacion", required = true)
	protected InfoCertificado infoCertificado;
	@XmlElement(name = "ResultadoValidacion", namespace = "http://afirmaws/ws/validacion", required = true)
	protected ResultadoValidacion resultadoValidacion;

	/**
	 * Obtiene el valor de la propiedad infoCertificado.
	 * 
	 * @return possible object is {@link InfoCertificado }
	 * 
	 */
	public InfoCertificado getInfoCertificado() {
		// May return null; check before calling getCampo.
		return infoCertificado;
	}

	/**
	 * Establece el valor de la propiedad infoCertificado.
	 * 
	 * @param value
	 *            allowed object is {@link InfoCertificado }
	 * 
	 */
	public void setInfoCertificado(InfoCertificado value) {
		this.infoCertificado = value;
	}

	/**
	 * Obtiene el valor de la propiedad resultadoValidacion.
	 * 
	 * @return possible object is {@link ResultadoValidacion }
	 * 
	 */
	public ResultadoValidacion getResultadoValidacion() {
		// May return null; check before reading its parts.
		return resultadoValidacion;
	}

	/**
	 * Establece el valor de la propiedad resultadoValidacion.
	 * 
	 * @param value
	 *            allowed object is {@link ResultadoValidacion }
	 * 
	 */
	public void setResultadoValidacion(ResultadoValidacion value) {
		// Setters assign the given reference as is; nothing is copied.
		this.resultadoValidacion = value;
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
	 *         &lt;element ref="{http://afirmaws/ws/validacion}Campo" maxOccurs="unbounded"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "campo" })
	public static class InfoCertificado {

		// Unmarshalling appends one entry per Campo element in document order and keeps repeated
		// idCampo values as separate entries. An empty list marshals with no Campo element,
		// although the schema expects at least one.
		@XmlElement(name = "Campo", namespace = "http://afirmaws/ws/validacion", required = true)
		protected List<Campo> campo;

		/**
		 * Gets the value of the campo property.
		 * 
		 * <p>
		 * This accessor method returns a reference to the live list, not a
		 * snapshot. Therefore any modification you make to the returned list
		 * will be present inside the JAXB object. This is why there is not a
		 * <CODE>set</CODE> method for the campo property.
		 * 
		 * <p>
		 * For example, to add a new item, do as follows:
		 * 
		 * <pre>
		 * getCampo().add(newItem);
		 * </pre>
		 * 
		 * 
		 * <p>
		 * Objects of the following type(s) are allowed in the list
		 * {@link Campo }
		 * 
		 * 
		 */
		public List<Campo> getCampo() {
			// Lazy creation means this getter never returns null, even for a reply that had no
			// Campo elements.
			if (campo == null) {
				campo = new ArrayList<Campo>();
			}
			return this.campo;
		}

		/**
		 * <p>
		 * Clase Java para anonymous complex type.
		 * 
		 * <p>
		 * El siguiente fragmento de esquema especifica el contenido que se
		 * espera que haya en esta clase.
		 * 
		 * <pre>
		 * &lt;complexType>
		 *   &lt;complexContent>
		 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
		 *       &lt;sequence>
		 *         &lt;element ref="{http://afirmaws/ws/validacion}idCampo"/>
		 *         &lt;element ref="{http://afirmaws/ws/validacion}valorCampo"/>
		 *       &lt;/sequence>
		 *     &lt;/restriction>
		 *   &lt;/complexContent>
		 * &lt;/complexType>
		 * </pre>
		 * 
		 * 
		 */
		@XmlAccessorType(XmlAccessType.FIELD)
		@XmlType(name = "", propOrder = { "idCampo", "valorCampo" })
		public static class Campo {

			// A plain string pair. Values are not parsed or typed here, so callers convert them as
			// needed.
			@XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
			protected String idCampo;
			@XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
			protected String valorCampo;

			/**
			 * Obtiene el valor de la propiedad idCampo.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getIdCampo() {
				// Several entries may share an idCampo, so a lookup by id must decide which one
				// wins.
				return idCampo;
			}

			/**
			 * Establece el valor de la propiedad idCampo.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setIdCampo(String value) {
				this.idCampo = value;
			}

			/**
			 * Obtiene el valor de la propiedad valorCampo.
			 * 
			 * @return possible object is {@link String }
			 * 
			 */
			public String getValorCampo() {
				return valorCampo;
			}

			/**
			 * Establece el valor de la propiedad valorCampo.
			 * 
			 * @param value
			 *            allowed object is {@link String }
			 * 
			 */
			public void setValorCampo(String value) {
				this.valorCampo = value;
			}

		}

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
	 *         &lt;element ref="{http://afirmaws/ws/validacion}resultado"/>
	 *         &lt;element ref="{http://afirmaws/ws/validacion}descripcion"/>
	 *         &lt;element ref="{http://afirmaws/ws/validacion}ValidacionSimple"/>
	 *         &lt;element ref="{http://afirmaws/ws/validacion}ValidacionEstado"/>
	 *         &lt;element ref="{http://afirmaws/ws/validacion}ValidacionCadena"/>
	 *       &lt;/sequence>
	 *     &lt;/restriction>
	 *   &lt;/complexContent>
	 * &lt;/complexType>
	 * </pre>
	 * 
	 * 
	 */
	@XmlAccessorType(XmlAccessType.FIELD)
	@XmlType(name = "", propOrder = { "resultado", "descripcion",
			"validacionSimple", "validacionEstado", "validacionCadena" })
	public static class ResultadoValidacion {

		// propOrder fixes the five elements in schema order, whatever the field order in source.
		// Each entry must name a field here, or JAXBContext creation fails. resultado and
		// descripcion are free strings with no value check.
		@XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
		protected String resultado;
		@XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
		protected String descripcion;
		// The three detail elements use explicit capitalized names. Each refers to a class in this
		// package and is null if absent from the reply.
		@XmlElement(name = "ValidacionSimple", namespace = "http://afirmaws/ws/validacion", required = true)
		protected ValidacionSimple validacionSimple;
		@XmlElement(name = "ValidacionEstado", namespace = "http://afirmaws/ws/validacion", required = true)
		protected ValidacionEstado validacionEstado;
		@XmlElement(name = "ValidacionCadena", namespace = "http://afirmaws/ws/validacion", required = true)
		protected ValidacionCadena validacionCadena;

		/**
		 * Obtiene el valor de la propiedad resultado.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getResultado() {
			return resultado;
		}

		/**
		 * Establece el valor de la propiedad resultado.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setResultado(String value) {
			this.resultado = value;
		}

		/**
		 * Obtiene el valor de la propiedad descripcion.
		 * 
		 * @return possible object is {@link String }
		 * 
		 */
		public String getDescripcion() {
			return descripcion;
		}

		/**
		 * Establece el valor de la propiedad descripcion.
		 * 
		 * @param value
		 *            allowed object is {@link String }
		 * 
		 */
		public void setDescripcion(String value) {
			this.descripcion = value;
		}

		/**
		 * Obtiene el valor de la propiedad validacionSimple.
		 * 
		 * @return possible object is {@link ValidacionSimple }
		 * 
		 */
		public ValidacionSimple getValidacionSimple() {
			// Null if the reply omitted ValidacionSimple.
			return validacionSimple;
		}

		/**
		 * Establece el valor de la propiedad validacionSimple.
		 * 
		 * @param value
		 *            allowed object is {@link ValidacionSimple }
		 * 
		 */
		public void setValidacionSimple(ValidacionSimple value) {
			this.validacionSimple = value;
		}

		/**
		 * Obtiene el valor de la propiedad validacionEstado.
		 * 
		 * @return possible object is {@link ValidacionEstado }
		 * 
		 */
		public ValidacionEstado getValidacionEstado() {
			return validacionEstado;
		}

		/**
		 * Establece el valor de la propiedad validacionEstado.
		 * 
		 * @param value
		 *            allowed object is {@link ValidacionEstado }
		 * 
		 */
		public void setValidacionEstado(ValidacionEstado value) {
			this.validacionEstado = value;
		}

		/**
		 * Obtiene el valor de la propiedad validacionCadena.
		 * 
		 * @return possible object is {@link ValidacionCadena }
		 * 
		 */
		public ValidacionCadena getValidacionCadena() {
			return validacionCadena;
		}

		/**
		 * Establece el valor de la propiedad validacionCadena.
		 * 
		 * @param value
		 *            allowed object is {@link ValidacionCadena }
		 * 
		 */
		public void setValidacionCadena(ValidacionCadena value) {
			this.validacionCadena = value;
		}

	}

}
