/*
 * Runs one round of the snake game on a full-screen canvas driven by its own thread. start resets
 * the round and builds the FoodSpawner, the Snake and the first Food before it launches run. Snake
 * and FoodSpawner change this class's public fields, such as score, level, gameOver and food,
 * directly. run loops over input, movement, collision, drawing and frame pacing until gameOver is
 * set, then offers the score to ScoreStore.
 */
package main;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

import unnamed.Food;
import unnamed.FoodSpawner;
import unnamed.RandomUtil;
import unnamed.ScoreStore;
import unnamed.Snake;

/**
 * to start, save progress and check collision
 * use of Thread for dynamic simulation
 */
public final class GameScreen extends GameCanvas implements Runnable
{

public int score=0,level=1;

public boolean gameOver=false;

private boolean paused=false;

public Snake snake;

public Food food;

public FoodSpawner spawner;

private Graphics graphics;

private WormMidlet midlet;

protected GameScreen(WormMidlet midlet)
{
    super(true);
    this.midlet=midlet;
}

public final void start()//to start the game
{
	
    setFullScreenMode(true);
    graphics=getGraphics();
    gameOver=false;
    score=0;
    level=1;
    // The size must be stored before FoodSpawner is built, because its grid size is
    // ScreenSize.width/10; a 240-wide canvas gives a 24 by 24 grid.
    ScreenSize.width=getWidth();
    ScreenSize.height=getHeight();
    spawner=new FoodSpawner(this);
    snake=new Snake(10,10,this);
    // Food is placed only after the snake exists, because placement skips the cells the snake
    // occupies.
    spawner.placeFood();
    new Thread(this).start();
    
   

}

/**
 * this method will make snake move through the specific path.
 * 
 */
public final void run() {
    while(!gameOver)
    {
        try
        {
            long start=System.currentTimeMillis();
            int keyStates=getKeyStates();
            // Turns that would reverse onto the body are checked against the direction at the
            // start of the frame. The codes are 0 up, 1 right, 2 down and 3 left, and when several
            // keys are held the later check wins.
            int direction=snake.direction;//the way it moved last, for every key of this frame


            if((keyStates & UP_PRESSED)!=0&&direction!=2)
                snake.direction=0;
            if((keyStates & DOWN_PRESSED)!=0&&direction!=0)
            	snake.direction=2;
            if((keyStates & LEFT_PRESSED)!=0&&direction!=1)
            	snake.direction=3;
            if((keyStates & RIGHT_PRESSED)!=0&&direction!=3)
                snake.direction=1;
            snake.move();
            snake.checkCollision();
		    
            Graphics g= graphics;
            g.setColor(0xffffff);
            g.fillRect(0,0,ScreenSize.width,ScreenSize.height);

            g.setColor(0);
            g.fillRect(0,0,ScreenSize.width,ScreenSize.width);

            snake.draw(g);
            food.draw(g);


            g.setColor(0);
            g.drawString("Egg:"+snake.eatenCount,ScreenSize.width,ScreenSize.height,Graphics.RIGHT|Graphics.BOTTOM);
            g.drawString("Score:"+score,0,ScreenSize.width+Font.getDefaultFont().getHeight(),Graphics.LEFT|Graphics.BOTTOM);
            g.drawString("Level:"+level,0,ScreenSize.height, Graphics.LEFT|Graphics.BOTTOM);

            flushGraphics();

            repaint();

            long time=System.currentTimeMillis()-start;//timespent
            // The frame period is 1000/(level+1) ms, so level 1 waits up to 500 ms and level 3 up
            // to 250 ms.
            if(time<(1000.0/(level+1)))// one second is 1000 ms
            {
                Thread.sleep((long)(1000.0/(level+1)-time));


            }
        }
        catch(InterruptedException e)
        {
            e.printStackTrace();
        }
    }
    //saves the score to the record store

    if(ScoreStore.addScore(RandomUtil.timestamp()+score))
    {
        midlet.showRank();
    }
    else
    {
        midlet.showMenu();
    }
}
}
