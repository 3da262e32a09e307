/*
 * Drives the meals-plan screen against the sample database. Each test opens a fresh screen through
 * main, finds it in the showing window, and reads its private fields by reflection. The tests
 * click Save and Edit, press Enter in the code field, and double-click table cells, then compare
 * the form, the table and direct SQL counts. Session answers every dialog and records its text.
 * With pickSearch it either picks the first row of a search dialog or closes the dialog without a
 * pick, and each test puts pickSearch back to true on close.
 */
package SelleMex;

import InfineLib.DbConn;

import Support.Session;

import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class MealsPlanTest {

    private JFrame frame;
    /**
     * The screen found by open; field() and close both read it.
     */
    private MealsPlan_pnl panel;

    @BeforeAll
    static void start() throws Exception {
        Session.start();
    }

    @BeforeEach
    void open() throws Exception {
        Session.messages.clear();
        MealsPlan_pnl.main(new String[0]);
        // Waits up to ten seconds for a showing JFrame that holds the panel; the assignment inside
        // the lambda keeps the one found.
        assertTrue(Session.waitFor(() -> (panel = showingPanel()) != null));
    }

    @AfterEach
    void close() throws Exception {
        // Restores the default so that a test which closed a search without a pick does not affect
        // the next one.
        Session.pickSearch = true;
        // Disposing on the event thread and waiting for it means the next open can only find its
        // own newly shown window.
        SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(panel).dispose());
    }

    @Test
    void savesNewPlanThenUpdatesItAfterSearchingItsCode() throws Exception {
        JTable table = field("tbl_MealsPlan_Reports");
        JTextField code = field("txt_MealsCode"), plan = field("txt_MealsPlan"), rate = field("txt_MealsRate");
        String count = query("select count(*) from MealsPlan");
        // The expected new code is the highest numeric code plus one; for example, codes up to 3
        // give "4".
        String next = query("select max(cast(MealsCode as int)) + 1 from MealsPlan");
        // The table lists only company 1's plans, so its row count must match that filtered count.
        assertEquals(query("select count(*) from MealsPlan where CompanyId = 1"), "" + table.getRowCount());
        assertEquals("EP - Room Only", table.getValueAt(0, 3));
        assertEquals(next, code.getText());

        plan.setText("Half Board");
        rate.setText("650");
        this.<JButton>field("btnSave").doClick();
        // The confirmation, answered Yes, comes first and the result message second.
        assertEquals(List.of("Do you want to Save?", "Saved Successfully"), Session.messages);
        // The new row is taken to be the one with the highest MealsId.
        String id = query("select max(MealsId) from MealsPlan");
        // concat_ws joins the columns with "|"; the rate comes back with two decimals, so 650
        // reads 650.00, and the company is 1.
        assertEquals(next + "|Half Board|650.00|1", query("select concat_ws('|', MealsCode, MealsPlan, MealsRate, CompanyId)"
                + " from MealsPlan where MealsId = " + id));
        assertEquals("Half Board", table.getValueAt(table.getRowCount() - 1, 3));
        // After the save the code field moves on to the next code, for example 4 becomes 5.
        assertEquals(Integer.parseInt(next) + 1 + "", code.getText());

        this.<JButton>field("btnEdit").doClick();
        code.setText(next);
        // Enter on the code in edit mode brings up the search, which Session answers by picking
        // its first row; the form loads that plan and the table narrows to it.
        pressEnter(code);
        assertEquals(id, this.<JTextField>field("txt_MealsId").getText());
        assertEquals("Half Board", plan.getText());
        assertEquals("650.00", rate.getText());
        assertEquals(1, table.getRowCount());

        plan.setText("Full Board");
        // Stored with two decimals, so it reads back as 1250.50.
        rate.setText("1250.5");
        JButton save = field("btnSave");
        assertTrue(save.isEnabled(), "Save (Update) must be clickable in edit mode");
        save.doClick();
        assertEquals("Updated Successfully", Session.messages.get(Session.messages.size() - 1));
        assertEquals(next + "|Full Board|1250.50", query("select concat_ws('|', MealsCode, MealsPlan, MealsRate)"
                + " from MealsPlan where MealsId = " + id));
        // The update changed the saved row in place: the total is still the starting count plus
        // the single save.
        assertEquals(Integer.parseInt(count) + 1 + "", query("select count(*) from MealsPlan"));
    }

    @Test
    void nonNumericRateSavesNothing() throws Exception {
        String count = query("select count(*) from MealsPlan");
        this.<JTextField>field("txt_MealsPlan").setText("Bad Rate");
        this.<JTextField>field("txt_MealsRate").setText("abc");
        this.<JButton>field("btnSave").doClick();
        // The parse error's message is shown as the second dialog, and the row count stays the
        // same.
        assertEquals(List.of("Do you want to Save?", "For input string: \"abc\""), Session.messages);
        assertEquals(count, query("select count(*) from MealsPlan"));
    }

    @Test
    void searchClosedWithoutPickLeavesFormUnchanged() throws Exception {
        JTable table = field("tbl_MealsPlan_Reports");
        int rows = table.getRowCount();
        // The search dialog is closed without a pick, so the form keeps the typed code only, the
        // table stays the same and no message appears.
        Session.pickSearch = false;
        this.<JButton>field("btnEdit").doClick();
        JTextField code = field("txt_MealsCode");
        code.setText("2");
        pressEnter(code);
        assertEquals("", this.<JTextField>field("txt_MealsId").getText());
        assertEquals("", this.<JTextField>field("txt_MealsPlan").getText());
        assertEquals("2", code.getText());
        assertEquals(rows, table.getRowCount());
        assertEquals(List.of(), Session.messages);
    }

    @Test
    void doubleClickOnARateCellInEditModeLoadsThatPlan() throws Exception {
        JTable table = field("tbl_MealsPlan_Reports");
        this.<JButton>field("btnEdit").doClick();
        // The cell at row 1, column 5; the offset of 5 points below keeps the events inside it.
        Rectangle cell = table.getCellRect(1, 5, true);
        // Press, release and click are each sent with a click count of 2, which makes a left
        // double-click.
        for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED}) {
            table.dispatchEvent(new MouseEvent(table, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, cell.x + 5, cell.y + 5, 2, false,
                    MouseEvent.BUTTON1));
        }
        // The second row of the sample data is "CP - Breakfast", and the table narrows to that one
        // row.
        assertEquals("CP - Breakfast", this.<JTextField>field("txt_MealsPlan").getText());
        assertEquals(1, table.getRowCount());
    }

    private static MealsPlan_pnl showingPanel() {
        // Looks in every showing JFrame's content pane; null means none is up yet, so waitFor
        // keeps polling.
        for (Window window : Window.getWindows()) {
            if (window instanceof JFrame && window.isShowing()) {
                MealsPlan_pnl found = Session.find(((JFrame) window).getContentPane(), MealsPlan_pnl.class);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private <T> T field(String name) throws ReflectiveOperationException {
        // The result type is inferred at the call, so a field of another type fails with
        // ClassCastException there.
        return Session.field(panel, name);
    }

    private static void pressEnter(JTextField field) {
        // Sends only a key release for Enter, dispatched straight to the field.
        field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
    }

    private static String query(String sql) throws Exception {
        // Each query uses its own connection, closed afterwards, and returns the first column of
        // the first row as text, or null when there are no rows.
        try (Connection connection = new DbConn().connection) {
            ResultSet rs = connection.createStatement().executeQuery(sql);
            return rs.next() ? rs.getString(1) : null;
        }
    }
}
