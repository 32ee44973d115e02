package es.seltedor.ws.afirma.custodia.objects.AlmacenarDocumento;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * Enumerado con el tipo de petición del mensaje de entrada del servicio de custodia.
 * 
 * <pre>
 * &lt;simpleType name="PeticionType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="AlmacenarDocumento"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlEnum
public enum PeticionType {


    /**
     * Petición para almacenar un documento en el servicio de custodia.
     * 
     */
    @XmlEnumValue("AlmacenarDocumento")
    ALMACENAR_DOCUMENTO("AlmacenarDocumento");
    private final String value;

    PeticionType(String v) {
        value = v;
    }

    /**
     * Devuelve el valor del enumerado.
     * 
     * @return the string value
     */
    public String value() {
        return value;
    }

    /**
     * Devuelve el valor real del enumerado buscando contra la lista de valore disponibles.
     * 
     * @param v valor en texto del enumerado
     * @return the enum value or error if not found
     */
    public static PeticionType fromValue(String v) {
        // Matching is exact and case-sensitive against the XML text, not against the constant
        // name.
        for (PeticionType c: PeticionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // A null v reaches here too, because equals(null) is false, and v.toString() then throws
        // NullPointerException rather than IllegalArgumentException.
        throw new IllegalArgumentException(v.toString());
    }
}
