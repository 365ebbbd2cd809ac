package main;

/**
 * class ScreenSize defines width and height of the canvas
 */
public final class ScreenSize {
	/**
	 * These are defaults only. GameScreen.start overwrites both with the canvas size.
	 */
	public static int width = 240;
	public static int height = 320;
}
