/*
 * Stores documents sent for signing in E_DOC_EXT_PORTAFIRMAS and reads back their signing state,
 * content and signature. It also reads the signature and signing state of processing documents
 * kept in E_CRD and E_CRD_FIR. Callers get the single instance from getInstance and pass in their
 * own connection, which the public methods leave open. altaDocumento takes the current maximum
 * code plus one, inserts the metadata with empty or null binary columns and commits, then writes
 * the content through a helper for the database named in params[0]; that helper opens a separate
 * connection from the same params array. The read methods fill a SalidaDocPortafirmasVO with code
 * 0 and "OK" for a matching row and Base64-encode any binary column they read.
 */
package es.seltedor.ws.envio.documentos.portafirmas.dao;

import es.seltedor.util.conexion.AdaptadorSQLBD;
import es.seltedor.util.conexion.BDException;
import es.seltedor.ws.envio.documentos.portafirmas.util.DateUtilities;
import es.seltedor.ws.envio.documentos.portafirmas.vo.DocumentoPortafirmasVO;
import es.seltedor.ws.envio.documentos.portafirmas.vo.DocumentoTramitacionVO;
import es.seltedor.ws.envio.documentos.portafirmas.vo.SalidaDocPortafirmasVO;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Calendar;
import java.util.Properties;

import oracle.jdbc.OracleDriver;
import oracle.jdbc.OracleResultSet;
import oracle.sql.BLOB;

import org.apache.axis.encoding.Base64;
import org.apache.log4j.Logger;

public class EDocPortafirmasDAO {

    /**
     * The only instance, created by getInstance and never replaced afterwards.
     */
    private static EDocPortafirmasDAO instance;
    private Logger log = Logger.getLogger(EDocPortafirmasDAO.class);
    /**
     * Static flag, set once OracleDriver has been registered with DriverManager, so later Oracle
     * uploads skip registering it again. It is only read and written from
     * insertarBinarioDocumentoOracle, which is only reached through the synchronized
     * altaDocumento.
     */
    private static boolean driverOracleRegistrado = false;
    
    /**
     * Private so that getInstance is the only way to get an instance.
     */
    private EDocPortafirmasDAO() {
    }

    /**
     * The instance is created lazily on first use. Besides it, the DAO keeps only the logger and
     * whether the Oracle driver is registered, and every call receives its connection from the
     * caller.
     */
    public static synchronized EDocPortafirmasDAO getInstance() {
        // getInstance is synchronized, so two threads making the first call at the same moment
        // still end up with one shared object. altaDocumento synchronizes on that same object, so
        // every upload in the JVM runs one at a time.
        if (instance == null) {
            instance = new EDocPortafirmasDAO();

        }
        return instance;
    }
    
