/*
 * Acts as a two-argument function that renders one of two composables chosen by index. The
 * captured callbacks, flags and values are set in fields beforehand and passed through together
 * with the composer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaInvoker implements Function2 {
   public Function0 first;
   public Function0 second;
   public Function0 third;
   public boolean enabled;
   public boolean visible;
   public Object state;
   public Object model;
   public final int index;

   public ComposeLambdaInvoker(int index) {
      this.index = index;
   }

   @Override
   public final Object invoke(Object scope, Object changed) {
      // Index 0 treats state and model as Function0 callbacks for BleFormatter.render. Any other
      // index treats state as ComposableContent and model as Modifier2 for MathUtils.render, so
      // the field types must match the index.
      int index = this.index;
      Unit unit = Unit.INSTANCE;
      switch(index) {
      case 0: {
         Function0 first = this.first;
         Function0 second = this.second;
         Function0 third = this.third;
         Function0 state = (Function0)this.state;
         Function0 model = (Function0)this.model;
         boolean enabled = this.enabled;
         boolean visible = this.visible;
         ComposeScope composer = (ComposeScope)scope;
         ((Integer)changed).getClass();
         BleFormatter.render(first, second, third, state, model, enabled, visible, composer, BindingAdapterUtil.updateChangedFlags(1));
         return unit;
      }
      default: {
         ComposableContent content = (ComposableContent)this.state;
         Function0 first = this.first;
         Function0 second = this.second;
         Function0 third = this.third;
         Modifier2 modifier = (Modifier2)this.model;
         boolean enabled = this.enabled;
         boolean visible = this.visible;
         ComposeScope composer = (ComposeScope)scope;
         ((Integer)changed).getClass();
         MathUtils.render(content, first, second, third, modifier, enabled, visible, composer, BindingAdapterUtil.updateChangedFlags(1));
         return unit;
      }
      }
   }
}
