/*
 * Stand-in for the @firma client utility class, which no package registry serves: only the raw
 * base64 encoder (no line breaks) that the callers use.
 */
package es.gob.afirma.misc;

import java.util.Base64;

public final class AOCryptoUtil {

    private AOCryptoUtil() {
    }

    public static final class RawBASE64Encoder {

        public String encode(final byte[] data) {
            return Base64.getEncoder().encodeToString(data);
        }
    }
}
