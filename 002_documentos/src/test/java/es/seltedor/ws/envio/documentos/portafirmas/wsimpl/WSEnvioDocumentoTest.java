/*
 * Drives the service class directly, with no SOAP layer, against an H2 file database. Each test
 * rebuilds it from the schema script and seeds two internal documents, 7 signed and 8 pending.
 * Helpers build connection data and three kinds of request: a new upload, an uploaded document by
 * code, and an internal document by its seven-field key. Tests cover storage, unique codes under
 * concurrency, Base64 round trips, signature state and reads, and the codes for refused callers,
 * missing fields, failed reads, unreachable databases and unknown documents.
 */
package es.seltedor.ws.envio.documentos.portafirmas.wsimpl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Before;
import org.junit.Test;

/**
 * envioDocumento and getDocumento with the database plug-in, getEstadoFirma, getFirmaDocumento and
 * the access rules, through the class that Axis calls. The test configuracion.properties points organizations 1 and 2 at an H2 database under
 * target/ and organization 3 at an unreachable one.
 */
public class WSEnvioDocumentoTest {

    /**
     * File database in SQL Server compatibility mode; the other test classes open the same URL to
     * inspect rows.
     */
    static final String URL = "jdbc:h2:./target/h2/portafirmas;MODE=MSSQLServer";

    private final WSEnvioDocumento ws = new WSEnvioDocumento();

    /**
     * Also called directly by the other test classes. Tests expect the first upload of each to get
     * code 1, so they rely on the script recreating the tables.
     */
    @Before
    public void crearEsquema() throws Exception {
        try (Connection con = DriverManager.getConnection(URL, "sa", ""); Statement st = con.createStatement()) {
            st.execute("RUNSCRIPT FROM 'src/main/sql/esquema.sql'");
            // Two internal documents under the key that interno builds, both with template 5:
            // number 7, named "Firmado", in state F, and number 8 in state O.
            st.execute("INSERT INTO E_CRD VALUES (1,'PRO1',2026,'EXP-1',3,1,7,5,'Firmado','2026-12-01 10:00:00','F'),"
                    + " (1,'PRO1',2026,'EXP-1',3,1,8,5,'Pendiente','2026-12-02 10:00:00','O')");
            // Signature rows: document 7 has bytes A1B2C3 signed by user 4; document 8 has a row
            // with no signature, which getFirmaDocumento answers with 8.
            st.execute("INSERT INTO E_CRD_FIR VALUES (1,'PRO1',2026,'EXP-1',3,1,7,X'A1B2C3','2026-12-03 12:00:00',4),"
                    + " (1,'PRO1',2026,'EXP-1',3,1,8,NULL,NULL,NULL)");
        }
    }

    static InfoConexionWTO conexion(String organizacion, String ip, String token) {
        InfoConexionWTO info = new InfoConexionWTO();
        info.setCodigoOrganizacion(organizacion);
        info.setDireccionIP(ip);
        info.setToken(token);
        return info;
    }

    /**
     * Default caller: organization 1, whose documents use the database plug-in.
     */
    static InfoConexionWTO conexion() {
        return conexion("1", "127.0.0.1", "token-demo-1");
    }

    /**
     * The service takes content as Base64 text. Description "informe" and extension "pdf" come
     * back as name and extension on read, and become part of the file name in the repository
     * plug-in.
     */
    static DocumentoPortafirmasWTO nuevo(String nif, byte[] contenido) {
        DocumentoPortafirmasWTO doc = new DocumentoPortafirmasWTO();
        doc.setNifUsuario(nif);
        doc.setDescripcion("informe");
        doc.setEjercicio("2026");
        doc.setExtension("pdf");
        doc.setTipoMime("application/pdf");
        doc.setContenido(Base64.getEncoder().encodeToString(contenido));
        doc.setExterno(true);
        return doc;
    }

    /**
     * Names an uploaded document by code alone, with externo set and every internal key field left
     * null.
     */
    static DocumentoPortafirmasWTO externo(String codigo) {
        DocumentoPortafirmasWTO doc = new DocumentoPortafirmasWTO();
        doc.setCodigoDocumento(codigo);
        doc.setExterno(true);
        return doc;
    }

