package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public final class ComposeRecomposeLambda implements Function2 {

    public int flags;
    public Function0 modifier;
    public Modifier2 state;
    public long color;
    public float radius;
    public long backgroundColor;
    public float elevation;

    /**
     * The second argument is ignored, and rendering uses only the captured fields and the scope.
     * Bit 1 is set on the stored flags before updateFlags, and the result is always kotlin.Unit.INSTANCE.
     */
    @Override public Object invoke(Object lambda, Object state){
        Function0 modifier = this.modifier;
        Modifier2 stateModifier = this.state;
        long color1 = this.color;
        float pad1 = this.radius;
        long bgColor1 = this.backgroundColor;
        float pad2 = this.elevation;
        int flag1 = this.flags;

        ComposeScope scope1 = (ComposeScope)lambda;

        int flag2 = BindingAdapterUtil.updateFlags(flag1 | 1);

        {
            Drawing.render(
                modifier,
                stateModifier,
                color1,
                pad1,
                bgColor1,
                pad2,
                scope1,
                flag2
            );
        }

        return kotlin.Unit.INSTANCE;
    }
}
