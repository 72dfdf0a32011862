/*
 * Boots the Startup MIDlet headlessly and drives its commands, reading private fields by
 * reflection to check that pause clears the loop thread, return restarts it, and quit drops the
 * image and MIDlet context.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

public class StartupTest {

	/**
	 * Only finds fields declared on the object's exact class, not superclasses; the cast is
	 * unchecked, so the caller's chosen type fails only where the value is used.
	 */
	private static <T> T get(Object object, String name) throws Exception {
		Field field = object.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return (T) field.get(object);
	}

	@Test
	public void commands() throws Exception {
		Headless.main(new String[] { "--appclassloader", "system", "Startup" });
		Startup midlet = (Startup) MIDletBridge.getCurrentMIDlet();
		MainScreen screen = get(midlet, "screen");
		assertTrue(StartupTest.<Thread>get(screen, "loop").isAlive());
		midlet.commandAction(get(midlet, "pauseCommand"), screen);
		assertNull(get(screen, "loop"));
		midlet.commandAction(get(midlet, "returnCommand"), screen);
		assertTrue(StartupTest.<Thread>get(screen, "loop").isAlive());
		midlet.commandAction(get(midlet, "quitCommand"), screen);
		assertNull(get(screen, "image"));
		assertNull(MIDletBridge.getMIDletContext(midlet));
	}
}
