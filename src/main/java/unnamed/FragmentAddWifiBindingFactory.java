/*
 * A one-argument function reference that binds an existing View to FragmentAddWifiBinding using
 * the fragment_add_wifi layout, exposed as the shared INSTANCE.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

public final class FragmentAddWifiBindingFactory extends FunctionReferenceBase implements ValueTransform {
    public static final FragmentAddWifiBindingFactory INSTANCE = new FragmentAddWifiBindingFactory(1, FragmentAddWifiBinding.class, "bind", "bind(Landroid/view/View;)Lcom/pg/oralb/oralbapp/databinding/FragmentAddWifiBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // Calling getClass makes a null view fail at once with NullPointerException.
        view.getClass();
        int resId = FragmentAddWifiBinding.INIT_MARKER;
        DataBinderMapperImpl mapper = DataBinders.mapper;
        return (FragmentAddWifiBinding) BindingSupport.bindView(R.layout.fragment_add_wifi, view, null);
    }

    public FragmentAddWifiBindingFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
