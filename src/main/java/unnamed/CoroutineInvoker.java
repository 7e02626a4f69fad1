/*
 * A two-argument callback whose kind, fixed at construction, picks one of three composable calls.
 * All three calls read the label, scope, dispatcher and flags fields, which must be set before
 * invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public final class CoroutineInvoker implements Function2 {
    public final int kind;
    public String label;
    public ir7 scope;
    public Function0 dispatcher;
    public int flags;

    public CoroutineInvoker(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                y92 consumed = (y92) obj;
                ((Number) obj2).intValue();
                ActionHandler.card(v7c.P(this.flags | 1), consumed, this.dispatcher, this.scope, this.label);
                return kotlin.Unit.INSTANCE;
            case 1:
                y92 consumed2 = (y92) obj;
                ((Number) obj2).intValue();
                ComposeUtils.ConfirmContent(v7c.P(this.flags | 1), consumed2, this.dispatcher, this.scope, this.label);
                return kotlin.Unit.INSTANCE;
            // Every kind other than 0 or 1 lands here.
            default:
                y92 consumed3 = (y92) obj;
                ((Number) obj2).intValue();
                // Unlike cases 0 and 1, this call passes flags unchanged and gives v7c.P a bare 1
                // instead of flags with bit 1 set.
                NullChecks.IconLabelButton(this.label, this.flags, this.dispatcher, this.scope, consumed3, v7c.P(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
