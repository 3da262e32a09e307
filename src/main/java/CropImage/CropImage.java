package CropImage;

/**
 * Screen that its menu item in the main window opens in a tab; its content is not part of this
 * program yet, so it is an empty panel.
 */
public class CropImage extends javax.swing.JPanel {
}