    /**
     * Every field except numeroDocumento matches the seeded rows, so "7" and "8" find them and "6"
     * finds nothing.
     */
    private static DocumentoPortafirmasWTO interno(String numeroDocumento) {
        DocumentoPortafirmasWTO doc = new DocumentoPortafirmasWTO();
        doc.setCodProcedimiento("PRO1");
        doc.setEjercicio("2026");
        doc.setNumeroExpediente("EXP-1");
        doc.setIdTramite("3");
        doc.setOcurrencia("1");
        doc.setNumeroDocumento(numeroDocumento);
        doc.setCodigoPlantilla("5");
        return doc;
    }

    @Test
    public void envioDocumentoStoresTheRowWithItsContent() throws Exception {
        byte[] contenido = "contenido del informe".getBytes(StandardCharsets.UTF_8);
        SalidaWSEnvioDocumentoWTO salida = ws.envioDocumento(nuevo("11111111H", contenido), conexion());
        assertEquals("0", salida.getCodigoOperacion());
        assertEquals("1", salida.getCodigoDocumento());
        // Codes are consecutive: the second upload gets 2.
        assertEquals("2", ws.envioDocumento(nuevo("11111111H", contenido), conexion()).getCodigoDocumento());
        try (Connection con = DriverManager.getConnection(URL, "sa", "");
                PreparedStatement ps = con.prepareStatement("SELECT PORTAFIRMAS_ESTADOFIRMA, PORTAFIRMAS_CONTENIDO,"
                        + " PORTAFIRMAS_DOCUMENTO_USUARIO FROM E_DOC_EXT_PORTAFIRMAS WHERE PORTAFIRMAS_COD=1")) {
            ResultSet rs = ps.executeQuery();
            rs.next();
            // New uploads start unsigned in state O, and the content is stored as the decoded
            // bytes, not as Base64 text.
            assertEquals("O", rs.getString(1));
            assertArrayEquals(contenido, rs.getBytes(2));
            assertEquals("11111111H", rs.getString(3));
        }
    }

    @Test
    public void concurrentUploadsAreAllStoredWithDistinctCodes() throws Exception {
        // Eight uploads run at once; collecting their codes in a set proves that no two got the
        // same code.
        ExecutorService hilos = Executors.newFixedThreadPool(8);
        List<Future<SalidaWSEnvioDocumentoWTO>> salidas = new ArrayList<Future<SalidaWSEnvioDocumentoWTO>>();
        for (int i = 0; i < 8; i++) {
            salidas.add(hilos.submit(() -> ws.envioDocumento(nuevo("11111111H", new byte[] {1}), conexion())));
        }
        // shutdown only stops new submissions; each get below waits for its upload and rethrows
        // any failure as an ExecutionException.
        hilos.shutdown();
        Set<String> codigos = new HashSet<String>();
        for (Future<SalidaWSEnvioDocumentoWTO> salida : salidas) {
            assertEquals("0", salida.get().getCodigoOperacion());
            codigos.add(salida.get().getCodigoDocumento());
        }
        assertEquals(8, codigos.size());
    }

    @Test
    public void getDocumentoReturnsMetadataAndBase64Content() {
        // 0xFE is never valid UTF-8, so it would be lost if the content passed through text
        // decoding anywhere.
        byte[] contenido = {1, 2, 3, (byte) 0xFE};
        ws.envioDocumento(nuevo("11111111H", contenido), conexion());
        SalidaWSEnvioDocumentoWTO salida = ws.getDocumento(externo("1"), conexion());
        assertEquals("0", salida.getCodigoOperacion());
        assertEquals("informe", salida.getNombreDocumento());
        assertEquals("pdf", salida.getExtensionDocumento());
        assertEquals("application/pdf", salida.getTipoMIMEDocumento());
        assertEquals("11111111H", salida.getNifUsuario());
        assertArrayEquals(contenido, Base64.getDecoder().decode(salida.getContenidoDocumento()));
    }

