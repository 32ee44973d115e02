package es.seltedor.ws.afirma.firma.objects.FirmaServidor;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the root element of the request. Its type name is empty, so the type is anonymous and
 * appears only as this element. Field access applies here, so JAXB uses the fields rather than the
 * accessors.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "peticion",
    "versionMsg",
    "parametros"
})
@XmlRootElement(name = "mensajeEntrada")
public class MensajeEntrada {

    // The field is typed as PeticionType, whose only constant is FIRMA_SERVIDOR. A request can
    // therefore carry no other operation name. Compare MensajeSalida, where the same element is a
    // plain String.
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected PeticionType peticion;
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String versionMsg;
    // The parameter block is a nested anonymous type. It is reached only through this field, so a
    // null here drops every parameter from the message.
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
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "idAplicacion",
        "idDocumento",
        "firmante",
        "idReferencia",
        "algoritmoHash",
        "formatoFirma",
        "tipoDocumento",
        "nombreDocumento",
        "documento"
    })
    public static class Parametros {

        // All nine parameters are required in the schema, but nothing here checks them. A null
        // field is omitted from the XML rather than sent empty. They are written in the propOrder
        // sequence, which must list every field.
        @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
        protected String idAplicacion;
        @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
        protected String idDocumento;
        @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
        protected String firmante;
        @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
        protected String idReferencia;
        // This field is enum-typed like formatoFirma. The XML carries the enum's declared value
        // string, not the constant name.
        @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
        protected HashType algoritmoHash;
        // The value is written through FirmaType's XmlEnumValue strings, so PKCS_7 travels as
        // "PKCS7" and CADES_T travels as "CADES-T".
        @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
        protected FirmaType formatoFirma;
        @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
        protected String tipoDocumento;
        @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
        protected String nombreDocumento;
        // As a byte[], the document is written by JAXB as base64 text inside the element.
        @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
        protected byte[] documento;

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
         * Obtiene el valor de la propiedad idDocumento.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getIdDocumento() {
            return idDocumento;
        }

        /**
         * Define el valor de la propiedad idDocumento.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setIdDocumento(String value) {
            this.idDocumento = value;
        }

        /**
         * Obtiene el valor de la propiedad firmante.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getFirmante() {
            return firmante;
        }

        /**
         * Define el valor de la propiedad firmante.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setFirmante(String value) {
            this.firmante = value;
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
         * Obtiene el valor de la propiedad documento.
         * 
         * @return
         *     possible object is
         *     byte[]
         */
        public byte[] getDocumento() {
            // The stored array itself is returned, not a copy, so changes the caller makes to it
            // alter the message.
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
            // The caller's array reference is kept, so later changes to that array change what
            // gets sent.
            this.documento = value;
        }

    }

}
