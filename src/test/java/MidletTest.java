/*
 * Drives the MIDlet through one lifecycle in a headless emulator: test1 launches it and checks the
 * splash screen gives way to the main screen, test2 runs a splash loop directly to count frames,
 * and test3 ends it with a key. All tests share the static display set in test1, so they depend on
 * the name-ordered run.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Display;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

// The emulator starts once a JVM, so the jobs run in order: start, a frame's time, exit.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MidletTest {
    static Display display;
    int frames;

    /**
     * Polls every 10 ms with no limit of its own; only each test's timeout stops a wait that never
     * succeeds.
     */
    static void waitFor(Class<?> screen) throws InterruptedException {
        while (!screen.isInstance(display.getCurrent())) Thread.sleep(10);
    }

    @Test(timeout = 20000)
    public void test1StartShowsSplashThenMainScreen() throws Exception {
        org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "MainMidlet"});
        display = Display.getDisplay(SplashCanvas.midlet);
        waitFor(SplashCanvas.class);
        assertNull(SplashCanvas.previousDisplayable());
        waitFor(MainScreen.class);
        assertSame(SplashCanvas.midlet, MainMidlet.instance);
        assertSame(MainMidlet.mainScreen, SplashCanvas.previousDisplayable());
    }

    @Test(timeout = 20000)
    public void test2FrameThatSleepsAddsFrameDelay() throws Exception {
        SplashCanvas splash = new SplashCanvas(SplashCanvas.midlet) {
            public boolean isShown() { return true; }
            public void update() { frames++; try { Thread.sleep(30); } catch (InterruptedException e) {} }
            public void finish() { }
        };
        splash.splashDuration = 100;
        splash.run();
        // The 100 ms duration covers three updates that each sleep 30 ms.
        assertEquals(3, frames);
        display.setCurrent(MainMidlet.mainScreen);
        waitFor(MainScreen.class);
    }

    @Test(timeout = 20000)
    public void test3KeyOnMainScreenEndsMidlet() throws Exception {
        MainMidlet.mainScreen.keyPressed(-6);
        assertNull(MainMidlet.instance);
    }
}
