package jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * Opens a new PostgreSQL connection on each call; the caller closes it. URL, user and password are
 * read on each call from the system properties db.url, db.user and db.password.
 */
public class Conexion {

    public static Connection conectar() throws SQLException {
        // The properties are read on every call, so a later setProperty of db.url redirects every
        // later connection.
        return DriverManager.getConnection(
                System.getProperty("db.url", "jdbc:postgresql://localhost:5432/tallerkm10"),
                System.getProperty("db.user", "postgres"),
                System.getProperty("db.password", "postgres"));
    }
}
