/*
 * Builds the storage plugin for an organization by reflection. The bundle names a plugin type, and
 * the class name is read from a key such as Almacenamiento/1/T/pluginDocumentosTramitacion for
 * organization 1 and type T. The class needs a public no-argument constructor and must implement
 * PluginAlmacenamientoDocumentos.
 */
package es.seltedor.ws.envio.documentos.plugin;

import java.util.ResourceBundle;

import org.apache.log4j.Logger;

public class PluginAlmacenamientoDocumentosFactoria {
    
    Logger log = Logger.getLogger(PluginAlmacenamientoDocumentosFactoria.class);
    
    /**
     * Se obtiene la clase del plugin que se va a invocar.
     * @param codOrganizacion
     * @return 
     */
    public static PluginAlmacenamientoDocumentos getImplClass(String codOrganizacion){
        PluginAlmacenamientoDocumentos pluginClass = null;
        Class clase = null;
        try{
            ResourceBundle bundle = ResourceBundle.getBundle("es.seltedor.ws.envio.documentos.portafirmas.configuracion.configuracion");
            String tipoPlugin = bundle.getString("Almacenamiento/plugin");
            
            String nameClass = bundle.getString("Almacenamiento/" + codOrganizacion + "/" + tipoPlugin +"/pluginDocumentosTramitacion");
            clase = Class.forName(nameClass);
            pluginClass = (PluginAlmacenamientoDocumentos) clase.newInstance();
            
        }catch(Exception e){
            // Lookup, loading, instantiation and cast failures only print the trace, so callers
            // receive null and must check it.
            e.printStackTrace();
        }
        return pluginClass;
    }

}
