/*
 * Restart callback whose captured content, modifier and changed flags are passed back to one of
 * four composables, picked by the branch fixed at construction. Branches 0 to 2 pass the updated
 * form of changed | 1 as their first argument. The default branch passes changed itself first,
 * then flags updated from the constant 1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaDispatcher3 implements Function2 {
    /**
     * Set by the creator before invoke runs; each call reads all three fields once.
     */
    public Function0 content;
    public Modifier2 modifier;
    public int changed;
    public final int branch;

    public ComposeLambdaDispatcher3(int branch) {
        this.branch = branch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Function0 function0 = this.content;
        Modifier2 modifier2 = this.modifier;
        int i = this.changed;
        Unit unit = Unit.INSTANCE;
        switch (this.branch) {
            case 0:
                DiffCallbackBase.renderDiff(BindingAdapterUtil.updateChangedFlags(i | 1), (ComposeScope) obj, function0, modifier2);
                return unit;
            case 1:
                ListComposables.actionButton(BindingAdapterUtil.updateChangedFlags(i | 1), (ComposeScope) obj, function0, modifier2);
                return unit;
            case 2:
                BleFormatter.showDetails(BindingAdapterUtil.updateChangedFlags(i | 1), (ComposeScope) obj, function0, modifier2);
                return unit;
            default:
                RowComposables.renderRow(i, BindingAdapterUtil.updateChangedFlags(1), (ComposeScope) obj, function0, modifier2);
                return unit;
        }
    }
}
