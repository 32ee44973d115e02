/*
 * Stand-in for the @firma client class of the same name (es.gob.afirma.callbacks), which no
 * package registry serves: a password callback that already holds its password.
 */
package es.gob.afirma.callbacks;

import javax.security.auth.callback.PasswordCallback;

public final class CachePasswordCallback extends PasswordCallback {

    private static final long serialVersionUID = 1L;

    public CachePasswordCallback(final char[] password) {
        super("Contrasena", false);
        setPassword(password);
    }
}
