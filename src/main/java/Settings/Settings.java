package Settings;

/**
 * Screen that its menu item in the main window opens in a tab; its content is not part of this
 * program yet, so it is an empty panel.
 */
public class Settings extends javax.swing.JPanel {
}
