package Master;

/**
 * Screen that its menu item in the main window opens in a tab; its content is not part of this
 * program yet, so it is an empty panel.
 */
public class Agent_Pnl extends javax.swing.JPanel {
}
