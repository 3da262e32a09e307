package InfineLib;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import javax.swing.JOptionPane;

/**
 * One connection to the session's database, opened from the InfineLib connection settings, with
 * a statement ready on it. The database server is SQL Server's stand-in, H2 in its MSSQLServer
 * mode, so names keep their case and compare without it, as in SQL Server.
 */
public class DbConn {

    public Connection connection;
    public Statement stmt;

    public DbConn() {
        try {
            connection = DriverManager.getConnection("jdbc:h2:tcp://" + InfineLib.localhost + "/" + InfineLib.DatabaseName
                    + ";MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE",
                    InfineLib.DUName, InfineLib.DPwd);
            stmt = connection.createStatement();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
}
