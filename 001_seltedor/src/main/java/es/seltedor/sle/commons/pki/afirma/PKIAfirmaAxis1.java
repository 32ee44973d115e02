package es.seltedor.sle.commons.pki.afirma;

import es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces.PlataformaPKI;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.ArrayListFirmasVO;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.DocumentoVO;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.FirmaVO;
import es.seltedor.merlin.licitacion.exceptions.SleException;
import es.seltedor.ws.afirma.custodia.AlmacenarDocumento.AlmacenarDocumentoSoapBindingStub;
import es.seltedor.ws.afirma.firma.FirmaServidor.FirmaServidorSoapBindingStub;
import es.seltedor.ws.afirma.firma.FirmaUsuario2FasesF2.FirmaUsuario2FasesF2SoapBindingStub;
import es.seltedor.ws.afirma.firma.ValidarFirma.ValidarFirmaSoapBindingStub;
import es.seltedor.ws.afirma.firma.objects.FirmaServidor.Excepcion;
import es.seltedor.ws.afirma.firma.objects.FirmaServidor.FirmaType;
import es.seltedor.ws.afirma.firma.objects.FirmaServidor.HashType;
import es.seltedor.ws.afirma.firma.objects.FirmaServidor.MensajeEntrada;
import es.seltedor.ws.afirma.firma.objects.FirmaServidor.MensajeSalida;
import es.seltedor.ws.afirma.firma.objects.FirmaServidor.PeticionType;
import es.seltedor.ws.afirma.firma.objects.FirmaServidor.Respuesta;
import es.seltedor.ws.afirma.util.WebServiceFactoryAfirmaAxis1;
import es.seltedor.ws.afirma.validacion.ValidarCertificado.ValidarCertificadoSoapBindingStub;
import es.seltedor.ws.afirma.validacion.objects.ValidarCertificado.ResultadoProcesamiento;
import es.gob.afirma.callbacks.CachePasswordCallback;
import es.gob.afirma.exceptions.AOCancelledOperationException;
import es.gob.afirma.exceptions.AOException;
import es.gob.afirma.keystores.AOKeyStoreManager;
import es.gob.afirma.keystores.AOKeyStoreManagerFactory;
import es.gob.afirma.misc.AOConstants;
import es.gob.afirma.misc.AOCryptoUtil;
import es.gob.afirma.signers.AOCMSSigner;

import java.io.ByteArrayInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.StringWriter;
import java.rmi.RemoteException;
import java.security.KeyStore;
import java.security.Security;
import java.security.cert.CertStore;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.PropertyResourceBundle;
import java.util.Set;

import javax.security.auth.callback.PasswordCallback;
import javax.servlet.http.HttpServletRequest;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.axis.encoding.Base64;
import org.apache.log4j.Logger;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.SignerInformation;
import org.bouncycastle.cms.SignerInformationStore;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.w3c.dom.Document;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Clase que implementa la integraci&oacute;n con @firma para poder realizar las operaciones
 * que vienen en la interfaz PlataformaPKI
 */
public class PKIAfirmaAxis1 implements PlataformaPKI {
	/* Objeto para la clase de gestion de LOG4j */
	private static Logger logger = Logger.getLogger(PKIAfirmaAxis1.class);

	private static final String ERROR_PKI_AFIRMA = "ERROR PKI @Firma";
	private static final String ERR_CUSTODIA = "EL SW NO PUDO REALIZAR LA CUSTODIA DEL DOCUMENTO";

	/* Lista de campos para el certificado */
	private enum CampoInfoCertificado {
		/**
		 * Constant names must match the idCampo values returned by the certificate validation
		 * service exactly, including case, because they are resolved with valueOf. Renaming a
		 * constant stops that field from being mapped. Adding one without a case in the switch of
		 * obtenerInformacionCertificadoInterno ends in its default warning.
		 */
		usoCertificado,
		ApellidosResponsable,
		validoHasta,
		politica,
		subject,
		tipoCertificado,
		versionPolitica,
		OrganizacionEmisora,
		idPolitica,
		NIFResponsable,
		numeroSerie,
		nombreResponsable,
		idEmisor,
		email,
		clasificacion,
		validoDesde,
		NombreApellidosResponsable,
		segundoApellidoResponsable,
		primerApellidoResponsable
	}

	/**
	 * Becomes true only after every key has been read. It stops init from loading a second time.
	 */
	private boolean loadedProperties = false;

	/* URL del Web Service SW */
	private String URL_SW;

	/* Fichero de propiedades SSL para la conexión al Web Service @firma */
	private String SSL_PROPERTIES;

	/* Fichero de despliegue del cliente WSS para la conexión al Web Service @firma */
	private String WS_CLIENT_DEPLOY;

	/* Id de aplicación en @firma */
	private String ID_APLICACION;

	/* Version @firma para poder hacer las llamadas al Web Service */
	private String VERSION;

	/* Mientras está activo, la validación de firma envía los datos del documento en lugar de su hash */
	private boolean FIRMA_U2FASESF2_FORMATO_FLAG = false;

	/* Formato de la firma */
	private String FIRMA_U2FASESF2_FORMATO_FIRMA;

	/* Tipo de algoritmo a usar en la firma del ciudadano */
	private String FIRMA_U2FASESF2_ALGORITMO_HASH;

	/* Custodiar el documento tras la verificación de firma */
	private boolean FIRMA_U2FASESF2_CUSTODIA_DOCS;

	/* Tipo de algoritmo de hash a usar en la validación de firma */
	private String VALIDA_ALGORITMO_HASH;

	/* Formato de firma a usar en la validación de firma */
	private String VALIDA_FORMATO_FIRMA;

	/* Firmante en la firma de servidor */
	private String FIRMA_SRV_FIRMANTE;

	/* Almacena el tipo de algoritmo de la firma de servidor a aplicar. */
	private String FIRMA_SRV_HASH;

	/* Formato de la firma a realizar. */
	private String FIRMA_SRV_FORMATO;

	/* Id del documento cuando se firma el documento enviado en la petición */
	private static final String FIRMA_SRV_ID_DOCU_0 = "0";

	/* Datos del almacén de claves usado en la firma de servidor */
	private String PASS_KEYSTORE;
	private String RUTA_KEYSTORE;
	private String ALIAS;
	private String SEC_STORE_TYPE;

	//Atributo que identifica el fichero de configuracion de la integracion con la PKI
	// @firma (afirma.properties)
	private String clientId = "afirma.properties";

	/**
	 * Nombre del atributo que se guarda en la peticion si la conexión es SSL
	 */
	private static final String CIPHER = "javax.servlet.request.cipher_suite";

	/**
	 * Nombre del atributo que se guarda en la peticion para almacenar la cadena de certificados
	 */
	private static final String X509CERT = "javax.servlet.request.X509Certificate";

	/** Propiedad que contiene la INFO de a PKI */
	private static String INFO = "PKI @firma ($Revision$)";

	/* Lista de capacidades para la PKI */
	private static Set<PlataformaPKI.CapacidadesPlataformaPKI> CAPACIDADES = new HashSet<PlataformaPKI.CapacidadesPlataformaPKI>(Arrays.asList(new PlataformaPKI.CapacidadesPlataformaPKI[0]));

