/*
 * Stores and retrieves signature-portal documents in two places. The metadata record goes through
 * EDocPortafirmasDAO on the caller's connection, and the file bytes go to an external document
 * manager through GestorAlfrescoImpl. Both methods read the manager settings from the same
 * resource bundle, keyed by organization code and then by the manager name the bundle gives for
 * that organization. The file is placed under four folders (root, portafirmas, documentos, user
 * NIF) and named from the stored record, so a read must rebuild exactly the path and name the
 * write used. DAO and manager failures come back as a result with operation code 5 rather than as
 * exceptions.
 */
package es.seltedor.ws.envio.documentos.plugin;

import es.seltedor.agora.business.sge.plugin.documentos.GestorAlfrescoImpl;
import es.seltedor.agora.business.sge.plugin.documentos.exception.TechnicalDocumentoException;
import es.seltedor.agora.business.sge.plugin.documentos.vo.DocumentoGestor;
import es.seltedor.util.conexion.BDException;
import es.seltedor.ws.envio.documentos.portafirmas.dao.EDocPortafirmasDAO;
import es.seltedor.ws.envio.documentos.portafirmas.vo.DocumentoPortafirmasVO;
import es.seltedor.ws.envio.documentos.portafirmas.vo.SalidaDocPortafirmasVO;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.ResourceBundle;

import org.apache.axis.encoding.Base64;

public class PluginAlmacenamientoDocumentosAlfresco implements PluginAlmacenamientoDocumentos{

