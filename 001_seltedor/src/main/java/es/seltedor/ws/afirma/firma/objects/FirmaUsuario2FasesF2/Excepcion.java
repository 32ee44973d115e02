package es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para Excepcion complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="Excepcion"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="codigoError" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="descripcion" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="excepcionAsociada" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Excepcion", propOrder = {
    "codigoError",
    "descripcion",
    "excepcionAsociada"
})
public class Excepcion {

    // All three elements name this namespace themselves because the package default leaves local
    // elements unqualified. Removing it would change the element names that are read and written.
    // With field access, JAXB reads and writes these fields directly, so the getters and setters
    // are never involved in binding.
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String codigoError;
    // required=true only marks the element as mandatory in the schema view. Unmarshalling without
    // validation does not reject a message that omits it, so this field and its siblings can still
    // be null.
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String descripcion;
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String excepcionAsociada;

    /**
     * Obtiene el valor de la propiedad codigoError.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCodigoError() {
        return codigoError;
    }

    /**
     * Define el valor de la propiedad codigoError.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCodigoError(String value) {
        this.codigoError = value;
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
     * Obtiene el valor de la propiedad excepcionAsociada.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExcepcionAsociada() {
        // The associated exception arrives as plain text; nothing here turns it back into an
        // object.
        return excepcionAsociada;
    }

    /**
     * Define el valor de la propiedad excepcionAsociada.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExcepcionAsociada(String value) {
        this.excepcionAsociada = value;
    }

}
