package unnamed;

import java.util.List;

/**
 * Composable function object that renders a list of items with a callback. Index 0 uses
 * showContentModels and any other index uses showModelList.
 */
public final class ListPairLambda implements TwoArgFunction {
   public final int index;
   public List items;
   public Modifier2 callback;

   public ListPairLambda(int index) {
      this.index = index;
      super();
   }

   public final Object invoke(Object composer, Object changed) {
      return switch(this.index) {
         case 0 -> {
            // The incoming changed value is ignored; updateChangedFlags(1) is always passed
            // instead.
            AnimatedHelpers.showContentModels(this.items, this.callback, (ComposeScope)composer, BindingAdapterUtil.updateChangedFlags(1));
            yield (Object)AppUtils07.Unit;
         }
         default -> {
            AnimatedHelpers.showModelList(this.items, this.callback, (ComposeScope)composer, BindingAdapterUtil.updateChangedFlags(1));
            yield (Object)AppUtils07.Unit;
         }
      };
   }
}
