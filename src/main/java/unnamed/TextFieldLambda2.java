/*
 * Composable Function2 that draws a basic text field from settings held in public fields, which
 * must all be set before invoke. It combines the stored modifier with optional semantics and
 * builds a solid brush from the colors. It then packs the label, colors and other values into a
 * ComposableLambda that is passed as the field's decoration content. When the composer skips,
 * nothing is drawn.
 */
package unnamed;

import androidx.compose.ui.R;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function2;

public final class TextFieldLambda2 implements Function2 {

    public Modifier2 modifier;
    public Function2 dataSource;
    public TextFieldColors colors;
    public String label;
    public ValueTransform onClick;
    public boolean enabled;
    public TextStyle3 shape;
    public InputOptions interactionSource;
    public InputActions elevation;
    public int maxLines;
    public int minLines;
    public TextTransform textStyle;
    public Job visualTransformation;
    public Function2 leadingIcon;
    public TextValueHolder textValue;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope scope = (ComposeScope) obj;
        int changed = ((Number) obj2).intValue();
        TextFieldColors colors = this.colors;
        Function2 dataSource = this.dataSource;
        Composer composer = (Composer) scope;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier2 modifier = this.modifier;
            Modifier2 extra = ModifierCompanion.INSTANCE;
            // The two branches open groups with different keys, so switching between them replaces
            // the slot contents rather than mixing them.
            if (dataSource != null) {
                composer.startReplaceGroup(-903490605);
                Object remembered = composer.rememberedValue();
                // The semantics lambda is created once, when the slot is still EMPTY, and is
                // reused on recomposition.
                if (remembered == ComposerHolder.EMPTY) {
                    remembered = new SemanticsLambda(14);
                    composer.updateRememberedValue(remembered);
                }
                extra = androidx.compose.foundation.layout.a.p(SelectableModifier.withSemantics(extra, true, (ValueTransform) remembered), 0.0f, ComposeRuntime.currentInset(composer), 0.0f, 0.0f, 13);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-903106918);
                composer.end(false);
            }
            Modifier2 then = modifier.then(extra);
            // The string is read but its result is not used.
            DatabaseUtils.stringResource(composer, R.string.default_error_message);
            Modifier2 sized = androidx.compose.foundation.layout.d.a(then, 280.0f, 56.0f);
            // colors and modifier are dereferenced without checks, so both must be non-null.
            long color = colors.color;
            SolidBrush brush = new SolidBrush(color);
            String label = this.label;
            ValueTransform onClick = this.onClick;
            boolean enabled = this.enabled;
            TextStyle3 shape = this.shape;
            InputOptions interactionSource = this.interactionSource;
            InputActions elevation = this.elevation;
            int maxLines = this.maxLines;
            int minLines = this.minLines;
            TextTransform textStyle = this.textStyle;
            Job visualTransformation = this.visualTransformation;
            Function2 leadingIcon = this.leadingIcon;
            TextValueHolder textValue = this.textValue;
            // The decoration gets label, enabled, textStyle, visualTransformation, dataSource,
            // leadingIcon, colors and textValue; several are stored in fields whose names differ
            // from theirs.
            ComposableLambda decoration = new ComposableLambda(0);
            decoration.label = label;
            decoration.enabled = enabled;
            decoration.modifier = textStyle;
            decoration.shape = visualTransformation;
            decoration.leadingContent = dataSource;
            decoration.trailingContent = leadingIcon;
            decoration.colors = colors;
            decoration.textStyle = textValue;
            // The fence orders the writes to the decoration's fields before the decoration is
            // handed to composableLambda.
            VarHandle.storeStoreFence();
            // The decoration is wrapped under a fixed key, so composition sees it as the same
            // lambda across recompositions.
            BasicTextFields.textField(label, onClick, sized, enabled, false, shape, interactionSource, elevation, false, maxLines, minLines, textStyle, null, visualTransformation, brush, ComposableLambdaFactory.composableLambda(-1189274459, decoration, composer), composer, 0, 196608, 4096);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
