/**
 * Sets this package's default schema namespace to the validation namespace.
 */
@XmlSchema(namespace = "http://afirmaws/ws/validacion")
package es.seltedor.ws.afirma.validacion.objects.ValidarCertificado;

import javax.xml.bind.annotation.XmlSchema;
