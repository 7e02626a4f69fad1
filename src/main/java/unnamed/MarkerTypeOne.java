/*
 * Three distinct instances of the same marker type, told apart only by identity.
 */
package unnamed;

public final class MarkerTypeOne extends MarkerType {
    public static final MarkerTypeOne FIRST_INSTANCE = new MarkerTypeOne();
    public static final MarkerTypeOne SECOND_INSTANCE = new MarkerTypeOne();
    public static final MarkerTypeOne THIRD_INSTANCE = new MarkerTypeOne();
}
