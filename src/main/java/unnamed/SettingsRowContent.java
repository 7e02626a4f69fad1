/*
 * Composable lambda that draws one settings row. It shows a label, then an icon whose alpha
 * follows enabledState, then a trailing control. The trailing control is a tinted fixed icon when
 * hasIcon is true; otherwise it is a toggle bound to enabledState that goes through onClick.
 * Layout blocks are stored in composer slots and rebuilt only when the constraint reference they
 * capture changes. The theme's constraint refs supply three references, used in order for the
 * label, the icon and the trailing control.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

import java.lang.invoke.VarHandle;

public final class SettingsRowContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final MutableValue2 state;
    public final kh2 theme;
    public final String label;
    public final ValueSupplier3 iconResId;
    public final MutableValue2 enabledState;
    public final boolean hasIcon;
    public final String iconDescription;
    public final ValueTransform onClick;

    public SettingsRowContent(MutableValue2 state, kh2 theme, Function0 callback, String label, MutableValue2 iconResId, MutableValue2 enabledState, boolean hasIcon, String iconDescription, ValueTransform onClick) {
        super(2);
        this.state = state;
        this.theme = theme;
        this.label = label;
        this.iconResId = iconResId;
        this.enabledState = enabledState;
        this.hasIcon = hasIcon;
        this.iconDescription = iconDescription;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object changedArg) {
        ComposeScope composeScope = (ComposeScope) scopeArg;
        // A changed value whose low two bits equal 2 means no inputs changed. If the composer also
        // reports it may skip, Q() skips the whole body.
        if ((((Number) changedArg).intValue() & 3) != 2 || !((ga2) composeScope).z()) {
            // Resets the layout scope for this pass, with state and theme, before any child is
            // emitted.
            LayoutScopes.reset(this.state, kotlin.Unit.INSTANCE, this.theme);
            ga2 composer = (ga2) composeScope;
            // Opens the outer group, which is closed by the final p(false). Each inner W call is
            // matched by its own p(false).
            composer.W(2124848329);
            kh2 refs = (kh2) this.theme.c().b;
            // Each b() call gives a separate reference: the first for the label, the second for
            // the icon, the third for the trailing control.
            ConstraintSetData modifierTokens = refs.b();
            ConstraintSetData modifierTokens2 = refs.b();
            ConstraintSetData modifierTokens3 = refs.b();
            // K() returns the remembered slot value, or ComposerHolder.a when the slot is empty.
            // The constant labelConstraints is stored once with h0 and reused on later passes.
            Object labelBlock = composer.K();
            if (labelBlock == ComposerHolder.a) {
                labelBlock = ComposeLambdas.labelConstraints;
                composer.h0(labelBlock);
            }
            Modifier2 modifier2 = kh2.a(ModifierCompanion.a, modifierTokens, (ValueTransform) labelBlock);
            TextStyle3 textStyle = MaterialTheme2.bodyText;
            long textColor = ColorValues.accentColor;
            // The label is drawn in accentColor with the bodyText style and line-height spec 3.
            LineHeightSpec lineHeight = LineHeightSpec.a(3);
            ComposeHelpersKt.renderLayout(this.label, modifier2, textColor, 0L, null, null, null, 0L, null, lineHeight, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 130040);
            // The resource id is read on every pass, so a new id gives a new painter.
            Object value = this.iconResId.getValue();
            Painter3 painter = DiffCallbackBase.O(((Number) value).intValue(), composer, 0);
            // The icon's constraint block captures modifierTokens, so it is rebuilt whenever f
            // reports that reference changed, not only on the first pass.
            boolean changed = composer.f(modifierTokens);
            Object iconBlock = composer.K();
            if (changed || iconBlock == ComposerHolder.a) {
                PositionAnimator animator = new PositionAnimator(0);
                iconBlock = animator;
                animator.layout = modifierTokens;
                VarHandle.storeStoreFence();
                composer.h0(iconBlock);
            }
            Modifier2 modifier3 = androidx.compose.foundation.layout.a.p(kh2.a(ModifierCompanion.a, modifierTokens2, (ValueTransform) iconBlock), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            // A disabled row draws the icon at SpacingValues.disabledAlpha instead of full
            // opacity.
            boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
            float alpha = booleanValue ? 1.0F : SpacingValues.disabledAlpha;
            AppUtils2.IconWithLabel(painter, null, modifier3, null, null, alpha, null, composer, 48, 88);
            // The trailing block captures modifierTokens2, the icon's reference, so the control is
            // placed relative to the icon and rebuilt when that reference changes.
            boolean changed2 = composer.f(modifierTokens2);
            Object switchBlock = composer.K();
            if (changed2 || switchBlock == ComposerHolder.a) {
                PositionAnimator animator2 = new PositionAnimator(1);
                switchBlock = animator2;
                animator2.layout = modifierTokens2;
                VarHandle.storeStoreFence();
                composer.h0(switchBlock);
            }
            // Gets the same padding arguments as the icon, then d.f with 25 is applied on top.
            Modifier2 modifier4 = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.a.p(kh2.a(ModifierCompanion.a, modifierTokens3, (ValueTransform) switchBlock), 0.0F, 16.0F, 0.0F, 0.0F, 13), 25.0F);
            // switchSemantics is remembered once, like labelConstraints, and added to the trailing
            // modifier below.
            Object semanticsBlock = composer.K();
            if (semanticsBlock == ComposerHolder.a) {
                semanticsBlock = ComposeLambdas.switchSemantics;
                composer.h0(semanticsBlock);
            }
            Modifier2 modifier5 = SelectableModifier.a(modifier4, (ValueTransform) semanticsBlock);
            // The two branches open groups with different keys, so the composer treats icon and
            // toggle as separate content when hasIcon flips.
            if (this.hasIcon) {
                composer.W(2126245374);
                Painter3 iconPainter = DiffCallbackBase.O(2131235281, composer, 6);
                // The fixed icon is tinted with the label's textColor, converted to ARGB, and
                // blend mode 5 is used for both the platform filter and its wrapper value.
                int argb = MathUtils2.Y(textColor);
                BlendMode blendModeRgb = ComposeUtils.toBlendMode(5);
                BlendModeColorFilter blendModeColorFilter = new BlendModeColorFilter(argb, blendModeRgb);
                BlendModeColorFilterValue colorFilterValue = new BlendModeColorFilterValue();
                colorFilterValue.colorFilter = blendModeColorFilter;
                colorFilterValue.color = textColor;
                colorFilterValue.blendMode = 5;
                VarHandle.storeStoreFence();
                ComposeUtils2.TintedIcon(iconPainter, this.iconDescription, colorFilterValue, modifier5, composer, 0);
                composer.p(false);
            } else {
                composer.W(2126518546);
                ValueTransform function1 = this.onClick;
                boolean changed3 = composer.f(function1);
                // The handler wraps onClick and is rebuilt whenever onClick changes, so the toggle
                // always calls the current callback.
                Object toggleBlock = composer.K();
                if (changed3 || toggleBlock == ComposerHolder.a) {
                    StepHandler handler = new StepHandler(0);
                    toggleBlock = handler;
                    handler.next = function1;
                    VarHandle.storeStoreFence();
                    composer.h0(toggleBlock);
                }
                // The toggle reads its checked state from enabledState, the same state that sets
                // the icon alpha.
                AppUtils3.AndroidViewHost(this.enabledState, modifier5, (ValueTransform) toggleBlock, composer, 48);
                composer.p(false);
            }
            // Closes the outer group opened by W(2124848329).
            composer.p(false);
        } else {
            ((ga2) composeScope).Q();
        }
        return kotlin.Unit.INSTANCE;
    }
}
