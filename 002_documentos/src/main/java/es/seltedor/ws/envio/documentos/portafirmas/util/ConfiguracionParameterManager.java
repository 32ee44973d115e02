/*
 * Reads per-organisation settings from one properties bundle on the classpath. getParameter looks
 * up a single key and never throws, while getParamsBD builds database keys by putting an
 * organisation code in front of the ConstantesDatos SQL suffixes and fetches each one through
 * getParameter.
 */
package es.seltedor.ws.envio.documentos.portafirmas.util;

import java.util.ResourceBundle;

public class ConfiguracionParameterManager {

    private static String FICHERO_CONFIGURACION = "es.seltedor.ws.envio.documentos.portafirmas.configuracion.configuracion";

    /**
     * Devuelve el valor almacenado en el fichero de propiedades para la clave
     * pasada como parámetro.
     *
     * @param property
     * @return String
     */
    public static String getParameter(String property) {
        String valor = "";

        try {

            // The bundle is looked up again on every call. Any failure, including a missing key,
            // is printed and leaves valor as the empty string.
            ResourceBundle bundle = ResourceBundle.getBundle(FICHERO_CONFIGURACION);
            valor = bundle.getString(property);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return valor;
    }

    public static String[] getParamsBD(String codOrganizacion) {

        String[] paramsBD = new String[7];
        try {

            // Each key is the organisation code plus a suffix, so code "1" gives "1/SQL.gestor".
            paramsBD[0] = getParameter(codOrganizacion + ConstantesDatos.SQL_GESTOR);
            paramsBD[1] = getParameter(codOrganizacion + ConstantesDatos.SQL_DRIVER);
            paramsBD[2] = getParameter(codOrganizacion + ConstantesDatos.SQL_URL);
            paramsBD[3] = getParameter(codOrganizacion + ConstantesDatos.SQL_USUARIO);
            paramsBD[4] = getParameter(codOrganizacion + ConstantesDatos.SQL_PASSWORD);
            paramsBD[5] = getParameter(codOrganizacion + ConstantesDatos.SQL_GENERICO);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return paramsBD;
    }

}
