/*
 * each test opens its own store, which addScore then writes to, and reads it back through
 * loadScores with rank labels from 1
 */
package unnamed;

import static org.junit.Assert.*;

import javax.microedition.lcdui.StringItem;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

import main.Host;

/**
 * the top ten in the record store, and the order the rank shows them in
 */
public class ScoreStoreTest
{
private static final String STAMP="2026.01.02 03:04";

private static String[] texts(String storeName)
{
    StringItem[] items=ScoreStore.loadScores(storeName);
    String[] texts=new String[items.length];
    for(int i=0;i<items.length;i++)
    {
        assertEquals(String.valueOf(i+1),items[i].getLabel());
        texts[i]=items[i].getText();
    }
    return texts;
}

@Test
public void aFullStoreReplacesItsLowestWithAHigherScoreOnly() throws Exception
{
    Host.midlet();
    RecordStore store=ScoreStore.open("full",true);
    for(int i=1;i<=10;i++)
        assertTrue(ScoreStore.addScore(STAMP+i*10));
    // with ten scores from 10 to 100 stored, 5 is below the lowest and is refused; 55 then
    // replaces 10, so the ranks read 100 to 60, 55, then 50 to 20, putting 55 sixth and 20 last
    assertFalse(ScoreStore.addScore(STAMP+5));
    assertEquals(10,store.getNumRecords());
    assertTrue(ScoreStore.addScore(STAMP+55));
    assertEquals(10,store.getNumRecords());
    String[] texts=texts("full");
    assertEquals("55  26.01.02 03:04",texts[5]);
    assertEquals("20  26.01.02 03:04",texts[9]);
}

@Test
public void scoresLoadHighestFirstByNumber()
{
    Host.midlet();
    ScoreStore.open("order",true);
    int[] scores={30,5,120,30,0};
    for(int i=0;i<scores.length;i++)
        ScoreStore.addScore(STAMP+scores[i]);
    String[] texts=texts("order");
    // numeric order: 120 leads although "5" would sort after it as text, and both 30s stay
    String[] expected={"120","30","30","5","0"};
    for(int i=0;i<expected.length;i++)
        assertEquals(expected[i]+"  26.01.02 03:04",texts[i]);
}
}
