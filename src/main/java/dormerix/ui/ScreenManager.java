/*
 * Holds one static current Screen, which stays null until setCurrentScreen is first called.
 */
package dormerix.ui;

public class ScreenManager {
    private static Screen currentScreen;

    public static Screen getCurrentScreen() {
        return currentScreen;
    }

    public static void setCurrentScreen(Screen screen) {
        currentScreen = screen;
    }
}
