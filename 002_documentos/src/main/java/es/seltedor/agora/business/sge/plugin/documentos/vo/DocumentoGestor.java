/*
 * Carries everything GestorAlfrescoImpl needs for one call: the repository url and login, the
 * folder path from the root, and the file's name and bytes. It holds the values as given, with no
 * checks, and its getters return the same list and array references.
 */
package es.seltedor.agora.business.sge.plugin.documentos.vo;

import java.util.ArrayList;

/**
 * Documento del gestor documental: repositorio (url, usuario, contraseña), carpetas desde la raíz,
 * nombre del fichero y contenido.
 */
public class DocumentoGestor {

    private String urlGestor;
    private String usuarioGestor;
    private String paswordGestor;
    /**
     * The first name is a folder directly under the root, and each next name lies inside the
     * previous one.
     */
    private ArrayList<String> listaCarpetas;
    private String nombreFicheroCompleto;
    /**
     * Its length is sent as the content length, so it must not be null when storing.
     */
    private byte[] fichero;

    public String getUrlGestor() {
        return urlGestor;
    }

    public void setUrlGestor(String urlGestor) {
        this.urlGestor = urlGestor;
    }

    public String getUsuarioGestor() {
        return usuarioGestor;
    }

    public void setUsuarioGestor(String usuarioGestor) {
        this.usuarioGestor = usuarioGestor;
    }

    public String getPaswordGestor() {
        return paswordGestor;
    }

    public void setPaswordGestor(String paswordGestor) {
        this.paswordGestor = paswordGestor;
    }

    public ArrayList<String> getListaCarpetas() {
        return listaCarpetas;
    }

    public void setListaCarpetas(ArrayList<String> listaCarpetas) {
        this.listaCarpetas = listaCarpetas;
    }

    public String getNombreFicheroCompleto() {
        return nombreFicheroCompleto;
    }

    public void setNombreFicheroCompleto(String nombreFicheroCompleto) {
        this.nombreFicheroCompleto = nombreFicheroCompleto;
    }

    public byte[] getFichero() {
        return fichero;
    }

    public void setFichero(byte[] fichero) {
        this.fichero = fichero;
    }
}
