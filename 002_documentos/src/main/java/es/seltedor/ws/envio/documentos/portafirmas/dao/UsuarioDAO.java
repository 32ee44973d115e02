package es.seltedor.ws.envio.documentos.portafirmas.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Consulta los usuarios de la tabla A_USU del esquema genérico (SQL.generico).
 */
public class UsuarioDAO {

    private static UsuarioDAO instance = null;

    private UsuarioDAO() {
    }

    public static UsuarioDAO getInstance() {
        if (instance == null) {
            instance = new UsuarioDAO();
        }
        return instance;
    }

    /**
     * True solo para un usuario con ese NIF que tiene capacidad de firma, no está dado de baja y
     * no está bloqueado.
     */
    public boolean esUsuarioValido(String nif, Connection con, String generico) throws SQLException {
        String sql = "SELECT COUNT(*) FROM " + generico + ".A_USU WHERE USU_NIF=? AND USU_FIRMA=1"
                + " AND USU_FBAJA IS NULL AND USU_BLQ=0";
        try (PreparedStatement ps = con.prepareStatement(sql)) {
            ps.setString(1, nif);
            try (ResultSet rs = ps.executeQuery()) {
                return rs.next() && rs.getInt(1) > 0;
            }
        }
    }
}
