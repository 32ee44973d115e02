package es.seltedor.merlin.licitacion.commons.utils.integraciones.vo;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Clase que abstrae a un ArrayList pero guarda también si el resultado global de todas las firmas es válido o no.
 * En el caso de haber una sola firma que no es válida entonces el resultado es no válido.
 * 
 */
public class ArrayListFirmasVO extends ArrayList {
	
    /** Atributos          */
	private Boolean globalValidity = null;
	private byte[] ocsp = null;
	private byte[] timestamp = null;
	private String resultadoVerificacion = null;
	private Long idRepudio = null;
	
	/**
     * Constructor de la clase sin utilizar ningún parámetro, envuelve al ArrayList original de Java.
     */
	public ArrayListFirmasVO() {
		super();
	}
	
	/**
     * Constructor de la clase utilizando la capacidad inicial, envuelve al ArrayList original de Java.
     * 
     * @param capacidad Número con la capacidad inicial del ArrayList
     */
	public ArrayListFirmasVO(int capacidad) {
		super(capacidad);
	}
	
	/**
     * Constructor de la clase utilizando una colección ya existente dada. envuelve al ArrayList original
     * de Java.
     * 
     * @param col Collection con una colección ya existente
     */
	@SuppressWarnings("unchecked")
    public ArrayListFirmasVO(Collection col) {
		// Copies col through ArrayList without calling add(), so its elements are neither
		// type-checked nor folded into the global validity. isValid() throws until add() or
		// setGlobalValidity() is called.
		super(col);
	}
	
	
    /**
     * The type check and the validity update both run before insertion, so a non-FirmaVO argument
     * throws and leaves the list and its validity unchanged.
     */
    @Override
	@SuppressWarnings("unchecked")
    public void add(int pos, Object objeto) {
    	
    	FirmaVO firma = this.comprobarParametro(objeto);
    	
    	this.comprobarValidity(firma);
    	
		super.add(pos, objeto);
    }

    
    @Override
    @SuppressWarnings("unchecked")
    public boolean add(Object objeto) {
    	
    	FirmaVO firma = this.comprobarParametro(objeto);
    	
    	this.comprobarValidity(firma);
		
		super.add(objeto);
		
		// Always true. A rejected object throws instead of returning false.
		return true;
    }

    
    /**
     * Bulk insertion would bypass the per-element FirmaVO check and the validity tracking done in
     * add(), so both addAll overloads refuse it.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean addAll(Collection coleccion) {
    	
    	throw new UnsupportedOperationException("Este método no está soportado");
    }

    
    @SuppressWarnings("unchecked")
    @Override
    public boolean addAll(int posicion, Collection coleccion) {
    	
    	throw new UnsupportedOperationException("Este método no está soportado");
    }

    
    private FirmaVO comprobarParametro(Object objeto) {
    	
    	// null also fails instanceof, so null elements are rejected with IllegalArgumentException.
    	if (!(objeto instanceof FirmaVO)) {
    		throw new IllegalArgumentException("El objeto " + objeto + 
    				" debe ser del tipo comunicacion.webservices.respuestas.FirmaVO");
    	}
    	
    	return ((FirmaVO)objeto);
    }
    
    /**
     * Folds one signature's validity into the global result. The first element sets it. After that
     * it only changes while still valid, so one invalid signature pins it to false. Example:
     * adding valid, invalid, valid gives true, false, false.
     */
    private void comprobarValidity(FirmaVO firma) {
    
    	if (this.globalValidity == null) {
    		
    		this.globalValidity = firma.getValido();
    	} else {
    		
    		if (this.isValid()) {
    			this.globalValidity = firma.getValido();
    		}
    	}
    }
    
    /**
     * Devuelve si el resultado global de la firma es válido o no.
     * 
     * @return boolean indicando el resultado global de la firma.
     */
    public boolean isValid() {
    	
    	// An empty list with no setGlobalValidity() call has no global result, and this throws
    	// rather than assume true or false.
    	if (this.globalValidity == null) {
			throw new UnsupportedOperationException("No se ha establecido el valor de la validez global previo a la llamada");
		}
    	
    	return this.globalValidity.booleanValue();
    }
    
    /**
     * Devuelve si el resultado global de la firma es válido o no.
     * 
     * @return boolean indicando el resultado global de la firma.
     */
    public Boolean getGlobalValidity() {
    	
    	// Same rule as isValid(): this never returns null; it throws instead.
    	if (this.globalValidity == null) {
			throw new UnsupportedOperationException("No se ha establecido el valor de la validez global previo a la llamada");
		}
    	
    	return this.globalValidity;
    }
    
    /**
     * Establece si el resultado global de la firma es válido o no.
     * 
     * @param validity boolean indicando si la firma global es válida o no.
     */
    public void setGlobalValidity(boolean validity) {
    	
    	// Overrides whatever add() accumulated. Later add() calls continue from this value, so
    	// setting false keeps the list invalid whatever signatures follow.
    	this.globalValidity = (validity)?Boolean.TRUE:Boolean.FALSE;
    }
    
    /**
     * Establece la información OCSP para el comprobación en linea.
     * 
     * @param ocsp byte[] con los datos del repuesta OCSP.
     */
    public void setOcsp(byte[] ocsp) {
    	// The array is stored as given, not copied, so later changes by the caller show through
    	// here. The same holds for setTimestamp.
    	this.ocsp = ocsp;
    }
    
    /**
     * Devuelve la información OCSP para el comprobación en linea.
     * 
     * @return byte[] con los datos del repuesta OCSP.
     */
    public byte[] getOcsp() {
    	return this.ocsp;
    }
    
    /**
     * Establece la información de sello de tiempo.
     * 
     * @param timestamp byte[] con los datos del sello de tiempo.
     */
    public void setTimestamp(byte[] timestamp) {
    	this.timestamp = timestamp;
    }
    
    /**
     * Devuelve la información de sello de tiempo.
     * 
     * @return byte[] con los datos del sello de tiempo. 
     */
    public byte[] getTimestamp() {
    	return this.timestamp;
    }
    
    /**
     * Método para asignar el resultado de la verificación de firma en formato sring.
     * 
     * @param resultadoVerificacion con el resultado de validar una firma.
     */
    public void setResultadoVerificacion(String resultadoVerificacion) {
    	this.resultadoVerificacion = resultadoVerificacion;
    }
    
    /**
     * Método para obtener el resultado de la verificación
     * 
     * @return String resultadoVerificacion con el resultado de verificar una firma
     */
    public String getResultadoVerificacion() {
    	return this.resultadoVerificacion;
    }  
    
    /**
     * Método para asignar el id del repudio.
     * 
     * @param idRepudio con el id del repudio.
     */
    public void setIdRepudio(Long idRepudio) {
    	this.idRepudio = idRepudio;
    }
    
    /**
     * Método para obtener el id del repudio.
     * 
     * @return Long idRepudio con el id del repudio.
     */
    public Long getIdRepudio() {
    	return this.idRepudio;
    }  
}
