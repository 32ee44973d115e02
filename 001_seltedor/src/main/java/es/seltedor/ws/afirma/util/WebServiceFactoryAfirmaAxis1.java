/*
 * Builds Axis 1 SOAP stubs for six remote services from one shared static configuration: a base
 * endpoint address, a timeout, and the name of a classpath resource holding the Axis client
 * configuration. Each getter reads that resource afresh and hands it to a generated locator. It
 * then points the locator at the base address plus a fixed service path, applies the timeout and
 * returns the stub. A ServiceException is logged and rethrown as WebServiceException. Setting an
 * https address copies SSL settings into JVM system properties, guarded by loadedProperties, so
 * setSSLPropertyFileName must be called before setEndPointAddress to have any effect.
 */
package es.seltedor.ws.afirma.util;

import com.sun.net.ssl.internal.ssl.Provider;

import es.seltedor.ws.afirma.custodia.AlmacenarDocumento.AlmacenarDocumentoSoapBindingStub;
import es.seltedor.ws.afirma.custodia.AlmacenarDocumento.CustodiaServiceLocator;
import es.seltedor.ws.afirma.firma.FirmaServidor.FirmaRemoteServiceLocator;
import es.seltedor.ws.afirma.firma.FirmaServidor.FirmaServidorSoapBindingStub;
import es.seltedor.ws.afirma.firma.FirmaUsuario2FasesF2.FirmaServiceLocator;
import es.seltedor.ws.afirma.firma.FirmaUsuario2FasesF2.FirmaUsuario2FasesF2SoapBindingStub;
import es.seltedor.ws.afirma.firma.ValidarFirma.ValidarFirmaSoapBindingStub;
import es.seltedor.ws.afirma.validacion.ObtenerInfoCertificado.ObtenerInfoCertificadoSoapBindingStub;
import es.seltedor.ws.afirma.validacion.ObtenerInfoCertificado.ValidacionServiceLocator;
import es.seltedor.ws.afirma.validacion.ValidarCertificado.ValidacionRemoteServiceLocator;
import es.seltedor.ws.afirma.validacion.ValidarCertificado.ValidarCertificadoSoapBindingStub;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.Security;
import java.util.PropertyResourceBundle;

import javax.xml.rpc.ServiceException;

import org.apache.axis.configuration.FileProvider;
import org.apache.log4j.Logger;

/**
 *  Clase factoria para obter as implementacions dos servicos definidos na
 *  plataforma @firma.
 */
public final class WebServiceFactoryAfirmaAxis1 {

   private static Logger logger = Logger.getLogger(WebServiceFactoryAfirmaAxis1.class);
   /** Direccion por defecto para a invocacion dos servicos. */
   private static final String DEFAULT_ENDPOINT_ADDRESS = "http://des-afirma.redsara.es/afirmaws/services/";
   /** Direccion de invocaci\u00f3n dos servicios. */
   private static String endPointAddress = DEFAULT_ENDPOINT_ADDRESS;
   /**
    * Suffixes that the matching getter concatenates verbatim onto endPointAddress to form each
    * service URL.
    */
   private static final String FIRMASERVIDOR_SERVICE_ADDRESS = "/FirmaServidor";
   private static final String VALIDARCERTIFICADO_SERVICE_ADDRESS = "/ValidarCertificado";
   private static final String VALIDARFIRMA_SERVICE_ADDRESS = "/ValidarFirma";
   private static final String ALMACENARDOCUMENTO_SERVICE_ADDRESS = "/AlmacenarDocumento";
   private static final String OBTENERINFOCERTIFICADO_SERVICE_ADDRESS = "/ObtenerInfoCertificado";
   private static final String FIRMAUSUARIO2FASESF2_SERVICE_ADDRESS = "/FirmaUsuario2FasesF2";
   /** Tempo maximo de espera.*/
   private static int timeoutMilliseconds = 60000;
   // Protocolo SSL:
   private static boolean loadedProperties = false;
   /**
    * Classpath resource read by loadSSLProperties; changing it after a load has been flagged done
    * has no effect.
    */
   private static String propertyFileName = "ssl.properties";
   /**
    * Resource name each getter looks up for the Axis FileProvider. If it is null or empty, the
    * lookup is skipped.
    */
   private static String wssPropertyFileName = "wssPropertyFileName";

