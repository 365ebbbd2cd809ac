package main;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import unnamed.FoodSpawner;
import unnamed.Snake;

/**
 * starts WormMidlet once in headless MicroEmulator on a 240x320 device
 */
public final class Host
{
public static WormMidlet midlet;

/**
 * Synchronized, so tests that reach it at once still start only one emulator. Once set, the field
 * is never cleared, and every test shares this MIDlet.
 */
public static synchronized WormMidlet midlet()
{
    if(midlet==null)
    {
        // Record stores are kept in memory, so they start empty in each test run.
        Headless.main(new String[]{"--rms","memory","--appclassloader","system","--resizableDevice","240","320","main.WormMidlet"});
        midlet=(WormMidlet)MIDletBridge.getCurrentMIDlet();
    }
    return midlet;
}

public static Displayable current()
{
    // Reads the field as it stands, so midlet() has to have run first.
    return Display.getDisplay(midlet).getCurrent();
}

/**
 * waits up to ms milliseconds until the display shows a screen of the given class
 */
public static Displayable waitFor(Class type,long ms) throws InterruptedException
{
    long end=System.currentTimeMillis()+ms;
    // When time runs out this returns whatever is showing, so a wrong screen fails at the caller's
    // cast or instanceof check.
    while(!type.isInstance(current())&&System.currentTimeMillis()<end)
        Thread.sleep(20);
    return current();
}

public static Object field(String name) throws Exception
{
    Field f=WormMidlet.class.getDeclaredField(name);
    f.setAccessible(true);
    return f.get(midlet());
}

/**
 * the commands a screen offers on its soft keys
 */
public static Vector commands(Displayable d) throws Exception
{
    // getCommands is not reachable from outside, hence the reflection.
    Method m=Displayable.class.getDeclaredMethod("getCommands");
    m.setAccessible(true);
    return (Vector)m.invoke(d);
}

/**
 * a game set up as start sets it up, without its loop
 */
public static GameScreen newGame()
{
    midlet();
    GameScreen game=new GameScreen(midlet);
    // The spawner is made before the snake and food is placed after it, so the egg can keep off
    // the body.
    game.spawner=new FoodSpawner(game);
    game.snake=new Snake(10,10,game);
    game.spawner.placeFood();
    return game;
}
}
