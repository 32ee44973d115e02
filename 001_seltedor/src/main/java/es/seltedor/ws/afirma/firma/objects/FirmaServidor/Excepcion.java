package es.seltedor.ws.afirma.firma.objects.FirmaServidor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes the protected fields directly and bypasses the
 * accessors, so any logic added to a getter or setter is skipped while marshalling. propOrder
 * fixes the order of the elements in the XML, so a renamed field must be renamed there too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Excepcion", propOrder = {
    "codigoError",
    "descripcion",
    "excepcionAsociada"
})
public class Excepcion {

    // required = true only shapes the schema. The setters accept null, and a null field is left
    // out of the XML.
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String codigoError;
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
