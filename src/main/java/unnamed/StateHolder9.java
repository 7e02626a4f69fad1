package unnamed;

/**
 * Holds one mutable LiveState reference with no behavior of its own.
 */
public final class StateHolder9 {
    public LiveState state;
}
