/*
 * Stand-in for the @firma platform: the signing, signature checking and certificate reading that
 * its services do, with BouncyCastle CMS, the JDK's XML signature API and java.security.
 */
package es.seltedor.stubs.afirma;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.naming.ldap.LdapName;
import javax.naming.ldap.Rdn;
import javax.security.auth.x500.X500Principal;
import javax.xml.crypto.dom.DOMStructure;
import javax.xml.crypto.dsig.CanonicalizationMethod;
import javax.xml.crypto.dsig.DigestMethod;
import javax.xml.crypto.dsig.Reference;
import javax.xml.crypto.dsig.SignedInfo;
import javax.xml.crypto.dsig.XMLObject;
import javax.xml.crypto.dsig.XMLSignatureFactory;
import javax.xml.crypto.dsig.dom.DOMSignContext;
import javax.xml.crypto.dsig.keyinfo.KeyInfoFactory;
import javax.xml.crypto.dsig.spec.C14NMethodParameterSpec;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.bouncycastle.asn1.ASN1OctetString;
import org.bouncycastle.asn1.cms.Attribute;
import org.bouncycastle.asn1.cms.CMSAttributes;
import org.bouncycastle.cert.X509CertificateHolder;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.CMSSignerDigestMismatchException;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

final class Criptografia {

    static final String XADES = "http://uri.etsi.org/01903/v1.3.2#";

    /** Subject attributes that the JDK does not name, by their OID. */
    private static final Map<String, String> NOMBRES_OID = new HashMap<String, String>();

    /** Used as an instance, not by name: a caller in the same JVM may remove the provider named BC. */
    private static final BouncyCastleProvider BC = new BouncyCastleProvider();

    static {
        NOMBRES_OID.put("2.5.4.42", "GIVENNAME");
        NOMBRES_OID.put("2.5.4.4", "SURNAME");
        NOMBRES_OID.put("2.5.4.5", "SERIALNUMBER");
        NOMBRES_OID.put("1.2.840.113549.1.9.1", "EMAILADDRESS");
    }

    private Criptografia() {
    }

