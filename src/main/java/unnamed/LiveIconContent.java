/*
 * Composable content for a single layout node: when the composer allows execution it creates or
 * reuses the node, then emits a tinted fixed icon with a label, an icon chosen by expanded, a
 * title from state.titleRes, a weighted spacer, and a tinted status icon whose picture and label
 * depend on enabled and expanded; otherwise it skips the group. The node's measure policy, locals,
 * key hash and modifier are pushed through setIfChanged. The three fields are read on each
 * invocation, so changing them between invocations changes what is emitted next time.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

import androidx.compose.foundation.layout.LayoutWeightElement;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LiveIconContent implements Function3 {
    public boolean expanded;
    public ModeConfig state;
    public boolean enabled;

    public Object invoke(final Object o, final Object o2, final Object n) {
        // The third argument is the changed-bits int: bit 0x1 and whether bits 0x11 differ from
        // 0x10 go to shouldExecute, so n = 0x10 passes (0, false) and n = 0x11 passes (1, true).
        final int intValue = (Integer) n;
        ((ComposeScope) o).getClass();
        if (((Composer) o2).shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
            final ArrangementValue top_END = MediaDecoderFactory.HORIZONTAL_CENTER;
            final SpacingKey spacing = SpacingValues.KEY;
            final ModifierCompanion base = ModifierCompanion.INSTANCE;
            final Modifier2 rowModifier = androidx.compose.foundation.layout.a.l(base, 4.0f);
            final Modifier memoize = RememberedValues.remember(MiscUtils2.START, top_END, (Composer) o2, 48);
            final int keyHash = Long.hashCode(((Composer) o2).compoundKeyHash);
            final PersistentHashMap2 locals = ((Composer) o2).currentLocals();
            final Modifier2 androidx_compose_ui_Modifier = Modifiers.materialize((Composer) o2, rowModifier);
            ComposeNode.COMPANION.getClass();
            final CommonConstants factory = ComposeNodeKeys.CONSTRUCTOR;
            ((Composer) o2).startReusableNode();
            // While the composer is inserting, a new node is created from the factory; during
            // recomposition the existing node is reused instead.
            if (((Composer) o2).inserting) {
                ((Composer) o2).createNode(factory);
            } else {
                ((Composer) o2).useNode();
            }
            ViewUtilsKt.setIfChanged((Composer) o2, ComposeNodeKeys.SET_MEASURE_POLICY, memoize);
            ViewUtilsKt.setIfChanged((Composer) o2, ComposeNodeKeys.SET_LOCALS, locals);
            final NodeUpdater keyUpdater = ComposeNodeKeys.SET_KEY_HASH;
            // The key hash is written when inserting or when the remembered value differs from the
            // current compound key hash; otherwise the write is skipped.
            if (((Composer) o2).inserting || !Intrinsics.areEqual(((Composer) o2).rememberedValue(), keyHash)) {
                SqlStrings.updateKeyHash(keyHash, (Composer) o2, keyHash, keyUpdater);
            }
            ViewUtilsKt.setIfChanged((Composer) o2, ComposeNodeKeys.SET_MODIFIER, androidx_compose_ui_Modifier);
            final Painter3 icon = DiffCallbackBase.painterResource(2131235179, (Composer) o2, 6);
            final String localizedString = SydalioStrings.getString(2132017496);
            // The first icon's filter pairs DEFAULT_COLOR, converted to ARGB, with blend mode 5,
            // and the wrapper keeps the raw color and mode number beside the filter.
            final long color = ShapeUtils.DEFAULT_COLOR;
            final int argb = MathUtils2.toArgb(color);
            final BlendMode blendMode = ComposeUtils.toBlendMode(5);
            final BlendModeColorFilter blendModeColorFilter = new BlendModeColorFilter(argb, blendMode);
            final var memoize2 = new BlendModeColorFilterValue();
            memoize2.colorFilter = blendModeColorFilter;
            memoize2.color = color;
            memoize2.blendMode = 5;
            // The fence orders the wrapper's field writes before the wrapper is passed to the icon
            // call.
            VarHandle.storeStoreFence();
            AppUtils2.IconWithLabel(icon, localizedString, androidx.compose.foundation.layout.d.n(androidx.compose.foundation.layout.a.p(base, 5.0f, 0.0f, 0.0f, 0.0f, 14), 20.0f, 20.0f), null, null, 0.0f, memoize2, (Composer) o2, 1573248, 56);
            // The second icon switches between state.expandedIcon and state.collapsedIcon by
            // expanded, with an empty label and null in the filter position.
            AppUtils2.IconWithLabel(DiffCallbackBase.painterResource(expanded ? state.expandedIcon : state.collapsedIcon, (Composer) o2, 0), "", androidx.compose.foundation.layout.d.m(androidx.compose.foundation.layout.a.p(base, 23.0f, 0.0f, 0.0f, 0.0f, 14), SpacingValues.BASE * 2.0f), null, null, 0.0f, null, (Composer) o2, 48, 120);
            // The title is looked up from state.titleRes on each call, so a new state shows its
            // own title on the next recomposition.
            final String localizedString2 = SydalioStrings.getString(state.titleRes);
            final Modifier2 labelModifier = androidx.compose.foundation.layout.a.p(base, 10.0f, 0.0f, 0.0f, 0.0f, 14);
            final TextStyle3 textStyle = MaterialTheme2.BODY;
            final long textColor = ColorValues.PRIMARY;
            ComposeHelpersKt.renderLayout(localizedString2, labelModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, (Composer) o2, 48, 0, 131064);
            // The weighted spacer is emitted between the title and the status icon, in that order.
            ComposeRuntime.addSpacer((Composer) o2, androidx.compose.foundation.layout.d.e(new LayoutWeightElement(1.0f, true), 1.0f));
            final Modifier2 statusModifier = androidx.compose.foundation.layout.d.m(androidx.compose.foundation.layout.a.p(base, 0.0f, 0.0f, 5.0f, 0.0f, 11), 20.0f);
            // Status icon and label share one three-way choice where enabled wins: enabled true
            // gives the first pair whatever expanded is, enabled false with expanded true the
            // second, and both false the third.
            final Painter3 statusIcon = DiffCallbackBase.painterResource(enabled ? 2131235217 : (expanded ? 2131235115 : 2131234933), (Composer) o2, 0);
            final String statusLabel = enabled ? SqlStrings.stringResource(-968545789, 2132017498, (Composer) o2, false) : (expanded ? SqlStrings.stringResource(-968542014, 2132017497, (Composer) o2, false) : SqlStrings.stringResource(-968538429, 2132017495, (Composer) o2, false));
            // A second filter with the same color and mode is built rather than reusing the first,
            // so each icon call receives its own wrapper object.
            final BlendModeColorFilter statusFilter = new BlendModeColorFilter(MathUtils2.toArgb(color), ComposeUtils.toBlendMode(5));
            final var memoize3 = new BlendModeColorFilterValue();
            memoize3.colorFilter = statusFilter;
            memoize3.color = color;
            memoize3.blendMode = 5;
            VarHandle.storeStoreFence();
            // The status icon is aligned with MediaDecoderFactory.TOP_END, and the node group is
            // closed right after it with end(true).
            AppUtils2.IconWithLabel(statusIcon, statusLabel, statusModifier, MediaDecoderFactory.TOP_END, null, 0.0f, memoize3, (Composer) o2, 1576320, 48);
            ((Composer) o2).end(true);
        } else {
            ((Composer) o2).skipToGroupEnd();
        }
        // Both branches return the Unit singleton; on the skip path the previously emitted content
        // is left in place.
        return UnitValue.INSTANCE;
    }
}
