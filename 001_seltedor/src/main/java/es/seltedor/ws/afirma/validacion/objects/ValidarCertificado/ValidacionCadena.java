/*
 * Models, for JAXB binding, the result of validating a certificate chain: a result code and
 * description, plus an ErrorCertificado block that carries a certificate id with its
 * ValidacionSimple and ValidacionEstado results. Marshalling walks from this class into the nested
 * block and then into those two types, writing elements in propOrder sequence. The getters and
 * setters only read and write fields, and the classes hold no other logic.
 */
package es.seltedor.ws.afirma.validacion.objects.ValidarCertificado;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB read and write the fields directly, so unmarshalling skips the setters.
 * Every name in propOrder must match a field, or creating the JAXBContext fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidacionCadena", propOrder = {"codigoResultado", "descResultado", "errorCertificado"})
public class ValidacionCadena {
    // The explicit namespace is what qualifies each element, because the package-level schema
    // annotation sets no element form default. Dropping it would put the element in no namespace.
    @XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
    protected String codigoResultado;
    @XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
    protected String descResultado;
    // required = true goes into a generated schema only. Unmarshalling without schema validation
    // leaves absent elements as null. Like every complex child, the element name is capitalised.
    @XmlElement(name = "ErrorCertificado", namespace = "http://afirmaws/ws/validacion", required = true)
    protected ErrorCertificado errorCertificado;

    public String getCodigoResultado() {
        return codigoResultado;
    }

    public void setCodigoResultado(String value) {
        this.codigoResultado = value;
    }

    public String getDescResultado() {
        return descResultado;
    }

    public void setDescResultado(String value) {
        this.descResultado = value;
    }

    // Returns null when the response carried no ErrorCertificado element.
    public ErrorCertificado getErrorCertificado() {
        return errorCertificado;
    }

    public void setErrorCertificado(ErrorCertificado value) {
        this.errorCertificado = value;
    }

    // The empty type name makes this an anonymous type nested inside ErrorCertificado rather than
    // a global schema type.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"idCertificado", "validacionSimple", "validacionEstado"})
    public static class ErrorCertificado {
        @XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
        protected String idCertificado;
        @XmlElement(name = "ValidacionSimple", namespace = "http://afirmaws/ws/validacion", required = true)
        protected ValidacionSimple validacionSimple;
        @XmlElement(name = "ValidacionEstado", namespace = "http://afirmaws/ws/validacion", required = true)
        protected ValidacionEstado validacionEstado;

        public String getIdCertificado() {
            return idCertificado;
        }

        public void setIdCertificado(String value) {
            this.idCertificado = value;
        }

        public ValidacionSimple getValidacionSimple() {
            return validacionSimple;
        }

        public void setValidacionSimple(ValidacionSimple value) {
            this.validacionSimple = value;
        }

        public ValidacionEstado getValidacionEstado() {
            return validacionEstado;
        }

        public void setValidacionEstado(ValidacionEstado value) {
            this.validacionEstado = value;
        }
    }
}
