package es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2;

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
 *     &lt;enumeration value="FirmaUsuario2FasesF2"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlEnum
public enum PeticionType {

    /**
     * The only accepted request name. The constant name differs from the XML string, so the
     * annotation is what links them.
     */
    @XmlEnumValue("FirmaUsuario2FasesF2")
    FIRMA_USUARIO_2_FASES_F_2("FirmaUsuario2FasesF2");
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
        // Any other string throws IllegalArgumentException, and null throws NullPointerException
        // here.
        throw new IllegalArgumentException(v.toString());
    }

}
