/*
 * Holds captured arguments in public fields and, when invoked with a ComposeScope and an Integer,
 * forwards them to one of three composable calls chosen by caseId: renderTextItem, ElevatedPanel
 * or drawProgressIndicator. Every field a branch reads must be assigned before invoke runs,
 * because each branch casts its untyped slots to the types its call expects. Every branch passes
 * flags | 1 through ArgumentFactory.forChanged, passes mask unchanged, and returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ArgumentBoundInvoker implements Function2 {

    /**
     * Fixed at construction. 0 selects the text item, 1 selects the elevated panel, and any other
     * value falls to the progress indicator branch.
     */
    public final int caseId;
    public Function0 action;
    public int mask;
    public int flags;
    public boolean flag;
    public Modifier2 scope;
    /**
     * The four untyped slots hold different types for each caseId, so a slot holding the wrong
     * type fails with ClassCastException inside invoke.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    public ArgumentBoundInvoker(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.caseId) {
            case 0: {
                Painter3 painter = (Painter3)this.first;
                String string = (String)this.second;
                Modifier2 modifier2 = this.scope;
                String string2 = (String)this.third;
                String string3 = (String)this.fourth;
                boolean bl = this.flag;
                Function0 function0 = this.action;
                int n = this.flags;
                int n2 = this.mask;
                ComposeScope composeScope = (ComposeScope)object;
                ((Integer)object2).getClass();
                // Setting the lowest bit means flags 6 arrives as forChanged(7), while mask is
                // forwarded as given.
                ContextHelper.renderTextItem(painter,string,modifier2,string2,string3,bl,function0,composeScope,ArgumentFactory.forChanged(n | 1),n2);
                return Unit.INSTANCE;
            }
            case 1: {
                Function0 function0 = this.action;
                Modifier2 modifier2 = this.scope;
                boolean bl = this.flag;
                BrushSpec brushSpec = (BrushSpec)this.first;
                TimingRecord timingRecord = (TimingRecord)this.second;
                FloatProvider floatProvider = (FloatProvider)this.third;
                Function3 function3 = (Function3)this.fourth;
                int n = this.flags;
                int n2 = this.mask;
                ComposeScope composeScope = (ComposeScope)object;
                ((Integer)object2).getClass();
                AppUtils2.ElevatedPanel(function0,modifier2,bl,brushSpec,timingRecord,floatProvider,function3,composeScope,ArgumentFactory.forChanged(n | 1),n2);
                return Unit.INSTANCE;
            }
            default: {
                Function0 function0 = this.action;
                Modifier2 modifier2 = this.scope;
                boolean bl = this.flag;
                BrushSpec brushSpec = (BrushSpec)this.first;
                Quad quad = (Quad)this.second;
                Spacing spacing = (Spacing)this.third;
                ComposableLambda4 composableLambda4 = (ComposableLambda4)this.fourth;
                int n = this.flags;
                int n2 = this.mask;
                ComposeScope composeScope = (ComposeScope)object;
                ((Integer)object2).getClass();
                AppUtils4.drawProgressIndicator(function0,modifier2,bl,brushSpec,quad,spacing,composableLambda4,composeScope,ArgumentFactory.forChanged(n | 1),n2);
                return Unit.INSTANCE;
            }
        }
    }
}
