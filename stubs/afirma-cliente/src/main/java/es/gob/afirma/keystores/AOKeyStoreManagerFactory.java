/*
 * Stand-in for the @firma client key store factory, which no package registry serves: opens a key
 * store file of the given type with the callback's password.
 */
package es.gob.afirma.keystores;

import es.gob.afirma.exceptions.AOException;
import es.gob.afirma.misc.AOConstants.AOKeyStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.security.KeyStore;

import javax.security.auth.callback.PasswordCallback;

public final class AOKeyStoreManagerFactory {

    private AOKeyStoreManagerFactory() {
    }

    /**
     * @param store tipo de almacen
     * @param path fichero del almacen, o recurso del classpath si no existe como fichero
     * @param description no se usa
     * @param pssCallback contrasena del almacen (null: almacen sin contrasena)
     * @param parentComponent no se usa
     */
    public static AOKeyStoreManager getAOKeyStoreManager(final AOKeyStore store, final String path,
            final String description, final PasswordCallback pssCallback, final Object parentComponent)
            throws AOException {
        if (store == null) {
            throw new AOException("Tipo de almacen no soportado", null);
        }
        final char[] password = pssCallback == null ? null : pssCallback.getPassword();
        try (InputStream is = open(path)) {
            final KeyStore ks = KeyStore.getInstance(store.getProviderName());
            ks.load(is, password);
            return new AOKeyStoreManager(ks);
        } catch (final Exception e) {
            throw new AOException("No se ha podido abrir el almacen " + path, e);
        }
    }

    private static InputStream open(final String path) throws Exception {
        if (new File(path).isFile()) {
            return new FileInputStream(path);
        }
        final InputStream is = AOKeyStoreManagerFactory.class.getClassLoader().getResourceAsStream(path);
        if (is == null) {
            throw new FileNotFoundException(path);
        }
        return is;
    }
}
