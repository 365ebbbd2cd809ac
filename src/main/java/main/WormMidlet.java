/*
 * Drives the screens of the worm game. The constructor builds the Start/Rank menu and opens the
 * score store, and startApp shows the splash screen. The menu, rank and game screens then hand
 * control back and forth through showMenu, showRank and commandAction.
 */
package main;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.midlet.MIDlet;

import unnamed.ScoreStore;

public class WormMidlet extends MIDlet implements CommandListener{

private Display display;
private GameScreen gameScreen;
private SplashScreen splashScreen=new SplashScreen(this);
private List menu;
private Form rankForm;
private Command exit=new Command("Exit",Command.EXIT,0);
private Command back;

public WormMidlet()
{
    menu=new List("Worm",List.IMPLICIT);
    menu.append("Start",null);
    menu.append("Rank",null);
    menu.addCommand(exit);
    menu.setCommandListener(this);
    //open record store
    ScoreStore.open("worm",true);

}
protected void startApp()
{
      gameScreen=new GameScreen(this);
      display= Display.getDisplay(this);
      //show the splash screen first
      display.setCurrent(splashScreen);
}


/**
 * Closes the score store before ending the MIDlet.
 */
protected void destroyApp(boolean unconditional){
    ScoreStore.close();
    notifyDestroyed();
}
protected void pauseApp(){

}

public final void showMenu()
{
    display.setCurrent(menu);
}

/**
 * Builds a fresh rank form on each call from the stored scores, highest first, with a Back command
 * that leads to showMenu.
 */
public final void showRank()
{
    StringItem[] items=ScoreStore.loadScores("worm");
    rankForm=new Form("Rank",items);
    back=new Command("Back",Command.BACK,1);
    rankForm.addCommand(back);
    rankForm.setCommandListener(this);
    display.setCurrent(rankForm);
    
}
public void commandAction(Command c, Displayable d) {
    if(c==List.SELECT_COMMAND)
    {
        // Index 0 is Start and 1 is Rank, matching the append order in the constructor. start runs
        // before the canvas is shown, so its thread and fields are ready.
        switch(((List)d).getSelectedIndex())
        {
            case 0:
                gameScreen.start();
                display.setCurrent(gameScreen);
                return;
            case 1:
                showRank();
                return ;
            default:
                return ;
        }

    }
    else if(c==back)
    {
        showMenu();
    }
    else if(c==exit)
    {
        destroyApp(false);
    }
}
}
