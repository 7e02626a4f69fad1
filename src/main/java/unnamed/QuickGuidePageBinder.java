/*
 * Singleton function reference to the page binding's bind method; invoking it binds the given view
 * against one fixed layout id.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

public final class QuickGuidePageBinder extends FunctionReferenceBase implements ValueTransform {
    public static final QuickGuidePageBinder INSTANCE = new QuickGuidePageBinder(1, QuickGuidePageBinding.class, "bind", "bind(Landroid/view/View;)Lcom/pg/oralb/oralbapp/databinding/FragmentQuickGuidePageBinding;", 0);

    @Override
    public final Object invoke(Object view) {
        View boundView = (View) view;
        // getClass throws NullPointerException for a null view before any binding work; the bound
        // result is cast to the page binding type.
        boundView.getClass();
        int layoutInit = QuickGuidePageBinding.STATIC_INIT;
        DataBinderMapperImpl dataBinderMapperImpl = DataBinders.mapper;
        // layout resource id of the quick guide page
        int layoutId = 2131558623;
        return (QuickGuidePageBinding) DataBindingBase.bindLayout(layoutId, boundView, null);
    }

    public QuickGuidePageBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
