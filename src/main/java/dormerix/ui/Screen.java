/*
 * Screen state holding a paused flag that pause only ever sets to true.
 */
package dormerix.ui;

public class Screen {
    public boolean paused;

    public void pause() {
        paused = true;
    }
}
