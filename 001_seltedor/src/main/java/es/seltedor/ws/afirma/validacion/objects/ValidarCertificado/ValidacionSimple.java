/*
 * Models, for JAXB binding, the simple-validation result: a result code, a description and an
 * exception text, all kept as plain strings. The ValidacionSimple element inside ErrorCertificado
 * binds to it.
 */
package es.seltedor.ws.afirma.validacion.objects.ValidarCertificado;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidacionSimple", propOrder = {"codigoResultado", "descResultado", "excepcion"})
public class ValidacionSimple {
    @XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
    protected String codigoResultado;
    @XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
    protected String descResultado;
    // Unmarshalling without schema validation leaves this null when the element is absent.
    @XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
    protected String excepcion;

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

    public String getExcepcion() {
        return excepcion;
    }

    public void setExcepcion(String value) {
        this.excepcion = value;
    }
}
