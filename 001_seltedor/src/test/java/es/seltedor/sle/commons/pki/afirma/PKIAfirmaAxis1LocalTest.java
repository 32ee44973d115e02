/*
 * Exercises PKIAfirmaAxis1 without contacting @firma: settings loading and display, local CMS
 * signing checked with BouncyCastle against certificates read straight from classpath keystores,
 * and the server certificate lookup. Each test builds its own instance from a named properties
 * file, so no state passes between tests.
 */
package es.seltedor.sle.commons.pki.afirma;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces.PlataformaPKI;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Base64;
import java.util.MissingResourceException;

import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.junit.Test;

/** Settings, local CMS server signature and server certificate. */
public class PKIAfirmaAxis1LocalTest {

    private static PlataformaPKI pki(String config) {
        PlataformaPKI pki = new PKIAfirmaAxis1();
        pki.init(config);
        return pki;
    }

    /**
     * Opens the keystore from the classpath and returns the certificate under whichever alias
     * enumerates first.
     */
    private static X509Certificate certificado(String ruta, String tipo, String clave) throws Exception {
        KeyStore ks = KeyStore.getInstance(tipo);
        try (InputStream is = PKIAfirmaAxis1LocalTest.class.getClassLoader().getResourceAsStream(ruta)) {
            ks.load(is, clave.toCharArray());
        }
        return (X509Certificate) ks.getCertificate(ks.aliases().nextElement());
    }

    /** Checks the signature over the data it carries and returns that data. */
    private static byte[] verificar(String firmaB64, X509Certificate esperado) throws Exception {
        // Only the first signer is checked, and getSignedContent needs the content embedded in the
        // signature, so a detached signature would not pass.
        CMSSignedData cms = new CMSSignedData(Base64.getDecoder().decode(firmaB64));
        SignerInformation signer = (SignerInformation) cms.getSignerInfos().getSigners().iterator().next();
        assertTrue(signer.verify(new JcaSimpleSignerInfoVerifierBuilder().build(esperado)));
        return (byte[]) cms.getSignedContent().getContent();
    }

    @Test
    public void initLoadsEverySetting() {
        PlataformaPKI pki = pki("afirma.properties");
        String texto = pki.toString();
        // toString renders each setting as NAME='value', which these checks match literally.
        assertTrue(texto, texto.contains("URL_SW='http://localhost:8085/afirmaws/services'"));
        assertTrue(texto, texto.contains("ID_APLICACION='seltedor.demo'"));
        assertTrue(texto, texto.contains("RUTA_KEYSTORE='demo/servidor.p12'"));
        assertTrue(texto, texto.contains("STORETYPE='PKCS12'"));
        assertTrue(texto, texto.contains("ALIAS='seltedor-servidor'"));
        assertFalse("the keystore password is not shown", texto.contains("demo1234"));
        assertTrue(pki.getMetaInfo().startsWith("PKI @firma"));
        // values()[0] is the first declared capability; this implementation reports it as
        // unsupported.
        assertFalse(pki.supports(PlataformaPKI.CapacidadesPlataformaPKI.values()[0]));
    }

    @Test
    public void initStopsAtAMissingKeyAndALaterInitLoadsAnotherFile() {
        PlataformaPKI pki = new PKIAfirmaAxis1();
        try {
            // After this failed init the instance still accepts another init, which the next lines
            // rely on.
            pki.init("afirma-sin-alias.properties");
        } catch (MissingResourceException esperado) {
            // ALIAS is required
        }
        assertTrue(pki.toString().contains("ALIAS='null'"));
        pki.init("afirma.properties");
        assertTrue(pki.toString().contains("ALIAS='seltedor-servidor'"));
        // Once a file has loaded, a further init leaves the earlier settings in place, so clientId
        // still names the first file.
        pki.init("afirma-jks.properties");
        assertTrue("a loaded instance keeps its settings", pki.toString().contains("clientId='afirma.properties'"));
    }

    @Test
    public void firmaServidorSignsTextAndBytesWithTheConfiguredKey() throws Exception {
        PlataformaPKI pki = pki("afirma.properties");
        X509Certificate cert = certificado("demo/servidor.p12", "PKCS12", "demo1234");
        // The ñ checks that text is signed as its UTF-8 bytes.
        String xml = "<deposito>caña</deposito>";
        assertArrayEquals(xml.getBytes(StandardCharsets.UTF_8), verificar(pki.firmaServidor(xml), cert));
        // Includes 0x00 and 0xFF, so bytes are signed as given with no text conversion.
        byte[] datos = {0, 1, 2, (byte) 0xFF};
        assertArrayEquals(datos, verificar(pki.firmaServidor(datos), cert));
    }

    @Test
    public void blankAliasTakesTheFirstAliasOfAJksStore() throws Exception {
        // That file leaves ALIAS blank, so the first alias of the JKS store, 'unica', is chosen
        // and then shown in toString.
        PlataformaPKI pki = pki("afirma-jks.properties");
        X509Certificate cert = certificado("demo/prueba.jks", "JKS", "clave123");
        verificar(pki.firmaServidor("hola"), cert);
        assertTrue(pki.toString().contains("ALIAS='unica'"));
    }

    @Test
    public void unknownStoreTypeGivesNull() throws Exception {
        // An unrecognised store type makes both signing and certificate lookup return null instead
        // of throwing.
        PlataformaPKI pki = pki("afirma-tipo-desconocido.properties");
        assertNull(pki.firmaServidor("hola"));
        assertNull(pki.obtenerCertificadoServidor());
    }

    @Test
    public void obtenerCertificadoServidorGivesTheStoreCertificate() throws Exception {
        X509Certificate cert = certificado("demo/servidor.p12", "PKCS12", "demo1234");
        // The expected value is the base64 of the certificate's DER encoding.
        assertEquals(Base64.getEncoder().encodeToString(cert.getEncoded()), pki("afirma.properties").obtenerCertificadoServidor());
    }
}
