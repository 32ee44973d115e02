package es.seltedor.ws.afirma.firma.objects.ValidarFirma;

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
 *                 &lt;sequence>
 *                   &lt;element name="Respuesta" type="{http://afirmaws/ws/firma}Respuesta" minOccurs="0"/>
 *                   &lt;element name="Excepcion" type="{http://afirmaws/ws/firma}Excepcion" minOccurs="0"/>
 *                 &lt;/sequence>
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

    // peticion is a plain String here, unlike the PeticionType enum in MensajeEntrada, so whatever
    // text arrives is kept as is. Children carry their namespace explicitly and are written in
    // propOrder sequence.
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String peticion;
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String versionMsg;
    // respuesta has the nested MensajeSalida.Respuesta type. It is a wrapper, and the actual
    // result or error sits one level further down.
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected Respuesta respuesta;

    /**
     * Obtiene el valor de la propiedad peticion.
     * 
     * @return
     *     posible objeto es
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
     *     objeto permitido es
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
     *     posible objeto es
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
     *     objeto permitido es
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
     *     posible objeto es
     *     {@link Respuesta }
     *     
     */
    public Respuesta getRespuesta() {
        return respuesta;
    }

    /**
     * Define el valor de la propiedad respuesta.
     * 
     * @param value
     *     objeto permitido es
     *     {@link Respuesta }
     *     
     */
    public void setRespuesta(Respuesta value) {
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
     *       &lt;sequence>
     *         &lt;element name="Respuesta" type="{http://afirmaws/ws/firma}Respuesta" minOccurs="0"/>
     *         &lt;element name="Excepcion" type="{http://afirmaws/ws/firma}Excepcion" minOccurs="0"/>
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
        "respuesta",
        "excepcion"
    })
    public static class Respuesta {

        // Inside this class the simple name Respuesta means the nested wrapper, so the top-level
        // type has to be written fully qualified. The explicit name keeps the capitalised element
        // name "Respuesta"; without it the element would follow the field name.
        @XmlElement(name = "Respuesta", namespace = "http://afirmaws/ws/firma")
        protected es.seltedor.ws.afirma.firma.objects.ValidarFirma.Respuesta respuesta;
        // Both children are optional, with minOccurs 0 and no required flag. Either or both may be
        // null after unmarshalling, and nothing here enforces that exactly one is present, so
        // readers must check both.
        @XmlElement(name = "Excepcion", namespace = "http://afirmaws/ws/firma")
        protected Excepcion excepcion;

        /**
         * Obtiene el valor de la propiedad respuesta.
         * 
         * @return
         *     posible objeto es
         *     {@link es.seltedor.ws.afirma.firma.objects.ValidarFirma.Respuesta }
         *     
         */
        public es.seltedor.ws.afirma.firma.objects.ValidarFirma.Respuesta getRespuesta() {
            return respuesta;
        }

        /**
         * Define el valor de la propiedad respuesta.
         * 
         * @param value
         *     objeto permitido es
         *     {@link es.seltedor.ws.afirma.firma.objects.ValidarFirma.Respuesta }
         *     
         */
        public void setRespuesta(es.seltedor.ws.afirma.firma.objects.ValidarFirma.Respuesta value) {
            this.respuesta = value;
        }

        /**
         * Obtiene el valor de la propiedad excepcion.
         * 
         * @return
         *     posible objeto es
         *     {@link Excepcion }
         *     
         */
        public Excepcion getExcepcion() {
            return excepcion;
        }

        /**
         * Define el valor de la propiedad excepcion.
         * 
         * @param value
         *     objeto permitido es
         *     {@link Excepcion }
         *     
         */
        public void setExcepcion(Excepcion value) {
            this.excepcion = value;
        }

    }

}
