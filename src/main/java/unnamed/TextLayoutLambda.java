/*
 * Compose lambda that passes its captured text, modifier, line limit, color, font size and style
 * to TextComponents.styledText.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TextLayoutLambda
implements Function2 {
    public String $text;
    public UiModifier $modifier;
    public int $maxLines;
    public long $color;
    public long $fontSize;
    public TextStyleValues $style;

    @Override
    public final Object invoke(Object composeScope, Object flags) {
        String text = this.$text;
        UiModifier modifier = this.$modifier;
        int maxLines = this.$maxLines;
        long color = this.$color;
        long fontSize = this.$fontSize;
        TextStyleValues style = this.$style;
        ComposeScope scope = (ComposeScope) composeScope;
        // The incoming flags argument is ignored; the change flags passed on are always derived
        // from the same constant.
        TextComponents.styledText(text, modifier, maxLines, color, fontSize, style, scope, SharedUtils.updateChangedFlags(221185));
        return Unit.INSTANCE;
    }
}
