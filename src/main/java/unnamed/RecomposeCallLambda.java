/*
 * Restart callback that calls the vector icon composable again with the arguments captured in its
 * fields, setting bit 1 in changed before updating the flags and passing defaultFlags unchanged.
 * The fields must be set before invoke runs.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecomposeCallLambda implements Function2 {
    public int iconId;
    public boolean enabled;
    public int size;
    public Modifier2 modifier;
    public Integer labelRes;
    public Function0 onClick;
    public int changed;
    public int defaultFlags;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MiscUtils.ShowVectorIcon(this.iconId, this.enabled, this.size, this.modifier, this.labelRes, this.onClick, (ComposeScope) obj, BindingAdapterUtil.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
