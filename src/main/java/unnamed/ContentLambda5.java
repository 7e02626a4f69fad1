package unnamed;

/**
 * Holds every argument of a SignInComposables.content call so the call can be repeated with the
 * same values.
 */
public final class ContentLambda5 implements d95 {
   public SignInEvent state;
   public n85 onBack;
   public n85 onClick;
   public n85 onDismiss;
   public n85 onConfirm;
   public Modifier2 modifier;
   public String title;
   public n85 onSubmit;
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
      return u9c.a;
   }
}
