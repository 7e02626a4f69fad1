/*
 * Wraps a view-binding step as a one-argument function: invoke takes a View and returns the
 * binding that BindingHelper.bind builds for one fixed layout resource, cast to BaseLayoutBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

public final class BrushDetailsBindFunction extends FunctionReference implements ValueTransform {
    public static final BrushDetailsBindFunction BIND_FUNCTION = new BrushDetailsBindFunction(1, BaseLayoutBinding.class, "bind", "bind(Landroid/view/View;)Lcom/pg/oralb/oralbapp/databinding/FragmentDevicesBrushDetailsBinding;", 0);

    public BrushDetailsBindFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // The getClass call makes a null view fail here with a NullPointerException before any
        // binding starts.
        view.getClass();
        DataBinderMapperImpl mapper = DataBinders.mapper;
        return (BaseLayoutBinding) BindingHelper.bind(2131558553, view, null);
    }
}
