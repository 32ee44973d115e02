package es.seltedor.ws.envio.documentos.portafirmas.util;

import java.sql.Timestamp;
import java.util.Calendar;

public class DateUtilities {
    	
	/**
	 * Convierte un objeto Calendar a un objeto Timestamp
	 * 
	 * @param c
	 *            Objeto Calendar
	 * @return Objeto Timestamp
	 */
	public static Timestamp calendarToTimestamp(Calendar c) {
	        // There is no null check here, unlike timestampToCalendar: a null Calendar throws
	        // NullPointerException.
	        return new Timestamp(c.getTimeInMillis());
	}

	/**
	 * Convierte un objeto Timestamp a un objeto Calendar
	 * 
	 * @param timestamp
	 *            Objeto Timestamp
	 * @return Objeto Calendar
	 */
	public static Calendar timestampToCalendar(Timestamp timestamp) {
	        // A null Timestamp gives null. Otherwise the result is a Calendar in the default time
	        // zone set to the same instant.
	        Calendar actual = null;
	        if (timestamp != null){
	        	actual = Calendar.getInstance();
	        	actual.clear();
	        	actual.setTimeInMillis(timestamp.getTime());
	        }
	        return actual;
	}
	
	
}