    /** CMS SignedData with the content attached, e.g. algorithm SHA256withRSA. */
    static byte[] firmaCms(byte[] datos, String algoritmo, KeyStore.PrivateKeyEntry clave) throws Exception {
        X509Certificate cert = (X509Certificate) clave.getCertificate();
        CMSSignedDataGenerator gen = new CMSSignedDataGenerator();
        gen.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().setProvider(BC).build())
                .build(new JcaContentSignerBuilder(algoritmo).setProvider(BC).build(clave.getPrivateKey()), cert));
        gen.addCertificates(new JcaCertStore(Collections.singletonList(cert)));
        return gen.generate(new CMSProcessableByteArray(datos), true).getEncoded();
    }

    /**
     * Enveloping XML signature of the data (base64 in a ds:Object) that also signs XAdES signed
     * properties carrying xades:SigningTime, the time of signing.
     */
    static byte[] firmaXades(byte[] datos, KeyStore.PrivateKeyEntry clave) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().newDocument();
        XMLSignatureFactory fac = XMLSignatureFactory.getInstance("DOM");

        Element propiedades = doc.createElementNS(XADES, "xades:QualifyingProperties");
        propiedades.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:xades", XADES);
        Element firmadas = doc.createElementNS(XADES, "xades:SignedProperties");
        Element deFirma = doc.createElementNS(XADES, "xades:SignedSignatureProperties");
        Element hora = doc.createElementNS(XADES, "xades:SigningTime");
        hora.setTextContent(Instant.now().truncatedTo(ChronoUnit.SECONDS).toString());
        propiedades.appendChild(firmadas).appendChild(deFirma).appendChild(hora);

        DigestMethod sha256 = fac.newDigestMethod(DigestMethod.SHA256, null);
        List<XMLObject> objetos = Arrays.asList(
                fac.newXMLObject(Collections.singletonList(new DOMStructure(doc.createTextNode(Base64.getEncoder().encodeToString(datos)))),
                        "datos", null, "http://www.w3.org/2000/09/xmldsig#base64"),
                fac.newXMLObject(Collections.singletonList(new DOMStructure(propiedades)), "propiedades", null, null));
        SignedInfo si = fac.newSignedInfo(
                fac.newCanonicalizationMethod(CanonicalizationMethod.INCLUSIVE, (C14NMethodParameterSpec) null),
                fac.newSignatureMethod("http://www.w3.org/2001/04/xmldsig-more#rsa-sha256", null),
                Arrays.asList(fac.newReference("#datos", sha256),
                        fac.newReference("#propiedades", sha256, null, "http://uri.etsi.org/01903#SignedProperties", null)));
        KeyInfoFactory kif = fac.getKeyInfoFactory();
        fac.newXMLSignature(si, kif.newKeyInfo(Collections.singletonList(kif.newX509Data(Collections.singletonList(clave.getCertificate())))),
                objetos, "firma", null).sign(new DOMSignContext(clave.getPrivateKey(), doc));

        ByteArrayOutputStream salida = new ByteArrayOutputStream();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(salida));
        return salida.toByteArray();
    }

    /**
     * Checks every signer of a CMS signature against its embedded certificate: over datos when
     * given (else over the embedded content), or, when a hash is given, that each signer's
     * message digest is that hash and its signature value verifies. Returns null when all signers
     * pass, else the reason.
     */
    static String verificarCms(byte[] firma, byte[] datos, byte[] hash) throws Exception {
        CMSSignedData cms = datos != null ? new CMSSignedData(new CMSProcessableByteArray(datos), firma) : new CMSSignedData(firma);
        if (cms.getSignerInfos().size() == 0) {
            return "La firma no tiene firmantes";
        }
        for (Object o : cms.getSignerInfos().getSigners()) {
            SignerInformation firmante = (SignerInformation) o;
            X509CertificateHolder cert = (X509CertificateHolder) cms.getCertificates().getMatches(firmante.getSID()).iterator().next();
            if (hash != null) {
                if (!MessageDigest.isEqual(resumenFirmado(firmante), hash)) {
                    return "El hash no corresponde a los datos firmados";
                }
            } else if (cms.getSignedContent() == null) {
                return "No se han enviado los datos firmados";
            }
            if (!verifica(cms, firma, firmante, cert)) {
                return "La firma no corresponde a los datos";
            }
        }
        return null;
    }

    /**
     * True when some signer of the CMS signature is the given certificate and its signature
     * verifies (without datos or embedded content, its signature value over its signed attributes).
     */
    static boolean firmadoPor(byte[] firma, byte[] datos, X509Certificate cert) throws Exception {
        CMSSignedData cms = datos != null ? new CMSSignedData(new CMSProcessableByteArray(datos), firma) : new CMSSignedData(firma);
        for (Object o : cms.getSignerInfos().getSigners()) {
            SignerInformation firmante = (SignerInformation) o;
            if (firmante.getSID().match(new X509CertificateHolder(cert.getEncoded()))
                    && verifica(cms, firma, firmante, new X509CertificateHolder(cert.getEncoded()))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A signature over other data is a failed check, not an error. Of a signature without its
     * content, the signer's message digest is taken as it stands, so that only its signature value
     * over the signed attributes is checked.
     */
    private static boolean verifica(CMSSignedData cms, byte[] firma, SignerInformation firmante, X509CertificateHolder cert) throws Exception {
        if (cms.getSignedContent() == null) {
            firmante = new CMSSignedData(Collections.singletonMap(firmante.getDigestAlgOID(), resumenFirmado(firmante)), firma)
                    .getSignerInfos().get(firmante.getSID());
        }
        try {
            return firmante.verify(new JcaSimpleSignerInfoVerifierBuilder().setProvider(BC).build(cert));
        } catch (CMSSignerDigestMismatchException e) {
            return false;
        }
    }

    /** The message digest that the signer signed, from its signed attributes. */
    private static byte[] resumenFirmado(SignerInformation firmante) {
        Attribute resumen = firmante.getSignedAttributes().get(CMSAttributes.messageDigest);
        return ASN1OctetString.getInstance(resumen.getAttrValues().getObjectAt(0)).getOctets();
    }

    static X509Certificate certificado(byte[] der) throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }

    /**
     * The certificate's fields, named as the validation services name them; the holder's name,
     * surnames, NIF and e-mail only where the subject carries them.
     */
    static Map<String, String> campos(X509Certificate cert) throws Exception {
        Map<String, String> campos = new LinkedHashMap<String, String>();
        String subject = nombre(cert.getSubjectX500Principal());
        campos.put("subject", subject);
        campos.put("numeroSerie", cert.getSerialNumber().toString());
        campos.put("idEmisor", nombre(cert.getIssuerX500Principal()));
        campos.put("validoDesde", cert.getNotBefore().toInstant().toString());
        campos.put("validoHasta", cert.getNotAfter().toInstant().toString());
        campos.put("algoritmoFirma", cert.getSigAlgName());
        Map<String, String> atributos = new HashMap<String, String>();
        for (Rdn rdn : new LdapName(subject).getRdns()) {
            atributos.put(rdn.getType().toUpperCase(), rdn.getValue().toString());
        }
        String nombre = atributos.get("GIVENNAME");
        String apellidos = atributos.get("SURNAME");
        if (nombre != null) {
            campos.put("nombreResponsable", nombre);
        }
        if (apellidos != null) {
            String[] partes = apellidos.split(" ", 2);
            campos.put("ApellidosResponsable", apellidos);
            campos.put("primerApellidoResponsable", partes[0]);
            if (partes.length > 1) {
                campos.put("segundoApellidoResponsable", partes[1]);
            }
            campos.put("NombreApellidosResponsable", nombre == null ? apellidos : nombre + " " + apellidos);
        }
        if (atributos.containsKey("SERIALNUMBER")) {
            campos.put("NIFResponsable", atributos.get("SERIALNUMBER").replaceFirst("^IDCES-", ""));
        }
        if (atributos.containsKey("EMAILADDRESS")) {
            campos.put("email", atributos.get("EMAILADDRESS"));
        }
        return campos;
    }

    static String nombre(X500Principal principal) {
        return principal.getName(X500Principal.RFC2253, NOMBRES_OID);
    }

    /** "0" inside the certificate's validity dates, "1" once expired, "2" before it starts. */
    static String resultadoValidez(X509Certificate cert) {
        Date ahora = new Date();
        if (ahora.after(cert.getNotAfter())) {
            return "1";
        }
        return ahora.before(cert.getNotBefore()) ? "2" : "0";
    }
}
