/*
 * Two-argument function whose kind selects its behavior. Kinds 0 and 1 store into state the packed
 * difference of two Offsets as a TransformOrigin. Any other kind runs as a composable body that
 * shows an error banner for state's Boolean value.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordFragment;
import kotlin.jvm.functions.Function2;

public final class ValueUpdater implements Function2 {

    public MutableValue2 state;
    public final int kind;

    public ValueUpdater(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object arg1) {
        int flags;
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableValue2 mutableValue2 = this.state;
        switch (kind) {
            case 0:
                Offset returnVal = (Offset) scope;
                Offset point = (Offset) arg1;
                mutableValue2.setValue(TransformOrigin.fromPacked(CloseUtils.difference(returnVal, point)));
                return unit;
            case 1:
                Offset returnVal2 = (Offset) scope;
                Offset offset = (Offset) arg1;
                mutableValue2.setValue(TransformOrigin.fromPacked(CloseUtils.difference(returnVal2, offset)));
                return unit;
            default:
                ComposeScope scope_ = (ComposeScope) scope;
                int arg1_ = ((Integer) arg1).intValue();
                PropertyDescriptor[] propertyDescriptorArr = ForgotPasswordFragment.properties;
                // When the low two bits of the changed word equal 2, the flag is cleared;
                // otherwise it is set. Example: changed 2 passes (0, false), so the composer may
                // skip. Changed 3 passes (1, true).
                if ((arg1_ & 3) != 2) {
                    flags = -1;
                } else {
                    flags = 0;
                }
                ComposeScopeImpl composer = (ComposeScopeImpl) scope_;
                if (composer.shouldExecute(arg1_ & 1, flags != 0)) {
                    Boolean value = (Boolean) mutableValue2.getValue();
                    ValueAdapter.showErrorBanner(value, null, composer, 0);
                } else {
                    // Skipping keeps the group's earlier output and does not read state.
                    composer.skipCurrentGroup();
                }
                return unit;
        }
    }
}
