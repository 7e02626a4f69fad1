/*
 * Function-reference singleton that binds an inflated View to the quick guide page binding. invoke
 * casts its argument to View and calls ViewBindings.bind with a fixed integer id and a null third
 * argument.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

public final class QuickGuidePageBinder2 extends FunctionRef implements ValueTransform {

    public static final QuickGuidePageBinder2 INSTANCE = new QuickGuidePageBinder2(1, FragmentLibraryQuickGuidePageBinding.class, "bind", "bind(Landroid/view/View;)Lcom/pg/oralb/oralbapp/databinding/FragmentLibraryQuickGuidePageBinding;", 0);

    public QuickGuidePageBinder2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object p0) {
        // An argument that is not a View fails this cast before any binding happens.
        View view = (View) p0;
        int variant = FragmentLibraryQuickGuidePageBinding.VARIANT;
        DataBinderMapperImpl mapper = BindingRegistry.mapper;
        return (FragmentLibraryQuickGuidePageBinding) ViewBindings.bind(2131558605, view, null);
    }
}
