/*
 * Stand-in for the @firma platform, which cannot run here: its six SOAP services (FirmaServidor,
 * ValidarFirma, FirmaUsuario2FasesF2, AlmacenarDocumento, ValidarCertificado,
 * ObtenerInfoCertificado) on Axis 1.4 in embedded Jetty, on localhost over http and https, each
 * answer computed from the request (ServiciosAfirma). Settings: afirma-servidor.properties.
 */
package es.seltedor.stubs.afirma;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.Properties;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.axis.transport.http.AxisServlet;
import org.apache.ws.security.WSSConfig;
import org.eclipse.jetty.server.HttpConfiguration;
import org.eclipse.jetty.server.HttpConnectionFactory;
import org.eclipse.jetty.server.SecureRequestCustomizer;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.SslConnectionFactory;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.ssl.SslContextFactory;

public final class ServidorAfirma {

    public static final String RUTA_SERVICIOS = "/afirmaws/services";

    private static Properties configuracion;

    private ServidorAfirma() {
    }

    static synchronized Properties configuracion() throws Exception {
        if (configuracion == null) {
            Properties conf = new Properties();
            try (InputStream is = ServidorAfirma.class.getClassLoader().getResourceAsStream("afirma-servidor.properties")) {
                conf.load(is);
            }
            configuracion = conf;
        }
        return configuracion;
    }

    static KeyStore almacen(String clave) throws Exception {
        Properties conf = configuracion();
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream is = ServidorAfirma.class.getClassLoader().getResourceAsStream(conf.getProperty(clave + ".almacen"))) {
            ks.load(is, conf.getProperty(clave + ".password").toCharArray());
        }
        return ks;
    }

    /** Starts the services on the ports of afirma-servidor.properties; returns the running server. */
    public static Server iniciar() throws Exception {
        Properties conf = configuracion();
        // WS-Security puts BouncyCastle second among the JCA providers, where this old version breaks
        // the TLS handshakes of the https connector: keep it, but last.
        WSSConfig.getDefaultWSConfig();
        Provider bc = Security.getProvider("BC");
        if (bc != null) {
            Security.removeProvider("BC");
            Security.addProvider(bc);
        }
        Server server = new Server();

        ServerConnector http = new ServerConnector(server);
        http.setHost("localhost");
        http.setPort(Integer.parseInt(conf.getProperty("puerto")));

        SslContextFactory.Server ssl = new SslContextFactory.Server();
        ssl.setKeyStore(almacen("https"));
        ssl.setKeyStorePassword(conf.getProperty("https.password"));
        HttpConfiguration httpsConfig = new HttpConfiguration();
        httpsConfig.addCustomizer(new SecureRequestCustomizer());
        ServerConnector https = new ServerConnector(server, new SslConnectionFactory(ssl, "http/1.1"), new HttpConnectionFactory(httpsConfig));
        https.setHost("localhost");
        https.setPort(Integer.parseInt(conf.getProperty("puertoHttps")));
        server.addConnector(http);
        server.addConnector(https);

        // AxisServlet reads server-config.wsdd from the classpath root. Axis 1.4 sorts each
        // service's shared operation list on every request (JavaServiceDesc.getOperationsByQName),
        // which throws ConcurrentModificationException under concurrent requests: one at a time.
        ServletContextHandler contexto = new ServletContextHandler();
        contexto.setContextPath("/afirmaws");
        contexto.addServlet(new ServletHolder(new AxisServlet() {
            @Override
            protected synchronized void service(HttpServletRequest peticion, HttpServletResponse respuesta)
                    throws ServletException, IOException {
                super.service(peticion, respuesta);
            }
        }), "/services/*");
        server.setHandler(contexto);
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        Server server = iniciar();
        Properties conf = configuracion();
        System.out.println("@firma stand-in: http://localhost:" + conf.getProperty("puerto") + RUTA_SERVICIOS
                + " and https://localhost:" + conf.getProperty("puertoHttps") + RUTA_SERVICIOS);
        server.join();
    }
}
