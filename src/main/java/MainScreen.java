import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * The main screen: paints the whole screen from an off-screen image; a key press ends the MIDlet.
 */
public class MainScreen extends FullCanvas {
    private Image buffer;

    protected void paint(Graphics g) {
        // Built on first paint and after release(); a fresh image is white, so that paint shows a
        // blank screen.
        if (buffer == null) {
            buffer = Image.createImage(getWidth(), getHeight());
        }
        g.drawImage(buffer, 0, 0, Graphics.TOP | Graphics.LEFT);
    }

    protected void keyPressed(int keyCode) {
        MainMidlet.destroy();
    }

    public void release() {
        buffer = null;
    }
}
