/*
 * Function object that binds a given View through DataBindingBase.bindLayout with a fixed layout
 * id and casts the result to WifiNetworksBinding.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

public final class WifiNetworksBindingFunction
        extends BoundFunctionRef
        implements ValueTransform {

    /**
     * One shared instance, registered as a one-argument function named "bind".
     */
    public static final WifiNetworksBindingFunction INSTANCE =
            new WifiNetworksBindingFunction(
                    1,
                    WifiNetworksBinding.class,
                    "bind",
                    "bind(Landroid/view/View;)Lcom/pg/oralb/oralbapp/databinding/FragmentDevicesWifiNetworksBinding;",
                    0
            );

    public WifiNetworksBindingFunction(
            int arity,
            Class ownerClass,
            String name,
            String signature,
            int flags
    ) {
        super(arity, ownerClass, name, signature, flags);
    }

    @Override
    public final Object invoke(Object view) {
        View target = (View) view;
        // Reading these static fields makes sure their classes are initialized before binding
        int sdkVersion = WifiNetworksBinding.sdkVersion;
        DataBinderMapperImpl mapper = BindingUtil.mapper;
        // The cast throws ClassCastException if the binding returned for that layout is of another
        // type.
        return (WifiNetworksBinding) DataBindingBase.bindLayout(2131558557, target, null);
    }
}
