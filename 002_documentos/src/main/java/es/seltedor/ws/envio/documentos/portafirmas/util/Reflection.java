package es.seltedor.ws.envio.documentos.portafirmas.util;

import java.lang.reflect.Method;

import org.apache.log4j.Logger;

public class Reflection
{
    private static Logger log = Logger.getLogger(Reflection.class);

    /**
     * Invoca sin argumentos el metodo publico del objeto con el nombre indicado
     * y devuelve su resultado como texto.
     * @param obj
     * @param nombreMetodo
     * @return
     */
    public static String getValorMetodo(Object obj, String nombreMetodo)
    {
        // Stays null when no public method matches, when every match fails, or when the method
        // returns null.
        String salida = null;

        //obtener la clase del objeto
        Class clase     = obj.getClass();
        Method[] metodos = clase.getMethods();

        for(int i=0;metodos!=null && i<metodos.length;i++)
        {
            // Only the name is compared, so overloads match too. Invoking one that takes
            // parameters fails; the error is printed and the loop tries the next method.
            if (metodos[i].getName().equals(nombreMetodo.trim()))
            {
                try
                {
                        // Called with no arguments.
                        Object respuesta    =metodos[i].invoke(obj);
                        if (respuesta!=null)
                            salida = respuesta.toString();
                    return salida;
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        }
        return salida;
    }
}
