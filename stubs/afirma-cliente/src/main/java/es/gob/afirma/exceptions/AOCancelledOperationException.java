/*
 * Stand-in for the @firma client exception of the same name, which no package registry serves:
 * thrown when the user cancels an operation (here, when no password is given for a store).
 */
package es.gob.afirma.exceptions;

public class AOCancelledOperationException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public AOCancelledOperationException(final String msg) {
        super(msg);
    }
}
