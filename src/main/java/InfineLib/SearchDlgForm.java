/*
 * Shows a query's rows in a read-only table inside a dialog. The caller builds it, loads the rows
 * with setTable, may shrink the id column with table_ColumnWidth, and then shows it. Enter or a
 * double-click copies the selected row's first cell into IdValue1 and disposes the dialog.
 */
package InfineLib;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.table.DefaultTableModel;

/**
 * Search dialog: lists the rows a query finds, and Enter or a double-click on a row picks it. The
 * pick is the row's first column, left in IdValue1; closing without a pick leaves "0".
 */
public class SearchDlgForm extends JDialog {

    public String IdValue1 = "0";
    private final JTable table = new JTable();

    public SearchDlgForm(Frame parent, boolean modal) {
        super(parent, modal);
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        getContentPane().add(new JScrollPane(table));
        // Putting the key in this input map replaces the table's own Enter binding, which would
        // move the selection down a row.
        table.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "pick");
        table.getActionMap().put("pick", new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                pick();
            }
        });
        table.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                if (e.getClickCount() == 2) {
                    pick();
                }
            }
        });
    }

    /**
     * Runs the query, which already holds the searched text, into the table and selects the
     * first row.
     */
    public void setTable(String search, String sql) {
        try (Connection connection = new DbConn().connection) {
            ResultSet rs = connection.createStatement().executeQuery(sql);
            ResultSetMetaData md = rs.getMetaData();
            Vector<String> columnNames = new Vector<>();
            for (int column = 1; column <= md.getColumnCount(); column++) {
                columnNames.add(md.getColumnName(column));
            }
            Vector<Vector<Object>> data = new Vector<>();
            while (rs.next()) {
                Vector<Object> row = new Vector<>();
                for (int column = 1; column <= md.getColumnCount(); column++) {
                    // Every value is read as text, so numbers and dates show as the driver formats
                    // them.
                    row.add(rs.getString(column));
                }
                data.add(row);
            }
            // Each call swaps in a new model, replacing any earlier rows; no cell can be edited,
            // so Enter and double-clicks never open an editor.
            table.setModel(new DefaultTableModel(data, columnNames) {
                public boolean isCellEditable(int row, int column) {
                    return false;
                }
            });
            // Selecting row 0 lets Enter pick the first match at once; with no rows nothing is
            // selected, and pick then does nothing.
            if (table.getRowCount() > 0) {
                table.setRowSelectionInterval(0, 0);
            }
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(this, ex.getMessage());
        }
    }

    /**
     * Hides the first column, which holds the id.
     */
    public void table_ColumnWidth() {
        // A failed query leaves a table with no columns, where asking for column 0 would throw.
        if (table.getColumnCount() > 0) {
            InfineLib.set_tbl_Width(table, 0, 0, 0);
        }
    }

    private void pick() {
        int row = table.getSelectedRow();
        if (row >= 0) {
            // Column 0 still holds the id after table_ColumnWidth, because shrinking a column to
            // zero width keeps it in the table.
            IdValue1 = table.getValueAt(row, 0).toString();
            dispose();
        }
    }
}
