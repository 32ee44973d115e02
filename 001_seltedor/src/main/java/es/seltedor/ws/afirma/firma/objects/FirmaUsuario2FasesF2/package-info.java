/**
 * Sets the default XML namespace that JAXB applies to the mapped classes in this package.
 */
@XmlSchema(namespace = "http://afirmaws/ws/firma")
package es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2;

import javax.xml.bind.annotation.XmlSchema;
