package es.seltedor.ws.afirma.firma.objects.ValidarFirma;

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
 * &lt;complexType name="Excepcion">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="codigoError" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="descripcion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="excepcionAsociada" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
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

    // Excepcion has no @XmlRootElement, so it is marshalled only as the Excepcion child of
    // MensajeSalida.Respuesta or wrapped in a JAXBElement. JAXB reads and writes these fields
    // directly, not through the accessors, and each field must stay listed in propOrder or
    // building the JAXBContext fails.
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String codigoError;
    // Each element names its namespace here because package-info leaves elementFormDefault unset,
    // which would leave local elements unqualified.
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String descripcion;
    // required only marks the element as mandatory in the schema. The setters accept null and
    // nothing in this class checks it.
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String excepcionAsociada;

    /**
     * Obtiene el valor de la propiedad codigoError.
     * 
     * @return
     *     posible objeto es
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
     *     objeto permitido es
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
     *     posible objeto es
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
     *     objeto permitido es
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
     *     posible objeto es
     *     {@link String }
     *     
     */
    public String getExcepcionAsociada() {
        return excepcionAsociada;
    }

    /**
     * Define el valor de la propiedad excepcionAsociada.
     * 
     * @param value
     *     objeto permitido es
     *     {@link String }
     *     
     */
    public void setExcepcionAsociada(String value) {
        this.excepcionAsociada = value;
    }

}
