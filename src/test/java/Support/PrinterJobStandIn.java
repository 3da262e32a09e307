/*
 * Registered as the printer job class through a system property. It counts print dialogs and
 * always answers Print. print() draws each page of the Printable into a fresh A4 image through
 * TextRecordingGraphics and keeps every page's strings in the static pages list, which tests read
 * after a job.
 */
package Support;

import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a printer, chosen with -Djava.awt.printerjob: its print dialog answers Print, and
 * print() draws each page of the Printable on an A4 image, keeping the text drawn on each page.
 */
public class PrinterJobStandIn extends PrinterJob {

    /** The text drawn on each page of the last job, in drawing order. */
    public static final List<List<String>> pages = new ArrayList<>();
    /**
     * The number of print dialogs shown since the last reset; tests set it back to 0.
     */
    public static int dialogs;
    /**
     * Set by either setPrintable; print() needs it set first.
     */
    private Printable printable;

    public void setPrintable(Printable painter) {
        printable = painter;
    }

    public void setPrintable(Printable painter, PageFormat format) {
        printable = painter;
    }

    public void setPageable(Pageable document) {
        // Only Printable jobs are handled.
        throw new UnsupportedOperationException();
    }

    public boolean printDialog() {
        dialogs++;
        return true;
    }

    public PageFormat pageDialog(PageFormat page) {
        return page;
    }

    public PageFormat defaultPage(PageFormat page) {
        Paper a4 = new Paper();
        // A4 is 595 by 842 points. Margins of 36 points on every side leave 595 - 72 = 523 by 842
        // - 72 = 770.
        a4.setSize(595, 842);
        a4.setImageableArea(36, 36, 523, 770);
        PageFormat format = (PageFormat) page.clone();
        format.setPaper(a4);
        return format;
    }

    public PageFormat validatePage(PageFormat page) {
        return page;
    }

    public void print() throws PrinterException {
        pages.clear();
        // PrinterJob.defaultPage() passes a new PageFormat to the override above, so every page
        // gets the A4 paper.
        PageFormat format = defaultPage();
        // At most 50 pages. The loop stops at the first index that is not PAGE_EXISTS, and that
        // page's text is not kept.
        for (int index = 0; index < 50; index++) {
            BufferedImage image = new BufferedImage(595, 842, BufferedImage.TYPE_INT_RGB);
            List<String> text = new ArrayList<>();
            // Each page gets its own image and its own list of strings.
            if (printable.print(new TextRecordingGraphics(image.createGraphics(), text), format, index) != Printable.PAGE_EXISTS) {
                return;
            }
            pages.add(text);
        }
    }

    public void setCopies(int copies) {
    }

    public int getCopies() {
        // The copy count is fixed at 1 whatever setCopies received.
        return 1;
    }

    public String getUserName() {
        return System.getProperty("user.name");
    }

    public void setJobName(String jobName) {
    }

    public String getJobName() {
        return "";
    }

    public void cancel() {
    }

    public boolean isCancelled() {
        return false;
    }
}
