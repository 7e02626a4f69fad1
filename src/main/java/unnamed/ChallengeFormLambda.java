/*
 * One function object serves two composable bodies, chosen by kind. Kind 0 renders a form label
 * whose text comes from a label provider, after checking that the text is not blank. Any other
 * kind renders the challenges tab with a click action that is remembered across recompositions.
 * The fields are assigned after construction and cast to a different type in each branch, so their
 * runtime types must suit the kind.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ChallengeFormLambda implements ThreeArgFunction {
   public final int kind;
   public Object onClick;
   public Object colors;
   public kotlin.Function labelProvider;

   public ChallengeFormLambda(int kind) {
      this.kind = kind;
      super();
   }

   public final Object invoke(Object data, Object target, Object offset) {
      return switch(this.kind) {
         case 0 -> {
            FormLabelState state = (FormLabelState)data;
            ComposeScope composer = (ComposeScope)target;
            int changed = ((Number)offset).intValue();
            // If bits 1-2 (mask 6) hold no change information, the composer is asked about state:
            // 4 means changed, 2 means unchanged.
            if((changed & 6) == 0) {
               changed |= ((ComposeScopeImpl)composer).changed(state) ? 4 : 2;
            }

            // Mask 19 keeps bits 16, 2 and 1. For example, changed = 2 gives 2 != 18, so the body
            // runs; changed = 18 lets the composer skip it.
            boolean shouldRun = (changed & 19) != 18;
            ComposeScopeImpl impl = (ComposeScopeImpl)composer;
            if(impl.shouldExecute(changed & 1, shouldRun)) {
               String label = (String)((TwoArgFunction)this.labelProvider).invoke(impl, 0);
               // A blank label is passed to Preconditions2.require with a message before anything
               // is rendered.
               if(TextChecks.isBlank(label)) {
                  Preconditions2.require("Label must not be blank");
               }

               ThreeArgFunction onClick = (ThreeArgFunction)this.onClick;
               NoArgFunction colors = (NoArgFunction)this.colors;
               // Shifting by six and masking with 896 moves bits 1-3 to bits 7-9; for example, 4
               // becomes 256.
               FormLabels.FormLabel(label, state, ModifierCompanion.INSTANCE, onClick, colors, impl, (changed << 6) & 896);
            } else {
               impl.skipToGroupEnd();
            }

            yield (Object)AppUtils07.Unit;
         }
         default -> {
            ComposeScope composer = (ComposeScope)target;
            int changed = ((Number)offset).intValue();
            ClickAction onClick = (ClickAction)this.onClick;
            ValueTransform labelProvider = (ValueTransform)this.labelProvider;
            // Mask 0x11 keeps bits 16 and 1. For example, changed = 16 allows a skip, while
            // changed = 0 forces the body to run.
            boolean shouldRun = (changed & 0x11) != 16;

            ComposeScopeImpl impl = (ComposeScopeImpl)composer;
            if (!impl.shouldExecute(changed & 1, shouldRun)) {
               impl.skipToGroupEnd();
            } else {
               ComposableContent tabChallenges = ContentLambdas.TAB_CHALLENGES;
               boolean invalid = impl.changed(labelProvider) | impl.changedInstance(onClick);
               MutableValue2 colors = (MutableValue2)this.colors;
               Object remembered = impl.rememberedValue();

               // A new ParseAction is built only when labelProvider or onClick has changed, or
               // when nothing is remembered yet; otherwise the same instance is reused.
               if (invalid || remembered == ComposeConstants.EMPTY) {
                  ParseAction action = new ParseAction();
                  remembered = action;
                  action.labelProvider = labelProvider;
                  action.onClick = onClick;
                  action.colors = colors;
                  // The fence orders the three field writes before the action is stored in the
                  // composer.
                  VarHandle.storeStoreFence();
                  impl.updateRememberedValue(remembered);
               }

               ActionComposer.render(tabChallenges, (NoArgFunction) remembered, null, false, null, null, impl, 6, 508);
            }

            yield (Object)AppUtils07.Unit;
         }
      };
   }
}
