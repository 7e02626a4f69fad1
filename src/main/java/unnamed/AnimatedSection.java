/*
 * A composable lambda that draws a surface around AnimatedSectionContent, using the field values
 * copied into it before it is invoked. Across recompositions it remembers two boolean states,
 * visible and revealed, and starts three launched effects that receive both states. Their keys are
 * the current visible value, the title and the selected flag. A non-null dismiss callback is
 * wrapped in a remembered DismissAction that also holds the visible state. The content then gets
 * an active flag (selected or revealed) together with all the text fields.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;

public final class AnimatedSection implements TriValueTransform {

    /**
     * These fields are read once, at the top of invoke, into final locals. The lambdas built
     * during this pass capture those values.
     */
    public boolean selected;
    public Action onDismiss;
    public boolean highlighted;
    public Action trailingAction;
    public boolean expanded;
    public boolean enabled;
    public BiValueTransform icon;
    public String title;
    public String subtitle;
    public String label;
    public String hint;
    public String error;
    public String helperText;
    public String prefix;
    public String suffix;

    @Override
    public final Object invoke(Object o, Object o2, Object o3) {
        final String title = this.title;
        final boolean selected = this.selected;
        final Action onDismiss = this.onDismiss;
        final String subtitle = this.subtitle;
        final boolean expanded = this.expanded;
        final boolean enabled = this.enabled;
        final BiValueTransform icon = this.icon;
        final boolean highlighted = this.highlighted;
        final String label = this.label;
        final String hint = this.hint;
        final String error = this.error;
        final Action trailingAction = this.trailingAction;
        final String helperText = this.helperText;
        final String prefix = this.prefix;
        final String suffix = this.suffix;
        // The first argument supplies the modifier, the second is the composer and the third is
        // the change bitmask from the caller.
        FloatProvider floatProvider = (FloatProvider) o;
        ComposeScope composeScope = (ComposeScope) o2;
        int changed = ((Integer) o3).intValue();
        // getClass throws NullPointerException for a null provider before anything is composed.
        floatProvider.getClass();
        // Bits 1 and 2 (mask 6) both clear mean the caller did not say whether the provider
        // changed. The composer is then asked, and 4 (changed) or 2 (unchanged) is merged into the
        // mask.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composeScope).changed(floatProvider) ? 4 : 2;
        }
        // The body is skipped only when the masked bits equal 18. For example, changed = 2|16 = 18
        // skips, while changed = 4|16 = 20 gives 20 & 19 = 16 and runs.
        boolean shouldRun = (changed & 19) != 18;
        int force = changed & 1;
        Composer composer = (Composer) composeScope;
        if (composer.shouldExecute(force, shouldRun)) {
            // Each rememberedValue call consumes the next slot. The remember blocks below must
            // therefore run in the same order on every pass, or they would read one another's
            // values.
            Object visibleSlot = composer.rememberedValue();
            // EMPTY marks a slot that was never filled. On the first composition each block
            // creates its value and stores it.
            ServiceFactory empty = ComposerHolder.EMPTY;
            if (visibleSlot == empty) {
                // Both states start as false.
                visibleSlot = PartBodyFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(visibleSlot);
            }
            MutableValue2 visibleState = (MutableValue2) visibleSlot;
            Object revealedSlot = composer.rememberedValue();
            if (revealedSlot == empty) {
                revealedSlot = PartBodyFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(revealedSlot);
            }
            MutableValue2 revealedState = (MutableValue2) revealedSlot;

            // The current visible value is passed as the key of the first effect.
            Boolean visible = Boolean.valueOf(((Boolean) visibleState.getValue()).booleanValue());
            Object visibleEffect = composer.rememberedValue();
            if (visibleEffect == empty) {
                // Created once and never replaced, because it captures only the two remembered
                // states, which persist themselves.
                visibleEffect = new MultiStateContinuation(visibleState, revealedState, null, 3);
                composer.updateRememberedValue(visibleEffect);
            }
            CoroutineLauncher.launchedEffect(composer, (BiValueTransform) visibleEffect, visible);
            boolean titleChanged = composer.changed(title);
            Object titleEffect = composer.rememberedValue();
            // Rebuilt whenever title changes, so the stored effect always captures the current
            // title.
            if (titleChanged || titleEffect == empty) {
                titleEffect = new TitleChangeEffect(title, visibleState, revealedState, null);
                composer.updateRememberedValue(titleEffect);
            }
            CoroutineLauncher.launchedEffect(composer, (BiValueTransform) titleEffect, title);

            Boolean selectedKey = Boolean.valueOf(selected);
            Object selectedEffect = composer.rememberedValue();
            // Created only once, because it captures only the states. The selected value reaches
            // the effect system only as the key.
            if (selectedEffect == empty) {
                selectedEffect = new ContinuationLambda(visibleState, revealedState, null, 7);
                composer.updateRememberedValue(selectedEffect);
            }
            CoroutineLauncher.launchedEffect(composer, (BiValueTransform) selectedEffect, selectedKey);

            // For example, selected false with revealed true gives active true. Both false gives
            // false.
            boolean active = selected || ((Boolean) revealedState.getValue()).booleanValue();
            Action dismissAction;
            // The two branches use different group keys, so their slot layouts stay apart and
            // switching between null and non-null never reuses the other branch's slots.
            if (onDismiss == null) {
                composer.startReplaceGroup(35953053);
                composer.end(false);
                dismissAction = null;
            } else {
                composer.startReplaceGroup(35953054);
                boolean dismissChanged = composer.changed(onDismiss);
                Object dismissSlot = composer.rememberedValue();
                if (dismissChanged || dismissSlot == empty) {
                    // Rebuilt when onDismiss changes. The handler holds both the callback and the
                    // visible state.
                    DismissAction handler = new DismissAction(0);
                    handler.onDismiss = onDismiss;
                    handler.visibleState = visibleState;
                    // Makes sure the handler's fields are written before the handler is published
                    // through the slot.
                    VarHandle.storeStoreFence();
                    dismissSlot = handler;
                    composer.updateRememberedValue(dismissSlot);
                }
                Action rememberedAction = (Action) dismissSlot;
                composer.end(false);
                dismissAction = rememberedAction;
            }
            // The surface modifier is derived from the float provider argument.
            Modifier2 modifier = androidx.compose.foundation.layout.a.k(ModifierCompanion.INSTANCE, floatProvider);
            long colorToken = ColorValues.DEFAULT_COLOR;
            AnimatedSectionContent sectionContent = new AnimatedSectionContent();
            sectionContent.title = title;
            sectionContent.subtitle = subtitle;
            sectionContent.expanded = expanded;
            sectionContent.enabled = enabled;
            sectionContent.icon = icon;
            sectionContent.highlighted = highlighted;
            sectionContent.label = label;
            sectionContent.active = active;
            sectionContent.hint = hint;
            sectionContent.error = error;
            sectionContent.trailingAction = trailingAction;
            sectionContent.helperText = helperText;
            sectionContent.prefix = prefix;
            sectionContent.dismissAction = dismissAction;
            sectionContent.suffix = suffix;
            sectionContent.visibleState = visibleState;
            VarHandle.storeStoreFence();
            Composer composer2 = composer;
            // The surface content is sectionContent wrapped as a composable lambda.
            ComposeSurfaces.surface(modifier, null, colorToken, 0L, 0.0f, null,
                    ComposableLambdaFactory.composableLambda(1255101850, sectionContent, composer2), composer2,
                    12582912, 122);
        } else {
            // When the body is skipped, the composer jumps past this group and keeps its stored
            // slots untouched.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
