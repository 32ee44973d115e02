package es.seltedor.ws.afirma.validacion.objects.ObtenerInfoCertificado;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A named XmlType, unlike the anonymous message types, so it maps to a global complex type of this
 * name in the schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultadoProcesamiento", propOrder = { "infoCertificado" })
public class ResultadoProcesamiento {

	// The capitalized element name is set explicitly; without it the field name would be used.
	// Null when the response omits it.
	@XmlElement(name = "InfoCertificado", namespace = "http://afirmaws/ws/validacion", required = true)
	protected InfoCertificado infoCertificado;

	/**
	 * Obtiene el valor de la propiedad infoCertificado.
	 * 
	 * @return possible object is {@link InfoCertificado }
	 * 
	 */
	public InfoCertificado getInfoCertificado() {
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

		// Each Campo element becomes one entry in document order. An empty list writes no Campo
		// element, though the schema expects at least one.
		@XmlElement(name = "Campo", namespace = "http://afirmaws/ws/validacion", required = true)
		protected List<Campo> campo;

		// Never returns null, since it creates the list on first call. The returned list is the
		// live field, so callers add entries to it directly; there is no setter.
		public List<Campo> getCampo() {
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

			// One id/value pair per entry. Both are plain strings, with no parsing done here.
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

}
