/*
 * Stand-in for the @firma platform: the operations of its six services, as Axis RPC methods that
 * take the request XML as a string and answer the response XML as a string. Every answer is
 * computed from the request; bad input gets an Excepcion (codigoError, descripcion) inside the
 * response, as the platform does, not a SOAP fault. Documents kept by AlmacenarDocumento live in
 * memory until the server stops.
 */
package es.seltedor.stubs.afirma;

import java.io.StringReader;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.util.Base64;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class ServiciosAfirma {

    private static final String NS_FIRMA = "http://afirmaws/ws/firma";
    private static final String NS_CUSTODIA = "http://afirmaws/ws/custodia";
    private static final String NS_VALIDACION = "http://afirmaws/ws/validacion";

    private static final Map<String, byte[]> DOCUMENTOS = new ConcurrentHashMap<String, byte[]>();
    private static final AtomicLong SECUENCIA = new AtomicLong();

    public String almacenarDocumento(String xml) {
        try {
            Element p = parametros(xml);
            byte[] documento = binario(p, "documento");
            if (documento == null) {
                return excepcion(NS_CUSTODIA, "AlmacenarDocumento", "DOCUMENTO_AUSENTE", "No se ha enviado el documento");
            }
            String id = String.valueOf(SECUENCIA.incrementAndGet());
            DOCUMENTOS.put(id, documento);
            return salida(NS_CUSTODIA, "AlmacenarDocumento", "<Respuesta>" + elemento("estado", "true")
                    + elemento("descripcion", "Documento custodiado") + elemento("idDocumento", id) + "</Respuesta>");
        } catch (Exception e) {
            return excepcion(NS_CUSTODIA, "AlmacenarDocumento", "PETICION_NO_VALIDA", e.toString());
        }
    }

    public String firmaServidor(String xml) {
        try {
            Element p = parametros(xml);
            byte[] documento = binario(p, "documento");
            if (documento == null) {
                documento = DOCUMENTOS.get(String.valueOf(texto(p, "idDocumento")));
            }
            if (documento == null) {
                return excepcion(NS_FIRMA, "FirmaServidor", "DOCUMENTO_NO_ENCONTRADO", "No existe el documento " + texto(p, "idDocumento"));
            }
            KeyStore firmantes = ServidorAfirma.almacen("firmantes");
            String firmante = texto(p, "firmante");
            if (firmante == null || !firmantes.isKeyEntry(firmante)) {
                return excepcion(NS_FIRMA, "FirmaServidor", "FIRMANTE_DESCONOCIDO", "No existe el firmante " + firmante);
            }
            KeyStore.PrivateKeyEntry clave = (KeyStore.PrivateKeyEntry) firmantes.getEntry(firmante,
                    new KeyStore.PasswordProtection(ServidorAfirma.configuracion().getProperty("firmantes.password").toCharArray()));
            String formato = texto(p, "formatoFirma") == null ? "CMS" : texto(p, "formatoFirma");
            String hash = texto(p, "algoritmoHash") == null ? "SHA256" : texto(p, "algoritmoHash");
            byte[] firma;
            if (formato.startsWith("XADES") || "XMLDSIG".equals(formato)) {
                firma = Criptografia.firmaXades(documento, clave);
            } else if (formato.startsWith("CADES") || formato.startsWith("CMS") || "PKCS7".equals(formato)) {
                firma = Criptografia.firmaCms(documento, hash + "withRSA", clave);
            } else {
                return excepcion(NS_FIRMA, "FirmaServidor", "FORMATO_NO_SOPORTADO", "Formato de firma no soportado: " + formato);
            }
            return salida(NS_FIRMA, "FirmaServidor", "<Respuesta>" + elemento("estado", "true") + elemento("descripcion", "Firma realizada")
                    + elemento("idTransaccion", String.valueOf(SECUENCIA.incrementAndGet()))
                    + elemento("firmaElectronica", Base64.getEncoder().encodeToString(firma)) + elemento("formatoFirma", formato) + "</Respuesta>");
        } catch (Exception e) {
            return excepcion(NS_FIRMA, "FirmaServidor", "PETICION_NO_VALIDA", e.toString());
        }
    }

    public String validarFirma(String xml) {
        String motivo;
        try {
            Element p = parametros(xml);
            String hash = texto(p, "hash");
            // Only the CMS signature's mathematics is checked here: each signer against the
            // certificate embedded in the signature, with no trust chain or revocation check of
            // that certificate. The @firma platform's signature validation also validates the
            // signer's certificate. An XML signature cannot be read as CMS here, so it is answered
            // with FIRMA_NO_DECODIFICABLE.
            motivo = Criptografia.verificarCms(Base64.getMimeDecoder().decode(texto(p, "firmaElectronica")), binario(p, "datos"),
                    hash == null ? null : Base64.getMimeDecoder().decode(hash));
        } catch (Exception e) {
            return excepcion(NS_FIRMA, "ValidarFirma", "FIRMA_NO_DECODIFICABLE", "No se ha podido leer la firma: " + e);
        }
        String conclusion = motivo == null ? "La firma es valida" : "La firma no es valida: " + motivo;
        return salida(NS_FIRMA, "ValidarFirma", "<Respuesta>" + elemento("estado", String.valueOf(motivo == null))
                + "<descripcion><validacionFirmaElectronica>" + elemento("proceso", "Validacion de firma CMS")
                + elemento("conclusion", conclusion) + "</validacionFirmaElectronica></descripcion></Respuesta>");
    }

    public String firmaUsuario2FasesF2(String xml) {
        try {
            Element p = parametros(xml);
            byte[] firma = Base64.getMimeDecoder().decode(texto(p, "firmaElectronica"));
            X509Certificate cert = Criptografia.certificado(Base64.getMimeDecoder().decode(texto(p, "certificadoFirmante")));
            byte[] documento = binario(p, "documento");
            if (!Criptografia.firmadoPor(firma, documento, cert)) {
                return excepcion(NS_FIRMA, "FirmaUsuario2FasesF2", "FIRMA_NO_VALIDA",
                        "La firma no es del certificado firmante o no corresponde a los datos");
            }
            String idDocumento = null;
            if (documento != null && "true".equals(texto(p, "custodiarDocumento"))) {
                idDocumento = String.valueOf(SECUENCIA.incrementAndGet());
                DOCUMENTOS.put(idDocumento, documento);
            }
            String transaccion = String.valueOf(SECUENCIA.incrementAndGet());
            StringBuilder huella = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(firma)) {
                huella.append(String.format("%02x", b));
            }
            String justificante = "Firma de " + Criptografia.nombre(cert.getSubjectX500Principal()) + " (certificado " + cert.getSerialNumber()
                    + ") registrada el " + Instant.now() + " en la transaccion " + transaccion + "; SHA-256 de la firma: " + huella;
            return salida(NS_FIRMA, "FirmaUsuario2FasesF2", "<Respuesta>" + elemento("estado", "true")
                    + elemento("descripcion", "Firma registrada") + elemento("idTransaccion", transaccion)
                    + elemento("idDocumento", idDocumento) + elemento("justificanteFirmaElectronica", justificante) + "</Respuesta>");
        } catch (Exception e) {
            return excepcion(NS_FIRMA, "FirmaUsuario2FasesF2", "PETICION_NO_VALIDA", "No se ha podido leer la firma o el certificado: " + e);
        }
    }

    public String validarCertificado(String xml) {
        return informacionCertificado(xml, "ValidarCertificado", true);
    }

    public String obtenerInfoCertificado(String xml) {
        return informacionCertificado(xml, "ObtenerInfoCertificado", false);
    }

    private String informacionCertificado(String xml, String peticion, boolean validar) {
        try {
            X509Certificate cert = Criptografia.certificado(Base64.getMimeDecoder().decode(texto(parametros(xml), "certificado")));
            StringBuilder sb = new StringBuilder("<ResultadoProcesamiento><InfoCertificado>");
            for (Map.Entry<String, String> campo : Criptografia.campos(cert).entrySet()) {
                sb.append("<Campo>").append(elemento("idCampo", campo.getKey())).append(elemento("valorCampo", campo.getValue())).append("</Campo>");
            }
            sb.append("</InfoCertificado>");
            if (validar) {
                // Validity here is the certificate's dates alone, with no check of its issuer
                // chain or of revocation by CRL or OCSP, both of which the @firma platform's
                // certificate validation does.
                String resultado = Criptografia.resultadoValidez(cert);
                String descripcion = "0".equals(resultado) ? "Certificado valido"
                        : "1".equals(resultado) ? "El certificado esta caducado" : "El certificado aun no es valido";
                sb.append("<ResultadoValidacion>").append(elemento("resultado", resultado)).append(elemento("descripcion", descripcion))
                        .append("</ResultadoValidacion>");
            }
            return salida(NS_VALIDACION, peticion, sb.append("</ResultadoProcesamiento>").toString());
        } catch (Exception e) {
            return excepcion(NS_VALIDACION, peticion, "CERTIFICADO_NO_DECODIFICABLE", "No se ha podido leer el certificado: " + e);
        }
    }

    private static Element parametros(String xml) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        Element raiz = dbf.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
        Element p = hijo(raiz, "parametros");
        if (p == null) {
            throw new IllegalArgumentException("La peticion no tiene parametros");
        }
        return p;
    }

    private static Element hijo(Element padre, String nombre) {
        for (Node n = padre.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && nombre.equals(n.getLocalName())) {
                return (Element) n;
            }
        }
        return null;
    }

    private static String texto(Element p, String nombre) {
        Element e = hijo(p, nombre);
        return e == null || e.getTextContent().trim().isEmpty() ? null : e.getTextContent().trim();
    }

    private static byte[] binario(Element p, String nombre) {
        String valor = texto(p, nombre);
        return valor == null ? null : Base64.getMimeDecoder().decode(valor);
    }

    private static String elemento(String nombre, String valor) {
        if (valor == null) {
            return "";
        }
        return "<" + nombre + ">" + valor.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;") + "</" + nombre + ">";
    }

    private static String salida(String ns, String peticion, String respuesta) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><mensajeSalida xmlns=\"" + ns + "\">" + elemento("peticion", peticion)
                + elemento("versionMsg", "1.0") + "<respuesta>" + respuesta + "</respuesta></mensajeSalida>";
    }

    private static String excepcion(String ns, String peticion, String codigo, String descripcion) {
        return salida(ns, peticion, "<Excepcion>" + elemento("codigoError", codigo) + elemento("descripcion", descripcion) + "</Excepcion>");
    }
}
