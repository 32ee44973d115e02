package es.seltedor.ws.afirma.custodia.objects.AlmacenarDocumento;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase MensajeSalida, clase para tratar el mensjae de salida
 * con la respuesta desde el servicio.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido correspondiente en la clase.
 * 
 *  <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://afirmaws/ws/custodia}peticion"/>
 *         &lt;element ref="{http://afirmaws/ws/custodia}versionMsg"/>
 *         &lt;element ref="{http://afirmaws/ws/custodia}respuesta"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"peticion","versionMsg","respuesta"})
@XmlRootElement(name = "mensajeSalida")
public class MensajeSalida{

    // Unlike MensajeEntrada, peticion is a plain String here, so any text the service sends back
    // is accepted without mapping to PeticionType.
    @XmlElement(namespace = "http://afirmaws/ws/custodia", required = true)
    protected String peticion;

    @XmlElement(namespace = "http://afirmaws/ws/custodia", required = true)
    protected String versionMsg;

    // Qualified as MensajeSalida.Respuesta to select the nested wrapper below, not the top-level
    // Respuesta class of this package.
    @XmlElement(namespace = "http://afirmaws/ws/custodia", required = true)
    protected MensajeSalida.Respuesta respuesta;


    /**
     * Obtiene el valor de la propiedad peticion.
     * 
     * @return possible object is {@link String}
     */
    public String getPeticion() {
        return peticion;
    }

    /**
     * Establece el valor de la propiedad peticion.
     * 
     * @param value allowed object is {@link String}
     */
    public void setPeticion(String value) {
        this.peticion = value;
    }

    /**
     * Obtiene el valor de la propiedad versionMsg.
     * 
     * @return possible object is {@link String }
     */
    public String getVersionMsg() {
        return versionMsg;
    }

    /**
     * Establece el valor de la propiedad versionMsg.
     * 
     * @param value allowed object is {@link String }
     */
    public void setVersionMsg(String value) {
        this.versionMsg = value;
    }

    /**
     * Obtiene el valor de la propiedad respuesta.
     * 
     * @return possible object is {@link MensajeSalida.Respuesta }
     */
    public MensajeSalida.Respuesta getRespuesta() {
        return respuesta;
    }

    /**
     * Establece el valor de la propiedad respuesta.
     * 
     * @param value allowed object is {@link MensajeSalida.Respuesta }
     */
    public void setRespuesta(MensajeSalida.Respuesta value) {
        this.respuesta = value;
    }

    /**
     * <p>Clase Respuesta para mostrar la respuesta.
     * 
     * <p>El siguiente fragmento de esquema especifica el contenido correspondiente en la clase.
     * 
     *  <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="Respuesta" type="{http://afirmaws/ws/custodia}Respuesta"/>
     *         &lt;element name="Excepcion" type="{http://afirmaws/ws/custodia}Excepcion"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "respuesta","excepcion" })
    public static class Respuesta {

        // Inside this nested class the simple name Respuesta means the nested class itself, so the
        // top-level result type must be written fully qualified. The element name is capitalised,
        // so the XML tag is Respuesta, not respuesta.
        @XmlElement(name = "Respuesta", namespace = "http://afirmaws/ws/custodia")
        protected es.seltedor.ws.afirma.custodia.objects.AlmacenarDocumento.Respuesta respuesta;
        
        // Neither element is marked required, so after unmarshalling either respuesta or excepcion
        // may be null, and callers check both before reading. Excepcion has no name clash, so the
        // accessors below use its simple name.
        @XmlElement(name = "Excepcion", namespace = "http://afirmaws/ws/custodia")
        protected es.seltedor.ws.afirma.custodia.objects.AlmacenarDocumento.Excepcion excepcion;

        /**
         * Obtiene el valor de la propiedad respuesta.
         * 
         * @return possible object is
         *     {@link es.seltedor.ws.afirma.custodia.objects.AlmacenarDocumento.Respuesta }
         */
        public es.seltedor.ws.afirma.custodia.objects.AlmacenarDocumento.Respuesta
            getRespuesta() {
        
            return respuesta;
        }

        /**
         * Establece el valor de la propiedad respuesta.
         * 
         * @param value allowed object is
         *     {@link es.seltedor.ws.afirma.custodia.objects.AlmacenarDocumento.Respuesta }
         * 
         */
        public void setRespuesta(
            es.seltedor.ws.afirma.custodia.objects.AlmacenarDocumento.Respuesta value) {
        
            this.respuesta = value;
        }

        /**
         * Obtiene el valor de la propiedad excepcion.
         * 
         * @return  possible object is
         *     {@link es.seltedor.ws.afirma.custodia.objects.AlmacenarDocumento.Excepcion }
         */
        public Excepcion getExcepcion() {
            return excepcion;
        }

        /**
         * Establece el valor de la propiedad excepcion.
         * 
         * @param value allowed object is
         *     {@link es.seltedor.ws.afirma.custodia.objects.AlmacenarDocumento.Excepcion }
         * 
         */
        public void setExcepcion(Excepcion value) {
            this.excepcion = value;
        }
    }
}
