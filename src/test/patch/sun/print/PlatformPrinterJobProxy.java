package sun.print;

import java.awt.AWTError;
import java.awt.print.PrinterJob;

/**
 * Test-only patch of java.desktop (see pom.xml): this JDK's PrinterJob.getPrinterJob() no longer
 * reads the java.awt.printerjob property; with this class it again makes the job that the property
 * names, from the class path, and the platform's job when it names none.
 */
public class PlatformPrinterJobProxy {

    public static PrinterJob getPrinterJob() {
        String name = System.getProperty("java.awt.printerjob");
        if (name == null) {
            return new PSPrinterJob();
        }
        try {
            return (PrinterJob) Class.forName(name, true, ClassLoader.getSystemClassLoader()).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new AWTError("PrinterJob not found: " + name);
        }
    }
}
