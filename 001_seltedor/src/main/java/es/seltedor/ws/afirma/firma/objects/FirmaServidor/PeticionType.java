/*
 * JAXB enum for the request kind, with a single constant mapped to the XML text FirmaServidor.
 */
package es.seltedor.ws.afirma.firma.objects.FirmaServidor;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum PeticionType {

    @XmlEnumValue("FirmaServidor")
    FIRMA_SERVIDOR("FirmaServidor");
    private final String value;

    PeticionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static PeticionType fromValue(String v) {
        for (PeticionType c: PeticionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Only the exact text FirmaServidor resolves; any other string throws with that text as
        // the message, and null throws NullPointerException.
        throw new IllegalArgumentException(v.toString());
    }

}
