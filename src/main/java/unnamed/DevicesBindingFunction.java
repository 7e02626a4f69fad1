/*
 * Singleton Function1 that turns a View into a FragmentDevicesBinding by calling ViewBindings.bind
 * with a fixed layout resource. The superclass receives the arity, owner, name and signature that
 * describe that bind method.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

public final class DevicesBindingFunction extends da5 implements Function1 {
    public static final DevicesBindingFunction BINDING_FUNCTION;

    public DevicesBindingFunction(int arity, Class owner, String name, String signature, int flags){
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object o){
        // The argument must be a View; any other type fails the cast with a ClassCastException.
        View view = (View) o;
        int initFlag = FragmentDevicesBinding.initFlag;
        DataBinderMapperImpl mapper = BindingMappers.mapper;
        // Binds the view to the devices fragment layout resource.
        return (FragmentDevicesBinding) ViewBindings.bind(2131558551, view, null);
    }

    static {
        // Built once in the static initializer, with arity 1 and a bind signature that takes a
        // View and returns the binding.
        DevicesBindingFunction instance = new DevicesBindingFunction(1, FragmentDevicesBinding.class, "bind", "bind(Landroid/view/View;)Lcom/pg/oralb/oralbapp/databinding/FragmentDevicesBinding;", 0);
        BINDING_FUNCTION = instance;
    }
}
