/*
 * Shows a full-screen black splash with a centered logo, then hands over to the main screen. The
 * constructor loads the logo and makes the canvas current. start runs run on a new thread, which
 * paints frames until the counted display time passes splashDuration. It then calls finish, which
 * registers the midlet and shows its main screen.
 */
import com.nokia.mid.ui.FullCanvas;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

public class SplashCanvas extends FullCanvas implements Runnable {
    /**
     * Static so previousDisplayable can reach the display without an instance; each constructor
     * call overwrites it.
     */
    public static MIDlet midlet;
    private Image logo;
    public int frameDelay = 50;
    public long splashDuration = 2000;
    public long elapsed = 0;

    public SplashCanvas(MIDlet m) {
        midlet = m;
        loadLogo();
        Display.getDisplay(m).setCurrent(this);
    }

    // current screen, unless it is the splash itself
    public static Displayable previousDisplayable() {
		// Returns null both when nothing is current and when the splash itself is current.
		Display display = Display.getDisplay(midlet);
		Displayable previous = null;
		if(display.getCurrent() == null){
			previous = null;
		}
		else{
			if(display.getCurrent() instanceof SplashCanvas){
				previous = null;
			}
			else{
				previous = display.getCurrent();
			}
		}
		return previous;
	}

    public void start() {
        new Thread(this).start();
    }

    public void run() {
        // Time only accrues while the canvas is shown; a hidden splash sleeps a frame and checks again.
        while (elapsed <= splashDuration) {
            if (isShown()) {
                long start = System.currentTimeMillis();
                update();
                repaint();
                serviceRepaints();
                // dt is the time spent updating and painting, so the sleep only fills the rest of
                // the frame.
                int dt = (int) (System.currentTimeMillis() - start);
                if (dt < frameDelay) {
                    try { Thread.sleep(frameDelay - dt); } catch (Exception e) {}
                }
                // Adds a fixed frameDelay per shown frame rather than real time: with 50 and 2000
                // the loop ends after 41 shown frames.
                elapsed += frameDelay;
            } else {
                try { Thread.sleep(frameDelay); } catch (Exception e) {}
            }
        }
        
        onSplashEnd();
        
        try {
            // Any exception from finish, such as a failed cast to MainMidlet, is ignored.
            finish();
        } catch (Exception e) {}
    }

    // Método chamado ao final do splash
    private void onSplashEnd() {
       
    }

    public void loadLogo() {
        try {
            // If loading fails, logo stays null and paint draws only the black background.
            logo = Image.createImage("/minisoyo.png");
        } catch (Exception e) { }
    }

    public void update() {
    }

    public void finish() throws Exception {
        ((MainMidlet)midlet).register();
        ((MainMidlet)midlet).showMainScreen();
    }

    @Override
    protected void paint(Graphics g) {
        // Clears the whole canvas to black on every repaint before the logo is drawn.
        g.setColor(0x000000);
        g.fillRect(0, 0, getWidth(), getHeight());

        g.setColor(0xFFFFFF);
        if (logo != null) {
            g.drawImage(logo, getWidth()/2, getHeight()/2, Graphics.HCENTER | Graphics.VCENTER);
        }
    }
}
