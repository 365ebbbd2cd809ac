package unnamed;

import main.GameScreen;
import main.ScreenSize;

/**
 * class FoodSpawner determines where the food of the snake will be
 */
public final class FoodSpawner
{
private GameScreen game=null;

int gridSize;

public FoodSpawner(GameScreen game)
{
    this.game=game;
    // Cells per side; the square board uses it for both axes. 240 px gives cells 0..23.
    gridSize=ScreenSize.width/10;
}
public final void placeFood()
{
    int x,y;
    // Random cells are retried until one is free of the snake. This never ends if the snake fills
    // every cell.
    while(true)
    {
        x=RandomUtil.randomInt(gridSize);
        y=RandomUtil.randomInt(gridSize);
        boolean onSnake=false;
        Snake snake=game.snake;
        for(int i=0;i<snake.body.size();i++)
        {
        	// retry if the position is occupied by the snake
            Segment seg=(Segment)snake.body.elementAt(i);
            if(seg.x==x&&seg.y==y)
            {
                onSnake=true;
                break;
            }
        }
        if(!onSnake)
            break;
    }
    game.food=new Food(x,y);
}
}
