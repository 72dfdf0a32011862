/*
 * Builds one MainScreen, shows it when the platform starts the MIDlet, and forwards pause, destroy
 * and menu commands to it.
 */
import java.io.IOException;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class Startup extends MIDlet implements CommandListener {

	private Display display;
	private MainScreen screen;

	/**
	 * Pause and return share the BACK type and priority 3, so commandAction tells them apart by
	 * object identity, not type.
	 */
	private Command pauseCommand = new Command("pause", Command.BACK, 3);
	private Command returnCommand = new Command("return", Command.BACK, 3);
	private Command quitCommand = new Command("quit", Command.STOP, 3);

	public Startup() {
		try {
			screen = new MainScreen();

			screen.addCommand(pauseCommand);
			screen.addCommand(returnCommand);
			screen.addCommand(quitCommand);
			screen.setCommandListener(this);
		} catch (IOException ex) {
			System.out.println(ex.getMessage());
			// The checked IOException is rethrown unchecked, so a failed MainScreen load aborts
			// MIDlet construction.
			throw new RuntimeException(ex.getMessage());
		}
	}

	public final void startApp() {
		// The platform calls startApp again on resume after pauseApp, so screen.start runs each
		// time.
		display = Display.getDisplay(this);
		display.setCurrent(screen);
		screen.start();
	}

	public final void destroyApp(boolean unconditional) {
		screen.release();
	}

	protected final void pauseApp() {
		screen.pause();
	}

	public final void commandAction(Command command, Displayable displayable) {
		if (command == quitCommand) {
			// The screen is released before notifyDestroyed tells the platform the MIDlet has
			// ended.
			destroyApp(true);
			notifyDestroyed();
		}
		if (command == pauseCommand) {
			screen.pause();
		}
		if (command == returnCommand) {
			screen.start();
		}
	}
}
