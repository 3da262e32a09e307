package Tools;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.File;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * A file manager: a list of the files of a folder, shown in the window Help > Contents opens.
 */
public class FileManager {

    private final DefaultListModel<File> files = new DefaultListModel<>();
    private JPanel gui;

    /**
     * The file manager's content, for a window's content pane.
     */
    public JPanel getGui() {
        if (gui == null) {
            gui = new JPanel(new BorderLayout());
            JScrollPane scroll = new JScrollPane(new JList<>(files));
            scroll.setPreferredSize(new Dimension(500, 400));
            gui.add(scroll);
        }
        return gui;
    }

    /**
     * Lists the files of the file-system root.
     */
    public void showRootFile() {
        files.clear();
        for (File root : File.listRoots()) {
            File[] children = root.listFiles();
            if (children != null) {
                for (File file : children) {
                    files.addElement(file);
                }
            }
        }
    }
}
