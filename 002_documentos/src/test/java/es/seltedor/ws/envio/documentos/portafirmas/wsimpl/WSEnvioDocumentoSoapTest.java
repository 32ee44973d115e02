/*
 * Starts an embedded Jetty server with the Axis servlet over the web application folder. It sends
 * two hand-written RPC/encoded SOAP requests, an upload and then a read of code 1, and checks the
 * XML replies with regular expressions. The read depends on the upload getting code 1, so the
 * schema is recreated first.
 */
package es.seltedor.ws.envio.documentos.portafirmas.wsimpl;

import static org.junit.Assert.assertTrue;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.apache.axis.transport.http.AxisServlet;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.junit.Test;

/** The deployment (AxisServlet and WEB-INF/server-config.wsdd) answers a SOAP request. */
public class WSEnvioDocumentoSoapTest {

    @Test
    public void envioDocumentoAndGetDocumentoOverSoap() throws Exception {
        new WSEnvioDocumentoTest().crearEsquema();
        // Port 0 lets the system pick a free port, which is read back from the server URI below.
        Server server = new Server(0);
        ServletContextHandler contexto = new ServletContextHandler();
        contexto.setContextPath("/documentos");
        // Serving from src/main/webapp lets AxisServlet find its deployment descriptor under
        // WEB-INF.
        contexto.setResourceBase("src/main/webapp");
        contexto.addServlet(AxisServlet.class, "/services/*");
        server.setHandler(contexto);
        server.start();
        try {
            String url = "http://localhost:" + server.getURI().getPort() + "/documentos/services/WSEnvioDocumento";
            String alta = llamar(url, "envioDocumento", "<nifUsuario>11111111H</nifUsuario><descripcion>acta</descripcion>"
                    + "<ejercicio>2026</ejercicio><extension>txt</extension><tipoMime>text/plain</tipoMime><contenido>aG9sYQ==</contenido>");
            // [^>]* skips any attributes Axis writes on an element, such as type information. The
            // pattern also requires codigoDocumento to come directly before codigoOperacion.
            assertTrue(alta, alta.matches(".*<codigoDocumento[^>]*>1</codigoDocumento><codigoOperacion[^>]*>0<.*"));
            String lectura = llamar(url, "getDocumento", "<codigoDocumento>1</codigoDocumento><externo>true</externo>");
            // The upload's description "acta" comes back as nombreDocumento, and the content comes
            // back as the same Base64 text that was sent.
            assertTrue(lectura, lectura.matches(".*<contenidoDocumento[^>]*>aG9sYQ==</contenidoDocumento>.*<nombreDocumento[^>]*>acta<.*"));
        } finally {
            server.stop();
        }
    }

    /**
     * Wraps the given child elements in a document element under the named operation and always
     * authenticates as organization 1.
     */
    private static String llamar(String url, String operacion, String documento) throws Exception {
        String peticion = "<soapenv:Envelope xmlns:soapenv=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:urn=\"urn:WSEnvioDocumento\"><soapenv:Body>"
                + "<urn:" + operacion + " soapenv:encodingStyle=\"http://schemas.xmlsoap.org/soap/encoding/\">"
                + "<documento xsi:type=\"urn:DocumentoPortafirmasWTO\">" + documento + "</documento>"
                + "<infoConexion xsi:type=\"urn:InfoConexionWTO\"><codigoOrganizacion>1</codigoOrganizacion>"
                + "<direccionIP>127.0.0.1</direccionIP><token>token-demo-1</token></infoConexion>"
                + "</urn:" + operacion + "></soapenv:Body></soapenv:Envelope>";
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        con.setDoOutput(true);
        con.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        con.setRequestProperty("SOAPAction", "\"\"");
        try (OutputStream os = con.getOutputStream()) {
            os.write(peticion.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws on an error status such as a SOAP fault, so a fault fails the
        // test instead of being matched.
        return new String(con.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
