/*
 * Callbacks for window visibility, system show and hide, content scrolling start and stop, and
 * animation toggling.
 */
package unnamed;

public interface WindowCallbacks {
    public void onContentScrollStopped();

    public void onWindowVisibilityChanged(int visibility);

    public void enableContentAnimations(boolean enabled);

    public void showForSystem();

    public void onContentScrollStarted();

    public void hideForSystem();
}
