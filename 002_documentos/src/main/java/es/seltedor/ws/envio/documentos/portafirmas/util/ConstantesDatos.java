/*
 * Shared constants: key fragments for database settings, for the mandatory-method lists and for
 * authorised IP addresses and tokens, plus one-letter signature-state codes and numeric operation
 * codes.
 */
package es.seltedor.ws.envio.documentos.portafirmas.util;

public class ConstantesDatos {

    /**
     * ConfiguracionParameterManager.getParamsBD appends these suffixes to an organisation code, so
     * organisation "1" with SQL_URL gives the key "1/SQL.url".
     */
    public static final String SQL_GESTOR = "/SQL.gestor";
    public static final String SQL_DRIVER = "/SQL.driver";
    public static final String SQL_URL = "/SQL.url";
    public static final String SQL_USUARIO = "/SQL.usuario";
    public static final String SQL_PASSWORD = "/SQL.password";
    public static final String SQL_GENERICO = "/SQL.generico";
    /**
     * There is one key per web-service operation, and unlike the SQL suffixes these have no
     * leading slash.
     */
    public static final String LISTA_METODOS_OBLIGATORIOS_OP_ENVIO_DOCUMENTO = "metodos_obligatorios/envioDocumento";
    public static final String LISTA_METODOS_OBLIGATORIOS_OP_ESTADO_FIRMA = "metodos_obligatorios/getEstadoFirma";
    public static final String LISTA_METODOS_OBLIGATORIOS_OP_GET_DOCUMENTO = "metodos_obligatorios/getDocumento";
    public static final String LISTA_METODOS_OBLIGATORIOS_OP_GET_FIRMA_DOCUMENTO = "metodos_obligatorios/getFirmaDocumento";
    public static final String LISTA_METODOS_OBLIGATORIOS_OP_GET_FIRMA_DOCUMENTO_TRAMITACION="metodos_obligatorios/getFirmaDocumentoTramitacion";
    public static final String DOT_COMMA = ";";
    /* Estados de firma */
    public static final String ESTADO_FIRMA_PENDIENTE = "O";
    /**
     * Rejected and signed states; each state code is a single upper-case letter.
     */
    public static final String ESTADO_FIRMA_RECHAZADO = "R";
    public static final String ESTADO_FIRMA_FIRMADO = "F";
    /* Codigos de operaciones */
    public static final int OPERACION_ALTA_DOCUMENTO = 1;
    /**
     * The codes follow OPERACION_ALTA_DOCUMENTO in steps of one and run from 1 to 4.
     */
    public static final int OPERACION_RECUPERAR_DOCUMENTO = 2;
    public static final int OPERACION_RECUPERAR_FIRMA_DOCUMENTO = 3;
    public static final int OPERACION_RECUPERAR_ESTADO_FIRMA_DOCUMENTO = 4;
    
    public static final String LISTA_DIRECCIONESIP_AUTORIZADAS="/lista_direcciones_ip_autorizadas";
    /**
     * These two fragments end in a slash, so a key built from them can carry one more segment
     * after it.
     */
    public static final String NUMERO_LISTA_TOKEN_AUTORIZADOS="/numero_token_autorizado_por_ip/";    
    public static final String TOKEN_AUTORIZADO_POR_IP="/token_autorizado/";    
    public static final String BARRA="/";    
}
