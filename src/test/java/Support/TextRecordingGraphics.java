/*
 * Wraps a Graphics2D so that a Printable paints into it exactly as it would into the real one,
 * while every string drawn through the two String overloads of drawString is appended, in order,
 * to a list supplied by the caller. Every other call forwards unchanged to the wrapped object, so
 * transforms, fonts, clips and metrics behave the same. create() returns another wrapper on the
 * same list, so text drawn by nested painting still ends up in the page.
 */
package Support;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.text.AttributedCharacterIterator;
import java.util.List;
import java.util.Map;

/**
 * Draws through to another Graphics2D and keeps every string drawn, for the printer stand-in.
 */
class TextRecordingGraphics extends Graphics2D {

    /**
     * The object that does the real drawing; every call ends here.
     */
    private final Graphics2D g;
    /**
     * Owned by the caller, one list per page; the wrapper only appends to it.
     */
    private final List<String> text;

    TextRecordingGraphics(Graphics2D g, List<String> text) {
        this.g = g;
        this.text = text;
    }

    /**
     * The string is recorded before it is drawn, so it is kept even if nothing visible lands on
     * the image.
     */
    public void drawString(String a0, int a1, int a2) { text.add(a0); g.drawString(a0, a1, a2); }
    /**
     * The float position overload is recorded the same way.
     */
    public void drawString(String a0, float a1, float a2) { text.add(a0); g.drawString(a0, a1, a2); }
    /**
     * The child wraps g's own copy and shares the same list, so strings drawn through created
     * graphics land in this page too.
     */
    public Graphics create() { return new TextRecordingGraphics((Graphics2D) g.create(), text); }
    /**
     * Transforms only change where the wrapped object draws; the recorded text keeps no position.
     */
    public void scale(double a0, double a1) { g.scale(a0, a1); }
    public void fill(Shape a0) { g.fill(a0); }
    public void transform(AffineTransform a0) { g.transform(a0); }
    public void rotate(double a0, double a1, double a2) { g.rotate(a0, a1, a2); }
    public void rotate(double a0) { g.rotate(a0); }
    /**
     * Hit testing is answered by the wrapped object under its current transform and clip.
     */
    public boolean hit(Rectangle a0, Shape a1, boolean a2) { return g.hit(a0, a1, a2); }
    public Paint getPaint() { return g.getPaint(); }
    public void setPaint(Paint a0) { g.setPaint(a0); }
    public void draw(Shape a0) { g.draw(a0); }
    /**
     * Images are drawn but add nothing to the list.
     */
    public boolean drawImage(Image a0, AffineTransform a1, ImageObserver a2) { return g.drawImage(a0, a1, a2); }
    public void drawImage(BufferedImage a0, BufferedImageOp a1, int a2, int a3) { g.drawImage(a0, a1, a2, a3); }
    public void drawRenderedImage(RenderedImage a0, AffineTransform a1) { g.drawRenderedImage(a0, a1); }
    public void drawRenderableImage(RenderableImage a0, AffineTransform a1) { g.drawRenderableImage(a0, a1); }
    /**
     * Attributed text is drawn but not recorded, so it never shows up in the page lists.
     */
    public void drawString(AttributedCharacterIterator a0, float a1, float a2) { g.drawString(a0, a1, a2); }
    public void drawString(AttributedCharacterIterator a0, int a1, int a2) { g.drawString(a0, a1, a2); }
    /**
     * Glyph vectors are likewise drawn without being recorded.
     */
    public void drawGlyphVector(GlyphVector a0, float a1, float a2) { g.drawGlyphVector(a0, a1, a2); }
    /**
     * The configuration is the one of the wrapped image's graphics.
     */
    public GraphicsConfiguration getDeviceConfiguration() { return g.getDeviceConfiguration(); }
    public void setComposite(Composite a0) { g.setComposite(a0); }
    public void setStroke(Stroke a0) { g.setStroke(a0); }
    public void setRenderingHint(RenderingHints.Key a0, Object a1) { g.setRenderingHint(a0, a1); }
    public Object getRenderingHint(RenderingHints.Key a0) { return g.getRenderingHint(a0); }
    /**
     * A raw Map, matching the Graphics2D signature.
     */
    public void setRenderingHints(Map a0) { g.setRenderingHints(a0); }
    public void addRenderingHints(Map a0) { g.addRenderingHints(a0); }
    public RenderingHints getRenderingHints() { return g.getRenderingHints(); }
    public void translate(double a0, double a1) { g.translate(a0, a1); }
    public void translate(int a0, int a1) { g.translate(a0, a1); }
    public void shear(double a0, double a1) { g.shear(a0, a1); }
    public void setTransform(AffineTransform a0) { g.setTransform(a0); }
    public AffineTransform getTransform() { return g.getTransform(); }
    public Composite getComposite() { return g.getComposite(); }
    public void setBackground(Color a0) { g.setBackground(a0); }
    public Color getBackground() { return g.getBackground(); }
    public Stroke getStroke() { return g.getStroke(); }
    public void clip(Shape a0) { g.clip(a0); }
    /**
     * Text measurement uses the wrapped object's render context, so layout widths match what is
     * drawn.
     */
    public FontRenderContext getFontRenderContext() { return g.getFontRenderContext(); }
    public void setColor(Color a0) { g.setColor(a0); }
    /**
     * Disposes only the wrapped object; the list stays with the caller.
     */
    public void dispose() { g.dispose(); }
    public Color getColor() { return g.getColor(); }
    public void fillRect(int a0, int a1, int a2, int a3) { g.fillRect(a0, a1, a2, a3); }
    public boolean drawImage(Image a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, ImageObserver a9) { return g.drawImage(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9); }
    public boolean drawImage(Image a0, int a1, int a2, ImageObserver a3) { return g.drawImage(a0, a1, a2, a3); }
    public boolean drawImage(Image a0, int a1, int a2, Color a3, ImageObserver a4) { return g.drawImage(a0, a1, a2, a3, a4); }
    public boolean drawImage(Image a0, int a1, int a2, int a3, int a4, ImageObserver a5) { return g.drawImage(a0, a1, a2, a3, a4, a5); }
    public boolean drawImage(Image a0, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, Color a9, ImageObserver a10) { return g.drawImage(a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10); }
    public boolean drawImage(Image a0, int a1, int a2, int a3, int a4, Color a5, ImageObserver a6) { return g.drawImage(a0, a1, a2, a3, a4, a5, a6); }
    public void clipRect(int a0, int a1, int a2, int a3) { g.clipRect(a0, a1, a2, a3); }
    /**
     * Fonts set through setFont are stored and read back on the wrapped object.
     */
    public Font getFont() { return g.getFont(); }
    /**
     * Metrics come from the wrapped object, so text widths and alignment are computed as they
     * would be when really printed.
     */
    public FontMetrics getFontMetrics(Font a0) { return g.getFontMetrics(a0); }
    public void drawLine(int a0, int a1, int a2, int a3) { g.drawLine(a0, a1, a2, a3); }
    public void drawPolygon(int[] a0, int[] a1, int a2) { g.drawPolygon(a0, a1, a2); }
    public void fillPolygon(int[] a0, int[] a1, int a2) { g.fillPolygon(a0, a1, a2); }
    /**
     * Clip queries report the wrapped object's clip.
     */
    public Rectangle getClipBounds() { return g.getClipBounds(); }
    public void setPaintMode() { g.setPaintMode(); }
    public void setXORMode(Color a0) { g.setXORMode(a0); }
    public void setFont(Font a0) { g.setFont(a0); }
    public void setClip(int a0, int a1, int a2, int a3) { g.setClip(a0, a1, a2, a3); }
    /**
     * Clips change only what reaches the image, never what is recorded.
     */
    public void setClip(Shape a0) { g.setClip(a0); }
    public Shape getClip() { return g.getClip(); }
    /**
     * Copying pixels affects only the image.
     */
    public void copyArea(int a0, int a1, int a2, int a3, int a4, int a5) { g.copyArea(a0, a1, a2, a3, a4, a5); }
    public void clearRect(int a0, int a1, int a2, int a3) { g.clearRect(a0, a1, a2, a3); }
    public void drawRoundRect(int a0, int a1, int a2, int a3, int a4, int a5) { g.drawRoundRect(a0, a1, a2, a3, a4, a5); }
    public void fillRoundRect(int a0, int a1, int a2, int a3, int a4, int a5) { g.fillRoundRect(a0, a1, a2, a3, a4, a5); }
    public void drawOval(int a0, int a1, int a2, int a3) { g.drawOval(a0, a1, a2, a3); }
    public void fillOval(int a0, int a1, int a2, int a3) { g.fillOval(a0, a1, a2, a3); }
    public void drawArc(int a0, int a1, int a2, int a3, int a4, int a5) { g.drawArc(a0, a1, a2, a3, a4, a5); }
    public void fillArc(int a0, int a1, int a2, int a3, int a4, int a5) { g.fillArc(a0, a1, a2, a3, a4, a5); }
    /**
     * The last of the shape calls, all forwarded unchanged; only strings are recorded.
     */
    public void drawPolyline(int[] a0, int[] a1, int a2) { g.drawPolyline(a0, a1, a2); }
}
