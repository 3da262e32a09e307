/*
 * Builds and runs the main window: a JFrame whose menu bar opens feature panels as closable tabs
 * in a shared JTabbedPane, with tab 0 holding a desktop that shows company, year, user and clock
 * labels. The constructor copies session values from Global into InfineLib, opens a DbConn, sets
 * the theme colour, fills the static menus and attaches inner ActionListener classes to the items.
 * expiry() then runs a demo-licence date check that can end the process. Most listeners build a
 * panel, nest it in two JPanels, ask InfineLib.TabCount_GreaterThan_7 whether to stop, then add a
 * tab with a header from getTitlePanel and select it. The menu bar, the menus, the items and the
 * tab pane are static, as are Global fields such as theDesktop and panel, so they are shared with
 * any code that reads them.
 */
package Login;

import Accounts.AcSetting_Pnl;
import Accounts.Deposit_Pnl;
import Accounts.Voucher_Reports_Pnl;
import Accounts.Withdraw_Pnl;
import Accounts.vJournal_Pnl_New;
import Accounts.vPayment_Pnl;
import Accounts.vReceipt_Pnl;

import CropImage.CropImage;

import Global.Global;

import Help.About;
import Help.EventViewer;
import Help.LoginLog_Pnl;
import Help.Pwd_Log_Pnl;

import InfineLib.DbConn;
import InfineLib.InfineLib;
import InfineLib.LookFeel;

import Main.NewFinYear;
import Main.OpeningBalance_Transfer_Fin_Pnl;

import Master.Agent_Pnl;
import Master.Designation;
import Master.Grade;
import Master.Privilege_Pnl;
import Master.Pwd_Reset_Pnl;
import Master.Relation;
import Master.Religion;
import Master.SendToSMS;
import Master.SetArea;
import Master.Trade;
import Master.User_Pnl;

import Reports.Aging_15_Gap_CrDr;
import Reports.Audit_GST_ItemWise_Reports;
import Reports.Auditor_GST_Reports_Resorts_Pnl;
import Reports.Auditor_GST_Return_Reports;
import Reports.Balance_Sheet;
import Reports.Cash_Flow;
import Reports.GSTR_3B_Reports;
import Reports.Ledger;
import Reports.Moving_Item_PieChart_Reports;
import Reports.Profit_Loss;
import Reports.Reports_Reports;
import Reports.School_Ledger;
import Reports.Stock_Summary;
import Reports.Trial_Balance;

import SelleMex.Guest_pnl;
import SelleMex.MealsPlan_pnl;
import SelleMex.RoomBilling_Pnl;
import SelleMex.Room_pnl;
import SelleMex.State_pnl;

import Restaurant_Pnl.R_Items_Pnl;
import Restaurant_Pnl.R_Sales;
import Restaurant_Pnl.Restaurant_Settings_Pnl;

import Settings.Settings;

import Tools.AutoBackUp;
import Tools.BackUp_Pnl;
import Tools.Calc_Pnl;
import Tools.ConvertionNumberToWord_From_Item;
import Tools.FileManager;
import Tools.Printer_Pnl;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JToolBar;
import javax.swing.KeyStroke;
import javax.swing.Timer;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

/**
 * The menu bar, menus and items are static fields declared at the end of the class. They are
 * created when the class loads, before the constructor fills them and attaches listeners.
 */
public class MDIFormTP_Resort extends JFrame {

    /**
     * Created in the constructor from the InfineLib connection settings; expiry() runs its
     * queries on it.
     */
    DbConn con;
    int wdth = 0, hght = 0;
    /**
     * Holds the last string the clock listener in Run_Timer formatted. It is rewritten once a
     * second on the event dispatch thread.
     */
    String time = "";
    /**
     * Starts at 0. desktopPane sets it to 1 once the startup tab is installed, and each tab
     * listener adds one after opening a tab. Listeners can only run after the constructor has
     * finished, so their tabCounter != 0 test is true when they run and the new tab gets its
     * close-button header. It counts tabs opened, not tabs now open, because closing a tab never
     * lowers it.
     */
    private int tabCounter = 0;
    JToolBar toolbar;
    /**
     * Desktop labels that setJLabel creates and positions. lbl_DateTime and lbl_Expiry are
     * exceptions: the constructor creates them earlier because Run_Timer and expiry() write their
     * text.
     */
    private JLabel lblCOM_ID, lblFromDate, lblGComName, lblGUserName, lblToDate, lbl_ComName, lbl_DateTime, lbl_Expiry, lbl_DeskTopBkImge, lbl_FinYear, lbl_From, lbl_To, lbl_UserName, lbl_DealerImg;
    /**
     * Blink timer for lbl_DateTime, started in setJLabel. expiry() keeps its own blink timer in a
     * local variable, not in this field.
     */
    private Timer timerLB;
    /**
     * Public and static, so other classes can reach the tab pane. It is reassigned on every
     * constructor call, and the listeners read the field at click time, so they act on the pane
     * built last.
     */
    public static JTabbedPane tabbedPane;

