package es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces;

import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.ArrayListFirmasVO;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.DocumentoVO;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.FirmaVO;
import es.seltedor.merlin.licitacion.exceptions.SleException;

import javax.servlet.http.HttpServletRequest;

/**
 * Clase interface para cualquier clase orientada a integraciones con 
 * plataformas de firma
 * 
 */
public interface PlataformaPKI {
	
	// Constantes
	public static final int CERTIFICADO_VALIDO = 0;
	/**
	 * Status codes for a certificate check. Only CERTIFICADO_VALIDO (0) means the certificate
	 * passed. Codes 1 to 5 each name one specific cause of failure, and each has a DES_ text below
	 * with the same suffix.
	 */
	public static final int CERTIFICADO_CADUCADO = 1;
	public static final int CERTIFICADO_AUN_NO_VALIDO = 2;
	public static final int FIRMA_NO_VALIDA = 3;
	public static final int CA_NO_CONFIABLE = 4;
	public static final int EXTENSIONES_NO_VALIDAS = 5;
	/**
	 * Catch-all for a failure whose cause is not given. It sits at 100, apart from 1 to 5, so
	 * compare against the constants rather than test a range: code > 0 treats it as invalid, but
	 * code <= 5 does not.
	 */
	public static final int CERTIFICADO_NO_VALIDO = 100;
	
	/**
	 * Texts paired with the codes above by name. For example, CERTIFICADO_CADUCADO (1) pairs with
	 * DES_CERTIFICADO_CADUCADO.
	 */
	public static final String DES_CERTIFICADO_CADUCADO = "El certificado esta caducado";
	public static final String DES_CERTIFICADO_AUN_NO_VALIDO = "El certificado aun no es valido";
	public static final String DES_FIRMA_NO_VALIDA = "La firma no es valida";
	public static final String DES_CA_NO_CONFIABLE = "El emisor del certificado no es de confianza o no se encuentra registrado";
	public static final String DES_EXTENSIONES_NO_VALIDAS = "Hay extensiones del certificado que no son validas";
	public static final String DES_CERTIFICADO_NO_VALIDO = "El certificado no es valido: no se especifca la causa";
	public static final String DES_CERTIFICADO_VALIDO = "Certificado valido";
	/**
	 * These three texts have no int code in this interface, so the code table above does not reach
	 * them. They cover expired-or-not-yet-valid together, revocation, and a validation that could
	 * not be carried out.
	 */
	public static final String DES_CERTIFICATE_NOT_VALID = "El certificado ha expirado o aún no es válido";
	public static final String DES_CERTIFICATE_REVOKED = "El certificado está revocado";
	public static final String DES_CERTIFICATE_NOT_VERIFIED = "No se ha podido realizar la validación";
	
	/**
	 * Enumera las capacidades especiales que puede tener una clase al implementar una
	 * integración con la plataforma de firma
	 *
	 */
	public enum CapacidadesPlataformaPKI{
		/**
		 * Optional capabilities are queried through supports(). SELLADO_TIEMPO relates to
		 * obtenerSelladoTiempo. A new value here compiles without touching any implementation, so
		 * each one decides for itself whether supports() returns true for it.
		 */
		SELLADO_TIEMPO
	}
	
	/**
	 * Devuelve información relativa al proveedor del servicio PKI
	 * 
	 * @return información acerca del proveedor del servicio PKI
	 */
	public String getMetaInfo();
	
    /**
     * Redeclaring toString in an interface has no compile-time effect, because every class already
     * inherits Object.toString. Most methods here throw the unchecked SleException, but
     * firmaServidor and obtenerCertificadoServidor declare the checked Exception, so callers of
     * those must catch or rethrow it.
     */
    @Override
	public String toString();
	
	/**
	 * Devuelve si la clase soporta una capacidad especial 
	 * 
	 * @param capacidad código de la capacidad a utilizar
	 * 
	 * @return indicador de soporte a la capacidad
	 */
	public boolean supports(CapacidadesPlataformaPKI capacidad);
	
	/**
	 * Método empleado para inicializar la clase
	 * @param configuracion ruta al fichero de configuración
	 */
	public void init(String configuracion);
	
	/**
	 * Método para validar una firma desplegada (con los datos dentro de ella)
	 * 
	 * @param idAplicacion es el identificador de la aplicación en el servidor
	 * en caso que exista alguno. Suele devolverlo el servidor en el resultado del metodo validar con datos
	 * @param firma firma en formato String
	 *
	 * @return datos del firmante en caso de correcta validación y mensaje
	 * de error en otro caso
	 * 
	 * 
	 */
	public ArrayListFirmasVO registrarFirma(String idAplicacion, String firma) throws SleException;
	
