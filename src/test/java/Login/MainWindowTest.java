/*
 * Drives the single main window opened before all tests, through its shared tabbed pane. It covers
 * the title, the menus and the desktop labels, then screens opened from menu items into closable
 * tabs, which are capped at eight. It also covers the Yes/No confirmation in front of Logout, Exit
 * and Escape, the Contents file window, and the backup taken at exit on a bare localhost host.
 * Session answers every dialog with Session.answer and records each attempted exit instead of
 * ending the JVM, so tests read Session.messages and Session.exits. startupPageOnly resets the
 * tabs, both lists and the answer before each test.
 */
package Login;

import Global.Global;

import Support.Session;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class MainWindowTest {

    /**
     * Set once from the window opened in start and shared by every test and helper here.
     */
    static JTabbedPane tabs;

    @BeforeAll
    static void start() throws Exception {
        Session.start();
        MDIFormTP_Resort.main(new String[0]);
        tabs = MDIFormTP_Resort.tabbedPane;
    }

    @BeforeEach
    void startupPageOnly() {
        // Index 1 is removed again and again because the later tabs shift down after each removal;
        // the startup page at index 0 always stays.
        while (tabs.getTabCount() > 1) {
            tabs.remove(1);
        }
        Session.messages.clear();
        Session.exits.clear();
        // Restores Yes so that a test which set No does not carry it into the next one.
        Session.answer = JOptionPane.YES_OPTION;
    }

    static List<String> items(JMenu menu) {
        List<String> names = new ArrayList<>();
        for (Component item : menu.getMenuComponents()) {
            // Every entry is cast to JMenuItem; a JMenu is a JMenuItem, so submenus are listed by
            // their text.
            names.add(((JMenuItem) item).getText());
        }
        return names;
    }

    static String header(int tab) {
        // A tab's title is a panel, and its first JLabel holds the caption, for example "  Meals
        // Plan  ".
        return Session.find((JPanel) tabs.getTabComponentAt(tab), JLabel.class).getText();
    }

    static void escape() {
        // A plain Escape key press with no modifiers, dispatched straight to the tabbed pane.
        tabs.dispatchEvent(new KeyEvent(tabs, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
    }

    @Test
    void opensForTheResortSession() throws Exception {
        Frame frame = (Frame) tabs.getTopLevelAncestor();
        assertTrue(frame.isShowing());
        assertEquals("TP Resort", frame.getTitle());
        assertEquals(List.of("Guest", "Employee", "Create State", "Room", "Meals Plan", "Admin"), items(MDIFormTP_Resort.addMaster));
        assertEquals(List.of("User", "Privilege", "Password"), items(MDIFormTP_Resort.Admin));
        assertEquals(List.of(), Session.exits);
        // The desktop's size placed at origin 0,0, used to tell which labels lie on the visible
        // desktop.
        Rectangle desktop = new Rectangle(Global.theDesktop.getSize());
        List<String> shown = new ArrayList<>();
        for (Component label : Global.theDesktop.getComponents()) {
            Rectangle r = label.getBounds();
            // A label counts as shown only when its centre falls inside that rectangle, so labels
            // placed off the desktop are left out.
            if (desktop.contains(new Point((int) r.getCenterX(), (int) r.getCenterY()))) {
                shown.add(((JLabel) label).getText());
            }
        }
        assertTrue(shown.containsAll(List.of("Company Name", ": Green Valley Resort  1", ": 01-04-2026", ": 31-03-2027", ": Admin")), shown.toString());
        // Polls for up to ten seconds for a label shaped like "05-April-2026 09:30:15": a
        // two-digit day, a month word, a four-digit year and a time.
        assertTrue(Session.waitFor(() -> Arrays.stream(Global.theDesktop.getComponents())
                .anyMatch(c -> ((JLabel) c).getText().matches("\\d\\d-[A-Za-z]+-\\d{4} \\d\\d:\\d\\d:\\d\\d"))));
    }

    @Test
    void aMenuItemOpensItsScreenInAClosableTab() {
        MDIFormTP_Resort.JMI_MealsPlan.doClick();
        MDIFormTP_Resort.OpeningBalance.doClick();
        // The startup page plus two screens makes 3 tabs, and the newest one, at index 2, is
        // selected.
        assertEquals(3, tabs.getTabCount());
        assertEquals(2, tabs.getSelectedIndex());
        assertEquals("  Meals Plan  ", header(1));
        assertEquals("  Transfer Opening Balance  ", header(2));

        RoundButton close = Session.find((JPanel) tabs.getTabComponentAt(1), RoundButton.class);
        // A single click at 3,3 on the close button of the first screen tab; the remaining screen
        // then moves to index 1.
        close.dispatchEvent(new MouseEvent(close, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), 0, 3, 3, 1, false));
        assertEquals(2, tabs.getTabCount());
        assertEquals("  Transfer Opening Balance  ", header(1));
        // Escape with a screen tab selected closes only that tab.
        escape();
        assertEquals(1, tabs.getTabCount());

        // Only seven Guest screens open: 1 startup tab plus 7 makes the cap of 8, and the eighth
        // click produces the single message instead.
        for (int i = 0; i < 8; i++) {
            MDIFormTP_Resort.JMI_Guest.doClick();
        }
        assertEquals(8, tabs.getTabCount());
        assertEquals(List.of("Close a tab before opening another."), Session.messages);
    }

    @Test
    void everyPlacedMenuItemOpensWithoutAnError() {
        List<String> opened = new ArrayList<>();
        // Walks every top-level menu of the bar, and through open, every nested submenu.
        for (int m = 0; m < MDIFormTP_Resort.bar.getMenuCount(); m++) {
            open(MDIFormTP_Resort.bar.getMenu(m), opened);
        }
        assertEquals(List.of(), Session.messages);
        assertTrue(opened.containsAll(List.of("Guest", "User", "Receipt", "A/c Setting", "Room Billing", "Audit Reports", "Crop Image",
                "Printer", "Event Viewer", "About")), opened.toString());
    }

    private void open(JMenu menu, List<String> opened) {
        // Submenus are walked recursively. Logout and Exit are skipped because other tests show
        // they end the program, and Contents because it opens its own frame.
        for (Component component : menu.getMenuComponents()) {
            if (component instanceof JMenu) {
                open((JMenu) component, opened);
            } else if (!List.of("Logout", "Exit", "Contents").contains(((JMenuItem) component).getText())) {
                ((JMenuItem) component).doClick();
                opened.add(((JMenuItem) component).getText());
                // Resets the tabs, the dialog records and the answer after each item, so screens
                // never build up to the tab cap.
                startupPageOnly();
            }
        }
    }

    @Test
    void logoutExitAndEscapeEndTheProgramOnlyAfterYes() {
        // With No, none of Logout, Exit or Escape on the startup page is expected to record an
        // exit.
        Session.answer = JOptionPane.NO_OPTION;
        MDIFormTP_Resort.Logout.doClick();
        MDIFormTP_Resort.Exit.doClick();
        tabs.setSelectedIndex(0);
        escape();
        assertEquals(List.of(), Session.exits);

        Session.answer = JOptionPane.YES_OPTION;
        MDIFormTP_Resort.Logout.doClick();
        MDIFormTP_Resort.Exit.doClick();
        // Escape's exit reaches the caller as the SecurityException that Session raises in place
        // of ending the JVM.
        assertThrows(SecurityException.class, MainWindowTest::escape);
        // One status 0 each for Logout, Exit and Escape.
        assertEquals(List.of(0, 0, 0), Session.exits);
    }

    @Test
    void contentsListsTheFilesOfTheRoot() throws Exception {
        MDIFormTP_Resort.JMI_Contents.doClick();
        // The showing frame titled FileMan; get() throws if Contents did not open one.
        Frame fileMan = Arrays.stream(Frame.getFrames()).filter(f -> f.isShowing() && f.getTitle().equals("FileMan")).findFirst().get();
        JList<?> list = Session.find(fileMan, JList.class);
        List<File> listed = new ArrayList<>();
        for (int i = 0; i < list.getModel().getSize(); i++) {
            listed.add((File) list.getModel().getElementAt(i));
        }
        // The list must hold exactly the entries of the first file-system root, in the same order.
        assertEquals(Arrays.asList(File.listRoots()[0].listFiles()), listed);

        // Closing the window is expected to hide it without attempting an exit.
        fileMan.dispatchEvent(new WindowEvent(fileMan, WindowEvent.WINDOW_CLOSING));
        assertFalse(fileMan.isShowing());
        assertEquals(List.of(), Session.exits);
    }

    @Test
    void exitOnTheLocalDatabaseTakesTheBackupBeforeItEnds() {
        // Saved so that the finally block restores the port-qualified host the other tests need to
        // reach the database.
        String host = Global.localhost;
        List<String> before = backups();
        List<String> atExit = new ArrayList<>();
        // onExit runs inside the exit check before the status is recorded, so this captures the
        // Backup folder as it is at the moment of exit.
        Session.onExit = () -> atExit.addAll(backups());
        // A bare "localhost" is the condition under which this test expects Exit to write a
        // backup.
        Global.localhost = "localhost";
        try {
            MDIFormTP_Resort.Exit.doClick();
        } finally {
            Global.localhost = host;
            Session.onExit = () -> { };
        }
        List<String> made = backups();
        made.removeAll(before);
        // Files created during the test are deleted so that the Backup folder is left as it was
        // found.
        made.forEach(name -> new File("Backup", name).delete());
        atExit.removeAll(before);
        // Exactly one new file must exist at exit time, which shows the backup was written before
        // the exit and not after it.
        assertEquals(1, atExit.size(), atExit::toString);
        assertEquals(List.of(0), Session.exits);
    }

    private static List<String> backups() {
        String[] names = new File("Backup").list();
        // list() gives null when the folder does not exist, which is treated as empty; the
        // ArrayList copy lets callers use removeAll.
        return new ArrayList<>(names == null ? List.of() : Arrays.asList(names));
    }
}