    /**
     * Builds the whole main window in order: it copies the shared settings to InfineLib, opens
     * the connection, sets the theme colour, builds all menus and the tabbed desktop, and
     * registers one listener per menu item. The demo expiry check runs last, and main sets size
     * and visibility afterwards.
     */
    public MDIFormTP_Resort() {
        // The frame title comes from Global.Head, which must already be set when this class is
        // constructed.
        super(Global.Head);

        // Startup trace on standard output. Like the other println calls in this class it has no
        // effect on the UI.
        System.out.println("Global.Head= " + Global.Head);
        toolbar = new JToolBar();
        tabbedPane = new JTabbedPane();
        // Created here, before desktopPane() and expiry() run. setJLabel sets this label's font
        // and bounds, and Run_Timer and expiry() write to these labels. Creating them any later
        // would hand those methods null references.
        lbl_DateTime = new JLabel("");
        lbl_Expiry = new JLabel("");

        // The connection settings are copied into the InfineLib statics before the DbConn below
        // is created, so those statics hold this session's values by the time it is built.
        InfineLib.localhost = Global.localhost;
        InfineLib.DatabaseName = Global.DatabaseName;
        InfineLib.DUName = Global.UName;
        InfineLib.DPwd = Global.UPwd;
        con = new DbConn();

        // Theme colour by company. Id 1 keeps Global.light_blue as it was set, ids 2 to 4
        // replace it with a fixed colour, and any other id leaves InfineLib.light_blue
        // unchanged. This must run before desktopPane(), which paints the tab pane and
        // Global.panel with InfineLib.light_blue.
        if (Global.COM_ID == 1) {
            InfineLib.light_blue = Global.light_blue;
        } else if (Global.COM_ID == 2) {
            Global.light_blue = new Color(171, 252, 202);
            InfineLib.light_blue = Global.light_blue;
        } else if (Global.COM_ID == 3) {
            Global.light_blue = new Color(255, 218, 185);
            InfineLib.light_blue = Global.light_blue;
        } else if (Global.COM_ID == 4) {
            Global.light_blue = new Color(255, 240, 245);
            InfineLib.light_blue = Global.light_blue;
        }

        // The menu builders only style items and add them to their menus. AddMenu then puts the
        // top-level menus on the bar, and setJMenuBar installs it.
        addMain_MenuItem();
        addMaster_MenuItem();
        addAccounts_MenuItem();

        // Company type 12 gets the PayRoll item in the PayRoll menu. For any other type that menu
        // stays empty, but AddMenu still puts it on the bar. Type 12 also leaves the Settings menu
        // empty in addSettings_MenuItem and picks School_Ledger in the ledger handler.
        if (Global.Com_Type_Id == 12) {
            AddPayRoll();
        }

        addResorts_MenuItem();
        addRestaurant_MenuItem();
        addTools_MenuItem();
        addSettings_MenuItem();
        addHelp_MenuItem();
        addReports_MenuItem();
        // Assembles the bar from the menus filled above. The order of the bar.add calls in AddMenu
        // is the left-to-right order on screen.
        AddMenu();
        setJMenuBar(bar);
        // Runs after setJMenuBar. It creates Global.theDesktop, which setJLabel and the Reports
        // handler add to.
        desktopPane();
        System.out.println("MDIFormTP");

        // Listeners are wired once the items exist. Each inner class is non-static, so it captures
        // this frame and reaches tabCounter and getTitlePanel through it.
        Login.addActionListener(new MDIFormTP_Resort.Login_ActionListener());
        Logout.addActionListener(new MDIFormTP_Resort.LogOut_ActionListener());
        Finyear.addActionListener(new MDIFormTP_Resort.Finyear_ActionListener());
        OpeningBalance.addActionListener(new MDIFormTP_Resort.Opening_Balance_Transfer_ActionListener());
        Exit.addActionListener(new MDIFormTP_Resort.Exit_ActionListener());
        
        // Guest, meals plan, room and state each open a panel from the SelleMex package in a new
        // tab.
        JMI_Guest.addActionListener(new MDIFormTP_Resort.Guest_ActionListener());
        JMI_MealsPlan.addActionListener(new MDIFormTP_Resort.MealsPlan_ActionListener());
        JMI_Room.addActionListener(new MDIFormTP_Resort.Room_ActionListener());
        JMI_State.addActionListener(new MDIFormTP_Resort.State_ActionListener());
        Agent.addActionListener(new MDIFormTP_Resort.Agent_ActionListener());
        JMI_Trade.addActionListener(new MDIFormTP_Resort.Trade_ActionListener());
        User.addActionListener(new MDIFormTP_Resort.User_ActionListener());
        Pwd.addActionListener(new MDIFormTP_Resort.Pwd_ActionListener());
        Privilege.addActionListener(new MDIFormTP_Resort.Privillage_ActionListener());
        JMI_PayRoll.addActionListener(new MDIFormTP_Resort.PayRoll_ActionListener());

        // The voucher listeners here open full-size entry panels sized from the screen. The
        // receipt, payment, journal, deposit and withdraw items reach these listeners through the
        // Accounts submenus.
        Voucher.addActionListener(new MDIFormTP_Resort.Voucher_ActionListener());
        AcSetting.addActionListener(new MDIFormTP_Resort.AcSettings_ActionListener());
        AcReports.addActionListener(new MDIFormTP_Resort.V_Reports_ActionListener());
        vReceipt.addActionListener(new MDIFormTP_Resort.vReceipt_ActionListener());
        vPayment.addActionListener(new MDIFormTP_Resort.vPayment_ActionListener());
        vJournal.addActionListener(new MDIFormTP_Resort.vJournal_ActionListener());
        vDeposit.addActionListener(new MDIFormTP_Resort.vDeposit_ActionListener());
        vWithDraw.addActionListener(new MDIFormTP_Resort.vWithdraw_ActionListener());
        // Financial report listeners. Most size their panel to the screen less 40 pixels in width
        // and 180 in height.
        Stock_Reports.addActionListener(new MDIFormTP_Resort.Stock_Reports_ActionListener());
        Legder_Reports.addActionListener(new MDIFormTP_Resort.Ledger_Reports_ActionListener());
        Cash_Flow.addActionListener(new MDIFormTP_Resort.Cash_Flow_Reports_ActionListener());
        Aging.addActionListener(new MDIFormTP_Resort.Aging_Reports_ActionListener());
        Trial_Balance.addActionListener(new MDIFormTP_Resort.Trial_Balance_Reports_ActionListener());
        PandL_Reports.addActionListener(new MDIFormTP_Resort.Profit_Loss_Reports_ActionListener());
        BalanceSheet.addActionListener(new MDIFormTP_Resort.Balance_Sheet_Reports_ActionListener());
        AuditorReports.addActionListener(new MDIFormTP_Resort.I_Auditor_Reports_ActionListener());
        ReturnReports.addActionListener(new MDIFormTP_Resort.I_Auditor_Return_Reports_ActionListener());
        AuditGSTR_3BReports.addActionListener(new MDIFormTP_Resort.I_GSTR_3B_Reports_ActionListener());
        Audit_Item_Qty_Wise_Reports.addActionListener(new MDIFormTP_Resort.I_Item_Qty_Wise_Reports_ActionListener());
        Moving_Item_PieChart_Reports.addActionListener(new MDIFormTP_Resort.I_Moving_Item_PieChart_Reports_ActionListener());

        // Room billing opens a panel that is screen-wide but has a fixed height.
        JMI_Room_Billing.addActionListener(new MDIFormTP_Resort.Room_Billing_ActionListener());

        // The restaurant billing, item and settings handlers each open a panel from the
        // Restaurant_Pnl package in a tab.
        JMI_H_Billing.addActionListener(new MDIFormTP_Resort.Restaurant_Sales_ActionListener());
        JMI_H_Item.addActionListener(new MDIFormTP_Resort.Restaurant_Items_ActionListener());
        JMI_H_Settings.addActionListener(new MDIFormTP_Resort.Restaurant_Settings_ActionListener());

        // These three Help handlers leave the tab pattern. About opens its own frame, Contents
        // opens the file manager in a separate JFrame, and Reports opens an internal frame on the
        // startup desktop.
        JMI_About.addActionListener(new MDIFormTP_Resort.AboutUs_ActionListener());
        JMI_Contents.addActionListener(new FileManager_ActionListener());
        JMI_Reports.addActionListener(new MDIFormTP_Resort.Reports_ActionListener());

        // Extra master lists: area, relation, religion, designation and grade. Each one opens its
        // panel in a tab sized 1000 by 450.
        JMI_SetArea.addActionListener(new MDIFormTP_Resort.Area_ActionListener());
        JMI_Calender.addActionListener(new MDIFormTP_Resort.Calendar_ActionListener());
        JMI_Relation.addActionListener(new MDIFormTP_Resort.Relation_ActionListener());
        JMI_Religion.addActionListener(new MDIFormTP_Resort.Religion_ActionListener());
        JMI_Designation.addActionListener(new MDIFormTP_Resort.Designation_ActionListener());
        JMI_Grade.addActionListener(new MDIFormTP_Resort.Grade_ActionListener());
        JMI_Calender.addActionListener(new MDIFormTP_Resort.Calendar_ActionListener());

        // Settings and tools handlers. Printer, Settings, Currency, Backup, Calc and Crop Image
        // each open a panel in a tab.
        Printer.addActionListener(new MDIFormTP_Resort.PrintSettings_ActionListener());
        Barcode.addActionListener(new MDIFormTP_Resort.BarcodePrint_ActionListener());
        JMI_Settings.addActionListener(new MDIFormTP_Resort.Settings_ActionListener());
        Currency.addActionListener(new MDIFormTP_Resort.Currency_ActionListener());
        Backup.addActionListener(new MDIFormTP_Resort.SqlDataBase_Bkup_ActionListener());
        Calc.addActionListener(new MDIFormTP_Resort.Calc_ActionListener());
        JMI_CropImg.addActionListener(new MDIFormTP_Resort.CropImg_ActionListener());
        RemoteAccess.addActionListener(null);

        // Log viewers for logins, password changes and events, each sized to the screen less 40 by
        // 180.
        JMI_LoginLog.addActionListener(new MDIFormTP_Resort.LoginLog_Reports_ActionListener());
        JMI_Pwd_Change.addActionListener(new MDIFormTP_Resort.PwdLog_Reports_ActionListener());
        EventViewer.addActionListener(new MDIFormTP_Resort.EventViewer_Reports_ActionListener());
        // Runs last, after the listeners are in place and the labels exist. If the demo check
        // finds the licence has run out, it shows a dialog and calls System.exit before main ever
        // makes the frame visible.
        expiry();
    }
    
    
    /**
     * Demo-licence check. It acts only when Global.COM_Name matches one fixed demo company name;
     * for every other company it does nothing. It computes two expiration moments, each fifty days
     * after a date read from the database, and ends the process if the current time has reached
     * either one.
     */
    private void expiry() {

        
        try {
            // matches() treats the literal as a regular expression over the whole name. A name
            // with extra spaces or different letter case therefore skips the check entirely.
            if (Global.COM_Name.matches("Infine Solutions Demo")) {
                lbl_Expiry.setVisible(true);
                // Fallback kept if no row comes back. The query substitutes the same literal
                // through isnull when MIN finds nothing, so sDate1 is normally replaced.
                String sDate1 = "2025-03-31 00:00:00.000";
                String ExpireDate;

                // The company id is concatenated into the SQL text. MIN over the matching rows
                // yields a single value, and isnull turns a NULL result, from no rows or only NULL
                // dates, into the fixed default.
                InfineLib.sql = "select isnull(MIN(CurrentDate) ,'2025-03-31 00:00:00.000') as CurrentDate from Company where CompanyId='" + Global.COM_ID + "'    ";
                System.out.println("expiry Company=" + InfineLib.sql); 
                // Runs on the connection this constructor opened. InfineLib.sql is a shared static
                // buffer, so the next query built in this method overwrites the text it holds.
                ResultSet rs1 = con.connection.createStatement().executeQuery(InfineLib.sql);
                // With one aggregate row the loop runs once. If several rows came back, sDate1
                // would keep the last one.
                while (rs1.next()) {
                    sDate1 = rs1.getString("CurrentDate");
                    System.out.println(sDate1);
                }
                // The pattern covers only the date part. DateFormat.parse(String) stops once the
                // pattern is satisfied and ignores the trailing time text, so the result is local
                // midnight of that day.
                Date date = new SimpleDateFormat("yyyy-MM-dd").parse(sDate1);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                // Adds 50 * 24 = 1200 hours, which is fifty days counted as elapsed hours. A
                // stored date on the 1st of a month therefore expires fifty days after that
                // midnight.
                cal.add(Calendar.HOUR, 50*24);

                // A second blink timer, local to this method, switches the expiry label between
                // red and white each second. Once started, a Swing Timer stays referenced by the
                // timer queue, so it keeps running after the method returns.
                Timer timerLB = new Timer(1000, new InfineLib.LbBlink(lbl_Expiry, Color.RED, Color.white));
                timerLB.start();
                Date expirationDate = cal.getTime();
                // Date.toString prints the moment in the default time zone's long form, so the
                // label shows a full timestamp with weekday and zone.
                lbl_Expiry.setText("Expiration Date : " + expirationDate);

                // One clock reading serves both comparisons in this method, so both checks judge
                // the same instant.
                Date SystemTime = new Date();

                System.out.println(expirationDate + " expirationDate ");
                System.out.println(SystemTime + " SystemTime ");

                System.out.println("SystemTime.compareTo(expirationDate)=" + SystemTime.compareTo(expirationDate));
                // compareTo returns 0 at the exact millisecond and a positive value after it. Both
                // branches show the same dialog and exit, so reaching the expiration moment counts
                // as expired. Only a negative result, an instant before expiration, lets startup
                // continue.
                if (SystemTime.compareTo(expirationDate) == +0) {
                    System.out.println(" = Zero ");
                    JOptionPane.showMessageDialog(this, "Demo expired contact vendor....", "Demo", JOptionPane.ERROR_MESSAGE);
                    System.exit(0);
                } else if (SystemTime.compareTo(expirationDate) > +0) {
                    System.out.println(" > Zero " + SystemTime.compareTo(expirationDate));
                    JOptionPane.showMessageDialog(this, "Demo expired contact vendor....", "Demo", JOptionPane.ERROR_MESSAGE);
                    System.exit(0);
                } else if (SystemTime.compareTo(expirationDate) < +0) {

                    System.out.println(" < Zero " + SystemTime.compareTo(expirationDate));

                }
                // The second check reads the smallest ExpiryDate for the company from Company_Reg,
                // with the same isnull default used in the first query.
                InfineLib.sql = "select isnull(MIN(ExpiryDate) ,'2025-03-31 00:00:00.000') as ExpiryDate, isnull(MIN(cast(CurrentDate as varchar)) ,'2025-03-31 00:00:00.000') as  CurrentDate from Company_Reg  where CompanyId='" + Global.COM_ID + "'    ";
                System.out.println("Expiry Company_Reg ExpiryDate =" + InfineLib.sql);

                 // Cleared before the query. Both branches below assign it before it is parsed.
                 ExpireDate = "";
                ResultSet rs = con.connection.createStatement().executeQuery(InfineLib.sql);
               
                // This rs.next() call already moves onto the first row. The do-while therefore
                // reads that row before advancing again, instead of skipping it, and keeps the
                // last ExpiryDate it sees.
                if (!rs.next()) {
                    System.out.println("ResultSet in empty in Java");
                    DateFormat dateFormat = new SimpleDateFormat("yyyy-mm-dd hh:mm:ss");
                    ExpireDate = dateFormat.format(SystemTime);
                } else {
                    do {
                        ExpireDate = rs.getString("ExpiryDate");
                        System.out.println(ExpireDate);
                    } while (rs.next());
                }

                // This pattern needs a date, a 24-hour time and a fractional-second part. If the
                // text does not fit, parse throws ParseException; the catch below shows its
                // message, and the frame is still built because the exception never leaves this
                // method.
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.S").parse(ExpireDate);
                cal = Calendar.getInstance();
                cal.setTime(date);
                // Again adds fifty days, as 1200 hours, to the stored expiry. The process
                // therefore exits only once fifty days have passed after the ExpiryDate recorded
                // for the company.
                cal.add(Calendar.HOUR, 50*24);

                expirationDate = cal.getTime();

                System.out.println("expirationDate " + expirationDate);

                // The same three-way decision as the first check, applied to the registration
                // expiry. Either check alone can end the process.
                if (SystemTime.compareTo(expirationDate) == +0) {
                    System.out.println("Schedule = Zero ");
                    JOptionPane.showMessageDialog(this, "Demo expired contact vendor....", "Demo", JOptionPane.ERROR_MESSAGE);
                    System.exit(0);
                } else if (SystemTime.compareTo(expirationDate) > +0) {
                    System.out.println("Schedule > Zero " + SystemTime.compareTo(expirationDate));
                    JOptionPane.showMessageDialog(this, "Demo expired contact vendor....", "Demo", JOptionPane.ERROR_MESSAGE);
                    System.exit(0);
                } else if (SystemTime.compareTo(expirationDate) < +0) {

                    System.out.println("Schedule < Zero " + SystemTime.compareTo(expirationDate));

                }
            }
        } catch (Exception ex) {
            // Any failure lands here: a failed query, a null company name, or a date that does not
            // parse. The message is shown and the method returns, so the rest of the demo check is
            // skipped for this run and startup goes on.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }
    /**
     * Builds the header a tab shows in place of its title: a transparent, left-aligned row with a
     * blue serif label carrying the icon, followed by a RoundButton marked x. The button removes
     * the given panel from the given tab pane. Because it works from the panel, not from an index,
     * it still closes the right tab after other tabs have closed and indices have shifted.
     */
    private static JPanel getTitlePanel(final JTabbedPane tabbedPane, final JPanel panel, final String title, final Icon icon) {

        final JPanel titlePanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        // Transparent, so the tab's own background shows behind the label and the button.
        titlePanel.setOpaque(false);
        JLabel titleLbl = new JLabel(title);
        titleLbl.setFont(new java.awt.Font("Serif", Font.PLAIN, 17));
        titleLbl.setForeground(Color.BLUE);
        // A JLabel is not opaque by default, so this background colour is not painted; what shows
        // is the blue foreground.
        titleLbl.setBackground(Color.WHITE);

        titleLbl.setIcon(icon);
        titleLbl.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));

        titlePanel.add(titleLbl);

        titlePanel.setForeground(Color.WHITE);

        final JButton closeButton = new RoundButton("x");

        closeButton.setBackground(Color.WHITE);
        closeButton.setBorder(BorderFactory.createEmptyBorder());
        closeButton.setToolTipText("<html><b><font color=red>Close</font></b></html>");
        
        // Uses mouseClicked, not an ActionListener, so the tab closes only on a mouse click; press
        // and release must both land on the button. Activating the button from the keyboard does
        // not close the tab.
        closeButton.addMouseListener(new MouseAdapter() {

            public void mouseClicked(MouseEvent e) {
                // remove(Component) drops the tab whose content is this panel. If that tab was
                // already closed, for example with Escape, the call finds no matching tab and
                // changes nothing.
                tabbedPane.remove(panel);
            }

            public void mouseEntered(MouseEvent evt) {

                // The button turns red while the pointer is over it and goes back to white when
                // the pointer leaves.
                closeButton.setBackground(new Color(255, 51, 51));
            }

            public void mouseExited(MouseEvent evt) {

                closeButton.setBackground(Color.WHITE);
            }
        });

        titlePanel.add(closeButton);
        return titlePanel;
    }

