package unnamed;

public final class NoOpSource extends SingletonBase {
    /**
     * Single shared instance, created when the class loads.
     */
    public static final NoOpSource INSTANCE = new NoOpSource();
}
