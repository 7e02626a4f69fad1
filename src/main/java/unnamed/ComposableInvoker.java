/*
 * Two-argument function that replays a NullChecks.render call with the arguments stored in its
 * public fields, so every field must be set before invoke runs. The first argument is cast to
 * ComposeScope and used as the composer, the second is ignored, and the call returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker implements Function2 {
    /**
     * Passed unchanged as the final render argument.
     */
    public int changedFlags;
    /**
     * ORed with 1 and passed through ArgumentFactory.updateFlags before render receives it; for
     * example flags 4 becomes updateFlags(5).
     */
    public int flags;
    public TextLayoutResult keyboardOptions;
    public int maxLines;
    public int minLines;
    public BorderSpec border;
    public ShapeSpec shape;
    public FieldColors colors;
    public Function2 trailingIcon;
    public Function2 leadingIcon;
    public TextStyle3 textStyle;
    public boolean readOnly;
    public boolean enabled;
    public Modifier2 modifier;
    public Function1 content;
    public String text;
    public VisualTransform visualTransformation;

    @Override
    public Object invoke(Object scope, Object intValue) {
        String text = this.text;
        Function1 content = this.content;
        Modifier2 modifier = this.modifier;
        boolean enabled = this.enabled;
        boolean readOnly = this.readOnly;
        TextStyle3 textStyle = this.textStyle;
        Function2 leadingIcon = this.leadingIcon;
        Function2 trailingIcon = this.trailingIcon;
        FieldColors colors = this.colors;
        ShapeSpec shape = this.shape;
        BorderSpec border = this.border;
        int minLines = this.minLines;
        int maxLines = this.maxLines;
        VisualTransform visualTransformation = this.visualTransformation;
        TextLayoutResult keyboardOptions = this.keyboardOptions;
        int flags2 = this.flags;
        int flags = this.changedFlags;
        ComposeScope composer = (ComposeScope) scope;
        // Argument order must match render's parameter list exactly, with both flag values last,
        // after the composer.
        NullChecks.render(text, content, modifier, enabled, readOnly, textStyle, leadingIcon, trailingIcon,
                colors, shape, border, minLines, maxLines,
                visualTransformation, keyboardOptions, composer,
                ArgumentFactory.updateFlags(flags2 | 1), flags);
        return Unit.INSTANCE;
    }
}
