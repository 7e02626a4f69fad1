/*
 * Function2 that, when invoked with a composer and a boxed changed value, calls
 * ComposeUtils4.ListItemRow with the thirteen captured fields and returns Unit. All arguments come
 * from fields, so the fields must be set before invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamsInvokeFunction implements Function2 {
   public Function0 stateFlow;
   public BrushingProgress scope;
   public ParamE repository;
   public DispatcherHolder dispatcher;
   public ToothbrushState config;
   public int count;
   public Modifier2 request;
   public Double amount;
   public boolean enabled;
   public boolean visible;
   public ModeHolder mode;
   public int width;
   public int height;

   @Override
   public final Object invoke(Object composer, Object changed) {
      Function0 stateFlow = this.stateFlow;
      BrushingProgress scope = this.scope;
      ParamE repository = this.repository;
      DispatcherHolder dispatcher = this.dispatcher;
      ToothbrushState config = this.config;
      int count = this.count;
      Modifier2 request = this.request;
      Double amount = this.amount;
      boolean enabled = this.enabled;
      boolean visible = this.visible;
      ModeHolder mode = this.mode;
      int width = this.width;
      int height = this.height;
      // The composer must be a ComposeScope and changed an Integer; otherwise the casts throw
      // ClassCastException.
      ComposeScope composeScope = (ComposeScope)composer;
      ((Integer)changed).intValue();
      // The two trailing flag arguments are computed from width and height, not from changed.
      ComposeUtils4.ListItemRow(
         stateFlow,
         scope,
         repository,
         dispatcher,
         config,
         count,
         request,
         amount,
         enabled,
         visible,
         mode,
         composeScope,
         BindingAdapterUtil.adjustChangedFlags(width | 1),
         BindingAdapterUtil.adjustChangedFlags(height)
      );
      return Unit.INSTANCE;
   }
}
