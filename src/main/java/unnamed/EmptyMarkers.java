/*
 * Supplies two distinct shared AbstractStateBase instances, PRIMARY and SECONDARY, built at class
 * load.
 */
package unnamed;

public final class EmptyMarkers extends AbstractStateBase {
    public static final EmptyMarkers PRIMARY = new EmptyMarkers();
    public static final EmptyMarkers SECONDARY = new EmptyMarkers();
}
