/*
 * Supplies a StackMeasurePolicy during composition. It returns one shared instance for the default
 * arguments and otherwise remembers one per call site until an argument changes.
 */
package unnamed;

public abstract class SharedStateHolder3 {
    public static final StackMeasurePolicy defaultState = new StackMeasurePolicy(MiscUtils2.DEFAULT_SPEC, MediaDecoderFactory.VERTICAL_TOP);

    public static final StackMeasurePolicy rememberState(PreScrollDispatcher preScrollDispatcher, ArrangementSpec arrangementSpec, ComposeScope composeScope, int i) {
        if (preScrollDispatcher.equals(MiscUtils2.DEFAULT_SPEC) && arrangementSpec.equals(MediaDecoderFactory.VERTICAL_TOP)) {
            GroupComposer composer = (GroupComposer) composeScope;
            composer.startGroup(-1446569784);
            composer.endGroup(false);
            return defaultState;
        }
        GroupComposer composer = (GroupComposer) composeScope;
        composer.startGroup(-1446515937);
        // i holds change bits per argument (mask 14 for the first, 112 for the second). i = 0
        // gives ((0 & 14) ^ 6) = 6 > 4, so composer.changed is asked. i = 4 gives (4 & 6) == 4,
        // which is invalid without asking. i = 2 counts as unchanged. The single | runs both
        // checks.
        boolean invalid = (((i & 14 ^ 6) > 4 && composer.changed(preScrollDispatcher)) || (i & 6) == 4) | (((i & 112 ^ 48) > 32 && composer.changed(arrangementSpec)) || (i & 48) == 32);
        Object remembered = composer.rememberedValue();
        if (invalid || remembered == SlotValues.EMPTY) {
            remembered = new StackMeasurePolicy(preScrollDispatcher, arrangementSpec);
            composer.updateRememberedValue(remembered);
        }
        StackMeasurePolicy measurePolicy = (StackMeasurePolicy) remembered;
        composer.endGroup(false);
        return measurePolicy;
    }
}
