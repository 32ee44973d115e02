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
 *         &lt;element name="peticion" type="{}PeticionType"/>
 *         &lt;element name="versionMsg" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="parametros">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="idAplicacion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="firmaElectronica" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="certificadoFirmante" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="idReferencia" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="formatoFirma" type="{}FirmaType"/>
 *                   &lt;element name="documento" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
 *                   &lt;element name="nombreDocumento" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="tipoDocumento" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="algoritmoHash" type="{}HashType"/>
 *                   &lt;element name="custodiarDocumento" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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

    // This is the enum, not a String, so a request can only carry the single PeticionType value.
    // Elements are written in propOrder order, not declaration order, and every propOrder entry
    // must name an existing field or the context fails to build.
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected PeticionType peticion;
    // The version string is copied as-is; nothing in this class checks its format.
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String versionMsg;
    // A null parametros is omitted on marshal rather than written empty. Reading a message without
    // it also leaves this null, since required is not enforced.
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected MensajeEntrada.Parametros parametros;

    /**
     * Obtiene el valor de la propiedad peticion.
     * 
     * @return
     *     possible object is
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
     *     allowed object is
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
     * Obtiene el valor de la propiedad parametros.
     * 
     * @return
     *     possible object is
     *     {@link MensajeEntrada.Parametros }
     *     
     */
    public MensajeEntrada.Parametros getParametros() {
        return parametros;
    }

    /**
     * Define el valor de la propiedad parametros.
     * 
     * @param value
     *     allowed object is
     *     {@link MensajeEntrada.Parametros }
     *     
     */
    public void setParametros(MensajeEntrada.Parametros value) {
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
     *         &lt;element name="certificadoFirmante" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="idReferencia" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="formatoFirma" type="{}FirmaType"/>
     *         &lt;element name="documento" type="{http://www.w3.org/2001/XMLSchema}base64Binary"/>
     *         &lt;element name="nombreDocumento" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="tipoDocumento" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="algoritmoHash" type="{}HashType"/>
     *         &lt;element name="custodiarDocumento" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
        "certificadoFirmante",
        "idReferencia",
        "formatoFirma",
        "documento",
        "nombreDocumento",
        "tipoDocumento",
        "algoritmoHash",
        "custodiarDocumento"
    })
    public static class Parametros {

        // Field order inside parametros is fixed by the nested propOrder, from idAplicacion to
        // custodiarDocumento. Reordering the fields here does not change the order on the wire.
        @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
        protected String idAplicacion;
        @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
        protected String firmaElectronica;
        @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
        protected String certificadoFirmante;
        @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
        protected String idReferencia;
        // Written using the FirmaType annotation string, not the constant name. For example,
        // CADES_BES goes out as "CADES-BES" and PKCS_7 as "PKCS7".
        @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
        protected FirmaType formatoFirma;
        // Mapped to xs:base64Binary, so callers set raw bytes and JAXB does the base64 encoding
        // and decoding. For example, the bytes 1, 2, 3 are written as the text "AQID". Do not pass
        // bytes that are already base64 text, or they get encoded twice.
        @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
        protected byte[] documento;
        @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
        protected String nombreDocumento;
        @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
        protected String tipoDocumento;
        // Like formatoFirma, this enum must be set before marshalling. Left null, the element is
        // simply omitted.
        @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
        protected HashType algoritmoHash;
        // This has no required flag because a primitive can never be null, so the element is
        // always written. An unset field therefore sends false rather than leaving the element
        // out. On read, a missing element also leaves false.
        @XmlElement(namespace = "http://afirmaws/ws/firma")
        protected boolean custodiarDocumento;

        /**
         * Obtiene el valor de la propiedad idAplicacion.
         * 
         * @return
         *     possible object is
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
         *     allowed object is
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
         * Obtiene el valor de la propiedad certificadoFirmante.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getCertificadoFirmante() {
            return certificadoFirmante;
        }

        /**
         * Define el valor de la propiedad certificadoFirmante.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setCertificadoFirmante(String value) {
            this.certificadoFirmante = value;
        }

        /**
         * Obtiene el valor de la propiedad idReferencia.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getIdReferencia() {
            return idReferencia;
        }

        /**
         * Define el valor de la propiedad idReferencia.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setIdReferencia(String value) {
            this.idReferencia = value;
        }

        /**
         * Obtiene el valor de la propiedad formatoFirma.
         * 
         * @return
         *     possible object is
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
         *     allowed object is
         *     {@link FirmaType }
         *     
         */
        public void setFormatoFirma(FirmaType value) {
            this.formatoFirma = value;
        }

        /**
         * Obtiene el valor de la propiedad documento.
         * 
         * @return
         *     possible object is
         *     byte[]
         */
        public byte[] getDocumento() {
            // Returns the stored array itself. Changes made through this reference alter what is
            // marshalled next.
            return documento;
        }

        /**
         * Define el valor de la propiedad documento.
         * 
         * @param value
         *     allowed object is
         *     byte[]
         */
        public void setDocumento(byte[] value) {
            // Keeps the caller's array reference, so later writes to that array show up in this
            // object.
            this.documento = value;
        }

        /**
         * Obtiene el valor de la propiedad nombreDocumento.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getNombreDocumento() {
            return nombreDocumento;
        }

        /**
         * Define el valor de la propiedad nombreDocumento.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setNombreDocumento(String value) {
            this.nombreDocumento = value;
        }

        /**
         * Obtiene el valor de la propiedad tipoDocumento.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getTipoDocumento() {
            return tipoDocumento;
        }

        /**
         * Define el valor de la propiedad tipoDocumento.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setTipoDocumento(String value) {
            this.tipoDocumento = value;
        }

        /**
         * Obtiene el valor de la propiedad algoritmoHash.
         * 
         * @return
         *     possible object is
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
         *     allowed object is
         *     {@link HashType }
         *     
         */
        public void setAlgoritmoHash(HashType value) {
            this.algoritmoHash = value;
        }

        /**
         * Obtiene el valor de la propiedad custodiarDocumento.
         * 
         */
        public boolean isCustodiarDocumento() {
            // A false result cannot tell an explicit false from a missing element.
            return custodiarDocumento;
        }

        /**
         * Define el valor de la propiedad custodiarDocumento.
         * 
         */
        public void setCustodiarDocumento(boolean value) {
            this.custodiarDocumento = value;
        }

    }

}
