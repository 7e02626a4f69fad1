/*
 * Wraps one mutable int location, where Integer.MIN_VALUE marks it as not set.
 */
package unnamed;

public final class LocationHolder {
    public int location;

    public LocationHolder(int initialLocation) {
        location = initialLocation;
    }

    /**
     * Any other value, including 0 or a negative one, counts as set.
     */
    public final boolean isSet() {
        return location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("{ location = ");
        return SqlStrings.appendAndBuild(location, " }", sb);
    }
}
