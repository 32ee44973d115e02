/*
 * Carries the caller's organisation code, IP address and token, which WSDLConversor fills from the
 * web-service request. All three are plain strings and stay null until set.
 */
package es.seltedor.ws.envio.documentos.portafirmas.vo;

public class InfoConexionVO {

    private String codOrganizacion;
    private String direccionIP;
    private String token;

    public String getCodOrganizacion() {
        return codOrganizacion;
    }

    public void setCodOrganizacion(String codOrganizacion) {
        this.codOrganizacion = codOrganizacion;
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
