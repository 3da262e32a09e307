/*
 * Maintains rows of the MealsPlan table through a Swing form holding a code, a plan text, a rate
 * and an IGST percentage. Reset clears the form, proposes the next numeric code and lists the
 * current company's rows in the Reports table. The hidden id field then decides both which rows
 * the listing shows and whether Save inserts or updates. Lookups, by Enter in the code field or by
 * double-clicking a row, only act after Edit has disabled the Edit button; they fill the form and
 * narrow the listing to that record. Save passes every field, plus Global.USR_ID, COM_ID and
 * FIN_ID, to a stored procedure on a fresh connection and resets the form when it succeeds.
 */
package SelleMex;

import Global.Global;

import InfineLib.DbConn;
import InfineLib.InfineLib;
import InfineLib.RoundedCornerBorder;
import InfineLib.SearchDlgForm;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.sql.CallableStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.border.EtchedBorder;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableModel;

import org.jdesktop.swingx.prompt.PromptSupport;

/**
 * The panel keeps its state in the text fields and the Edit button. An empty id field means a new
 * record. Save updates only when the Edit button is disabled and the id field is filled; in every
 * other case it inserts.
 */
public class MealsPlan_pnl extends javax.swing.JPanel {
    /**
     * Connection used by every query in the panel through its stmt. Save_MealsPlan closes it and
     * assigns a new DbConn, so later queries use the replacement.
     */
    DbConn con;
    /**
     * Scratch SQL text shared by several methods. Each method rebuilds sql and sql1 before using
     * them, and the lookup handler blanks sql afterwards.
     */
    String sql, sql1, sql2;
    /**
     * rowCount numbers the Slno column while the listing is built and is set back to 1 afterwards.
     * tbl_Id holds the id read from a double-clicked row.
     */
    int rowCount, tbl_Id;
    /**
     * Holds the statement of the latest save, which is closed after its batch runs.
     */
    CallableStatement callableStatement = null;
    /**
     * Insert_Update is the mode string passed as the ninth procedure argument, and the Save
     * handler must set it before Save_MealsPlan reads it. The other strings are text copies of the
     * fields, taken during a save or a listing.
     */
    String Insert_Update, MealsId, MealsPlan, MealsCode, MealsRate,IGST;
    
    /**
     * initComponents must run first, because the reset at the end styles and fills the components
     * it creates.
     */
    public MealsPlan_pnl() {
        this.initComponents();
        // These are static fields, so the connection settings copied here apply to every later
        // user of InfineLib, not only this panel. They are copied before the DbConn below is
        // created.
        InfineLib.localhost =Global.localhost;
        InfineLib.DatabaseName = Global.DatabaseName;
        InfineLib.DUName = Global.UName;
        InfineLib.DPwd = Global.UPwd;
        con = new DbConn();
        // The id field stays hidden but still holds the id of a loaded record. Whether it is empty
        // or filled decides insert versus update and which rows the listing shows.
        txt_MealsId.setVisible(false);
        // Reset is called with a null event, which the handler never reads, to put the form in its
        // starting state and fill the table.
        btnResetActionPerformed(null);

    }
    
    /**
     * Applies rounded field borders, the shared light blue background and etched panel borders,
     * then sets the table's row height and font. Turning auto-resize off lets the fixed column
     * widths from MealsPlan_Reports hold instead of being stretched to the viewport. It runs on
     * every reset, so the borders are rebuilt each time.
     */
    private void Text_Style() {
        try {
            txt_MealsRate.setBorder(new RoundedCornerBorder());
            txt_MealsCode.setBorder(new RoundedCornerBorder());
            txt_MealsPlan.setBorder(new RoundedCornerBorder());
            txt_MealsId.setBorder(new RoundedCornerBorder());
            txt_IGST.setBorder(new RoundedCornerBorder());

            PanelAcHead.setBackground(Global.light_blue);
            jPanel1.setBackground(Global.light_blue);
            jPanel2.setBackground(Global.light_blue);
            jPanel3.setBackground(Global.light_blue);
            jPanel6.setBackground(Global.light_blue);

            jPanel1.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel2.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel3.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            jPanel6.setBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED));
            
