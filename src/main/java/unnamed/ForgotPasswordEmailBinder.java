/*
 * Function object that binds an inflated view to the fragment_forgot_password_email layout through
 * DataBindingHelper.bindLayout and returns the binding cast to ComposeHeaderBinding. BINDER is the
 * shared instance.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

public final class ForgotPasswordEmailBinder extends FunctionReferenceBase implements UnaryFunction {
    public static final ForgotPasswordEmailBinder BINDER = new ForgotPasswordEmailBinder(1, ComposeHeaderBinding.class, "bind", "bind(Landroid/view/View;)Lcom/pg/oralb/oralbapp/databinding/FragmentForgotPasswordEmailBinding;", 0);

    public ForgotPasswordEmailBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        // A null view fails at getClass with NullPointerException before any binding is tried.
        View view = (View) obj;
        view.getClass();
        int i = ComposeHeaderBinding.DEFAULT_FLAG;
        DataBinderMapperImpl mapper = DataBinders.MAPPER;
        return (ComposeHeaderBinding) DataBindingHelper.bindLayout(R.layout.fragment_forgot_password_email, view, null);
    }
}
