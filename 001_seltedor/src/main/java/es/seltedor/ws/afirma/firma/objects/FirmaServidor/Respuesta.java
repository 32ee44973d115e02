package es.seltedor.ws.afirma.firma.objects.FirmaServidor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the reply body held by MensajeSalida.Respuesta. Here formatoFirma is a plain String, so
 * a value outside FirmaType is kept as received rather than rejected.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Respuesta", propOrder = {
    "estado",
    "descripcion",
    "idTransaccion",
    "firmaElectronica",
    "formatoFirma"
})
public class Respuesta {

    // All five elements are required in the schema, but nothing here enforces that. An element
    // missing from a reply leaves its field null.
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String estado;
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String descripcion;
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String idTransaccion;
    // The signature is held as received text. Unlike the request document, which is a byte[], it
    // is not base64-decoded here.
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String firmaElectronica;
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String formatoFirma;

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
     * Obtiene el valor de la propiedad firmaElectronica.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirmaElectronica() {
        return firmaElectronica;
    }

    /**
     * Define el valor de la propiedad firmaElectronica.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirmaElectronica(String value) {
        this.firmaElectronica = value;
    }

    /**
     * Obtiene el valor de la propiedad formatoFirma.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFormatoFirma() {
        return formatoFirma;
    }

    /**
     * Define el valor de la propiedad formatoFirma.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFormatoFirma(String value) {
        this.formatoFirma = value;
    }

}