            jScrollPane1.getViewport().setBackground(Global.light_blue);
            jScrollPane1.setBorder(new LineBorder(Color.white, 1));

            tbl_MealsPlan_Reports.setRowHeight(25);
            tbl_MealsPlan_Reports.setFont(new java.awt.Font("Sans Serif", Font.PLAIN, 15));
            tbl_MealsPlan_Reports.setAutoResizeMode(tbl_MealsPlan_Reports.AUTO_RESIZE_OFF);
            tbl_MealsPlan_Reports.setPreferredScrollableViewportSize(Toolkit.getDefaultToolkit().getScreenSize());
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    private void tool_tip() {
        
        txt_MealsPlan.setToolTipText("Type Meals Plan Here...");
        txt_MealsRate.setToolTipText("Type Meals Rate Name Here...");
    }

    /**
     * PromptSupport shows a prompt only while its field is empty. Because reset writes 0.00 into
     * the rate field, the rate prompt appears only after the user clears that text.
     */
    private void place_holder() {
        PromptSupport.setPrompt("Type Meals Plan Here", txt_MealsPlan);
        PromptSupport.setPrompt("Type M Rate Here...", txt_MealsRate);
    }

    /**
     * Sets the buttons for a new entry: Save, Edit and Reset get true as the last argument of
     * Global.btn_Settings, and Delete and Print get false. The save icon is restored in case Edit
     * had swapped in the update icon. Leaving Edit enabled keeps the lookups off and makes Save
     * insert.
     */
    private void Reset_Btn() {
        Global.btn_Settings(btnSave, "Save", Global.Form_Sales, true);
        Global.btn_Settings(btnEdit, "Edit", Global.Form_Sales, true);
        Global.btn_Settings(btnReset, "Reset", Global.Form_Sales, true);
        Global.btn_Settings(btnDelete, "Delete", Global.Form_Sales, false);
        Global.btn_Settings(btnPrint, "Print", Global.Form_Sales, false);
        btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/save_3030.png")));
    }

