package es.seltedor.ws.afirma.util;

/**
 * Error al obtener el stub de un servicio de @firma.
 */
public class WebServiceException extends RuntimeException {

   private static final long serialVersionUID = 1L;

   public WebServiceException(String mensaje, Throwable causa) {
      super(mensaje, causa);
   }
}//class