    /**
     * Se encarga de nvíar los documentos al portafirmas.
     * @param doc
     * @return 
     */
    public SalidaDocPortafirmasVO altaDocumento(DocumentoPortafirmasVO doc) {
        Connection con = doc.getCon();
        String[] params = doc.getParams();
        SalidaDocPortafirmasVO salida = null;
        String codigoOrganizacion = doc.getCodOrganizacion();
        try {
            // The bytes are kept in a local variable and cleared from the VO before the DAO call,
            // so the DAO sees a null content and only the manager receives the file.
            byte[] contenido = doc.getContenido();
            doc.setContenido(null);
            // The returned record supplies the code, name, extension and NIF used below for the
            // file name and folder; a null return is reported as code 5 and nothing is sent to the
            // manager.
            salida = EDocPortafirmasDAO.getInstance().altaDocumento(doc, con, params);
            if(salida == null){
                salida = new SalidaDocPortafirmasVO();
                salida.setCodigoOperacion(5);
                salida.setDescripcionOperacion("ERROR TECNICO DURANTE EL ACCESO A LA BASE DE DATOS");
            }else{
                String nifUsuario = salida.getNifUsuario();
                ResourceBundle bundle = ResourceBundle.getBundle("es.seltedor.ws.envio.documentos.portafirmas.configuracion.configuracion");
                // The manager name is read first because every other key embeds it: for
                // organization 1 and manager name G the root key is
                // Almacenamiento/1/G/carpetaRaiz. A missing key throws MissingResourceException,
                // which is not caught here and leaves the method.
                String nombreGestor = bundle.getString("Almacenamiento/" + codigoOrganizacion + "/GESTOR/nombreGestor");
                String carpetaRaiz = bundle.getString("Almacenamiento/" + codigoOrganizacion + "/" + nombreGestor + "/carpetaRaiz");
                String portafirmas = bundle.getString("Almacenamiento/" + codigoOrganizacion + "/" + nombreGestor + "/portafirmas");
                String documentos = bundle.getString("Almacenamiento/" + codigoOrganizacion + "/" + nombreGestor + "/documentos");
                String url = bundle.getString("Almacenamiento/" + codigoOrganizacion + "/" + nombreGestor + "/urlGestor");
                String usuario = bundle.getString("Almacenamiento/" + codigoOrganizacion + "/" + nombreGestor + "/usuarioGestor");
                String password = bundle.getString("Almacenamiento/" + codigoOrganizacion + "/" + nombreGestor + "/passwordGestor");
                String codigoDocumento = String.valueOf(salida.getCodigoDocumento());
                // With code 42, name informe and extension pdf this gives 42_informe.pdf;
                // getDocumento builds the same string to find the file again.
                String nombreFicheroCompleto = codigoDocumento + "_" + salida.getNombreDocumento() + "." + salida.getExtensionDocumento();
                // getDocumento adds these same four entries in the same order, ending with the
                // user's NIF, to reach the stored file.
                ArrayList<String> carpetas =  new ArrayList<String>();
                carpetas.add(carpetaRaiz);
                carpetas.add(portafirmas);
                carpetas.add(documentos);
                carpetas.add(nifUsuario);
                DocumentoGestor docGestor =  new DocumentoGestor();
                docGestor.setUsuarioGestor(usuario);
                docGestor.setPaswordGestor(password);
                docGestor.setUrlGestor(url);
                docGestor.setNombreFicheroCompleto(nombreFicheroCompleto);
                docGestor.setListaCarpetas(carpetas);
                docGestor.setFichero(contenido);
                try{
                    GestorAlfrescoImpl gestor =  new GestorAlfrescoImpl();
                    // A null or empty string from the manager is taken to mean the file was not
                    // stored.
                    String dato = gestor.setDocumento(docGestor);
                    if(dato==null || dato.length()==0){
                        //no se ha aalmacenado el documento.
                        salida = new SalidaDocPortafirmasVO();
                        // Replacing salida discards the DAO record's data; unlike the DAO-null
                        // case above, this result is also marked as cancelled.
                        salida.setOperacionCancelada(true);
                        salida.setCodigoOperacion(5);
                        salida.setDescripcionOperacion("ERROR TÉCNICO DURANTE EL ACCESO A LA BASE DE DATOS");
                    }
                }catch(TechnicalDocumentoException e){
                    // A manager exception gets the same cancelled code-5 result as an empty
                    // return.
                    e.printStackTrace();
                    salida = new SalidaDocPortafirmasVO();
                    salida.setOperacionCancelada(true);
                    salida.setCodigoOperacion(5);
                    salida.setDescripcionOperacion("ERROR TÉCNICO DURANTE EL ACCESO A LA BASE DE DATOS");
                }
            }
        }catch (SQLException ex) {
            // These exceptions only print the trace; salida is still null and the fallback below
            // turns it into code 5.
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (BDException ex) {
            ex.printStackTrace();
        } 
        // Catches every path that reaches here with salida still null, which after the branches
        // above means one of the caught DAO exceptions.
        if(salida==null){
            salida = new SalidaDocPortafirmasVO();
            salida.setCodigoOperacion(5);
            salida.setDescripcionOperacion("ERROR TÉCNICO DURANTE EL ACCESO A LA BASE DE DATOS");
        }
        return salida;
    }

    /**
     * Se recupera el documento y su contenido del gestor documental.
     * @param doc
     * @return 
     */
    public SalidaDocPortafirmasVO getDocumento(DocumentoPortafirmasVO doc) {
        Connection con = doc.getCon();
        SalidaDocPortafirmasVO salida = null;
        String codigoOrganizacion = doc.getCodOrganizacion();
        // The configuration is read before the DAO lookup, so a missing key throws even when no
        // record exists.
        ResourceBundle bundle = ResourceBundle.getBundle("es.seltedor.ws.envio.documentos.portafirmas.configuracion.configuracion");
        String nombreGestor = bundle.getString("Almacenamiento/" + codigoOrganizacion + "/GESTOR/nombreGestor");
        String carpetaRaiz = bundle.getString("Almacenamiento/" + codigoOrganizacion + "/" + nombreGestor + "/carpetaRaiz");
        String portafirmas = bundle.getString("Almacenamiento/" + codigoOrganizacion + "/" + nombreGestor + "/portafirmas");
        String documentos = bundle.getString("Almacenamiento/" + codigoOrganizacion + "/" + nombreGestor + "/documentos");
        String url = bundle.getString("Almacenamiento/" + codigoOrganizacion + "/" + nombreGestor + "/urlGestor");
        String usuario = bundle.getString("Almacenamiento/" + codigoOrganizacion + "/" + nombreGestor + "/usuarioGestor");
        String password = bundle.getString("Almacenamiento/" + codigoOrganizacion + "/" + nombreGestor + "/passwordGestor");
        // Kept apart from salida so a caught exception can be told from a lookup that simply
        // returned null.
        boolean errorLectura = false;
        
        try {
            salida = EDocPortafirmasDAO.getInstance().getDocumento(doc, con);
        } catch (SQLException ex) {
            ex.printStackTrace();
            errorLectura = true;
        } catch (IOException ex) {
            ex.printStackTrace();
            errorLectura = true;
        } catch (Exception ex) {
            ex.printStackTrace();
            errorLectura = true;
        } 
        // An exception from the DAO yields code 5. No record yields code 0 "OK" with no content.
        if(errorLectura){
            salida = new SalidaDocPortafirmasVO();
            salida.setCodigoOperacion(5);
            salida.setDescripcionOperacion("ERROR TÉCNICO DURANTE EL ACCESO A LA BASE DE DATOS");
        }else if(salida==null){
            salida = new SalidaDocPortafirmasVO();
            salida.setCodigoOperacion(0);//OK
            salida.setDescripcionOperacion("OK");
        }else{
            // Path and name are rebuilt from the record exactly as altaDocumento built them, for
            // example 42_informe.pdf under root, portafirmas, documentos and the NIF.
            String nifUsuario = salida.getNifUsuario();
            String codigoDocumento = String.valueOf(salida.getCodigoDocumento());
            String nombreFicheroCompleto = codigoDocumento + "_" + salida.getNombreDocumento() + "." + salida.getExtensionDocumento();
            ArrayList<String> carpetas =  new ArrayList<String>();
            carpetas.add(carpetaRaiz);
            carpetas.add(portafirmas);
            carpetas.add(documentos);
            carpetas.add(nifUsuario);
            DocumentoGestor docGestor =  new DocumentoGestor();
            docGestor.setUsuarioGestor(usuario);
            docGestor.setPaswordGestor(password);
            docGestor.setUrlGestor(url);
            docGestor.setNombreFicheroCompleto(nombreFicheroCompleto);
            docGestor.setListaCarpetas(carpetas);
            // A new manager object is created on each call; nothing is shared between calls.
            GestorAlfrescoImpl gestor =  new GestorAlfrescoImpl();
            byte[] contenido = null;
            try {
                // On success the DAO record is kept and only gains the content, so its metadata
                // fields go back to the caller unchanged.
                contenido = gestor.getDocumento(docGestor);
                // Content is returned Base64 encoded. If the manager throws, the result is code 5.
                salida.setContenidoDocumento(Base64.encode(contenido)); 
            } catch (TechnicalDocumentoException ex) {
                ex.printStackTrace();
                salida = new SalidaDocPortafirmasVO();
                salida.setCodigoOperacion(5);
                salida.setDescripcionOperacion("ERROR TÉCNICO DURANTE EL ACCESO A LA BASE DE DATOS");
                // Returning here skips the code-0 assignment below, so a manager failure can never
                // be reported as OK.
                return salida;
            }
            // Reached only when the manager returned content without throwing.
            salida.setCodigoOperacion(0);//OK
            salida.setDescripcionOperacion("OK");
        }
        return salida;
    }
    
}
