/*
 * Compose content lambda that copies its four captured fields and skips its body when the composer
 * allows. Otherwise it puts those values into a ContentLambda5, which is passed to aib.a together
 * with a modifier built from the box scope.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import java.lang.invoke.VarHandle;

public final class ContentLambda4 implements Function3 {
    public SyncController content;
    public boolean flagC;
    public int flagA;
    public int flagB;

    public ContentLambda4() {
    }

    @Override
    public final Object invoke(Object contentPadding, Object composable, Object innerPadding) {
        SyncController customContent = this.content;
        int i = this.flagA;
        int i2 = this.flagB;
        boolean z = this.flagC;
        o19 boxScope = (o19) contentPadding;
        y92 composer = (y92) composable;
        int intValue = (Integer) innerPadding;
        // If bits 1 and 2 of the incoming flags are unset, 4 is added when f(boxScope) is true,
        // otherwise 2.
        if ((intValue & 6) == 0) {
            intValue |= ((ga2) composer).f(boxScope) ? 4 : 2;
        }
        // When N returns false, only Q is called and no content is emitted.
        if (!((ga2) composer).N(intValue & 1, (intValue & 19) != 18)) {
            ((ga2) composer).Q();
        } else {
            ir7 modifier = androidx.compose.foundation.layout.a.k(fr7.a, boxScope);
            long j = ye8.a;
            ContentLambda5 contentLambda = new ContentLambda5(1);
            contentLambda.viewModel = customContent;
            contentLambda.c2Color = i;
            contentLambda.c3Color = i2;
            contentLambda.showKeyboard = z;
            // The fence keeps the four field stores above ordered before the lambda is handed to
            // g52.P.
            VarHandle.storeStoreFence();
            aib.a(modifier, null, j, 0L, 0.0f, null, g52.P(1745106399, contentLambda, (ga2) composer), (ga2) composer, 12582912, 122);
        }
        return kotlin.Unit.INSTANCE;
    }
}
