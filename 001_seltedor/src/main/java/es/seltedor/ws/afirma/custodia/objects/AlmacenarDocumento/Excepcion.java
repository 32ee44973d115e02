package es.seltedor.ws.afirma.custodia.objects.AlmacenarDocumento;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Excepcion para la nueva clase para tratar todas las excepciones producidas por el
 * sistema de firma en plataforma.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido correspondiente en la clase
 * 
 *  <pre>
 * &lt;complexType name="Excepcion">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://afirmaws/ws/custodia}codigoError"/>
 *         &lt;element ref="{http://afirmaws/ws/custodia}descripcion"/>
 *         &lt;element ref="{http://afirmaws/ws/custodia}excepcionAsociada"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Excepcion", propOrder = {"codigoError","descripcion","excepcionAsociada"})
public class Excepcion{

    // FIELD access means JAXB reads and writes these fields directly, not the getters and setters.
    // Elements are written in propOrder order (codigoError, descripcion, excepcionAsociada), so
    // editing propOrder changes the XML produced.
    @XmlElement(namespace = "http://afirmaws/ws/custodia", required = true)
    protected String codigoError;
    
    // required = true only marks the element as mandatory in a generated schema. JAXB does not
    // reject a null field when marshalling; it omits the element, and unmarshalling a message that
    // lacks it leaves the field null.
    @XmlElement(namespace = "http://afirmaws/ws/custodia", required = true)
    protected String descripcion;
    
    // excepcionAsociada is plain text, not a nested exception object.
    @XmlElement(namespace = "http://afirmaws/ws/custodia", required = true)
    protected String excepcionAsociada;

    /**
     * Obtiene el valor de la propiedad codigoError.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCodigoError() {
        return codigoError;
    }

    /**
     * Establece el valor de la propiedad codigoError.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCodigoError(String value) {
        this.codigoError = value;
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
     * @param value allowed object is {@link String }
     * 
     */
    public void setDescripcion(String value) {
        this.descripcion = value;
    }
    
    /**
     * Obtiene el valor de la propiedad excepcionAsociada.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getExcepcionAsociada() {
        return excepcionAsociada;
    }

    /**
     * Establece el valor de la propiedad excepcionAsociada.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setExcepcionAsociada(String value) {
        this.excepcionAsociada = value;
    }
}
