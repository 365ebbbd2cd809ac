/*
 * drives the snake one frame at a time, move then checkCollision, on a fresh game from Host, with
 * the head as the last body element, and checks that the edges and its own body end the game and
 * that eggs score and grow it
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

import main.GameScreen;
import main.Host;
import main.ScreenSize;

/**
 * the rules the snake plays by: walls, its own body and the eggs
 */
public class SnakeTest
{
/**
 * JUnit builds a new instance for each test, so each test gets its own game
 */
private GameScreen game=Host.newGame();

private Segment head()
{
    return (Segment)game.snake.body.lastElement();
}

private void tick()
{
    game.snake.move();
    game.snake.checkCollision();
}

@Test
public void leavingTheFieldEndsTheGame()
{
    game.food=new Food(0,23);//off the way
    for(int i=0;i<13;i++)
        tick();
    // 13 steps right from x 10 reach 23, the last column at width 240; one more leaves the field
    assertEquals(23,head().x);
    assertFalse(game.gameOver);
    tick();
    assertTrue(game.gameOver);

    game=Host.newGame();
    game.food=new Food(0,23);
    game.snake.direction=0;
    for(int i=0;i<8;i++)
        tick();
    assertEquals(0,head().y);
    assertFalse(game.gameOver);
    tick();
    assertTrue(game.gameOver);

    ScreenSize.width=300;//a wider screen, a wider field
    game=Host.newGame();
    game.food=new Food(0,29);
    for(int i=0;i<19;i++)
        tick();
    // width is put back before the asserts, so a failure here still leaves other tests on the 240
    // wide screen
    ScreenSize.width=240;
    assertEquals(29,head().x);
    assertFalse(game.gameOver);
}

@Test
public void runningIntoItselfEndsTheGame()
{
    game.snake.body.removeAllElements();
    int[][] cells={{4,5},{5,5},{6,5},{6,6},{5,6}};//tail first, the head under (5,5)
    for(int i=0;i<cells.length;i++)
        game.snake.body.addElement(new Segment(cells[i][0],cells[i][1]));
    game.snake.direction=0;
    tick();
    assertTrue(game.gameOver);
}

@Test
public void eachEggScoresAndGrowsAndEveryFifthRaisesTheLevel()
{
    for(int egg=1;egg<=5;egg++)
    {
        Food food=new Food(head().x+1,head().y);
        game.food=food;
        int length=game.snake.body.size();
        tick();
        assertEquals(5*egg,game.score);
        assertEquals(egg,game.snake.eatenCount);
        assertEquals(egg<5?1:2,game.level);
        assertEquals(length+1,game.snake.body.size());
        assertNotSame(food,game.food);
    }
    game.food=new Food(0,23);
    tick();
    // three starting segments plus five eggs; with no egg eaten the length holds at eight
    assertEquals(8,game.snake.body.size());
    assertFalse(game.gameOver);
}
}