 /**
  * Realiza la firma de servidor de un documento custodiado en @firma.
  *
  * @param idDocumento        ID del documento a firmar.
  * @return resultado Firma electrónica devuelta por @firma, decodificada de base64.
  */
 public String firmaServidorDocumentoCustodiado(String idDocumento) throws SleException {
	 if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".firmaServidorDocumentoCustodiado(")
			 .append(idDocumento).append(") : BEGIN"));
	 String resultado = null;
	 try {
		 // The factory is configured through static setters right before the stub is requested, so
		 // the stub is built with this instance's SSL, endpoint and WSS settings. The setters must
		 // stay ahead of getFirmaServidor.
		 WebServiceFactoryAfirmaAxis1.setSSLPropertyFileName(SSL_PROPERTIES);
		 WebServiceFactoryAfirmaAxis1.setEndPointAddress(URL_SW);
		 WebServiceFactoryAfirmaAxis1.setWSSPropertyFileName(WS_CLIENT_DEPLOY);
		 FirmaServidorSoapBindingStub stub = WebServiceFactoryAfirmaAxis1.getFirmaServidor();

		 // Montamos el mensaje de entrada con los datos obtenidos
		 MensajeEntrada me = new MensajeEntrada();
		 me.setPeticion(PeticionType.FIRMA_SERVIDOR);
		 me.setVersionMsg(VERSION);
		 MensajeEntrada.Parametros parametros = new MensajeEntrada.Parametros();
		 parametros.setIdAplicacion(ID_APLICACION);
		 parametros.setFirmante(FIRMA_SRV_FIRMANTE);
		 // A null or blank hash or format leaves that element unset in the request. fromValue
		 // rejects a value that is not one of the enumerated ones with IllegalArgumentException,
		 // which is not caught here.
		 if (FIRMA_SRV_HASH != null && !"".equals(FIRMA_SRV_HASH.trim())) {
			 parametros.setAlgoritmoHash(HashType.fromValue(FIRMA_SRV_HASH));
		 }
		 if (FIRMA_SRV_FORMATO != null && !"".equals(FIRMA_SRV_FORMATO.trim())){
			 parametros.setFormatoFirma(FirmaType.fromValue(FIRMA_SRV_FORMATO));
		 }
		 parametros.setIdDocumento(idDocumento);
		 me.setParametros(parametros);

		 StringWriter in = new StringWriter();
		 // The context is built from a package name, which must be the package that holds
		 // MensajeEntrada and MensajeSalida for this operation. A mismatch shows up as
		 // JAXBException.
		 JAXBContext jc = JAXBContext.newInstance("es.seltedor.ws.afirma.firma.objects.FirmaServidor");
		 Marshaller m = jc.createMarshaller();
		 m.marshal(me, in);

		 //Invocar el servicio @firma
		 String out = stub.firmaServidor(in.toString());

		 // parsear mensaje de salida
		 Unmarshaller u = jc.createUnmarshaller();
		 MensajeSalida salida = (MensajeSalida) u.unmarshal(new StringReader(out));

		 //Obtenemos la parte de la respuesta y la excepción (si se ha producido alguna)
		 Excepcion excepcion = salida.getRespuesta().getExcepcion();
		 // Service errors arrive inside the response, not as a SOAP fault. They are turned into
		 // SleException with the text "codigo->descripcion".
		 if(excepcion != null) {
			 logger.info(excepcion.getCodigoError() + "->" + excepcion.getDescripcion());
			 throw new SleException("FIRMA_SERVIDOR", excepcion.getCodigoError() + "->" + excepcion.getDescripcion());
		 }
		 Respuesta respuesta = salida.getRespuesta().getRespuesta();
		 // The base64 response is decoded and turned into a String with the platform default
		 // charset. Bytes that are not valid in that charset are replaced, so the text keeps its
		 // meaning only for textual signature formats.
		 resultado = new String(Base64.decode(respuesta.getFirmaElectronica()));
	 }catch (RemoteException rex) {
		 logger.error(ERROR_PKI_AFIRMA + " : " + rex.getMessage(), rex);
		 throw new SleException("FIRMA_SERVIDOR",
				 								ERROR_PKI_AFIRMA + " : " + rex.getMessage());
	 }catch (JAXBException jex) {
		 logger.error(ERROR_PKI_AFIRMA + " : " + jex.getMessage(), jex);
		 throw new SleException("FIRMA_SERVIDOR",
				 								ERROR_PKI_AFIRMA + " : " + jex.getMessage());
	 }
	 if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".firmaServidorDocumentoCustodiado(")
			 .append(idDocumento).append(") : END"));
	 return resultado;
 }

 	/**
	 *  Realiza la firma de servidor de un documento que se envía en la petición
	 *
	 * @param nombreDocumento Nombre del documento a firmar.
	 * @param tipoMIME		  Tipo mime del documento
	 * @param documento		  Documento a firmar
	 * @return resultado Firma electrónica devuelta por @firma, decodificada de base64.
	 */
	public String firmaServidorDocumentoNoCustodiado(String nombreDocumento, String tipoMIME, byte[] documento) throws SleException {
		if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".firmaServidorDocumentoNoCustodiado(").
				append(nombreDocumento)
				.append(", ").append(tipoMIME).append(", byte[] documento").
				append(") : BEGIN"));
		String resultado = null;
		try {
			System.out.println("********");System.out.println("********");System.out.println("********");
			System.out.println("*****firmaServidorDocumentoNoCustodiado***");
			System.out.println("********");System.out.println("********");System.out.println("********");
			// Se informan las propiedades SSL, el endPoint y las propiedades WSS
			WebServiceFactoryAfirmaAxis1.setSSLPropertyFileName(SSL_PROPERTIES);
			WebServiceFactoryAfirmaAxis1.setEndPointAddress(URL_SW);
			WebServiceFactoryAfirmaAxis1.setWSSPropertyFileName(WS_CLIENT_DEPLOY);

			// Se obtiene el stub para realizar la llamada
			FirmaServidorSoapBindingStub stub = WebServiceFactoryAfirmaAxis1.getFirmaServidor();

			// Se monta el mensaje de entrada con los datos obtenidos
			MensajeEntrada me = new MensajeEntrada();
			me.setPeticion(PeticionType.FIRMA_SERVIDOR);
			me.setVersionMsg(VERSION);
			MensajeEntrada.Parametros parametros = new MensajeEntrada.Parametros();
			parametros.setIdAplicacion(ID_APLICACION);
			parametros.setFirmante(FIRMA_SRV_FIRMANTE);
			if (FIRMA_SRV_HASH != null && !"".equals(FIRMA_SRV_HASH.trim())) {
				parametros.setAlgoritmoHash(HashType.fromValue(FIRMA_SRV_HASH));
			}
			if (FIRMA_SRV_FORMATO != null && !"".equals(FIRMA_SRV_FORMATO.trim())){
				parametros.setFormatoFirma(FirmaType.fromValue(FIRMA_SRV_FORMATO));
			}
			// The constant FIRMA_SRV_ID_DOCU_0 is sent as idDocumento because the document itself
			// travels in the request.
			parametros.setIdDocumento(FIRMA_SRV_ID_DOCU_0);
			parametros.setNombreDocumento(nombreDocumento);
			parametros.setTipoDocumento(tipoMIME);
			parametros.setDocumento(documento);
			me.setParametros(parametros);

			StringWriter in = new StringWriter();
			JAXBContext jc = JAXBContext.newInstance("es.seltedor.ws.afirma.firma.objects.FirmaServidor");
			Marshaller m = jc.createMarshaller();
			m.marshal(me, in);

			System.out.println("********" + in);

			// Se realiza la invocación del servicio firmaServidor de @firma
			String out = stub.firmaServidor(in.toString());

			// Se parsea el mensaje de salida para obtener la respuesta
			Unmarshaller u = jc.createUnmarshaller();
			MensajeSalida salida = (MensajeSalida) u.unmarshal(new StringReader(out));

			// Se obtiene la respuesta y la excepción (si se ha producido alguna)
			Excepcion excepcion = salida.getRespuesta().getExcepcion();
			if(excepcion != null) {
				logger.info(excepcion.getCodigoError() + "->" + excepcion.getDescripcion());
				throw new SleException("FIRMA_SERVIDOR",
									   excepcion.getCodigoError() + "->" + excepcion.getDescripcion());
			}

			// Se informa el resultado con la firma
			Respuesta respuesta = salida.getRespuesta().getRespuesta();
			// The decoded signature becomes a String in the platform default charset, as in
			// firmaServidorDocumentoCustodiado.
			resultado = new String(Base64.decode(respuesta.getFirmaElectronica()));
		} catch (RemoteException rex) {
			rex.printStackTrace();
			logger.error(ERROR_PKI_AFIRMA + " : " + rex.getMessage(), rex);
			throw new SleException("FIRMA_SERVIDOR",
								   ERROR_PKI_AFIRMA + " : " + rex.getMessage());
		} catch (JAXBException jex) {
			jex.printStackTrace();
			logger.error(ERROR_PKI_AFIRMA + " : " + jex.getMessage(), jex);
			throw new SleException("FIRMA_SERVIDOR",
								   ERROR_PKI_AFIRMA + " : " + jex.getMessage());
		}
		if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".firmaServidorDocumentoNoCustodiado(").
				append(nombreDocumento)
				.append(", ").append(tipoMIME).append(", byte[] documento").
				append(") : END"));
		return resultado;
	}

	/**
	 *  Realiza la firma de servidor de los datos que se pasan como parámetro de entrada
	 *
	 * @param xmlDeposito		  String con la información de los documentos a firmar.
	 * @return resultado Firma CMS en base64, o null si no se pudo firmar
	 */
	public String firmaServidor(String xmlDeposito) throws Exception {
		if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".firmaServidor(")
				.append(xmlDeposito).append(") : BEGIN"));
		// The XML is signed as its UTF-8 bytes, so verifying the signature needs the same
		// encoding.
		String result = firmaServidorInterno(xmlDeposito.getBytes("UTF-8"));
		if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".firmaServidor(")
				.append(xmlDeposito).append(") : END"));
		return result;
	}

	/**
	 *  Realiza la firma de servidor del documento que se pasa como parámetro de entrada
	 *
	 * @param documento		  Documento a firmar
	 * @return resultado Firma CMS en base64, o null si no se pudo firmar
	 */
	public String firmaServidor(byte[] documento) throws Exception {
		if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".firmaServidor(")
				.append("byte[] documento").append(") : BEGIN"));
		String result = firmaServidorInterno(documento);
		if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".firmaServidor(")
				.append("byte[] documento").append(") : END"));
		return result;
	}

	/**
	 * Convierte el tipo de almacén configurado en la constante de tipo de almacén de Afirma.
	 *
	 * @return Constante de tipo de almacén comprensible por Afirma, o null si el tipo no se reconoce
	 */
	private AOConstants.AOKeyStore convertirTipoAlmacenATipoAfirma() {
		if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".convertirTipoAlmacenATipoAfirma() : BEGIN"));
		//Configurando el tipo de almacén
		if("JKS".equalsIgnoreCase(SEC_STORE_TYPE)){
			return AOConstants.AOKeyStore.JAVA;
		}
		// All three names map to the same PKCS12 store type.
		if("PKCS12".equalsIgnoreCase(SEC_STORE_TYPE)
		   || "pfx".equalsIgnoreCase(SEC_STORE_TYPE)
		   || "p12".equalsIgnoreCase(SEC_STORE_TYPE)){
			return AOConstants.AOKeyStore.PKCS12;
		}
		if("jceks".equalsIgnoreCase(SEC_STORE_TYPE)){
			return AOConstants.AOKeyStore.JCEKS;
		}
		if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".convertirTipoAlmacenATipoAfirma() : END"));
		return null;
	}

	/**
	 * Firma en CMS los datos recibidos con la clave del almacén configurado
	 *
	 * @param documento		  byte Documento o XML que incluye los documentos a firmar
	 * @return Firma en base64, o null si se produjo un error
	 */
	private String firmaServidorInterno(byte[] documento) {
		if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".firmaServidorInterno(")
				.append("byte[] documento").append(") : BEGIN"));
		String firmaB64 = null;

		//Configurando el tipo de almacén
		AOConstants.AOKeyStore ConstanteAfirmaAlmacen = convertirTipoAlmacenATipoAfirma();

		if(logger.isDebugEnabled()) logger.debug(new StringBuilder("firmaServidorInterno()").
				append(".Seteamos el password del almacen de tipo ").
				append(ConstanteAfirmaAlmacen));

		PasswordCallback objPassword = null;
		// A null or blank password leaves the callback null, and that null is passed on both for
		// opening the store and for reading the key entry.
		if( PASS_KEYSTORE != null && ! "".equals(PASS_KEYSTORE.trim())){
			objPassword = new CachePasswordCallback(PASS_KEYSTORE.toCharArray());
		}
		try{

			AOCryptoUtil.RawBASE64Encoder encoder = new AOCryptoUtil.RawBASE64Encoder();
			if(logger.isDebugEnabled()) logger.debug(new StringBuilder("firmaServidorInterno().").
					append("Codificamos el contenido del documento "));

			//2.Obtenemos el alamcén
			if(logger.isDebugEnabled()) logger.debug(new StringBuilder("firmaServidorInterno().").
					append("Accedemos al almacen ").
					append(RUTA_KEYSTORE));

				AOKeyStoreManager objKeyStore =
					AOKeyStoreManagerFactory.getAOKeyStoreManager(ConstanteAfirmaAlmacen, RUTA_KEYSTORE, null, objPassword, null);
			//Quiere decir que no se ha especificado un aliase y se obtiene por defecto el primero que exista.
			if( (ALIAS == null || "".equals(ALIAS.trim())) && objKeyStore.getAliases() != null &&
					objKeyStore.getAliases().length > 0){
				// A null or blank ALIAS is replaced by the first alias of the store and written
				// back into the field. That alias is then kept for every later call on this
				// instance, including obtenerCertificadoServidor and toString.
				ALIAS = objKeyStore.getAliases()[0];
			}
			if( objKeyStore == null ){
				logger.warn( new StringBuilder("firmaServidorInterno.").append("El almacen es null."));
			}
			if(logger.isDebugEnabled()) logger.debug(new StringBuilder("firmaServidorInterno().").
					append("Accedemos a la clave privada del certificado con alias  ").
					append(ALIAS));

			KeyStore.PrivateKeyEntry objPrivateKey = objKeyStore.getKeyEntry(ALIAS, objPassword);
			if( objPrivateKey == null ){
				logger.warn( new StringBuilder("firmaServidorInterno.").
						append("La clave privada del certificado es null. Alias del certificado ").
						append(ALIAS));
			}
			if(logger.isDebugEnabled()) logger.debug(new StringBuilder("firmaServidorInterno().").
					append("Obtenemos el certificado cuyo alisa es ").
					append(ALIAS));
			X509Certificate objCert = (X509Certificate)objKeyStore.getCertificate(ALIAS);
			if( objCert == null ){
				logger.warn( new StringBuilder("firmaServidor(byte[]).").
						append("El certificado es null. Alias ").
						append(ALIAS));
			}
			AOCMSSigner objFirmaCMS = new AOCMSSigner();
			if(logger.isDebugEnabled()) logger.debug(new StringBuilder("firmaServidorInterno().").
					append("Realizamos la firma en cuestion "));


			// The algorithm is fixed to SHA256withRSA, so FIRMA_SRV_HASH has no effect here and
			// the configured key must be an RSA key.
			byte[] abFirma =
				objFirmaCMS.sign
				(
						new ByteArrayInputStream(documento),
						"SHA256withRSA",
						"Implícita",
						null,
						null,
						objPrivateKey,
						objCert
				);
			firmaB64 = encoder.encode(abFirma);
			if(logger.isDebugEnabled()) logger.debug(new StringBuilder("firmaServidorInterno().").
					append("La firma obtenida es ").
					append(firmaB64));
		}catch (AOCancelledOperationException ex) {
			// Afirma failures are only logged. The method then returns null instead of throwing,
			// so callers of firmaServidor must check for null. Runtime exceptions are not caught
			// and propagate.
			logger.error(new StringBuilder("Error realizando la firma de servidor para Afirma").append(ex.getMessage()),ex);
		}catch (AOException ex) {
			logger.error(new StringBuilder("Error realizando la firma de servidor para Afirma").append(ex.getMessage()),ex);
		}
		if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".firmaServidorInterno(")
				.append("byte[] documento").append(") : END"));
		return firmaB64;
	}

	/**
	 * Devuelve informacion sobre la implementacion de la interfaz.
	 *
	 * @return Cadena con informacion sobre la implementacion de la interfaz.
	 */
	public String getMetaInfo() {
		return INFO;
	}

	/**
	 * Inicializa la implementación de la interfaz.
	 *
	 * @param clientId Id para cargar la configuracion.
	 */
	public void init(String clientId) {
		if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".init(")
				.append(clientId).append(") : BEGIN"));

		try{
			// Properties load only once per instance. After a successful load, later init calls
			// with another clientId change nothing.
			if(!loadedProperties){
				this.clientId = clientId;
				InputStream is = PKIAfirmaAxis1.class.getClassLoader().getResourceAsStream(this.clientId);
				// When the resource is not on the class path, nothing is assigned and
				// loadedProperties stays false, so the next init call tries again.
				if (is != null) {
					PropertyResourceBundle props;
					try {
						props = new PropertyResourceBundle(is);
					} finally {
						is.close();
					}

					// PropertyResourceBundle.getString never returns null. A missing key throws
					// MissingResourceException, which is not caught here. So every key read below
					// is required: one absent key aborts init, keeps the values assigned before
					// it, and leaves loadedProperties false.
					if (props.getString("URL_SW") != null) {
						URL_SW = props.getString("URL_SW");
					}
					if (props.getString("SSL_PROPERTIES") != null) {
						SSL_PROPERTIES = props.getString("SSL_PROPERTIES");
					}
					if (props.getString("WS_CLIENT_DEPLOY") != null) {
						WS_CLIENT_DEPLOY = props.getString("WS_CLIENT_DEPLOY");
					}
					if (props.getString("ID_APLICACION") != null) {
						ID_APLICACION = props.getString("ID_APLICACION");
					}
					if (props.getString("VERSION") != null) {
						VERSION = props.getString("VERSION");
					}
					if (props.getString("FIRMA_U2FASESF2_FORMATO_FIRMA") != null) {
						FIRMA_U2FASESF2_FORMATO_FIRMA = props.getString("FIRMA_U2FASESF2_FORMATO_FIRMA");
					}
					if (props.getString("FIRMA_U2FASESF2_ALGORITMO_HASH") != null) {
						FIRMA_U2FASESF2_ALGORITMO_HASH = props.getString("FIRMA_U2FASESF2_ALGORITMO_HASH");
					}
					if (props.getString("FIRMA_U2FASESF2_CUSTODIA_DOCS") != null) {
						FIRMA_U2FASESF2_CUSTODIA_DOCS = Boolean.parseBoolean(props.getString("FIRMA_U2FASESF2_CUSTODIA_DOCS"));
					}
					if (props.getString("VALIDA_ALGORITMO_HASH") != null) {
						VALIDA_ALGORITMO_HASH = props.getString("VALIDA_ALGORITMO_HASH");
					}
					if (props.getString("VALIDA_FORMATO_FIRMA") != null) {
						VALIDA_FORMATO_FIRMA = props.getString("VALIDA_FORMATO_FIRMA");
					}
					if (props.getString("FIRMA_SRV_FIRMANTE") != null) {
						FIRMA_SRV_FIRMANTE = props.getString("FIRMA_SRV_FIRMANTE");
					}
					if (props.getString("FIRMA_SRV_HASH") != null) {
						FIRMA_SRV_HASH = props.getString("FIRMA_SRV_HASH");
					}
					if (props.getString("FIRMA_SRV_FORMATO") != null) {
						FIRMA_SRV_FORMATO = props.getString("FIRMA_SRV_FORMATO");
					}
					if (props.getString("PASS_KEYSTORE") != null) {
						PASS_KEYSTORE = props.getString("PASS_KEYSTORE");
					}
					if (props.getString("RUTA_KEYSTORE") != null) {
						RUTA_KEYSTORE = props.getString("RUTA_KEYSTORE");
					}
					if (props.getString("ALIAS") != null) {
						ALIAS = props.getString("ALIAS");
					}
					if (props.getString("SEC_STORE_TYPE") != null) {
						SEC_STORE_TYPE = props.getString("SEC_STORE_TYPE");
					}

					// Reached only when every getString above succeeded.
					loadedProperties = true;
				}
			}
		} catch (FileNotFoundException fnfex) {
			logger.error(fnfex.getMessage());
		} catch (IOException ioex) {
			logger.error(ioex.getMessage());
		}
		if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".init(")
				.append(clientId).append(") : END"));
		}

		/**
		 * Devuelve los atributos de configuracion del bean como cadena
		 *
		 * @return Atributos del bean en formato texto
		 */
		@Override
		public String toString() {
			final StringBuffer sb = new StringBuffer();
			sb.append("PKIAfirma{");
			sb.append(" INFO='").append(INFO).append('\'');
			sb.append(", clientId='").append(clientId).append('\'');
			sb.append(", URL_SW='").append(URL_SW).append('\'');
			sb.append(", ID_APLICACION='").append(ID_APLICACION).append('\'');
			sb.append(", VERSION='").append(VERSION).append('\'');
			sb.append(", RUTA_KEYSTORE='").append(RUTA_KEYSTORE).append('\'');
			sb.append(", PASS_KEYSTORE='").append(PASS_KEYSTORE == null ? null : "****").append('\'');
			sb.append(", STORETYPE='").append(SEC_STORE_TYPE).append('\'');
			sb.append(", ALIAS='").append(ALIAS).append('\'');
			sb.append('}');
			return sb.toString();
		}

		/**
		 * Obtiene el certificado de servidor del almacén configurado.
		 *
		 * @return Certificado del servidor en base64, o null si se produjo un error de Afirma.
		 */
		public String obtenerCertificadoServidor() throws Exception {
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".obtenerCertificadoServidor(")
					.append(") : BEGIN"));
			String result = null;
			//Configurando el tipo de almacén
			AOConstants.AOKeyStore ConstanteAfirmaAlmacen = convertirTipoAlmacenATipoAfirma();
			if(logger.isDebugEnabled()) logger.debug(new StringBuilder("obtenerClavePublicaServidor()").
					append(".Seteamos el password del almacen de tipo ").
					append(ConstanteAfirmaAlmacen));
			PasswordCallback objPassword = null;
			if( PASS_KEYSTORE != null && ! "".equals(PASS_KEYSTORE.trim())){
				objPassword = new CachePasswordCallback(PASS_KEYSTORE.toCharArray());
			}
			try{
				//2.Obtenemos el alamcén
				if(logger.isDebugEnabled()) logger.debug(new StringBuilder("firmaServidorInterno().").
						append("Accedemos al almacen ").
						append(RUTA_KEYSTORE));
				AOKeyStoreManager objKeyStore =
						AOKeyStoreManagerFactory.getAOKeyStoreManager(ConstanteAfirmaAlmacen, RUTA_KEYSTORE, null, objPassword, null);
				if( objKeyStore == null ){
					logger.warn(new StringBuilder("firmaServidorInterno.").append("El almacen es null."));
				}
				//Quiere decir que no se ha especificado un aliase y se obtiene por defecto el primero que exista.
				if( (ALIAS == null || "".equals(ALIAS.trim())) && objKeyStore.getAliases() != null &&
										objKeyStore.getAliases().length > 0){
					// Same alias rule as in firmaServidorInterno: the first alias found is stored
					// in the field and reused from then on.
					ALIAS = objKeyStore.getAliases()[0];
				}
				if(logger.isDebugEnabled()) logger.debug(new StringBuilder("firmaServidorInterno().").
						append("Accedemos a la clave privada del certificado con alias  ").
						append(ALIAS));
				if(logger.isDebugEnabled()) logger.debug(new StringBuilder("firmaServidorInterno().").
						append("Obtenemos el certificado cuyo alias es ").
						append(ALIAS));
				// A store without this alias gives a null certificate. getEncoded then throws
				// NullPointerException, which is not caught.
				X509Certificate objCert = (X509Certificate)objKeyStore.getCertificate(ALIAS);
				AOCryptoUtil.RawBASE64Encoder encoder = new AOCryptoUtil.RawBASE64Encoder();
				result = encoder.encode(objCert.getEncoded());
			}catch (AOCancelledOperationException ex) {
				logger.error(new StringBuilder("Error realizando la firma de servidor para Afirma").append(ex.getMessage()),ex);
			}catch (AOException ex) {
				logger.error(new StringBuilder("Error realizando la firma de servidor para Afirma").append(ex.getMessage()),ex);
			}
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".obtenerCertificadoServidor(")
					.append(") : END"));
			return result;
		}

		/**
		 * Obtiene informacion sobre las firmas contenidas en un fichero, realizando una verificacion de las mismas
		 * usando la plataforma @firma.
		 *
		 * @param firma Cadena en base64 que contiene uno o mas firmas digitales.
		 * @return Array con la informacion de validacion sobre cada una de las firmas que contiene.
		 */
		public ArrayListFirmasVO obtenerInformacionFirma(String firma) throws SleException {
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".obtenerInformacionFirma(")
					.append(firma).append(") : BEGIN"));
			// No document is passed, so verification sends null as datos or hash.
			ArrayListFirmasVO result = verificarFirma(firma, null);
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".obtenerInformacionFirma(")
					.append(firma).append(") : END"));
			return result;
		}

		/**
		 * Obtiene un sellado de tiempo pidiendo a @firma una firma de servidor XADES-T sobre un texto fijo
		 * y extrayendo de ella la hora de firma.
		 *
		 * @param firma Firma para la que se solicita el sellado (solo se usa en la traza)
		 * @return Objeto con la hora de firma en el campo timestamp.
		 */
		public FirmaVO obtenerSelladoTiempo(String firma) throws SleException {
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".obtenerSelladoTiempo(")
					.append(firma).append(") : BEGIN"));
			FirmaVO resultado = null;
			try {

				WebServiceFactoryAfirmaAxis1.setSSLPropertyFileName(SSL_PROPERTIES);
				WebServiceFactoryAfirmaAxis1.setEndPointAddress(URL_SW);
				WebServiceFactoryAfirmaAxis1.setWSSPropertyFileName(WS_CLIENT_DEPLOY);
				FirmaServidorSoapBindingStub stub = WebServiceFactoryAfirmaAxis1.getFirmaServidor();

				// Se monta el mensaje de entrada con los datos obtenidos
				MensajeEntrada me = new MensajeEntrada();
				me.setPeticion(PeticionType.FIRMA_SERVIDOR);
				me.setVersionMsg(VERSION);
				MensajeEntrada.Parametros parametros = new MensajeEntrada.Parametros();
				parametros.setIdAplicacion(ID_APLICACION);
				parametros.setFirmante(FIRMA_SRV_FIRMANTE);
				if (FIRMA_SRV_HASH != null && !"".equals(FIRMA_SRV_HASH.trim())) {
					parametros.setAlgoritmoHash(HashType.fromValue(FIRMA_SRV_HASH));
				}
				// The format is fixed to XADES_T whatever FIRMA_SRV_FORMATO says, because
				// getSigningTime reads the xades:SigningTime element of the returned signature.
				parametros.setFormatoFirma(FirmaType.XADES_T);
				parametros.setIdDocumento(FIRMA_SRV_ID_DOCU_0);
				parametros.setNombreDocumento("timeStamping.txt");
				parametros.setTipoDocumento("text/plain");
				// A fixed text is signed. Only the signing time of the result is kept.
				parametros.setDocumento("timeStamping".getBytes());
				me.setParametros(parametros);

				StringWriter in = new StringWriter();
				JAXBContext jc = JAXBContext.newInstance("es.seltedor.ws.afirma.firma.objects.FirmaServidor");
				Marshaller m = jc.createMarshaller();
				m.marshal(me, in);

				// Invocacion al web service
				String out = stub.firmaServidor(in.toString());

				// Parseo del mensaje de salida
				Unmarshaller u = jc.createUnmarshaller();
				MensajeSalida salida = (MensajeSalida) u.unmarshal(new StringReader(out));

				// Se obtiene la respuesta y la excepción (si se ha producido alguna)
				Excepcion excepcion = salida.getRespuesta().getExcepcion();
				if(excepcion != null) {
					logger.info(excepcion.getCodigoError() + "->" + excepcion.getDescripcion());
					throw new SleException("FIRMA_SERVIDOR", excepcion.getCodigoError() + "->" + excepcion.getDescripcion());
				}
				Respuesta respuesta = salida.getRespuesta().getRespuesta();
				resultado = new FirmaVO();
				// The stored timestamp is the SigningTime text, as bytes in the platform default
				// charset.
				resultado.setTimestamp(this.getSigningTime(Base64.decode(respuesta.getFirmaElectronica())).getBytes());
			}catch (RemoteException rex) {
				logger.error(ERROR_PKI_AFIRMA + " : " + rex.getMessage(), rex);
				throw new SleException("FIRMA_SERVIDOR",
										ERROR_PKI_AFIRMA + " : " + rex.getMessage());
			}catch (JAXBException jex) {
				logger.error(ERROR_PKI_AFIRMA + " : " + jex.getMessage(), jex);
				throw new SleException("FIRMA_SERVIDOR",
										ERROR_PKI_AFIRMA + " : " + jex.getMessage());
			}
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".obtenerSelladoTiempo(")
					.append(firma).append(") : END"));
			return resultado;
		}

		/**
		 * Custodia un documento en el servidor @firma en nombre de una aplicacion.
		 *
		 * @param documento Bytes del documento
		 * @param nombre Nombre del documento
		 * @param tipo Tipo mime del documento
		 * @return Identificador del documento
		 */
		public String realizarCustodiaDocumentos(byte[] documento, String nombre, String tipo) throws SleException {
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".realizarCustodiaDocumentos(")
					.append("byte[] documento").append(", ").append(nombre).append(", ")
							.append(tipo).append(") : BEGIN"));
			String resultado = null;
			try {
				WebServiceFactoryAfirmaAxis1.setSSLPropertyFileName(SSL_PROPERTIES);
				WebServiceFactoryAfirmaAxis1.setWSSPropertyFileName(WS_CLIENT_DEPLOY);
				WebServiceFactoryAfirmaAxis1.setEndPointAddress(URL_SW);
				AlmacenarDocumentoSoapBindingStub stub = WebServiceFactoryAfirmaAxis1.getAlmacenarDocumento();

				// Se monta el mensaje de entrada con los datos obtenidos
				es.seltedor.ws.afirma.custodia.objects.AlmacenarDocumento.MensajeEntrada me =
						new es.seltedor.ws.afirma.custodia.objects.AlmacenarDocumento.MensajeEntrada();
				me.setPeticion(es.seltedor.ws.afirma.custodia.objects.AlmacenarDocumento.
						PeticionType.ALMACENAR_DOCUMENTO);
				me.setVersionMsg(VERSION);
				es.seltedor.ws.afirma.custodia.objects.AlmacenarDocumento.MensajeEntrada.Parametros parametros =
						new es.seltedor.ws.afirma.custodia.objects.AlmacenarDocumento.MensajeEntrada.Parametros();
				parametros.setIdAplicacion(ID_APLICACION);
				parametros.setDocumento(documento);
				parametros.setNombreDocumento(nombre);
				parametros.setTipoDocumento(tipo);
				me.setParametros(parametros);

				// Se parsea el mensaje entrada
				StringWriter in = new StringWriter();
				JAXBContext jc = JAXBContext.newInstance("es.seltedor.ws.afirma.custodia.objects.AlmacenarDocumento");
				Marshaller m = jc.createMarshaller();
				m.marshal(me, in);

				// Se invoca el servicio web
				String out = stub.almacenarDocumento(in.toString());

				// Se parsea el mensaje de salida
				Unmarshaller u = jc.createUnmarshaller();
				es.seltedor.ws.afirma.custodia.objects.AlmacenarDocumento.MensajeSalida salida =
						(es.seltedor.ws.afirma.custodia.objects.AlmacenarDocumento.MensajeSalida) u.unmarshal(new StringReader(out));

				// Se obtiene la respuesta y la excepción (si se ha producido alguna)
				es.seltedor.ws.afirma.custodia.objects.AlmacenarDocumento.Excepcion excepcion =
						salida.getRespuesta().getExcepcion();
				if(excepcion != null) {
					logger.info(excepcion.getCodigoError() + "->" + excepcion.getDescripcion());
					throw new SleException("CUSTODIA_DOCUMENTOS", excepcion.getCodigoError() + "->" + excepcion.getDescripcion());
				}else{
					// With no Excepcion, estado must still parse as true. Any other value, null
					// included, is treated as a failed custody.
					if(!Boolean.parseBoolean(salida.getRespuesta().getRespuesta().getEstado())){
						logger.info("CUSTODIA_DOCUMENTOS->" + ERR_CUSTODIA);
						throw new SleException("CUSTODIA_DOCUMENTOS", ERR_CUSTODIA);
					}
				}

				resultado = salida.getRespuesta().getRespuesta().getIdDocumento();
			}catch (RemoteException rex) {
				logger.error(ERROR_PKI_AFIRMA + " : " + rex.getMessage(), rex);
				throw new SleException("CUSTODIA_DOCUMENTOS",
										ERROR_PKI_AFIRMA + " : " + rex.getMessage());
			}catch (JAXBException jex) {
				logger.error(ERROR_PKI_AFIRMA + " : " + jex.getMessage(), jex);
				throw new SleException("CUSTODIA_DOCUMENTOS",
										ERROR_PKI_AFIRMA + " : " + jex.getMessage());
			}
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".realizarCustodiaDocumentos(")
					.append("byte[] documento").append(", ").append(nombre).append(", ")
							.append(tipo).append(") : END"));
			return resultado;
		}

		/**
		 * Registro de una firma en el servidor @firma como un sellado de tiempo avalado por el servidor en el
		 * acto administrativo.
		 *
		 * @param firma Firma del usuario que se desea registrar.
		 * @param certificado Certificado del usuario en base64.
		 * @return Resultado de la verificacion de la firma registrada.
		 */
		public ArrayListFirmasVO registrarFirma(String firma, String certificado) throws SleException {
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".registrarFirma(")
					.append(firma).append(", ").append(certificado).append(") : BEGIN"));
			ArrayListFirmasVO resultado = null;
			try {

				WebServiceFactoryAfirmaAxis1.setSSLPropertyFileName(SSL_PROPERTIES);
				WebServiceFactoryAfirmaAxis1.setWSSPropertyFileName(WS_CLIENT_DEPLOY);
				WebServiceFactoryAfirmaAxis1.setEndPointAddress(URL_SW);
				FirmaUsuario2FasesF2SoapBindingStub stub = WebServiceFactoryAfirmaAxis1.getFirmaUsuario2FasesF2();

				// Se monta el mensaje de entrada con los datos obtenidos
				es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.MensajeEntrada me =
						new es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.MensajeEntrada();
				me.setVersionMsg(VERSION);
				me.setPeticion(es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.
						PeticionType.FIRMA_USUARIO_2_FASES_F_2);
				es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.MensajeEntrada.Parametros parametros =
						new es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.MensajeEntrada.Parametros();
				parametros.setIdAplicacion(ID_APLICACION);
				parametros.setFirmaElectronica(firma);
				// A null or blank certificate means the signer certificate is taken from firma,
				// which must then be base64 CMS. If firma has no signers, null is sent.
				if (certificado != null && !"".equals(certificado.trim())){
					parametros.setCertificadoFirmante(certificado);
				}
				else {
					// Sin certificado informado, se extrae el certificado desde la firma
					parametros.setCertificadoFirmante(this.obtenerCertificadoFromFirma(firma));
				}

				if (FIRMA_U2FASESF2_FORMATO_FIRMA != null && !"".equals(FIRMA_U2FASESF2_FORMATO_FIRMA.trim())){
					parametros.setFormatoFirma(es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.
							FirmaType.fromValue(FIRMA_U2FASESF2_FORMATO_FIRMA));
				}
				if (FIRMA_U2FASESF2_ALGORITMO_HASH != null && !"".equals(FIRMA_U2FASESF2_ALGORITMO_HASH.trim())){
					parametros.setAlgoritmoHash(es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.
							HashType.fromValue(FIRMA_U2FASESF2_ALGORITMO_HASH));
				}
				me.setParametros(parametros);

				//Se parsea el mensaje entrada
				StringWriter in = new StringWriter();
				JAXBContext jc = JAXBContext.newInstance("es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2");
				Marshaller m = jc.createMarshaller();
				m.marshal(me, in);

				//Se invoca al servicio
				String out = stub.firmaUsuario2FasesF2(in.toString());

				// Se parsea el resultado
				Unmarshaller u = jc.createUnmarshaller();
				es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.MensajeSalida salida =
						(es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.MensajeSalida) u.unmarshal(new StringReader(out));

				// Se obtiene la respuesta y la excepción (si se ha producido alguna)
				es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.Excepcion excepcion =
						salida.getRespuesta().getExcepcion();
				if(excepcion != null) {
					logger.info(excepcion.getCodigoError() + "->" + excepcion.getDescripcion());
					throw new SleException("REGISTRAR_FIRMA",
										   excepcion.getCodigoError() + "->" + excepcion.getDescripcion());
				}
				es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.Respuesta respuesta =
						salida.getRespuesta().getRespuesta();
				// Set before verificarFirma so that it sends the document itself instead of a
				// hash. It is cleared in finally, so the flag never stays on after this call,
				// whether verification succeeds or throws. The flag is an instance field, so any
				// verificarFirma call on this same object while it is set also sends datos.
				FIRMA_U2FASESF2_FORMATO_FLAG = true;
				try {
					resultado = verificarFirma(firma, null);
				} catch(SleException e){
					throw e;
				} finally {
					FIRMA_U2FASESF2_FORMATO_FLAG = false;
				}
				// The justificante text is stored as OCSP bytes in the platform default charset.
				// It is attached only after verification succeeded, because verificarFirma throws
				// otherwise.
				if (respuesta != null && respuesta.getJustificanteFirmaElectronica() != null) {
					resultado.setOcsp(respuesta.getJustificanteFirmaElectronica().getBytes());
				}
			}catch (RemoteException rex) {
				logger.error(ERROR_PKI_AFIRMA + " : " + rex.getMessage(), rex);
				throw new SleException("REGISTRAR_FIRMA",
										ERROR_PKI_AFIRMA + " : " + rex.getMessage());
			}catch (JAXBException jex) {
				logger.error(ERROR_PKI_AFIRMA + " : " + jex.getMessage(), jex);
				throw new SleException("REGISTRAR_FIRMA",
										ERROR_PKI_AFIRMA + " : " + jex.getMessage());
			}
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".registrarFirma(")
					.append(firma).append(", ").append(certificado).append(") : END"));
			return resultado;
		}

		/**
		 * Registro de una firma en el servidor @firma como un sellado de tiempo avalado por el servidor en el
		 * acto administrativo.
		 *
		 * @param firma Firma del usuario que se desea registrar.
		 * @param certificado Certificado del usuario en base64.
		 * @param texto Datos firmados, usados en la verificación.
		 * @return Resultado de la verificacion de la firma registrada.
		 */
		public ArrayListFirmasVO registrarFirma(String firma, String certificado, byte[] texto) throws SleException {
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".registrarFirma(")
					.append(firma).append(", ").append(certificado).append(", byte[] texto")
							.append(") : BEGIN"));
			ArrayListFirmasVO resultado = null;
			try {
				WebServiceFactoryAfirmaAxis1.setSSLPropertyFileName(SSL_PROPERTIES);
				WebServiceFactoryAfirmaAxis1.setWSSPropertyFileName(WS_CLIENT_DEPLOY);
				WebServiceFactoryAfirmaAxis1.setEndPointAddress(URL_SW);
				FirmaUsuario2FasesF2SoapBindingStub stub = WebServiceFactoryAfirmaAxis1.getFirmaUsuario2FasesF2();

				// Se parsea el mensaje de entrada con los datos obtenidos
				es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.MensajeEntrada me =
						new es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.MensajeEntrada();
				me.setVersionMsg(VERSION);
				me.setPeticion(es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.
						PeticionType.FIRMA_USUARIO_2_FASES_F_2);
				es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.MensajeEntrada.Parametros parametros =
						new es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.MensajeEntrada.Parametros();
				parametros.setIdAplicacion(ID_APLICACION);
				parametros.setFirmaElectronica(firma);
				if (certificado != null && !"".equals(certificado.trim())){
					parametros.setCertificadoFirmante(certificado);
				}
				else {
					// Sin certificado informado, se extrae el certificado desde la firma
					parametros.setCertificadoFirmante(this.obtenerCertificadoFromFirma(firma));
				}

				if (FIRMA_U2FASESF2_FORMATO_FIRMA != null && !"".equals(FIRMA_U2FASESF2_FORMATO_FIRMA.trim())){
					parametros.setFormatoFirma(es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.
							FirmaType.fromValue(FIRMA_U2FASESF2_FORMATO_FIRMA));
				}
				if (FIRMA_U2FASESF2_ALGORITMO_HASH != null && !"".equals(FIRMA_U2FASESF2_ALGORITMO_HASH.trim())){
					parametros.setAlgoritmoHash(es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.
							HashType.fromValue(FIRMA_U2FASESF2_ALGORITMO_HASH));
				}
				me.setParametros(parametros);

				//Se parsea el mensaje entrada
				StringWriter in = new StringWriter();
				JAXBContext jc = JAXBContext.newInstance("es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2");
				Marshaller m = jc.createMarshaller();
				m.marshal(me, in);

				//Se invoca al servicio
				String out = stub.firmaUsuario2FasesF2(in.toString());

				// Se parsea el resultado
				Unmarshaller u = jc.createUnmarshaller();
				es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.MensajeSalida salida =
						(es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.MensajeSalida) u.unmarshal(new StringReader(out));

				// Se obtiene la respuesta y la excepción (si se ha producido alguna)
				es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.Excepcion excepcion =
						salida.getRespuesta().getExcepcion();
				if(excepcion != null) {
					logger.info(excepcion.getCodigoError() + "->" + excepcion.getDescripcion());
					throw new SleException("REGISTRAR_FIRMA",
										   excepcion.getCodigoError() + "->" + excepcion.getDescripcion());
				}
				es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.Respuesta respuesta =
						salida.getRespuesta().getRespuesta();
				// As in the first overload, datos mode is on only while texto is verified, and
				// finally turns it off even when verification throws.
				FIRMA_U2FASESF2_FORMATO_FLAG = true;
				try {
					resultado = verificarFirma(firma,texto);
				} catch(SleException e){
					throw e;
				} finally {
					FIRMA_U2FASESF2_FORMATO_FLAG = false;
				}
				if (respuesta != null && respuesta.getJustificanteFirmaElectronica() != null) {
					resultado.setOcsp(respuesta.getJustificanteFirmaElectronica().getBytes());
				}
			}catch (RemoteException rex) {
				logger.error(ERROR_PKI_AFIRMA + " : " + rex.getMessage(), rex);
				throw new SleException("REGISTRAR_FIRMA",
										ERROR_PKI_AFIRMA + " : " + rex.getMessage());
			}catch (JAXBException jex) {
				logger.error(ERROR_PKI_AFIRMA + " : " + jex.getMessage(), jex);
				throw new SleException("REGISTRAR_FIRMA",
										ERROR_PKI_AFIRMA + " : " + jex.getMessage());
			}
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".registrarFirma(")
					.append(firma).append(", ").append(certificado).append(", byte[] texto")
							.append(") : END"));
			return resultado;
		}

		/**
		 * Registro de una firma en el servidor @firma como un sellado de tiempo avalado por el servidor en el
		 * acto administrativo.
		 *
		 * @param firma Firma del usuario que se desea registrar.
		 * @param certificado Certificado del usuario.
		 * @param documento Documento al que se le ha insertado la firma.
		 * @return Resultado de la verificacion de la firma registrada.
		 */
		public ArrayListFirmasVO registrarFirma(String firma, String certificado, DocumentoVO documento) throws SleException {
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".registrarFirma(")
					.append(firma).append(", ").append(certificado).append(", ")
							.append(documento).append(") : BEGIN"));
			ArrayListFirmasVO resultado = null;
			try {
				WebServiceFactoryAfirmaAxis1.setSSLPropertyFileName(SSL_PROPERTIES);
				WebServiceFactoryAfirmaAxis1.setWSSPropertyFileName(WS_CLIENT_DEPLOY);
				WebServiceFactoryAfirmaAxis1.setEndPointAddress(URL_SW);
				FirmaUsuario2FasesF2SoapBindingStub stub = WebServiceFactoryAfirmaAxis1.getFirmaUsuario2FasesF2();

				// Se parsea el mensaje de entrada con los datos obtenidos
				es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.MensajeEntrada me =
						new es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.MensajeEntrada();
				me.setVersionMsg(VERSION);
				me.setPeticion(es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.
						PeticionType.FIRMA_USUARIO_2_FASES_F_2);
				es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.MensajeEntrada.Parametros parametros =
						new es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.MensajeEntrada.Parametros();
				parametros.setIdAplicacion(ID_APLICACION);
				parametros.setFirmaElectronica(firma);
				if (certificado != null && !"".equals(certificado.trim())){
					parametros.setCertificadoFirmante(certificado);
				}
				else {
					// Sin certificado informado, se extrae el certificado desde la firma
					parametros.setCertificadoFirmante(this.obtenerCertificadoFromFirma(firma));
				}

				// documento must not be null. Its description is sent as tipoDocumento.
				parametros.setDocumento(documento.getDocumento());
				parametros.setNombreDocumento(documento.getNombre());
				parametros.setTipoDocumento(documento.getDescripcion());
				if (FIRMA_U2FASESF2_FORMATO_FIRMA != null && !"".equals(FIRMA_U2FASESF2_FORMATO_FIRMA.trim())){
					parametros.setFormatoFirma(es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.
							FirmaType.fromValue(FIRMA_U2FASESF2_FORMATO_FIRMA));
				}
				if (FIRMA_U2FASESF2_ALGORITMO_HASH != null && !"".equals(FIRMA_U2FASESF2_ALGORITMO_HASH.trim())){
					parametros.setAlgoritmoHash(es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.
							HashType.fromValue(FIRMA_U2FASESF2_ALGORITMO_HASH));
				}
				// Only this overload sends the custody flag, taken from
				// FIRMA_U2FASESF2_CUSTODIA_DOCS.
				parametros.setCustodiarDocumento(FIRMA_U2FASESF2_CUSTODIA_DOCS);
				me.setParametros(parametros);

				// Se parsea el mensaje de entrada
				StringWriter in = new StringWriter();
				JAXBContext jc = JAXBContext.newInstance("es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2");
				Marshaller m = jc.createMarshaller();
				m.marshal(me, in);

				//Se invoca al servicio
				String out = stub.firmaUsuario2FasesF2(in.toString());

				// Se parsea el resultado
				Unmarshaller u = jc.createUnmarshaller();
				es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.MensajeSalida salida =
						(es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.MensajeSalida) u.unmarshal(new StringReader(out));

				// Se obtiene la respuesta y la excepción (si se ha producido alguna)
				es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.Excepcion excepcion =
						salida.getRespuesta().getExcepcion();
				if(excepcion != null) {
					logger.info(excepcion.getCodigoError() + "->" + excepcion.getDescripcion());
					throw new SleException("REGISTRAR_FIRMA",
										   excepcion.getCodigoError() + "->" + excepcion.getDescripcion());
				}
				es.seltedor.ws.afirma.firma.objects.FirmaUsuario2FasesF2.Respuesta respuesta =
						salida.getRespuesta().getRespuesta();
				// As in the other overloads, datos mode is on only while the document bytes are
				// verified, and finally turns it off even on exception.
				FIRMA_U2FASESF2_FORMATO_FLAG = true;
				try {
					resultado = verificarFirma(firma, documento.getDocumento());
				} catch(SleException e){
					throw e;
				} finally {
					FIRMA_U2FASESF2_FORMATO_FLAG = false;
				}

				if (respuesta != null && respuesta.getJustificanteFirmaElectronica() != null) {
					resultado.setOcsp(respuesta.getJustificanteFirmaElectronica().getBytes());
				}
			}catch (RemoteException rex) {
				logger.error(ERROR_PKI_AFIRMA + " : " + rex.getMessage(), rex);
				throw new SleException("REGISTRAR_FIRMA",
										ERROR_PKI_AFIRMA + " : " + rex.getMessage());
			}catch (JAXBException jex) {
				logger.error(ERROR_PKI_AFIRMA + " : " + jex.getMessage(), jex);
				throw new SleException("REGISTRAR_FIRMA",
										ERROR_PKI_AFIRMA + " : " + jex.getMessage());
			}
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".registrarFirma(")
					.append(firma).append(", ").append(certificado).append(", ")
							.append(documento).append(") : END"));
			return resultado;
		}

		/**
		 * Comprueba si la implementación soporta una capacidad concreta.
		 *
		 * @param capacidad Capacidad a comprobar
		 * @return Un flag que indica si la capacidad es soportada.
		 */
		public boolean supports(PlataformaPKI.CapacidadesPlataformaPKI capacidad) {
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".supports(")
					.append(capacidad).append(") : BEGIN"));
			// CAPACIDADES is built from an empty array, so this always returns false.
			final boolean result = CAPACIDADES.contains(capacidad);
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".supports(")
					.append(capacidad).append(") : END"));
			return result;
		}

		/**
		 * Obtiene informacion sobre el certificado de una peticion. Se debe haber iniciado una conexión
		 * SSL en la que se solicite certificado de usuario.
		 *
		 * @param request Peticion.
		 *
		 * @return Información sobre el certificado.
		 */
		public FirmaVO verificarCertificado(HttpServletRequest request) throws SleException {
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".verificarCertificado(")
					.append("request").append(") : BEGIN"));
			FirmaVO resultado = null;
			String cipherSuite = null;
			X509Certificate[] certs = null;
			try {
				// The servlet container sets the cipher suite attribute only on SSL requests.
				// Without it, null is returned.
				cipherSuite = (String)request.getAttribute(CIPHER);
				if(cipherSuite != null) {
					certs = (X509Certificate[])request.getAttribute(X509CERT);
					if (certs != null) {
						// By the servlet specification, the first element of the chain is the
						// client's own certificate, and only that one is validated. An SSL request
						// with no client certificate returns null.
						resultado = obtenerInformacionCertificadoInterno(certs[0].getEncoded());
					}
				}
			} catch (SleException ex) {
				// Rethrown as is, so the service's code and text are not wrapped again by the
				// generic catch below.
				throw ex;
			} catch (CertificateEncodingException ceex) {
				logger.error("obtenerInformacionCertificadoInterno() - " + ERROR_PKI_AFIRMA + " : " + ceex.getMessage(), ceex);
				throw new SleException("obtenerInformacionCertificadoInterno() - ",
									   ERROR_PKI_AFIRMA + " : " + ceex.getMessage());
			} catch (Exception ex) {
				logger.error("verificarCertificado() - " + ERROR_PKI_AFIRMA + " : " + ex.getMessage() , ex);
				throw new SleException("verificarCertificado", ERROR_PKI_AFIRMA + " : " + ex.getMessage());
			}
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".verificarCertificado(")
					.append("request").append(") : END"));
			return resultado;
		}

		/**
		 * Verifica si un certificado es valido.
		 *
		 * @param certificado Certificado a verificar.
		 *
		 * @return Booleano indicando si el certificado es valido.
		 */
		public boolean verificarCertificado(byte[] certificado) throws SleException {
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".verificarCertificado(")
					.append("byte[] certificado").append(") : BEGIN"));
			boolean resultado = false;
			try {
				FirmaVO firmaVO = obtenerInformacionCertificadoInterno(certificado);
				// A null result counts as not valid.
				resultado = (firmaVO != null ? firmaVO.getValido() : false);
			} catch(SleException e){
				throw e;
			} catch (Exception ex) {
				logger.error("verificarCertificado() - " + ERROR_PKI_AFIRMA + " : " + ex.getMessage() , ex);
				throw new SleException("verificarCertificado", ERROR_PKI_AFIRMA + " : " + ex.getMessage());
			}
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".verificarCertificado(")
					.append("byte[] certificado").append(") : END"));
			return resultado;
		}

		/**
		 * Verifica si una firma digital es válida.
		 *
		 * @param firma Firma a verificar.
		 * @param documento Documento al que se le ha insertado la firma.
		 *
		 * @return Detalle de la verificacion de las firmas en el documento.
		 */
		public ArrayListFirmasVO verificarFirma(String firma, byte[] documento) throws SleException {
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".verificarFirma(")
					.append(firma).append(", ").append("byte[] documento").append(") : BEGIN"));
			ArrayListFirmasVO resultado = null;
			try {
				WebServiceFactoryAfirmaAxis1.setSSLPropertyFileName(SSL_PROPERTIES);
				WebServiceFactoryAfirmaAxis1.setWSSPropertyFileName(WS_CLIENT_DEPLOY);
				WebServiceFactoryAfirmaAxis1.setEndPointAddress(URL_SW);
				ValidarFirmaSoapBindingStub stub = WebServiceFactoryAfirmaAxis1.getValidarFirma();

				// Montando el mensaje de entrada con los datos obtenidos
				es.seltedor.ws.afirma.firma.objects.ValidarFirma.MensajeEntrada me =
						new es.seltedor.ws.afirma.firma.objects.ValidarFirma.MensajeEntrada();
				me.setPeticion(es.seltedor.ws.afirma.firma.objects.ValidarFirma.PeticionType.VALIDAR_FIRMA);
				me.setVersionMsg(VERSION);
				es.seltedor.ws.afirma.firma.objects.ValidarFirma.MensajeEntrada.Parametros parametros =
						new es.seltedor.ws.afirma.firma.objects.ValidarFirma.MensajeEntrada.Parametros();
				parametros.setIdAplicacion(ID_APLICACION);
				if (VALIDA_FORMATO_FIRMA != null && !"".equals(VALIDA_FORMATO_FIRMA.trim())){
					parametros.setFormatoFirma(es.seltedor.ws.afirma.firma.objects.ValidarFirma.
							FirmaType.fromValue(VALIDA_FORMATO_FIRMA));
				}
				parametros.setFirmaElectronica(firma);
				// When FIRMA_U2FASESF2_FORMATO_FLAG is set, the bytes are always sent as datos,
				// whatever hash algorithm is configured. The flag is set only while a
				// registrarFirma call is running. Otherwise a configured VALIDA_ALGORITMO_HASH
				// switches to hash mode, and a null or blank one falls back to datos.
				if(FIRMA_U2FASESF2_FORMATO_FLAG){
					parametros.setDatos(documento);
				}else if (VALIDA_ALGORITMO_HASH != null && !"".equals(VALIDA_ALGORITMO_HASH.trim())){
						parametros.setAlgoritmoHash(es.seltedor.ws.afirma.firma.objects.ValidarFirma.
								HashType.fromValue(VALIDA_ALGORITMO_HASH));
						// No digest is computed here. The bytes in documento are base64-encoded
						// exactly as given and sent as the hash, so in this branch documento must
						// already hold the digest made with VALIDA_ALGORITMO_HASH.
						parametros.setHash(documento == null ? null : Base64.encode(documento));
				}else{
					parametros.setDatos(documento);
				}
				me.setParametros(parametros);

				// Parseando el mensaje de entrada
				StringWriter in = new StringWriter();
				// A new context is built on every call from the ValidarFirma package name.
				JAXBContext jc = JAXBContext.newInstance("es.seltedor.ws.afirma.firma.objects.ValidarFirma");
				Marshaller m = jc.createMarshaller();
				m.marshal(me, in);

				// Invocando al servicio web
				String out = stub.validarFirma(in.toString());

				// Parseando el mensaje de salida
				Unmarshaller u = jc.createUnmarshaller();
				es.seltedor.ws.afirma.firma.objects.ValidarFirma.MensajeSalida salida =
						(es.seltedor.ws.afirma.firma.objects.ValidarFirma.MensajeSalida) u.unmarshal(new StringReader(out));

				// Se obtiene la respuesta y la excepción (si se ha producido alguna)
				es.seltedor.ws.afirma.firma.objects.ValidarFirma.Excepcion excepcion = salida.getRespuesta().getExcepcion();
				if(excepcion != null) {
					logger.info(excepcion.getCodigoError() + "->" + excepcion.getDescripcion());
					throw new SleException("VERIFICAR_FIRMA",
										   excepcion.getCodigoError() + "->" + excepcion.getDescripcion());
				}

				resultado = new ArrayListFirmasVO();
				es.seltedor.ws.afirma.firma.objects.ValidarFirma.Respuesta respuesta = salida.getRespuesta().getRespuesta();
				// parseBoolean gives true only for "true", ignoring case. Any other estado, null
				// included, marks the whole set as invalid.
				resultado.setGlobalValidity(Boolean.parseBoolean(respuesta.getEstado()));
				// The descripcion chain must be present in every response without Excepcion. A
				// missing element throws NullPointerException, which is not wrapped.
				resultado.setResultadoVerificacion(respuesta.getDescripcion().getValidacionFirmaElectronica().getConclusion());
				// The signer details come from decoding firma locally, so this step works only for
				// CMS signatures, whatever VALIDA_FORMATO_FIRMA is set to.
				resultado = obtenerInformacionFirmaInterno(firma, resultado);
			}catch (RemoteException rex) {
				logger.error(ERROR_PKI_AFIRMA + " : " + rex.getMessage(), rex);
				throw new SleException("VERIFICAR_FIRMA",
										ERROR_PKI_AFIRMA + " : " + rex.getMessage());
			}catch (JAXBException jex) {
				logger.error(ERROR_PKI_AFIRMA + " : " + jex.getMessage(), jex);
				throw new SleException("VERIFICAR_FIRMA",
										ERROR_PKI_AFIRMA + " : " + jex.getMessage());
			}
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".verificarFirma(")
					.append(firma).append(", ").append("byte[] documento").append(") : END"));
			return resultado;
		}

		/**
		 * Verifica si una firma digital es válida.
		 *
		 * @param firma Firma a verificar.
		 * @param documento Documento al que se le ha insertado la firma.
		 * @param timestamp Sellado de tiempo (no se usa)
		 * @param ocsp Respuesta OCSP (no se usa)
		 * @param encoding Codificación (solo se usa en la traza)
		 *
		 * @return Detalle de la verificacion de las firmas en el documento.
		 */
		public ArrayListFirmasVO verificarFirma(String firma, byte[] documento, byte[] timestamp, byte[] ocsp,
											  String encoding) throws SleException {
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".verificarFirma(")
					.append(firma).append(", ").append("byte[] documento").append(", ").append("byte[] timestamp")
							.append(", ").append(encoding).append(") : BEGIN"));
			ArrayListFirmasVO resultado = null;
			try {
				WebServiceFactoryAfirmaAxis1.setSSLPropertyFileName(SSL_PROPERTIES);
				WebServiceFactoryAfirmaAxis1.setWSSPropertyFileName(WS_CLIENT_DEPLOY);
				WebServiceFactoryAfirmaAxis1.setEndPointAddress(URL_SW);
				ValidarFirmaSoapBindingStub stub = WebServiceFactoryAfirmaAxis1.getValidarFirma();

				// Montando el mensaje de entrada con los datos obtenidos
				es.seltedor.ws.afirma.firma.objects.ValidarFirma.MensajeEntrada me =
						new es.seltedor.ws.afirma.firma.objects.ValidarFirma.MensajeEntrada();
				me.setPeticion(es.seltedor.ws.afirma.firma.objects.ValidarFirma.PeticionType.VALIDAR_FIRMA);
				me.setVersionMsg(VERSION);
				es.seltedor.ws.afirma.firma.objects.ValidarFirma.MensajeEntrada.Parametros parametros =
						new es.seltedor.ws.afirma.firma.objects.ValidarFirma.MensajeEntrada.Parametros();
				parametros.setIdAplicacion(ID_APLICACION);
				if (VALIDA_FORMATO_FIRMA != null && !"".equals(VALIDA_FORMATO_FIRMA.trim())){
					parametros.setFormatoFirma(es.seltedor.ws.afirma.firma.objects.ValidarFirma.
							FirmaType.fromValue(VALIDA_FORMATO_FIRMA));
				}
				parametros.setFirmaElectronica(firma);
				// Same payload rules as the two-argument verificarFirma. timestamp and ocsp are
				// not sent.
				if(FIRMA_U2FASESF2_FORMATO_FLAG){
					parametros.setDatos(documento);
				}else if (VALIDA_ALGORITMO_HASH != null && !"".equals(VALIDA_ALGORITMO_HASH.trim())){
						parametros.setAlgoritmoHash(es.seltedor.ws.afirma.firma.objects.ValidarFirma.
								HashType.fromValue(VALIDA_ALGORITMO_HASH));
						// As in the other overload, documento is sent as the hash without hashing
						// it here.
						parametros.setHash(documento == null ? null : Base64.encode(documento));
				}else{
					parametros.setDatos(documento);
				}
				me.setParametros(parametros);

				// Parseando el mensaje de entrada
				StringWriter in = new StringWriter();
				JAXBContext jc = JAXBContext.newInstance("es.seltedor.ws.afirma.firma.objects.ValidarFirma");
				Marshaller m = jc.createMarshaller();
				m.marshal(me, in);

				// Invocando al servicio web
				String out = stub.validarFirma(in.toString());

				// Parseando el mensaje de salida
				Unmarshaller u = jc.createUnmarshaller();
				es.seltedor.ws.afirma.firma.objects.ValidarFirma.MensajeSalida salida =
						(es.seltedor.ws.afirma.firma.objects.ValidarFirma.MensajeSalida) u.unmarshal(new StringReader(out));

				// Se obtiene la respuesta y la excepción (si se ha producido alguna)
				es.seltedor.ws.afirma.firma.objects.ValidarFirma.Excepcion excepcion = salida.getRespuesta().getExcepcion();
				if(excepcion != null) {
					logger.info(excepcion.getCodigoError() + "->" + excepcion.getDescripcion());
					throw new SleException("VERIFICAR_FIRMA",
										   excepcion.getCodigoError() + "->" + excepcion.getDescripcion());
				}

				resultado = new ArrayListFirmasVO();
				es.seltedor.ws.afirma.firma.objects.ValidarFirma.Respuesta respuesta = salida.getRespuesta().getRespuesta();
				resultado.setGlobalValidity(Boolean.parseBoolean(respuesta.getEstado()));
				resultado.setResultadoVerificacion(respuesta.getDescripcion().getValidacionFirmaElectronica().getConclusion());
				resultado = obtenerInformacionFirmaInterno(firma, resultado);
			}catch (RemoteException rex) {
				logger.error(ERROR_PKI_AFIRMA + " : " + rex.getMessage(), rex);
				throw new SleException("VERIFICAR_FIRMA",
										ERROR_PKI_AFIRMA + " : " + rex.getMessage());
			}catch (JAXBException jex) {
				logger.error(ERROR_PKI_AFIRMA + " : " + jex.getMessage(), jex);
				throw new SleException("VERIFICAR_FIRMA",
										ERROR_PKI_AFIRMA + " : " + jex.getMessage());
			}
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".verificarFirma(")
					.append(firma).append(", ").append("byte[] documento").append(", ").append("byte[] timestamp")
							.append(", ").append(encoding).append(") : END"));
			return resultado;
		}

		/**
		 * Metodo que obtiene a cadena SigninTime de un documento XML
		 *
		 * @param signatureXADEST xml en formato XADES-T
		 *
		 * @return String
		 * @throws SleException
		 */
		private String getSigningTime(byte[] signatureXADEST) throws SleException {
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".getSigningTime(")
					.append(signatureXADEST).append(") : BEGIN"));
			String resultado = null;
			try {
				DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
				// Se rechazan las declaraciones DOCTYPE para evitar entidades externas
				documentBuilderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
				DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
				Document document = documentBuilder.parse(new ByteArrayInputStream(signatureXADEST));
				document.getDocumentElement().normalize();
				// The factory is not namespace-aware by default, so the tag is matched as the
				// literal qualified name "xades:SigningTime". A signature that uses another prefix
				// gives an empty list. item(0) is then null and getTextContent throws
				// NullPointerException, which is not turned into SleException.
				NodeList elements = document.getElementsByTagName("xades:SigningTime");
				// Only the first SigningTime element is read.
				resultado = elements.item(0).getTextContent();
			} catch (ParserConfigurationException pcex){
				logger.error(ERROR_PKI_AFIRMA + " : " + pcex.getMessage());
				throw new SleException("TIME_STAMPING",
										ERROR_PKI_AFIRMA + " : " + pcex.getMessage());
			}
			catch (FileNotFoundException fnfex){
				logger.error(ERROR_PKI_AFIRMA + " : " + fnfex.getMessage());
				throw new SleException("TIME_STAMPING",
										ERROR_PKI_AFIRMA + " : " + fnfex.getMessage());
			}
			catch (SAXException sex){
				logger.error(ERROR_PKI_AFIRMA + " : " + sex.getMessage());
				throw new SleException("TIME_STAMPING",
										ERROR_PKI_AFIRMA + " : " + sex.getMessage());
			} catch (IOException ioex){
				logger.error(ERROR_PKI_AFIRMA + " : " + ioex.getMessage());
				throw new SleException("TIME_STAMPING",
										ERROR_PKI_AFIRMA + " : " + ioex.getMessage());
			}
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".getSigningTime(")
					.append(signatureXADEST).append(") : END"));
			return resultado;
		}

		/**
		 * Obtiene informacion sobre las firmas contenidas en un fichero
		 *
		 * @param firma Cadena en base64 que contiene uno o mas firmas digitales
		 * @param listaFirmas lista de fimas a obtener la información de cada una
		 * @return Array con la informacion de validacion sobre cada una de las firmas que contiene
		 */
		private ArrayListFirmasVO obtenerInformacionFirmaInterno(String firma, ArrayListFirmasVO listaFirmas) throws SleException {
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".obtenerInformacionFirmaInterno(")
					.append(firma).append(", ").append(listaFirmas).append(") : BEGIN"));
			ArrayListFirmasVO result = null;
			try {
				FirmaVO firmaVO = null;
				// Security.addProvider does nothing when a provider with the same name is already
				// installed. getCertificatesAndCRLs is given this instance, not the "BC" name, so
				// another thread's removeProvider("BC") below cannot make the lookup fail.
				BouncyCastleProvider bc = new BouncyCastleProvider();
				Security.addProvider(bc);

				// firma must be the base64 form of a CMS SignedData structure. Anything else fails
				// here and ends as an SleException tagged obtenerInformacionFirmaInterno.
				CMSSignedData firmaCMS = new CMSSignedData(org.bouncycastle.util.encoders.Base64.decode(firma));
				CertStore certificados = firmaCMS.getCertificatesAndCRLs("Collection", bc);
				SignerInformationStore signerInfoStore = firmaCMS.getSignerInfos();
				Collection<SignerInformation> signers = signerInfoStore.getSigners();

				// One FirmaVO is appended per signer, each through its own remote certificate
				// validation. So n signers mean n more remote calls after the signature
				// validation.
				for (SignerInformation signer: signers) {
					// getCertificates matches the signer's SID against the certificates embedded
					// in the CMS structure. If none matches, next() throws NoSuchElementException,
					// which the generic catch below reports as SleException.
					Collection<X509Certificate> certCollection = (Collection<X509Certificate>) certificados.getCertificates(signer.getSID());
					Iterator<X509Certificate> certItr = certCollection.iterator();
					X509Certificate cert = certItr.next();

					firmaVO = obtenerInformacionCertificadoInterno(cert.getEncoded());
					listaFirmas.add(firmaVO);
				}

				// Removal is by name, so it drops any provider named "BC", including one
				// registered before this method ran. It is reached only when nothing above throws.
				Security.removeProvider("BC");
				result = listaFirmas;
			} catch (SleException ex) {
				// Rethrown as is so that service errors from the certificate validation keep their
				// own code.
				throw ex;
			} catch (CertificateEncodingException ceex) {
				logger.error("obtenerInformacionCertificadoInterno() - " + ERROR_PKI_AFIRMA + " : " + ceex.getMessage(), ceex);
				throw new SleException("obtenerInformacionCertificadoInterno() - ",
									   ERROR_PKI_AFIRMA + " : " + ceex.getMessage());
			} catch (Exception ex) {
				logger.error("obtenerInformacionFirmaInterno() - " + ERROR_PKI_AFIRMA + " : " + ex.getMessage() , ex);
				throw new SleException("obtenerInformacionFirmaInterno", ERROR_PKI_AFIRMA + " : " + ex.getMessage());
			}
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".obtenerInformacionFirmaInterno(")
					.append(firma).append(", ").append(listaFirmas).append(") : END"));
			return result;
		}

		/**
		 * Obtiene las informacion contenida en un certificado
		 *
		 * @param cert Bytes del certificado.
		 *
		 * @return Informacion contenida en el certificado.
		 */
		private FirmaVO obtenerInformacionCertificadoInterno(byte[] cert) throws SleException {
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".obtenerInformacionFirmaInterno(")
					.append("byte[] cert").append(") : BEGIN"));
			FirmaVO resultado = null;
			try {
				WebServiceFactoryAfirmaAxis1.setSSLPropertyFileName(SSL_PROPERTIES);
				WebServiceFactoryAfirmaAxis1.setWSSPropertyFileName(WS_CLIENT_DEPLOY);
				WebServiceFactoryAfirmaAxis1.setEndPointAddress(URL_SW);
				ValidarCertificadoSoapBindingStub stub = WebServiceFactoryAfirmaAxis1.getValidarCertificado();

				// Se monta el mensaje de entrada con los datos obtenidos
				es.seltedor.ws.afirma.validacion.objects.ValidarCertificado.MensajeEntrada me =
						new es.seltedor.ws.afirma.validacion.objects.ValidarCertificado.MensajeEntrada();
				me.setPeticion(es.seltedor.ws.afirma.validacion.objects.ValidarCertificado.
						PeticionType.VALIDAR_CERTIFICADO);
				me.setVersionMsg(VERSION);
				es.seltedor.ws.afirma.validacion.objects.ValidarCertificado.MensajeEntrada.Parametros parametros =
						new es.seltedor.ws.afirma.validacion.objects.ValidarCertificado.MensajeEntrada.Parametros();
				// The certificate bytes are sent base64-encoded as received. The callers pass the
				// DER bytes from getEncoded.
				parametros.setCertificado(new String(Base64.encode(cert)));
				parametros.setIdAplicacion(ID_APLICACION);
				parametros.setModoValidacion("0");
				parametros.setObtenerInfo(true);
				me.setParametros(parametros);

				// Se parsea el mensaje de entrada
				StringWriter in = new StringWriter();
				JAXBContext jc = JAXBContext.newInstance("es.seltedor.ws.afirma.validacion.objects.ValidarCertificado");
				Marshaller m = jc.createMarshaller();
				m.marshal(me, in);

				// Se invoca al servicio web
				String out = stub.validarCertificado(in.toString());

				// Se parsea el mensaje de salida
				Unmarshaller u = jc.createUnmarshaller();
				es.seltedor.ws.afirma.validacion.objects.ValidarCertificado.MensajeSalida salida =
						(es.seltedor.ws.afirma.validacion.objects.ValidarCertificado.MensajeSalida) u.unmarshal(new StringReader(out));

				// Se obtiene la respuesta y la excepción (si se ha producido alguna)
				es.seltedor.ws.afirma.validacion.objects.ValidarCertificado.Excepcion excepcion =
						salida.getRespuesta().getExcepcion();
				// resultado is created before the exception check. When an Excepcion is present,
				// the SleException replaces it and nothing is returned.
				resultado = new FirmaVO();
				if(excepcion != null) {
					logger.info(excepcion.getCodigoError() + "->" + excepcion.getDescripcion());
					throw new SleException("VERIFICAR_CERTIFICADO",
										   excepcion.getCodigoError() + "->" + excepcion.getDescripcion());
				}

				// Assumes resultadoProcesamiento and infoCertificado are present. A missing one
				// throws NullPointerException.
				List<ResultadoProcesamiento.InfoCertificado.Campo> info = salida.getRespuesta().getResultadoProcesamiento().
														   getInfoCertificado().getCampo();
				/* Creando el objeto resultado para la evaluacion de la firma */
				for(int i = 0; i < info.size(); i++){
					ResultadoProcesamiento.InfoCertificado.Campo campo = info.get(i);
					PKIAfirmaAxis1.CampoInfoCertificado campoCertificado = null;
					try{
						// valueOf needs the exact, case-sensitive constant name. An unknown id
						// throws IllegalArgumentException and a null id throws
						// NullPointerException. Both are logged and the field is skipped, so one
						// unexpected field never fails the whole validation.
						campoCertificado =
								PKIAfirmaAxis1.CampoInfoCertificado.valueOf(campo.getIdCampo());
					} catch (Exception e){
						logger.warn(new StringBuilder("ObtenerInformacionCertificadoInterno().")
							.append(" Campo no contemplado en la enumeración de campos del certificado ")
							.append(campo != null ? campo.getIdCampo() : "variable campo es null ")
							.append(". Se debe estudiar si es un campo necesario.")
							.append(e.getMessage()));
						continue;
					}
					if( campoCertificado==null ){
						logger.warn("ObtenerInformacionCertificadoInterno()." +
								" Caso Excepcional, campoCertificado es nulo pero no ha saltado excepciópn previa");
					}
					else {
						switch(campoCertificado){
							/* Campos que se trasladan al resultado */
							case nombreResponsable:
								resultado.setNombre(campo.getValorCampo());
								break;
							case NombreApellidosResponsable:
								resultado.setNombrePersona(campo.getValorCampo());
								break;
							case primerApellidoResponsable:
								resultado.setApellido1(campo.getValorCampo());
								break;
							case segundoApellidoResponsable:
								resultado.setApellido2(campo.getValorCampo());
								break;
							case email:
								resultado.setEmail(campo.getValorCampo());
								break;
							// The subject fills both asuntoCertificado and description.
							case subject:
								resultado.setAsuntoCertificado(campo.getValorCampo());
								resultado.setDescription(campo.getValorCampo());
								break;
							case idEmisor:
									resultado.setEmisorCertificado(campo.getValorCampo());
									break;
							case numeroSerie:
								resultado.setIdCertificado(campo.getValorCampo());
								break;
							case idPolitica:
									resultado.setPoliticaCertificado(campo.getValorCampo());
									break;
							case validoHasta:
								resultado.setValidez(campo.getValorCampo());
								break;
							case NIFResponsable:
								resultado.setNif(campo.getValorCampo());
								break;

							/* Campos que llegan desde el certificado pero no se utilizan */
							case usoCertificado:
								break;
							case ApellidosResponsable:
								break;
							case politica:
								break;
							case tipoCertificado:
								break;
							case versionPolitica:
								break;
							case OrganizacionEmisora:
								break;
							case clasificacion:
								break;
							case validoDesde:
								break;


							/* Para el resto de casos */
							default:
								// Reached only for a constant with no case above. At present every
								// constant has one.
								logger.warn("ObtenerInformacionCertificadoInterno()." +
										" Campo no contemplado en la enumeración de campos" +
										" del certificado " + campoCertificado +
										". El campo existe en la enumeracion pero no se procesa.");
						}
					}
				}
				// The certificate counts as valid only when the result code is exactly the string
				// "0"; any other code gives false. A missing resultadoValidacion or resultado
				// throws NullPointerException, which leaves this method unwrapped.
				resultado.setValido(salida.getRespuesta().getResultadoProcesamiento().
					   getResultadoValidacion().getResultado().equals("0"));
			}catch (RemoteException rex) {
				logger.error("obtenerInformacionCertificadoInterno() - " + ERROR_PKI_AFIRMA + " : " + rex.getMessage(), rex);
				throw new SleException("obtenerInformacionCertificadoInterno() - ",
									   ERROR_PKI_AFIRMA + " : " + rex.getMessage());
			}catch (JAXBException jex) {
				logger.error("obtenerInformacionCertificadoInterno() - " + ERROR_PKI_AFIRMA + " : " + jex.getMessage(), jex);
				throw new SleException("obtenerInformacionCertificadoInterno() - ",
									   ERROR_PKI_AFIRMA + " : " + jex.getMessage());
			}
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".obtenerInformacionFirmaInterno(")
					.append("byte[] cert").append(") : END"));
			return resultado;
		}

		/**
		 * Obtiene el certificado utilizado para firmar
		 *
		 * @param firma Cadena en base64 que contiene uno o mas firmas digitales
		 * @return Certificado del primer firmante en base64, o null si no hay firmantes
		 * @throws SleException
		 */
		private String obtenerCertificadoFromFirma(String firma) throws SleException {
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".obtenerCertificadoFromFirma(")
					.append(firma).append(") : BEGIN"));
			String result = null;
			try {
				// Registers the provider, which has no effect if one named "BC" is already
				// installed. The lookup below is given this instance, not the global name.
				BouncyCastleProvider bc = new BouncyCastleProvider();
				Security.addProvider(bc);

				CMSSignedData firmaCMS = new CMSSignedData(org.bouncycastle.util.encoders.Base64.decode(firma));
				CertStore certificados = firmaCMS.getCertificatesAndCRLs("Collection", bc);
				SignerInformationStore signerInfoStore = firmaCMS.getSignerInfos();
				Collection<SignerInformation> signers = signerInfoStore.getSigners();

				X509Certificate cert = null;
				Iterator<SignerInformation> signersItr = signers.iterator();
				// Only the first signer returned by the store is used. With no signers, cert stays
				// null and the method returns null, and registrarFirma then sends null as the
				// signer certificate.
				if (signersItr.hasNext()) {
					SignerInformation signer = signersItr.next();
					Collection<X509Certificate> certCollection = (Collection<X509Certificate>) certificados.getCertificates(signer.getSID());
					Iterator<X509Certificate> certItr = certCollection.iterator();
					// A signer with no matching embedded certificate makes next() throw, and the
					// catch below wraps it.
					cert = certItr.next();
				}
				if (cert != null)
					result = new String(org.bouncycastle.util.encoders.Base64.encode(cert.getEncoded()));

				// Removal is by name and is reached only when nothing above throws.
				Security.removeProvider("BC");
			} catch (Exception ex) {
				// Every failure, including invalid base64 and input that is not CMS, is reported
				// as SleException.
				logger.error("obtenerCertificadoFromFirma() - " + ERROR_PKI_AFIRMA + " : " + ex.getMessage(), ex);
				throw new SleException("obtenerCertificadoFromFirma",
									   ERROR_PKI_AFIRMA + " : " + ex.getMessage());
			}
			if(logger.isDebugEnabled()) logger.debug(new StringBuffer(".obtenerCertificadoFromFirma(")
					.append(firma).append(") : END"));
			return result;
		}
}
