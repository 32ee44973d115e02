/*
 * Serves four document operations for the signing service: registering a document, reading its
 * signing state, fetching the document and fetching its signature. Each returns a
 * SalidaDocPortafirmasVO whose numeric code and text describe the outcome. All four public methods
 * pass through the same private gates, in the same order. esDireccionIPValida and esTokenValido
 * read per-organization lists from ConfiguracionParameterManager, and verificarDatosObligatorios
 * calls configured getters on the request by reflection. Only then is a connection opened through
 * AdaptadorSQLBD, built from the organization's parameter array, and the work handed to either the
 * organization's storage plugin or EDocPortafirmasDAO. Each call opens and closes its own
 * connection, and the only fields are the shared instance and the logger.
 */
package es.seltedor.ws.envio.documentos.portafirmas.dao;

import es.seltedor.util.conexion.AdaptadorSQLBD;
import es.seltedor.util.conexion.BDException;
import es.seltedor.ws.envio.documentos.plugin.PluginAlmacenamientoDocumentos;
import es.seltedor.ws.envio.documentos.plugin.PluginAlmacenamientoDocumentosFactoria;
import es.seltedor.ws.envio.documentos.portafirmas.util.ConfiguracionParameterManager;
import es.seltedor.ws.envio.documentos.portafirmas.util.ConstantesDatos;
import es.seltedor.ws.envio.documentos.portafirmas.util.NumberUtilities;
import es.seltedor.ws.envio.documentos.portafirmas.util.Reflection;
import es.seltedor.ws.envio.documentos.portafirmas.util.WSDLConversor;
import es.seltedor.ws.envio.documentos.portafirmas.vo.DocumentoPortafirmasVO;
import es.seltedor.ws.envio.documentos.portafirmas.vo.DocumentoTramitacionVO;
import es.seltedor.ws.envio.documentos.portafirmas.vo.InfoConexionVO;
import es.seltedor.ws.envio.documentos.portafirmas.vo.SalidaDocPortafirmasVO;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Entry point for the portafirmas web service operations. Each public method runs its checks in a
 * fixed order before touching the database:
 * the caller's IP address must be listed for the organization (else code 2), the token must be
 * authorized for that address (else code 3), the operation's mandatory fields must be filled
 * (else code 6) and a connection must open (else code 1). A database error then answers code 5.
 */
public class EDocPortafirmasManager {

    /**
     * Single shared instance, created on the first call to getInstance; the class keeps no
     * per-request data in fields, so every caller can use the same object.
     */
    private static EDocPortafirmasManager instance = null;

    private Logger log = Logger.getLogger(EDocPortafirmasManager.class);

    /**
     * Private so that instances are obtained only through getInstance.
     */
    private EDocPortafirmasManager() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static EDocPortafirmasManager getInstance() {
        if (instance == null) {
            instance = new EDocPortafirmasManager();
        }

        return instance;
    }

