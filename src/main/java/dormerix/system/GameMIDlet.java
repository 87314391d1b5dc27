/*
 * MIDlet entry point: starting installs a new current Screen and then displays a GameView, while
 * pausing and destroying do nothing.
 */
package dormerix.system;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import dormerix.ui.Screen;
import dormerix.ui.ScreenManager;

public class GameMIDlet extends MIDlet {
    protected void startApp() {
        // The MIDP lifecycle calls startApp again on resume after pauseApp, so each resume
        // installs a fresh Screen.
        ScreenManager.setCurrentScreen(new Screen());
        Display.getDisplay(this).setCurrent(new GameView());
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
    }
}
