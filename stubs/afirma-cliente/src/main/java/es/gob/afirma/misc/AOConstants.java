/*
 * Stand-in for the @firma client constants class, which no package registry serves: only the key
 * store types that the callers name, each with its java.security.KeyStore type.
 */
package es.gob.afirma.misc;

public final class AOConstants {

    private AOConstants() {
    }

    public enum AOKeyStore {
        JAVA("JKS"),
        PKCS12("PKCS12"),
        JCEKS("JCEKS");

        private final String providerName;

        AOKeyStore(final String providerName) {
            this.providerName = providerName;
        }

        public String getProviderName() {
            return providerName;
        }
    }
}