    /**
     * Builds the first tab: a JDesktopPane with a scaled background image, the status labels and
     * the Escape-key handling. It then puts the tab pane into Global.panel on the frame and
     * starts the clock.
     */
    private void desktopPane() {

        // getResource returns null when the image is not on the classpath. The ImageIcon(URL)
        // constructor then throws, and since desktopPane has no catch, that would stop the frame
        // from being built.
        ImageIcon imageIcon = new ImageIcon(getClass().getResource("/Images/Bg.gif"));
        final Image image = imageIcon.getImage();
        // Anonymous JDesktopPane subclass. On every repaint it draws the image stretched to the
        // pane's current width and height, so the background scales with the window.
        Global.theDesktop = new JDesktopPane() {

            protected void paintComponent(Graphics grphcs) {
                super.paintComponent(grphcs);
                grphcs.drawImage(image, 0, 0, getWidth(), getHeight(), this);
                Toolkit.getDefaultToolkit().getScreenSize();
            }
        };

        String space = "                   ";
        String space2 = "      ";
        // Global.panel becomes the frame's centre component and holds the tab pane. It is a static
        // in Global, shared with any code that reads it.
        Global.panel = new JPanel(new BorderLayout());

        Global.panel.setBorder(new TitledBorder(""));

        // Must come after Global.theDesktop is created, because setJLabel adds its labels to it.
        setJLabel();
        // The desktop becomes tab 0. The Escape handler below treats index 0 as this startup page,
        // so every other tab has to be added after it.
        tabbedPane.add(Global.theDesktop);

        tabbedPane.setBackground(InfineLib.light_blue);
        // The listener receives keys only while the tab pane itself has focus, for example after a
        // click on a tab header. While a field inside a panel has focus, that field gets the key
        // instead.
        tabbedPane.addKeyListener(new KeyAdapter() {

            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {

                    System.out.println("tabbedPane.getSelectedIndex() " + tabbedPane.getSelectedIndex());

                    // Escape on the startup tab asks whether to exit and ends the process on yes.
                    // On any other tab it closes that tab with no confirmation, so this key never
                    // removes the startup tab.
                    if (tabbedPane.getSelectedIndex() == 0) {
                        int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Exit ?", "- Exit -", JOptionPane.YES_NO_OPTION,
                                JOptionPane.QUESTION_MESSAGE);
                        if (Update_response == JOptionPane.YES_OPTION) {
                            System.exit(0);
                        }
                    } else {

                        // Looks up the selected tab's content and removes it by component.
                        // JTabbedPane then moves the selection to a neighbouring tab.
                        tabbedPane.remove(tabbedPane.getComponentAt(tabbedPane.getSelectedIndex()));
                    }
                }

            }

        });

        Global.panel.setBackground(InfineLib.light_blue);
        JButton tabCloseButton = new JButton("X");

        tabCloseButton.setActionCommand("" + tabCounter);
        // The startup tab gets a plain label as its header, with no close button. Menu tabs get
        // theirs from getTitlePanel, so this tab cannot be closed with the mouse.
        JPanel pnl = new JPanel();
        pnl.setOpaque(false);
        JLabel lbl = new JLabel("Startup Page");
        pnl.add(lbl);

        // getTabCount() - 1 is 0 at this point: the desktop tab just added.
        tabbedPane.setTabComponentAt(tabbedPane.getTabCount() - 1, pnl);
        tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
        // tabCounter is non-zero from here on, which is what the listeners test before fitting a
        // close-button header.
        tabCounter = 1;
        // The frame's content pane uses BorderLayout, and add without a constraint puts
        // Global.panel in the centre. It fills whatever space the toolbar that main adds at the
        // top leaves free.
        Global.panel.add(tabbedPane);

        add(Global.panel);

        // The clock starts only once its label is on the desktop. With no initial delay, the time
        // shows at once.
        Run_Timer();

    }

    /**
     * Creates the company, financial-year and user labels from Global and places them with
     * absolute bounds on the desktop. A JDesktopPane has no layout manager, so setBounds alone
     * decides where each label shows.
     */
    private void setJLabel() {
        try {
            lblGComName = new JLabel("Company Name");
            lblFromDate = new JLabel("Finyear  From ");

            lblToDate = new JLabel("Finyear  To");
            lblGUserName = new JLabel("User Name");

            // Values are read once, during construction. Later changes to these Global fields do
            // not update the labels.
            lbl_ComName = new JLabel(": " + Global.COM_Name + "  " + Global.COM_ID);
            // The financial-year bounds are shown as Global holds them, with no formatting applied
            // here.
            lbl_From = new JLabel(": " + Global.FIN_Date_From);
            lbl_To = new JLabel(": " + Global.FIN_Date_to);
            lbl_UserName = new JLabel(": " + Global.UNAME);

            lblFromDate.setFont(Global.MenuFont);
            lblToDate.setFont(Global.MenuFont);
            lblGComName.setFont(Global.MenuFont);

            lblGUserName.setFont(Global.MenuFont);
            lbl_UserName.setFont(Global.MenuFont);

            lbl_ComName.setFont(Global.MenuFont);
            lbl_From.setFont(Global.MenuFont);
            lbl_To.setFont(Global.MenuFont);

            lblFromDate.setForeground(Color.white);
            lblToDate.setForeground(Color.white);
            lblGComName.setForeground(Color.white);
            lblGUserName.setForeground(Color.white);
            lbl_UserName.setForeground(Color.white);
            lbl_ComName.setForeground(Color.white);
            lbl_From.setForeground(Color.white);
            lbl_To.setForeground(Color.white);

            BorderFactory.createLineBorder(Color.black);
            BorderFactory.createEtchedBorder(EtchedBorder.RAISED);
            BorderFactory.createEtchedBorder(EtchedBorder.LOWERED);
            BorderFactory.createRaisedBevelBorder();
            BorderFactory.createLoweredBevelBorder();
            BorderFactory.createEmptyBorder();

            lbl_DateTime.setFont(Global.MenuFont);
            // lbl_DateTime has two timers: this one switches its colour between pink and white,
            // and Run_Timer rewrites its text. Both fire once a second.
            timerLB = new javax.swing.Timer(1000, new InfineLib.LbBlink(lbl_DateTime, Color.PINK, Color.white));
            timerLB.start();

            // These positions are offsets from Global.Moniter_Width and Moniter_Height, which
            // main sets to the screen size before the constructor runs. On a 1920 by 1080 screen,
            // the date-time label sits at x 1554, y 272, and the expiry label at x 1554, y 290.
            lbl_DateTime.setBounds(Global.Moniter_Width - 366, Global.Moniter_Height - 808, 250, 100);
            // Same x as the clock and 18 pixels lower, so the expiry text sits directly under the
            // date and time.
            lbl_Expiry.setBounds(Global.Moniter_Width - 366, Global.Moniter_Height - 790, 350, 100);
            // The caption column starts 150 pixels left of the value column (516 versus 366 from
            // the right edge), and rows step down 30 pixels. On a 1920 by 1080 screen the captions
            // sit at x 1404 and the values at x 1554. The company row is at y 762 and the user row
            // at y 852.
            lblGComName.setBounds(Global.Moniter_Width - 516, Global.Moniter_Height - 318, 150, 100);

            lblFromDate.setBounds(Global.Moniter_Width - 516, Global.Moniter_Height - 288, 150, 100);
            lblToDate.setBounds(Global.Moniter_Width - 516, Global.Moniter_Height - 258, 150, 100);
            lblGUserName.setBounds(Global.Moniter_Width - 516, Global.Moniter_Height - 228, 150, 100);

            // Value labels are wider than captions, 300 to 400 pixels, which leaves room for long
            // company names before the text is clipped.
            lbl_ComName.setBounds(Global.Moniter_Width - 366, Global.Moniter_Height - 318, 400, 100);
            lbl_From.setBounds(Global.Moniter_Width - 366, Global.Moniter_Height - 288, 300, 100);
            lbl_To.setBounds(Global.Moniter_Width - 366, Global.Moniter_Height - 258, 300, 100);
            lbl_UserName.setBounds(Global.Moniter_Width - 366, Global.Moniter_Height - 228, 300, 100);

            if (Global.isDealerImg == 1) {
            }

            // Each label shows at the spot its setBounds gave it. The desktop's paintComponent
            // draws the background image beneath them.
            Global.theDesktop.add(lblGComName);
            Global.theDesktop.add(lblGUserName);

            Global.theDesktop.add(lblFromDate);
            Global.theDesktop.add(lblToDate);
            Global.theDesktop.add(lbl_ComName);
            Global.theDesktop.add(lbl_DateTime);
            Global.theDesktop.add(lbl_Expiry);
            Global.theDesktop.add(lbl_From);
            Global.theDesktop.add(lbl_To);
            Global.theDesktop.add(lbl_UserName);

        } catch (Exception ex) {
            // Labels added before a failure stay on the desktop and later ones are skipped. The
            // error is shown as a dialog and startup continues.
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }

    }

    /**
     * Starts a one-second Swing Timer that rewrites lbl_DateTime with the current time. Swing
     * timers fire on the event dispatch thread, so setting the label text from the listener needs
     * no extra hand-off.
     */
    private void Run_Timer() {
        try {
            // Create a formatter for date/time
            DateFormat timeFormat = new SimpleDateFormat("dd-MMMM-yyyy HH:mm:ss");

            // Create a timer action listener
            ActionListener timerListener = new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Format the current date/time and display it
                    Date date = new Date();
                    time = timeFormat.format(date);

                    lbl_DateTime.setText(time);

                }
            };

            // Create and start the timer
            Timer timer = new Timer(1000, timerListener);

            // A zero initial delay fires the first tick at once, so the label is not blank for the
            // first second.
            timer.setInitialDelay(0);
            timer.start();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Applies the menu font to the top-level menus and adds them to the static bar, left to right:
     * Main, Master, Accounts, Resorts, Reports, More, SMS, PayRoll, Settings, Tools, Help.
     */
    private void AddMenu() {
        addMain.setFont(Global.MenuFont);
        addMaster.setFont(Global.MenuFont);
        addAccounts.setFont(Global.MenuFont);
        addMore.setFont(Global.MenuFont);
        addResorts.setFont(Global.MenuFont);
        
        addSettings.setFont(Global.MenuFont);
        addTools.setFont(Global.MenuFont);
        addHelp.setFont(Global.MenuFont);
        addReports.setFont(Global.MenuFont);
        addSMS.setFont(Global.MenuFont);
        addPayRoll.setFont(Global.MenuFont);
        addGatePass.setFont(Global.MenuFont);

        bar.add(addMain);
        bar.add(addMaster);
        bar.add(addAccounts);
        bar.add(addResorts);

        bar.add(addReports);
        bar.add(addMore);
        bar.add(addSMS);
        bar.add(addPayRoll);
        bar.add(addSettings);
        bar.add(addTools);
        bar.add(addHelp);

        // The bar's yellow background sits behind the menu titles. The look and feel that main
        // applies later paints the bar and may change how this colour shows.
        bar.setBackground(Color.yellow);

    }

    /**
     * Fills the Main menu with Login, Logout, Finyear, Opening Balance and Exit, each with an icon
     * from /Images. A missing icon makes the ImageIcon constructor throw, which stops
     * construction, since these builders have no catch.
     */
    private void addMain_MenuItem() {

        Login.setFont(Global.MenuFont);
        Logout.setFont(Global.MenuFont);
        Finyear.setFont(Global.MenuFont);
        Company.setFont(Global.MenuFont);
        OpeningBalance.setFont(Global.MenuFont);
        Exit.setFont(Global.MenuFont);

        Login.setIcon(new ImageIcon(getClass().getResource("/Images/Login.png")));
        Logout.setIcon(new ImageIcon(getClass().getResource("/Images/Logout.png")));
        Finyear.setIcon(new ImageIcon(getClass().getResource("/Images/Finyear.png")));
        Company.setIcon(new ImageIcon(getClass().getResource("/Images/Company.png")));

        Exit.setIcon(new ImageIcon(getClass().getResource("/Images/Exit.png")));
        OpeningBalance.setIcon(new ImageIcon(getClass().getResource("/Images/stocktransfer25x25.png")));

        // An accelerator fires the item's listener without opening the menu, so the Logout and
        // Exit shortcuts go straight to their confirmation dialogs.
        Login.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, 18));
        Logout.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, 34));
        Finyear.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F, 18));
        Company.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_C, 34));
        Exit.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_X, 34));

        addMain.add(Login);
        addMain.add(Logout);
        addMain.add(Finyear);
        addMain.add(OpeningBalance);
        addMain.add(Exit);

    }

    /**
     * The Master menu is filled only for company types 2, 3 and 23; otherwise it stays empty,
     * though AddMenu still puts it on the bar. Many items here get a font and icon whether or not
     * they are added.
     */
    private void addMaster_MenuItem() {
        JMI_Guest.setFont(Global.MenuFont);
        
        Agent.setFont(Global.MenuFont);
        Employee.setFont(Global.MenuFont);
        Holidays.setFont(Global.MenuFont);

        Admin.setFont(Global.MenuFont);
        User.setFont(Global.MenuFont);
        Pwd.setFont(Global.MenuFont);
        Privilege.setFont(Global.MenuFont);
        JMI_State.setFont(Global.MenuFont);
        JMI_Room.setFont(Global.MenuFont);
        JMI_MealsPlan.setFont(Global.MenuFont);
        
        JMI_Guest.setIcon(new ImageIcon(getClass().getResource("/Images/Customer.png")));
        JMI_MealsPlan.setIcon(new ImageIcon(getClass().getResource("/Images/MF_Type.png")));
        JMI_Room.setIcon(new ImageIcon(getClass().getResource("/Images/Reset.png")));
        JMI_State.setIcon(new ImageIcon(getClass().getResource("/Images/Committee25x25.png")));
        Agent.setIcon(new ImageIcon(getClass().getResource("/Images/Agent.png")));
        Employee.setIcon(new ImageIcon(getClass().getResource("/Images/Employee.png")));
        Holidays.setIcon(new ImageIcon(getClass().getResource("/Images/Holiday.png")));
        Admin.setIcon(new ImageIcon(getClass().getResource("/Images/administrator.png")));
        User.setIcon(new ImageIcon(getClass().getResource("/Images/User.png")));
        Pwd.setIcon(new ImageIcon(getClass().getResource("/Images/Pwd.png")));
        Privilege.setIcon(new ImageIcon(getClass().getResource("/Images/Privilege.png")));

        // F9, given as a key name string, opens the guest panel from anywhere in the frame.
        JMI_Guest.setAccelerator(KeyStroke.getKeyStroke("F9"));
        
        Agent.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, ActionEvent.ALT_MASK));
        Employee.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, ActionEvent.ALT_MASK));
        Holidays.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_H, ActionEvent.ALT_MASK));

        User.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_U, ActionEvent.ALT_MASK));
        JMI_Trade.setFont(Global.MenuFont);

        JMI_SetArea.setFont(Global.MenuFont);
        JMI_Religion.setFont(Global.MenuFont);
        JMI_Relation.setFont(Global.MenuFont);
        JMI_Designation.setFont(Global.MenuFont);
        JMI_Trade.setIcon(new ImageIcon(getClass().getResource("/Images/Sales.png")));
        JMI_SetArea.setIcon(new ImageIcon(getClass().getResource("/Images/Etc25x25.jpg")));
        JMI_Religion.setIcon(new ImageIcon(getClass().getResource("/Images/PosthumousRcpt.png")));
        JMI_Relation.setIcon(new ImageIcon(getClass().getResource("/Images/L_Type.png")));
        JMI_Designation.setIcon(new ImageIcon(getClass().getResource("/Images/etc25x25_1.png")));

        // Guest, Employee, State, Room and Meals Plan are added for these three type ids only. The
        // test reads Global.Com_Type_Id as it stood when the frame was built.
        if (Global.Com_Type_Id == 2 || Global.Com_Type_Id == 3 || Global.Com_Type_Id == 23) {
            addMaster.add(JMI_Guest);
            addMaster.add(Employee);
            addMaster.add(JMI_State);
            addMaster.add(JMI_Room);
            addMaster.add(JMI_MealsPlan);

            // Users 1 and 2 pass every admin check outright. Other users need Global.menu_view to
            // allow the Admin form and then each sub-item on its own. A user allowed Admin but
            // none of the three items still sees an empty Admin submenu.
            if (Global.USR_ID == 1 || Global.USR_ID == 2 || Global.menu_view(Global.Form_Admin)) {
                if (Global.USR_ID == 1 || Global.USR_ID == 2 || Global.menu_view(Global.Form_User)) {
                    Admin.add(User);
                }
                if (Global.USR_ID == 1 || Global.USR_ID == 2 || Global.menu_view(Global.Form_Privilege)) {
                    Admin.add(Privilege);
                }
                if (Global.USR_ID == 1 || Global.USR_ID == 2 || Global.menu_view(Global.Form_Password)) {
                    Admin.add(Pwd);
                }
                addMaster.add(Admin);
            }
        }
    }

    /**
     * Styles the Accounts items and builds three submenus. The names with a v prefix are the
     * submenus and their entries; AcSetting is the only plain item added at the top level.
     */
    private void addAccounts_MenuItem() {

        Voucher.setFont(Global.MenuFont);
        AcSetting.setFont(Global.MenuFont);
        AcReports.setFont(Global.MenuFont);
        vVoucher.setFont(Global.MenuFont);
        vReceipt.setFont(Global.MenuFont);
        vPayment.setFont(Global.MenuFont);
        vJournal.setFont(Global.MenuFont);
        vContra.setFont(Global.MenuFont);
        vDeposit.setFont(Global.MenuFont);
        vWithDraw.setFont(Global.MenuFont);
        vAsset.setFont(Global.MenuFont);
        vSales.setFont(Global.MenuFont);
        vPurchase.setFont(Global.MenuFont);

        vVoucher.setIcon(new ImageIcon(getClass().getResource("/Images/Vouchers.png")));
        vReceipt.setIcon(new ImageIcon(getClass().getResource("/Images/C_Rcpt.png")));
        vPayment.setIcon(new ImageIcon(getClass().getResource("/Images/C_Divident.png")));
        vJournal.setIcon(new ImageIcon(getClass().getResource("/Images/MF.png")));
        vContra.setIcon(new ImageIcon(getClass().getResource("/Images/Bank25x25.png")));
        vDeposit.setIcon(new ImageIcon(getClass().getResource("/Images/Deposit.png")));
        vWithDraw.setIcon(new ImageIcon(getClass().getResource("/Images/Withdraws.png")));
        vAsset.setIcon(new ImageIcon(getClass().getResource("/Images/Asset25x25.png")));
        vSales.setIcon(new ImageIcon(getClass().getResource("/Images/Sales.png")));
        vPurchase.setIcon(new ImageIcon(getClass().getResource("/Images/Purchase.png")));

        Voucher.setIcon(new ImageIcon(getClass().getResource("/Images/Vouchers.png")));
        AcSetting.setIcon(new ImageIcon(getClass().getResource("/Images/Ac_Settings.png")));
        AcReports.setIcon(new ImageIcon(getClass().getResource("/Images/Ac_Reports.png")));

        // AcSetting and AcReports use the modifier value 35, the same as Printer and Barcode in
        // the Settings menu, so these shortcuts share one modifier combination.
        Voucher.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_V, ActionEvent.ALT_MASK));
        AcSetting.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, 35));
        AcReports.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, 35));

        if (Global.COM_Name.matches("AutoZone Trading & Contracting W.L.L.")) {

        }

        // Receipts, payments and journals go into the Voucher submenu, deposit and withdraw into
        // Contra(Bank), and asset purchase and sale into Asset. Those three submenus and A/c
        // Setting are what the Accounts menu shows.
        vVoucher.add(vReceipt);
        vVoucher.add(vPayment);
        vVoucher.add(vJournal);

        vContra.add(vDeposit);
        vContra.add(vWithDraw);

        vAsset.add(vPurchase);
        vAsset.add(vSales);

        addAccounts.add(vVoucher);
        addAccounts.add(vContra);
        addAccounts.add(vAsset);
        addAccounts.add(AcSetting);

    }

    /**
     * Backup, Calc and Crop Image go into Tools. EventViewer is styled here as well, and
     * addHelp_MenuItem places it in the Help menu.
     */
    private void addTools_MenuItem() {
        Backup.setFont(Global.MenuFont);
        Calc.setFont(Global.MenuFont);
        JMI_CropImg.setFont(Global.MenuFont);
        EventViewer.setFont(Global.MenuFont);
        RemoteAccess.setFont(Global.MenuFont);
        Currency.setFont(Global.MenuFont);

        Backup.setIcon(new ImageIcon(getClass().getResource("/Images/Backup.png")));
        Calc.setIcon(new ImageIcon(getClass().getResource("/Images/MF.png")));
        JMI_CropImg.setIcon(new ImageIcon(getClass().getResource("/Images/Crop25x25.png")));
        Currency.setIcon(new ImageIcon(getClass().getResource("/Images/Manufacturing.png")));

        // F12 and F11 are plain function keys with no modifier. They open the backup panel and the
        // calculator.
        Backup.setAccelerator(KeyStroke.getKeyStroke("F12"));
        Calc.setAccelerator(KeyStroke.getKeyStroke("F11"));

        addTools.add(Backup);
        addTools.add(Calc);
        addTools.add(JMI_CropImg);
    }

    private void addSettings_MenuItem() {
        Printer.setFont(Global.MenuFont);
        Barcode.setFont(Global.MenuFont);
        JMI_Settings.setFont(Global.MenuFont);

        Printer.setIcon(new ImageIcon(getClass().getResource("/Images/Printer_Settings.png")));
        Barcode.setIcon(new ImageIcon(getClass().getResource("/Images/Barcode.png")));
        JMI_Settings.setIcon(new ImageIcon(getClass().getResource("/Images/Manufacturing.png")));

        Printer.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_P, 35));
        Barcode.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_B, 35));

        // For company type 12 the Settings menu stays empty but stays on the bar.
        if (Global.Com_Type_Id != 12) {
            addSettings.add(Printer);
            addSettings.add(Barcode);
            addSettings.add(JMI_Settings);
        }

    }

    /**
     * Room Status and Room Settings get a font and icon, but only Room Billing goes into the
     * Resorts menu.
     */
    private void addResorts_MenuItem() {
        JMI_Room_Billing.setFont(Global.MenuFont);
        JMI_Room_Status.setFont(Global.MenuFont);
        JMI_Room_Settings.setFont(Global.MenuFont);

        JMI_Room_Status.setIcon(new ImageIcon(getClass().getResource("/Images/Ac_Reports.png")));
        JMI_Room_Settings.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));
        JMI_Room_Billing.setIcon(new ImageIcon(getClass().getResource("/Images/GL_Rcpt.png")));

        addResorts.add(JMI_Room_Billing);
    }

    /**
     * Sets fonts and icons on the three restaurant items. This method does not add them to any
     * menu.
     */
    private void addRestaurant_MenuItem() {
        JMI_H_Billing.setFont(Global.MenuFont);
        JMI_H_Item.setFont(Global.MenuFont);
        JMI_H_Settings.setFont(Global.MenuFont);

        JMI_H_Item.setIcon(new ImageIcon(getClass().getResource("/Images/Item.png")));
        JMI_H_Billing.setIcon(new ImageIcon(getClass().getResource("/Images/Sales.png")));
        JMI_H_Settings.setIcon(new ImageIcon(getClass().getResource("/Images/Manufacturing.png")));

    }

    /**
     * Help menu order, top to bottom: Login Log, Password Log, Event Viewer, Contents, About.
     */
    private void addHelp_MenuItem() {
        JMI_About.setFont(Global.MenuFont);
        JMI_Contents.setFont(Global.MenuFont);
        EventViewer.setFont(Global.MenuFont);
        JMI_LoginLog.setFont(Global.MenuFont);
        JMI_Pwd_Change.setFont(Global.MenuFont);

        JMI_About.setIcon(new ImageIcon(getClass().getResource("/Images/About_Us.png")));
        JMI_Contents.setIcon(new ImageIcon(getClass().getResource("/Images/Help.png")));
        EventViewer.setIcon(new ImageIcon(getClass().getResource("/Images/Ac_Reports.png")));
        JMI_LoginLog.setIcon(new ImageIcon(getClass().getResource("/Images/Ac_Reports.png")));
        JMI_Pwd_Change.setIcon(new ImageIcon(getClass().getResource("/Images/Ac_Reports.png")));

        addHelp.add(JMI_LoginLog);
        addHelp.add(JMI_Pwd_Change);
        addHelp.add(EventViewer);
        addHelp.add(JMI_Contents);
        addHelp.add(JMI_About);

    }

    /**
     * Audit Reports is the only item this builder puts in the Reports menu.
     */
    private void addReports_MenuItem() {

        AuditorReports.setFont(Global.MenuFont);
        Legder_Reports.setFont(Global.MenuFont);

        AuditorReports.setIcon(new ImageIcon(getClass().getResource("/Images/C_Reports.png")));

        addReports.add(AuditorReports);
    }

    /**
     * Called only for company type 12. It puts JMI_PayRoll in the PayRoll menu.
     */
    private void AddPayRoll() {

        JMI_PayRoll.setFont(Global.MenuFont);
        JMI_Staff_Attendance.setIcon(new ImageIcon(getClass().getResource("/Images/Time25x25.png")));
        JMI_PayRoll.setIcon(new ImageIcon(getClass().getResource("/Images/C_Rcpt.png")));
        addPayRoll.add(JMI_PayRoll);
    }

    class Login_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
        }
    }

    class LogOut_ActionListener implements ActionListener {

        /**
         * Logout asks for confirmation, then ends the whole process with System.exit(0) on yes. It
         * does not go back to a login screen, and the automatic backup from the Exit handler is
         * not taken on this path.
         */
        public void actionPerformed(ActionEvent event) {
            try {

                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Logout?", "Logout", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    System.exit(0);
                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());

            }
        }
    }

    /**
     * Opens the new financial year panel in a tab. Most tab listeners follow these steps: build
     * the panel, give it a raised bevel, nest it in tab2 inside tab1 and make all three
     * transparent, check the tab limit, then add tab1 with a null title, fit a header from
     * getTitlePanel and select it.
     */
    class Finyear_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {

                NewFinYear Mitem = new NewFinYear();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab2.setSize(500, 200);
                // add(Component, Object) passes the colour to tab2's layout manager as a
                // constraint. A new JPanel uses FlowLayout, which places Mitem by order alone.
                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                // All three panels are made non-opaque, so whatever lies behind them shows
                // through.
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                // When this InfineLib check returns true, the handler returns before any tab is
                // added. The panel built above is then dropped, although its constructor has
                // already run.
                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                // addTab appends at the end, and the null title is covered at once by the custom
                // header.
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Finyear.png"));
                    // indexOfComponent finds the new tab by its content instead of assuming it is
                    // the last one.
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  FinYear  ", icon));
                    // The tab just appended is the last one, so getTabCount() - 1 selects it.
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                }
                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    class Company_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
        }
    }

    class Finyear_StockTransfer_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {

        }
    }

    /**
     * Opens the opening-balance transfer panel. Unlike the Finyear handler, it also sets the tab
     * title to the panel's class name once the header is fitted.
     */
    class Opening_Balance_Transfer_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {

                OpeningBalance_Transfer_Fin_Pnl Mitem = new OpeningBalance_Transfer_Fin_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab2.setSize(500, 200);
                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/stocktransfer25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Transfer Opening Balance  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    // setTitleAt changes only the stored title; what the tab shows is still the
                    // header from getTitlePanel. The class-name string can be read back with
                    // getTitleAt.
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "OpeningBalance_Transfer_Fin_Pnl");
                }
                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    class Finyear_OpeningBalance_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
        }
    }

    /**
     * Asks before exiting. On a yes, it may first take the automatic backup, then ends the
     * process.
     */
    class Exit_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                // Only the Yes button returns YES_OPTION. No, or closing the dialog, leaves the
                // application running.
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Exit?", "-Exit-", JOptionPane.YES_NO_OPTION,
                        JOptionPane.INFORMATION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    // A backup is taken only when AutoBkup is 1 and the host setting, trimmed,
                    // is exactly "localhost" under a whole-string regex match. A null host setting
                    // throws here and is caught below. Sessions on any other database host skip
                    // this block.
                    if (Global.AutoBkup == 1 && Global.localhost.trim().matches("localhost")) {

                        // AutoBkupTime is read as hour and minute separated by a colon; "22:30"
                        // gives part1 = 22 and part2 = 30. With no colon, parts[1] throws, and a
                        // non-number throws NumberFormatException. Either exception goes to the
                        // catch below, so the dialog shows the error and the process does not
                        // exit.
                        String[] parts = Global.AutoBkupTime.split(":");
                        int part1 = Integer.parseInt(parts[0]);
                        int part2 = Integer.parseInt(parts[1]);
                        System.out.println("part1- " + part1 + " part2-" + part2);
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Calendar.DAY_OF_WEEK, 9);
                        // Calendar is lenient by default, so an hour or minute outside the normal
                        // range rolls over into the next field instead of throwing.
                        calendar.set(Calendar.HOUR_OF_DAY, part1);
                        calendar.set(Calendar.MINUTE, part2);
                        calendar.set(Calendar.SECOND, 0);
                        Date time = calendar.getTime();
                        // The backup call that follows runs on the calling thread, here the event
                        // dispatch thread, so the window does not respond until it returns.
                        System.out.println("time " + time);
                        // The time is only printed. The backup runs here, before the exit below
                        // ends the process and, with it, any timer that would wait for that time.
                        new AutoBackUp().run();
                    }
                    // Reached on every yes answer, whether or not a backup was taken above.
                    System.exit(0);

                }

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

        }
    }

    /**
     * Guest panel, sized 40 pixels narrower and 180 shorter than the screen: 1880 by 900 on a 1920
     * by 1080 display. The limit check comes before Mitem is placed in tab2, so if it stops the
     * handler, the wrappers are simply dropped.
     */
    class Guest_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);
                Guest_pnl Mitem = new Guest_pnl();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }

                tab2.add(Mitem, InfineLib.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Guest  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    
    /**
     * Meals plan panel. Same sizing and step order as the guest handler, with its own icon and no
     * stored tab title.
     */
    class MealsPlan_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);
                MealsPlan_pnl Mitem = new MealsPlan_pnl();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }

                tab2.add(Mitem, InfineLib.light_blue);
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/MF_Type.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Meals Plan  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    
    /**
     * State panel. tab2 is sized 800 by 460, but tab1's FlowLayout lays tab2 out at its preferred
     * size, so that size holds only until the next layout.
     */
    class State_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);

                System.out.println("Global.Com_Type_Id =" + Global.Com_Type_Id);
                State_pnl Mitem = new State_pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                tab2.add(Mitem, InfineLib.light_blue);
                // The size is set after Mitem is added; layout happens later, when the tab is
                // shown.
                tab2.setSize(800, 460);

                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Committee25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Create State  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "State_pnl");
                }
                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    
    /**
     * Room panel, following the state handler's order: create the wrappers, add the panel, size
     * tab2, then check the limit.
     */
    class Room_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);

                System.out.println("Global.Com_Type_Id =" + Global.Com_Type_Id);
                Room_pnl Mitem = new Room_pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                tab2.add(Mitem, InfineLib.light_blue);
                tab2.setSize(800, 460);

                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tab1.add(tab2);
                tabbedPane.addTab(null, tab1);
                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Reset.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Room  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Room_pnl");
                }
                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Agent panel in a tab. tab2 is sized 920 by 630, and the header uses the Agent icon.
     */
    class Agent_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {

                Agent_Pnl Mitem = new Agent_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab2.setSize(920, 630);
                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Agent.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Agent Creation  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Agent_Pnl");

                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Trade name list in a tab, with tab2 sized 1000 by 450 and a stored title of Trade.
     */
    class Trade_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {

                Trade Mitem = new Trade();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/etc25x25_1.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Trade Name     ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Trade");

                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * User creation panel. Mitem and tab2 are both sized 900 by 350.
     */
    class User_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {

                User_Pnl Mitem = new User_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                Mitem.setSize(900, 350);
                tab2.setSize(900, 350);
                tab2.add(Mitem, InfineLib.light_blue);
                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                // tab1 is not opaque, so Swing does not paint this white background.
                tab1.setBackground(Color.WHITE);
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/User.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  User Creation  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "User_Pnl");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());

            }
        }
    }

    /**
     * Password reset panel in a tab, with tab2 sized 500 by 300.
     */
    class Pwd_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {

                Pwd_Reset_Pnl Mitem = new Pwd_Reset_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab2.setSize(500, 300);
                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Pwd.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  User Pwd Reset  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Pwd_Reset_Pnl");

                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Privilege panel, sized 50 narrower and 175 shorter than the screen: 1870 by 905 on a 1920 by
     * 1080 display.
     */
    class Privillage_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 50, dim.height - 175);

                Privilege_Pnl Mitem = new Privilege_Pnl();
                Mitem.setPreferredSize(dim);

                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Privilege.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Privilege  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Privilege_Pnl");

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    class Voucher_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {

        }
    }

    /**
     * Account settings panel, with tab2 sized 700 by 550 and the stored title AcSetting_Pnl.
     */
    class AcSettings_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {

                AcSetting_Pnl Mitem = new AcSetting_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab2.setSize(700, 550);
                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Settings.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  A/c Settings  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "AcSetting_Pnl");
                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Voucher report panel, sized the same way as the account settings tab.
     */
    class V_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {

                Voucher_Reports_Pnl Mitem = new Voucher_Reports_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab2.setSize(700, 550);
                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Voucher Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Voucher_Reports_Pnl");
                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

        }
    }

    /**
     * Receipt voucher panel, sized from the screen less 50 by 175. The preferred size is set after
     * the wrappers exist but before Mitem is added to tab2.
     */
    class vReceipt_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 50, dim.height - 175);
                vReceipt_Pnl Mitem = new vReceipt_Pnl();

                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                Mitem.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Rcpt.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Receipt  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "vReceipt_Pnl");
                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Payment voucher panel, built exactly like the receipt handler, with its own icon and stored
     * title.
     */
    class vPayment_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 50, dim.height - 175);
                vPayment_Pnl Mitem = new vPayment_Pnl();

                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                Mitem.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Divident.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Payment  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "vPayment_Pnl");
                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Journal panel. It calls setSize, not setPreferredSize, so the FlowLayout in tab2 lays it out
     * at whatever preferred size the panel reports for itself.
     */
    class vJournal_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 50, dim.height - 175);
                vJournal_Pnl_New Mitem = new vJournal_Pnl_New();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                Mitem.setSize(dim);
                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/MF.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Journal  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "vJournal_Pnl_New");
                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Bank deposit panel, sized from the screen less 50 by 175. The panel is constructed before
     * the screen size is read.
     */
    class vDeposit_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                Deposit_Pnl Mitem = new Deposit_Pnl();
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 50, dim.height - 175);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                Mitem.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Deposit.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Bank(Deposit)  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Deposit_Pnl");
                }
                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());

            }

        }
    }

    /**
     * Bank withdraw panel, the mirror of the deposit handler.
     */
    class vWithdraw_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                Withdraw_Pnl Mitem = new Withdraw_Pnl();
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 50, dim.height - 175);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                Mitem.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/Withdraws.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Bank(Withdraw)  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Withdraw_Pnl");
                }
                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());

            }
        }
    }

    /**
     * Area list in a tab, with tab2 sized 1000 by 450.
     */
    class Area_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {

                SetArea Mitem = new SetArea();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Etc25x25.jpg"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Area Creation  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "SetArea");

                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

        }
    }

    class Calendar_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {

        }
    }

    /**
     * Religion list in a tab, sized and wrapped like the area handler.
     */
    class Religion_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {

                Religion Mitem = new Religion();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/PosthumousRcpt.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Religion   ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Religion");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Relation list in a tab, with the same sizing as the religion handler.
     */
    class Relation_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {

                Relation Mitem = new Relation();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/L_Type.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Relation   ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Relation");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

        }
    }

    /**
     * Designation list in a tab. Its header reuses the Agent icon.
     */
    class Designation_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                Designation Mitem = new Designation();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Agent.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Designation   ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Designation");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

        }
    }

    /**
     * Grade list in a tab. Its header uses the PosthumousPymt icon.
     */
    class Grade_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                Grade Mitem = new Grade();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/PosthumousPymt.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Grade   ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Grade");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

        }
    }

    class SMS_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                SendToSMS Mitem = new SendToSMS();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab2.setSize(1000, 450);
                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/SMS25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  SMS ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "SendToSMS");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

        }
    }

    class PayRoll_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }

                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Rcpt.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  PayRoll   ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "PayRoll");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Stock summary panel. The raw screen size is logged before it is reduced by 40 by 180. Mitem
     * gets the reduced size as both preferred and actual size.
     */
    class Stock_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();

                System.out.println("dim.width-" + dim.width + " dim.height-" + dim.height);
                dim.setSize(dim.width - 40, dim.height - 180);

                Stock_Summary Mitem = new Stock_Summary();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);
                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                Mitem.setPreferredSize(dim);
                tab2.add(Mitem, InfineLib.light_blue);
                tab1.add(tab2);

                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Stock Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                }
                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Ledger report, sized to the screen less 40 by 180.
     */
    class Ledger_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                // School_Ledger for company type 12, Ledger for every other type. Each branch runs
                // its own limit check and wrapping, and the code after the branch adds the tab.
                if (Global.Com_Type_Id == 12) {
                    School_Ledger Mitem = new School_Ledger();
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                    Mitem.setSize(dim);

                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                        return;
                    }

                    tab2.add(Mitem, InfineLib.light_blue);
                    tab1.add(tab2);
                } else {
                    Ledger Mitem = new Ledger();
                    Mitem.setPreferredSize(dim);
                    Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                    Mitem.setSize(dim);

                    tab1.setOpaque(false);
                    tab2.setOpaque(false);
                    Mitem.setOpaque(false);

                    if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                        return;
                    }

                    tab2.add(Mitem, InfineLib.light_blue);
                    tab1.add(tab2);
                }

                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Ledger Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                }
                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Trial balance panel, sized to the screen less 40 by 180.
     */
    class Trial_Balance_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                Trial_Balance Mitem = new Trial_Balance();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }

                tab2.add(Mitem, InfineLib.light_blue);
                tab1.add(tab2);

                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Trial Balance  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                }
                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Profit and loss panel, built in the same order as the trial balance handler.
     */
    class Profit_Loss_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                Profit_Loss Mitem = new Profit_Loss();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }

                tab2.add(Mitem, InfineLib.light_blue);
                tab1.add(tab2);

                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Profit & Loss  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                }
                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Cash flow panel, built like the other financial reports.
     */
    class Cash_Flow_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                Cash_Flow Mitem = new Cash_Flow();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }

                tab2.add(Mitem, InfineLib.light_blue);
                tab1.add(tab2);

                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Cash Flow  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                }
                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Aging report panel, with the same sizing as the other financial reports.
     */
    class Aging_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                Aging_15_Gap_CrDr Mitem = new Aging_15_Gap_CrDr();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }

                tab2.add(Mitem, InfineLib.light_blue);
                tab1.add(tab2);

                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Aging Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                }
                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Balance sheet panel. The panel goes into its wrappers before the limit check, as in the
     * Finyear handler, not after it as in the other report handlers.
     */
    class Balance_Sheet_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();

                dim.setSize(dim.width - 40, dim.height - 180);

                Balance_Sheet Mitem = new Balance_Sheet();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                Mitem.setSize(dim);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                tab2.add(Mitem, InfineLib.light_blue);
                tab1.add(tab2);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {
                    Icon icon = new ImageIcon(getClass().getResource("/Images/C_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Balance Sheet  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the resort GST audit panel at screen size less 40 by 180. This is the handler for the
     * item that addReports_MenuItem puts in the Reports menu.
     */
    class I_Auditor_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                Auditor_GST_Reports_Resorts_Pnl Mitem = new Auditor_GST_Reports_Resorts_Pnl();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }

                tab2.add(Mitem, InfineLib.light_blue);
                tab1.add(tab2);

                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Audit Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * GST return audit panel, sized like the audit reports tab.
     */
    class I_Auditor_Return_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                Auditor_GST_Return_Reports Mitem = new Auditor_GST_Return_Reports();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }

                tab2.add(Mitem, InfineLib.light_blue);
                tab1.add(tab2);

                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Audit Return Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * GSTR-3B report panel, sized like the other audit reports.
     */
    class I_GSTR_3B_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                GSTR_3B_Reports Mitem = new GSTR_3B_Reports();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }

                tab2.add(Mitem, InfineLib.light_blue);
                tab1.add(tab2);

                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  GSTR-3B Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

        }
    }

    /**
     * Item-wise quantity audit panel, sized like the other audit reports.
     */
    class I_Item_Qty_Wise_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                Audit_GST_ItemWise_Reports Mitem = new Audit_GST_ItemWise_Reports();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }

                tab2.add(Mitem, InfineLib.light_blue);
                tab1.add(tab2);

                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Item Qty Wise Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

        }
    }

    /**
     * Moving-item pie chart panel, with its own pie chart icon on the header.
     */
    class I_Moving_Item_PieChart_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                Moving_Item_PieChart_Reports Mitem = new Moving_Item_PieChart_Reports();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }

                tab2.add(Mitem, InfineLib.light_blue);
                tab1.add(tab2);

                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/PieChart_25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Fast & Slow Moving Item Reports  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }
    
    /**
     * Room billing panel. Its width follows the screen less 40, but its height is fixed at 570:
     * 1880 by 570 on a 1920-wide screen, whatever the screen height.
     */
    class Room_Billing_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, 570);

                RoomBilling_Pnl Mitem = new RoomBilling_Pnl();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }

                tab2.add(Mitem, InfineLib.light_blue);
                tab1.add(tab2);

                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Room Billing  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                }
                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

        }
    }
    
    /**
     * Restaurant sales panel, with tab2 sized 1200 by 500 and the stored title R_Sales.
     */
    class Restaurant_Sales_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                R_Sales Mitem = new R_Sales();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab2.setSize(1200, 500);
                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Sales.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Sales  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "R_Sales");
                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Restaurant settings panel. tab2 gets no explicit size, so the panel's own preferred size
     * decides the tab layout.
     */
    class Restaurant_Settings_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                Restaurant_Settings_Pnl Mitem = new Restaurant_Settings_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Restaurant Settings  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Restaurant_Settings_Pnl");
                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Restaurant items panel, built like the settings handler above.
     */
    class Restaurant_Items_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {

            try {

                R_Items_Pnl Mitem = new R_Items_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);
                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Item.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Items  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "R_Items_Pnl");

                }

                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

        }
    }

    /**
     * Opens the manual database backup panel in a tab. It is separate from the automatic backup
     * the Exit handler may run.
     */
    class SqlDataBase_Bkup_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {

            try {

                BackUp_Pnl Mitem = new BackUp_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab2.setSize(500, 330);
                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Backup.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  DB Backup  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "BackUp_Pnl");

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Calculator panel in a tab, reached by the Calc item or F11.
     */
    class Calc_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {

            try {

                Calc_Pnl Mitem = new Calc_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab2.setSize(500, 330);
                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/MF.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Calculator  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens CropImage in a new tab, following the Finyear handler's steps.
     */
    class CropImg_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {

            try {

                CropImage Mitem = new CropImage();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab2.setSize(500, 330);
                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Crop25x25.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Crop Image  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * ConvertionNumberToWord_From_Item panel in a tab, with tab2 sized 1085 by 300.
     */
    class Currency_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {

            try {

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                ConvertionNumberToWord_From_Item Mitem = new ConvertionNumberToWord_From_Item();

                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                tab2.setSize(1085, 300);
                tab2.add(Mitem, InfineLib.light_blue);
                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Currency Convertion  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

        }
    }

    /**
     * Printer settings panel, with tab2 sized 850 by 450 and the stored title Printer_Pnl.
     */
    class PrintSettings_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {

            try {
                Printer_Pnl Mitem = new Printer_Pnl();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());
                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab2.setSize(850, 450);
                tab2.add(Mitem, InfineLib.light_blue);

                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }

                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Printer_Settings.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Printer Settings  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Printer_Pnl");
                }

                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

        }
    }

    class BarcodePrint_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {

            try {

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens Settings in a new tab, following the Finyear handler's steps.
     */
    class Settings_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {

            try {

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();
                Settings Mitem = new Settings();
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                tab2.setSize(1085, 300);
                tab2.add(Mitem, InfineLib.light_blue);
                tab1.add(tab2);

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);


                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }
                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Manufacturing.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Settings  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);
                    tabbedPane.setTitleAt(tabbedPane.getTabCount() - 1, "Settings");

                }
                tabCounter++;
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Opens the Reports_Reports content as a JInternalFrame on the startup desktop, not as a tab.
     * The tab limit and tabCounter do not apply, and each click adds another frame.
     */
    class Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                JInternalFrame internalframe;
                internalframe = new JInternalFrame();
                Reports_Reports bp = new Reports_Reports();
                // Only the content pane of the Reports_Reports instance is borrowed. The
                // instance's own window is never shown here.
                internalframe.setContentPane(bp.getContentPane());
                internalframe.setSize(400, 400);
                internalframe.setTitle("Reports");
                internalframe.setVisible(true);
                Global.theDesktop.add(internalframe);
                // setSelected and setMaximum can throw PropertyVetoException, which the catch
                // below reports.
                internalframe.setSelected(true);
                internalframe.setSelected(true);
                internalframe.moveToFront();
                // The frame is closable, so the user can dismiss it. It sits on Global.theDesktop,
                // the content of tab 0, so it is visible only while the startup tab is selected.
                internalframe.setClosable(true);
                internalframe.getContentPane().setBackground(InfineLib.light_blue);
                internalframe.setResizable(false);
                // Maximising fills the desktop and overrides the 400 by 400 size set above.
                internalframe.setMaximum(true);
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

        }
    }

    /**
     * Event viewer panel, sized to the screen less 40 by 180.
     */
    class EventViewer_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                EventViewer Mitem = new EventViewer();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }

                tab2.add(Mitem, InfineLib.light_blue);
                tab1.add(tab2);

                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Event Viewer  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                }

                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Login log panel, sized like the event viewer.
     */
    class LoginLog_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                LoginLog_Pnl Mitem = new LoginLog_Pnl();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }

                tab2.add(Mitem, InfineLib.light_blue);
                tab1.add(tab2);

                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Login Log  ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                }

                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Password log panel, sized like the login log.
     */
    class PwdLog_Reports_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                dim.setSize(dim.width - 40, dim.height - 180);

                Pwd_Log_Pnl Mitem = new Pwd_Log_Pnl();
                Mitem.setPreferredSize(dim);
                Mitem.setBorder(BorderFactory.createRaisedBevelBorder());

                JPanel tab1 = new JPanel();
                JPanel tab2 = new JPanel();

                tab1.setOpaque(false);
                tab2.setOpaque(false);
                Mitem.setOpaque(false);

                if (InfineLib.TabCount_GreaterThan_7(tabbedPane) == true) {
                    return;
                }

                tab2.add(Mitem, InfineLib.light_blue);
                tab1.add(tab2);

                tabbedPane.addTab(null, tab1);

                if (tabCounter != 0) {

                    Icon icon = new ImageIcon(getClass().getResource("/Images/Ac_Reports.png"));
                    tabbedPane.setTabComponentAt(tabbedPane.indexOfComponent(tab1), getTitlePanel(tabbedPane, tab1, "  Password Log ", icon));
                    tabbedPane.setSelectedIndex(tabbedPane.getTabCount() - 1);

                }
                tabCounter++;

            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * The screen size that main stored is overwritten with a fresh reading before About is built.
     * This matters if the display has changed since startup.
     */
    class AboutUs_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                Global.Moniter_Height = dim.height;
                Global.Moniter_Width = dim.width;
                About abt = new About();
                // About is its own top-level window, 656 by 620 and not resizable, centred on
                // screen by setLocationRelativeTo(null) and kept above other windows.
                abt.setSize(656, 620);
                abt.setTitle("About Us");
                abt.getContentPane().setBackground(InfineLib.light_blue);
                abt.setResizable(false);

                LookFeel.setLookFeel(abt, "nimbus");
                abt.setLocationRelativeTo(null);
                abt.setIconImage(new ImageIcon(getClass().getResource("/Images/InfineIcon.png")).getImage());
                abt.setAlwaysOnTop(true);
                abt.setVisible(true);
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }

        }
    }

    /**
     * Opens the file manager in its own JFrame, not a tab, so the tab limit and tabCounter do not
     * apply.
     */
    class FileManager_ActionListener implements ActionListener {

        public void actionPerformed(ActionEvent event) {
            try {
                Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
                Global.Moniter_Height = dim.height;
                Global.Moniter_Width = dim.width;

                JFrame f = new JFrame("FileMan");
                // Closing the file manager window releases that window alone; the application
                // goes on.
                f.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

                FileManager fileManager = new FileManager();
                f.setContentPane(fileManager.getGui());

                try {
                    // Icon files are looked up next to the FileManager class. If either is
                    // missing, ImageIO.read throws on the null URL and the empty catch leaves the
                    // default window icon.
                    URL urlBig
                            = fileManager.getClass().getResource("fm-icon-32x32.png");
                    URL urlSmall
                            = fileManager.getClass().getResource("fm-icon-16x16.png");
                    ArrayList<Image> images = new ArrayList<Image>();
                    images.add(ImageIO.read(urlBig));
                    images.add(ImageIO.read(urlSmall));
                    f.setIconImages(images);
                } catch (Exception ignore) {
                }

                // pack sizes the window from the GUI's preferred size, and setLocationByPlatform
                // lets the window system pick the position.
                f.pack();
                f.setLocationByPlatform(true);
                f.setVisible(true);
                // Runs once the window is visible, so its effect shows in a window that is already
                // on screen.
                fileManager.showRootFile();
            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
            }
        }
    }

    /**
     * Entry point. It records the screen size, builds the frame, which may exit during its demo
     * check, then sizes, styles and shows it.
     */
    public static void main(String args[]) {
        Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
        // These globals are assigned before the constructor places the desktop labels from them.
        Global.Moniter_Height = dim.height;
        Global.Moniter_Width = dim.width;
        MDIFormTP_Resort desktopFrame = new MDIFormTP_Resort();
        JToolBar toolbar = new JToolBar("Applications");
        JButton vocabulary = new JButton("Abc");

        // The frame is as wide as the screen and 40 pixels shorter: 1920 by 1040 on a 1920 by 1080
        // display. It opens at the default origin.
        desktopFrame.setSize(dim.width, dim.height - 40);

        LookFeel.setLookFeel(desktopFrame, "nimbus");
        // Gives the content pane the theme colour the constructor chose from the company id.
        desktopFrame.getContentPane().setBackground(InfineLib.light_blue);
        desktopFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // This second call replaces the DISPOSE_ON_CLOSE set just before, so closing the window
        // ends the JVM. The automatic backup in the Exit handler does not run on this path.
        desktopFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        // The toolbar is added at PAGE_START. desktopPane() has already added Global.panel to
        // the centre of the content pane.
        desktopFrame.add(toolbar, BorderLayout.PAGE_START);

        // Shown last, once size, look and feel and toolbar are in place.
        desktopFrame.setVisible(true);

    }
    /**
     * The bar and top-level menus are static and are created when the class loads. AddMenu decides
     * which menus go on the bar and in what order.
     */
    public static JMenuBar bar = new JMenuBar();
    public static JMenu addMain = new JMenu(" Main ");
    public static JMenu addMaster = new JMenu(" Master ");
    public static JMenu addAccounts = new JMenu(" Accounts ");
    public static JMenu addResorts = new JMenu(" Resorts ");
    
    public static JMenu addSMS = new JMenu(" SMS ");
    public static JMenu addPayRoll = new JMenu(" PayRoll ");
    public static JMenu addReports = new JMenu(" Reports ");
    public static JMenu addGatePass = new JMenu(" Gate Pass ");
    public static JMenu addSettings = new JMenu(" Settings ");
    public static JMenu addTools = new JMenu(" Tools ");
    public static JMenu addHelp = new JMenu(" Help ");
    public static JMenu addMore = new JMenu("   More...   ");

    /**
     * Static menu items. The constructor attaches their listeners, so every frame constructed adds
     * another listener to the same shared item.
     */
    public static JMenuItem Login = new JMenuItem("Login");
    public static JMenuItem Logout = new JMenuItem("Logout");
    public static JMenuItem Finyear = new JMenuItem("Finyear");
    public static JMenuItem OpeningBalance = new JMenuItem("Opening Balance");
    public static JMenuItem Company = new JMenuItem("Company");
    public static JMenuItem Exit = new JMenuItem("Exit");

    public static JMenuItem JMI_Guest = new JMenuItem("Guest");
    public static JMenuItem Agent = new JMenuItem("Agent");
    public static JMenuItem Employee = new JMenuItem("Employee");
    public static JMenuItem JMI_Trade = new JMenuItem("Trade Name");
    public static JMenuItem Holidays = new JMenuItem("Holidays");

    /**
     * A JMenu nested in Master. addMaster_MenuItem fills it and adds it only when the user passes
     * the admin checks.
     */
    public static JMenu Admin = new JMenu("Admin");
    public static JMenuItem User = new JMenuItem("User");
    public static JMenuItem Pwd = new JMenuItem("Password");
    public static JMenuItem Privilege = new JMenuItem("Privilege");

    /**
     * Voucher is a plain item with a listener. vVoucher, vContra and vAsset are submenus that
     * group the voucher, bank and asset entries in the Accounts menu.
     */
    public static JMenuItem Voucher = new JMenuItem("Voucher");
    public static JMenu vVoucher = new JMenu("Voucher");
    public static JMenuItem vReceipt = new JMenuItem("Receipt");
    public static JMenuItem vPayment = new JMenuItem("Payment");
    public static JMenuItem vJournal = new JMenuItem("Journal");

    public static JMenu vContra = new JMenu("Contra(Bank)");
    public static JMenuItem vDeposit = new JMenuItem("Deposit ");
    public static JMenuItem vWithDraw = new JMenuItem("WithDraw");

    public static JMenu vAsset = new JMenu("Asset");
    public static JMenuItem vPurchase = new JMenuItem("Asset Purchase");
    public static JMenuItem vSales = new JMenuItem("Asset Sales");

    public static JMenuItem AcSetting = new JMenuItem("A/c Setting");
    public static JMenuItem AcReports = new JMenuItem("Reports");

    /**
     * Audit report items, each with a handler wired in the constructor. AuditorReports is the one
     * placed in the Reports menu.
     */
    public static JMenuItem AuditorReports = new JMenuItem("Audit Reports");
    public static JMenuItem ReturnReports = new JMenuItem("Audit Return Reports");
    public static JMenuItem AuditGSTR_3BReports = new JMenuItem("GSTR-3B Reports");
    public static JMenuItem Audit_Item_Qty_Wise_Reports = new JMenuItem("Item Qty Wise Reports");
    public static JMenuItem Moving_Item_PieChart_Reports = new JMenuItem("Fast & Slow Moving Item Reports");

    /**
     * Financial report items, each with a handler wired in the constructor.
     */
    public static JMenuItem Stock_Reports = new JMenuItem("Stock Reports");
    public static JMenuItem Legder_Reports = new JMenuItem("Ledger");
    public static JMenuItem Cash_Flow = new JMenuItem("Cash Flow");
    public static JMenuItem Aging = new JMenuItem("Aging Reports");
    public static JMenuItem Trial_Balance = new JMenuItem("Trial Balance");
    public static JMenuItem PandL_Reports = new JMenuItem("Profit & Loss");
    public static JMenuItem BalanceSheet = new JMenuItem("Balance Sheet");

    public static JMenuItem Backup = new JMenuItem("Backup");
    public static JMenuItem Calc = new JMenuItem("Calc");
    public static JMenuItem JMI_CropImg = new JMenuItem("Crop Image");

    public static JMenuItem Printer = new JMenuItem("Printer");
    public static JMenuItem Barcode = new JMenuItem("Barcode");
    public static JMenuItem JMI_Settings = new JMenuItem("Settings");
    public static JMenuItem Currency = new JMenuItem("Currency Convertion");

    /**
     * Resort items. Room Billing is the one the Resorts menu holds.
     */
    public static JMenuItem JMI_Room_Billing = new JMenuItem("Room Billing");
    public static JMenuItem JMI_Room_Status = new JMenuItem("Room Status");
    public static JMenuItem JMI_Room_Settings = new JMenuItem("Room Settings");

    /**
     * Restaurant items with handlers for sales, settings and the item list.
     */
    public static JMenuItem JMI_H_Billing = new JMenuItem("Billing");
    public static JMenuItem JMI_H_Settings = new JMenuItem("Settings");
    public static JMenuItem JMI_H_Item = new JMenuItem("Item");

    public static JMenuItem EventViewer = new JMenuItem("Event Viewer");
    public static JMenuItem RemoteAccess = new JMenuItem("Remote Access");

    public static JMenuItem JMI_LoginLog = new JMenuItem("Login Log");
    public static JMenuItem JMI_Pwd_Change = new JMenuItem("Password Log");

    public static JMenuItem JMI_Contents = new JMenuItem("Contents");
    public static JMenuItem JMI_About = new JMenuItem("About");
    public static JMenuItem JMI_Reports = new JMenuItem("Reports");

    public static JMenuItem JMI_Prduct = new JMenuItem("Product");
    public static JMenuItem JMI_Medium = new JMenuItem("Courses");
    /**
     * Master list items whose handlers open their panels in tabs sized 1000 by 450.
     */
    public static JMenuItem JMI_SetArea = new JMenuItem("Area");
    public static JMenuItem JMI_Religion = new JMenuItem("Religion");
    public static JMenuItem JMI_Relation = new JMenuItem("Relation");
    public static JMenuItem JMI_SMS = new JMenuItem("SMS");
    public static JMenuItem JMI_Calender = new JMenuItem("Caleder");
    public static JMenuItem JMI_Designation = new JMenuItem("Designation");
    public static JMenuItem JMI_Appoiment_Type = new JMenuItem("Appoint Type");
    public static JMenuItem JMI_Grade = new JMenuItem("Grade ");

    /**
     * AddPayRoll gives JMI_Staff_Attendance an icon; JMI_PayRoll is the item it puts in the
     * PayRoll menu.
     */
    public static JMenuItem JMI_Staff_Attendance = new JMenuItem("Employee Attendance");
    public static JMenuItem JMI_PayRoll = new JMenuItem("PayRoll ");

    public static JMenuItem JMI_App_Rcpt_Reports = new JMenuItem("App Receipt Reports");
    public static JMenuItem JMI_App_Ledger = new JMenuItem("Combined Ledger Reports");
    public static JMenuItem JMI_Commission_Agent_Rpt = new JMenuItem("Agent Commission Reports");
  
    /**
     * Resort masters that addMaster_MenuItem puts in the Master menu for company types 2, 3 and
     * 23.
     */
    public static JMenuItem JMI_State = new JMenuItem("Create State");
    public static JMenuItem JMI_Room = new JMenuItem("Room");
    public static JMenuItem JMI_MealsPlan = new JMenuItem("Meals Plan");
}
