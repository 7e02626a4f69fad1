package unnamed;

/**
 * Exposes a screen state and a context holder factory.
 */
public interface StateScope {

    ScreenState2 getState();

    ContextHolderFactory getContext();
}
