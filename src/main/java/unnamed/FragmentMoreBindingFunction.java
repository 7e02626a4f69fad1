/*
 * Adapts the bind method of FragmentMoreBinding into a one-argument function. invoke casts its
 * argument to a View and binds the layout with the given resource id to it, so callers must pass a
 * View.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

public final class FragmentMoreBindingFunction extends FunctionReferenceBase implements ValueTransform {

    /**
     * Arity 1 matches invoke's single argument, and the name and signature strings describe the
     * bind method being referenced.
     */
    public static final FragmentMoreBindingFunction INSTANCE =
            new FragmentMoreBindingFunction(1, FragmentMoreBinding.class, "bind", "bind(Landroid/view/View;)Lcom/pg/oralb/oralbapp/databinding/FragmentMoreBinding;", 0);

    public FragmentMoreBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object objectP1) {
        View p1 = (View) objectP1;
        int initMarker = FragmentMoreBinding.initMarker;
        DataBinderMapperImpl mapper = DataBindingDefaults.mapper;
        // The third argument is passed as null, and the result is cast to FragmentMoreBinding.
        return (FragmentMoreBinding) ViewBindingLoader.bindLayout(2131558611, p1, null);
    }
}