    /**
     * Registers a document through the organization's storage plugin inside a transaction. Unlike
     * the other operations, it also checks that the user identified by the document's NIF may send
     * documents (code 4 otherwise). It starts from a non-null result object, so paths that set no
     * code still return an empty SalidaDocPortafirmasVO rather than null.
     */
    public SalidaDocPortafirmasVO altaDocumento(DocumentoPortafirmasVO doc, InfoConexionVO infoConexionVO) {
        
        SalidaDocPortafirmasVO salida = new SalidaDocPortafirmasVO();
        // Connection settings for the organization; the same array builds the adapter, supplies
        // the value passed to UsuarioDAO and is attached to the document for the plugin.
        String params[] = ConfiguracionParameterManager.getParamsBD(infoConexionVO.getCodOrganizacion());
        AdaptadorSQLBD adapt = new AdaptadorSQLBD(params);
        
        // The address check runs before anything else; esTokenValido below repeats the same lookup
        // internally.
        boolean esDireccionValida = esDireccionIPValida(infoConexionVO.getDireccionIP(), infoConexionVO.getCodOrganizacion());
        boolean esTokenValido = false;
        boolean esConexionValida = false;
        boolean esUsuarioValido;
        boolean parametrosObligatorios = false;
        Connection con = null;
        
        if (esDireccionValida) {
            log.debug("La direccion IP " + infoConexionVO.getDireccionIP() + " se encuentra entre las autorizadas para llamar al servicio web");
            esTokenValido = esTokenValido(infoConexionVO.getToken(), infoConexionVO.getDireccionIP(), infoConexionVO.getCodOrganizacion());
            if (!esTokenValido) {
                log.debug("La token recibida no se encuentra entre los tokens autorizados para la direccion IP " + infoConexionVO.getDireccionIP());
                salida.setCodigoOperacion(3);
                salida.setDescripcionOperacion("TOKEN NO AUTORIZADO A UTILIZAR EL SERVICIO WEB PARA LA DIRECCION IP " + infoConexionVO.getDireccionIP());
                return salida;
            } else {
                // The mandatory fields come from a configuration entry listing getter names, so
                // what counts as mandatory is set in configuration, not in this method.
                parametrosObligatorios = verificarDatosObligatorios(doc, ConstantesDatos.LISTA_METODOS_OBLIGATORIOS_OP_ENVIO_DOCUMENTO);
                if (parametrosObligatorios == false) {
                    salida = new SalidaDocPortafirmasVO();
                    salida.setCodigoOperacion(6);
                    salida.setDescripcionOperacion("FALTAN CAMPOS OBLIGATORIOS POR CUBRIR");
                    return salida;
                } else {
                    try {
                    
                            // By this point the first three flags are already true, so only the
                            // parameter array decides whether a connection is attempted. With a
                            // null array, or one whose length is not exactly seven, no connection
                            // opens and esConexionValida stays false. The method then returns the
                            // empty result object created at the start.
                            if ((esDireccionValida == true) && (esTokenValido == true) && (parametrosObligatorios == true) && (params != null) && (params.length == 7)) {
                                try {
                                    con = adapt.getConnection();
                                    if (con != null) {
                                        esConexionValida = true;
                                    }
                                } catch (BDException e) {
                                    // Reuses the initial result object; con is still null here, so
                                    // the finally block below has nothing to close.
                                    salida.setCodigoOperacion(1);
                                    salida.setDescripcionOperacion("ERROR AL OBTENER LA CONEXIÓN CON LA BASE DE DATOS");
                                    return salida;
                                }
                            }

                            if (esConexionValida) {
                                // Passes the sixth configuration value together with the open
                                // connection. A rejected user returns code 4 before any
                                // transaction starts, and the finally block still closes the
                                // connection.
                                esUsuarioValido = UsuarioDAO.getInstance().esUsuarioValido(doc.getNifUsuario(), con, params[5]);

                                if (esUsuarioValido) {
                                    // The transaction is begun only for a valid user, so the
                                    // commit or rollback further down always follows this call.
                                    adapt.inicioTransaccion(con);
                                } else {
                                    String descripcionError = "USUARIO NO VÁLIDO PARA ENVIAR EL DOCUMENTO AL PORTAFIRMAS. EL USUARIO DEBE TENER CAPACIDAD DE FIRMA Y NO ESTAR DADO DE BAJA NI ESTAR BLOQUEADO";
                                    salida = new SalidaDocPortafirmasVO();
                                    salida.setCodigoOperacion(4);
                                    salida.setDescripcionOperacion(descripcionError);
                                    return salida;
                                }

                                // The implementation is chosen per organization. It receives the
                                // connection, the parameters and the organization through the
                                // document object rather than as arguments, so these setters must
                                // run before altaDocumento is called.
                                PluginAlmacenamientoDocumentos almacen
                                        = PluginAlmacenamientoDocumentosFactoria.getImplClass(infoConexionVO.getCodOrganizacion());
                                doc.setParams(params);
                                doc.setCodOrganizacion(infoConexionVO.getCodOrganizacion());
                                doc.setCon(con);
                                salida = almacen.altaDocumento(doc);
                                // A null answer from the plugin becomes code 5, but the flow still
                                // reaches the commit-or-rollback step below.
                                if (salida == null) {
                                    salida = new SalidaDocPortafirmasVO();
                                    salida.setCodigoOperacion(5);
                                    salida.setDescripcionOperacion("ERROR TÉCNICO DURANTE EL ACCESO A LA BASE DE DATOS");
                                }

                                // Rolls back when the plugin closed the connection or marked the
                                // operation as cancelled, and commits otherwise. Example: a result
                                // with isOperacionCancelada true on an open connection triggers
                                // rollBack, so the plugin's writes are not committed.
                                if ((con.isClosed()) || (salida.isOperacionCancelada())) {
                                    adapt.rollBack(con);
                                } else {
                                    adapt.finTransaccion(con);
                                }
                            }
                        } catch (BDException e) {
                            try {
                                adapt.rollBack(con);
                            } catch (BDException f) {
                                f.printStackTrace();
                            }
                            salida.setCodigoOperacion(5);
                            salida.setDescripcionOperacion("ERROR TÉCNICO DURANTE EL ACCESO A LA BASE DE DATOS");
                            return salida;
                        } catch (java.sql.SQLException e) {
                            try {
                                adapt.rollBack(con);
                            } catch (BDException f) {
                                f.printStackTrace();
                            }
                            salida.setCodigoOperacion(5);
                            salida.setDescripcionOperacion("ERROR TÉCNICO DURANTE EL ACCESO A LA BASE DE DATOS");
                            return salida;
                        } finally {
                            // Runs on every exit from the try, including the early code 1 and code
                            // 4 returns, so a connection opened here is closed on each path.
                            try {
                                if (con != null) {
                                    con.close();
                                }
                            } catch (java.sql.SQLException e) {
                                e.printStackTrace();
                                log.error(getClass().getName() + ".altaDocumento error al cerrar la conexión a la base de datos");
                            }
                        }
                }
            }
        } else {
            log.debug("La direccion IP " + infoConexionVO.getDireccionIP() + " se encuentra entre las autorizadas para llamar al servicio web");
            // Code 2 returns before any connection is opened; unlisted addresses cause no database
            // work.
            salida.setCodigoOperacion(2);
            salida.setDescripcionOperacion("DIRECCION IP NO AUTORIZADA A UTILIZAR EL SERVICIO WEB DE ENVÍO DE DOCUMENTOS AL PORTAFIRMAS");
            return salida;
        }

        return salida;
    }

