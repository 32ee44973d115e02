/*
 * Closed set of four hash algorithm names, each constant carrying its exact text form.
 */
package es.seltedor.ws.afirma.firma.objects.FirmaServidor;

import javax.xml.bind.annotation.XmlEnum;

@XmlEnum
public enum HashType {

    SHA1("SHA1"),
    SHA256("SHA256"),
    SHA384("SHA384"),
    SHA512("SHA512");
    private final String value;

    HashType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan by exact, case-sensitive text: "SHA256" gives SHA256, while "sha256" throws
     * IllegalArgumentException naming the input.
     */
    public static HashType fromValue(String v) {
        for (HashType c: HashType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v.toString());
    }

}
