/*
 * API call that completes its callback task. execute tries to remove the pending entry stored
 * under the null key and completes with false when there is none. Remote failures are turned into
 * a Status and wrapped in an exception by onFailure, while runtime errors reach the callback
 * unchanged.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.window.core.WindowStrictModeException;

import com.google.android.gms.common.api.Status;

public final class TaskRunner2 extends ApiCallBase {
   public TaskCompletionHelper callback;

   public TaskRunner2(int featureId) {
      super(featureId);
   }

   @Override
   public final void registerListener(ListenerRegistry listener, boolean enabled) {
   }

   @Override
   public final boolean isHandled(ApiRequest2 adapter) {
      if (adapter.pendingTasks.get(null) == null) {
         return false;
      }
      ThrowHelper.throwClassCastException();
      return false;
   }

   @Override
   public final ApiFeature[] getHandledResults(ApiRequest2 adapter) {
      if (adapter.pendingTasks.get(null) == null) {
         return null;
      }
      ThrowHelper.throwClassCastException();
      return null;
   }

   @Override
   public final void onFailure(Status request) {
      WindowStrictModeException exception = new WindowStrictModeException(request);
      this.callback.setException(exception);
   }

   @Override
   public final void onException(Exception driver) {
      this.callback.setException(driver);
   }

   @Override
   public final void execute(ApiRequest2 adapter) throws DeadObjectException {
      try {
         // A dead binder is reported and then rethrown so the caller sees the lost connection.
         // Other remote errors are only reported.
         removeNotify(adapter);
      } catch (DeadObjectException e) {
         this.onFailure(ApiCallBase.statusFrom(e));
         throw e;
      } catch (RemoteException e) {
         this.onFailure(ApiCallBase.statusFrom(e));
      } catch (RuntimeException e) {
         // Runtime exceptions complete the task exceptionally without building a Status.
         this.onException(e);
      }
   }

   public final void removeNotify(ApiRequest2 adapter) throws RemoteException {
      if (adapter.pendingTasks.remove(null) == null) {
         // With no pending entry, the task completes with false.
         this.callback.setResult(Boolean.FALSE);
         return;
      }
      ThrowHelper.throwClassCastException();
   }
}
