package es.seltedor.ws.afirma.firma.objects.ValidarFirma;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the es.seltedor.ws.afirma.firma.objects.ValidarFirma
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content can
 * consist of schema derived interfaces and classes representing the binding of schema
 * type definitions, element declarations and model groups. Factory methods for each
 * of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: es.seltedor.ws.afirma.firma.objects.ValidarFirma
     * 
     */
    public ObjectFactory() {
    }
    
    /**
     * Create an instance of {@link MensajeSalida }
     * 
     */
    public MensajeSalida createMensajeSalida() {
        // A JAXBContext built from this package name starts from this @XmlRegistry class. The
        // types it knows are those returned here plus those reachable from their fields.
        return new MensajeSalida();
    }

    
    /**
     * Create an instance of {@link Respuesta }
     * 
     */
    public Respuesta createRespuesta() {
        // This is the top-level result type; the nested wrapper of the same simple name comes from
        // createMensajeSalidaRespuesta.
        return new Respuesta();
    }

    /**
     * Create an instance of {@link Respuesta.Descripcion.ValidacionFirmaElectronica }
     * 
     */
    public Respuesta.Descripcion.ValidacionFirmaElectronica createRespuestaDescripcionValidacionFirmaElectronica() {
        // Each level of the Respuesta tree starts empty. Callers create Descripcion,
        // ValidacionFirmaElectronica, InformacionAdicional and Firmante separately and link them
        // through the setters.
        return new Respuesta.Descripcion.ValidacionFirmaElectronica();
    }

    /**
     * Create an instance of {@link Respuesta.Descripcion }
     * 
     */
    public Respuesta.Descripcion createRespuestaDescripcion() {
        return new Respuesta.Descripcion();
    }

    /**
     * Create an instance of {@link Respuesta.Descripcion.ValidacionFirmaElectronica.InformacionAdicional }
     * 
     */
    public Respuesta.Descripcion.ValidacionFirmaElectronica.InformacionAdicional createRespuestaDescripcionValidacionFirmaElectronicaInformacionAdicional() {
        return new Respuesta.Descripcion.ValidacionFirmaElectronica.InformacionAdicional();
    }

    
    /**
     * Create an instance of {@link MensajeEntrada }
     * 
     */
    public MensajeEntrada createMensajeEntrada() {
        return new MensajeEntrada();
    }
    
    /**
     * Create an instance of {@link MensajeEntrada.Parametros }
     * 
     */
    public MensajeEntrada.Parametros createMensajeEntradaParametros() {
        return new MensajeEntrada.Parametros();
    }
    /**
     * Create an instance of {@link Respuesta.Descripcion.ValidacionFirmaElectronica.InformacionAdicional.Firmante }
     * 
     */
    public Respuesta.Descripcion.ValidacionFirmaElectronica.InformacionAdicional.Firmante createRespuestaDescripcionValidacionFirmaElectronicaInformacionAdicionalFirmante() {
        return new Respuesta.Descripcion.ValidacionFirmaElectronica.InformacionAdicional.Firmante();
    }

    /**
     * Create an instance of {@link Excepcion }
     * 
     */
    public Excepcion createExcepcion() {
        return new Excepcion();
    }

    /**
     * Create an instance of {@link MensajeSalida.Respuesta }
     * 
     */
    public MensajeSalida.Respuesta createMensajeSalidaRespuesta() {
        return new MensajeSalida.Respuesta();
    }
    
}
