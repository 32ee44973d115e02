/*
 * Calls run in a fixed order: init loads the settings before any operation, and the id returned by
 * custody is the only link to the later server signature. Each result is printed as it arrives.
 */
package es.seltedor.ejemplo;

import es.seltedor.merlin.licitacion.commons.utils.integraciones.interfaces.PlataformaPKI;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.ArrayListFirmasVO;
import es.seltedor.merlin.licitacion.commons.utils.integraciones.vo.FirmaVO;
import es.seltedor.sle.commons.pki.afirma.PKIAfirmaAxis1;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

/**
 * Example caller of the library: signs the file named on the command line, has @firma keep,
 * sign, seal and verify it, and prints the results.
 */
public class Ejemplo {

    public static void main(String[] args) throws Exception {
        // The path is the first argument; running without one fails here.
        byte[] documento = Files.readAllBytes(Paths.get(args[0]));
        PlataformaPKI pki = new PKIAfirmaAxis1();
        pki.init("afirma.properties");
        System.out.println(pki);

        String firma = pki.firmaServidor(documento);
        System.out.println("Local CMS signature: " + firma.length() + " base64 characters");

        // The document's file name and a generic binary MIME type go with the bytes.
        String id = pki.realizarCustodiaDocumentos(documento, Paths.get(args[0]).getFileName().toString(), "application/octet-stream");
        System.out.println("Kept on @firma as document " + id);
        String firmaServidor = pki.firmaServidorDocumentoCustodiado(id);
        System.out.println("Server signature of document " + id + ": " + firmaServidor.length() + " characters");
        // The timestamp is taken over the local signature, not the kept document, and its bytes
        // are printed as text.
        System.out.println("Signing time (XADES-T): " + new String(pki.obtenerSelladoTiempo(firma).getTimestamp()));

        ArrayListFirmasVO verificacion = pki.verificarFirma(firma, documento);
        System.out.println("Signature valid: " + verificacion.getGlobalValidity() + " (" + verificacion.getResultadoVerificacion() + ")");
        // The result is iterated as plain objects and cast, one entry per signer.
        for (Object o : verificacion) {
            FirmaVO firmante = (FirmaVO) o;
            System.out.println("  signer: " + firmante.getAsuntoCertificado() + ", serial " + firmante.getIdCertificado()
                    + ", valid until " + firmante.getValidez());
        }
        // The certificate comes back as base64 text, so it is decoded to bytes before
        // verificarCertificado.
        byte[] certificado = Base64.getDecoder().decode(pki.obtenerCertificadoServidor());
        System.out.println("Server certificate valid: " + pki.verificarCertificado(certificado));
    }
}
