package es.seltedor.ws.afirma.firma.objects.ValidarFirma;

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
            // The match is exact and case-sensitive, so "cades-bes" throws
            // IllegalArgumentException. A null argument matches nothing and then throws
            // NullPointerException at v.toString().
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v.toString());
    }

}
