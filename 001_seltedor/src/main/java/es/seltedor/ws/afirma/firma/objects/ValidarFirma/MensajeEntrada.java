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
 *         &lt;element name="peticion" type="{http://afirmaws/ws/firma}PeticionType"/>
 *         &lt;element name="versionMsg" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="parametros">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="idAplicacion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="firmaElectronica" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="formatoFirma" type="{http://afirmaws/ws/firma}FirmaType"/>
 *                   &lt;element name="hash" type="{http://afirmaws/ws/firma}hashType"/>
 *                   &lt;element name="algoritmoHash" type="{http://afirmaws/ws/firma}HashType"/>
 *                   &lt;element name="datos" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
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
    "parametros"
})
@XmlRootElement(name = "mensajeEntrada")
public class MensajeEntrada {

    // The root element mensajeEntrada takes its namespace from package-info, while every child
    // names it on its own @XmlElement. Elements are written in propOrder sequence, not declaration
    // order, so a new field must be added there as well. peticion is an enum, and only the text
    // ValidarFirma maps to its constant.
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected PeticionType peticion;
    // versionMsg is free text; this class checks no format.
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String versionMsg;
    // Parametros is an anonymous type (name = ""), so it exists only as this child and cannot be
    // referenced as a schema type elsewhere.
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected Parametros parametros;

    /**
     * Obtiene el valor de la propiedad peticion.
     * 
     * @return
     *     posible objeto es
     *     {@link PeticionType }
     *     
     */
    public PeticionType getPeticion() {
        return peticion;
    }

    /**
     * Define el valor de la propiedad peticion.
     * 
     * @param value
     *     objeto permitido es
     *     {@link PeticionType }
     *     
     */
    public void setPeticion(PeticionType value) {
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
     * Obtiene el valor de la propiedad parametros.
     * 
     * @return
     *     posible objeto es
     *     {@link Parametros }
     *     
     */
    public Parametros getParametros() {
        return parametros;
    }

    /**
     * Define el valor de la propiedad parametros.
     * 
     * @param value
     *     objeto permitido es
     *     {@link Parametros }
     *     
     */
    public void setParametros(Parametros value) {
        this.parametros = value;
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
     *         &lt;element name="idAplicacion" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="firmaElectronica" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="formatoFirma" type="{http://afirmaws/ws/firma}FirmaType"/>
     *         &lt;element name="hash" type="{http://afirmaws/ws/firma}hashType"/>
     *         &lt;element name="algoritmoHash" type="{http://afirmaws/ws/firma}HashType"/>
     *         &lt;element name="datos" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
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
        "idAplicacion",
        "firmaElectronica",
        "formatoFirma",
        "hash",
        "algoritmoHash",
        "datos"
    })
    public static class Parametros {

        // The six fields are written in the order idAplicacion, firmaElectronica, formatoFirma,
        // hash, algoritmoHash, datos. All are marked required, yet every setter accepts null.
        @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
        protected String idAplicacion;
        @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
        protected String firmaElectronica;
        // formatoFirma is written as the FirmaType XML text. For example, XADES_BES goes out as
        // "XADES-BES" and PKCS_7 as "PKCS7".
        @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
        protected FirmaType formatoFirma;
        @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
        protected String hash;
        @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
        protected HashType algoritmoHash;
        // byte[] maps to xs:base64Binary, so JAXB base64-encodes it when marshalling and decodes
        // it when reading. Callers pass raw bytes, not base64 text. For example, the bytes 0x41
        // 0x42 0x43 are written as "QUJD".
        @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
        protected byte[] datos;

        /**
         * Obtiene el valor de la propiedad idAplicacion.
         * 
         * @return
         *     posible objeto es
         *     {@link String }
         *     
         */
        public String getIdAplicacion() {
            return idAplicacion;
        }

        /**
         * Define el valor de la propiedad idAplicacion.
         * 
         * @param value
         *     objeto permitido es
         *     {@link String }
         *     
         */
        public void setIdAplicacion(String value) {
            this.idAplicacion = value;
        }

        /**
         * Obtiene el valor de la propiedad firmaElectronica.
         * 
         * @return
         *     posible objeto es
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
         *     objeto permitido es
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
         *     posible objeto es
         *     {@link FirmaType }
         *     
         */
        public FirmaType getFormatoFirma() {
            return formatoFirma;
        }

        /**
         * Define el valor de la propiedad formatoFirma.
         * 
         * @param value
         *     objeto permitido es
         *     {@link FirmaType }
         *     
         */
        public void setFormatoFirma(FirmaType value) {
            this.formatoFirma = value;
        }

        /**
         * Obtiene el valor de la propiedad hash.
         * 
         * @return
         *     posible objeto es
         *     {@link String }
         *     
         */
        public String getHash() {
            return hash;
        }

        /**
         * Define el valor de la propiedad hash.
         * 
         * @param value
         *     objeto permitido es
         *     {@link String }
         *     
         */
        public void setHash(String value) {
            this.hash = value;
        }

        /**
         * Obtiene el valor de la propiedad algoritmoHash.
         * 
         * @return
         *     posible objeto es
         *     {@link HashType }
         *     
         */
        public HashType getAlgoritmoHash() {
            return algoritmoHash;
        }

        /**
         * Define el valor de la propiedad algoritmoHash.
         * 
         * @param value
         *     objeto permitido es
         *     {@link HashType }
         *     
         */
        public void setAlgoritmoHash(HashType value) {
            this.algoritmoHash = value;
        }

        /**
         * Obtiene el valor de la propiedad datos.
         * 
         * @return
         *     posible objeto es
         *     byte[]
         */
        public byte[] getDatos() {
            // Returns the stored array itself, so changes made through it affect what is
            // marshalled next.
            return datos;
        }

        /**
         * Define el valor de la propiedad datos.
         * 
         * @param value
         *     objeto permitido es
         *     byte[]
         */
        public void setDatos(byte[] value) {
            // The caller's array is stored without copying, so later changes to it change the
            // marshalled datos.
            this.datos = value;
        }

    }

}
