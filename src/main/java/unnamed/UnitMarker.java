package unnamed;

public final class UnitMarker extends MarkerKind {
    /**
     * Single shared instance.
     */
    public static final UnitMarker INSTANCE = new UnitMarker();
}
