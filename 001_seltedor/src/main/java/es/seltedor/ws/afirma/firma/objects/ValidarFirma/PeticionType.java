package es.seltedor.ws.afirma.firma.objects.ValidarFirma;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * <p>Clase Java para PeticionType.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * <p>
 * <pre>
 * &lt;simpleType name="PeticionType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="ValidarFirma"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlEnum
public enum PeticionType {

    @XmlEnumValue("ValidarFirma")
    VALIDAR_FIRMA("ValidarFirma");
    private final String value;

    PeticionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static PeticionType fromValue(String v) {
        for (PeticionType c: PeticionType.values()) {
            // The match is exact and case-sensitive. Any other text throws
            // IllegalArgumentException, and null throws NullPointerException at v.toString().
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v.toString());
    }

}
