package es.seltedor.ws.afirma.firma.objects.ValidarFirma;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Clase Java para Respuesta complex type.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * 
 * <pre>
 * &lt;complexType name="Respuesta">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="estado" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="descripcion">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="validacionFirmaElectronica">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="proceso" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="detalle" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="conclusion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                             &lt;element name="informacionAdicional">
 *                               &lt;complexType>
 *                                 &lt;complexContent>
 *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                     &lt;sequence>
 *                                       &lt;element name="firmante">
 *                                         &lt;complexType>
 *                                           &lt;complexContent>
 *                                             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                               &lt;sequence>
 *                                                 &lt;element name="certificado" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                                                 &lt;element name="selloTiempo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                                                 &lt;element name="certificadoTSA" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                                               &lt;/sequence>
 *                                             &lt;/restriction>
 *                                           &lt;/complexContent>
 *                                         &lt;/complexType>
 *                                       &lt;/element>
 *                                     &lt;/sequence>
 *                                   &lt;/restriction>
 *                                 &lt;/complexContent>
 *                               &lt;/complexType>
 *                             &lt;/element>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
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
@XmlType(name = "Respuesta", propOrder = {
    "estado",
    "descripcion"
})
public class Respuesta {

    // This is the named type Respuesta. It has no @XmlRootElement, so it appears only as the
    // Respuesta child of MensajeSalida.Respuesta or wrapped in a JAXBElement. It shares its simple
    // name with that nested wrapper, and code inside MensajeSalida must qualify it. Each child
    // element names its namespace itself because package-info leaves elementFormDefault unset.
    // estado is free text: this class defines no value list and checks nothing.
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected String estado;
    // descripcion starts a chain of anonymous nested types: Descripcion,
    // ValidacionFirmaElectronica, InformacionAdicional, Firmante. Each level holds exactly one
    // child. Reading the signer certificate therefore takes
    // getDescripcion().getValidacionFirmaElectronica().getInformacionAdicional().getFirmante().getCertificado(),
    // and any link in that chain may be null.
    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
    protected Descripcion descripcion;

    /**
     * Obtiene el valor de la propiedad estado.
     * 
     * @return
     *     posible objeto es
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
     *     objeto permitido es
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
     *     posible objeto es
     *     {@link Descripcion }
     *     
     */
    public Descripcion getDescripcion() {
        // Returns null until set or unmarshalled; a freshly created Respuesta has no Descripcion.
        return descripcion;
    }

