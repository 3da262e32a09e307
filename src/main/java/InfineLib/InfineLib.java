package InfineLib;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

/**
 * Shared helpers: the connection settings DbConn opens with, the theme colour, the last query
 * text, and the helpers for labels, tabs, tables and printed text.
 */
public class InfineLib {

    public static String localhost, DatabaseName, DUName, DPwd;
    public static Color light_blue = new Color(204, 229, 255);
    public static String sql;

    /**
     * A Timer's listener that swaps the label's text colour between the two colours on each tick.
     */
    public static class LbBlink implements ActionListener {

        private final JLabel label;
        private final Color color1, color2;

        public LbBlink(JLabel label, Color color1, Color color2) {
            this.label = label;
            this.color1 = color1;
            this.color2 = color2;
        }

        public void actionPerformed(ActionEvent e) {
            label.setForeground(color1.equals(label.getForeground()) ? color2 : color1);
        }
    }

    /**
     * Tells the user and answers true once the pane holds more than 7 tabs, so that no more is
     * opened.
     */
    public static boolean TabCount_GreaterThan_7(JTabbedPane tabbedPane) {
        if (tabbedPane.getTabCount() > 7) {
            JOptionPane.showMessageDialog(null, "Close a tab before opening another.", "Tabs", JOptionPane.WARNING_MESSAGE);
            return true;
        }
        return false;
    }

    public static void set_tbl_Width(JTable table, int col, int width, int maxWidth) {
        table.getColumnModel().getColumn(col).setMinWidth(0);
        table.getColumnModel().getColumn(col).setMaxWidth(maxWidth);
        table.getColumnModel().getColumn(col).setPreferredWidth(width);
    }

    /**
     * Gives the table's header a bold font on the theme colour.
     */
    public static void setNewTableHead(JTable table) {
        JTableHeader header = table.getTableHeader();
        header.setFont(new Font("Sans Serif", Font.BOLD, 15));
        header.setBackground(light_blue);
    }

    /**
     * Centres the header titles.
     */
    public static void HeaderRenderer_Align(JTable table) {
        TableCellRenderer renderer = table.getTableHeader().getDefaultRenderer();
        if (renderer instanceof JLabel) {
            ((JLabel) renderer).setHorizontalAlignment(SwingConstants.CENTER);
        }
    }

    public static void tbl_Align_Column_Right(JTable table, int col) {
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();
        renderer.setHorizontalAlignment(SwingConstants.RIGHT);
        table.getColumnModel().getColumn(col).setCellRenderer(renderer);
    }

    /**
     * Draws the text from (x, y) down, one line for each run of words that fits the width in the
     * current font. A word wider than the width stands on a line of its own.
     */
    public static void drawString(Graphics g, String text, int x, int y, int width) {
        FontMetrics fm = g.getFontMetrics();
        String line = "";
        for (String word : text.split(" ")) {
            String next = line.isEmpty() ? word : line + " " + word;
            if (!line.isEmpty() && fm.stringWidth(next) > width) {
                g.drawString(line, x, y);
                y += fm.getHeight();
                next = word;
            }
            line = next;
        }
        g.drawString(line, x, y);
    }

    /**
     * Draws the text in the current font centred across the width, on the baseline y.
     */
    public static void drawCenteredString(String text, int width, int y, Graphics g) {
        g.drawString(text, (width - g.getFontMetrics().stringWidth(text)) / 2, y);
    }
}
