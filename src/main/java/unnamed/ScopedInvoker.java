/*
 * Captures a modifier, two ints and five untyped slots. When invoked with a ComposeScope and an
 * Integer, it forwards them to ComposeAppUtils.AsyncImageContent for caseId 0 or to
 * AppUtils4.drawBadge for any other caseId. Each slot is cast to the type its branch expects, so
 * the slots must be filled to match caseId before invoke. Both branches return Unit.INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScopedInvoker implements Function2 {

    public final int caseId;
    public Modifier2 scope;
    public int mask;
    public int flags;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public ScopedInvoker(int i) {
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.caseId) {
            case 0: {
                ResourceCacheKey resourceCacheKey = (ResourceCacheKey)this.first;
                Modifier2 modifier2 = this.scope;
                ValueTransform valueTransform = (ValueTransform)this.second;
                ValueTransform valueTransform2 = (ValueTransform)this.third;
                DelayCalculator delayCalculator = (DelayCalculator)this.fourth;
                ContentScale contentScale = (ContentScale)this.fifth;
                int n = this.flags;
                int n2 = this.mask;
                ComposeScope composeScope = (ComposeScope)object;
                ((Integer)object2).getClass();
                // Unlike the badge branch, mask is also passed through forChanged here, but
                // without the added low bit, so flags 4 and mask 2 become forChanged(5) and
                // forChanged(2).
                ComposeAppUtils.AsyncImageContent(resourceCacheKey,modifier2,valueTransform,valueTransform2,delayCalculator,contentScale,composeScope,ArgumentFactory.forChanged(n | 1),ArgumentFactory.forChanged(n2));
                return Unit.INSTANCE;
            }
            default: {
                Modifier2 modifier2 = this.scope;
                BrushSpec brushSpec = (BrushSpec)this.first;
                Quad quad = (Quad)this.second;
                Spacing spacing = (Spacing)this.third;
                BorderStyle borderStyle = (BorderStyle)this.fourth;
                ComposableLambda4 composableLambda4 = (ComposableLambda4)this.fifth;
                int n = this.flags;
                int n3 = this.mask;
                ComposeScope composeScope = (ComposeScope)object;
                ((Integer)object2).getClass();
                AppUtils4.drawBadge(modifier2,brushSpec,quad,spacing,borderStyle,composableLambda4,composeScope,ArgumentFactory.forChanged(n | 1),n3);
                return Unit.INSTANCE;
            }
        }
    }
}
