package es.seltedor.merlin.licitacion.exceptions;

/**
 * Nueva clase para tratar todas las excepciones producidas por el sistema
 * 
 */
public class SleException extends RuntimeException {

	/**
	 * Keep this value unchanged so that serialized instances stay compatible. The class extends
	 * RuntimeException, so declaring it never forces callers to catch it.
	 */
	private static final long serialVersionUID = -3216097949945847286L;
    
    /**
     * Constructor para la nueva excepción creada
     * 
     * @param mensajeError descripción de la causa que ha producido la
     * excepción
     */
    public SleException(String mensajeError) {

		super(mensajeError);
	}
    
    /**
     * Like the constructor above, but allow the caller to also supply a nested
     * exception.
     * 
     * @param mensajeError the error message.
     * @param exception the exception that caused this exception to be thrown.
     */
    public SleException(String mensajeError, Throwable exception) {
        super(mensajeError, exception);
    }
    
    /**
     * Like the constructor above, but the caller supplies the stack trace as text.
     * The stack trace is not kept; only the message is used.
     * 
     * @param mensajeError the error message.
     * @param stackTrace traza de la excepción en formato texto
     */
    public SleException(String mensajeError, String stackTrace) {
        super(mensajeError);
    }
}
