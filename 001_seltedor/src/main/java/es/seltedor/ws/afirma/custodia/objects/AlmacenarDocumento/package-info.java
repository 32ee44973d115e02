/**
 * Sets the default XML namespace JAXB uses for this package's root elements and types.
 */
@XmlSchema(namespace = "http://afirmaws/ws/custodia")
package es.seltedor.ws.afirma.custodia.objects.AlmacenarDocumento;

import javax.xml.bind.annotation.XmlSchema;
