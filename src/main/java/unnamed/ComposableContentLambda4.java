/*
 * Emits one layout node and fills it when the composer says this group must run. The node gets a
 * top-aligned measure policy, the composition locals, the key hash and a resolved modifier. It
 * then renders, in order, a content slot through MiscUtils.ShowContent and the input state through
 * BindingAdapters.render. The six public fields are read once at the top of invoke, so they must
 * all be assigned before the composer calls it.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda4 implements Function2 {
    public Function0 leadingContent, trailingContent, supportingContent;
    public ComposableContent scrollState;
    public TextFieldState inputState;
    public boolean enabled;

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final boolean enabled = this.enabled;
        final ComposableContent scrollState = this.scrollState;
        final Function0 leadingContent = this.leadingContent;
        final Function0 trailingContent = this.trailingContent;
        final TextFieldState inputState = this.inputState;
        final Function0 supportingContent = this.supportingContent;
        final ComposeScope scope = (ComposeScope) composerArg;
        final int changed = (Integer) changedArg;
        // The low two bits of changed equal 2 when no parameter has changed, e.g. changed = 2
        // gives shouldRender = false, and the composer may then skip the body.
        final boolean shouldRender = (changed & 3) != 2;
        // Bit 0 of changed is passed so the composer can force the body to run even when
        // shouldRender is false.
        final int forceFlag = changed & 1;
        final Composer composer = (Composer) scope;
        if (composer.shouldExecute(forceFlag, shouldRender)) {
            final AlignmentState measurePolicy = AlignmentHolder.measurePolicy(AlignmentKey.DEFAULT, MediaDecoderFactory.VERTICAL_TOP, composer, 0);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final CompositionLocalMap locals = composer.getCompositionLocalMap();
            final Modifier2 modifier = Modifiers.resolveModifier(composer, ModifierCompanion.INSTANCE);
            final NodeFactory constructor = ComposeNodeKeys.constructor;
            // Node start and endNode at 75 must stay paired; when inserting, a new node is built
            // from the constructor, otherwise the existing node at this position is reused.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(composer, ComposeNodeKeys.setMeasurePolicy, measurePolicy);
            ComposerSetter.set(composer, ComposeNodeKeys.setLocals, locals);
            final CommonConstants setKeyHash = ComposeNodeKeys.setKeyHash;
            // The key hash is written only on first insertion or when the remembered value
            // differs, so recompositions with an unchanged hash skip the setter.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                MapKey.applyKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            ComposerSetter.set(composer, ComposeNodeKeys.setModifier, modifier);
            final ContentBlock content = new ContentBlock(1);
            content.enabled = enabled;
            content.content = supportingContent;
            // The fence orders the writes to content's fields before the object is handed to
            // composableLambda.
            VarHandle.storeStoreFence();

            // The content block wraps supportingContent with the enabled flag, while !enabled is
            // passed as its own argument; the three trailing ints are change and default masks for
            // the callee.
            MiscUtils.ShowContent(
                    null,
                    null,
                    false,
                    scrollState,
                    null,
                    null,
                    ComposableLambdaFactory.composableLambda(-200737340, content, composer),
                    null,
                    true,
                    leadingContent,
                    trailingContent,
                    null,
                    !enabled,
                    true,
                    false,
                    composer,
                    817889280,
                    24576,
                    102775
            );
            BindingAdapters.render(inputState, composer, 0);
            composer.endNode(true);
        } else {
            // Skipping still has to move the composer past this group so the slot table stays in
            // step.
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
