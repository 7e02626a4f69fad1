/*
 * Continuation for ScrollCaptureOwner.requestImage: resuming stores the result and calls that
 * method again, passing null arguments and this object.
 */
package unnamed;

import android.view.ScrollCaptureSession;

public final class SuspendContinuation12 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Object result;
  public int label;
  public PackedOffset destination;
  public final ScrollCaptureOwner owner;
  public ScrollCaptureSession scrollSession;
  public int remaining;
  public int offset;

  public SuspendContinuation12(final ScrollCaptureOwner owner, kotlin.coroutines.Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label is the Kotlin continuation convention that tells the
      // re-entered method it is resuming rather than starting.
      label |= Integer.MIN_VALUE;
      return owner.requestImage(null, null, this);
  }
}
