/*
 * Ties an image request to a view's target and a lifecycle through a holder kept for that view.
 * start passes itself and the target to the lifecycle. It then cancels the job of any earlier
 * delegate in the holder, passes that delegate and its target to the lifecycle's c, and stores
 * itself as the current delegate. assertActive does the same handover when the view is not
 * attached to a window, then throws CancellationException. onDestroy clears the holder's result
 * and replaces its pending clear job with a new one on the main dispatcher.
 */
package unnamed;

import android.view.View;

import java.util.concurrent.CancellationException;
import androidx.lifecycle.LifecycleOwner;

public final class ViewRequestDelegate implements RequestTracker {
  public CoroutineDispatcherRef disposable;
  public Lifecycle lifecycle;
  public DeviceListOwner job;
  public ImageRequest listener;
  public Listener viewTarget;

  @Override
  public final void assertActive() {
    Listener target = viewTarget;
    View view = target.view;
    if (!view.isAttachedToWindow()) {
      ConnectionHolder imageViewDisposable =
          ViewDisposables.holderFor(view);
      ViewRequestDelegate viewRequestDelegate =
          imageViewDisposable.currentDelegate;
      if (viewRequestDelegate != null) {
        Lifecycle lifecycle = viewRequestDelegate.lifecycle;
        CoroutineDispatcherRef previousJob = viewRequestDelegate.disposable;
        previousJob.cancel(null);
        Listener previousTarget =
            viewRequestDelegate.viewTarget;
        if (previousTarget != null) {
          lifecycle.c(previousTarget);
        }
        lifecycle.c(viewRequestDelegate);
      }
      // Storing this before throwing lets a later start on the same view find this delegate and
      // cancel its job.
      imageViewDisposable.currentDelegate = this;
      throw new CancellationException("'ViewTarget.view' must be attached to a window.");
    }
  }

  @Override
  public final void onDestroy(LifecycleOwner lifecycleOwner) {
    ConnectionHolder imageViewDisposable =
        ViewDisposables.holderFor(this.viewTarget.view);
    // Locking the holder makes the pending-job swap and the result reset happen as one step.
    synchronized (imageViewDisposable) {
      Deferred deferred = imageViewDisposable.pendingClear;
      if (deferred != null) {
        deferred.g(null);
      }
      GlobalCoroutineScope emptyCoroutineContext = GlobalCoroutineScope.INSTANCE;
      CoroutineDispatcher dispatcher = Dispatchers.a;
      imageViewDisposable.pendingClear =
          ObjectUtils.launch(
              emptyCoroutineContext, MainDispatchers.current.dispatcher, null,
              new IndexedSuspendLambda(imageViewDisposable, null, 17), 2);
      imageViewDisposable.currentResult = null;
    }
  }

  @Override
  public final void start() {
    Lifecycle lifecycle = this.lifecycle;
    lifecycle.a(this);
    Listener target = this.viewTarget;
    if (target != null) {
      lifecycle.c(target);
      lifecycle.a(target);
    }
    ConnectionHolder imageViewDisposable = ViewDisposables.holderFor(target.view);
    ViewRequestDelegate previous = imageViewDisposable.currentDelegate;
    if (previous != null) {
      Lifecycle lifecycle3 =
          previous.lifecycle;
      CoroutineDispatcherRef previousJob =
          previous.disposable;
      previousJob.cancel(null);
      Listener target2
          = previous.viewTarget;
      if (target2 != null) {
        lifecycle3.c(target2);
      }
      lifecycle3.c(previous);
    }
    imageViewDisposable.currentDelegate = this;
  }
}
