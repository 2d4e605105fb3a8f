/*
 * Shows a splash canvas that runs on its own thread and later calls register and then
 * showMainScreen. The static instance set by register is what showMainScreen and destroy use.
 */
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class MainMidlet extends MIDlet
{
	public static MainMidlet instance = null;
	public static MainScreen mainScreen = null;

	public final void startApp()
	{
		SplashCanvas splash = new SplashCanvas(this);
		splash.start(); // inicia a thread
	}
	
	public final void pauseApp() { }

	public final void destroyApp(boolean unconditional) { }

	public static void destroy()
	{
		if (mainScreen != null) mainScreen.release();
		instance.destroyApp(true);
		instance.notifyDestroyed();
		instance = null;
	}
	
	// объявление класса реализации midlet
	public void register() { instance = this; }

	// установить основной экран
	public void showMainScreen()
	{
		// The main screen is built once and reused on later calls.
		if (mainScreen == null) mainScreen = new MainScreen();
		Display.getDisplay(instance).setCurrent(mainScreen);
	}
}