   /**
    * All state is static, so an instance carries nothing of its own and the getters can be called
    * without one.
    */
   public WebServiceFactoryAfirmaAxis1() {
   }//constructor

   /**
    * Setea a direcci\u00f3n de conexion ao servico.
    * @param endPoint Direcci\u00f3n do servicio.
    */
   public static void setEndPointAddress(String endPoint) {
      // Only an address beginning with "https" triggers SSL setup. Any other value, null included,
      // is stored without touching system properties.
      endPointAddress = endPoint;
      if ((endPointAddress != null) && (endPointAddress.startsWith("https"))) {
         // Passes the current propertyFileName, which is why the SSL file name has to be set
         // first.
         loadSSLProperties(propertyFileName);
      }
   }//setEndPointAddress

   /**
    * Setea o tempo maximo de espera.
    * @param timeoutMs Tempo espera na conexion.
    */
   public static void setTimeoutMilliseconds(int timeoutMs) {
      // Read when each stub is built, so stubs already returned keep the timeout they were given.
      timeoutMilliseconds = timeoutMs;
   }//setTimeoutMilliseconds

   /**
    * Setea o nome do fichero de configuraci\u00f3n SSL.
    *
    * @param propertyFile Nombre do ficheiro de configuracion SSL.
    */
   public static void setSSLPropertyFileName(String propertyFile) {
      propertyFileName = propertyFile;
   }//setSSLPropertyFileName

   /**
    *  Setea o nome do fichero de configuraci\u00f3n WSS.
    *
    * @param propertyFile Nombre do ficheiro de configuracion WSS.
    */
   public static void setWSSPropertyFileName(String propertyFile) {
      // Read on every getter call, so the next stub built uses the new name.
      wssPropertyFileName = propertyFile;
   }//setWSSPropertyFileName

    /**
     *  Obten o FirmaServidor.
     *
     *  @return o stub do servizo.
     */
    public static FirmaServidorSoapBindingStub getFirmaServidor(){

        FirmaServidorSoapBindingStub stub =null;

        try {

            FileProvider config = null;

            // When the name is blank or the resource is missing, config stays null and the locator
            // is constructed with null.
            if (wssPropertyFileName != null && !wssPropertyFileName.equals(""))
            {
                InputStream is = WebServiceFactoryAfirmaAxis1.class.getClassLoader().getResourceAsStream(wssPropertyFileName);
                if (is != null)
                    config = new FileProvider(is);
            }

            FirmaRemoteServiceLocator locator = new FirmaRemoteServiceLocator(config);

            locator.setFirmaServidorEndpointAddress(endPointAddress+FIRMASERVIDOR_SERVICE_ADDRESS);

            stub = (FirmaServidorSoapBindingStub) locator.getFirmaServidor();

            // The timeout is set per stub, in milliseconds, from the static value current at this
            // moment.
            stub.setTimeout(timeoutMilliseconds);
            return stub;
        } catch (ServiceException sex) {

            logger.error(sex.getMessage());
            // No throws clause is declared, so WebServiceException must be unchecked. The message
            // is prefixed with a space, and the original exception is kept as the cause.
            throw new WebServiceException (" "+sex.getMessage(), sex);
        }

    }//getFirmaServidor


    /**
     *  Obten o ValidarCertificado.
     *
     *  @return o stub do servizo.
     */
    public static ValidarCertificadoSoapBindingStub getValidarCertificado(){

        ValidarCertificadoSoapBindingStub stub =null;

        try {

            FileProvider config = null;

            // Same configuration lookup as getFirmaServidor, repeated so every stub gets a freshly
            // read configuration.
            if (wssPropertyFileName != null && !wssPropertyFileName.equals(""))
            {
                InputStream is = WebServiceFactoryAfirmaAxis1.class.getClassLoader().getResourceAsStream(wssPropertyFileName);
                if (is != null)
                    config = new FileProvider(is);
            }

            // The validation locator; its name differs from the ValidacionServiceLocator used for
            // certificate information.
            ValidacionRemoteServiceLocator locator = new ValidacionRemoteServiceLocator(config);

            locator.setValidarCertificadoEndpointAddress(endPointAddress+VALIDARCERTIFICADO_SERVICE_ADDRESS);

            stub = (ValidarCertificadoSoapBindingStub) locator.getValidarCertificado();

            stub.setTimeout(timeoutMilliseconds);
            return stub;
        } catch (ServiceException sex) {

            logger.error(sex.getMessage());
            throw new WebServiceException (" "+sex.getMessage(), sex);
        }

    }//getValidarCertificado


