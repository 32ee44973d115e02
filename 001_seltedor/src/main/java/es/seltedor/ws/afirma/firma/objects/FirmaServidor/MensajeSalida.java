package es.seltedor.ws.afirma.firma.objects.FirmaServidor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the root element of the response. Here peticion is a plain String, so a reply is read
 * whatever operation name it carries.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "peticion",
    "versionMsg",
    "respuesta"
})
@XmlRootElement(name = "mensajeSalida")
public class MensajeSalida {

    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String peticion;
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String versionMsg;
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
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "respuesta",
        "excepcion"
    })
    public static class Respuesta {

        // The top-level type is written out in full because this nested class is also named
        // Respuesta and would otherwise shadow it. Explicit capitalised element names are needed
        // because the field names are lower case.
        @XmlElement(name = "Respuesta", namespace = "http://afirmaws/ws/firma")
        protected es.seltedor.ws.afirma.firma.objects.FirmaServidor.Respuesta respuesta;
        // Neither Respuesta nor Excepcion is marked required. After unmarshalling, either or both
        // may be null, so check both before use.
        @XmlElement(name = "Excepcion", namespace = "http://afirmaws/ws/firma")
        protected Excepcion excepcion;

        /**
         * Obtiene el valor de la propiedad respuesta.
         * 
         * @return
         *     possible object is
         *     {@link es.seltedor.ws.afirma.firma.objects.FirmaServidor.Respuesta }
         *     
         */
        public es.seltedor.ws.afirma.firma.objects.FirmaServidor.Respuesta getRespuesta() {
            return respuesta;
        }

        /**
         * Define el valor de la propiedad respuesta.
         * 
         * @param value
         *     allowed object is
         *     {@link es.seltedor.ws.afirma.firma.objects.FirmaServidor.Respuesta }
         *     
         */
        public void setRespuesta(es.seltedor.ws.afirma.firma.objects.FirmaServidor.Respuesta value) {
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
