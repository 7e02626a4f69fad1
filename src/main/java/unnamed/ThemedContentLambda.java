/*
 * Provides a content color chosen by the dark flag, then composes the wrapped content beneath it.
 * With dark true it converts theme.sequence, otherwise theme.position, to a color through
 * ShapeUtils.toColor, binds it to ContentColorLocal, and passes a CaptureLambda holding content to
 * rememberProvidedState. Skipping leaves the previous output untouched.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function2;

public final class ThemedContentLambda implements Function2 {
    public boolean dark;
    public ComposableLambda4 content;
    public SixPartLongKey theme;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeScope composeScope = (ComposeScope) obj;
        // Read through Number.intValue, so any boxed number type works as the flags argument.
        int intValue = ((Number) obj2).intValue();
        boolean z = this.dark;
        SixPartLongKey sixPartLongKey = this.theme;
        boolean z2 = (intValue & 3) != 2;
        int i = intValue & 1;
        Composer composer = (Composer) composeScope;
        if (composer.shouldExecute(i, z2)) {
            composer.startReplaceGroup(-864293207);
            composer.endReplaceGroup(false);
            ContentColorLocal_Value k = ContentColorLocal.instance.provides(ShapeUtils.toColor(z ? sixPartLongKey.sequence : sixPartLongKey.position));
            ComposableLambda4 composableLambda4 = this.content;
            CaptureLambda captureLambda = new CaptureLambda(2);
            captureLambda.content = composableLambda4;
            // Publishes the content field before the lambda is handed to composableLambda.
            VarHandle.storeStoreFence();
            InternalUtils.rememberProvidedState(k, ComposableLambdas.composableLambda(-893579015, captureLambda, composer), composer, 56);
            composer.startReplaceGroup(-863072055);
            composer.endReplaceGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
