package es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para anonymous complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="peticion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="versionMsg" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="respuesta">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;choice>
 *                   &lt;element ref="{http://afirmaws/ws/firma}Respuesta"/>
 *                   &lt;element ref="{http://afirmaws/ws/firma}Excepcion"/>
 *                 &lt;/choice>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "peticion",
    "versionMsg",
    "respuesta"
})
@XmlRootElement(name = "mensajeSalida")
public class MensajeSalida {

    // Unlike in MensajeEntrada, this is a plain String. Any request name in a response is
    // accepted, with no enum mapping and no IllegalArgumentException.
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String peticion;
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String versionMsg;
    // This wrapper carries either a successful result or an error, never both by schema. See
    // MensajeSalida.Respuesta for how to tell them apart.
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected MensajeSalida.Respuesta respuesta;

    /**
     * Obtiene el valor de la propiedad peticion.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPeticion() {
        return peticion;
    }

    /**
     * Define el valor de la propiedad peticion.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPeticion(String value) {
        this.peticion = value;
    }

    /**
     * Obtiene el valor de la propiedad versionMsg.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersionMsg() {
        return versionMsg;
    }

    /**
     * Define el valor de la propiedad versionMsg.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersionMsg(String value) {
        this.versionMsg = value;
    }

    /**
     * Obtiene el valor de la propiedad respuesta.
     * 
     * @return
     *     possible object is
     *     {@link MensajeSalida.Respuesta }
     *     
     */
    public MensajeSalida.Respuesta getRespuesta() {
        return respuesta;
    }

    /**
     * Define el valor de la propiedad respuesta.
     * 
     * @param value
     *     allowed object is
     *     {@link MensajeSalida.Respuesta }
     *     
     */
    public void setRespuesta(MensajeSalida.Respuesta value) {
        this.respuesta = value;
    }


    /**
     * <p>Clase Java para anonymous complex type.
     * 
     * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;choice>
     *         &lt;element ref="{http://afirmaws/ws/firma}Respuesta"/>
     *         &lt;element ref="{http://afirmaws/ws/firma}Excepcion"/>
     *       &lt;/choice>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "respuesta",
        "excepcion"
    })
    public static class Respuesta {

        // The type is fully qualified because this nested class is also named Respuesta. Inside
        // it, the short name would resolve to itself. Element names are capitalised here, unlike
        // the field names.
        @XmlElement(name = "Respuesta", namespace = "http://afirmaws/ws/firma")
        protected es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.Respuesta respuesta;
        // The schema allows exactly one of Respuesta or Excepcion, but this class does not enforce
        // that. After reading, callers must check which of the two is non-null. If both are set,
        // both are written in propOrder order.
        @XmlElement(name = "Excepcion", namespace = "http://afirmaws/ws/firma")
        protected Excepcion excepcion;

        /**
         * Obtiene el valor de la propiedad respuesta.
         * 
         * @return
         *     possible object is
         *     {@link es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.Respuesta }
         *     
         */
        public es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.Respuesta getRespuesta() {
            return respuesta;
        }

        /**
         * Define el valor de la propiedad respuesta.
         * 
         * @param value
         *     allowed object is
         *     {@link es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.Respuesta }
         *     
         */
        public void setRespuesta(es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.Respuesta value) {
            this.respuesta = value;
        }

        /**
         * Obtiene el valor de la propiedad excepcion.
         * 
         * @return
         *     possible object is
         *     {@link Excepcion }
         *     
         */
        public Excepcion getExcepcion() {
            // Null here with getRespuesta() also null means the message carried neither branch.
            return excepcion;
        }

        /**
         * Define el valor de la propiedad excepcion.
         * 
         * @param value
         *     allowed object is
         *     {@link Excepcion }
         *     
         */
        public void setExcepcion(Excepcion value) {
            this.excepcion = value;
        }

    }

}
