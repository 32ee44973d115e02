package es.seltedor.ws.envio.documentos.portafirmas.util;

public class NumberUtilities {

    /**
     * Indica si el texto es un número entero (null o vacío no lo son).
     */
    public static boolean isInteger(String valor) {
        if (valor == null) {
            return false;
        }
        try {
            Integer.parseInt(valor);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
