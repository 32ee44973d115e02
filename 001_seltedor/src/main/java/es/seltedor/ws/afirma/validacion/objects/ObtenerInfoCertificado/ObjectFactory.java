package es.seltedor.ws.afirma.validacion.objects.ObtenerInfoCertificado;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXBContext.newInstance finds this registry when given this package name. The classes returned
 * by its create methods, and those they reference, become bound.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for this package.
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link ResultadoProcesamiento }
	 * 
	 */
	public ResultadoProcesamiento createResultadoProcesamiento() {
		// Each method only calls the no-argument constructor, which every bound class needs for
		// unmarshalling.
		return new ResultadoProcesamiento();
	}

	/**
	 * Create an instance of
	 * {@link ResultadoProcesamiento.InfoCertificado.Campo }
	 * 
	 */
	public ResultadoProcesamiento.InfoCertificado.Campo createResultadoProcesamientoInfoCertificadoCampo() {
		return new ResultadoProcesamiento.InfoCertificado.Campo();
	}

	/**
	 * Create an instance of {@link MensajeSalida.Respuesta }
	 * 
	 */
	public MensajeSalida.Respuesta createMensajeSalidaRespuesta() {
		return new MensajeSalida.Respuesta();
	}

	/**
	 * Create an instance of {@link MensajeEntrada.Parametros }
	 * 
	 */
	public MensajeEntrada.Parametros createMensajeEntradaParametros() {
		return new MensajeEntrada.Parametros();
	}

	/**
	 * Create an instance of {@link ResultadoProcesamiento.InfoCertificado }
	 * 
	 */
	public ResultadoProcesamiento.InfoCertificado createResultadoProcesamientoInfoCertificado() {
		return new ResultadoProcesamiento.InfoCertificado();
	}

	/**
	 * Create an instance of {@link MensajeSalida }
	 * 
	 */
	public MensajeSalida createMensajeSalida() {
		return new MensajeSalida();
	}

	/**
	 * Create an instance of {@link Excepcion }
	 * 
	 */
	public Excepcion createExcepcion() {
		return new Excepcion();
	}

	/**
	 * Create an instance of {@link MensajeEntrada }
	 * 
	 */
	public MensajeEntrada createMensajeEntrada() {
		// Returns an empty request. Its fields must be set before marshalling, or they are
		// omitted.
		return new MensajeEntrada();
	}

}
