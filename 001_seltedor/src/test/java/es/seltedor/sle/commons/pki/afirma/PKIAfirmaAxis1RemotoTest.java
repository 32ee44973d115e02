/*
 * Runs PKIAfirmaAxis1 through its PlataformaPKI interface against a local @firma server that
 * starts once before the first test and stops after the last. Each test builds its own instance
 * from a named properties resource, so the file chosen selects the mode under test, such as hash
 * verification, HTTPS or an unknown signer. Citizen and expired certificates come from PKCS12
 * resources on the classpath, and citizen signatures are made locally with AOCMSSigner. Failures
 * are checked through assertFalla, which reads the library's log lines that an appender added at
 * startup collects into TRAZA. Since every test shares that buffer, assertFalla clears it before
 * each checked call.
 */
package es.seltedor.sle.commons.pki.afirma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import es.gob.afirma.signers.AOCMSSigner;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces.PlataformaPKI;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.ArrayListFirmasVO;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.DocumentoVO;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.FirmaVO;
import es.seltedor.merlin.licitacion.exceptions.SleException;
import es.seltedor.stubs.afirma.ServidorAfirma;
import es.seltedor.ws.afirma.util.WebServiceFactoryAfirmaAxis1;
import es.seltedor.ws.afirma.validacion.objects.ValidarCertificado.MensajeSalida;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.cert.X509Certificate;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.JAXBContext;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The @firma calls of PKIAfirmaAxis1 and its transport settings, against the @firma stand-in started here. */
public class PKIAfirmaAxis1RemotoTest {

    /**
     * Several assertions look for this exact text inside returned signatures, so changing it means
     * changing those strings too.
     */
    private static final byte[] ACTA = "Acta de la sesion ordinaria".getBytes(StandardCharsets.UTF_8);

    /**
     * Holds one rendered log message per line. StringBuffer synchronizes each append, which
     * matters when the concurrent test logs from eight pool threads.
     */
    private static final StringBuffer TRAZA = new StringBuffer();

    /**
     * Started in iniciar and shared by all tests; parar stops it after the last one.
     */
    private static Server afirma;

    @BeforeClass
    public static void iniciar() throws Exception {
        afirma = ServidorAfirma.iniciar();
        // The appender is attached under PKIAfirmaAxis1's logger, so messages logged there reach
        // TRAZA. Level INFO lets INFO and higher through.
        Logger logger = Logger.getLogger(PKIAfirmaAxis1.class);
        logger.setLevel(Level.INFO);
        logger.addAppender(new AppenderSkeleton() {
            protected void append(LoggingEvent evento) {
                // getRenderedMessage gives the formatted text without any layout, which is why
                // requiresLayout returns false. The newline keeps messages apart.
                TRAZA.append(evento.getRenderedMessage()).append('\n');
            }

            // Nothing to release, since the buffer lives for the whole run.
            public void close() {
            }

            public boolean requiresLayout() {
                return false;
            }
        });
    }

    @AfterClass
    public static void parar() throws Exception {
        afirma.stop();
    }

    /**
     * Returns a fresh instance per call, initialised from the given properties resource name. A
     * test that needs two settings builds two instances.
     */
    private static PlataformaPKI pki(String config) {
        PlataformaPKI pki = new PKIAfirmaAxis1();
        pki.init(config);
        return pki;
    }

