/*
 * Checks the number-to-words writer and the InfineLib drawing and blink helpers. Each drawing test
 * paints the expected drawString calls and the helper's calls onto separate blank images of the
 * same size, then compares every pixel. A test therefore passes only if the helper makes exactly
 * the same strokes at the same positions.
 */
package InfineLib;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.util.Arrays;
import java.util.function.Consumer;

import javax.swing.JLabel;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class InfineLibTest {

    private static final int WIDTH = 300;

    @Test
    void numberToWordWritesIndianRupeeWords() {
        numberToWord words = new numberToWord();
        assertEquals("Zero", words.convert(0));
        assertEquals("Fifteen", words.convert(15));
        assertEquals("Ninety Nine", words.convert(99));
        // 1180 splits into 1 thousand, 1 hundred and 80; the zero units add no word.
        assertEquals("One Thousand One Hundred Eighty", words.convert(1180));
        assertEquals("Two Lakh Fifty Thousand", words.convert(250000));
        // 12345678 splits into 1 crore, 23 lakh, 45 thousand, 6 hundred and 78.
        assertEquals("One Crore Twenty Three Lakh Forty Five Thousand Six Hundred Seventy Eight", words.convert(12345678));
    }

    @Test
    void drawStringWrapsWordsToTheWidth() {
        FontMetrics fm = image().createGraphics().getFontMetrics();
        // A width of exactly "one two" lets those two words share a line, while "three" moves down
        // one font height.
        int width = fm.stringWidth("one two"), h = fm.getHeight();
        assertArrayEquals(pixels(g -> {
            g.drawString("one two", 10, 20);
            g.drawString("three", 10, 20 + h);
        }), pixels(g -> InfineLib.drawString(g, "one two three", 10, 20, width)));
        assertArrayEquals(pixels(g -> {
            g.drawString("a", 10, 20);
            g.drawString("overlongword", 10, 20 + h);
            g.drawString("b", 10, 20 + 2 * h);
        }), pixels(g -> InfineLib.drawString(g, "a overlongword b", 10, 20, fm.stringWidth("a"))));
    }

    @Test
    void drawCenteredStringCentresInTheWidth() {
        int x = (WIDTH - image().createGraphics().getFontMetrics().stringWidth("Tax Invoice")) / 2;
        assertArrayEquals(pixels(g -> g.drawString("Tax Invoice", x, 30)),
                pixels(g -> InfineLib.drawCenteredString("Tax Invoice", WIDTH, 30, g)));
    }

    @Test
    void lbBlinkSwapsTheLabelColourOnEachTick() {
        JLabel label = new JLabel();
        label.setForeground(Color.RED);
        InfineLib.LbBlink blink = new InfineLib.LbBlink(label, Color.RED, Color.BLUE);
        // A null event is enough, because actionPerformed reads only the label.
        blink.actionPerformed(null);
        assertEquals(Color.BLUE, label.getForeground());
        blink.actionPerformed(null);
        assertEquals(Color.RED, label.getForeground());
    }

    private static BufferedImage image() {
        return new BufferedImage(WIDTH, 80, BufferedImage.TYPE_INT_RGB);
    }

    private static int[] pixels(Consumer<Graphics2D> painter) {
        BufferedImage image = image();
        painter.accept(image.createGraphics());
        int[] pixels = ((DataBufferInt) image.getRaster().getDataBuffer()).getData();
        // Requires some pixel to differ from the checked value, so two empty paintings cannot pass
        // by matching each other.
        assertTrue(Arrays.stream(pixels).anyMatch(p -> p != 0xFF000000), "nothing drawn");
        return pixels;
    }
}
