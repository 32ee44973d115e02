/*
 * Stand-in for the Alfresco repository, which cannot run here: the OpenCMIS in-memory repository
 * (a served package) over CMIS AtomPub, at Alfresco's AtomPub path, in embedded Jetty. The
 * in-memory repository accepts any user, so Jetty's HTTP Basic authentication lets in only the
 * user and password of alfresco.properties. Documents live in memory until the server stops.
 */
package es.seltedor.stubs.alfresco;

import java.io.InputStream;
import java.util.Properties;

import org.apache.chemistry.opencmis.server.impl.CmisRepositoryContextListener;
import org.apache.chemistry.opencmis.server.impl.atompub.CmisAtomPubServlet;
import org.eclipse.jetty.security.ConstraintMapping;
import org.eclipse.jetty.security.ConstraintSecurityHandler;
import org.eclipse.jetty.security.HashLoginService;
import org.eclipse.jetty.security.UserStore;
import org.eclipse.jetty.security.authentication.BasicAuthenticator;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;
import org.eclipse.jetty.util.security.Constraint;
import org.eclipse.jetty.util.security.Password;

public final class ServidorAlfresco {

    public static final String RUTA_ATOMPUB = "/alfresco/api/-default-/public/cmis/versions/1.1/atom";

    private ServidorAlfresco() {
    }

    /** Starts the repository with the settings of alfresco.properties; returns the running server. */
    public static Server iniciar() throws Exception {
        Properties conf = new Properties();
        try (InputStream is = ServidorAlfresco.class.getClassLoader().getResourceAsStream("alfresco.properties")) {
            conf.load(is);
        }
        Server server = new Server(new java.net.InetSocketAddress("localhost", Integer.parseInt(conf.getProperty("puerto"))));
        ServletContextHandler contexto = new ServletContextHandler(ServletContextHandler.SESSIONS | ServletContextHandler.SECURITY);
        contexto.setContextPath("/alfresco");
        contexto.addEventListener(new CmisRepositoryContextListener());
        ServletHolder atom = new ServletHolder(new CmisAtomPubServlet());
        atom.setInitParameter("cmisVersion", "1.1");
        atom.setInitParameter("callContextHandler", "org.apache.chemistry.opencmis.server.shared.BasicAuthCallContextHandler");
        // Only the AtomPub binding is mapped here, unlike Alfresco, which also serves the CMIS
        // browser binding and its public REST API under /alfresco; requests to those paths find no
        // servlet in this stub.
        contexto.addServlet(atom, RUTA_ATOMPUB.substring("/alfresco".length()) + "/*");
        contexto.setSecurityHandler(seguridad(conf.getProperty("usuario"), conf.getProperty("password")));
        server.setHandler(contexto);
        server.start();
        return server;
    }

    private static ConstraintSecurityHandler seguridad(String usuario, String password) {
        UserStore usuarios = new UserStore();
        usuarios.addUser(usuario, new Password(password), new String[] {"usuario"});
        HashLoginService login = new HashLoginService("Alfresco");
        login.setUserStore(usuarios);
        Constraint restriccion = new Constraint(Constraint.__BASIC_AUTH, "usuario");
        restriccion.setAuthenticate(true);
        ConstraintMapping mapeo = new ConstraintMapping();
        mapeo.setConstraint(restriccion);
        mapeo.setPathSpec("/*");
        ConstraintSecurityHandler seguridad = new ConstraintSecurityHandler();
        seguridad.setAuthenticator(new BasicAuthenticator());
        seguridad.setLoginService(login);
        seguridad.addConstraintMapping(mapeo);
        return seguridad;
    }

    public static void main(String[] args) throws Exception {
        Server server = iniciar();
        System.out.println("Alfresco stand-in (CMIS AtomPub): " + server.getURI().resolve(RUTA_ATOMPUB));
        server.join();
    }
}
