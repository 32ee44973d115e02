package es.seltedor.ws.afirma.validacion.objects.ValidarCertificado;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB looks up this registry when a context is built from this package name. Each create method
 * registers its return type, and the types those classes reference are bound as well.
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
	 * Create an instance of
	 * {@link ResultadoProcesamiento.InfoCertificado.Campo }
	 * 
	 */
	public ResultadoProcesamiento.InfoCertificado.Campo createResultadoProcesamientoInfoCertificadoCampo() {
		// Factory methods only call no-argument constructors, which every class bound here must
		// keep for unmarshalling.
		return new ResultadoProcesamiento.InfoCertificado.Campo();
	}

	/**
	 * Create an instance of {@link ValidacionCadena.ErrorCertificado }
	 * 
	 */
	public ValidacionCadena.ErrorCertificado createValidacionCadenaErrorCertificado() {
		return new ValidacionCadena.ErrorCertificado();
	}

	/**
	 * Create an instance of {@link MensajeEntrada }
	 * 
	 */
	public MensajeEntrada createMensajeEntrada() {
		// Returns an empty request. Set peticion, versionMsg and parametros before marshalling,
		// since null elements are omitted.
		return new MensajeEntrada();
	}

	/**
	 * Create an instance of {@link ValidacionEstado.InfoMetodoVerificacion.Metodo }
	 * 
	 */
	public ValidacionEstado.InfoMetodoVerificacion.Metodo createValidacionEstadoInfoMetodoVerificacionMetodo() {
		// Method names join the enclosing class path, so nested classes with the same simple name
		// do not collide.
		return new ValidacionEstado.InfoMetodoVerificacion.Metodo();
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
	 * Create an instance of {@link ValidacionCadena }
	 * 
	 */
	public ValidacionCadena createValidacionCadena() {
		return new ValidacionCadena();
	}

	/**
	 * Create an instance of {@link ResultadoProcesamiento.ResultadoValidacion }
	 * 
	 */
	public ResultadoProcesamiento.ResultadoValidacion createResultadoProcesamientoResultadoValidacion() {
		return new ResultadoProcesamiento.ResultadoValidacion();
	}

	/**
	 * Create an instance of {@link ValidacionEstado.InfoMetodoVerificacion }
	 * 
	 */
	public ValidacionEstado.InfoMetodoVerificacion createValidacionEstadoInfoMetodoVerificacion() {
		return new ValidacionEstado.InfoMetodoVerificacion();
	}

	/**
	 * Create an instance of {@link ResultadoProcesamiento }
	 * 
	 */
	public ResultadoProcesamiento createResultadoProcesamiento() {
		return new ResultadoProcesamiento();
	}

	/**
	 * Create an instance of {@link ResultadoProcesamiento.InfoCertificado }
	 * 
	 */
	public ResultadoProcesamiento.InfoCertificado createResultadoProcesamientoInfoCertificado() {
		return new ResultadoProcesamiento.InfoCertificado();
	}

	/**
	 * Create an instance of {@link ValidacionSimple }
	 * 
	 */
	public ValidacionSimple createValidacionSimple() {
		return new ValidacionSimple();
	}

	/**
	 * Create an instance of {@link ValidacionEstado }
	 * 
	 */
	public ValidacionEstado createValidacionEstado() {
		return new ValidacionEstado();
	}

}
