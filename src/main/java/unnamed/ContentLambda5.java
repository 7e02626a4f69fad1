/*
 * Keeps the arguments of the sign-in content composable so composition can call it again. Each
 * invoke passes the stored fields and the given composer to SignInComposables.content and returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

public final class ContentLambda5 implements Function2 {
   public SignInEvent state;
   public Function0 onBack;
   public Function0 onClick;
   public Function0 onDismiss;
   public Function0 onConfirm;
   public Modifier2 modifier;
   public String title;
   public Function0 onSubmit;
   public int flags;
   public int changed;

   @Override
   public final Object invoke(Object $composer, Object $changed) {
      SignInComposables.content(
         this.state,
         this.onBack,
         this.onClick,
         this.onDismiss,
         this.onConfirm,
         this.modifier,
         this.title,
         this.onSubmit,
         (ComposeScope)$composer,
         v7c.P(this.flags | 1),
         this.changed
      );
      return kotlin.Unit.INSTANCE;
   }
}
