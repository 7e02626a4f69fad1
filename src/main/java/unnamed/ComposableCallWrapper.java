package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A Function2 that re-runs OptionRows.OptionRow with the nine values captured in its fields. The
 * composer scope comes from the first argument, and the stored changed bits are passed through
 * BindingAdapterUtil.updateChangedFlags.
 */
public final class ComposableCallWrapper implements Function2 {
    public Function0 content;
    public boolean flag1;
    public ValueTransform onSelected;
    public boolean flag2;
    public ValueTransform onLongClick;
    public boolean flag3;
    public ValueTransform onDismiss;
    public Modifier2 modifier;
    public boolean flag4;
    /**
     * Bitmask captured from the original call; it is passed on with bit value 1 OR-ed in.
     */
    public int changedBits;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Function0 _content = this.content;
        boolean _flag1 = this.flag1;
        ValueTransform _onSelected = this.onSelected;
        boolean _flag2 = this.flag2;
        ValueTransform _onLongClick = this.onLongClick;
        boolean _flag3 = this.flag3;
        ValueTransform _onDismiss = this.onDismiss;
        Modifier2 _modifier = this.modifier;
        boolean _flag4 = this.flag4;
        int _changedBits = this.changedBits;
        ComposeScope scope = (ComposeScope) arg1;
        ((Integer) arg2).intValue();
        OptionRows.OptionRow(_content, _flag1, _onSelected, _flag2, _onLongClick, _flag3, _onDismiss, _modifier, _flag4, scope, BindingAdapterUtil.updateChangedFlags(_changedBits | 1));
        return Unit.INSTANCE;
    }
}
