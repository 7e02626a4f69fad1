/*
 * Extends pz2 and bl7 with getters for screen, navigation and route state and the host.
 */
package unnamed;

public interface ScreenDelegate extends pz2, bl7 {

    b7c getScreenState();

    w28 getNavigationState();

    pc3 getRouteState();

    h3 getHost();
}
