/*
 * Static game state read and set from other classes; the hide and show hooks have empty bodies.
 */
package dormerix.core;

import dormerix.ui.Screen;

public class GameManager {
    public static boolean pointerEnabled;
    public static int state;
    public static Screen pauseTarget;

    public static void onHide() {
    }

    public static void onShow() {
    }
}
