/*
 * fills every cell of the 24 by 24 field but (7,13) with snake, so placing food can only succeed
 * by finding that one free cell
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

import main.GameScreen;
import main.Host;

public class FoodSpawnerTest
{
@Test
public void theEggIsNeverPlacedOnTheSnake()
{
    GameScreen game=Host.newGame();
    game.snake.body.removeAllElements();
    for(int x=0;x<24;x++)
        for(int y=0;y<24;y++)
            if(x!=7||y!=13)
                game.snake.body.addElement(new Segment(x,y));
    game.spawner.placeFood();
    assertEquals(7,game.food.x);
    assertEquals(13,game.food.y);
}
}
