/*
 * Three distinct singletons of one marker type; they can be told apart only by identity, since the
 * class adds no fields.
 */
package unnamed;

public final class MarkerTypes extends Marker {
    public static final MarkerTypes FIRST_INSTANCE = new MarkerTypes();
    public static final MarkerTypes SECOND_INSTANCE = new MarkerTypes();
    public static final MarkerTypes THIRD_INSTANCE = new MarkerTypes();
}
