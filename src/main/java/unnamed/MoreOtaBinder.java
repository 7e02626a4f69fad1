/*
 * Singleton function object that binds a given View to a fixed layout id through
 * LayoutBindings.bind and returns the result as a DataBinderBase.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

public final class MoreOtaBinder extends FunctionRef implements ValueTransform {
    public static final MoreOtaBinder INSTANCE = new MoreOtaBinder(1, DataBinderBase.class, "bind",
            "bind(Landroid/view/View;)Lcom/pg/oralb/oralbapp/databinding/FragmentMoreOtaBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        // The argument must be a View; anything else fails the cast with ClassCastException.
        View view = (View) o;
        int initToken = DataBinderBase.INIT_TOKEN;
        DataBinderMapperImpl mapper = BindingMapperHolder.mapper;
        return (DataBinderBase) LayoutBindings.bind(2131558618, view, null);
    }

    public MoreOtaBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
