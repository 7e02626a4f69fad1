/*
 * A function-reference object that binds an already inflated view to the quick-guide fragment
 * binding class. It is exposed as the single shared BIND_FUNCTION instance.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

public final class LibraryQuickGuideBinder extends FunctionReference implements ValueTransform {
    public static final LibraryQuickGuideBinder BIND_FUNCTION = new LibraryQuickGuideBinder(1, BaseBinding.class, "bind", "bind(Landroid/view/View;)Lcom/pg/oralb/oralbapp/databinding/FragmentLibraryQuickGuideBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        View view2 = (View) o;
        // A null view throws NullPointerException here.
        view2.getClass();
        int i = BaseBinding.BINDING_ID;
        DataBinderMapperImpl mapper = DataBinders.MAPPER;
        // Binds with the fixed layout resource id and no binding component, then casts the result
        // to BaseBinding.
        return (BaseBinding) ViewDataBinding.bind(2131558604, view2, null);
    }

    public LibraryQuickGuideBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