    /**
     *  Obten o ValidarFirma.
     *
     *  @return o stub do servizo.
     */
    public static ValidarFirmaSoapBindingStub getValidarFirma(){

        ValidarFirmaSoapBindingStub stub =null;

        try {

            FileProvider config = null;

            if (wssPropertyFileName != null && !wssPropertyFileName.equals(""))
            {
                InputStream is = WebServiceFactoryAfirmaAxis1.class.getClassLoader().getResourceAsStream(wssPropertyFileName);
                if (is != null)
                    config = new FileProvider(is);
            }

            // Fully qualified because the FirmaServidor package's FirmaRemoteServiceLocator is
            // already imported under the same simple name.
            es.seltedor.ws.afirma.firma.ValidarFirma.FirmaRemoteServiceLocator locator = new es.seltedor.ws.afirma.firma.ValidarFirma.FirmaRemoteServiceLocator(config);

            // With the default base address this yields the default base followed by
            // "/ValidarFirma".
            locator.setValidarFirmaEndpointAddress(endPointAddress+VALIDARFIRMA_SERVICE_ADDRESS);

            stub = (ValidarFirmaSoapBindingStub) locator.getValidarFirma();

            stub.setTimeout(timeoutMilliseconds);
            return stub;
        } catch (ServiceException sex) {

            logger.error(sex.getMessage());
            throw new WebServiceException (" "+sex.getMessage(), sex);
        }

    }//getValidarFirma


    /**
     *  Obten o AlmacenarDocumento.
     *
     *  @return o stub do servizo.
     */
    public static AlmacenarDocumentoSoapBindingStub getAlmacenarDocumento(){

        AlmacenarDocumentoSoapBindingStub stub =null;

        try {

            FileProvider config = null;

            if (wssPropertyFileName != null && !wssPropertyFileName.equals(""))
            {
                InputStream is = WebServiceFactoryAfirmaAxis1.class.getClassLoader().getResourceAsStream(wssPropertyFileName);
                if (is != null)
                    config = new FileProvider(is);
            }

            // The custody locator exposes the AlmacenarDocumento port, so only the endpoint setter
            // and getter names differ from the other getters.
            CustodiaServiceLocator locator = new CustodiaServiceLocator(config);

            locator.setAlmacenarDocumentoEndpointAddress(endPointAddress+ALMACENARDOCUMENTO_SERVICE_ADDRESS);

            stub = (AlmacenarDocumentoSoapBindingStub) locator.getAlmacenarDocumento();

            stub.setTimeout(timeoutMilliseconds);
            return stub;
        } catch (ServiceException sex) {

            logger.error(sex.getMessage());
            throw new WebServiceException (" "+sex.getMessage(), sex);
        }

    }//getAlmacenarDocumento



    /**
     *  Obten o ObtenerInfoCertificado.
     *
     *  @return o stub do servizo.
     */
    public static ObtenerInfoCertificadoSoapBindingStub getObtenerInfoCertificado(){

        ObtenerInfoCertificadoSoapBindingStub stub =null;

        try {

            FileProvider config = null;

            if (wssPropertyFileName != null && !wssPropertyFileName.equals(""))
            {
                InputStream is = WebServiceFactoryAfirmaAxis1.class.getClassLoader().getResourceAsStream(wssPropertyFileName);
                if (is != null)
                    config = new FileProvider(is);
            }

            // This ValidacionServiceLocator comes from the ObtenerInfoCertificado package imported
            // above and implements that package's service.
            ValidacionServiceLocator locator = new ValidacionServiceLocator(config);

            locator.setObtenerInfoCertificadoEndpointAddress(endPointAddress+OBTENERINFOCERTIFICADO_SERVICE_ADDRESS);

            stub = (ObtenerInfoCertificadoSoapBindingStub) locator.getObtenerInfoCertificado();

            stub.setTimeout(timeoutMilliseconds);
            return stub;
        } catch (ServiceException sex) {

            logger.error(sex.getMessage());
            throw new WebServiceException (" "+sex.getMessage(), sex);
        }

    }//getObtenerInfoCertificado


