/*
 * Stand-in for the @firma client exception of the same name, which no package registry serves.
 */
package es.gob.afirma.exceptions;

public class AOException extends Exception {

    private static final long serialVersionUID = 1L;

    public AOException(final String msg, final Throwable cause) {
        super(msg, cause);
    }
}
