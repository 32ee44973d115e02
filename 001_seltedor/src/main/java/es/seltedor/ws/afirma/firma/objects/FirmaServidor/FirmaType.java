/*
 * JAXB enum of signature formats; each constant carries the exact XML text it marshals to, and
 * fromValue maps that text back.
 */
package es.seltedor.ws.afirma.firma.objects.FirmaServidor;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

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
    /**
     * The Java name PKCS_7 differs from its XML text PKCS7, so name() and value() disagree for
     * this constant.
     */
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
        // Matching is exact and case-sensitive, so "cades-bes" throws; a null argument matches
        // nothing and then fails here with NullPointerException.
        throw new IllegalArgumentException(v.toString());
    }

}
