/*
 * A composable lambda that draws a full-width column holding one list item and, optionally, a
 * trailing divider. The item headline is a ToggleItemHeadline that captures enabled and content.
 * The shape and onClick are passed to the list item. The column node is created on the first
 * composition and reused on later passes.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleSwitchContent implements BiValueTransform {

    public boolean enabled;
    public ItemShape shape;
    public Action onClick;
    public boolean showTrailing;
    public Action content;

    @Override
    public final Object invoke(Object o, Object o2) {
        final boolean enabled = this.enabled;
        final ItemShape shape = this.shape;
        final Action onClick = this.onClick;
        final boolean showTrailing = this.showTrailing;
        final Action content = this.content;
        ComposeScope composeScope = (ComposeScope) o;
        int changed = ((Integer) o2).intValue();
        // With one tracked bit pair, a masked value of 2 means unchanged and not forced, so the
        // body is skipped. Any other value runs it.
        boolean shouldRun = (changed & 3) != 2;
        int force = changed & 1;
        Composer composer = (Composer) composeScope;
        if (composer.shouldExecute(force, shouldRun)) {
            // A fill fraction of 1.0 makes the column as wide as its parent.
            Modifier2 modifier = androidx.compose.foundation.layout.d.e(ModifierCompanion.INSTANCE, 1.0F);
            ColumnMeasurePolicy measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(MiscUtils2.TOP,
                    MediaDecoderFactory.VERTICAL_TOP, composer, 0);
            // Read before the node starts, so the key hash can be compared with the remembered one
            // below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap2 localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = Modifiers.materializeModifier(composer, modifier);
            UiNode.Companion.getClass();
            FallbackLambda factory = ComposeNodeKeys.CONSTRUCTOR;
            // A new node is created while inserting. Otherwise the existing node is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.update(composer, ComposeNodeKeys.SET_MEASURE_POLICY, measurePolicy);
            ViewUtilsKt.update(composer, ComposeNodeKeys.SET_LOCALS, localMap);
            CommonConstants setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
            // The key hash is rewritten only when inserting or when the stored value differs. For
            // example, an unchanged hash on recomposition skips the update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                SqlStrings.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ViewUtilsKt.update(composer, ComposeNodeKeys.SET_MODIFIER, materialized);

            ToggleItemHeadline headline = new ToggleItemHeadline(0);
            headline.enabled = enabled;
            headline.content = content;
            VarHandle.storeStoreFence();
            // enabled is also passed to the item in negated form.
            MiscUtils.listItem(null, null, false, shape, null, null,
                    ComposableLambdaFactory.composableLambda(1120272713, headline, composer), null,
                    false, null, onClick, null, !enabled, true, false, composer,
                    12582912, 24576, 104311);
            // Each branch uses its own group key, so adding or removing the divider never reuses
            // the other branch's slots.
            if (showTrailing) {
                composer.startReplaceGroup(257602773);
                CollectionUtils.trailingDivider(composer, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(257654667);
                composer.end(false);
            }
            // Closes the node group opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
