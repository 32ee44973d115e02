package es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para Respuesta complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="Respuesta"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="estado" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="descripcion" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="idTransaccion" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="idDocumento" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="justificanteFirmaElectronica" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Respuesta", propOrder = {
    "estado",
    "descripcion",
    "idTransaccion",
    "idDocumento",
    "justificanteFirmaElectronica"
})
public class Respuesta {

    // Field access binds these fields directly, and each element names the namespace itself
    // because local elements default to unqualified. Output order follows propOrder, from estado
    // to justificanteFirmaElectronica.
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String estado;
    // This shares its element name with Excepcion.descripcion in the same namespace. The enclosing
    // Respuesta or Excepcion element is what tells them apart.
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String descripcion;
    // required=true is not enforced on read. Any of these identifiers may be null if the response
    // leaves the element out, so check before use.
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String idTransaccion;
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String idDocumento;
    // The justificante arrives as a plain string; nothing here decodes or validates it.
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String justificanteFirmaElectronica;

    /**
     * Obtiene el valor de la propiedad estado.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEstado() {
        return estado;
    }

    /**
     * Define el valor de la propiedad estado.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEstado(String value) {
        this.estado = value;
    }

    /**
     * Obtiene el valor de la propiedad descripcion.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescripcion() {
        return descripcion;
    }

    /**
     * Define el valor de la propiedad descripcion.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescripcion(String value) {
        this.descripcion = value;
    }

    /**
     * Obtiene el valor de la propiedad idTransaccion.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdTransaccion() {
        return idTransaccion;
    }

    /**
     * Define el valor de la propiedad idTransaccion.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdTransaccion(String value) {
        this.idTransaccion = value;
    }

    /**
     * Obtiene el valor de la propiedad idDocumento.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdDocumento() {
        return idDocumento;
    }

    /**
     * Define el valor de la propiedad idDocumento.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdDocumento(String value) {
        this.idDocumento = value;
    }

    /**
     * Obtiene el valor de la propiedad justificanteFirmaElectronica.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getJustificanteFirmaElectronica() {
        return justificanteFirmaElectronica;
    }

    /**
     * Define el valor de la propiedad justificanteFirmaElectronica.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setJustificanteFirmaElectronica(String value) {
        this.justificanteFirmaElectronica = value;
    }

}
