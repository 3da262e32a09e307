package Tools;

import Global.Global;

import InfineLib.DbConn;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimerTask;

import javax.swing.JOptionPane;

/**
 * The automatic backup that Exit takes: backs the session's database up to a zip file in the
 * Backup folder of the database server's working folder, named after the database and the time.
 */
public class AutoBackUp extends TimerTask {

    @Override
    public void run() {
        try (Connection connection = new DbConn().connection) {
            String file = "Backup" + File.separator + Global.DatabaseName + "_"
                    + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + ".zip";
            PreparedStatement ps = connection.prepareStatement("BACKUP TO ?");
            ps.setString(1, file);
            ps.execute();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
        }
    }
}
