/*
 * Singleton function reference that turns a View into its MoreDevBinding by binding it to a fixed
 * layout id with no binding component.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

public final class MoreDevBindingFunction extends FunctionReference implements ValueTransform {
    public static final MoreDevBindingFunction INSTANCE = new MoreDevBindingFunction(1, MoreDevBinding.class, "bind", "bind(Landroid/view/View;)Lcom/pg/oralb/oralbapp/databinding/FragmentMoreDevBinding;", 0);

    public MoreDevBindingFunction(int arity, Class cls, String name, String signature, int flags) {
        super(arity, cls, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Throws NullPointerException on a null view before any binding is attempted.
        view.getClass();
        int marker = MoreDevBinding.initMarker;
        DataBinderMapperImpl mapper = DataBinders.binderMapper;
        return (MoreDevBinding) ViewDataBinding.bind(2131558615, view, null);
    }
}