    /**
     * Reads the signing state of a document. isExterno selects both the list of mandatory fields
     * and the DAO query: external documents are looked up as received, while the others are first
     * converted to a DocumentoTramitacionVO. The result starts as null, so when the parameter
     * array prevents a connection, this method returns null.
     */
    public SalidaDocPortafirmasVO getEstadoFirma(DocumentoPortafirmasVO doc, InfoConexionVO infoConexionVO) {
        
        SalidaDocPortafirmasVO salida = null;
        
        String params[] = ConfiguracionParameterManager.getParamsBD(infoConexionVO.getCodOrganizacion());
        AdaptadorSQLBD adapt = new AdaptadorSQLBD(params);

        boolean esDireccionValida = esDireccionIPValida(infoConexionVO.getDireccionIP(), infoConexionVO.getCodOrganizacion());
        boolean esTokenValido = false;
        boolean esConexionValida = false;
        boolean parametrosObligatorios = false;
        Connection con = null;
        
        if (esDireccionValida) {
            log.debug("La direccion IP " + infoConexionVO.getDireccionIP() + " se encuentra entre las autorizadas para llamar al servicio web");
            esTokenValido = esTokenValido(infoConexionVO.getToken(), infoConexionVO.getDireccionIP(), infoConexionVO.getCodOrganizacion());
            if (!esTokenValido) {
                log.debug("La token recibida no se encuentra entre los tokens autorizados para la direccion IP " + infoConexionVO.getDireccionIP());
                salida = new SalidaDocPortafirmasVO();
                salida.setCodigoOperacion(3);
                salida.setDescripcionOperacion("TOKEN NO AUTORIZADO A UTILIZAR EL SERVICIO WEB PARA LA DIRECCION IP " + infoConexionVO.getDireccionIP());
                return salida;
            } else {
                
                    // Internal documents are checked against the list named for the
                    // signature-of-tramitacion operation, the same list getFirmaDocumento uses for
                    // them.
                    if (doc.isExterno()) {
                        parametrosObligatorios = verificarDatosObligatorios(doc, ConstantesDatos.LISTA_METODOS_OBLIGATORIOS_OP_ESTADO_FIRMA);
                    } else {
                        parametrosObligatorios = verificarDatosObligatorios(doc, ConstantesDatos.LISTA_METODOS_OBLIGATORIOS_OP_GET_FIRMA_DOCUMENTO_TRAMITACION);
                    }

                    if (parametrosObligatorios == false) {
                        salida = new SalidaDocPortafirmasVO();
                        salida.setCodigoOperacion(6);
                        salida.setDescripcionOperacion("FALTAN CAMPOS OBLIGATORIOS POR CUBRIR");
                        return salida;
                    } else {
                        try {
                            
                                // As in altaDocumento, only the parameter array can still fail
                                // here; with a null array or a length other than seven, no
                                // connection opens and the method returns null.
                                if ((esDireccionValida == true) && (esTokenValido == true) && (parametrosObligatorios == true) && (params != null) && (params.length == 7)) {
                                    try {
                                        con = adapt.getConnection();
                                        if (con != null) {
                                            esConexionValida = true;
                                        }
                                    } catch (BDException e) {
                                        salida = new SalidaDocPortafirmasVO();
                                        salida.setCodigoOperacion(1);
                                        salida.setDescripcionOperacion("ERROR AL OBTENER LA CONEXIÓN CON LA BASE DE DATOS");
                                        return salida;
                                    }
                                }

                                if (esConexionValida) {
                                    // The else-if tests the negation of the first condition, so
                                    // exactly one DAO call runs.
                                    if (doc.isExterno()) {
                                        salida = EDocPortafirmasDAO.getInstance().getEstadoFirma(doc, con);
                                    } else if (!doc.isExterno()) {
                                        salida = EDocPortafirmasDAO.getInstance().getEstadoFirmaDocumentoTramitacion(
                                                WSDLConversor.documentoPortafirmasVOtoDocumentoTramitacionVO(doc), con);
                                    }
                                    // A null DAO answer is read as a missing document and reported
                                    // as code 9.
                                    if (salida == null) {
                                        salida = new SalidaDocPortafirmasVO();
                                        salida.setCodigoOperacion(9);
                                        salida.setDescripcionOperacion("NO EXISTE EL DOCUMENTO");
                                    }
                                }
                        } catch (SQLException e) {
                            salida = new SalidaDocPortafirmasVO();
                            salida.setCodigoOperacion(5);
                            salida.setDescripcionOperacion("ERROR TÉCNICO DURANTE EL ACCESO A LA BASE DE DATOS");
                            return salida;
                        } finally {
                            try {
                                if (con != null) {
                                    con.close();
                                }
                            } catch (java.sql.SQLException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
        } else {
            log.debug("La direccion IP " + infoConexionVO.getDireccionIP() + " se encuentra entre las autorizadas para llamar al servicio web");
            salida = new SalidaDocPortafirmasVO();
            salida.setCodigoOperacion(2);
            salida.setDescripcionOperacion("DIRECCION IP NO AUTORIZADA A UTILIZAR EL SERVICIO WEB DE ENVÍO DE DOCUMENTOS AL PORTAFIRMAS");
            return salida;
        }

        return salida;
    }

    /**
     * Returns document content through the storage plugin, like altaDocumento but without the user
     * check or a transaction. Any exception in the database stage, not only SQL errors, becomes
     * code 5. A null plugin answer is reported as success.
     */
    public SalidaDocPortafirmasVO getDocumento(DocumentoPortafirmasVO doc, InfoConexionVO infoConexionVO) {
        
        SalidaDocPortafirmasVO salida = null;
        String params[] = ConfiguracionParameterManager.getParamsBD(infoConexionVO.getCodOrganizacion());
        AdaptadorSQLBD adapt = new AdaptadorSQLBD(params);
        
        boolean esDireccionValida = esDireccionIPValida(infoConexionVO.getDireccionIP(), infoConexionVO.getCodOrganizacion());
        boolean esTokenValido = false;
        boolean esConexionValida = false;
        boolean parametrosObligatorios = false;
        Connection con = null;
        
        if (esDireccionValida) {
            log.debug("La direccion IP " + infoConexionVO.getDireccionIP() + " se encuentra entre las autorizadas para llamar al servicio web");
            esTokenValido = esTokenValido(infoConexionVO.getToken(), infoConexionVO.getDireccionIP(), infoConexionVO.getCodOrganizacion());
            if (!esTokenValido) {
                log.debug("La token recibida no se encuentra entre los tokens autorizados para la direccion IP " + infoConexionVO.getDireccionIP());
                salida = new SalidaDocPortafirmasVO();
                salida.setCodigoOperacion(3);
                salida.setDescripcionOperacion("TOKEN NO AUTORIZADO A UTILIZAR EL SERVICIO WEB PARA LA DIRECCION IP " + infoConexionVO.getDireccionIP());
                return salida;
            } else {
                
                parametrosObligatorios = verificarDatosObligatorios(doc, ConstantesDatos.LISTA_METODOS_OBLIGATORIOS_OP_GET_DOCUMENTO);
                
                if (parametrosObligatorios == false) {
                    salida = new SalidaDocPortafirmasVO();
                    salida.setCodigoOperacion(6);
                    salida.setDescripcionOperacion("FALTAN CAMPOS OBLIGATORIOS POR CUBRIR");
                    return salida;
                } else {
                    try {

                        if ((esDireccionValida == true) && (esTokenValido == true) && (parametrosObligatorios == true) && (params != null) && (params.length == 7)) {
                            try {
                                con = adapt.getConnection();
                                if (con != null) {
                                    esConexionValida = true;
                                }
                            } catch (BDException e) {
                                salida = new SalidaDocPortafirmasVO();
                                salida.setCodigoOperacion(1);
                                salida.setDescripcionOperacion("ERROR AL OBTENER LA CONEXIÓN CON LA BASE DE DATOS");
                                return salida;
                            }
                        }

                        if (esConexionValida) {
                            // Same contract as in altaDocumento: the plugin reads the
                            // organization, the parameters and the connection from the document,
                            // so they are set before the call.
                            doc.setCodOrganizacion(infoConexionVO.getCodOrganizacion());
                            doc.setParams(params);
                            doc.setCon(con);

                            PluginAlmacenamientoDocumentos almacen
                                    = PluginAlmacenamientoDocumentosFactoria.getImplClass(infoConexionVO.getCodOrganizacion());
                            salida = almacen.getDocumento(doc);

                            // Here a null plugin answer is turned into code 0 "OK", whereas the
                            // other operations treat null as an error or as a missing document.
                            if (salida == null) {
                                salida = new SalidaDocPortafirmasVO();
                                salida.setCodigoOperacion(0);
                                salida.setDescripcionOperacion("OK");
                            }
                        }

                    } catch (java.lang.Exception e) {
                        salida = new SalidaDocPortafirmasVO();
                        salida.setCodigoOperacion(5);
                        salida.setDescripcionOperacion("ERROR TÉCNICO DURANTE EL ACCESO A LA BASE DE DATOS");
                        return salida;
                    } finally {
                        try {
                            // Closes only a connection that is still open, because the plugin
                            // holds it through the document and may already have closed it.
                            if ((con != null) && (!con.isClosed())) {
                                con.close();
                            }
                        } catch (java.sql.SQLException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        } else {
            log.debug("La direccion IP " + infoConexionVO.getDireccionIP() + " se encuentra entre las autorizadas para llamar al servicio web");
            salida = new SalidaDocPortafirmasVO();
            salida.setCodigoOperacion(2);
            salida.setDescripcionOperacion("DIRECCION IP NO AUTORIZADA A UTILIZAR EL SERVICIO WEB DE ENVÍO DE DOCUMENTOS AL PORTAFIRMAS");
            return salida;
        }

        return salida;
    }

    /**
     * Returns a document's signature, choosing the mandatory list and the DAO method by isExterno
     * as getEstadoFirma does. Here the connection is opened before the try that owns the finally
     * block. SQL or I/O errors set code 5 without returning at once, so the method falls through
     * to the final return.
     */
    public SalidaDocPortafirmasVO getFirmaDocumento(DocumentoPortafirmasVO doc, InfoConexionVO infoConexionVO) {

        SalidaDocPortafirmasVO salida = null;
        String params[] = ConfiguracionParameterManager.getParamsBD(infoConexionVO.getCodOrganizacion());
        AdaptadorSQLBD adapt = new AdaptadorSQLBD(params);
        boolean esDireccionValida = esDireccionIPValida(infoConexionVO.getDireccionIP(), infoConexionVO.getCodOrganizacion());
        boolean esTokenValido = false;
        boolean esConexionValida = false;
        boolean parametrosObligatorios = false;
        Connection con = null;

        if (esDireccionValida) {
            log.debug("La direccion IP " + infoConexionVO.getDireccionIP() + " se encuentra entre las autorizadas para llamar al servicio web");
            esTokenValido = esTokenValido(infoConexionVO.getToken(), infoConexionVO.getDireccionIP(), infoConexionVO.getCodOrganizacion());
            if (!esTokenValido) {
                log.debug("La token recibida no se encuentra entre los tokens autorizados para la direccion IP " + infoConexionVO.getDireccionIP());
                salida = new SalidaDocPortafirmasVO();
                salida.setCodigoOperacion(3);
                salida.setDescripcionOperacion("TOKEN NO AUTORIZADO A UTILIZAR EL SERVICIO WEB PARA LA DIRECCION IP " + infoConexionVO.getDireccionIP());
                return salida;
            } else {
                
                if (doc.isExterno()) {
                    parametrosObligatorios = verificarDatosObligatorios(doc, ConstantesDatos.LISTA_METODOS_OBLIGATORIOS_OP_GET_FIRMA_DOCUMENTO);
                } else {
                    parametrosObligatorios = verificarDatosObligatorios(doc, ConstantesDatos.LISTA_METODOS_OBLIGATORIOS_OP_GET_FIRMA_DOCUMENTO_TRAMITACION);
                }
                
                if (parametrosObligatorios == false) {
                    salida = new SalidaDocPortafirmasVO();
                    salida.setCodigoOperacion(6);
                    salida.setDescripcionOperacion("FALTAN CAMPOS OBLIGATORIOS POR CUBRIR");
                    return salida;
                } else {
                    
                    if ((esDireccionValida == true) && (esTokenValido == true) && (parametrosObligatorios == true) && (params != null) && (params.length == 7)) {
                        // A BDException returns code 1 directly; con is still null and the try
                        // with the finally block has not been entered yet, so nothing needs
                        // closing.
                        try {
                            con = adapt.getConnection();
                            if (con != null) {
                                esConexionValida = true;
                            }
                        } catch (BDException e) {
                            salida = new SalidaDocPortafirmasVO();
                            salida.setCodigoOperacion(1);
                            salida.setDescripcionOperacion("ERROR AL OBTENER LA CONEXIÓN CON LA BASE DE DATOS");
                            return salida;
                        }
                    }
                    try {
                        if (esConexionValida) {

                            // Two separate ifs test isExterno and its negation, so exactly one DAO
                            // call runs; the internal case goes through WSDLConversor first.
                            if (doc.isExterno()) {
                                salida = EDocPortafirmasDAO.getInstance().getFirmaDocumento(doc, con);
                            }

                            if (!doc.isExterno()) {
                                salida = EDocPortafirmasDAO.getInstance().getFirmaDocumentoTramitacion(
                                        WSDLConversor.documentoPortafirmasVOtoDocumentoTramitacionVO(doc), con);
                            }

                            // Code 9 for a null DAO answer, as in getEstadoFirma.
                            if (salida == null) {
                                salida = new SalidaDocPortafirmasVO();
                                salida.setCodigoOperacion(9);
                                salida.setDescripcionOperacion("NO EXISTE EL DOCUMENTO");
                            }
                        }
                    } catch (SQLException e) {
                        salida = new SalidaDocPortafirmasVO();
                        salida.setCodigoOperacion(5);
                        salida.setDescripcionOperacion("ERROR TÉCNICO DURANTE EL ACCESO A LA BASE DE DATOS");
                    } catch (IOException e) {
                        salida = new SalidaDocPortafirmasVO();
                        salida.setCodigoOperacion(5);
                        salida.setDescripcionOperacion("ERROR TÉCNICO DURANTE EL ACCESO A LA BASE DE DATOS");
                    } finally {
                        try {
                            if (con != null) {
                                con.close();
                            }
                        } catch (java.sql.SQLException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            log.debug("La direccion IP " + infoConexionVO.getDireccionIP() + " se encuentra entre las autorizadas para llamar al servicio web");
            salida = new SalidaDocPortafirmasVO();
            salida.setCodigoOperacion(2);
            salida.setDescripcionOperacion("DIRECCION IP NO AUTORIZADA A UTILIZAR EL SERVICIO WEB DE ENVÍO DE DOCUMENTOS AL PORTAFIRMAS");
            return salida;
        }

        return salida;
    }

    /**
     * True only when both arguments are non-empty and the address equals, as an exact string, one
     * entry of the organization's semicolon-separated list. That list is stored under
     * codOrganizacion followed by the LISTA_DIRECCIONESIP_AUTORIZADAS suffix. Example: a list
     * "A;;B" splits into three entries and the empty middle one is skipped, so direccion "B"
     * matches the third and returns true, while " B" with a leading space matches nothing. A
     * missing or empty list always gives false.
     */
    private boolean esDireccionIPValida(String direccion, String codOrganizacion) {
        boolean exito = false;
        if (!((codOrganizacion == null) || ("".equals(codOrganizacion)))
                && !((direccion == null) || ("".equals(direccion)))) {
            String listaIpsAutorizadas = ConfiguracionParameterManager.getParameter(codOrganizacion + ConstantesDatos.LISTA_DIRECCIONESIP_AUTORIZADAS);
            if (!((listaIpsAutorizadas == null) || ("".equals(listaIpsAutorizadas)))) {
                String listaIps[] = listaIpsAutorizadas.split(";");
                for (int i = 0; ((listaIps != null) && (i < listaIps.length)); i++) {
                    if (!((listaIps[i] == null) || ("".equals(listaIps[i]))) && direccion.equals(listaIps[i])) {
                        exito = true;
                        break;
                    }
                }
            }
        }
        return exito;
    }

    /**
     * Repeats the address lookup of esDireccionIPValida, then reads how many tokens that address
     * has and compares the token with each numbered entry. All three arguments must be non-empty,
     * otherwise the result is false.
     */
    private boolean esTokenValido(String token, String direccion, String codOrganizacion) {
        boolean exito = false;
        if (!((codOrganizacion == null) || ("".equals(codOrganizacion)))
                && !((token == null) || ("".equals(token)))
                && !((direccion == null) || ("".equals(direccion)))) {
            boolean direccionValida = false;
            String listaIpsAutorizadas = ConfiguracionParameterManager.getParameter(codOrganizacion + ConstantesDatos.LISTA_DIRECCIONESIP_AUTORIZADAS);
            if (!((listaIpsAutorizadas == null) || ("".equals(listaIpsAutorizadas)))) {
                String listaIps[] = listaIpsAutorizadas.split(";");
                for (int i = 0; ((listaIps != null) && (i < listaIps.length)); i++) {
                    if (!((listaIps[i] == null) || ("".equals(listaIps[i]))) && direccion.equals(listaIps[i])) {
                        direccionValida = true;
                        break;
                    }
                }
                if (direccionValida) {
                    // The count is stored under the organization, then
                    // NUMERO_LISTA_TOKEN_AUTORIZADOS, then the address. A missing value, or one
                    // that NumberUtilities.isInteger rejects, leaves exito false.
                    String numTokens = ConfiguracionParameterManager.getParameter(codOrganizacion + ConstantesDatos.NUMERO_LISTA_TOKEN_AUTORIZADOS + direccion);
                    if (NumberUtilities.isInteger(numTokens)) {
                        int num = Integer.parseInt(numTokens);
                        String tokenAutorizada;
                        // Token entries are numbered from 1 up to and including num, and the loop
                        // stops at the first exact match. With a count of 3, the keys end in BARRA
                        // followed by 1, 2 and 3. A count of 0 or less runs no iteration, so no
                        // token is accepted.
                        for (int i = 1; (i <= num); i++) {
                            tokenAutorizada = ConfiguracionParameterManager.getParameter(codOrganizacion + ConstantesDatos.TOKEN_AUTORIZADO_POR_IP + direccion + ConstantesDatos.BARRA + i);
                            if (token.equals(tokenAutorizada)) {
                                exito = true;
                                break;
                            }
                        }
                    }
                }
            }
        }
        return exito;
    }

    /**
     * True only when every getter named in the configuration entry for operacion returns non-null
     * on doc; each getter is invoked by name through Reflection.getValorMetodo. Example: an entry
     * with two names whose second getter returns null leaves contador at 1 against a length of 2,
     * so the result is false. A null doc, a null operacion or a missing entry also gives false.
     */
    private boolean verificarDatosObligatorios(DocumentoPortafirmasVO doc, String operacion) {
        boolean exito = false;
        if ((doc != null) && (operacion != null)) {
            String valores = ConfiguracionParameterManager.getParameter(operacion);
            if (valores != null) {
                int contador = 0;
                String listaMetodos[] = valores.split(";");
                if ((listaMetodos != null) && (listaMetodos.length > 0)) {
                    for (int i = 0; ((listaMetodos != null) && (i < listaMetodos.length)); i++) {
                        if (Reflection.getValorMetodo(doc, listaMetodos[i]) != null) {
                            contador++;
                        }
                    }
                    if (contador == listaMetodos.length) {
                        exito = true;
                    }
                }
            }
        }
        return exito;
    }

    /**
     * Same check for DocumentoTramitacionVO requests: counts the configured getters that return
     * non-null and succeeds only when that count equals the number of names in the entry.
     */
    private boolean verificarDatosObligatorios(DocumentoTramitacionVO doc, String operacion) {
        boolean exito = false;
        if ((doc != null) && (operacion != null)) {
            String valores = ConfiguracionParameterManager.getParameter(operacion);
            if (valores != null) {
                int contador = 0;
                String listaMetodos[] = valores.split(";");
                if ((listaMetodos != null) && (listaMetodos.length > 0)) {
                    for (int i = 0; ((listaMetodos != null) && (i < listaMetodos.length)); i++) {
                        if (Reflection.getValorMetodo(doc, listaMetodos[i]) != null) {
                            contador++;
                        }
                    }
                    if (contador == listaMetodos.length) {
                        exito = true;
                    }
                }
            }
        }
        return exito;
    }

}
