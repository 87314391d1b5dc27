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
        // Passing false keeps keyPressed and the other key events delivered alongside getKeyStates
        // polling.
        super(false);
        super.setFullScreenMode(false);
        super.setFullScreenMode(true);
        GameManager.pointerEnabled = super.hasPointerEvents();
        GameManager.pointerEnabled = false;
    }

    protected void hideNotify() {
        shown = false;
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

    /**
     * What is drawn here reaches the display only after flushBuffer.
     */
    public final Graphics getBackBuffer() {
        return getGraphics();
    }

    public final void flushBuffer() {
        super.flushGraphics();
    }

    /**
     * Each call to getKeyStates clears the latched presses of every key, so calling this just
     * before isRightHeld can lose a brief right press.
     */
    public final boolean isLeftHeld() {
        if ((super.getKeyStates() & GameCanvas.LEFT_PRESSED) != 0) return true;
        return false;
    }

    public final boolean isRightHeld() {
        if ((super.getKeyStates() & GameCanvas.RIGHT_PRESSED) != 0) return true;
        return false;
    }

    public int getGameAction(int key) {
        return super.getGameAction(key);
    }

    public boolean isShown() {
        return super.isShown();
    }
}