    /**
     * Proposes the next code as one more than the largest code read as an integer, taken over all
     * MealsPlan rows rather than over one company.
     */
    private void set_MealsCode(){
        try{

                // COALESCE turns the NULL maximum of an empty table into 0, so the parse below
                // always gets a number.
                sql = "SELECT    COALESCE(MAX(cast(MealsCode as int)), 0) as maxMealsCode FROM MealsPlan  ";
                System.out.println("set_MealsCode = " + sql);
                // Re-executing the shared statement closes any earlier ResultSet from it, so each
                // method reads its result in full before another query runs.
                ResultSet rs = con.stmt.executeQuery(sql);
                while (rs.next()) {
                    int maxMealsCode = Integer.parseInt(rs.getString("maxMealsCode"));
                    int firstMealsCode = 1;
                    // Example: a largest code of 7 gives 8. An empty table gives 0, which is below
                    // 1, so the first code, 1, is used.
                    if (firstMealsCode <= maxMealsCode) {
                        txt_MealsCode.setText(String.valueOf(maxMealsCode + 1));
                    } else {
                        txt_MealsCode.setText(String.valueOf(firstMealsCode));
                    }
       
                }
         } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
         }
    }

    /**
     * Order matters here. The id field is cleared before set_MealsCode and the listing run, so the
     * listing falls back to the company filter and the new code lands in an emptied field. The
     * defaults are a rate of 0.00 and an IGST of 12.00.
     */
    private void reset_MealsPlan() {
        try {
            Reset_Btn();

            Text_Style();
            tool_tip();
            place_holder();
            // setText(null) leaves the field empty, so later getText calls return an empty string
            // rather than null.
            txt_MealsId.setText(null);
            txt_MealsCode.setText("");
            txt_MealsPlan.setText("");
            txt_MealsRate.setText("0.00");
            txt_IGST.setText("12.00");

            set_MealsCode();

            MealsPlan_Reports();
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Stores the form through the procedure, and tells whether it was stored.
     */
    private boolean Save_MealsPlan() {

         try {
             System.out.println("Save_MealsPlan");
            // An empty id becomes 0 so that parseInt below has a number to read. A non-numeric id,
            // rate or IGST makes a parse throw, which lands in the catch and returns false.
            MealsId = txt_MealsId.getText();
            if (MealsId.isEmpty()) {
                MealsId = "0";
            }
            // Code and plan are sent as typed, as strings.
            MealsPlan = txt_MealsPlan.getText();
            MealsCode = txt_MealsCode.getText();
            MealsRate = txt_MealsRate.getText();
            IGST = txt_IGST.getText();
 
            System.out.println("MealsId= " + MealsId + " MealsPlan="+MealsPlan 
                    + " MealsCode="+MealsCode + " MealsRate="+MealsRate + "  IGST="
                    +IGST);
            
             // The call takes nine parameters, bound below in this order: id, code, plan, rate,
             // IGST, then the user, company and FIN ids, then the Insert or Update mode.
             String updateStoreProc = "{call Pro_insertUpdate_MealsPlan(?,?,?,?,?,?,?,?,?)}";
             // A fresh DbConn replaces the panel's connection, which is closed first, so later
             // listing and lookup queries also run on this new connection.
             con.connection.close();
             con = new DbConn();
             callableStatement = con.connection.prepareCall(updateStoreProc);

             callableStatement.setInt(1, Integer.parseInt(MealsId));
             callableStatement.setString(2, MealsCode);
             callableStatement.setString(3, MealsPlan);
             // Rate and IGST are parsed as floats. Text such as 12.5 is accepted, but 12,5 throws
             // NumberFormatException.
             callableStatement.setFloat(4, Float.parseFloat(MealsRate));
             callableStatement.setFloat(5, Float.parseFloat(IGST));
             // The user, company and FIN ids come from Global and are never shown in the form.
             callableStatement.setInt(6, Global.USR_ID);
             callableStatement.setInt(7, Global.COM_ID);
             callableStatement.setInt(8, Global.FIN_ID);
             callableStatement.setString(9, Insert_Update);
             // The single call is sent as a one-entry batch and then committed explicitly on the
             // new connection.
             callableStatement.addBatch();
             callableStatement.executeBatch();
             con.connection.commit();

             callableStatement.close();
             // The form is reset here before true is returned, so the caller's success message
             // appears over an already cleared form.
             btnResetActionPerformed(null);
             return true;
            
       } catch (Exception ex) {
            // Any failure, whether from parsing, the connection or the procedure, shows its
            // message and returns false, which suppresses the caller's success message.
            JOptionPane.showMessageDialog(null, ex.getMessage());
            return false;
        }
}

    /**
     * Loads one record by id into the form, then reruns the listing. Because the id field is now
     * filled, the table narrows to that single row. If no row matches, the fields keep their old
     * values.
     */
    private void set_MealsPlan(int value) {
        try {
           
            sql = "select MealsId,MealsCode,MealsPlan,IGST,MealsRate  from MealsPlan where MealsId='" + value + "'";
            System.out.println("value" + sql);
            // The id is an int, so the quoted literal only ever holds digits and perhaps a minus
            // sign.
            ResultSet rs = con.stmt.executeQuery(sql);

            // Each row read overwrites all five fields, so if several rows came back the last one
            // would win.
            while (rs.next()) {
                 txt_MealsId.setText(rs.getString("MealsId"));
                 txt_MealsCode.setText(rs.getString("MealsCode"));
                 txt_MealsPlan.setText(rs.getString("MealsPlan"));
                 txt_MealsRate.setText(rs.getString("MealsRate"));
                 txt_IGST.setText(rs.getString("IGST"));
               
            }
            MealsPlan_Reports();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }

    /**
     * Rebuilds the Reports table from MealsPlan. It shows one row when the hidden id field holds
     * an id, and otherwise every row of the current company, ordered by MealsId.
     */
    private void MealsPlan_Reports() {
        try {
            MealsId = txt_MealsId.getText();
            sql = "select MealsId,MealsCode,MealsPlan,IGST,MealsRate  from MealsPlan  ";
            // Example: with id 5 loaded, the clause becomes where MealsId = '5'. With an empty id
            // and company 2, it becomes where CompanyId = '2'.
            if (!MealsId.isEmpty()) {
                sql1 = "where MealsId = '" + MealsId + "' order by MealsId ";
            } else {
                sql1 = "where CompanyId = '" + Global.COM_ID + "' order by MealsId ";
            }
            sql = sql + sql1;

            System.out.println("MFReg_Reports = " + sql);
            ResultSet rs = con.stmt.executeQuery(sql);
            DefaultTableModel dm = (DefaultTableModel) tbl_MealsPlan_Reports.getModel();

            // Rows are removed from the last index down, because removing from the front would
            // shift the indices still to be visited.
            int tbl_rowCount = dm.getRowCount();
            for (int i = tbl_rowCount - 1; i >= 0; i--) {
                dm.removeRow(i);
            }

            ResultSetMetaData md = rs.getMetaData();
            int cols = md.getColumnCount();

            //  Read column names from the table meta data              
            Vector<String> columnNames = new Vector<>();
            int columnCount = md.getColumnCount();
            // A Slno column goes in front of the five query columns, so the table indices become 0
            // Slno, 1 MealsId, 2 MealsCode, 3 MealsPlan, 4 IGST and 5 MealsRate. The double-click
            // handler relies on MealsId being at index 1.
            columnNames.add("Slno");
            for (int column = 1; column <= columnCount; column++) {
                columnNames.add(md.getColumnName(column));
            }

            //  Create new table model from retrieved data
            rowCount = 1;

            //  Read data from the table result set returned by your query
            Vector<java.util.Vector<Object>> data = new Vector<>();
            // Each row starts with its serial number, followed by every column read as a string.
            // For three result rows the Slno values are 1, 2 and 3, and rowCount ends at 4 before
            // it is reset to 1.
            while (rs.next()) {
                java.util.Vector row = new java.util.Vector(cols);
                row.addElement(rowCount);
                for (int i = 1; i <= cols; i++) {
                    row.addElement(rs.getString(i));
                }
                data.add(row);
                rowCount++;
            }
            // setDataVector replaces both the rows and the column names, so the table rebuilds its
            // columns. For that reason widths and alignment are applied after this call, not
            // before.
            dm.setDataVector(data, columnNames);
            rowCount = 1;
            InfineLib.set_tbl_Width(tbl_MealsPlan_Reports, 0, 40, 40);   //--- set table column width
            // The MealsId column gets 0 for both width values. Its values stay in the model for
            // the double-click lookup.
            InfineLib.set_tbl_Width(tbl_MealsPlan_Reports, 1, 0, 0);     //--- set table column width
            InfineLib.set_tbl_Width(tbl_MealsPlan_Reports, 2, 80, 80);    //--- set table column width
            InfineLib.set_tbl_Width(tbl_MealsPlan_Reports, 3, 300, 400);   //--- set table column width
            InfineLib.set_tbl_Width(tbl_MealsPlan_Reports, 4, 150, 250);  //--- set table column width
            InfineLib.set_tbl_Width(tbl_MealsPlan_Reports, 5, 150, 250);  //--- set table column width
            InfineLib.setNewTableHead(tbl_MealsPlan_Reports);
            InfineLib.HeaderRenderer_Align(tbl_MealsPlan_Reports);
            // Columns 4 and 5 hold IGST and MealsRate, the two numeric columns.
            InfineLib.tbl_Align_Column_Right(tbl_MealsPlan_Reports, 4);//--- table align right
            InfineLib.tbl_Align_Column_Right(tbl_MealsPlan_Reports, 5);//--- table align right

        } catch (Exception e) {
            JOptionPane.showMessageDialog(MealsPlan_pnl.this, "Error" + e.getMessage());
        }
    }
    
    /**
     * Builds the component tree. A header strip holds the hidden id field and the five buttons. A
     * Meals Plan tab holds the code and plan panel, the IGST and rate panel, and a Reports tab
     * with the table in a scroll pane. Listeners wired here send the buttons, the Enter key in the
     * code field and clicks on the table to the handlers below.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        PanelAcHead = new JPanel();
        btnSave = new JButton();
        btnEdit = new JButton();
        btnReset = new JButton();
        btnDelete = new JButton();
        btnPrint = new JButton();
        txt_MealsId = new JTextField();
        jTabbedPane1 = new JTabbedPane();
        jPanel1 = new JPanel();
        jPanel6 = new JPanel();
        jPanel2 = new JPanel();
        txt_MealsCode = new JTextField();
        txt_MealsPlan = new JTextField();
        jLabel1 = new JLabel();
        jLabel2 = new JLabel();
        jPanel3 = new JPanel();
        txt_IGST = new JTextField();
        jLabel7 = new JLabel();
        txt_MealsRate = new JTextField();
        jLabel5 = new JLabel();
        jTabbedPane2 = new JTabbedPane();
        jScrollPane1 = new JScrollPane();
        tbl_MealsPlan_Reports = new JTable();

        PanelAcHead.setBackground(new java.awt.Color(255, 255, 255));

        btnSave.setBackground(new java.awt.Color(255, 255, 255));
        btnSave.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/save_3030.png"))); // NOI18N
        btnSave.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnSaveActionPerformed(evt);
            }
        });

        btnEdit.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/edit.png"))); // NOI18N
        btnEdit.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnEditActionPerformed(evt);
            }
        });

        btnReset.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Refresh_3030.png"))); // NOI18N
        // Reset has both a mouse listener and an action listener, and both end in the same reset,
        // so one mouse click runs the reset once from each.
        btnReset.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                btnResetMouseClicked(evt);
            }
        });
        btnReset.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnResetActionPerformed(evt);
            }
        });

        btnDelete.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/Delete.png"))); // NOI18N
        // Delete and Print start disabled, which matches what Reset_Btn sets.
        btnDelete.setEnabled(false);
        btnDelete.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnDeleteActionPerformed(evt);
            }
        });

        btnPrint.setIcon(new javax.swing.ImageIcon(getClass().getResource("/Images/print_3030.png"))); // NOI18N
        btnPrint.setEnabled(false);
        btnPrint.setMaximumSize(new java.awt.Dimension(75, 23));
        btnPrint.setMinimumSize(new java.awt.Dimension(75, 23));
        btnPrint.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                btnPrintActionPerformed(evt);
            }
        });

        // A flexible gap after the id field pushes the buttons to the right-hand edge of the
        // header.
        GroupLayout PanelAcHeadLayout = new GroupLayout(PanelAcHead);
        PanelAcHead.setLayout(PanelAcHeadLayout);
        PanelAcHeadLayout.setHorizontalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
                .addGroup(Alignment.TRAILING, PanelAcHeadLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(txt_MealsId, GroupLayout.PREFERRED_SIZE, 38, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.UNRELATED)
                    .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 27, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 33, GroupLayout.PREFERRED_SIZE)
                    .addGap(43, 43, 43))
        );
        PanelAcHeadLayout.setVerticalGroup(
            PanelAcHeadLayout.createParallelGroup(Alignment.LEADING)
                .addComponent(btnSave, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnEdit, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnReset, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnDelete, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(btnPrint, GroupLayout.PREFERRED_SIZE, 31, GroupLayout.PREFERRED_SIZE)
                .addComponent(txt_MealsId, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
        );

        // Every released key in the code field goes to the handler, which acts only on Enter.
        txt_MealsCode.addKeyListener(new java.awt.event.KeyAdapter() {
            public void keyReleased(java.awt.event.KeyEvent evt) {
                txt_MealsCodeKeyReleased(evt);
            }
        });

        jLabel1.setText("Meals Code");

        jLabel2.setText("Meals Plan");

        GroupLayout jPanel2Layout = new GroupLayout(jPanel2);
        jPanel2.setLayout(jPanel2Layout);
        jPanel2Layout.setHorizontalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jLabel2, GroupLayout.DEFAULT_SIZE, 92, Short.MAX_VALUE))
                    .addGap(18, 18, 18)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.LEADING, false)
                        .addComponent(txt_MealsCode)
                        .addComponent(txt_MealsPlan, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE))
                    .addContainerGap())
        );
        jPanel2Layout.setVerticalGroup(
            jPanel2Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel2Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(txt_MealsCode, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel1))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel2Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(txt_MealsPlan, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel2))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        jLabel7.setText("IGST %");

        jLabel5.setText("Meals Rate");

        GroupLayout jPanel3Layout = new GroupLayout(jPanel3);
        jPanel3.setLayout(jPanel3Layout);
        jPanel3Layout.setHorizontalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel3Layout.createParallelGroup(Alignment.LEADING)
                        .addGroup(jPanel3Layout.createSequentialGroup()
                            .addComponent(jLabel7, GroupLayout.DEFAULT_SIZE, 92, Short.MAX_VALUE)
                            .addGap(18, 18, 18)
                            .addComponent(txt_IGST, GroupLayout.PREFERRED_SIZE, 150, GroupLayout.PREFERRED_SIZE))
                        .addGroup(Alignment.TRAILING, jPanel3Layout.createSequentialGroup()
                            .addComponent(jLabel5, GroupLayout.PREFERRED_SIZE, 92, GroupLayout.PREFERRED_SIZE)
                            .addGap(18, 18, 18)
                            .addComponent(txt_MealsRate, GroupLayout.DEFAULT_SIZE, 150, Short.MAX_VALUE)))
                    .addContainerGap())
        );
        jPanel3Layout.setVerticalGroup(
            jPanel3Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel3Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(txt_IGST, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel7))
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addGroup(jPanel3Layout.createParallelGroup(Alignment.BASELINE)
                        .addComponent(txt_MealsRate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                        .addComponent(jLabel5))
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        GroupLayout jPanel6Layout = new GroupLayout(jPanel6);
        jPanel6.setLayout(jPanel6Layout);
        jPanel6Layout.setHorizontalGroup(
            jPanel6Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel6Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jPanel3, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        jPanel6Layout.setVerticalGroup(
            jPanel6Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel6Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel6Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jPanel2, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jPanel3, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                    .addContainerGap())
        );

        // The four placeholder rows and titles show only until the first listing replaces the
        // model's data and columns.
        tbl_MealsPlan_Reports.setModel(new DefaultTableModel(
            new Object [][] {
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null},
                {null, null, null, null}
            },
            new String [] {
                "Title 1", "Title 2", "Title 3", "Title 4"
            }
        ) {
            boolean[] canEdit = new boolean [] {
                false, false, false, false, false, false
            };

            // This edit flag covers the six columns the listing swaps in through setDataVector,
            // as well as the four placeholder columns.
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return canEdit [columnIndex];
            }
        });
        // Every click on the table goes to the handler, which acts only on double-clicks.
        tbl_MealsPlan_Reports.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                tbl_MealsPlan_ReportsMouseClicked(evt);
            }
        });
        jScrollPane1.setViewportView(tbl_MealsPlan_Reports);

        jTabbedPane2.addTab("   Reports   ", jScrollPane1);

        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(jPanel1Layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(jPanel6, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jTabbedPane2))
                    .addContainerGap())
        );
        jPanel1Layout.setVerticalGroup(
            jPanel1Layout.createParallelGroup(Alignment.LEADING)
                .addGroup(jPanel1Layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(jPanel6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jTabbedPane2, GroupLayout.DEFAULT_SIZE, 333, Short.MAX_VALUE)
                    .addContainerGap())
        );

        jTabbedPane1.addTab("   Meals Plan   ", jPanel1);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(Alignment.LEADING)
                        .addComponent(PanelAcHead, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(jTabbedPane1))
                    .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(PanelAcHead, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addPreferredGap(ComponentPlacement.RELATED)
                    .addComponent(jTabbedPane1)
                    .addContainerGap())
        );
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Chooses Insert when Edit is still enabled or the id field is empty, which covers a fresh
     * form. It chooses Update only when Edit has been pressed and a record has been looked up into
     * the id field. Example: Reset, Edit, double-click a row, Save leads to Update; Reset, then
     * Save, leads to Insert.
     */
    private void btnSaveActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnSaveActionPerformed
        try {
            if (btnEdit.isEnabled() == true || txt_MealsId.getText().isEmpty()) {
                int Save_response = JOptionPane.showConfirmDialog(null, "Do you want to Save?", "Save", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Save_response == JOptionPane.YES_OPTION) {
                    Insert_Update = "Insert";
                    if (Save_MealsPlan() == true) {
                        JOptionPane.showMessageDialog(null, "Saved Successfully", "Save", JOptionPane.INFORMATION_MESSAGE);
                    }
                    // This reset runs after Save_MealsPlan's own reset on success. After a failure
                    // it also clears the form, dropping what was typed.
                    btnResetActionPerformed(null);
                }
            } 
            else {
                int Update_response = JOptionPane.showConfirmDialog(null, "Do you want to Update?", "Update", JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
                if (Update_response == JOptionPane.YES_OPTION) {
                    Insert_Update = "Update";
                    if (Save_MealsPlan() == true) {
                        JOptionPane.showMessageDialog(null, "Updated Successfully", "Update", JOptionPane.INFORMATION_MESSAGE);
                    }
                    btnResetActionPerformed(null);
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnSaveActionPerformed

    /**
     * Switches the panel into lookup mode. Disabling Edit lets Enter in the code field and
     * double-clicks in the table load records, and it makes Save update once an id is loaded.
     * Delete and Print are enabled here.
     */
    private void btnEditActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnEditActionPerformed
        try {
            // Focus moves to the code field so a code can be typed and looked up with Enter.
            txt_MealsCode.requestFocus();
            txt_MealsCode .setEditable(true);
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
            Global.btn_Settings(btnSave, "Update", Global.Form_Sales, true);
            Global.btn_Settings(btnEdit, "Edit", Global.Form_Sales, false);
            Global.btn_Settings(btnReset, "Reset", Global.Form_Sales, true);
            Global.btn_Settings(btnDelete, "Delete", Global.Form_Sales, true);
            Global.btn_Settings(btnPrint, "Print", Global.Form_Sales, true);
            btnSave.setIcon(new ImageIcon(getClass().getResource("/Images/update30x30.png")));
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnEditActionPerformed

    private void btnResetMouseClicked(MouseEvent evt) {//GEN-FIRST:event_btnResetMouseClicked
        try {
            btnResetActionPerformed(null);
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
        }
    }//GEN-LAST:event_btnResetMouseClicked

    private void btnResetActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnResetActionPerformed
        try {
            reset_MealsPlan();
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_btnResetActionPerformed

    private void btnDeleteActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnDeleteActionPerformed
    }//GEN-LAST:event_btnDeleteActionPerformed

    private void btnPrintActionPerformed(ActionEvent evt) {//GEN-FIRST:event_btnPrintActionPerformed
    }//GEN-LAST:event_btnPrintActionPerformed

    /**
     * Acts only on Enter, and only while Edit is disabled, which means after Edit has been
     * pressed.
     */
    private void txt_MealsCodeKeyReleased(KeyEvent evt) {//GEN-FIRST:event_txt_MealsCodeKeyReleased
        try {
            // on Enter, open the search dialog for the typed meals code
            if (evt.getKeyCode() == KeyEvent.VK_ENTER && btnEdit.isEnabled() == false) {
                String strSearch = txt_MealsCode.getText();
                // Single quotes in the typed text are doubled so they stay inside the SQL string
                // literal. The like pattern matches any code that contains the text, so typing 1
                // also finds 10 and 21.
                sql = "select MealsId,MealsCode,MealsPlan,IGST,MealsRate   from MealsPlan where MealsCode like '%"+strSearch.replace("'", "''")+"%' ";
                System.out.println(sql);
                SearchDlgForm sdf = new SearchDlgForm(null, true);
                sdf.setTable(strSearch,sql);
                sdf.table_ColumnWidth();
                sdf.setTitle("Search MealsPlan");
                sdf.setLocation(100, 300);
                sdf.setSize(400, 120);
                sdf.setVisible(true);
                // IdValue1 is read once the dialog has been shown. Any value other than 0 loads
                // that record, and a value that is not a number throws into the catch. Afterwards
                // it is set back to "0" and sql is blanked.
                if (Integer.parseInt(sdf.IdValue1) != 0) {
                    set_MealsPlan(Integer.parseInt(sdf.IdValue1));
                }
                sdf.IdValue1 = "0";
                sql = "";
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_txt_MealsCodeKeyReleased

    /**
     * On a double-click while Edit is disabled, reads MealsId from column 1 of the clicked row and
     * loads that record. A click below the last row gives row -1, so getValueAt throws and the
     * message is shown.
     */
    private void tbl_MealsPlan_ReportsMouseClicked(MouseEvent evt) {//GEN-FIRST:event_tbl_MealsPlan_ReportsMouseClicked
        Point point = new Point(evt.getX(), evt.getY());
        int row = tbl_MealsPlan_Reports.rowAtPoint(point);
        int col = tbl_MealsPlan_Reports.columnAtPoint(point);
        try {
            if (btnEdit.isEnabled() == false) {
                if (evt.getClickCount() == 2) {
                    tbl_Id = Integer.parseInt(tbl_MealsPlan_Reports.getValueAt(row, 1).toString());
                    System.out.println(tbl_Id);
                    // An id of 0 is never loaded.
                    if (tbl_Id != 0) {
                        set_MealsPlan(tbl_Id);
                    }
                }
            }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(this, e.getMessage());
        }
    }//GEN-LAST:event_tbl_MealsPlan_ReportsMouseClicked

    /**
     * Shows the panel alone in a 980 by 450 frame on the event dispatch thread. Only the host and
     * database name are copied here; the constructor copies them again, together with the user
     * name and password.
     */
    public static void main(String args[]) {
        
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                InfineLib.localhost =Global.localhost;
                 InfineLib.DatabaseName = Global.DatabaseName;
          javax.swing.JFrame f = new javax.swing.JFrame();
                MealsPlan_pnl p = new MealsPlan_pnl();
                f.getContentPane().add(p);
                f.setSize(980, 450);
                // DISPOSE_ON_CLOSE disposes just this frame when it is closed.
                f.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
                f.setVisible(true);
                
                
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel PanelAcHead;
    private JButton btnDelete;
    private JButton btnEdit;
    private JButton btnPrint;
    private JButton btnReset;
    private JButton btnSave;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel5;
    private JLabel jLabel7;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private JPanel jPanel3;
    private JPanel jPanel6;
    private JScrollPane jScrollPane1;
    private JTabbedPane jTabbedPane1;
    private JTabbedPane jTabbedPane2;
    private JTable tbl_MealsPlan_Reports;
    private JTextField txt_IGST;
    private JTextField txt_MealsCode;
    private JTextField txt_MealsId;
    private JTextField txt_MealsPlan;
    private JTextField txt_MealsRate;
    // End of variables declaration//GEN-END:variables
}
