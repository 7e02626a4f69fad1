/*
 * Captures a modifier, an action and two ints. When invoked with a ComposeScope and an Integer, it
 * passes them to MathUtils.drawCounter for caseId 0 or to AppUtils.drawCounted for any other
 * caseId. Both calls get the same argument order, with flags | 1 wrapped by
 * ArgumentFactory.forChanged and mask passed unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CountedInvoker implements Function2 {

    public final int caseId;
    public Modifier2 scope;
    public int flags;
    public int mask;
    public Function0 action;

    public CountedInvoker(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.caseId) {
            case 0: {
                Modifier2 modifier2 = this.scope;
                Function0 function0 = this.action;
                int n = this.flags;
                int n2 = this.mask;
                ComposeScope composeScope = (ComposeScope)object;
                ((Integer)object2).getClass();
                MathUtils.drawCounter(ArgumentFactory.forChanged(n | 1),n2,composeScope,function0,modifier2);
                return Unit.INSTANCE;
            }
            default: {
                Function0 function0 = this.action;
                Modifier2 modifier2 = this.scope;
                int n = this.flags;
                int n3 = this.mask;
                ComposeScope composeScope = (ComposeScope)object;
                ((Integer)object2).getClass();
                AppUtils.drawCounted(ArgumentFactory.forChanged(n | 1),n3,composeScope,function0,modifier2);
                return Unit.INSTANCE;
            }
        }
    }
}
