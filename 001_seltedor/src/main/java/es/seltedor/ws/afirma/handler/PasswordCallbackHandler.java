/*
 * Fills a WS-Security password callback with the value stored under the Merlin alias-password key
 * in the classpath resource crypto.properties. Only the first callback in the array is examined.
 * When that callback is not a WSPasswordCallback, or the resource is not on the classpath, no
 * password is set.
 */
package es.seltedor.ws.afirma.handler;

import java.io.IOException;
import java.io.InputStream;
import java.util.PropertyResourceBundle;

import javax.security.auth.callback.Callback;
import javax.security.auth.callback.CallbackHandler;
import javax.security.auth.callback.UnsupportedCallbackException;

import org.apache.log4j.Logger;
import org.apache.ws.security.WSPasswordCallback;

/**
 * Recupera la password del alias desde el fichero crypto.properties.
 */

public class PasswordCallbackHandler implements CallbackHandler{

	private static Logger logger = Logger.getLogger(PasswordCallbackHandler.class);

	/**
	 * Key read from crypto.properties; its value becomes the callback password.
	 */
	private static final String PASSWORD ="org.apache.ws.security.crypto.merlin.alias.password";

    public void handle(Callback[] callbacks) throws IOException, UnsupportedCallbackException {


        if(callbacks[0] instanceof WSPasswordCallback){

        	InputStream is = PasswordCallbackHandler.class.getClassLoader().getResourceAsStream("crypto.properties");
	        if (is != null){
	        	PropertyResourceBundle conf = new PropertyResourceBundle(is);

	        	if(conf.getString(PASSWORD)!=null){
	        		 WSPasswordCallback pc =(WSPasswordCallback)callbacks[0];
	        		 pc.setPassword(conf.getString(PASSWORD));
	        	}
	        }

        }


    }


}
