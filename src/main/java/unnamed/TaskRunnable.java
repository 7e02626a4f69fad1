/*
 * Runnable whose kind selects one of fourteen small jobs to run on payload. The payload must have
 * the type its kind expects, or the cast throws a ClassCastException. Each case casts the payload
 * once, does its work and returns. The default case treats payload as a plain Runnable and logs
 * its exceptions instead of rethrowing them.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.PowerManager;
import android.os.Trace;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerView;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import io.embrace.android.embracesdk.internal.injection.StorageModuleImpl;

import java.util.concurrent.CopyOnWriteArrayList;

public final class TaskRunnable implements Runnable {
    public Object payload;
    public final int kind;

    public TaskRunnable(int i) {
        this.kind = i;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object p = this.payload;
        switch (i) {
            case 0:
                SdkRequestContext sdkRequestContext = (SdkRequestContext) p;
                String tag = "install-native-crash-signal-handlers";
                try {
                    // The trace section is closed in finally, so it stays paired with its begin
                    // even when install throws.
                    Trace.beginSection(StringTools.traceTag(127, "emb-".concat(tag)));
                    sdkRequestContext.install();
                } finally {
                    Trace.endSection();
                }
                return;
            case 1:
                ToggleTarget toggleTarget = (ToggleTarget) p;
                toggleTarget.setEnabled(false);
                return;
            case 2:
                PlayerView playerView = (PlayerView) p;
                playerView.invalidate();
                return;
            case 3:
                Context context = (Context) p;
                StartupDispatcher.dispatch(context, new DirectExecutor(), StartupDispatcher.defaultMode, false);
                return;
            case 4:
                LaunchState launchState = (LaunchState) p;
                boolean hasPending = launchState.pendingCount > 0;
                // compareAndSet runs before hasPending is checked, so the first run marks the
                // state started even with nothing pending, and later runs never launch.
                if (launchState.started.compareAndSet(false, true) && hasPending) {
                    TaskScope coroutineScope = launchState.holder.coroutineScope;
                    if (coroutineScope == null) {
                        CoreHelpers.throwUninitialized("coroutineScope");
                        throw null;
                    }
                    CoreHelpers.launch(coroutineScope, launchState.work, null, new ResumableLambda(launchState, null, 29), 2);
                    return;
                }
                return;
            case 5:
                DeferredHide deferredHide = (DeferredHide) p;
                deferredHide.scheduled = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) deferredHide.behavior;
                DragHelper dragHelper = sideSheetBehavior.i;
                // While a drag is in progress, the saved state goes back to deferredHide.apply;
                // otherwise it is passed to the behavior only when the behavior's h field equals
                // 2.
                if (dragHelper != null && dragHelper.isDragging()) {
                    deferredHide.apply(deferredHide.state);
                    return;
                } else {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.x(deferredHide.state);
                        return;
                    }
                    return;
                }
            case 6:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) p;
                Surface surface = sphericalGLSurfaceView.h;
                if (surface != null) {
                    // Renderers get a null surface before the texture and the surface are
                    // released, so none keeps a released Surface. Both fields are cleared
                    // afterward, so a second run does nothing.
                    for (SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>) sphericalGLSurfaceView.a) {
                        listener.renderer.setSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.g;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                sphericalGLSurfaceView.g = null;
                sphericalGLSurfaceView.h = null;
                return;
            case 7:
                StorageModuleImpl storageModuleImpl = (StorageModuleImpl) p;
                StorageModuleImpl.a(storageModuleImpl);
                return;
            case 8:
                TextInputLayout textInputLayout = (TextInputLayout) p;
                textInputLayout.e.requestLayout();
                return;
            case 9:
                ThermalServiceState thermalServiceState = (ThermalServiceState) p;
                ThermalStatusListener thermalStatusListener = thermalServiceState.store;
                if (thermalStatusListener != null) {
                    // The PowerManager comes from a lazy value and can be null, in which case the
                    // listener is only dropped.
                    PowerManager powerManager = (PowerManager) thermalServiceState.timer.getValue();
                    if (powerManager != null) {
                        powerManager.removeThermalStatusListener(thermalStatusListener);
                    }
                    // Clearing store makes a repeated run skip the unregister step.
                    thermalServiceState.store = null;
                    return;
                }
                return;
            case 10:
                Toolbar toolbar = (Toolbar) p;
                toolbar.m();
                return;
            case 11:
                View view = (View) p;
                // Flag 1 is InputMethodManager.SHOW_IMPLICIT.
                ContextCompat.getSystemService(view.getContext(), InputMethodManager.class).showSoftInput(view, 1);
                return;
            case 12:
                ConditionalAction conditionalAction = (ConditionalAction) p;
                if (conditionalAction.enabled) {
                    conditionalAction.callback.invoke();
                    return;
                }
                return;
            default:
                Runnable runnable = (Runnable) p;
                try {
                    runnable.run();
                    return;
                } catch (Exception e) {
                    // Any Exception from the runnable is logged and swallowed, while Errors still
                    // propagate.
                    UiLogger.error(LogCode._193a, e, "Error executing runnable on UI thread");
                    return;
                }
        }
    }
}
