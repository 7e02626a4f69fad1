/*
 * A singleton function reference to FragmentLibraryMenuBinding.bind: invoking it with an already
 * inflated view binds that view to the library-menu layout and returns the typed binding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

public final class LibraryMenuBindingFactory extends FunctionReference implements ValueTransform {
    public static final LibraryMenuBindingFactory INSTANCE = new LibraryMenuBindingFactory(1, FragmentLibraryMenuBinding.class, "bind",
            "bind(Landroid/view/View;)Lcom/pg/oralb/oralbapp/databinding/FragmentLibraryMenuBinding;", 0);

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        // A null-check idiom: a null view throws NullPointerException before any binding is
        // attempted.
        view.getClass();
        int flags = FragmentLibraryMenuBinding.DEFAULT_FLAGS;
        DataBinderMapperImpl mapper = DataBinders.INSTANCE;
        // The layout id must match the layout the view was inflated from for the cast to succeed.
        return (FragmentLibraryMenuBinding) ViewDataBinding.bindInflated(2131558603, view, null);
    }

    public LibraryMenuBindingFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
