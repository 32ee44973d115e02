/*
 * Stores and reads documents in a CMIS repository over AtomPub with OpenCMIS, opening a new
 * session from the DocumentoGestor's url and credentials on every call. setDocumento walks the
 * folder list from the root, creating missing folders through subcarpeta, and then creates the
 * document in the last folder. getDocumento builds the same path as a string with ruta and reads
 * the content back. Both turn failures into TechnicalDocumentoException, naming the file and the
 * repository url.
 */
package es.seltedor.agora.business.sge.plugin.documentos;

import es.seltedor.agora.business.sge.plugin.documentos.exception.TechnicalDocumentoException;
import es.seltedor.agora.business.sge.plugin.documentos.vo.DocumentoGestor;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.chemistry.opencmis.client.api.Document;
import org.apache.chemistry.opencmis.client.api.DocumentType;
import org.apache.chemistry.opencmis.client.api.Folder;
import org.apache.chemistry.opencmis.client.api.Session;
import org.apache.chemistry.opencmis.client.runtime.SessionFactoryImpl;
import org.apache.chemistry.opencmis.commons.PropertyIds;
import org.apache.chemistry.opencmis.commons.SessionParameter;
import org.apache.chemistry.opencmis.commons.data.ContentStream;
import org.apache.chemistry.opencmis.commons.enums.BindingType;
import org.apache.chemistry.opencmis.commons.enums.VersioningState;
import org.apache.chemistry.opencmis.commons.exceptions.CmisObjectNotFoundException;

/**
 * Gestor documental Alfresco, al que se accede por CMIS (AtomPub) con el cliente OpenCMIS.
 */
public class GestorAlfrescoImpl {

    /**
     * Guarda el fichero con su nombre completo en la ruta de carpetas (creando las que falten).
     *
     * @return identificador del nuevo documento en el repositorio
     */
    public String setDocumento(DocumentoGestor doc) throws TechnicalDocumentoException {
        try {
            // The session is not kept; each call logs in again.
            Session session = abrirSesion(doc);
            Folder carpeta = session.getRootFolder();
            // Folders are resolved in list order, each inside the previous one, so ["exp","docs"]
            // ends at /exp/docs. A null list throws NullPointerException, which the catch below
            // wraps.
            for (String nombre : doc.getListaCarpetas()) {
                carpeta = subcarpeta(session, carpeta, nombre);
            }
            Map<String, Object> propiedades = new HashMap<String, Object>();
            propiedades.put(PropertyIds.OBJECT_TYPE_ID, "cmis:document");
            propiedades.put(PropertyIds.NAME, doc.getNombreFicheroCompleto());
            // The declared length is the array length, and the MIME type is always
            // application/octet-stream whatever the file name.
            ContentStream contenido = session.getObjectFactory().createContentStream(doc.getNombreFicheroCompleto(),
                    doc.getFichero().length, "application/octet-stream", new ByteArrayInputStream(doc.getFichero()));
            DocumentType tipo = (DocumentType) session.getTypeDefinition("cmis:document");
            // CMIS refuses a versioning state other than none for a non-versionable type, so MAJOR
            // is requested only when the type says it is versionable. A null flag counts as not
            // versionable.
            VersioningState versionado = Boolean.TRUE.equals(tipo.isVersionable()) ? VersioningState.MAJOR : VersioningState.NONE;
            return carpeta.createDocument(propiedades, contenido, versionado).getId();
        } catch (RuntimeException e) {
            throw new TechnicalDocumentoException("No se ha podido guardar " + doc.getNombreFicheroCompleto() + " en " + doc.getUrlGestor(), e);
        }
    }

    /**
     * Devuelve el contenido del fichero guardado con ese nombre en la ruta de carpetas.
     */
    public byte[] getDocumento(DocumentoGestor doc) throws TechnicalDocumentoException {
        try {
            // With an empty folder list ruta returns "", giving "/name" at the root. A folder at
            // that path makes the cast fail, which the catch below wraps.
            Document documento = (Document) abrirSesion(doc).getObjectByPath(ruta(doc.getListaCarpetas()) + "/" + doc.getNombreFicheroCompleto());
            try (InputStream is = documento.getContentStream().getStream()) {
                return is.readAllBytes();
            }
        } catch (Exception e) {
            throw new TechnicalDocumentoException("No se ha podido leer " + doc.getNombreFicheroCompleto() + " de " + doc.getUrlGestor(), e);
        }
    }

    private Session abrirSesion(DocumentoGestor doc) {
        Map<String, String> parametros = new HashMap<String, String>();
        parametros.put(SessionParameter.USER, doc.getUsuarioGestor());
        parametros.put(SessionParameter.PASSWORD, doc.getPaswordGestor());
        parametros.put(SessionParameter.ATOMPUB_URL, doc.getUrlGestor());
        parametros.put(SessionParameter.BINDING_TYPE, BindingType.ATOMPUB.value());
        // Uses the first repository the endpoint lists; an empty list throws
        // IndexOutOfBoundsException.
        return SessionFactoryImpl.newInstance().getRepositories(parametros).get(0).createSession();
    }

    private Folder subcarpeta(Session session, Folder padre, String nombre) {
        // The root's own path is "/", so it is not joined again; this avoids producing "//name".
        String ruta = padre.isRootFolder() ? "/" + nombre : padre.getPath() + "/" + nombre;
        try {
            return (Folder) session.getObjectByPath(ruta);
        } catch (CmisObjectNotFoundException e) {
            Map<String, Object> propiedades = new HashMap<String, Object>();
            propiedades.put(PropertyIds.OBJECT_TYPE_ID, "cmis:folder");
            propiedades.put(PropertyIds.NAME, nombre);
            return padre.createFolder(propiedades);
        }
    }

    /**
     * Turns ["a","b"] into "/a/b", and an empty list into "".
     */
    private String ruta(Iterable<String> carpetas) {
        StringBuilder sb = new StringBuilder();
        for (String nombre : carpetas) {
            sb.append('/').append(nombre);
        }
        return sb.toString();
    }
}