    /**
     * Loads a PKCS12 store from the classpath and returns the private key entry under the alias.
     * The same password opens both the store and the entry.
     */
    private static KeyStore.PrivateKeyEntry clave(String almacen, String alias) throws Exception {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream is = PKIAfirmaAxis1RemotoTest.class.getClassLoader().getResourceAsStream(almacen)) {
            ks.load(is, "clave123".toCharArray());
        }
        return (KeyStore.PrivateKeyEntry) ks.getEntry(alias, new KeyStore.PasswordProtection("clave123".toCharArray()));
    }

    /** What a citizen's signing application sends: a CMS signature with the data attached (MODE_IMPLICIT) or left out. */
    private static String firmaCiudadano(byte[] datos, String modo) throws Exception {
        KeyStore.PrivateKeyEntry ciudadano = clave("demo/ciudadano.p12", "ciudadano");
        return Base64.getEncoder().encodeToString(new AOCMSSigner().sign(new ByteArrayInputStream(datos), "SHA256withRSA",
                modo, null, null, ciudadano, (X509Certificate) ciudadano.getCertificate()));
    }

    /** The signature with the last byte of its signer's signature value changed. */
    private static String alterada(String firma) throws Exception {
        byte[] cms = Base64.getDecoder().decode(firma);
        // Only the first signer's signature value is taken.
        byte[] valor = ((SignerInformation) new CMSSignedData(cms).getSignerInfos().getSigners().iterator().next()).getSignature();
        // Locates the value inside the DER bytes by searching the ISO-8859-1 decoding, which maps
        // each byte to one char, so the char index equals the byte offset. XOR 1 flips the lowest
        // bit of the value's last byte. For example, a 256-byte value found at offset 1000 changes
        // byte 1255. The CMS structure still parses, but the RSA check no longer matches.
        cms[new String(cms, StandardCharsets.ISO_8859_1).indexOf(new String(valor, StandardCharsets.ISO_8859_1)) + valor.length - 1] ^= 1;
        return Base64.getEncoder().encodeToString(cms);
    }

    /**
     * Returns the certificate as base64 DER, the form registrarFirma takes as its certificate
     * text.
     */
    private static String certificadoCiudadano() throws Exception {
        return Base64.getEncoder().encodeToString(clave("demo/ciudadano.p12", "ciudadano").getCertificate().getEncoded());
    }

    /**
     * The call ends in SleException tagged with the operation; the service's code (or the transport
     * error) reaches the library's log, since SleException(String, String) keeps only its first text.
     */
    private static void assertFalla(String operacion, String codigo, Runnable llamada) {
        // Cleared first so the contains check sees only lines logged during this call.
        TRAZA.setLength(0);
        try {
            llamada.run();
            // Reached only when the call returns normally. The AssertionError from fail is not a
            // SleException, so it passes the catch and fails the test.
            fail("expected " + codigo);
        } catch (SleException e) {
            assertEquals(operacion, e.getMessage());
            assertTrue(TRAZA.toString(), TRAZA.toString().contains(codigo));
        }
    }

    /**
     * Custody hands back an id, and server-signing by that id yields a signature whose text
     * includes the stored document. An unknown id ends in FIRMA_SERVIDOR with
     * DOCUMENTO_NO_ENCONTRADO logged.
     */
    @Test
    public void custodyReturnsAnIdThatTheServerSignatureSigns() {
        PlataformaPKI pki = pki("afirma.properties");
        String id = pki.realizarCustodiaDocumentos(ACTA, "acta.txt", "text/plain");
        assertNotNull(id);
        assertTrue(pki.firmaServidorDocumentoCustodiado(id).contains("Acta de la sesion ordinaria"));
        assertFalla("FIRMA_SERVIDOR", "DOCUMENTO_NO_ENCONTRADO", () -> pki.firmaServidorDocumentoCustodiado("no-existe"));
    }

    /**
     * Signs without custody, sending the name, MIME type and bytes. The second instance reads a
     * properties file whose configured signer the server does not know, which ends in
     * FIRMA_SERVIDOR with FIRMANTE_DESCONOCIDO logged.
     */
    @Test
    public void serverSignatureOfASentDocumentAndUnknownSigner() {
        assertTrue(pki("afirma.properties").firmaServidorDocumentoNoCustodiado("acta.txt", "text/plain", ACTA).contains("Acta de la sesion ordinaria"));
        assertFalla("FIRMA_SERVIDOR", "FIRMANTE_DESCONOCIDO", () -> pki("afirma-firmante-desconocido.properties").firmaServidorDocumentoNoCustodiado("acta.txt", "text/plain", ACTA));
    }

    /**
     * The timestamp bytes are an ISO-8601 instant in UTF-8. getSeconds truncates the absolute
     * difference, so anything under 60 seconds either way passes: 59.9 seconds gives 59.
     */
    @Test
    public void selladoDeTiempoGivesTheSigningTime() {
        Instant hora = Instant.parse(new String(pki("afirma.properties").obtenerSelladoTiempo("firma").getTimestamp(), StandardCharsets.UTF_8));
        assertTrue(hora.toString(), Duration.between(hora, Instant.now()).abs().getSeconds() < 60);
    }

    /**
     * Signs with the server and verifies against the same data. The signer's id and validity must
     * equal the server certificate's decimal serial number and its notAfter as an ISO instant.
     */
    @Test
    public void verificarFirmaOfALocalServerSignature() throws Exception {
        PlataformaPKI pki = pki("afirma.properties");
        String firma = pki.firmaServidor(ACTA);
        ArrayListFirmasVO resultado = pki.verificarFirma(firma, ACTA);
        assertTrue(resultado.getGlobalValidity());
        assertEquals(1, resultado.size());
        FirmaVO firmante = (FirmaVO) resultado.get(0);
        X509Certificate cert = (X509Certificate) java.security.cert.CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(Base64.getDecoder().decode(pki.obtenerCertificadoServidor())));
        assertTrue(firmante.getAsuntoCertificado(), firmante.getAsuntoCertificado().contains("CN=Servidor Seltedor DEMO"));
        assertEquals(cert.getSerialNumber().toString(), firmante.getIdCertificado());
        assertEquals(cert.getNotAfter().toInstant().toString(), firmante.getValidez());
        assertTrue(firmante.getValido());

        // Wrong data gives global validity false rather than an exception. The five-argument form
        // with null extras and the data-free obtenerInformacionFirma both accept the signature,
        // while text that is no signature throws.
        assertFalse(pki.verificarFirma(firma, "otro texto".getBytes(StandardCharsets.UTF_8)).getGlobalValidity());
        assertTrue(pki.verificarFirma(firma, ACTA, null, null, "UTF-8").getGlobalValidity());
        assertTrue(pki.obtenerInformacionFirma(firma).getGlobalValidity());
        assertFalla("VERIFICAR_FIRMA", "FIRMA_NO_DECODIFICABLE", () -> pki.verificarFirma("no es una firma", ACTA));
    }

    /**
     * One shared instance answers 100 calls from 8 pool threads over a 256 KiB all-zero document.
     * Future.get rethrows any task failure as ExecutionException, so a single failed call fails
     * the test.
     */
    @Test
    public void concurrentVerificationsAllSucceed() throws Exception {
        PlataformaPKI pki = pki("afirma.properties");
        String firma = pki.firmaServidor(new byte[256 * 1024]);
        ExecutorService hilos = Executors.newFixedThreadPool(8);
        List<Future<ArrayListFirmasVO>> resultados = new ArrayList<Future<ArrayListFirmasVO>>();
        for (int i = 0; i < 100; i++) {
            resultados.add(hilos.submit(() -> pki.obtenerInformacionFirma(firma)));
        }
        // Only stops new submissions; the queued tasks still run and get waits for each one.
        hilos.shutdown();
        for (Future<ArrayListFirmasVO> resultado : resultados) {
            assertTrue(resultado.get().getGlobalValidity());
        }
    }

    /**
     * With afirma-hash.properties, the data argument is the SHA-256 digest rather than the
     * document. A digest of other input is rejected. A detached citizen signature also checks
     * against the digest, while its altered copy does not.
     */
    @Test
    public void verificarFirmaInHashMode() throws Exception {
        PlataformaPKI pki = pki("afirma-hash.properties");
        String firma = pki.firmaServidor(ACTA);
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(ACTA);
        assertTrue(pki.verificarFirma(firma, hash, null, null, "UTF-8").getGlobalValidity());
        assertTrue("no hash sent: checked over the embedded data", pki.obtenerInformacionFirma(firma).getGlobalValidity());
        assertFalse(pki.verificarFirma(firma, MessageDigest.getInstance("SHA-256").digest(new byte[] {1}), null, null, "UTF-8").getGlobalValidity());
        String separada = firmaCiudadano(ACTA, "Explícita");
        assertTrue(pki.verificarFirma(separada, hash, null, null, "UTF-8").getGlobalValidity());
        assertFalse(pki.verificarFirma(alterada(separada), hash, null, null, "UTF-8").getGlobalValidity());
    }

    /**
     * registrarFirma is accepted in four forms: with a certificate, with an empty certificate,
     * with data, and with a DocumentoVO. Each returns the signer's parsed name parts and NIF, plus
     * an OCSP field whose text contains "registrada".
     */
    @Test
    public void registrarFirmaInItsThreeForms() throws Exception {
        PlataformaPKI pki = pki("afirma.properties");
        String firma = firmaCiudadano(ACTA, AOCMSSigner.MODE_IMPLICIT);
        ArrayListFirmasVO conCertificado = pki.registrarFirma(firma, certificadoCiudadano());
        ArrayListFirmasVO sinCertificado = pki.registrarFirma(firma, "");
        ArrayListFirmasVO conDatos = pki.registrarFirma(firma, "", ACTA);
        DocumentoVO documento = new DocumentoVO();
        documento.setDocumento(ACTA);
        documento.setNombre("acta.txt");
        documento.setDescripcion("text/plain");
        ArrayListFirmasVO conDocumento = pki.registrarFirma(firma, certificadoCiudadano(), documento);
        for (ArrayListFirmasVO resultado : new ArrayListFirmasVO[] {conCertificado, sinCertificado, conDatos, conDocumento}) {
            assertTrue(resultado.getGlobalValidity());
            assertTrue(new String(resultado.getOcsp(), StandardCharsets.UTF_8).contains("registrada"));
            FirmaVO firmante = (FirmaVO) resultado.get(0);
            assertEquals("JUAN", firmante.getNombre());
            assertEquals("GARCIA", firmante.getApellido1());
            assertEquals("LOPEZ", firmante.getApellido2());
            assertEquals("JUAN GARCIA LOPEZ", firmante.getNombrePersona());
            assertEquals("12345678Z", firmante.getNif());
            assertEquals("juan@example.es", firmante.getEmail());
        }
        // Mismatches split two ways. A certificate other than the signer's, or wrong data in a
        // DocumentoVO, throws with FIRMA_NO_VALIDA logged. Wrong data passed as bytes only returns
        // global validity false.
        String otroCertificado = Base64.getEncoder().encodeToString(clave("demo/caducado.p12", "caducado").getCertificate().getEncoded());
        assertFalla("REGISTRAR_FIRMA", "FIRMA_NO_VALIDA", () -> pki.registrarFirma(firma, otroCertificado));
        assertFalse(pki.registrarFirma(firma, "", "otros datos".getBytes(StandardCharsets.UTF_8)).getGlobalValidity());
        DocumentoVO otroDocumento = new DocumentoVO();
        otroDocumento.setDocumento("otros datos".getBytes(StandardCharsets.UTF_8));
        assertFalla("REGISTRAR_FIRMA", "FIRMA_NO_VALIDA", () -> pki.registrarFirma(firma, "", otroDocumento));

        // A detached signature is checked against the data given. Here an altered signature value
        // or a different certificate must throw rather than return false.
        String separada = firmaCiudadano(ACTA, "Explícita");
        String certificado = certificadoCiudadano();
        assertTrue(pki.registrarFirma(separada, certificado, ACTA).getGlobalValidity());
        String separadaAlterada = alterada(separada);
        assertFalla("REGISTRAR_FIRMA", "FIRMA_NO_VALIDA", () -> pki.registrarFirma(separadaAlterada, certificado, ACTA));
        assertFalla("REGISTRAR_FIRMA", "FIRMA_NO_VALIDA", () -> pki.registrarFirma(separada, otroCertificado, ACTA));
    }

    /**
     * The byte[] form returns true for the current certificate and false for the expired one, and
     * throws for bytes that are no certificate.
     */
    @Test
    public void verificarCertificadoOfCurrentExpiredAndUnreadableCertificates() throws Exception {
        PlataformaPKI pki = pki("afirma.properties");
        assertTrue(pki.verificarCertificado(clave("demo/ciudadano.p12", "ciudadano").getCertificate().getEncoded()));
        assertFalse(pki.verificarCertificado(clave("demo/caducado.p12", "caducado").getCertificate().getEncoded()));
        assertFalla("VERIFICAR_CERTIFICADO", "CERTIFICADO_NO_DECODIFICABLE", () -> pki.verificarCertificado(new byte[] {1, 2, 3}));
    }

    /**
     * Unmarshals a validation reply directly with JAXB, using the generated package as the context
     * path, and checks that the chain result keeps the failing certificate's id.
     */
    @Test
    public void validarCertificadoReplyKeepsTheChainError() throws Exception {
        // The nesting runs respuesta, ResultadoProcesamiento, ResultadoValidacion,
        // ValidacionCadena, ErrorCertificado, matching the getter chain below.
        String respuesta = "<mensajeSalida xmlns=\"http://afirmaws/ws/validacion\"><respuesta><ResultadoProcesamiento><ResultadoValidacion>"
                + "<ValidacionCadena><codigoResultado>1</codigoResultado><descResultado>cadena no valida</descResultado>"
                + "<ErrorCertificado><idCertificado>42</idCertificado></ErrorCertificado></ValidacionCadena>"
                + "</ResultadoValidacion></ResultadoProcesamiento></respuesta></mensajeSalida>";
        MensajeSalida salida = (MensajeSalida) JAXBContext.newInstance("es.seltedor.ws.afirma.validacion.objects.ValidarCertificado")
                .createUnmarshaller().unmarshal(new StringReader(respuesta));
        assertEquals("42", salida.getRespuesta().getResultadoProcesamiento().getResultadoValidacion().getValidacionCadena()
                .getErrorCertificado().getIdCertificado());
    }

    @Test
    public void verificarCertificadoOfTheSslClientCertificate() throws Exception {
        PlataformaPKI pki = pki("afirma.properties");
        Map<String, Object> atributos = new HashMap<String, Object>();
        // The proxy answers getAttribute from the map and returns null for every other method, so
        // the request holds only what the test puts in it.
        HttpServletRequest peticion = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {HttpServletRequest.class}, (p, m, a) -> "getAttribute".equals(m.getName()) ? atributos.get(a[0]) : null);
        // Without the cipher-suite attribute the request counts as not SSL, and with it but no
        // certificate array the result is still null. Only with both is the certificate checked.
        assertNull("not SSL", pki.verificarCertificado(peticion));
        atributos.put("javax.servlet.request.cipher_suite", "TLS_AES_128_GCM_SHA256");
        assertNull("no client certificate", pki.verificarCertificado(peticion));
        atributos.put("javax.servlet.request.X509Certificate",
                new X509Certificate[] {(X509Certificate) clave("demo/ciudadano.p12", "ciudadano").getCertificate()});
        FirmaVO info = pki.verificarCertificado(peticion);
        assertTrue(info.getValido());
        assertEquals("12345678Z", info.getNif());
    }

    @Test
    public void transportSettings() throws Exception {
        byte[] certificado = clave("demo/ciudadano.p12", "ciudadano").getCertificate().getEncoded();
        // HTTPS settings come through the properties file. A file with a wrong key makes the call
        // fail, and the log carries the transport's signature error.
        assertTrue("https through ssl.properties", pki("afirma-https.properties").verificarCertificado(certificado));
        assertFalla("obtenerInformacionCertificadoInterno() - ", "Error during Signature", () -> pki("afirma-clave-erronea.properties").verificarCertificado(certificado));

        // Calls the factory directly, setting the endpoint and the WSS deployment file first, and
        // sends a raw ObtenerInfoCertificado message. The reply must list the NIF under
        // NIFResponsable.
        WebServiceFactoryAfirmaAxis1.setEndPointAddress("http://localhost:8085/afirmaws/services");
        WebServiceFactoryAfirmaAxis1.setWSSPropertyFileName("afirma-client.wsdd");
        String respuesta = WebServiceFactoryAfirmaAxis1.getObtenerInfoCertificado().obtenerInfoCertificado(
                "<mensajeEntrada xmlns=\"http://afirmaws/ws/validacion\"><peticion>ObtenerInfoCertificado</peticion><parametros><certificado>"
                + Base64.getEncoder().encodeToString(certificado) + "</certificado></parametros></mensajeEntrada>");
        assertTrue(respuesta, respuesta.contains("<idCampo>NIFResponsable</idCampo><valorCampo>12345678Z</valorCampo>"));
    }
}
