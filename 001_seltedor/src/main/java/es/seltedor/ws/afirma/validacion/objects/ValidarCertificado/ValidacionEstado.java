/*
 * Models, for JAXB binding, the status part of a certificate validation: a status code and
 * description, followed by any number of InfoMetodoVerificacion entries. Each entry carries its
 * own status, its dates and reason as raw text, an exception string, and a nested Metodo block
 * with server and protocol text. Unmarshalling fills the fields directly, and the list is reached
 * only through its getter, which creates it on demand. Marshalling writes the nested types in the
 * order their propOrder lists give.
 */
package es.seltedor.ws.afirma.validacion.objects.ValidarCertificado;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidacionEstado", propOrder = {"estado", "descEstado", "infoMetodoVerificacion"})
public class ValidacionEstado {
    // Without an explicit name the element takes the field name, so these elements stay lowercase,
    // while the list and Metodo elements are named explicitly.
    @XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
    protected String estado;
    @XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
    protected String descEstado;
    // Each repeated InfoMetodoVerificacion element becomes one list entry, in document order.
    // There is no setter, so the list is filled only by JAXB or by adding to what the getter
    // returns.
    @XmlElement(name = "InfoMetodoVerificacion", namespace = "http://afirmaws/ws/validacion", required = true)
    protected List<InfoMetodoVerificacion> infoMetodoVerificacion;

    public String getEstado() {
        return estado;
    }

    public void setEstado(String value) {
        this.estado = value;
    }

    public String getDescEstado() {
        return descEstado;
    }

    public void setDescEstado(String value) {
        this.descEstado = value;
    }

    // Creates the list on the first call, so this never returns null. The caller gets the live
    // list, so adding, removing or clearing entries changes this object and what is marshalled. On
    // a fresh instance, two calls return the same empty ArrayList.
    public List<InfoMetodoVerificacion> getInfoMetodoVerificacion() {
        if (this.infoMetodoVerificacion == null) {
            this.infoMetodoVerificacion = new ArrayList<InfoMetodoVerificacion>();
        }
        return this.infoMetodoVerificacion;
    }

    // The empty type name makes this an anonymous type nested under the status element. Its estado
    // and descEstado are separate from the outer fields of the same names.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"estado", "descEstado", "fechaUltimaActualizacion", "fechaRevocacion", "motivo", "metodo", "excepcion"})
    public static class InfoMetodoVerificacion {
        @XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
        protected String estado;
        @XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
        protected String descEstado;
        // Both date fields keep the raw element text, and nothing here parses them, so callers
        // must parse them themselves.
        @XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
        protected String fechaUltimaActualizacion;
        @XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
        protected String fechaRevocacion;
        @XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
        protected String motivo;
        // Metodo is nested one level deeper as another anonymous type, which is why it is
        // referenced through the enclosing class name.
        @XmlElement(name = "Metodo", namespace = "http://afirmaws/ws/validacion", required = true)
        protected InfoMetodoVerificacion.Metodo metodo;
        // If the element is absent, this field stays null, the same as every other field here.
        @XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
        protected String excepcion;

        public String getEstado() {
            return estado;
        }

        public void setEstado(String value) {
            this.estado = value;
        }

        public String getDescEstado() {
            return descEstado;
        }

        public void setDescEstado(String value) {
            this.descEstado = value;
        }

        public String getFechaUltimaActualizacion() {
            return fechaUltimaActualizacion;
        }

        public void setFechaUltimaActualizacion(String value) {
            this.fechaUltimaActualizacion = value;
        }

        public String getFechaRevocacion() {
            return fechaRevocacion;
        }

        public void setFechaRevocacion(String value) {
            this.fechaRevocacion = value;
        }

        public String getMotivo() {
            return motivo;
        }

        public void setMotivo(String value) {
            this.motivo = value;
        }

        public InfoMetodoVerificacion.Metodo getMetodo() {
            return metodo;
        }

        public void setMetodo(InfoMetodoVerificacion.Metodo value) {
            this.metodo = value;
        }

        public String getExcepcion() {
            return excepcion;
        }

        public void setExcepcion(String value) {
            this.excepcion = value;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"urlServidor", "protocolo"})
        public static class Metodo {
            @XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
            protected String urlServidor;
            @XmlElement(namespace = "http://afirmaws/ws/validacion", required = true)
            protected String protocolo;

            public String getUrlServidor() {
                return urlServidor;
            }

            public void setUrlServidor(String value) {
                this.urlServidor = value;
            }

            public String getProtocolo() {
                return protocolo;
            }

            public void setProtocolo(String value) {
                this.protocolo = value;
            }
        }
    }
}
