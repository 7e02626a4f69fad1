/*
 * A single Function2 class serves five composable call sites, chosen by switchId. Each case casts
 * the captured fields and the first invoke argument to the types its target needs, then makes the
 * call. The captured fields are public and should be set before invoke, because unset ones reach
 * the callees as null.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import com.pg.oralb.oralbapp.ui.challenges.RewardsKt;
import com.pg.oralb.oralbapp.ui.challenges.Tier;

public final class LambdaWrapper implements Function2 {
    public final int switchId;
    public Object capturedFirst;
    public Object capturedSecond;
    public int capturedInt;
    public int capturedCount;

    public LambdaWrapper(int switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Cases 0 and 2 and the default pass capturedCount or capturedInt through v7c.P after
        // setting bit 0, so 6 becomes 7. Case 1 passes a fixed 7 and uses capturedCount as a plain
        // argument.
        switch (switchId) {
            case 0: {
                RowItem item = (RowItem) capturedSecond;
                Modifier2 modifier = (Modifier2) capturedFirst;
                ComposeScope2 scope = (ComposeScope2) a;
                RowItemViewKt.RowItemView(item, capturedInt, modifier, scope, v7c.P(capturedCount | 1));
                return unit;
            }
            case 1: {
                CellItem item2 = (CellItem) capturedSecond;
                Modifier2 modifier2 = (Modifier2) capturedFirst;
                ComposeScope2 scope2 = (ComposeScope2) a;
                CellItemViewKt.CellItemView(item2, capturedInt, capturedCount, modifier2, scope2, v7c.P(7));
                return unit;
            }
            case 2: {
                Modifier2 modifier3 = (Modifier2) capturedFirst;
                ContentSlot slot = (ContentSlot) capturedSecond;
                ComposeScope2 scope3 = (ComposeScope2) a;
                SlotContentKt.SlotContent(capturedInt, v7c.P(capturedCount | 1), scope3, slot, modifier3);
                return unit;
            }
            case 3:
                // Only this case uses b, cast to Integer, and it returns the callee's result
                // instead of Unit.
                return RewardsKt.tierContent((Tier) capturedSecond, capturedInt, (Function2) capturedFirst, capturedCount, (ComposeScope2) a, (Integer) b);
            // Any switchId other than 0 to 3 lands here, for example 4 or -1.
            default: {
                String text = (String) capturedSecond;
                Modifier2 modifier4 = (Modifier2) capturedFirst;
                ComposeScope2 scope4 = (ComposeScope2) a;
                TextLabelKt.TextLabel(v7c.P(capturedInt | 1), capturedCount, scope4, modifier4, text);
                return unit;
            }
        }
    }
}
