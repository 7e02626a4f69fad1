/*
 * Holds the arguments for one ExpandableCard call and replays that call when invoked with a
 * composition scope. Each field is copied into a local and passed in declaration order, followed
 * by the scope. The fields are read at invoke time, so values assigned after construction are the
 * ones used. The result is always the shared VoidResult instance.
 */
package unnamed;

public final class CaptureInvoker implements TwoArgFunction {
   public ModeHolder modeHolder;
   public NoArgFunction action;
   public boolean firstFlag;
   public BrushingProgress progress;
   public CardParameter cardParameter;
   public DispatcherHolder dispatcherHolder;
   public ToothbrushState toothbrushState;
   public int index;
   public Modifier2 modifier;
   public boolean secondFlag;
   public boolean thirdFlag;

   @Override
   public final Object invoke(Object scopeArg, Object changedArg) {
      ModeHolder modeHolder = this.modeHolder;
      NoArgFunction action = this.action;
      boolean firstFlag = this.firstFlag;
      BrushingProgress progress = this.progress;
      CardParameter cardParameter = this.cardParameter;
      DispatcherHolder dispatcherHolder = this.dispatcherHolder;
      ToothbrushState toothbrushState = this.toothbrushState;
      int index = this.index;
      Modifier2 modifier = this.modifier;
      boolean secondFlag = this.secondFlag;
      boolean thirdFlag = this.thirdFlag;
      // The first argument must be a ComposeScope, or this cast throws ClassCastException before
      // any rendering happens.
      ComposeScope scope = (ComposeScope) scopeArg;
      // The final argument comes from running a fixed constant through updateChangedFlags.
      ComposeUtils4.ExpandableCard(modeHolder, action, firstFlag, progress, cardParameter, dispatcherHolder, toothbrushState, index, modifier, secondFlag, thirdFlag, scope, BindingAdapterUtil.updateChangedFlags(100696073));
      return VoidResult.INSTANCE;
   }
}
