/*
 * Holds the suspended state of the worker's fetchSessions coroutine: the brush, the last resumed
 * result and the state label. invokeSuspend stores the result, sets the label's sign bit to mark a
 * resumption, and re-enters fetchSessions with this object.
 */
package unnamed;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.pg.oralb.oralbapp.ui.home.BackgroundSyncWorker;

public final class BackgroundSyncWorkerContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public Brush brush;
  public Object result;
  public int label;
  public final BackgroundSyncWorker worker;

  public BackgroundSyncWorkerContinuation(BackgroundSyncWorker backgroundSyncWorker, kotlin.coroutines.Continuation completion) {
    this.worker = backgroundSyncWorker;
    super(completion);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.result = value;
    this.label |= Integer.MIN_VALUE;
    return this.worker.fetchSessions(null, this);
  }
}
