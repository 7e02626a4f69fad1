/*
 * Holds bindable state for an update flow. setStatusText and setCurrentStep notify observers only
 * when the value actually changes. cancelUpdate logs the current status, cancels the upload
 * through downloader, then navigates to the CANCELLED route.
 */
package unnamed;

import timber.log.Timber;

import android.os.Handler;
import kotlin.jvm.internal.Intrinsics;

public final class OtaUpdateViewModel extends BaseObservable {
   public FirmwareUpdater downloader;
   public BrushSyncManager otaService;
   public TaskRunner3 stateHolder;
   public Navigator navigator;
   public ProgressTracker2 progressTracker;
   public ChangeDispatcher2 analytics;
   public AppPreferenceStore installer;
   public ChangeDispatcher settings;
   public Handler uiHandler;
   public String statusText;
   public int retryCount;
   public ErrorLevel currentStep;

   public final void cancelUpdate() {
      Timber.i(AppUtils.concat("OTA Update cancelled at ", this.statusText));
      // Cancelling precedes navigation, so the upload is stopped before the cancelled route is
      // requested.
      this.downloader.cancelUpload();
      this.navigator.navigate(OtaRoute.CANCELLED);
   }

   public final void setStatusText(String value) {
      // Null-safe comparison; an equal value returns without notifying observers.
      if (!Intrinsics.areEqual(this.statusText, value)) {
         this.statusText = value;
         this.notifyPropertyChanged(217);
      }
   }

   public final void setCurrentStep(ErrorLevel value) {
      if (this.currentStep != value) {
         this.currentStep = value;
         this.notifyPropertyChanged(346);
      }
   }
}
