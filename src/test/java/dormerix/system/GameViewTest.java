/*
 * Runs GameMIDlet in a headless MicroEmulator and checks GameView: full-screen display on start,
 * pausing on hide, flushing the back buffer and key handling. The MIDlet is launched once for the
 * class. All tests share that view, the display and the static GameManager and GameView fields, so
 * they can affect one another.
 */
package dormerix.system;

import static org.junit.Assert.*;

import javax.microedition.lcdui.*;

import org.junit.*;
import org.microemu.*;
import org.microemu.device.DeviceFactory;

import dormerix.core.GameManager;
import dormerix.ui.*;

public class GameViewTest {
    static DisplayAccess display;
    static GameView view;

    /**
     * Polls every 100 ms up to 50 times, about 5 seconds, and returns quietly on timeout so the
     * assertion that follows fails.
     */
    static void await(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) Thread.sleep(100);
    }

    @BeforeClass
    public static void start() throws Exception {
        org.microemu.app.Headless.main(new String[] {"--appclassloader", "system", "dormerix.system.GameMIDlet"});
        display = MIDletBridge.getMIDletAccess().getDisplayAccess();
        await(() -> display.getCurrent() instanceof GameView);
        view = (GameView) display.getCurrent();
    }

    @Test
    public void startShowsViewFullScreen() {
        assertTrue(view.shown && !view.firstShow && display.isFullScreenMode());
    }

    @Test
    public void hidePausesUnlessStateThree() throws Exception {
        GameManager.pauseTarget = new dormerix.ui.Screen();
        // State 3 runs first because paused is never cleared, so the current screen is still
        // unpaused at that check.
        for (int state = 3; state >= 2; state--) {
            GameManager.state = state;
            // Reset so that await waits for this hide and not an earlier one.
            GameView.hidden = false;
            display.setCurrent(new Form(""));
            await(() -> GameView.hidden);
            assertTrue(GameView.hidden && GameManager.pauseTarget.paused && !view.shown);
            assertEquals(state != 3, ScreenManager.getCurrentScreen().paused);
            // Brings the view back so the next pass and later tests find it current.
            display.setCurrent(view);
            await(() -> display.getCurrent() == view);
        }
    }

    @Test
    public void flushBufferShowsBackBuffer() {
        view.getBackBuffer().fillRect(0, 0, view.getViewWidth(), view.getViewHeight());
        view.flushBuffer();
        // Reads index width*height-1, the bottom-right pixel, expecting opaque black.
        assertEquals(0xff000000, DeviceFactory.getDevice().getDeviceDisplay().getDisplayImage()
                .getData()[view.getViewWidth() * view.getViewHeight() - 1]);
    }

    @Test
    public void briefRightPressIsKept() {
        display.keyPressed(-4);
        display.keyReleased(-4);
        // Both key events occur before the checks, yet the first isRightHeld must report true and
        // the second false, so a brief press is latched until read once.
        assertTrue(!view.isLeftHeld() && view.isRightHeld() && !view.isRightHeld()
                && view.getGameAction(-4) == Canvas.RIGHT);
    }
}