	/**
	 * Método para validar una firma desplegada (con los datos dentro de ella)
	 * 
	 * @param idAplicacion es el identificador de la aplicación en el servidor
	 * en caso que exista alguno. Suele devolverlo el servidor en el resultado del metodo validar con datos
	 * @param firma firma en formato String
	 * @param certificado es un parametro opcional en bytes para contrastar la firma con el certificado.
	 *
	 * @return datos del firmante en caso de correcta validación y mensaje
	 * de error en otro caso
	 * 
	 * 
	 */
	public ArrayListFirmasVO registrarFirma(String idAplicacion, String firma, byte[] certificado) throws SleException;
	
	/**
	 * Método para validar una firma desplegada (con los datos dentro de ella)
	 * 
	 * @param idAplicacion es el identificador de la aplicación en el servidor
	 * en caso que exista alguno. Suele devolverlo el servidor en el resultado del metodo validar con datos
	 * @param firma firma en formato String
	 * @param documento es un VO opcional que contiene el certificado con el que se va a contrastar la firma.
	 *
	 * @return datos del firmante en caso de correcta validación y mensaje
	 * de error en otro caso
	 * 
	 * 
	 */
	public ArrayListFirmasVO registrarFirma(String idAplicacion, String firma, DocumentoVO documento) throws SleException;
	
	/**
	 * 
	 * Este servicio permite validar firmas Firma XADES, CADES y PADES en distintos formatos:
	 * •	CMS generación del hash de la firma.
	 * •	CMS completo permite la validación de firmas embebiendo codificada en base64 dentro del mensaje.
	 * •	Binaria firma XML, pudiendo incluir información de entidades de certificación, hora oficial y revocación.
	 * 
	 * @param documento Datos del documento en caso de validar con datos
	 * 
	 * @param firma Firma en formato String (para XMLSignature firma en XML sin codificación Base64)
	 * 
	 * @return {@link ArrayListFirmasVO} Array con información de cada una de las firmas del fichero firmado.
	 * Nótese que el fichero puede estar firmado con múltiples firmas y cada posición del array 
	 * contiene información de una de las firmas.
	 */
	public ArrayListFirmasVO verificarFirma(String firma, byte[] documento) throws SleException;
	
	/**
	 * Método para verificar la existencia de un certificado con el fin de autenticar sesiones (tipo hard o
	 * soft) de tal forma que es el usuario propietario del certificado quien permite el acceso (login) a la
	 * página web
	 * 
	 * @param peticion petición del servidor con el certificado desplegado en el atributo 
	 * 		  "javax.servlet.request.X509Certificate"
	 * 
	 * @return datos de la firma del firmante
	 */
	public FirmaVO verificarCertificado(HttpServletRequest peticion) throws SleException;

	/**
	 * Guardar un documento en el servidor para su uso futuro en firma
	 * @param datos contenido del documento
	 * @param nombre nombre bajo el que se guarda el documento
	 * @param tipo extensión del fichero a custodiar
	 *
	 * @return identificador con el que se ha guardado el documento en el Servidor
	 * 
	 */
	public String realizarCustodiaDocumentos(byte[] datos, String nombre, String tipo) throws SleException;
	
	/**
	 * Verifica un documento firmado CMS, PKCS7 o XML. Con esta operación, los
	 * interesados podrán comprobar la validez de una firma. El servicio comprende los
	 * siguientes pasos:
	 * •	La verificación del contenido. Esto es, para cada uno de los firmantes de un
	 * entorno SMIME o CMS, se comprueba que el signo generado sobre el contenido
	 * se verifica contra la clave de firma; y en un entorno XML, se comprueban las
	 * firmas generadas sobre los distintos nodos del documento, tanto la firma global
	 * del documento como la de los nodos específicos.
	 * •	Verificación de la vigencia del certificado del firmante. En este caso, se
	 * comprueba que el certificado incorporado a la firma pertenece a un
	 * Suscriptor identificado, que se ha generado como válido por la CA, y que no
	 * ha expirado o o ha sido revocado.
	 * 
	 * 
	 * @param firma firma en formato String (para XMLSignature firma en XML sin codificación Base64)
	 * @param datos : Contenido del fichero firmado (en XMLSignature es el fichero completo)
	 * @param firmaParaCustodia : firma a custodiar en caso que se quiera.
	 * @param certificado : certificado con el que contrastar la firma.
	 * @param tipo : SMIME , XMLSignature, etc.
	 * @return {@link ArrayListFirmasVO} Array con información de cada una de las firmas del fichero firmado.
	 * Nótese que el fichero puede estar firmado con múltiples firmas y cada posición del array 
	 * contiene información de una de las firmas. Si se ha pedido custodiar devolverá el id.
	 */
	public ArrayListFirmasVO verificarFirma(String firma, byte[] datos, byte[] firmaParaCustodia, byte[] certificado,String tipo) throws SleException;
	
