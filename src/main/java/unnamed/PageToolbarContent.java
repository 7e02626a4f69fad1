/*
 * Composable body that, given an item scope, wraps its content in a vertically scrolled surface.
 * The inner content carries enabled, selected and the action callback, so all four fields must be
 * set before invoke.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class PageToolbarContent implements TernaryFunction {
    public ScrollPosition inset;
    public boolean enabled;
    public boolean selected;
    public NullaryFunction onAction;

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ScrollPosition inset = this.inset;
        boolean enabled = this.enabled;
        boolean selected = this.selected;
        NullaryFunction onAction = this.onAction;
        FloatProvider itemScope = (FloatProvider) scopeArg;
        ComposeScope scope = (ComposeScope) composerArg;
        int flags = (Integer) flagsArg;
        itemScope.getClass();
        // When bits 2 and 4 are both clear, the caller passed no change information, so the
        // composer is asked. 4 means the scope changed and 2 means it did not.
        if ((flags & 6) == 0) {
            flags |= ((UiComposer)scope).changed(itemScope) ? 4 : 2;
        }
        // Masking with 0x13 keeps bits 1, 2 and 16, and only the value 18 (16 plus 2, bit 1 clear)
        // marks the call as skippable. For example, flags 18 may skip while flags 2 or 4 compose;
        // shouldExecute makes the final decision.
        boolean shouldCompose = (flags & 0x13) != 18;
        int forceFlag = flags & 1;
        UiComposer composer = (UiComposer)scope;
        if (composer.shouldExecute(forceFlag, shouldCompose)) {
            Modifier2 modifier = ComposeUtils2.verticalScroll(androidx.compose.foundation.layout.a.k(ModifierCompanion.instance, itemScope), inset, 14);
            long color = ColorValues.defaultColor;
            FlowState content = new FlowState(1);
            content.enabled = enabled;
            content.selected = selected;
            content.onAction = onAction;
            VarHandle.storeStoreFence();
            ComposeSurfaces.surface(modifier, null, color, 0L, 0.0F, null, ComposableLambdaFactory.create(1223733178, content, composer), composer, 12582912, 122);
        } else {
            UiComposer composer1 = composer;
            composer1.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
