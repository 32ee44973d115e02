package es.seltedor.ws.afirma.custodia.objects.AlmacenarDocumento;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Respuesta, define el mensaje de salida
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido correspondiente en la clase
 * 
 *  <pre>
 * &lt;complexType name="Respuesta">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://afirmaws/ws/custodia}estado"/>
 *         &lt;element ref="{http://afirmaws/ws/custodia}descripcion"/>
 *         &lt;element ref="{http://afirmaws/ws/custodia}idDocumento"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Respuesta", propOrder = {"estado","descripcion","idDocumento"})
public class Respuesta{

    // Result sent back by the custodia service. Elements follow propOrder (estado, descripcion,
    // idDocumento), all in the custodia namespace, and under FIELD access JAXB binds these fields
    // directly.
    @XmlElement(namespace = "http://afirmaws/ws/custodia", required = true)
    protected String estado;
    
    // required = true marks the elements as mandatory only in a generated schema. Unmarshalling a
    // response that lacks one leaves the field null rather than failing, so read each field with a
    // null check.
    @XmlElement(namespace = "http://afirmaws/ws/custodia", required = true)
    protected String descripcion;
    
    @XmlElement(namespace = "http://afirmaws/ws/custodia", required = true)
    protected String idDocumento;

    /**
     * Obtiene el valor de la propiedad estado.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEstado() {
        return estado;
    }

    /**
     * Establece el valor de la propiedad estado.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setEstado(String value) {
        this.estado = value;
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
     * Obtiene el valor de la propiedad idDocumento.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIdDocumento() {
        return idDocumento;
    }

    /**
     * Establece el valor de la propiedad idDocumento.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setIdDocumento(String value) {
        this.idDocumento = value;
    }
}
