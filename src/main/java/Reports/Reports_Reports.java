package Reports;

/**
 * The Reports window, whose content pane Help > Reports shows in a frame on the desktop.
 */
public class Reports_Reports extends javax.swing.JFrame {
}
