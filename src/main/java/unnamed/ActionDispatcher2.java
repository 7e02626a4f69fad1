/*
 * Forwards each incoming action, cast to a BrushConnectionState, to BrushStateActions.applyState
 * together with the ScrollState4 captured at construction, and returns UnitValue.INSTANCE. It
 * extends the Kotlin Lambda base with arity 1, which matches the single-argument invoke.
 */
package unnamed;

public final class ActionDispatcher2 extends kotlin.jvm.internal.Lambda implements ValueTransform {
    /**
     * Selects a branch in invoke. Every branch, including the default for values outside 0 to 12,
     * makes the same applyState call.
     */
    public final int kind;
    /**
     * Captured once in the constructor and passed unchanged to every applyState call.
     */
    private final ScrollState4 target;

    public ActionDispatcher2(ScrollState4 scrollState4, int kind) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
        this.kind = kind;
        this.target = scrollState4;
    }

    @Override
    public final Object invoke(Object action) {
        // Returned from every branch, so callers typed on ValueTransform get the Kotlin Unit value
        // rather than null.
        UnitValue result = UnitValue.INSTANCE;
        ScrollState4 target = this.target;
        switch (kind) {
            case 0:
                // An argument that is not a BrushConnectionState fails here with
                // ClassCastException before applyState runs.
                BrushStateActions.applyState((BrushConnectionState) action, target);
                return result;
            case 1:
                BrushStateActions.applyState((BrushConnectionState) action, target);
                return result;
            case 2:
                BrushStateActions.applyState((BrushConnectionState) action, target);
                return result;
            case 3:
                BrushStateActions.applyState((BrushConnectionState) action, target);
                return result;
            case 4:
                BrushStateActions.applyState((BrushConnectionState) action, target);
                return result;
            case 5:
                BrushStateActions.applyState((BrushConnectionState) action, target);
                return result;
            case 6:
                BrushStateActions.applyState((BrushConnectionState) action, target);
                return result;
            case 7:
                BrushStateActions.applyState((BrushConnectionState) action, target);
                return result;
            case 8:
                BrushStateActions.applyState((BrushConnectionState) action, target);
                return result;
            case 9:
                BrushStateActions.applyState((BrushConnectionState) action, target);
                return result;
            case 10:
                BrushStateActions.applyState((BrushConnectionState) action, target);
                return result;
            case 11:
                BrushStateActions.applyState((BrushConnectionState) action, target);
                return result;
            case 12:
                BrushStateActions.applyState((BrushConnectionState) action, target);
                return result;
            default:
                BrushStateActions.applyState((BrushConnectionState) action, target);
                return result;
        }
    }
}
