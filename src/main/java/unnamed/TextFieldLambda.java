/*
 * Stores the arguments of one SpacerComposable.TextField call and replays them with the composer
 * passed to invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TextFieldLambda implements Function2 {

    public TextState2 textState;
    public CharSequence text;
    public Function2 onValueChange;
    public TextStyle3 textStyle;
    public ComposableFunction onTextLayout;
    public Function2 onFocusChange;
    public Function2 onKeyAction;
    public boolean singleLine;
    public boolean enabled;
    public boolean readOnly;
    public q08 keyboardOptions;
    public ItemScope keyboardActions;
    public vpb textLayoutResult;
    public Function2 visualTransformation;
    /**
     * Both flag words go through ArgumentFactory.updateChangedFlags, but only flagsA first has bit
     * 1 ORed in.
     */
    public int flagsA;
    public int flagsB;


    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // Arguments follow field order, which must match TextField's parameter order, and composer
        // must be a ComposeScope2.
        SpacerComposable.TextField(
                this.textState,
                this.text,
                this.onValueChange,
                this.textStyle,
                this.onTextLayout,
                this.onFocusChange,
                this.onKeyAction,
                this.singleLine,
                this.enabled,
                this.readOnly,
                this.keyboardOptions,
                this.keyboardActions,
                this.textLayoutResult,
                this.visualTransformation,
                (ComposeScope2) composer,
                ArgumentFactory.updateChangedFlags(this.flagsA | 1),
                ArgumentFactory.updateChangedFlags(flagsB));
        return kotlin.Unit.INSTANCE;
    }
}
