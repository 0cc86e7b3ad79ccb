package jdbc;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * The shared connection of the product DAO: conecta opens it, executeSqlPs prepares stmt for the
 * caller to bind and execute, and desconecta closes both.
 */
public class DB {
    private static Connection conn;
    public static PreparedStatement stmt;

    public static void conecta() throws SQLException {
        conn = Conexion.conectar();
    }

    public static void executeSqlPs(String sql) throws SQLException {
        // conecta must run first; with conn still null this throws NullPointerException.
        stmt = conn.prepareStatement(sql);
    }

    /**
     * Close errors are printed, not thrown, so callers can run this from a finally block.
     */
    public static void desconecta() {
        try {
            if (stmt != null) {
                stmt.close();
            }
            if (conn != null) {
                conn.close();
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
