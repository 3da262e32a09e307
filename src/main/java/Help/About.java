package Help;

/**
 * The About window; Help > About sizes, titles and shows it.
 */
public class About extends javax.swing.JFrame {
}
