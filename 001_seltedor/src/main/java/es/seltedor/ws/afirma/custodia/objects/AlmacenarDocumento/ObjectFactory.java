package es.seltedor.ws.afirma.custodia.objects.AlmacenarDocumento;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * <p>Clase ObjectFactory para generar objetos de contenido asociados al paquete 
 * <p>es.seltedor.ws.afirma.custodia.objects.AlmacenarDocumento
 * <p>Esta clase permite crear al programador objetos nuevos.
 * ObjectFactory permite asociar un elemento (XML) a su objeto (Java).
 * 
 */
@XmlRegistry
public class ObjectFactory{
    
    /**
     * Crear un objeto ObjectFactory
     */
    public ObjectFactory() {
    }

    /**
     * Crear un objeto nuevo pertenece a la clase Respuesta 
     * @see Respuesta
     */
    public Respuesta createRespuesta() {
        // @XmlRegistry lets a JAXBContext built on this package find its classes through these
        // create methods. This one builds the top-level Respuesta (estado, descripcion,
        // idDocumento).
        return new Respuesta();
    }

    /**
     * Create an instance of {@link MensajeEntrada }
     */
    public MensajeEntrada createMensajeEntrada() {
        return new MensajeEntrada();
    }

    /**
     * createMensajeEntradaParametros()
     * @see MensajeEntrada.Parametros
     */
    public MensajeEntrada.Parametros createMensajeEntradaParametros() {
        return new MensajeEntrada.Parametros();
    }
    
    /**
     * Create an instance of {@link Excepcion }
     */
    public Excepcion createExcepcion() {
        return new Excepcion();
    }

    /**
     * createMensajeSalidaRespuesta()
     * @see MensajeSalida.Respuesta
     */
    public MensajeSalida.Respuesta createMensajeSalidaRespuesta() {
        // This builds the wrapper that holds Respuesta and Excepcion, which is a different class
        // from the one createRespuesta returns.
        return new MensajeSalida.Respuesta();
    }

    /**
     * createMensajeSalida()
     * @see MensajeSalida 
     */
    public MensajeSalida createMensajeSalida() {
        return new MensajeSalida();
    }
}
