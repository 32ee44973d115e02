package es.seltedor.agora.business.sge.plugin.documentos.exception;

/**
 * Error técnico al guardar o leer un documento en el gestor documental.
 */
public class TechnicalDocumentoException extends Exception {

    private static final long serialVersionUID = 1L;

    public TechnicalDocumentoException(String mensaje, Throwable causa) {
        super(mensaje, causa);
    }
}
