/*
 * Runs upload and read for organization 2 against a local CMIS server on port 8086. It then checks
 * both the database row and the repository object directly through OpenCMIS. Each test recreates
 * the schema, starts the server, and stops it afterwards; the failure cases stop it early to force
 * result code 5.
 */
package es.seltedor.ws.envio.documentos.portafirmas.wsimpl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import es.seltedor.stubs.alfresco.ServidorAlfresco;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import org.apache.chemistry.opencmis.client.api.Document;
import org.apache.chemistry.opencmis.client.api.Session;
import org.apache.chemistry.opencmis.client.runtime.SessionFactoryImpl;
import org.apache.chemistry.opencmis.commons.SessionParameter;
import org.apache.chemistry.opencmis.commons.enums.BindingType;
import org.eclipse.jetty.server.Server;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** envioDocumento and getDocumento through the Alfresco plug-in (organization 2), with the Alfresco stand-in. */
public class WSEnvioDocumentoAlfrescoTest {

    private final WSEnvioDocumento ws = new WSEnvioDocumento();
    /**
     * Organization 2, with its own token, is the one routed to the repository plug-in.
     */
    private final InfoConexionWTO organizacion2 = WSEnvioDocumentoTest.conexion("2", "127.0.0.1", "token-demo-2");
    private Server alfresco;

    @Before
    public void iniciar() throws Exception {
        // Reuses the database test's setup, so each test starts with fresh tables and the first
        // upload gets code 1.
        new WSEnvioDocumentoTest().crearEsquema();
        alfresco = ServidorAlfresco.iniciar();
    }

    @After
    public void parar() throws Exception {
        alfresco.stop();
    }

    @Test
    public void envioDocumentoKeepsTheContentInTheRepositoryAndGetDocumentoReadsIt() throws Exception {
        byte[] contenido = "contrato firmado".getBytes(StandardCharsets.UTF_8);
        SalidaWSEnvioDocumentoWTO salida = ws.envioDocumento(WSEnvioDocumentoTest.nuevo("11111111H", contenido), organizacion2);
        assertEquals("0", salida.getCodigoOperacion());
        assertEquals("1", salida.getCodigoDocumento());
        try (Connection con = DriverManager.getConnection(WSEnvioDocumentoTest.URL, "sa", "");
                ResultSet rs = con.createStatement().executeQuery("SELECT PORTAFIRMAS_CONTENIDO FROM E_DOC_EXT_PORTAFIRMAS WHERE PORTAFIRMAS_COD=1")) {
            rs.next();
            // With this plug-in the row keeps no content; the bytes live only in the repository.
            assertNull(rs.getBytes(1));
        }
        Map<String, String> parametros = new HashMap<String, String>();
        parametros.put(SessionParameter.USER, "admin");
        parametros.put(SessionParameter.PASSWORD, "admin-demo");
        parametros.put(SessionParameter.ATOMPUB_URL, "http://localhost:8086" + ServidorAlfresco.RUTA_ATOMPUB);
        parametros.put(SessionParameter.BINDING_TYPE, BindingType.ATOMPUB.value());
        Session session = SessionFactoryImpl.newInstance().getRepositories(parametros).get(0).createSession();
        // The expected path is the NIF folder plus "<code>_<description>.<extension>": code 1,
        // description "informe" and extension "pdf" give 1_informe.pdf.
        Document guardado = (Document) session.getObjectByPath("/seltedor/portafirmas/documentos/11111111H/1_informe.pdf");
        assertArrayEquals(contenido, guardado.getContentStream().getStream().readAllBytes());

        salida = ws.getDocumento(WSEnvioDocumentoTest.externo("1"), organizacion2);
        assertEquals("0", salida.getCodigoOperacion());
        assertArrayEquals(contenido, Base64.getDecoder().decode(salida.getContenidoDocumento()));
        assertEquals("application/pdf", salida.getTipoMIMEDocumento());

        // Stopping the repository here shows that getDocumento takes the content from the
        // repository, not from the database.
        alfresco.stop();
        assertEquals("the repository fails", "5", ws.getDocumento(WSEnvioDocumentoTest.externo("1"), organizacion2).getCodigoOperacion());
    }

    @Test
    public void envioDocumentoWithTheRepositoryStoppedAnswersCode5() throws Exception {
        alfresco.stop();
        assertEquals("5", ws.envioDocumento(WSEnvioDocumentoTest.nuevo("11111111H", new byte[] {1}), organizacion2).getCodigoOperacion());
    }
}
