package unnamed;

public final class EventActionHandler implements ResultCallback {
   public n85 action;

   @Override
   public final void onResult(ty6 link) {
      n85 action = this.action;
      link.getClass();
      // Only URL links run the action; other link types do nothing.
      if (link instanceof LinkAnnotationUrl) {
         action.invoke();
      }
   }
}
