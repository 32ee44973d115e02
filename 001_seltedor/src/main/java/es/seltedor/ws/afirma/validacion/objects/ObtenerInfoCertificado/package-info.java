/**
 * Gives this package's JAXB root elements and types the validation namespace.
 */
@XmlSchema(namespace = "http://afirmaws/ws/validacion")
package es.seltedor.ws.afirma.validacion.objects.ObtenerInfoCertificado;

import javax.xml.bind.annotation.XmlSchema;