    @Test
    public void getEstadoFirmaOfExternalAndInternalDocuments() throws Exception {
        ws.envioDocumento(nuevo("11111111H", new byte[] {1}), conexion());
        SalidaWSEnvioDocumentoWTO salida = ws.getEstadoFirma(externo("1"), conexion());
        assertEquals("O", salida.getEstadoFirma());
        assertNull(salida.getFechaFirma());
        // Before signing, fechaFirma is null; after the direct table update, state, signer and
        // date are all reported.
        firmarExterno();
        salida = ws.getEstadoFirma(externo("1"), conexion());
        assertEquals("F", salida.getEstadoFirma());
        assertEquals("4", salida.getCodUsuarioFirma());
        assertNotNull(salida.getFechaFirma());

        // Internal documents are read from the seeded rows: 7 is signed and named "Firmado", 8 is
        // pending, and 6 does not exist, answering 9.
        salida = ws.getEstadoFirma(interno("7"), conexion());
        assertEquals("0", salida.getCodigoOperacion());
        assertEquals("F", salida.getEstadoFirma());
        assertEquals("Firmado", salida.getNombreDocumento());
        assertEquals("O", ws.getEstadoFirma(interno("8"), conexion()).getEstadoFirma());
        assertEquals("9", ws.getEstadoFirma(interno("6"), conexion()).getCodigoOperacion());
    }

    @Test
    public void getFirmaDocumentoOfExternalAndInternalDocuments() throws Exception {
        ws.envioDocumento(nuevo("11111111H", new byte[] {1}), conexion());
        firmarExterno();
        SalidaWSEnvioDocumentoWTO salida = ws.getFirmaDocumento(externo("1"), conexion());
        assertEquals("0", salida.getCodigoOperacion());
        assertArrayEquals(new byte[] {0x30, 0x03}, Base64.getDecoder().decode(salida.getFirma()));

        try (Connection con = DriverManager.getConnection(URL, "sa", ""); Statement st = con.createStatement()) {
            // A second step, 4, holds another document numbered 7 with a different signature and
            // signer, so the checks below pass only if the lookup also keys on the step.
            st.execute("INSERT INTO E_CRD VALUES (1,'PRO1',2026,'EXP-1',4,1,7,5,'Otro tramite','2026-12-04 10:00:00','F')");
            st.execute("INSERT INTO E_CRD_FIR VALUES (1,'PRO1',2026,'EXP-1',4,1,7,X'EEEEEE','2026-12-05 12:00:00',9)");
        }
        salida = ws.getFirmaDocumento(interno("7"), conexion());
        assertEquals("0", salida.getCodigoOperacion());
        assertArrayEquals(new byte[] {(byte) 0xA1, (byte) 0xB2, (byte) 0xC3}, Base64.getDecoder().decode(salida.getFirmaDocumentoTramitacion()));
        // Signer 4 and bytes A1B2C3 come from step 3, not from the step 4 row with signer 9.
        assertEquals("4", salida.getCodUsuarioFirma());
        // For internal documents, a row without a signature answers 8 and a missing document
        // answers 7, while getEstadoFirma answers 9 for the same missing document.
        assertEquals("8", ws.getFirmaDocumento(interno("8"), conexion()).getCodigoOperacion());
        assertEquals("7", ws.getFirmaDocumento(interno("6"), conexion()).getCodigoOperacion());
        try (Connection con = DriverManager.getConnection(URL, "sa", "");
                ResultSet rs = con.createStatement().executeQuery("SELECT COUNT(*) FROM INFORMATION_SCHEMA.SESSIONS")) {
            rs.next();
            // Only the session opened for this check may remain, which shows the service closed
            // every connection it opened.
            assertEquals("getFirmaDocumento closes its connections", 1, rs.getInt(1));
        }
    }

    /** What the portfolio's own signing does to an external document. */
    private static void firmarExterno() throws Exception {
        // Sets state F, signature bytes 3003, signer 4 and the modification time, which
        // getEstadoFirma and getFirmaDocumento then report.
        try (Connection con = DriverManager.getConnection(URL, "sa", ""); Statement st = con.createStatement()) {
            st.executeUpdate("UPDATE E_DOC_EXT_PORTAFIRMAS SET PORTAFIRMAS_ESTADOFIRMA='F', PORTAFIRMAS_FIRMA=X'3003',"
                    + " PORTAFIRMAS_CODUSU_MOD=4, PORTAFIRMAS_FEC_MODIFICACION=CURRENT_TIMESTAMP WHERE PORTAFIRMAS_COD=1");
        }
    }

