/*
 * Maps the single request kind of the validation message set to and from its XML text for the
 * peticion element.
 */
package es.seltedor.ws.afirma.validacion.objects.ValidarCertificado;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum PeticionType {

	@XmlEnumValue("ValidarCertificado")
	VALIDAR_CERTIFICADO("ValidarCertificado");
	private final String value;

	PeticionType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Exact, case-sensitive match; any other string throws IllegalArgumentException naming it.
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