    /**
     * Obten o FirmaUsuario2FasesF2.
     *
     * @return o stub do servizo.
     */
    public static FirmaUsuario2FasesF2SoapBindingStub getFirmaUsuario2FasesF2(){

        FirmaUsuario2FasesF2SoapBindingStub stub =null;

        try {

            FileProvider config = null;

            if (wssPropertyFileName != null && !wssPropertyFileName.equals(""))
            {
                InputStream is = WebServiceFactoryAfirmaAxis1.class.getClassLoader().getResourceAsStream(wssPropertyFileName);
                if (is != null)
                    config = new FileProvider(is);
            }

            // Locator for the two-phase user signature service, built from the same optional
            // configuration.
            FirmaServiceLocator locator = new FirmaServiceLocator(config);

            locator.setFirmaUsuario2FasesF2EndpointAddress(endPointAddress+FIRMAUSUARIO2FASESF2_SERVICE_ADDRESS);

            stub = (FirmaUsuario2FasesF2SoapBindingStub) locator.getFirmaUsuario2FasesF2();

            stub.setTimeout(timeoutMilliseconds);
            return stub;
        } catch (ServiceException sex) {

            logger.error(sex.getMessage());
            throw new WebServiceException (" "+sex.getMessage(), sex);
        }

    }//getFirmaUsuario2FasesF2

    /**
     *  Carga as propiedades SSL.
     *
     * @param propertyFileName Nombre do ficheiro de configuracion.
     */
    private static synchronized void loadSSLProperties (String propertyFileName) {
       // The method is synchronized on the class, so concurrent https setters cannot both pass the
       // flag check and register the provider twice.
       try {
          if (!loadedProperties) {
             // This parameter shadows the static field of the same name; setEndPointAddress passes
             // in the field's current value.
             InputStream is = WebServiceFactoryAfirmaAxis1.class.getClassLoader().getResourceAsStream(propertyFileName);

             if (is != null){
                PropertyResourceBundle conf = new PropertyResourceBundle(is);

                // Adds the provider to the JVM-wide security provider list at the lowest priority.
                // Security.addProvider does nothing if a provider with that name is already
                // installed.
                Security.addProvider(new Provider());

                // Each bundle entry is copied into a JVM-wide system property, for example
                // "security.truststore" into javax.net.ssl.trustStore. The settings therefore
                // apply to every later SSL connection in the process, not only to these stubs.
                if (conf.getString("java.protocol.handler") != null)
                       System.setProperty("java.protocol.handler.pkgs", conf.getString("java.protocol.handler"));
                if (conf.getString("security.truststore.type") != null)
                       System.setProperty("javax.net.ssl.trustStoreType", conf.getString("security.truststore.type"));
                if (conf.getString("security.truststore") != null)
                       System.setProperty("javax.net.ssl.trustStore", conf.getString("security.truststore"));
                if (conf.getString("security.truststore.password") != null)
                       System.setProperty("javax.net.ssl.trustStorePassword", conf.getString("security.truststore.password"));

             }//if (is != null)
             // Also set when the resource was not found, so a missing file is not looked for
             // again. An IOException skips this line, so a later https setter can retry.
             loadedProperties = true;
          }
       }catch (FileNotFoundException fnfex) {
          // Errors are only logged. The caller has already stored the endpoint address, so stubs
          // are still built afterwards.
          logger.error (fnfex.getMessage());
       }catch (IOException ioex) {
          logger.error (ioex.getMessage());
       }
    }//loadSSLProperties
}//class
