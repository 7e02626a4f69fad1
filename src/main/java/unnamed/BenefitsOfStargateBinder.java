/*
 * Exposes one shared function object that binds an already inflated View to a
 * FragmentBenefitsOfStargateBinding. It does so by passing the View to LayoutBinder.bind together
 * with a fixed layout resource id and a null third argument.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

public final class BenefitsOfStargateBinder extends FunctionReference implements ValueTransform {

    /**
     * The arity of 1 matches invoke's single View argument, and the final 0 is the flags value
     * handed to FunctionReference.
     */
    public static final BenefitsOfStargateBinder INSTANCE = new BenefitsOfStargateBinder(1, FragmentBenefitsOfStargateBinding.class, "bind", "bind(Landroid/view/View;)Lcom/pg/oralb/oralbapp/databinding/FragmentBenefitsOfStargateBinding;", 0);

    public BenefitsOfStargateBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object input) {
        View p0 = (View) input;
        int bindingFlags = FragmentBenefitsOfStargateBinding.flags;
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (FragmentBenefitsOfStargateBinding) LayoutBinder.bind(2131558537, p0, null);
    }
}
