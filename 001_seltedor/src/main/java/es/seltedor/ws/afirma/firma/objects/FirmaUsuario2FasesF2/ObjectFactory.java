package es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2 package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    public ObjectFactory() {
    }

    /**
     * New instances have every reference field null and custodiarDocumento false.
     */
    public MensajeEntrada createMensajeEntrada() {
        return new MensajeEntrada();
    }

    /**
     * This is the top-level Respuesta; the nested wrapper comes from createMensajeSalidaRespuesta.
     */
    public Respuesta createRespuesta() {
        return new Respuesta();
    }

    /**
     * Create a new Excepcion object.
     */
    public Excepcion createExcepcion() {
        return new Excepcion();
    }

    public MensajeEntrada.Parametros createMensajeEntradaParametros() {
        return new MensajeEntrada.Parametros();
    }

    public MensajeSalida createMensajeSalida() {
        return new MensajeSalida();
    }

    /**
     * Create a new Respuesta object.
     */
    public MensajeSalida.Respuesta createMensajeSalidaRespuesta() {
        return new MensajeSalida.Respuesta();
    }

}