    @Test
    public void unlistedIpAndWrongTokenAreRefusedOnEveryOperation() {
        DocumentoPortafirmasWTO doc = externo("1");
        for (InfoConexionWTO info : new InfoConexionWTO[] {conexion("1", "10.9.9.9", "token-demo-1"), conexion("1", "127.0.0.1", "token-demo-2"),
                conexion("4", "127.0.0.1", "token-demo-4")}) {
            // An unlisted IP is refused with 2 even with a valid token; another organization's
            // token, or unknown organization 4, gives 3.
            String esperado = "10.9.9.9".equals(info.getDireccionIP()) ? "2" : "3";
            assertEquals(esperado, ws.envioDocumento(nuevo("11111111H", new byte[] {1}), info).getCodigoOperacion());
            assertEquals(esperado, ws.getEstadoFirma(doc, info).getCodigoOperacion());
            assertEquals(esperado, ws.getDocumento(doc, info).getCodigoOperacion());
            assertEquals(esperado, ws.getFirmaDocumento(doc, info).getCodigoOperacion());
        }
    }

    @Test
    public void usersWithoutCapacityRemovedOrBlockedCannotSend() {
        // Every one of these NIFs must be refused with 4 on upload, unlike 11111111H, which the
        // other tests upload with successfully.
        for (String nif : new String[] {"22222222J", "33333333P", "44444444A", "99999999R"}) {
            assertEquals(nif, "4", ws.envioDocumento(nuevo(nif, new byte[] {1}), conexion()).getCodigoOperacion());
        }
    }

    @Test
    public void missingMandatoryFieldsPerOperation() {
        // Mandatory fields depend on the request kind: content for an upload, the code for an
        // uploaded document, and every key field (here the template) for an internal document.
        DocumentoPortafirmasWTO sinContenido = nuevo("11111111H", new byte[] {1});
        sinContenido.setContenido(null);
        assertEquals("6", ws.envioDocumento(sinContenido, conexion()).getCodigoOperacion());
        DocumentoPortafirmasWTO sinCodigo = externo(null);
        assertEquals("6", ws.getEstadoFirma(sinCodigo, conexion()).getCodigoOperacion());
        assertEquals("6", ws.getDocumento(sinCodigo, conexion()).getCodigoOperacion());
        assertEquals("6", ws.getFirmaDocumento(sinCodigo, conexion()).getCodigoOperacion());
        DocumentoPortafirmasWTO internoIncompleto = interno("7");
        internoIncompleto.setCodigoPlantilla(null);
        assertEquals("6", ws.getEstadoFirma(internoIncompleto, conexion()).getCodigoOperacion());
        assertEquals("6", ws.getFirmaDocumento(internoIncompleto, conexion()).getCodigoOperacion());
    }

    @Test
    public void aFailedReadOfTheDocumentAnswersCode5InBothPlugins() throws Exception {
        ws.envioDocumento(nuevo("11111111H", new byte[] {1}), conexion());
        try (Connection con = DriverManager.getConnection(URL, "sa", ""); Statement st = con.createStatement()) {
            // Renaming the content column makes any SQL read of the stored content fail.
            st.execute("ALTER TABLE E_DOC_EXT_PORTAFIRMAS ALTER COLUMN PORTAFIRMAS_CONTENIDO RENAME TO CONTENIDO_PERDIDO");
        }
        assertEquals("5", ws.getDocumento(externo("1"), conexion()).getCodigoOperacion());
        // Organization 2 reads through the repository plug-in, which also answers 5 when its read
        // fails.
        assertEquals("5", ws.getDocumento(externo("1"), conexion("2", "127.0.0.1", "token-demo-2")).getCodigoOperacion());
    }

    @Test
    public void unreachableDatabaseAndUnknownDocument() {
        InfoConexionWTO sinBD = conexion("3", "127.0.0.1", "token-demo-3");
        // Organization 3 points at a database that cannot be reached, so every operation answers
        // 1.
        assertEquals("1", ws.envioDocumento(nuevo("11111111H", new byte[] {1}), sinBD).getCodigoOperacion());
        assertEquals("1", ws.getEstadoFirma(externo("1"), sinBD).getCodigoOperacion());
        assertEquals("1", ws.getDocumento(externo("1"), sinBD).getCodigoOperacion());
        assertEquals("1", ws.getFirmaDocumento(externo("1"), sinBD).getCodigoOperacion());
        // No document 5 was uploaded, so both lookups answer 9, whereas a missing internal
        // document gives getFirmaDocumento code 7.
        assertEquals("9", ws.getEstadoFirma(externo("5"), conexion()).getCodigoOperacion());
        assertEquals("9", ws.getFirmaDocumento(externo("5"), conexion()).getCodigoOperacion());
    }
}
