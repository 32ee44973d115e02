/*
 * Stand-in for the @firma client key store manager, which no package registry serves: lists the
 * aliases of an open java.security.KeyStore and gives its key entries and certificates.
 */
package es.gob.afirma.keystores;

import es.gob.afirma.exceptions.AOCancelledOperationException;
import es.gob.afirma.exceptions.AOException;

import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Collections;

import javax.security.auth.callback.PasswordCallback;

public final class AOKeyStoreManager {

    private final KeyStore ks;

    AOKeyStoreManager(final KeyStore ks) {
        this.ks = ks;
    }

    public String[] getAliases() {
        try {
            return Collections.list(ks.aliases()).toArray(new String[0]);
        } catch (final Exception e) {
            return new String[0];
        }
    }

    public KeyStore.PrivateKeyEntry getKeyEntry(final String alias, final PasswordCallback pssCallback) throws AOException {
        if (pssCallback == null) {
            throw new AOCancelledOperationException("No se ha indicado la contrasena de la clave " + alias);
        }
        try {
            return (KeyStore.PrivateKeyEntry) ks.getEntry(alias, new KeyStore.PasswordProtection(pssCallback.getPassword()));
        } catch (final Exception e) {
            throw new AOException("No se ha podido obtener la clave " + alias, e);
        }
    }

    public Certificate getCertificate(final String alias) {
        try {
            return ks.getCertificate(alias);
        } catch (final Exception e) {
            return null;
        }
    }
}
