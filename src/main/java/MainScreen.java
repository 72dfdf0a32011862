/*
 * Slides an image across a full-screen game canvas on a background thread, redrawing about every
 * 40 ms. The thread keeps drawing only while the shared loop field refers to it, so reassigning
 * that field stops or replaces it.
 */
import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class MainScreen extends GameCanvas implements Runnable {

	private Image image;
	private volatile Thread loop;

	public MainScreen() throws IOException {
		super(true);
		image = Image.createImage("/image.png");
	}

	/**
	 * Replaces the running loop, if any: the old one ends at its next frame.
	 */
	public void start() {
		loop = new Thread(this);
		loop.start();
	}

	public void pause() {
		loop = null;
	}

	public synchronized void release() {
		loop = null;
		image = null;
	}

	public void run() {
		Graphics graphics = getGraphics();
		for (int x = 0;; x = (x + 1) % getWidth()) {
			// Holding the same lock as release means release cannot null the image mid-frame, and
			// after it runs the loop exits before drawing again.
			synchronized (this) {
				if (loop != Thread.currentThread()) {
					return;
				}
				graphics.fillRect(0, 0, getWidth(), getHeight());
				graphics.drawImage(image, x, 0, Graphics.TOP | Graphics.LEFT);
			}
			flushGraphics();
			try {
				Thread.sleep(40);
			} catch (InterruptedException ex) {
				return;
			}
		}
	}
}
