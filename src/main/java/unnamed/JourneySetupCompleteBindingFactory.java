/*
 * A function object that binds an inflated View to a FragmentJourneySetupCompleteBinding. It calls
 * ViewBindings.bind with a fixed layout resource id and a null third argument.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

public final class JourneySetupCompleteBindingFactory extends FunctionReference implements ValueTransform {
   /**
    * The shared instance records the reference details: arity 1, owner class, method name "bind"
    * and its JVM signature.
    */
   public static final JourneySetupCompleteBindingFactory BINDER_FACTORY = new JourneySetupCompleteBindingFactory(1, FragmentJourneySetupCompleteBinding.class, "bind", "bind(Landroid/view/View;)Lcom/pg/oralb/oralbapp/databinding/FragmentJourneySetupCompleteBinding;", 0);

   public JourneySetupCompleteBindingFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public Object invoke(Object value) {
      View view = (View)value;
      // getClass() acts as a null check on the view.
      view.getClass();
      // Reading these statics makes sure their classes are initialized before binding.
      int bindingVersion = FragmentJourneySetupCompleteBinding.bindingVersion;
      DataBinderMapperImpl mapper = BindingMappers.mapper;
      return (FragmentJourneySetupCompleteBinding)ViewBindings.bind(2131558599, view, null);
   }
}
