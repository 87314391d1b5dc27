/*
 * Full-screen game canvas that passes visibility changes on to GameManager and ScreenManager. It
 * also gives drawing code the view size, the back buffer and a flush, and reports left and right
 * key presses one read at a time.
 */
package dormerix.system;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;

import dormerix.core.GameManager;
import dormerix.ui.ScreenManager;

public class GameView extends GameCanvas {
    public boolean shown = true;

    // Set once the canvas has been hidden at least once.
    public static boolean hidden = false;

    public GameView() {
        super(false);
        super.setFullScreenMode(false);
        super.setFullScreenMode(true);
        GameManager.pointerEnabled = super.hasPointerEvents();
        GameManager.pointerEnabled = false;
    }

    protected void hideNotify() {
        shown = false;
        // The current screen is not paused while GameManager.state is 3.
        if (GameManager.state != 3 && ScreenManager.getCurrentScreen() != null) ScreenManager.getCurrentScreen().pause();
        GameManager.onHide();
        if (GameManager.pauseTarget != null) GameManager.pauseTarget.pause();
        hidden = true;
    }

    public boolean firstShow = true;
    protected void showNotify() {
        shown = true;
        GameManager.onShow();
        firstShow = false;
    }

    public final int getViewHeight() {
        return super.getHeight();
    }

    public final int getViewWidth() {
        return super.getWidth();
    }

    public final Graphics getBackBuffer() {
        return getGraphics();
    }

    public final void flushBuffer() {
        super.flushGraphics();
    }

    /**
     * Bits from getKeyStates are ORed in here and stay set until their own check clears them.
     */
    public int keyStates = 0;

    /**
     * Clears only the LEFT bit. With LEFT and RIGHT both set, this returns true and RIGHT stays
     * set for the next isRightHeld.
     */
    public final boolean isLeftHeld() {
        keyStates |= super.getKeyStates();
        if ((keyStates & GameCanvas.LEFT_PRESSED) != 0) {
            keyStates &= ~GameCanvas.LEFT_PRESSED;
            return true;
        }
        return false;
    }

    public final boolean isRightHeld() {
        keyStates |= super.getKeyStates();
        if ((keyStates & GameCanvas.RIGHT_PRESSED) != 0) {
            keyStates &= ~GameCanvas.RIGHT_PRESSED;
            return true;
        }
        return false;
    }

    public int getGameAction(int key) {
        return super.getGameAction(key);
    }

    public boolean isShown() {
        return super.isShown();
    }
}