    /**
     * Define el valor de la propiedad descripcion.
     * 
     * @param value
     *     objeto permitido es
     *     {@link Descripcion }
     *     
     */
    public void setDescripcion(Descripcion value) {
        this.descripcion = value;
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
     *         &lt;element name="validacionFirmaElectronica">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="proceso" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="detalle" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="conclusion" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                   &lt;element name="informacionAdicional">
     *                     &lt;complexType>
     *                       &lt;complexContent>
     *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                           &lt;sequence>
     *                             &lt;element name="firmante">
     *                               &lt;complexType>
     *                                 &lt;complexContent>
     *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                                     &lt;sequence>
     *                                       &lt;element name="certificado" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                                       &lt;element name="selloTiempo" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                                       &lt;element name="certificadoTSA" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *                                     &lt;/sequence>
     *                                   &lt;/restriction>
     *                                 &lt;/complexContent>
     *                               &lt;/complexType>
     *                             &lt;/element>
     *                           &lt;/sequence>
     *                         &lt;/restriction>
     *                       &lt;/complexContent>
     *                     &lt;/complexType>
     *                   &lt;/element>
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
        "validacionFirmaElectronica"
    })
    public static class Descripcion {

        // Descripcion is anonymous (name = ""), so its schema type cannot be referenced elsewhere.
        // The nested classes are static, which lets JAXB create them with the default no-argument
        // constructor and no enclosing instance. The field is marked required, yet the setter
        // accepts null.
        @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
        protected ValidacionFirmaElectronica validacionFirmaElectronica;

        /**
         * Obtiene el valor de la propiedad validacionFirmaElectronica.
         * 
         * @return
         *     posible objeto es
         *     {@link ValidacionFirmaElectronica }
         *     
         */
        public ValidacionFirmaElectronica getValidacionFirmaElectronica() {
            return validacionFirmaElectronica;
        }

        /**
         * Define el valor de la propiedad validacionFirmaElectronica.
         * 
         * @param value
         *     objeto permitido es
         *     {@link ValidacionFirmaElectronica }
         *     
         */
        public void setValidacionFirmaElectronica(ValidacionFirmaElectronica value) {
            this.validacionFirmaElectronica = value;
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
         *         &lt;element name="proceso" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="detalle" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="conclusion" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *         &lt;element name="informacionAdicional">
         *           &lt;complexType>
         *             &lt;complexContent>
         *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                 &lt;sequence>
         *                   &lt;element name="firmante">
         *                     &lt;complexType>
         *                       &lt;complexContent>
         *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                           &lt;sequence>
         *                             &lt;element name="certificado" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *                             &lt;element name="selloTiempo" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *                             &lt;element name="certificadoTSA" type="{http://www.w3.org/2001/XMLSchema}string"/>
         *                           &lt;/sequence>
         *                         &lt;/restriction>
         *                       &lt;/complexContent>
         *                     &lt;/complexType>
         *                   &lt;/element>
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
            "proceso",
            "detalle",
            "conclusion",
            "informacionAdicional"
        })
        public static class ValidacionFirmaElectronica {

            // Elements are written in propOrder sequence: proceso, detalle, conclusion,
            // informacionAdicional. The three strings are plain text, and no value list or format
            // is checked in this class.
            @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
            protected String proceso;
            @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
            protected String detalle;
            @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
            protected String conclusion;
            // The binding maps one firmante element into one field. It has no list, so one
            // Firmante is held per result.
            @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
            protected InformacionAdicional informacionAdicional;

            /**
             * Obtiene el valor de la propiedad proceso.
             * 
             * @return
             *     posible objeto es
             *     {@link String }
             *     
             */
            public String getProceso() {
                return proceso;
            }

            /**
             * Define el valor de la propiedad proceso.
             * 
             * @param value
             *     objeto permitido es
             *     {@link String }
             *     
             */
            public void setProceso(String value) {
                this.proceso = value;
            }

            /**
             * Obtiene el valor de la propiedad detalle.
             * 
             * @return
             *     posible objeto es
             *     {@link String }
             *     
             */
            public String getDetalle() {
                return detalle;
            }

            /**
             * Define el valor de la propiedad detalle.
             * 
             * @param value
             *     objeto permitido es
             *     {@link String }
             *     
             */
            public void setDetalle(String value) {
                this.detalle = value;
            }

            /**
             * Obtiene el valor de la propiedad conclusion.
             * 
             * @return
             *     posible objeto es
             *     {@link String }
             *     
             */
            public String getConclusion() {
                return conclusion;
            }

            /**
             * Define el valor de la propiedad conclusion.
             * 
             * @param value
             *     objeto permitido es
             *     {@link String }
             *     
             */
            public void setConclusion(String value) {
                this.conclusion = value;
            }

            /**
             * Obtiene el valor de la propiedad informacionAdicional.
             * 
             * @return
             *     posible objeto es
             *     {@link InformacionAdicional }
             *     
             */
            public InformacionAdicional getInformacionAdicional() {
                // Null until set or unmarshalled. Building a response means creating
                // InformacionAdicional and then Firmante separately, for example through
                // ObjectFactory, and linking them here.
                return informacionAdicional;
            }

            /**
             * Define el valor de la propiedad informacionAdicional.
             * 
             * @param value
             *     objeto permitido es
             *     {@link InformacionAdicional }
             *     
             */
            public void setInformacionAdicional(InformacionAdicional value) {
                this.informacionAdicional = value;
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
             *         &lt;element name="firmante">
             *           &lt;complexType>
             *             &lt;complexContent>
             *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
             *                 &lt;sequence>
             *                   &lt;element name="certificado" type="{http://www.w3.org/2001/XMLSchema}string"/>
             *                   &lt;element name="selloTiempo" type="{http://www.w3.org/2001/XMLSchema}string"/>
             *                   &lt;element name="certificadoTSA" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
                "firmante"
            })
            public static class InformacionAdicional {

                // This is an anonymous wrapper around exactly one firmante element; the setter
                // accepts null.
                @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
                protected Firmante firmante;

                /**
                 * Obtiene el valor de la propiedad firmante.
                 * 
                 * @return
                 *     posible objeto es
                 *     {@link Firmante }
                 *     
                 */
                public Firmante getFirmante() {
                    return firmante;
                }

                /**
                 * Define el valor de la propiedad firmante.
                 * 
                 * @param value
                 *     objeto permitido es
                 *     {@link Firmante }
                 *     
                 */
                public void setFirmante(Firmante value) {
                    this.firmante = value;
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
                 *         &lt;element name="certificado" type="{http://www.w3.org/2001/XMLSchema}string"/>
                 *         &lt;element name="selloTiempo" type="{http://www.w3.org/2001/XMLSchema}string"/>
                 *         &lt;element name="certificadoTSA" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
                    "certificado",
                    "selloTiempo",
                    "certificadoTSA"
                })
                public static class Firmante {

                    // The three values are kept as text exactly as set or received. This class
                    // does no certificate or timestamp parsing, and the binding fixes no encoding
                    // for them. They are written in the order certificado, selloTiempo,
                    // certificadoTSA.
                    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
                    protected String certificado;
                    // selloTiempo is mapped as xs:string, not as a date type, so it is not
                    // converted to a date when unmarshalling.
                    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
                    protected String selloTiempo;
                    // certificadoTSA is a separate element from certificado; the two names differ
                    // only by the TSA suffix.
                    @XmlElement(namespace = "http://afirmaws/ws/firma", required = true)
                    protected String certificadoTSA;

                    /**
                     * Obtiene el valor de la propiedad certificado.
                     * 
                     * @return
                     *     posible objeto es
                     *     {@link String }
                     *     
                     */
                    public String getCertificado() {
                        // The getters return whatever was last set or read, including null.
                        return certificado;
                    }

                    /**
                     * Define el valor de la propiedad certificado.
                     * 
                     * @param value
                     *     objeto permitido es
                     *     {@link String }
                     *     
                     */
                    public void setCertificado(String value) {
                        this.certificado = value;
                    }

                    /**
                     * Obtiene el valor de la propiedad selloTiempo.
                     * 
                     * @return
                     *     posible objeto es
                     *     {@link String }
                     *     
                     */
                    public String getSelloTiempo() {
                        return selloTiempo;
                    }

                    /**
                     * Define el valor de la propiedad selloTiempo.
                     * 
                     * @param value
                     *     objeto permitido es
                     *     {@link String }
                     *     
                     */
                    public void setSelloTiempo(String value) {
                        this.selloTiempo = value;
                    }

                    /**
                     * Obtiene el valor de la propiedad certificadoTSA.
                     * 
                     * @return
                     *     posible objeto es
                     *     {@link String }
                     *     
                     */
                    public String getCertificadoTSA() {
                        return certificadoTSA;
                    }

                    /**
                     * Define el valor de la propiedad certificadoTSA.
                     * 
                     * @param value
                     *     objeto permitido es
                     *     {@link String }
                     *     
                     */
                    public void setCertificadoTSA(String value) {
                        this.certificadoTSA = value;
                    }

                }

            }

        }

    }

}
