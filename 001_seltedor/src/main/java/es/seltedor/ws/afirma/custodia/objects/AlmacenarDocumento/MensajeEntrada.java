package es.seltedor.ws.afirma.custodia.objects.AlmacenarDocumento;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase MensajeEntrada, define el mensaje de entrada
 * <p>Java class for anonymous complex type.
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://afirmaws/ws/custodia}peticion"/>
 *         &lt;element ref="{http://afirmaws/ws/custodia}versionMsg"/>
 *         &lt;element ref="{http://afirmaws/ws/custodia}parametros"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"peticion","versionMsg","parametros"})
@XmlRootElement(name = "mensajeEntrada")
public class MensajeEntrada{

    // peticion is written through the XmlEnumValue of PeticionType, so ALMACENAR_DOCUMENTO appears
    // in the XML as the text AlmacenarDocumento.
    @XmlElement(namespace = "http://afirmaws/ws/custodia", required = true)
    protected PeticionType peticion;
    
    // required = true only affects a generated schema. A null versionMsg is left out on
    // marshalling rather than rejected, so callers must set all three fields themselves.
    @XmlElement(namespace = "http://afirmaws/ws/custodia", required = true)
    protected String versionMsg;
    
    // The wire order is fixed by propOrder (peticion, versionMsg, parametros), not by the order of
    // these fields.
    @XmlElement(namespace = "http://afirmaws/ws/custodia", required = true)
    protected Parametros parametros;

    /**
     * Obtiene el valor de la propiedad peticion.
     * 
     * @return possible object is {@link PeticionType }
     * 
     */
    public PeticionType getPeticion() {
        return peticion;
    }

    /**
     * Establece el valor de la propiedad peticion.
     * 
     * @param value allowed object is {@link PeticionType }
     * 
     */
    public void setPeticion(PeticionType value) {
        this.peticion = value;
    }
    
    /**
     * Obtiene el valor de la propiedad versionMsg.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVersionMsg() {
        return versionMsg;
    }

    /**
     * Establece el valor de la propiedad versionMsg.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setVersionMsg(String value) {
        this.versionMsg = value;
    }
    
    /**
     * Obtiene el valor de la propiedad parametros.
     * 
     * @return possible object is {@link Parametros }
     * 
     */
    public Parametros getParametros() {
        return parametros;
    }

    /**
     * Establece el valor de la propiedad parametros.
     * 
     * @param value allowed object is {@link Parametros }
     * 
     */
    public void setParametros(Parametros value) {
        this.parametros = value;
    }
    
    
    // This nested type has no @XmlRootElement, so it is marshalled only inside mensajeEntrada,
    // never on its own. Its propOrder fixes the order idAplicacion, documento, nombreDocumento,
    // tipoDocumento.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"idAplicacion","documento","nombreDocumento","tipoDocumento"})
    public static class Parametros {

        @XmlElement(namespace = "http://afirmaws/ws/custodia", required = true)
        protected String idAplicacion;
        
        // JAXB maps byte[] to xs:base64Binary, so the document is sent Base64 encoded. For
        // example, a 3-byte document becomes 4 characters.
        @XmlElement(namespace = "http://afirmaws/ws/custodia", required = true)
        protected byte[] documento;
        
        @XmlElement(namespace = "http://afirmaws/ws/custodia", required = true)
        protected String nombreDocumento;
        
        @XmlElement(namespace = "http://afirmaws/ws/custodia", required = true)
        protected String tipoDocumento;

        /**
         * Obtiene el valor de la propiedad idAplicacion.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getIdAplicacion() {
            return idAplicacion;
        }

        /**
         * Establece el valor de la propiedad idAplicacion.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setIdAplicacion(String value) {
            this.idAplicacion = value;
        }
        
        /**
         * Obtiene el valor de la propiedad documento.
         * 
         * @return possible object is byte[]
         * 
         */
        public byte[] getDocumento() {
            return documento;
        }

        /**
         * Establece el valor de la propiedad documento.
         * 
         * @param value allowed object is byte[]
         * 
         */
        public void setDocumento(byte[] value) {
            // Stores the caller's array itself, so changing it after this call changes what gets
            // marshalled.
            this.documento = value;
        }
        
        /**
         * Obtiene el valor de la propiedad nombreDocumento.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getNombreDocumento() {
            return nombreDocumento;
        }

        /**
         * Establece el valor de la propiedad nombreDocumento.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setNombreDocumento(String value) {
            this.nombreDocumento = value;
        }
        
        /**
         * Obtiene el valor de la propiedad tipoDocumento.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getTipoDocumento() {
            return tipoDocumento;
        }

        /**
         * Establece el valor de la propiedad tipoDocumento.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setTipoDocumento(String value) {
            this.tipoDocumento = value;
        }
    }
}
