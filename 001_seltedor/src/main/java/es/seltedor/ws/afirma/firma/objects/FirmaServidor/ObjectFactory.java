package es.seltedor.ws.afirma.firma.objects.FirmaServidor;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB loads this registry when the context is built from the package name. It holds one create
 * method per bound class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: es.seltedor.ws.afirma.firma.objects.FirmaServidor
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link MensajeEntrada.Parametros }
     * 
     */
    public MensajeEntrada.Parametros createMensajeEntradaParametros() {
        return new MensajeEntrada.Parametros();
    }

    /**
     * Create an instance of {@link MensajeSalida.Respuesta }
     * 
     */
    public MensajeSalida.Respuesta createMensajeSalidaRespuesta() {
        return new MensajeSalida.Respuesta();
    }

    /**
     * Create an instance of {@link Excepcion }
     * 
     */
    public Excepcion createExcepcion() {
        return new Excepcion();
    }

    /**
     * Create an instance of {@link MensajeSalida }
     * 
     */
    public MensajeSalida createMensajeSalida() {
        return new MensajeSalida();
    }

    /**
     * Create an instance of {@link MensajeEntrada }
     * 
     */
    public MensajeEntrada createMensajeEntrada() {
        return new MensajeEntrada();
    }

    /**
     * Create an instance of {@link Respuesta }
     * 
     */
    public Respuesta createRespuesta() {
        // This creates the top-level Respuesta, not the nested MensajeSalida.Respuesta.
        return new Respuesta();
    }

}
