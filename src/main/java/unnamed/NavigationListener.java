/*
 * Single-method callback receiving each event as an untyped Object.
 */
package unnamed;

public interface NavigationListener {
    void onNavigationEvent(Object event);
}
