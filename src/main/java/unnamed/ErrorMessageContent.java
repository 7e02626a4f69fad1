/*
 * Composable body that shows a text field for a message, using inputs stored in fields before it
 * is invoked. The field's colors supply a solid brush, and an inner composable lambda reuses the
 * same label, enabled flag, transformation, job and slot content. The body is skipped when the
 * composer reports that nothing changed.
 */
package unnamed;

import androidx.compose.ui.R;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function2;

public final class ErrorMessageContent implements Function2 {
    public InputOptions textStyleState;
    public TextTransformation modifier;
    public TextLayoutResult colors;
    public String message;
    public boolean isVisible;
    public int minHeight;
    public int minWidth;
    public Job actionState;
    public TextStyle3 shapeState;
    public ContentStyle paddingState;
    public boolean isDismissible;
    public ValueTransform onDismissed;
    public Function2 leadingContent;
    public Function2 trailingContent;
    public Modifier2 modifierState;
    public InputActions iconState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope scope = (ComposeScope) obj;
        int changed = ((Number) obj2).intValue();
        TextLayoutResult colors = this.colors;
        // Skipped only when the low two bits equal 2, meaning unchanged with bit 0, the force bit,
        // clear.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposeScopeImpl g = (ComposeScopeImpl) scope;
        if (g.shouldExecute(forceFlag, shouldRun)) {
            Modifier2 modifierState = this.modifierState;
            // Looks up the default error message resource through the composer; the text shown in
            // the field comes from the message field.
            StringResources.stringResource(g, R.string.default_error_message);
            Modifier2 sizedModifier = androidx.compose.foundation.layout.d.a(modifierState, 280.0f, 56.0f);
            long cursorColor = colors.cursorColor;
            // The cursor color from the colors object becomes a ColorBrush that is passed to
            // textField after actionState.
            ColorBrush textStyle = new ColorBrush(cursorColor);
            String message = this.message;
            ValueTransform onDismissed = this.onDismissed;
            boolean isVisible = this.isVisible;
            boolean isDismissible = this.isDismissible;
            TextStyle3 shapeState = this.shapeState;
            InputOptions textStyleState = this.textStyleState;
            InputActions iconState = this.iconState;
            int minWidth = this.minWidth;
            int minHeight = this.minHeight;
            TextTransformation modifier = this.modifier;
            Job actionState = this.actionState;
            Function2 leadingContent = this.leadingContent;
            Function2 trailingContent = this.trailingContent;
            ContentStyle paddingState = this.paddingState;
            // The inner lambda receives the same message, visibility flag, transformation, job,
            // slot lambdas, padding style and colors as the outer call, so a new field has to be
            // wired into both places.
            ComposableLambda content = new ComposableLambda(1);
            content.label = message;
            content.enabled = isVisible;
            content.modifier = modifier;
            content.shape = actionState;
            content.leadingContent = leadingContent;
            content.trailingContent = trailingContent;
            content.textStyle = paddingState;
            content.colors = colors;
            VarHandle.storeStoreFence();
            // The numeric key given to composableLambda must stay the same across recompositions
            // for the composer to match this lambda's group.
            TextFieldLayout.textField(message, onDismissed, sizedModifier, isVisible, isDismissible, shapeState, textStyleState, iconState, false, minWidth, minHeight, modifier, null, actionState,
                    textStyle, ComposableLambdaFactory.composableLambda(1451491557, content, g), g, 0, 196608, 4096);
        } else {
            g.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
