package Support;

import Global.Global;

import InfineLib.InfineLib;
import InfineLib.SearchDlgForm;

import Stubs.SqlServerStandIn;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.security.Permission;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * What the tests share: the database stand-in on a fresh copy of the sample data, a user who
 * answers every dialog the program shows, and a JVM that records the program's exits instead of
 * ending.
 */
public class Session {

    /** The statuses the program tried to exit with. */
    public static final List<Integer> exits = new CopyOnWriteArrayList<>();
    /** The messages of the dialogs answered, oldest first. */
    public static final List<String> messages = new CopyOnWriteArrayList<>();
    /** The button option dialogs get; message dialogs are closed with it too. */
    public static volatile int answer = JOptionPane.YES_OPTION;
    /** Whether a search dialog gets its first row picked with Enter, or is closed without a pick. */
    public static volatile boolean pickSearch = true;
    /** Runs when the program tries to exit, before the exit is recorded. */
    public static volatile Runnable onExit = () -> { };
    private static boolean started;
    /** Dialogs seen showing at the last look; an option pane clears an answer given before its shown event. */
    private static final Set<Window> seen = new HashSet<>();

    /**
     * Starts the stand-in on a free port and points the session at it, once for each JVM.
     */
    public static synchronized void start() throws Exception {
        if (started) {
            return;
        }
        started = true;
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        SqlServerStandIn.start(Files.createTempDirectory("resort").toFile(), port);
        Global.localhost = "localhost:" + port;
        // As every screen does before it connects, so that a test's own DbConn reaches it too.
        InfineLib.localhost = Global.localhost;
        InfineLib.DatabaseName = Global.DatabaseName;
        InfineLib.DUName = Global.UName;
        InfineLib.DPwd = Global.UPwd;
        System.setSecurityManager(new SecurityManager() {
            public void checkPermission(Permission permission) {
            }

            public void checkExit(int status) {
                StackTraceElement[] stack = Thread.currentThread().getStackTrace();
                for (int i = 0; i < stack.length - 1; i++) {
                    if (stack[i].getClassName().equals("java.lang.System") && stack[i].getMethodName().equals("exit")
                            && !stack[i + 1].getClassName().startsWith("org.apache.maven.surefire")) {
                        onExit.run();
                        exits.add(status);
                        throw new SecurityException("exit " + status);
                    }
                }
            }
        });
        Thread user = new Thread(Session::answerDialogs);
        user.setDaemon(true);
        user.start();
    }

    private static void answerDialogs() {
        while (true) {
            try {
                Thread.sleep(100);
                SwingUtilities.invokeAndWait(() -> {
                    for (Window window : Window.getWindows()) {
                        if (!(window instanceof JDialog) || !window.isShowing()) {
                            seen.remove(window);
                        } else if (!seen.add(window)) {
                            answer((JDialog) window);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private static void answer(JDialog dialog) {
        JOptionPane pane = find(dialog, JOptionPane.class);
        if (pane != null) {
            messages.add(String.valueOf(pane.getMessage()));
            pane.setValue(answer);
        } else if (dialog instanceof SearchDlgForm && pickSearch) {
            JTable table = find(dialog, JTable.class);
            table.dispatchEvent(new KeyEvent(table, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_ENTER, '\n'));
        } else if (dialog instanceof SearchDlgForm) {
            dialog.dispatchEvent(new WindowEvent(dialog, WindowEvent.WINDOW_CLOSING));
        }
    }

    /**
     * The first component of that class in the container's tree, or null.
     */
    public static <T> T find(Container container, Class<T> type) {
        for (Component component : container.getComponents()) {
            if (type.isInstance(component)) {
                return type.cast(component);
            }
            if (component instanceof Container) {
                T found = find((Container) component, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Waits up to ten seconds for the condition, and tells whether it came true.
     */
    public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        return condition.getAsBoolean();
    }

    /**
     * A private field of the program's object, as the screen holds it.
     */
    @SuppressWarnings("unchecked")
    public static <T> T field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(owner);
    }
}
