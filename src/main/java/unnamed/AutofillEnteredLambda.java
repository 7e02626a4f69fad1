/*
 * Reports to the platform AutofillManager that a virtual child of the Compose view has been
 * entered. invoke turns four numeric bounds into a Rect and passes it, with the stored virtual id,
 * to notifyViewEntered.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

import androidx.compose.ui.platform.AndroidComposeView;
import kotlin.jvm.functions.Function4;

public final class AutofillEnteredLambda extends kotlin.jvm.internal.Lambda implements Function4 {

    @Override
    public final Object invoke(Object left, Object top, Object right, Object bottom) {
        int l = ((Number)left).intValue();
        int t = ((Number)top).intValue();
        int r = ((Number)right).intValue();
        int b = ((Number)bottom).intValue();
        AutofillContext context = this.owner;
        AutofillWrapper autofillWrapper = context.autofillWrapper;
        AndroidComposeView view = context.view;
        int i = this.virtualId;
        Rect rect = new Rect(l, t, r, b);
        Object manager = autofillWrapper.manager;
        ((AutofillManager) manager).notifyViewEntered(view, i, rect);
        return Unit.INSTANCE;
    }

    public AutofillEnteredLambda(AutofillContext owner, int virtualId) {
        // Arity 4 matches the four bounds that invoke unpacks. Each bound must be a Number, or the
        // casts throw.
        super(4);
        this.owner = owner;
        this.virtualId = virtualId;
    }

    public final AutofillContext owner;
    public final int virtualId;
}
