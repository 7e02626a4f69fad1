/*
 * Wraps a route and maps it to a navigation state, with equality, hash and text form based only on
 * that route.
 */
package unnamed;

public final class ConnectNowNavPath extends NavPathBase {
    public MiscUtils2 route;

    @Override
    public ConfigHolder4 toNavState() {
        SecondaryNavState val1 = SecondaryNavState.DEFAULT;
        if (route.equals(PrimaryRoute.INSTANCE)) {
            return PrimaryNavState.INSTANCE;
        }
        // A FlaggedRoute gives FLAGGED when its flag is set and the DEFAULT secondary state
        // otherwise.
        if (route instanceof FlaggedRoute) {
            if (((FlaggedRoute) route).flagged) {
                return SecondaryNavState.FLAGGED;
            }
            return val1;
        }
        // Any route other than these three kinds reaches Logger2.unreachable and, if that returns,
        // the method yields null.
        if (!route.equals(SecondaryRoute.INSTANCE)) {
            Logger2.unreachable();
            return null;
        }
        return val1;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConnectNowNavPath)) {
            return false;
        }
        ConnectNowNavPath connectNowNavPath = (ConnectNowNavPath) o;
        return route.equals(connectNowNavPath.route);
    }

    @Override
    public int hashCode() {
        return route.hashCode();
    }

    @Override
    public String toString() {
        return "ConnectNowNavPath(route=" + route + ")";
    }
}
