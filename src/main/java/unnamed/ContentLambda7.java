/*
 * A two-argument Compose content lambda in which variant picks one of two ShowContent calls. Both
 * calls read the captured shape and colors fields and return Unit.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda7 implements Function2 {

    public final int variant;
    public Function0 colors;
    public ComposableContent shape;

    public ContentLambda7(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                ComposableContent shape = this.shape;
                Function0 colors = this.colors;
                int intValue = (Integer) obj2;
                // The flags value is tested with mask 1 and mask 3. For example, flags 2 gives 0
                // and false, so the composer may decline, and skipCurrentGroup then runs in place
                // of ShowContent.
                if (((Composer) obj).shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Variant 0 passes shape and colors straight to ShowContent without a
                    // modifier.
                    MiscUtils.ShowContent(null, null, false, shape, null, null, null, null, true, colors, null, null, false, true, false, ((Composer) obj), 805306368, 27648, 104951);
                    return unit;
                }
                ((Composer) obj).skipCurrentGroup();
                return unit;
            // Every variant other than 0 comes here. It builds a modifier from ModifierCompanion
            // with the values 0, 0, 0 and 48, and passes colors inside a composable lambda, not
            // directly.
            default:
                shape = this.shape;
                Function0 colors2 = this.colors;
                if (((Composer) obj).shouldExecute(((Integer) obj2) & 1, (((Integer) obj2) & 3) != 2)) {
                    Modifier2 backgroundRed = androidx.compose.foundation.layout.a.p(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, 48.0F, 7);
                    LambdaBody lambdaBody = new LambdaBody(2);
                    lambdaBody.body = colors2;
                    // The fence orders the write to lambdaBody.body before the lambda is wrapped
                    // and used.
                    VarHandle.storeStoreFence();
                    MiscUtils.ShowContent(backgroundRed, null, false, shape, null, null, ComposableLambdaFactory.composableLambda(1104729108, lambdaBody, (Composer)obj), null, false, null, null, null, false, true, false, (Composer)obj, 12582912, 24576, 114550);
                    return unit;
                }
                ((Composer) obj).skipCurrentGroup();
                return unit;
        }
    }
}
