/*
 * the player's jobs run against the one MIDlet Host starts, and the name order makes each test
 * begin on the screen the one before left: the rank form after job2's crash, and the menu after
 * job3 and job4. job3 opens the "worm" store with create set to false, so the store must already
 * exist by then, and job5 exits the MIDlet, so it has to stay last.
 */
package main;

import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreNotOpenException;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

import unnamed.ScoreStore;

/**
 * the jobs of the game, in the order a player meets them, through the running MIDlet
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WormMidletTest
{
/**
 * waits up to five seconds for a List; if another screen is still current then, the cast throws
 * and the test fails there
 */
private static List menu() throws Exception
{
    return (List)Host.waitFor(List.class,5000);
}

/**
 * hands List.SELECT_COMMAND straight to the MIDlet's commandAction with the entry marked, so index
 * 0 starts a game and 1 opens the rank, as job1 checks
 */
private static void select(int index) throws Exception
{
    List menu=menu();
    menu.setSelectedIndex(index,true);
    Host.midlet().commandAction(List.SELECT_COMMAND,menu);
}

@Test
public void job1StartShowsSplashThenMenu() throws Exception
{
    // the first call starts the emulator, so the splash can still be caught within a second of it
    Host.midlet();
    assertTrue(Host.waitFor(SplashScreen.class,1000) instanceof SplashScreen);
    List menu=menu();
    assertEquals("Worm",menu.getTitle());
    assertEquals(2,menu.size());
    assertEquals("Start",menu.getString(0));
    assertEquals("Rank",menu.getString(1));
    // exit must be among the menu's soft key commands, read through Displayable's non-public
    // getCommands
    assertTrue(Host.commands(menu).contains(Host.field("exit")));
}

@Test
public void job2PlayMovesTurnsAndEndsAtTheWall() throws Exception
{
    select(0);
    GameScreen game=(GameScreen)Host.waitFor(GameScreen.class,1000);
    DisplayAccess keys=MIDletBridge.getMIDletAccess(Host.midlet()).getDisplayAccess();
    // key codes come from the canvas, so the test presses whatever keys this device maps to the
    // game actions
    int up=game.getKeyCode(Canvas.UP),left=game.getKeyCode(Canvas.LEFT);
    // the sleeps let the game loop run frames; the direction starts at 1, and the later steps show
    // 0 after up and 3 after left
    Thread.sleep(700);
    assertEquals(1,game.snake.direction);
    synchronized(game)//up and left in one frame: up turns, left would be the way back
    {
        keys.keyPressed(up);
        keys.keyPressed(left);
    }
    keys.keyReleased(left);
    Thread.sleep(700);
    keys.keyReleased(up);
    assertEquals(0,game.snake.direction);
    assertFalse(game.gameOver);
    keys.keyPressed(left);//a turn to the side is taken
    Thread.sleep(700);
    keys.keyReleased(left);
    assertEquals(3,game.snake.direction);
    keys.keyPressed(game.getKeyCode(Canvas.RIGHT));//never straight back
    Thread.sleep(700);
    assertEquals(3,game.snake.direction);
    // with direction 3 the snake runs left into the wall, and the rank form showing within ten
    // seconds means the game has ended
    Host.waitFor(Form.class,10000);
    assertTrue(game.gameOver);
}

@Test
public void job3SaveScoreAtGameOver() throws Exception
{
    // the handle stays open so records can be counted before and after each game
    RecordStore store=RecordStore.openRecordStore("worm",false);
    int before=store.getNumRecords();
    // back to the menu first, since job2 left the rank form showing
    Host.midlet().showMenu();
    select(0);
    GameScreen game=(GameScreen)Host.waitFor(GameScreen.class,1000);
    // ends the game without playing it out, keeping whatever score it had
    game.gameOver=true;
    assertTrue(Host.waitFor(Form.class,2000) instanceof Form);//kept: the rank shows
    assertEquals(before+1,store.getNumRecords());
    // the newest record has the id one below getNextRecordID; its text is a yyyy.MM.dd HH:mm stamp
    // with the score right after it, no separator
    String record=new String(store.getRecord(store.getNextRecordID()-1));
    assertTrue(record,record.matches("\\d{4}\\.\\d\\d\\.\\d\\d \\d\\d:\\d\\d"+game.score));

    // fills the store up to ten records with scores 100, 101 and so on, so it is full when the
    // next game ends
    for(int i=0;store.getNumRecords()<10;i++)
        ScoreStore.addScore("2026.01.02 03:04"+(100+i));
    Host.midlet().showMenu();
    select(0);
    ((GameScreen)Host.waitFor(GameScreen.class,1000)).gameOver=true;
    // a score that isn't kept leaves the count at ten and sends the player to the menu instead of
    // the rank
    assertTrue(Host.waitFor(List.class,2000) instanceof List);//not kept: back to the menu
    assertEquals(10,store.getNumRecords());
}

@Test
public void job4RankListsScoresHighestFirstThenBack() throws Exception
{
    // job3 left the menu current
    select(1);
    Form rank=(Form)Host.waitFor(Form.class,1000);
    assertEquals("Rank",rank.getTitle());
    assertEquals(10,rank.size());
    int last=Integer.MAX_VALUE;
    for(int i=0;i<rank.size();i++)
    {
        StringItem item=(StringItem)rank.get(i);
        assertEquals(String.valueOf(i+1),item.getLabel());
        // each entry shows the score, two spaces, then the stamp without the first two digits of
        // the year
        assertTrue(item.getText(),item.getText().matches("\\d+  \\d\\d\\.\\d\\d\\.\\d\\d \\d\\d:\\d\\d"));
        // the score is the text up to the first space, and none may exceed the one ranked above it
        int score=Integer.parseInt(item.getText().substring(0,item.getText().indexOf(' ')));
        assertTrue(score<=last);
        last=score;
    }
    Command back=(Command)Host.field("back");
    assertTrue(Host.commands(rank).contains(back));
    Host.midlet().commandAction(back,rank);
    assertTrue(Host.waitFor(List.class,1000) instanceof List);
}

@Test
public void job5ExitClosesTheStoreAndEnds() throws Exception
{
    // opened before exit so the test holds a handle, which must report the store not open once the
    // MIDlet has gone
    RecordStore store=RecordStore.openRecordStore("worm",false);
    Host.midlet().commandAction((Command)Host.field("exit"),menu());
    // once destroyed, the bridge no longer reports this MIDlet as current
    assertNotSame(Host.midlet,MIDletBridge.getCurrentMIDlet());
    try
    {
        store.getNumRecords();
        fail("the record store is still open");
    }
    catch(RecordStoreNotOpenException e)
    {
    }
}
}
