package es.seltedor.ws.envio.documentos.plugin;

import es.seltedor.util.conexion.BDException;
import es.seltedor.ws.envio.documentos.portafirmas.dao.EDocPortafirmasDAO;
import es.seltedor.ws.envio.documentos.portafirmas.vo.DocumentoPortafirmasVO;
import es.seltedor.ws.envio.documentos.portafirmas.vo.SalidaDocPortafirmasVO;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;

import org.apache.log4j.Logger;

/**
 * Se encarga de volcar a base de datos el almacenamiento de los documentos.
 */
public class PluginAlmacenamientoDocumentosBBDD implements PluginAlmacenamientoDocumentos{
   
    private Logger log = Logger.getLogger(PluginAlmacenamientoDocumentosBBDD.class);
    
    /**
     * Se encarga de almacenar el documento.
     * @param doc
     * @return 
     */
    public SalidaDocPortafirmasVO altaDocumento(DocumentoPortafirmasVO doc) {
        Connection con = doc.getCon();
        String[] params = doc.getParams();
        SalidaDocPortafirmasVO salida = null;
        try {
            // doc is passed with its content still set, unlike the Alfresco plugin, which clears
            // it before this call.
            salida = EDocPortafirmasDAO.getInstance().altaDocumento(doc, con, params);
        } catch (SQLException ex) {
            ex.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        } catch (BDException ex) {
            ex.printStackTrace();
        } 
        // Any caught exception or a null DAO result gives code 5.
        if(salida==null){
            salida = new SalidaDocPortafirmasVO();
            salida.setCodigoOperacion(5);
            salida.setDescripcionOperacion("ERROR TÉCNICO DURANTE EL ACCESO A LA BASE DE DATOS");
        }
        return salida;
    }

    /**
     * Se encarga de recuperar de la BBDD sobreecribiendo.
     * @param doc
     * @return 
     */
    public SalidaDocPortafirmasVO getDocumento(DocumentoPortafirmasVO doc) {
        Connection con = doc.getCon();
        SalidaDocPortafirmasVO salida = null;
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
        // A failed read gives code 5. A missing record is reported as code 0 "OK" with no content.
        if(errorLectura){
            salida = new SalidaDocPortafirmasVO();
            salida.setCodigoOperacion(5);
            salida.setDescripcionOperacion("ERROR TÉCNICO DURANTE EL ACCESO A LA BASE DE DATOS");
        }else if(salida==null){
            salida = new SalidaDocPortafirmasVO();
            salida.setCodigoOperacion(0);//OK
            salida.setDescripcionOperacion("OK");
        }
        return salida;
    }
    
    /**
     * Operación no soportada en este plugin.
     * @return 
     */
    public boolean setFirmaDocumentoExterno(){
        throw new UnsupportedOperationException("Not supported yet.");
    }
    
    
}
