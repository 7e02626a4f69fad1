/*
 * Function object that binds an already inflated view to the self-assess fragment's binding class,
 * shared through one static instance.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

public final class LiveBrushingSelfAssessBinder extends MethodReferenceBase implements ValueTransform {

    public static final LiveBrushingSelfAssessBinder instance;

    @Override
    public final Object invoke(Object view) {

        View view1 = (View) view;
        // getClass makes a null view fail at once with a NullPointerException.
        view1.getClass();

        int sdkInt = FragmentLiveBrushingSelfAssessBinding.sdkInt;
        DataBinderMapperImpl mapper = BindingUtil.mapper;

        // 2131558606 is the layout resource of the self-assess fragment
        return (FragmentLiveBrushingSelfAssessBinding) BindingFactory.bindLayout(2131558606, view1, null);
    }

    static {
        // Arity 1 matches the single View argument that invoke takes; the name and signature
        // describe the bind method this object stands for.
        LiveBrushingSelfAssessBinder binder = new LiveBrushingSelfAssessBinder(1, FragmentLiveBrushingSelfAssessBinding.class, "bind", "bind(Landroid/view/View;)Lcom/pg/oralb/oralbapp/databinding/FragmentLiveBrushingSelfAssessBinding;", 0);
        instance = binder;
    }

    public LiveBrushingSelfAssessBinder(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }
}
