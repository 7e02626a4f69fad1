/*
 * Function2 whose invoke copies its seventeen public fields into locals and passes them to
 * FormFields.textField, with the first argument cast to the y92 composer. No constructor sets
 * those fields, so they must all be assigned before invoke; any left unset reach textField as
 * null, false or 0.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

// Re-invokes the text field composable with the captured arguments on recomposition.
public final class ComposableContentLambda implements Function2 {
    public String text;
    public Function1 onTextChange;
    public ir7 modifier;
    public boolean enabled;
    public rtb textStyle;
    public Function2 label;
    public Function2 trailing;
    public gqc visualTransformation;
    public ij6 keyboardOptions;
    public gj6 keyboardActions;
    public int maxLines;
    public int minLines;
    public rsa interactionSource;
    public vpb shape;
    public int changed;
    public int changedHigh;
    public int defaults;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String text = this.text;
        Function1 onTextChange = this.onTextChange;
        ir7 modifier = this.modifier;
        boolean enabled = this.enabled;
        rtb textStyle = this.textStyle;
        Function2 label = this.label;
        Function2 trailing = this.trailing;
        gqc visualTransformation = this.visualTransformation;
        ij6 keyboardOptions = this.keyboardOptions;
        gj6 keyboardActions = this.keyboardActions;
        int maxLines = this.maxLines;
        int minLines = this.minLines;
        rsa interactionSource = this.interactionSource;
        vpb shape = this.shape;
        int changed = this.changed;
        int changedHigh = this.changedHigh;
        int defaults = this.defaults;
        // The first argument must be a y92 or the cast throws ClassCastException; the second
        // argument is never read.
        y92 composer = (y92) obj;
        // changed gets its low bit forced on before v7c.P, while changedHigh goes to v7c.P as is
        // and defaults is passed raw.
        FormFields.textField(text, onTextChange, modifier, enabled, textStyle, label, trailing, visualTransformation, keyboardOptions, keyboardActions, maxLines, minLines, interactionSource, shape, composer, v7c.P(changed | 1), v7c.P(changedHigh), defaults);
        // Always returns kotlin.Unit.INSTANCE, whatever textField produced.
        return kotlin.Unit.INSTANCE;
    }
}
