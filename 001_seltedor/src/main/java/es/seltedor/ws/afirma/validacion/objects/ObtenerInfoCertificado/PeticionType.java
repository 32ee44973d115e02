/*
 * Maps the single request kind of this message set to and from its XML text, so JAXB can read and
 * write the peticion element.
 */
package es.seltedor.ws.afirma.validacion.objects.ObtenerInfoCertificado;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum PeticionType {

	@XmlEnumValue("ObtenerInfoCertificado")
	OBTENER_INFO_CERTIFICADO("ObtenerInfoCertificado");
	private final String value;

	PeticionType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matching is exact and case-sensitive; an unmatched string throws IllegalArgumentException
	 * carrying that string.
	 */
	public static PeticionType fromValue(String v) {
		for (PeticionType c : PeticionType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v.toString());
	}

}
