/*
 * Holds two composable bodies that share one block function and one argument. In the first, a
 * remembered collector is refilled each time the body runs by calling block on it, and its items
 * are then rendered with the argument as a list style. In the second, the argument is a function
 * that gives a target offset. A remembered animatable follows that target through a launched
 * effect, and block turns a provider of the animated value into the modifier that is returned.
 */
package unnamed;

import java.lang.invoke.VarHandle;

/**
 * Shared lambda class; {@code caseIndex} selects which body runs.
 */
public final class ComposableContentLambda implements Function3 {
    public Function1 block;
    /**
     * Holds a ListStyle in case 0 and a Function0 target in the default case; the casts fail if
     * the type does not match caseIndex.
     */
    public Object argument;
    public final int caseIndex;

    public ComposableContentLambda(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = ComposerConstants.EMPTY;
        switch (this.caseIndex) {
            case 0:
                {
                    ColumnItemScope columnScope = (ColumnItemScope) p1;
                    ComposeScope scope = (ComposeScope) p2;
                    int changed = ((Number) p3).intValue();
                    // Example: changed 16 gives 16 & 0x11 = 16, so shouldRun is false, while
                    // changed 0 or 17 gives a different result and shouldRun is true.
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) scope;
                    if (composer.shouldExecute(changed & 1, shouldRun)) {
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            ItemCollector created = new ItemCollector();
                            remembered = created;
                            created.items = new StateList();
                            // The fence keeps the store of items ahead of the store that publishes
                            // the collector through updateRememberedValue.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        ItemCollector collector = (ItemCollector) remembered;
                        Function1 content = this.block;
                        ListStyle style = (ListStyle) this.argument;
                        // Clearing first means the list holds only what this run of block adds,
                        // not items left over from an earlier run.
                        collector.items.clear();
                        content.invoke(collector);
                        collector.render(style, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Modifier2 modifier = (Modifier2) p1;
                    ComposeScope scope = (ComposeScope) p2;
                    ((Number) p3).intValue();
                    Composer composer = (Composer) scope;
                    composer.startReplaceGroup(759876635);
                    Function0 target = (Function0) this.argument;
                    Object rememberedTarget = composer.rememberedValue();
                    if (rememberedTarget == empty) {
                        // The derived state is created once and kept, so later passes read the
                        // same holder instead of wrapping target again.
                        rememberedTarget = DerivedStates.derivedStateOf(target);
                        composer.updateRememberedValue(rememberedTarget);
                    }
                    ValueHolder targetState = (ValueHolder) rememberedTarget;
                    Object rememberedAnimatable = composer.rememberedValue();
                    if (rememberedAnimatable == empty) {
                        // The animatable is seeded from the target's current packed offset at
                        // creation.
                        rememberedAnimatable = new AnimatableValue(PackedOffset.box(((PackedOffset) targetState.getValue()).packed),
                                OffsetAnimation.converter, PackedOffset.box(OffsetAnimation.threshold), 8);
                        composer.updateRememberedValue(rememberedAnimatable);
                    }
                    AnimatableValue animatable = (AnimatableValue) rememberedAnimatable;
                    boolean animatableChanged = composer.changedInstance(animatable);
                    Object rememberedEffect = composer.rememberedValue();
                    // The effect object is rebuilt whenever a different animatable instance is
                    // seen, so the effect refers to the current animatable.
                    if (animatableChanged || rememberedEffect == empty) {
                        rememberedEffect = new AnimateToTarget(targetState, animatable, null, 0);
                        composer.updateRememberedValue(rememberedEffect);
                    }
                    CommonUtils.launchedEffect(composer, (Function2) rememberedEffect, unit);
                    AnimationStateRef state = animatable.state;
                    Function1 transform = this.block;
                    boolean stateChanged = composer.changed(state);
                    Object rememberedProvider = composer.rememberedValue();
                    // The provider is rebuilt when the animation state object changes. It only
                    // captures that state, so block receives a function, not a fixed value.
                    if (stateChanged || rememberedProvider == empty) {
                        OffsetProvider provider = new OffsetProvider(0);
                        rememberedProvider = provider;
                        provider.first = state;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedProvider);
                    }
                    Modifier2 result = (Modifier2) transform.invoke((Function0) rememberedProvider);
                    // Closes the replace group opened at the top of this case before the modifier
                    // is returned.
                    composer.end(false);
                    return result;
                }
        }
    }
}
