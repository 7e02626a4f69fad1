/*
 * On change, asks the presenter to refresh, passing this notifier itself.
 */
package unnamed;

public final class PresenterNotifier extends ChangeNotifier {
   public ViewPresenter presenter;

   @Override
   public final void notifyChanged() {
      this.presenter.refresh(this);
   }
}
