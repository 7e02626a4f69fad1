/*
 * One Function2 class serves four composable calls. switchIndex picks which composable invoke
 * re-runs, and the captured fields carry that call's arguments, so a caller must set them after
 * construction. invoke casts the generic references to the types its branch needs and passes the
 * first argument on as the ComposeScope. The second argument is only null-checked as an Integer
 * and never used.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class IndexedLambda implements Function2 {
    /**
     * 0 selects ToggleIcon, 1 renderContent, 2 AnimatedVisibilityBox, and any other value
     * MetricRow.
     */
    public final int switchIndex;
    public int capturedInt;
    public int capturedInt2;
    public boolean capturedFlag;
    public Object capturedRef;
    public Object capturedRef2;

    public IndexedLambda(int i) {
        this.switchIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int capturedInt;
        int capturedInt2;
        boolean capturedFlag;
        Function0 function0;
        Modifier2 modifier2;
        ComposableLambda4 composableLambda4;
        DispatcherHolder dispatcherHolder;
        Double d;
        ThemeColor themeColor;
        ComposeScope composeScope;
        Unit unit = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0:
                capturedInt = this.capturedInt;
                capturedFlag = this.capturedFlag;
                themeColor = (ThemeColor) this.capturedRef2;
                modifier2 = (Modifier2) this.capturedRef;
                capturedInt2 = this.capturedInt2;
                composeScope = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                // capturedInt2 with its lowest bit set goes through updateChangedFlags. Case 2
                // does the same.
                AppUtils2.ToggleIcon(capturedInt, capturedFlag, themeColor, modifier2, composeScope, BindingAdapterUtil.updateChangedFlags(capturedInt2 | 1));
                return unit;
            case 1:
                capturedInt = this.capturedInt;
                capturedInt2 = this.capturedInt2;
                capturedFlag = this.capturedFlag;
                function0 = (Function0) this.capturedRef2;
                modifier2 = (Modifier2) this.capturedRef;
                composeScope = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                // This branch passes a fixed value to updateChangedFlags instead of a captured
                // one, and hands both captured ints straight to renderContent.
                DiffCallbackBase.renderContent(capturedInt, capturedInt2, BindingAdapterUtil.updateChangedFlags(439), composeScope, function0, modifier2, capturedFlag);
                return unit;
            case 2:
                capturedFlag = this.capturedFlag;
                composableLambda4 = (ComposableLambda4) this.capturedRef2;
                modifier2 = (Modifier2) this.capturedRef;
                capturedInt = this.capturedInt;
                capturedInt2 = this.capturedInt2;
                composeScope = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                ComposeUtils4.AnimatedVisibilityBox(capturedFlag, composableLambda4, modifier2, capturedInt, composeScope, BindingAdapterUtil.updateChangedFlags(capturedInt2 | 1));
                return unit;
            default:
                dispatcherHolder = (DispatcherHolder) this.capturedRef2;
                d = (Double) this.capturedRef;
                capturedFlag = this.capturedFlag;
                capturedInt = this.capturedInt;
                capturedInt2 = this.capturedInt2;
                composeScope = (ComposeScope) obj;
                ((Integer) obj2).getClass();
                // Here capturedInt is the value adjusted through updateChangedFlags, and
                // capturedInt2 is passed unchanged as the last argument.
                ComposeUtils4.MetricRow(dispatcherHolder, d, capturedFlag, composeScope, BindingAdapterUtil.updateChangedFlags(capturedInt | 1), capturedInt2);
                return unit;
        }
    }
}
