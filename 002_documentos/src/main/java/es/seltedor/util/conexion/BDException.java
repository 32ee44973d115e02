package es.seltedor.util.conexion;

/**
 * Error al acceder a la base de datos.
 */
public class BDException extends Exception {

    private static final long serialVersionUID = 1L;

    public BDException(String mensaje, Throwable causa) {
        super(mensaje, causa);
    }
}
