/*
 * Passes each completion, value and error callback straight to the wrapped observer, adding only
 * the disposable behaviour of the base class.
 */
package unnamed;

public final class ObserverBridge extends DisposableObserverBase {
  public final AdapterStateListener observer;

  public ObserverBridge(AdapterStateListener observer) {
    this.observer = observer;
  }

  @Override
  public void onComplete() {
    observer.onComplete();
  }

  @Override
  public void onNext(Object t) {
    observer.onNext(t);
  }

  @Override
  public void onError(Throwable t) {
    observer.onError(t);
  }
}
