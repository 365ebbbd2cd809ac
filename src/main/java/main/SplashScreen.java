package main;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * displays the logo of the system at the time of opening
 */
public final class SplashScreen extends Canvas implements Runnable{
    //for buffered image
    private Image splashImage,buffer;
    private Graphics bufferGraphics;
    /**
     * A step of 15 divides 255 evenly, so fadeLevel reaches exactly 255 and the 500 ms hold fires.
     * A step that does not divide 255 would skip it.
     */
    private int fadeLevel=0,fadeStep=15;
    private int bufferWidth,bufferHeight,splashX,splashY;

    private WormMidlet midlet;

    //fade-in effect
    public SplashScreen(WormMidlet midlet)
    {
        setFullScreenMode(true);
        this.midlet=midlet;

        bufferWidth=getWidth();
        bufferHeight=getHeight();
        // The thread draws each frame into this buffer, and paint only copies it to the screen.
        buffer= Image.createImage(bufferWidth,bufferHeight);
        bufferGraphics=buffer.getGraphics();

        try
        {
            splashImage=Image.createImage("/images/splash.png");
        }
        catch(IOException e)
        {
            e.printStackTrace();
        }
        splashX=(bufferWidth-splashImage.getWidth())/2;
        splashY=(bufferHeight-splashImage.getHeight())/2;
        new Thread(this).start();

    }

    /**
     * gradually brightens the background from black to white
     */
    public final void run()
    {
        while(fadeLevel<255)
        {
            //set color starting from black to white
            bufferGraphics.setColor((fadeLevel&0xff)<<16|(fadeLevel&0xff)<<8|fadeLevel&0xff);
            bufferGraphics.fillRect(0,0,bufferWidth,bufferHeight);
            bufferGraphics.drawImage(splashImage,splashX,splashY,0);

            // The last frame drawn is level 240. The loop ends once the level reaches 255, after
            // the long hold.
            fadeLevel+=fadeStep;

            repaint();
            System.gc();// clean memory
            try
            {
                if(fadeLevel==255)
                    Thread.sleep(500);//shows the logo for 500ms
                else
                    Thread.sleep(100);
            }
            catch(InterruptedException e)
            {
                e.printStackTrace();
            }

        }

        // The fade takes about 2.1 s: 16 sleeps of 100 ms plus one of 500 ms.
        midlet.showMenu();
    }

    /**
     * for displaying graphics
     */
    protected final void paint(Graphics g)
    {
        g.drawImage(buffer,0,0,0);
    }
}
