/*
 * Function2 whose variant picks which composable to call with the captured fields. The first
 * argument is used as the Composer and the second is ignored. Variant 0 calls ChartSeriesItem, and
 * any other variant calls ControlsRow with the same fields in a different order. Both return Unit.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function2;

public final class StateLambda implements Function2 {
    public int number;
    public boolean firstFlag;
    public Modifier2 modifier;
    public boolean secondFlag;
    public boolean thirdFlag;
    public Object target;
    public Object first;
    public Object second;
    public Object third;
    /**
     * Fixed per instance; the creator must assign the other fields before invoke, which reads them
     * as they are.
     */
    public final int variant;

    public StateLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object map, Object stateController) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                IntPair obj = (IntPair) this.target;
                int i2 = this.number;
                boolean z2 = this.firstFlag;
                boolean z3 = this.secondFlag;
                boolean z4 = this.thirdFlag;
                Map map2 = (Map) this.first;
                DentitionPressureZones dentitionPressureZones = (DentitionPressureZones) this.second;
                ToggleHandler toggleHandler = (ToggleHandler) this.third;
                Modifier2 r2 = this.modifier;
                Composer compo = (Composer) map;
                // Fields map by position: target, number, the three flags in order, first, second,
                // third, then modifier. The last argument is a changed-flags mask built from a
                // fixed constant.
                AppUtils3.ChartSeriesItem(obj, i2, z2, z3, z4, map2, dentitionPressureZones, toggleHandler, r2, compo,
                        BindingAdapterUtil.updateChangedFlags(18874369));
                return unit;
            }
            default: {
                int i4 = this.number;
                DispatcherHolder dispatcherHolder = (DispatcherHolder) this.target;
                boolean z5 = this.firstFlag;
                Function0 function0 = (Function0) this.first;
                Function0 function02 = (Function0) this.second;
                Function0 function03 = (Function0) this.third;
                Modifier2 r2 = this.modifier;
                boolean z6 = this.secondFlag;
                boolean z = this.thirdFlag;
                // Here number comes before target, and modifier comes before secondFlag and
                // thirdFlag, unlike variant 0.
                MathUtils2.ControlsRow(i4, dispatcherHolder, z5, function0, function02, function03, r2, z6, z, (Composer) map,
                        BindingAdapterUtil.updateChangedFlags(1572865));
                return unit;
            }
        }
    }
}