	/**
	 * Permite obtener información detallada sobre una firma incluida en un documento
	 * cualquiera. El servicio incluye:
	 * •	Información del firmante, certificados de la entidad de certificación y del
	 * propio suscriptor de los que dispone, CRLs de ambos, así como responsables de validación.
	 * 
	 * @param firma Firma en formato String (para XMLSignature firma en XML sin codificación Base64)
	 * 
	 * @return {@link ArrayListFirmasVO} con información de la firma. Está compuesto de:
	 * - Información del firmante
	 * - Certificados
	 * - CRLs
	 * - Responsables de validación
	 */
	public ArrayListFirmasVO obtenerInformacionFirma(String firma) throws SleException;
	
	/**
	 * Comprueba si un certificado (binario) es válido o no. Para ello, es necesario
	 * conocer la configuración de los proveedores de servicios de validación
	 * 
	 * @param certificado : certificado cliente en byte[] para validar
	 * 
	 * @return Booleano indicando si el certificado es válido o no
	 */
	public boolean verificarCertificado(byte[] certificado) throws SleException;
	
	/**
	 * Genera un sellado de tiempo sobre un valor introducido. Este servicio permite, 
     * mediante un valor conocido Base64 (por ejemplo, el registro de un documento),
     * generar una firma y devolverla a partir de un certificado de la plataforma con uso univoco para firma
     * 
     * @param datos Es la secuencia de bytes que representa al dato a firmar
	 * 
	 * @return {@link FirmaVO} con la información del sellado de tiempo generado
	 */
	public FirmaVO obtenerSelladoTiempo(String datos) throws SleException;
	
	/**
     * Este servicio Permite realizar una firma se-rvidor sobre un valor conocido codificado (por ejemplo el hash de un documento), 
     * empleando un certificado. Calcula el hash a partir de los datos de entrada.
     * 
     * @param datos Es la secuencia de bytes del documento sobre el que hay que hacer el hash y firmarlo
	 * 
	 * @return String que representa la firma generada a partir de un certificado con uso 
	 * univoco para contratación y registro
	 */
	public String firmaServidor(String datos) throws Exception;
	
	/**
     * Este servicio Permite realizar una firma se-rvidor sobre un valor conocido codificado (por ejemplo el hash de un documento), 
     * empleando un certificado. Calcula el hash a partir de los datos de entrada.
     * 
     * @param datos Es la secuencia de bytes del documento sobre el que hay que hacer el hash y firmarlo
	 * 
	 * @return String que representa la firma generada a partir de un certificado con uso 
	 * univoco para contratación y registro
	 */
	public String firmaServidor(byte[] datos) throws Exception;
	
	/**
     * Este servicio Permite realizar una firma se-rvidor sobre un valor conocido codificado (por ejemplo el hash de un documento), 
     * empleando un certificado. Calcula el hash a partir de los datos de entrada de un documento previamente custodiado.
     * 
     * @param idDocumento UID del documento custodiado
	 * 
	 * @return String que representa la firma generada a partir de un certificado con uso 
	 * univoco para contratación y registro
	 */
	public String firmaServidorDocumentoCustodiado(String idDocumento) throws SleException;
	
	/**
     * Este servicio Permite realizar una firma se-rvidor empleando un certificado. Calcula el hash a partir de un nuevo documento no registrado a la plataforma.
     * 
     * @param nombre Nombre del documento
     * @param tipo Tipo (extension) del documento
     * @param datos Es la secuencia de bytes del documento sobre el que hay que hacer el hash y firmarlo
     * 
	 * @return String que representa la firma generada a partir de un certificado con uso 
	 * univoco para contratación y registro
	 */
	public String firmaServidorDocumentoNoCustodiado(String nombre, String tipo, byte[] datos) throws SleException;
	
	/**
	 * Devuelve el certificado que se está utilizando en 
	 * las firmas en servidor n.
	 * 
	 * @return String con el certificado
	 */
	public String obtenerCertificadoServidor() throws Exception;
	
}
