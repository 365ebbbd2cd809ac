package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import main.GameScreen;

/**
 * class Snake specifies the movement of the Snake
 */
public final class Snake
{
/**
 * The tail is first and the head is last.
 */
Vector body;
//for the movement of the snake
public int direction=1;
public int eatenCount=0;
private GameScreen game;

public Snake(int x,int y,GameScreen game)
{
	//constructor of the snake
    body=new Vector();
    // The snake starts vertical with the head at the top, cell (10,8), moving right.
    Segment s1=new Segment(10,10);// tail of the snake
    Segment s2=new Segment(10,9);// body
    Segment s3=new Segment(10,8);// head
    body.addElement(s1);
    body.addElement(s2);
    body.addElement(s3);
    this.game=game;
}

public final void move()
{
	//first - tail of the snake and last - head of the snake
    Segment first=(Segment)body.firstElement();
    Segment last=(Segment)body.lastElement();
    // remove the tail
    body.removeElement(first);

    //create a new segment in the direction
    Segment newSegment=null;
    switch(direction)
    {
        case 1:
            newSegment=new Segment(last.x+1,last.y);
            break;
        case 0:
            newSegment=new Segment(last.x,last.y-1);
            break;
        case 3:
            newSegment=new Segment(last.x-1,last.y);
            break;
        case 2:
            newSegment=new Segment(last.x,last.y+1);
            break;
    }
    //add the new head state
    body.addElement(newSegment);
}

public final void checkCollision()
{
    Segment head=(Segment)body.lastElement();
    // The walls are the grid bounds, 0..gridSize-1 on both axes.
    if(head.x<0||head.y<0||head.x>=game.spawner.gridSize||head.y>=game.spawner.gridSize)//out of boundary
    {
        game.gameOver=true;
        return ;
    }
    for(int i=0;i<body.size();i++)
    {
        Segment seg=(Segment)body.elementAt(i);
        // Reference comparison skips the head itself.
        if(seg!=head&&seg.x==head.x&&seg.y==head.y)
        {
            game.gameOver=true;
            return ;
        }

    }
    //if the snake eats the egg
    if(head.x==game.food.x&&head.y==game.food.y)
    {
        // The extra segment goes in front of the tail, so the next move removes it instead of the
        // real tail and the snake ends one longer. It shares the head's cell only until that move.
        Segment s=new Segment(game.food.x,game.food.y);
        body.insertElementAt(s,0);
        // Food is placed after growth, so the new food also avoids the added segment.
        game.spawner.placeFood();
        game.score+=5;
        eatenCount++;

        // The level rises every 5 eggs: 5 gives 2, 10 gives 3. This shortens the frame time.
        if(eatenCount%5==0)
        {
            game.level++;
        }
    }
}  /**
 * function to draw snake
 * color of the snake is determined
 * 
 */

public final void draw(Graphics g)
{
    for(int i=0;i<body.size();i++)
    {
        Segment s=(Segment)body.elementAt(i);
        g.setColor(0x00ff00);
        g.fillRect(s.x*10,s.y*10,10,10);
    }
}
}