    /**
     * Writes the content into the Oracle BLOB of a row that altaDocumento has already inserted and
     * committed. It opens a separate connection using url params[2], user params[3] and password
     * params[4]. It then selects the column FOR UPDATE to lock the row and get its EMPTY_BLOB
     * locator, and streams the bytes into it. The row must already be committed, because this
     * connection cannot see rows the caller has not yet committed.
     */
    private void insertarBinarioDocumentoOracle(DocumentoPortafirmasVO doc, int codigoDocumento,String[] params) throws SQLException,IOException{

        Connection con = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        try{
            if (!driverOracleRegistrado) {
                DriverManager.registerDriver(new OracleDriver());
                driverOracleRegistrado = true;
            }
            Properties props = new Properties();  
            
            String usuario = params[3];
            String pass = params[4];
            String url = params[2];
            
             props.put("user", usuario);  
             props.put("password", pass);  
             // Passed to the Oracle driver as a connection property along with the credentials.
             props.put("SetBigStringTryClob", "true");
             con = DriverManager.getConnection(url,props);  
             // With autocommit off, the FOR UPDATE lock and the BLOB write stay in one transaction
             // until the explicit commit below.
             con.setAutoCommit(false); 
             // codigoDocumento is an int, so concatenating it adds only digits to the query text.
             String sql = "SELECT PORTAFIRMAS_CONTENIDO FROM E_DOC_EXT_PORTAFIRMAS WHERE PORTAFIRMAS_COD="+codigoDocumento+" FOR UPDATE";
             System.out.println(sql);
             ps = con.prepareStatement(sql);
             rs = ps.executeQuery();
             // The cast works because this connection comes from OracleDriver, whose result sets
             // expose getBLOB.
             OracleResultSet oracleRs = (OracleResultSet) rs;
             // The code was just inserted as MAX+1, so at most one row matches, and this reads
             // that row.
             oracleRs.next();
             BLOB dato = oracleRs.getBLOB("PORTAFIRMAS_CONTENIDO");
             // Writes through the locator of the empty BLOB that altaDocumento created, so the
             // stored value becomes exactly the bytes in doc.getContenido().
             OutputStream w = dato.getBinaryOutputStream(0);
             w.write(doc.getContenido());
             w.flush();
             w.close();                 
             // The commit makes the written bytes permanent and releases the row lock. The finally
             // block rolls back a write that failed partway and then closes this private connection.
             con.commit();
             ps.close();
        }catch(IOException ex){
            ex.printStackTrace();
            throw ex;
        }
        catch (SQLException e) {
            e.printStackTrace();
            throw e;
        }finally{
            try {
                if (con != null) {
                    con.rollback();
                }
                if (ps != null) {
                    ps.close();
                }
                if (rs != null) {
                    rs.close();
                }
                if (con != null) {
                    con.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();  
                throw e;
            }
        }
    }
    
    
     /**
      * SQL Server version of the content write. It gets a new connection from an AdaptadorSQLBD
      * built from params and fills PORTAFIRMAS_CONTENIDO, which altaDocumento inserted as NULL,
      * with a single UPDATE by code. The byte array goes in through setObject, which JDBC maps to
      * a binary value. Only BDException is caught here; an SQLException passes straight out
      * through the finally block to the caller.
      */
     private void insertarBinarioDocumentoSQLServer(DocumentoPortafirmasVO doc, int codigoDocumento,String[] params) throws SQLException,IOException,BDException{
        Connection con = null;
        PreparedStatement ps = null;
        int rows = 0;
        
        AdaptadorSQLBD adapt = new AdaptadorSQLBD(params);
        
        try{
            con = adapt.getConnection();
            
            String sql = "UPDATE E_DOC_EXT_PORTAFIRMAS SET PORTAFIRMAS_CONTENIDO=? WHERE PORTAFIRMAS_COD="+codigoDocumento;
            ps = con.prepareStatement(sql);
            ps.setObject(1, doc.getContenido());
            rows = ps.executeUpdate();
            // Exactly one row must change. A missing code gives 0 rows, and that turns into an
            // SQLException whose message goes back through altaDocumento.
            if(rows==1){
                //ok
            }else{
                throw new SQLException("No se ha podido actualizar el contenido del documento correctamente.");
            }
            
            
        }catch(BDException ex){
            ex.printStackTrace();
            throw ex;
        }
        finally{
            if(con!=null){
                con.close();
            }
            if(ps!=null){
                ps.close();
            }
        }
    }
    
    
    
    /**
     * Desde portafirmas por lotes se da de alta un documento para ser firmado por un titular.
     * Synchronized so that two uploads never read the same MAX(PORTAFIRMAS_COD) before one of
     * them commits its row.
     * 
     * @param doc
     * @return
     */
    public synchronized SalidaDocPortafirmasVO altaDocumento(DocumentoPortafirmasVO doc,Connection con,String[] params)throws SQLException,IOException,BDException{
        
        SalidaDocPortafirmasVO salida = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        
        try{
           // Trimmed and upper-cased so that values such as " oracle " or "SqlServer" still match
           // the two names tested below.
           String gestor = params[0].trim().toUpperCase();
            
           // On an empty table the first code is 1; if the highest stored code is 41, this
           // document gets 42.
           int codigoDocumento = getCodDocPortafirmas(con);
           // One Calendar value is used both for PORTAFIRMAS_FECALTA and for the fechaEnvio
           // returned to the caller, so the two always agree.
           Calendar fechaActual = Calendar.getInstance();
           String sql = "INSERT INTO E_DOC_EXT_PORTAFIRMAS(PORTAFIRMAS_COD,PORTAFIRMAS_EJERCICIO,"+
                   "PORTAFIRMAS_FECALTA,PORTAFIRMAS_ESTADOFIRMA,PORTAFIRMAS_DESCRIPCION,"+
                   "PORTAFIRMAS_EXTENSION,PORTAFIRMAS_TIPOMIME,PORTAFIRMAS_DOCUMENTO_USUARIO,PORTAFIRMAS_CODUSU_MOD,"+
                   "PORTAFIRMAS_FEC_MODIFICACION,PORTAFIRMAS_CONTENIDO, PORTAFIRMAS_FIRMA) VALUES(?,?,?,?,?,?,?,?,?,?,";
            
           // Oracle needs an EMPTY_BLOB locator in the row so that insertarBinarioDocumentoOracle
           // can select it FOR UPDATE and stream into it. On SQL Server the columns start as NULL
           // and an UPDATE sets the content afterwards.
           if (gestor.equals("ORACLE")) {
               sql += "EMPTY_BLOB(), EMPTY_BLOB())";
           } else if (gestor.equals("SQLSERVER")) { 
              sql += "NULL, NULL)";
           }
           
           System.out.println("altaDocumento sql: "+sql);
           
           ps = con.prepareStatement(sql);
           // i runs from 1 to 10, following the ten placeholders in the column list, so the order
           // of the setters below must match the order of the columns.
           int i =1;
           ps.setInt(i++, codigoDocumento);
           // ejercicio arrives as text. A non-numeric value throws NumberFormatException before
           // the insert; the catch blocks do not handle it, so it propagates, but the finally
           // block still runs.
           ps.setInt(i++, Integer.parseInt(doc.getEjercicio()));
           ps.setTimestamp(i++, DateUtilities.calendarToTimestamp(fechaActual));
           // Every new document starts in signing state "O"; the returned VO reports the same
           // value further down.
           ps.setString(i++, "O");
           ps.setString(i++, doc.getDescripcion());
           ps.setString(i++, doc.getExtension());
           ps.setString(i++, doc.getTipoMime());
           ps.setString(i++, doc.getNifUsuario());
           // The modifying user and modification date start empty. The read methods return these
           // two columns as codUsuarioFirma and fechaFirma.
           ps.setNull(i++, Types.INTEGER);
           ps.setNull(i++, Types.TIMESTAMP);
           
           int rowsInserted = ps.executeUpdate();
           log.debug("Numero de documentos enviados al portafirmas: "+rowsInserted);
           // Only a single inserted row produces a result object. With any other count, salida
           // stays null and that null is returned.
           if(rowsInserted==1){
               salida = new SalidaDocPortafirmasVO();
               salida.setCodigoOperacion(0);
               salida.setDescripcionOperacion("OK");
               salida.setCodigoDocumento(codigoDocumento);
               salida.setNifUsuario(doc.getNifUsuario());
               salida.setFechaEnvio(fechaActual);
               salida.setExtensionDocumento(doc.getExtension());
               salida.setNombreDocumento(doc.getDescripcion());
               salida.setEstadoFirma("O");
               salida.setTipoMIMEDocumento(doc.getTipoMime());
               salida.setFechaFirma(null);
               salida.setCodUsuarioFirma(null); 
        
               //ahora se debe insertar el documento como campo BLOB
               con.commit();

           }

           // Content is written only when it is non-null and non-empty. A zero-length array leaves
           // the row with EMPTY_BLOB on Oracle or NULL on SQL Server.
           if( gestor.equals("ORACLE") && (doc.getContenido()!=null && doc.getContenido().length>0)){
                   insertarBinarioDocumentoOracle(doc,codigoDocumento,params);
           } else if (gestor.equals("SQLSERVER") && (doc.getContenido()!=null && doc.getContenido().length>0)) {
                   insertarBinarioDocumentoSQLServer(doc,codigoDocumento,params);
           }
           
           
        }catch(IOException ex){
            ex.printStackTrace();
            throw ex;
        }
        catch (SQLException e) {
            e.printStackTrace();
            throw e;            
        }finally{
            // The caller's connection is committed here on every path, including after an
            // exception, and then only the statement is closed. The connection stays open for the
            // caller. rs is never assigned in this method, so its close is skipped.
            try {
                if (con != null) {
                    con.commit();
                }
                if (ps != null) {
                    ps.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();                
            }
        }
        
        return salida;
    }
    
    /**
     * Se pregunta por el estado de la firma del documento. Devuelve el código del usuario
     * que la firmó y la fecha en la que se firmó.
     * Aquí no se recupera el binario del documento.
     * 
     * 
     * @param doc
     * @param con
     * @return
     * @throws java.sql.SQLException
     */
    public SalidaDocPortafirmasVO getEstadoFirma(DocumentoPortafirmasVO doc,Connection con) throws SQLException{
        
        SalidaDocPortafirmasVO salida = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        
        try{
            String sql = "SELECT PORTAFIRMAS_ESTADOFIRMA,"+
                    "PORTAFIRMAS_DOCUMENTO_USUARIO," +
                    "PORTAFIRMAS_FEC_MODIFICACION,"+
                    "PORTAFIRMAS_CODUSU_MOD, " +
                    "PORTAFIRMAS_FECALTA"+
                    ",PORTAFIRMAS_DESCRIPCION"+
                    ",PORTAFIRMAS_EXTENSION"+
                    ",PORTAFIRMAS_TIPOMIME"+
                    " FROM E_DOC_EXT_PORTAFIRMAS WHERE PORTAFIRMAS_COD=?";
            log.debug("getEstadoFirma sql: "+sql);
            ps = con.prepareStatement(sql);
            int i =1;
            // The code arrives as text and is parsed here. A non-numeric value throws
            // NumberFormatException, which propagates because only SQLException is caught.
            ps.setInt(i++, Integer.parseInt(doc.getCodigoDocumento()));
            rs = ps.executeQuery();
            // Codes are assigned as MAX+1, so normally one row matches. With no row the method
            // returns null; if there were several rows, the last one read would win.
            while(rs.next()){
                String estadoFirma = rs.getString("PORTAFIRMAS_ESTADOFIRMA");
                String codUsuarioFirma = rs.getString("PORTAFIRMAS_CODUSU_MOD");
                Timestamp timestampFecModificacion = rs.getTimestamp("PORTAFIRMAS_FEC_MODIFICACION");
                Timestamp timestampFecAlta = rs.getTimestamp("PORTAFIRMAS_FECALTA");
                String nombreDocumento = rs.getString("PORTAFIRMAS_DESCRIPCION");
                String extensionDocumento = rs.getString("PORTAFIRMAS_EXTENSION");
                String tipoMime = rs.getString("PORTAFIRMAS_TIPOMIME");
                //User documento => identificador usuario firmante
                String nifUsuarioFirmante = rs.getString("PORTAFIRMAS_DOCUMENTO_USUARIO");
                
                salida = new SalidaDocPortafirmasVO();
                salida.setCodigoOperacion(0);
                salida.setDescripcionOperacion("OK");
                salida.setCodigoDocumento(Integer.parseInt(doc.getCodigoDocumento()));
                salida.setNifUsuario(nifUsuarioFirmante);
                salida.setCodUsuarioFirma(codUsuarioFirma);
                salida.setFechaEnvio(DateUtilities.timestampToCalendar(timestampFecAlta));
                salida.setFechaFirma(DateUtilities.timestampToCalendar(timestampFecModificacion)); 
                salida.setEstadoFirma(estadoFirma);
                salida.setNombreDocumento(nombreDocumento);
                salida.setExtensionDocumento(extensionDocumento);
                salida.setTipoMIMEDocumento(tipoMime);
            }
            
        }catch (SQLException e) {
            e.printStackTrace();  
            throw e;
        }finally{
            // Only the statement and result set are closed; the connection belongs to the caller.
            try {
                if (ps != null) {
                    ps.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
            
        
        return salida;
    }
    
    /**
     * Se accede a la base de datos para recuperar el documento que antes fue enviado como datos binarios.
     * Se devuelve codificado en base64 en el VO correspondiente
     * 
     * 
     * @param doc
     * @param con
     * @return
     * @throws java.sql.SQLException
     * @throws java.io.IOException
     */
    public SalidaDocPortafirmasVO getDocumento(DocumentoPortafirmasVO doc,Connection con) throws SQLException,IOException,Exception{
        
        SalidaDocPortafirmasVO salida = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        
        try{
             String sql = "SELECT PORTAFIRMAS_CONTENIDO,"+
                     "PORTAFIRMAS_ESTADOFIRMA,"+
                     "PORTAFIRMAS_DOCUMENTO_USUARIO, "+
                     "PORTAFIRMAS_FEC_MODIFICACION," +
                     "PORTAFIRMAS_CODUSU_MOD, " +
                     "PORTAFIRMAS_DESCRIPCION, " +
                     "PORTAFIRMAS_EXTENSION, " +
                     "PORTAFIRMAS_TIPOMIME," +
                     "PORTAFIRMAS_ESTADOFIRMA, " +
                     "PORTAFIRMAS_FECALTA "+    
                     "FROM E_DOC_EXT_PORTAFIRMAS "+
                     "WHERE PORTAFIRMAS_COD=?";
           log.debug("getDocumento sql: "+sql);
           ps = con.prepareStatement(sql);
           int i =1;
           ps.setInt(i++, Integer.parseInt(doc.getCodigoDocumento()));
           rs = ps.executeQuery();
           
           // Only the first matching row is read. If there is none, salida stays null and null is
           // returned.
           if(rs.next()){
               salida = new SalidaDocPortafirmasVO();
               salida.setCodigoOperacion(0);
               salida.setDescripcionOperacion("OK");
               salida.setCodigoDocumento(Integer.parseInt(doc.getCodigoDocumento()));
               salida.setNifUsuario(rs.getString("PORTAFIRMAS_DOCUMENTO_USUARIO"));
               salida.setCodUsuarioFirma(rs.getString("PORTAFIRMAS_CODUSU_MOD"));
               
               Timestamp tFechaAlta = rs.getTimestamp("PORTAFIRMAS_FECALTA");
               Timestamp tFechaModificacion = rs.getTimestamp("PORTAFIRMAS_FEC_MODIFICACION");
               // A null date leaves the matching field of the VO unset instead of converting it.
               if(tFechaAlta!=null){
                      salida.setFechaEnvio(DateUtilities.timestampToCalendar(tFechaAlta));
               }
               if(tFechaModificacion!=null){
                      salida.setFechaFirma(DateUtilities.timestampToCalendar(tFechaModificacion));
               }
               
               salida.setEstadoFirma(rs.getString("PORTAFIRMAS_ESTADOFIRMA"));
               salida.setNombreDocumento(rs.getString("PORTAFIRMAS_DESCRIPCION"));
               salida.setExtensionDocumento(rs.getString("PORTAFIRMAS_EXTENSION"));
               salida.setTipoMIMEDocumento(rs.getString("PORTAFIRMAS_TIPOMIME"));
               
               //Recuperar el contenido del documento
               byte[] contenido = null;
               // For a NULL column, getBinaryStream returns null, so the SQL Server row stored
               // without content gives a zero-length array here. An Oracle EMPTY_BLOB gives a
               // stream with no bytes and the same zero-length result.
               InputStream st = rs.getBinaryStream("PORTAFIRMAS_CONTENIDO");
               ByteArrayOutputStream ot = new ByteArrayOutputStream();
               if (st != null) {
                       int c;
                        // Reads one byte at a time until -1 and holds the whole document in memory
                        // before it is encoded. A 2 MB file therefore becomes a 2 MB array, and
                        // the Base64 text built from it is about a third larger.
                        while ((c = st.read()) != -1) {
                            ot.write(c);
                        }
               }
               ot.flush();           
                ot.close();              
               contenido = ot.toByteArray();
               
               log.debug("Se ha recuperado "+contenido.length+ " bytes del documento");
               
               salida.setContenidoDocumento(Base64.encode(contenido));
              
           }
            
        }catch (SQLException e) {
            e.printStackTrace();
            throw e;
        }catch (IOException e) {
            e.printStackTrace();
            throw e;
        }catch (Exception e) {
            e.printStackTrace();
            throw e;
        }finally{
            try {
                if (ps != null) {
                    ps.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        
        return salida;
    }
    
    
    /**
     * Returns the PORTAFIRMAS_FIRMA column and the metadata for one document code, with the
     * signature Base64-encoded in firma; the document content itself is not read. With no matching
     * row it returns null, and with several rows the last one read wins. altaDocumento inserts
     * this column as EMPTY_BLOB or NULL, and no method in this class writes it afterwards.
     */
    public SalidaDocPortafirmasVO getFirmaDocumento(DocumentoPortafirmasVO doc,Connection con) throws SQLException,IOException{
        
        SalidaDocPortafirmasVO salida = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        
        try{
             String sql = "SELECT PORTAFIRMAS_FIRMA,"+
                     "PORTAFIRMAS_ESTADOFIRMA,"+
                     "PORTAFIRMAS_DOCUMENTO_USUARIO,"+
                     "PORTAFIRMAS_FEC_MODIFICACION,"+
                     "PORTAFIRMAS_CODUSU_MOD, "+
                     "PORTAFIRMAS_FECALTA"+
                     ",PORTAFIRMAS_DESCRIPCION"+
                     ",PORTAFIRMAS_EXTENSION"+
                     ",PORTAFIRMAS_TIPOMIME"+
                     " FROM E_DOC_EXT_PORTAFIRMAS "+
                     "WHERE PORTAFIRMAS_COD=?";
           log.debug("getFirmaDocumento sql: "+sql);
           ps = con.prepareStatement(sql);
           int i =1;
           ps.setInt(i++, Integer.parseInt(doc.getCodigoDocumento()));
           rs = ps.executeQuery();
           while(rs.next()){
          
               byte[] contenido = null;
               // A NULL signature column gives a null stream here, which skips the read loop and
               // yields a zero-length array instead of null.
               InputStream st = rs.getBinaryStream("PORTAFIRMAS_FIRMA");
               ByteArrayOutputStream ot = new ByteArrayOutputStream();
               if (st != null) {
                       int c;
                        while ((c = st.read()) != -1) {
                            ot.write(c);
                        }
               }
               
               ot.flush();
               contenido = ot.toByteArray();               
               String nombreDocumento = rs.getString("PORTAFIRMAS_DESCRIPCION");
               String extensionDocumento = rs.getString("PORTAFIRMAS_EXTENSION");
               String tipoMime = rs.getString("PORTAFIRMAS_TIPOMIME");
               
               String estadoFirma = rs.getString("PORTAFIRMAS_ESTADOFIRMA");
               String nifUsuario = rs.getString("PORTAFIRMAS_DOCUMENTO_USUARIO");
               String codUsuarioFirma = rs.getString("PORTAFIRMAS_CODUSU_MOD");
               Timestamp timestampFecModificacion = rs.getTimestamp("PORTAFIRMAS_FEC_MODIFICACION");
               Timestamp timestampFecAlta = rs.getTimestamp("PORTAFIRMAS_FECALTA");
               
               salida = new SalidaDocPortafirmasVO();
               salida.setCodigoOperacion(0);
               salida.setDescripcionOperacion("OK");
               salida.setCodigoDocumento(Integer.parseInt(doc.getCodigoDocumento()));
               salida.setNifUsuario(nifUsuario);
               salida.setFechaEnvio(DateUtilities.timestampToCalendar(timestampFecAlta));
               salida.setFechaFirma(DateUtilities.timestampToCalendar(timestampFecModificacion)); 
               salida.setEstadoFirma(estadoFirma);
               salida.setFirma(Base64.encode(contenido));
               salida.setNombreDocumento(nombreDocumento);
               salida.setExtensionDocumento(extensionDocumento);
               salida.setCodUsuarioFirma(codUsuarioFirma);
               salida.setTipoMIMEDocumento(tipoMime);
               
           }
            
        }catch (SQLException e) {
            e.printStackTrace();
            throw e;
        }catch (IOException e) {
            e.printStackTrace();
            throw e;
        }finally{
            try {
                if (ps != null) {
                    ps.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        
        return salida;
    }
    
    
    
    
    /**
     * Looks up the stored signature of a processing document identified by procedure, year, file
     * number, step, occurrence, document number and template. The result always has a code: 7 when
     * existeDocumentoTramitacion reports false, 8 when no signed row is found, and 0 with the
     * Base64 signature otherwise. It returns null only if an exception is thrown.
     */
    public SalidaDocPortafirmasVO getFirmaDocumentoTramitacion(DocumentoTramitacionVO doc,Connection con) throws SQLException,IOException{
        
        SalidaDocPortafirmasVO salida = null;
        PreparedStatement ps = null;
        ResultSet rs = null;
        
        try{
             String codProcedimiento = doc.getCodProcedimiento();
             String ejercicio = doc.getEjercicio();
             String idTramite = doc.getIdTramite();
             String ocurrencia = doc.getOcurrencia();
             String numExpediente = doc.getNumeroExpediente();
             String numeroDocumento = doc.getNumeroDocumento(); 
             String codigoPlantilla = doc.getCodigoPlantilla();
            
             
             //Primero comprobar si existe el documento
             boolean existe = existeDocumentoTramitacion(doc,con);
             
             // existeDocumentoTramitacion is true only when the key matches exactly one E_CRD row.
             // Zero matches and duplicate matches both end up here as code 7.
             if(!existe){
                 salida = new SalidaDocPortafirmasVO();
                 salida.setCodigoOperacion(7);
                 salida.setDescripcionOperacion("NO EXISTE EL DOCUMENTO DE TRAMITACI\u00d3N");
             }else{
             
                 log.debug("codProcedimiento: "+codProcedimiento+
                         " <> ejercicio: "+ejercicio +" <>idTramite: "+idTramite+
                         "<> ocurrencia: "+ocurrencia+" <> numExpediente: "+numExpediente+
                         " <> numeroDocumento: "+numeroDocumento);

                 // The join matches E_CRD to E_CRD_FIR on seven key columns, including CRD_MUN,
                 // and keeps only documents whose CRD_FIR_EST is 'F'. CRD_DOT is compared only on
                 // E_CRD, against the template code.
                 String sql = " SELECT E_CRD_FIR.FIR,E_CRD.CRD_DES,E_CRD_FIR.FX_FIRMA," +
                        " E_CRD.CRD_FAL ,E_CRD_FIR.USU_FIR "+
                        " FROM E_CRD,E_CRD_FIR "+
                        " WHERE E_CRD.CRD_PRO=E_CRD_FIR.CRD_PRO "+
                        "AND E_CRD.CRD_EJE = E_CRD_FIR.CRD_EJE "+
                        "AND E_CRD.CRD_NUM = E_CRD_FIR.CRD_NUM "+
                        "AND E_CRD.CRD_TRA = E_CRD_FIR.CRD_TRA "+
                        "AND E_CRD.CRD_OCU = E_CRD_FIR.CRD_OCU "+
                        "AND  E_CRD.CRD_NUD = E_CRD_FIR.CRD_NUD "+
                        "AND E_CRD.CRD_MUN = E_CRD_FIR.CRD_MUN "+
                        " AND E_CRD.CRD_FIR_EST='F' "+
                        "AND E_CRD.CRD_PRO=? "+
                        "AND E_CRD.CRD_EJE=? "+
                        "AND E_CRD.CRD_NUM=?  "+
                        "AND E_CRD.CRD_TRA=? "+
                        "AND E_CRD.CRD_OCU=? "+
                        "AND E_CRD.CRD_NUD=? "+
                        "AND E_CRD.CRD_DOT=?";


                log.debug("getFirmaDocumentoTramitacion sql: "+sql);
                ps = con.prepareStatement(sql);
                int i =1;



                // Values are bound in placeholder order: PRO, EJE, NUM, TRA, OCU, NUD, DOT. The
                // file number goes in as a string and the other five are parsed to int, so
                // non-numeric text throws NumberFormatException.
                ps.setString(i++, codProcedimiento);
                ps.setInt(i++, Integer.parseInt(ejercicio));
                ps.setString(i++, numExpediente);
                ps.setInt(i++, Integer.parseInt(idTramite));
                ps.setInt(i++, Integer.parseInt(ocurrencia));
                ps.setInt(i++, Integer.parseInt(numeroDocumento));
                ps.setInt(i++, Integer.parseInt(codigoPlantilla));


                rs = ps.executeQuery(); 
                byte[] contenido = null;
                String nombreDocumento =null;
                Timestamp tFechaEnvio = null;
                Timestamp tFechaFirma = null;
                String codUsuarioFirma = null;
                // Each row overwrites the variables below, so when several signature rows match,
                // the last one read is returned.
                while(rs.next()){
                    InputStream st = rs.getBinaryStream("FIR");
                    ByteArrayOutputStream ot = new ByteArrayOutputStream();
                    if (st != null) {
                            int c;
                             while ((c = st.read()) != -1) {
                                 ot.write(c);
                             }
                    }

                    ot.flush();
                    contenido = ot.toByteArray();  
                     
                   nombreDocumento = rs.getString("CRD_DES");

                   tFechaEnvio = rs.getTimestamp("CRD_FAL");
                   tFechaFirma = rs.getTimestamp("FX_FIRMA"); 
                   codUsuarioFirma = rs.getString("USU_FIR");
                }
               
               // contenido stays null only when the query returned no row. A matching row whose
               // FIR is NULL yields a zero-length array, and that case is still reported as code
               // 0.
               if(contenido==null){
                    salida = new SalidaDocPortafirmasVO();
                    salida.setCodigoOperacion(8);
                    salida.setDescripcionOperacion("EL DOCUMENTO NO HA SIDO FIRMADO");
               }else{
                   salida = new SalidaDocPortafirmasVO();
                   salida.setCodigoOperacion(0);
                   salida.setDescripcionOperacion("OK");
                   salida.setFirmaDocumentoTramitacion(Base64.encode(contenido));
                   salida.setNombreDocumento(nombreDocumento);
                   // Null dates leave fechaEnvio or fechaFirma unset instead of being converted.
                   if(tFechaEnvio!=null){
                    salida.setFechaEnvio(DateUtilities.timestampToCalendar(tFechaEnvio));                   
                   }       
                   if(tFechaFirma!=null){
                    salida.setFechaFirma(DateUtilities.timestampToCalendar(tFechaFirma)); 
                   }
                  
                   salida.setCodUsuarioFirma(codUsuarioFirma);
               }    
             } 
        }catch (SQLException e) {
            e.printStackTrace();
            throw e;
        }catch (IOException e) {
            e.printStackTrace();
            throw e;
        }finally{
            try {
                if (ps != null) {
                    ps.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        
        return salida;
    }
    
    
    /**
     * Método que comprueba si existe documento de tramitación calculando su clave
     * @param doc
     * @param con
     * @return
     * @throws java.sql.SQLException
     * @throws java.io.IOException
     */
    private boolean existeDocumentoTramitacion(DocumentoTramitacionVO doc,Connection con) throws SQLException,IOException{
        
        boolean exito = false;
        PreparedStatement ps = null;
        ResultSet rs = null;
        
        try{
            String codProcedimiento = doc.getCodProcedimiento();
            String ejercicio = doc.getEjercicio();
            String idTramite = doc.getIdTramite();
            String ocurrencia = doc.getOcurrencia();
            String numExpediente = doc.getNumeroExpediente();
            String numeroDocumento = doc.getNumeroDocumento(); 
            String codigoPlantilla = doc.getCodigoPlantilla();

            log.debug("codProcedimiento: "+codProcedimiento+
                 " <> ejercicio: "+ejercicio +" <>idTramite: "+idTramite+
                 "<> ocurrencia: "+ocurrencia+" <> numExpediente: "+numExpediente+
                 " <> numeroDocumento: "+numeroDocumento);

            // The count uses the same seven key values as the signature query but does not include
            // CRD_MUN or the 'F' filter. A document that is not signed can therefore still pass
            // this check, and the caller then returns code 8.
            String sql = " SELECT COUNT(*) AS NUM FROM E_CRD  WHERE CRD_PRO=? "+
                         "AND CRD_EJE=? "+
                         "AND CRD_NUM=?  "+
                         "AND CRD_TRA=? "+
                         "AND CRD_OCU=? "+
                         "AND CRD_NUD=? "+
                         "AND CRD_DOT=?";

            log.debug("getFirmaDocumentoTramitacion sql: "+sql);
            ps = con.prepareStatement(sql);
            int i =1;

            // The binding order must match the placeholders in the same way as in
            // getFirmaDocumentoTramitacion: PRO, EJE, NUM, TRA, OCU, NUD, DOT.
            ps.setString(i++, codProcedimiento);
            ps.setInt(i++, Integer.parseInt(ejercicio));
            ps.setString(i++, numExpediente);
            ps.setInt(i++, Integer.parseInt(idTramite));
            ps.setInt(i++, Integer.parseInt(ocurrencia));
            ps.setInt(i++, Integer.parseInt(numeroDocumento));
            ps.setInt(i++, Integer.parseInt(codigoPlantilla));


            rs = ps.executeQuery();

            int num = 0;
            // COUNT(*) always returns exactly one row, so this loop runs once. A count of 0 or 2
            // leaves exito false; only 1 sets it true.
            while(rs.next()){

                num = rs.getInt("NUM");
                if(num==1){
                    exito = true;   
                }


            }

        }catch (SQLException e) {
            // The SQLException is printed and rethrown, so the caller reports a technical error
            // rather than a missing document. A NumberFormatException from the key fields is not
            // caught and does propagate.
            e.printStackTrace();
            throw e;
        }finally{
            try {
                if (ps != null) {
                    ps.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return exito;
   }
    
    /**
     * Método que obtiene un secuencial de código de Documento del Portafirmas por lotes
     * @param con
     * @return
     * @throws java.sql.SQLException
     */
    private int getCodDocPortafirmas(Connection con) throws SQLException{
        
        int resultado = 0;
        
        Statement st = null;
        ResultSet rs = null;
        
        try{
            
            // Called only from altaDocumento, which is synchronized, so two uploads in this JVM
            // cannot read the same maximum.
            String sql = "SELECT MAX(PORTAFIRMAS_COD) AS COD FROM E_DOC_EXT_PORTAFIRMAS";
            
            log.debug("getCodDocPortafirmas sql: "+sql);
            
            st = con.createStatement();
            rs = st.executeQuery(sql);
            
            while(rs.next()){
                // MAX over an empty table is NULL and getInt turns NULL into 0, so the first code
                // is 1; with 41 as the highest existing code, 42 is returned.
                resultado = rs.getInt("COD")+1;
            }
            
        }catch(SQLException ex){
            ex.printStackTrace();
            throw ex;
        }finally{
            try {
                if (st != null) {
                    st.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        
        
        return resultado;
    }

    /**
     * Returns the signing state CRD_FIR_EST, the description, the creation date CRD_FAL and the
     * signing date FX_FIRMA for a processing document. Unlike getFirmaDocumentoTramitacion, it
     * runs no existence check and does not filter on state 'F'. Because the query is an inner join
     * with E_CRD_FIR, a document that has no row there returns null instead of an error code.
     */
    public SalidaDocPortafirmasVO getEstadoFirmaDocumentoTramitacion(DocumentoTramitacionVO doc,Connection con) throws SQLException{
        
         SalidaDocPortafirmasVO salida = null;
         PreparedStatement ps = null;
         ResultSet rs = null;
        
        try{
            
            String sql = "SELECT CRD_FIR_EST,CRD_DES,FX_FIRMA,E_CRD.CRD_FAL "+
                         "FROM E_CRD,E_CRD_FIR "+
                         "WHERE E_CRD.CRD_NUM=? "+
                         "AND E_CRD.CRD_EJE=? "+
                         "AND E_CRD.CRD_PRO=? "+
                         "AND E_CRD.CRD_TRA=? "+
                         "AND E_CRD.CRD_OCU=? "+
                         "AND E_CRD.CRD_NUD=? "+
                         "AND E_CRD.CRD_DOT=? "+
                         "AND E_CRD.CRD_MUN=E_CRD_FIR.CRD_MUN "+
                         "AND E_CRD.CRD_EJE=E_CRD_FIR.CRD_EJE "+
                         "AND E_CRD.CRD_NUM=E_CRD_FIR.CRD_NUM "+
                         "AND E_CRD.CRD_PRO=E_CRD_FIR.CRD_PRO "+
                         "AND E_CRD.CRD_TRA=E_CRD_FIR.CRD_TRA "+
                         "AND E_CRD.CRD_OCU=E_CRD_FIR.CRD_OCU "+
                         "AND E_CRD.CRD_NUD = E_CRD_FIR.CRD_NUD";
            
            log.debug("getEstadoFirmaDocumentoTramitacion sql: "+sql);
            
            ps = con.prepareStatement(sql);
            
            int i =1;
            // The placeholders in this query run in a different order from the other
            // processing-document queries: NUM, EJE, PRO, TRA, OCU, NUD, DOT. That is why the file
            // number comes first here.
            ps.setString(i++,doc.getNumeroExpediente());
            ps.setInt(i++, Integer.parseInt(doc.getEjercicio()));
            ps.setString(i++, doc.getCodProcedimiento());
            ps.setInt(i++, Integer.parseInt(doc.getIdTramite()));
            ps.setInt(i++,  Integer.parseInt(doc.getOcurrencia()));
            ps.setInt(i++, Integer.parseInt(doc.getNumeroDocumento()));
            ps.setInt(i++, Integer.parseInt(doc.getCodigoPlantilla()));
            
            String estadoFirma = null;
            
            rs = ps.executeQuery();
            // A new VO is built for each row, so when several rows match, the last one is
            // returned; with no rows the result is null.
            while(rs.next()){
                estadoFirma = rs.getString("CRD_FIR_EST");
                
                salida = new SalidaDocPortafirmasVO();
                salida.setCodigoOperacion(0);
                salida.setDescripcionOperacion("OK");
                salida.setNombreDocumento(rs.getString("CRD_DES"));
                salida.setEstadoFirma(estadoFirma);
                
                Timestamp tFecEnvio = rs.getTimestamp("CRD_FAL");
                Timestamp tFecFirma = rs.getTimestamp("FX_FIRMA");
                // Null dates leave the matching fields unset, as in getDocumento.
                if(tFecEnvio!=null){
                 salida.setFechaEnvio(DateUtilities.timestampToCalendar(tFecEnvio));   
                }
                if(tFecFirma!=null){
                 salida.setFechaFirma(DateUtilities.timestampToCalendar(tFecFirma));    
                }
                
               
            }
            
            
            
            
        }catch(SQLException ex){
            ex.printStackTrace();
            throw ex;
        }finally{
            try {
                if (ps != null) {
                    ps.close();
                }
                if (rs != null) {
                    rs.close();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        
        
        return salida;
    }
    
    
               
    
}
