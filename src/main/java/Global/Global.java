package Global;

import InfineLib.DbConn;
import InfineLib.InfineLib;

import java.awt.Color;
import java.awt.Font;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * The session every screen reads: database login, company, user and financial year, the shared
 * look, and the queries a print job reads. The programs start without a login screen, so the
 * initial values are the session they run as: user 1 of company 1, a resort, in financial year 1,
 * on the database host localhost.
 */
public class Global {

    public static String Head = "TP Resort";

    public static String localhost = "localhost";
    public static String DatabaseName = "TP_Resort";
    public static String UName = "sa";
    public static String UPwd = "sa";

    public static int COM_ID = 1;
    public static String COM_Name = "Green Valley Resort";
    /**
     * 2, 3 and 23 are the resort types, for which the Master menu is filled.
     */
    public static int Com_Type_Id = 2;
    public static int USR_ID = 1;
    public static String UNAME = "Admin";
    public static int FIN_ID = 1;
    public static String FIN_Date_From = "01-04-2026";
    public static String FIN_Date_to = "31-03-2027";

    public static Color light_blue = InfineLib.light_blue;
    public static Font MenuFont = new Font("Sans Serif", Font.PLAIN, 14);
    public static int Moniter_Width, Moniter_Height;
    public static int isDealerImg = 0;
    public static JDesktopPane theDesktop;
    public static JPanel panel;

    /**
     * With AutoBkup 1, Exit first takes a backup and prints AutoBkupTime (hours:minutes).
     */
    public static int AutoBkup = 1;
    public static String AutoBkupTime = "21:30";

    public static String BILL_NO, Prn_FormTypeId;
    public static String print_Sales, print_Salesdetails, print_head, print_Bank;
    public static int GST;
    public static String ThankYou = "";

    /**
     * Form ids, as the UserPrivilege table names the forms.
     */
    public static final int Form_Admin = 1, Form_User = 2, Form_Privilege = 3, Form_Password = 4, Form_Sales = 5;

    /**
     * Tells whether the session's user may view the form, as the UserPrivilege table of the
     * session's company says. A user with no row for the form may not.
     */
    public static boolean menu_view(int form) {
        try (Connection connection = new DbConn().connection) {
            PreparedStatement ps = connection.prepareStatement(
                    "select ViewP from UserPrivilege where UserId=? and FormId=? and CompanyId=?");
            ps.setInt(1, USR_ID);
            ps.setInt(2, form);
            ps.setInt(3, COM_ID);
            ResultSet rs = ps.executeQuery();
            return rs.next() && rs.getInt("ViewP") == 1;
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return false;
        }
    }

    /**
     * Gives a form's icon button its caption, as its tool tip, and its enabled state.
     */
    public static void btn_Settings(JButton btn, String caption, int form, boolean enabled) {
        btn.setToolTipText(caption);
        btn.setEnabled(enabled);
    }
}
