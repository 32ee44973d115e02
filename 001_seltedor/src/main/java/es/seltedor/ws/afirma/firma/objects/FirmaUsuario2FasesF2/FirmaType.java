package es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * <p>Clase Java para FirmaType.
 * 
 * <p>El siguiente fragmento de esquema especifica el contenido que se espera que haya en esta clase.
 * <p>
 * <pre>
 * &lt;simpleType name="FirmaType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CADES-BES"/>
 *     &lt;enumeration value="CADES-T"/>
 *     &lt;enumeration value="CMS"/>
 *     &lt;enumeration value="CMS-T"/>
 *     &lt;enumeration value="ODF"/>
 *     &lt;enumeration value="PDF"/>
 *     &lt;enumeration value="PKCS7"/>
 *     &lt;enumeration value="XADES-BES"/>
 *     &lt;enumeration value="XADES-T"/>
 *     &lt;enumeration value="XMLDSIG"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlEnum
public enum FirmaType {

    /**
     * Each annotation string must equal the constructor argument. JAXB maps XML through the
     * annotation, while fromValue compares against the field. Constants with no annotation map by
     * their own name, which is why CMS or PDF need none.
     */
    @XmlEnumValue("CADES-BES")
    CADES_BES("CADES-BES"),
    @XmlEnumValue("CADES-T")
    CADES_T("CADES-T"),
    CMS("CMS"),
    @XmlEnumValue("CMS-T")
    CMS_T("CMS-T"),
    ODF("ODF"),
    PDF("PDF"),
    @XmlEnumValue("PKCS7")
    PKCS_7("PKCS7"),
    @XmlEnumValue("XADES-BES")
    XADES_BES("XADES-BES"),
    @XmlEnumValue("XADES-T")
    XADES_T("XADES-T"),
    XMLDSIG("XMLDSIG");
    private final String value;

    FirmaType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static FirmaType fromValue(String v) {
        for (FirmaType c: FirmaType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Matching is exact and case-sensitive. An unknown string throws IllegalArgumentException,
        // and null throws NullPointerException here at v.toString().
        throw new IllegalArgumentException(v.toString());
    }

}
