/*
 * Function reference that turns an inflated view into its library final page binding. The single
 * BINDER instance is built once in the static initializer, with arity 1 and the bind method
 * signature. invoke rejects a null view through getClass and then binds the view against a fixed
 * layout resource id.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

public final class LibraryFinalPageBinder extends FunctionRefBase implements ValueTransform {
    public static final LibraryFinalPageBinder BINDER;

    static {
        BINDER = new LibraryFinalPageBinder(1, FragmentLibraryFinalPageBinding.class, "bind", "bind(Landroid/view/View;)Lcom/pg/oralb/oralbapp/databinding/FragmentLibraryFinalPageBinding;", 0);
    }

    public LibraryFinalPageBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        view.getClass();
        int bindingVersion = FragmentLibraryFinalPageBinding.bindingVersion;
        DataBinderMapperImpl mapper = DataBinders.mapper;
        return (FragmentLibraryFinalPageBinding) BindingInflater.bind(2131558602, view, null);
    }
}
