/*
 * Wraps JDBC connection setup and manual transactions over the parameter array passed in. A caller
 * gets a connection, calls inicioTransaccion, does its work, then calls finTransaccion or, on
 * failure, rollBack, and both of these switch auto-commit back on. SQL errors come back as
 * BDException with a message naming the step.
 */
package es.seltedor.util.conexion;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Abre conexiones y gestiona transacciones con los parámetros de base de datos de una
 * organización, tal como los rellena ConfiguracionParameterManager.getParamsBD:
 * [1] clase del driver JDBC, [2] URL JDBC, [3] usuario, [4] contraseña.
 */
public class AdaptadorSQLBD {

    /**
     * Index 0 is never read here.
     */
    private final String[] params;

    public AdaptadorSQLBD(String[] params) {
        this.params = params;
    }

    public Connection getConnection() throws BDException {
        try {
            // Loading the class lets an older driver register itself with DriverManager before the
            // connection is requested.
            Class.forName(params[1]);
            return DriverManager.getConnection(params[2], params[3], params[4]);
        } catch (ClassNotFoundException e) {
            throw new BDException("No se encuentra el driver " + params[1], e);
        } catch (SQLException e) {
            throw new BDException("No se ha podido conectar con " + params[2], e);
        }
    }

    public void inicioTransaccion(Connection con) throws BDException {
        try {
            con.setAutoCommit(false);
        } catch (SQLException e) {
            throw new BDException("No se ha podido iniciar la transacción", e);
        }
    }

    public void finTransaccion(Connection con) throws BDException {
        try {
            con.commit();
            con.setAutoCommit(true);
        } catch (SQLException e) {
            throw new BDException("No se ha podido confirmar la transacción", e);
        }
    }

    public void rollBack(Connection con) throws BDException {
        try {
            // A null or closed connection is left alone, so rollBack can run in a cleanup path
            // after any failure.
            if (con != null && !con.isClosed()) {
                con.rollback();
                con.setAutoCommit(true);
            }
        } catch (SQLException e) {
            throw new BDException("No se ha podido deshacer la transacción", e);
        }
    }
}
