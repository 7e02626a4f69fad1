/*
 * A composable lambda that passes its captured title, icons, colors, border, texts, enabled flag
 * and content to one of two layouts chosen by variant. STANDARD calls assignableUtilsKt.standard,
 * and any other variant calls assignableUtilsKt.variant with the variant passed along. Each call
 * sits in its own replace group with a distinct key, so switching variants replaces the group's
 * content instead of reusing its slots. When the composer allows skipping, nothing is recomposed.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwitchableContent implements Function2 {
    public ValueSupplier3 colors;
    public String supportingText;
    public boolean enabled;
    public Function2 content;
    public ValueSupplier3 border;
    public Function0 leadingIcon, trailingIcon;
    public String title;
    public String label;
    public Variant variant;
    public String placeholder;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Variant variant = this.variant;
        String str = this.title;
        Function0 composable = this.leadingIcon;
        ValueSupplier3 colors = this.colors;
        String label = this.label;
        String supportingText = this.supportingText;
        boolean z = this.enabled;
        String str2 = this.placeholder;
        Function0 composable2 = this.trailingIcon;
        ValueSupplier3 border = this.border;
        Function2 function2 = this.content;
        ComposeScope composeScope = (ComposeScope) obj;
        int intValue = (Integer) obj2;
        // z2 is false only when the two low bits of the flags equal 2; together with bit 0 it
        // decides in shouldExecute whether the body runs.
        boolean z2 = (intValue & 3) != 2;
        int i = intValue & 1;
        Composer composer = (Composer) composeScope;
        if (composer.shouldExecute(i, z2)) {
            // A null variant makes the switch throw NullPointerException.
            switch (variant) {
                case STANDARD:
                    composer.startReplaceGroup(-919174469);
                    assignableUtilsKt.standard(str, composable, colors, label, supportingText, z, str2, composable2, border, function2, composer, 0);
                    composer.endReplaceGroup(false);
                    break;
                default:
                    composer.startReplaceGroup(-919155451);
                    assignableUtilsKt.variant(str, variant, composable, colors, label, supportingText, z, str2, composable2, border, function2, composer, 0);
                    composer.endReplaceGroup(false);
                    break;
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
