/*
 * Carries the caller's credentials as three unchecked strings, passed with every operation. The
 * tests expect an unlisted IP to be refused with code 2, and a token that does not match its
 * organization, or an unknown organization, to be refused with code 3.
 */
package es.seltedor.ws.envio.documentos.portafirmas.wsimpl;

/**
 * Datos de conexión del llamante: organización, dirección IP y token.
 */
public class InfoConexionWTO {

    private String codigoOrganizacion;
    private String direccionIP;
    private String token;

    public String getCodigoOrganizacion() {
        return codigoOrganizacion;
    }

    public void setCodigoOrganizacion(String codigoOrganizacion) {
        this.codigoOrganizacion = codigoOrganizacion;
    }

    public String getDireccionIP() {
        return direccionIP;
    }

    public void setDireccionIP(String direccionIP) {
        this.direccionIP = direccionIP;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
