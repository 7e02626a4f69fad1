/*
 * Singleton state scope that reports the shared EMPTY_RESULT state and the default context holder
 * on every call.
 */
package unnamed;

public final class EmptyContinuation implements StateScope {
    public static final EmptyContinuation INSTANCE = new EmptyContinuation();
    /**
     * getState hands back this same shared instance each time.
     */
    public static final ProviderFactory4 EMPTY_RESULT = ProviderFactory4.INSTANCE;
    public static final ContextHolderFactory EMPTY_CONTEXT = ContextHolderFactory.DEFAULT;

    static {
        int i = ScreenStateConstants.DEFAULT_VALUE;
    }

    @Override
    public final ScreenState2 getState() {
        return EMPTY_RESULT;
    }

    @Override
    public final ContextHolderFactory getContext() {
        return EMPTY_CONTEXT;
    }
}
