package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * to draw food
 */
public final class Food
{
int x,y;

public Food(int x,int y)
{
    this.x=x;
    this.y=y;
}
public final void draw(Graphics g)
{
	//rectangle form food
    g.setColor(0xffff00);
    // Grid cells are 10 px, so cell (3,4) covers pixels 30–39 by 40–49.
    g.fillRect(x*10,y*10,10,10);
}
}
