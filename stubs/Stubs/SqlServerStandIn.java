package Stubs;

import Global.Global;

import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import org.h2.tools.RunScript;
import org.h2.tools.Server;

/**
 * Stand-in for the SQL Server these machines lack: an H2 TCP server on localhost, in H2's
 * MSSQLServer mode, serving the session's database (Global.DatabaseName) from a folder. When the
 * database does not exist yet, it is first created from the schema and sample data that ship with
 * the program (/Database/schema.sql and data.sql).
 */
public class SqlServerStandIn {

    /**
     * Creates the database in the folder when it is missing, then serves the folder on the port.
     */
    public static Server start(File folder, int port) throws Exception {
        File database = new File(folder, Global.DatabaseName);
        if (!new File(database.getPath() + ".mv.db").exists()) {
            try (Connection connection = DriverManager.getConnection("jdbc:h2:" + database.getAbsolutePath()
                    + ";MODE=MSSQLServer;DATABASE_TO_UPPER=FALSE;CASE_INSENSITIVE_IDENTIFIERS=TRUE;IGNORECASE=TRUE",
                    Global.UName, Global.UPwd)) {
                runScript(connection, "/Database/schema.sql");
                runScript(connection, "/Database/data.sql");
            }
        }
        return Server.createTcpServer("-tcpPort", String.valueOf(port), "-baseDir", folder.getAbsolutePath()).start();
    }

    private static void runScript(Connection connection, String resource) throws SQLException {
        RunScript.execute(connection, new InputStreamReader(SqlServerStandIn.class.getResourceAsStream(resource), StandardCharsets.UTF_8));
    }

    /**
     * Serves target/database on H2's port 9092 until stopped.
     */
    public static void main(String[] args) throws Exception {
        Server server = start(new File("target/database"), 9092);
        System.out.println("SQL Server stand-in: " + server.getURL() + ", database " + Global.DatabaseName + " (Ctrl-C stops it)");
    }
}
