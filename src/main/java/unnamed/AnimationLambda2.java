/*
 * Runs the callback stored in action in one of three ways, chosen by type. Set action before
 * invoke. Type 0 runs it for a String argument. Type 1 turns the callback's Float result into a
 * connection config and applies it to a brush state. Any other type runs the callback only for the
 * two finished animation states.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class AnimationLambda2 implements ValueTransform {

    public Function0 action;
    public final int type;

    public AnimationLambda2(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p0) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.action;
        switch (type) {
            case 0:
                ((String) p0).getClass();
                function0.invoke();
                return unit;
            case 1:
                BrushConnectionState state = (BrushConnectionState)p0;
                Object o = function0.invoke();
                // A NaN value is treated as missing
                Float f = (Float) (Float.isNaN(((Number)o).floatValue()) ? null : o);
                // A missing value becomes 0.0f. For example, NaN gives 0.0f, while 2.5f passes
                // through unchanged into the ConnectionConfig.
                float f2 = f != null ? f.floatValue(): 0.0f;
                CurveSpec spec = MathUtils2.createCurve(1.0f);
                ConnectionConfig config = new ConnectionConfig(f2,spec);
                PropertyReference[] properties = ConnectionHelper.delegatedProperties;
                NamedMarker marker = BrushUuids.CHARACTERISTIC;
                PropertyReference property = ConnectionHelper.delegatedProperties[1];
                // The config is applied under the CHARACTERISTIC marker only.
                state.configure(marker,config);
                return unit;
            default:
                AnimationState state1 = (AnimationState)p0;
                state1.getClass();
                // Other states return Unit without running action.
                if(state1 == AnimationState.StartToEnd || state1 == AnimationState.EndToStart){
                    function0.invoke();
                }
                return unit;
        }
    }
}
