/*
 * One View attach-state listener whose kind picks among three behaviours; the caller must set
 * owner and listener before the view attaches. Kind 0 registers a cross-window blur listener with
 * the fragment activity's WindowManager on attach and removes it on detach. Kind 1 runs once: it
 * unregisters itself, reads the window token from a weakly held Activity, and hands both to a
 * WindowTokenCallback when both exist. Other kinds look up a lifecycle owner for a compose view,
 * install a disposer and unregister. On detach only kind 0 does any work.
 */
package unnamed;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.compose.ui.platform.AbstractComposeView;

import java.lang.ref.WeakReference;

public final class AttachStateListener2 implements View.OnAttachStateChangeListener {
    /**
     * Meaning depends on kind: a BlurredFragment for kind 0, a WindowTokenCallback for kind 1, or
     * an AbstractComposeView otherwise.
     */
    public Object owner;
    /**
     * Meaning depends on kind: a BlurEnabledListener, a WeakReference to an Activity, or a
     * DisposerHolder that receives the installed disposer.
     */
    public Object listener;
    public final int kind;

    public AttachStateListener2(int kind) {
        this.kind = kind;
    }

    private final void ignore(View view) {}

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0:
                {
                    // Calling getClass on the argument throws NullPointerException if the view is
                    // null.
                    view.getClass();
                    BlurredFragment fragment = (BlurredFragment) this.owner;
                    WindowManager windowManager = fragment.requireActivity().getWindowManager();
                    windowManager.getClass();
                    windowManager.addCrossWindowBlurEnabledListener((BlurEnabledListener) this.listener);
                    // Clears the active flag on the fragment's blur target once the blur listener
                    // is registered.
                    ViewHelpers.setActive(fragment.getBlurTarget(), false);
                    return;
                }
            case 1:
                {
                    view.getClass();
                    // Removing itself first limits this branch to one run per registration, even
                    // when no token is found.
                    view.removeOnAttachStateChangeListener(this);
                    // The Activity may already have been collected, so get can return null. The
                    // chained checks below then leave windowToken null and skip the callback.
                    Activity activity = (Activity) ((WeakReference) this.listener).get();
                    Window window;
                    WindowManager.LayoutParams attrs;
                    IBinder windowToken = null;
                    if (!(activity == null || (window = activity.getWindow()) == null || (attrs = window.getAttributes()) == null)) {
                        windowToken = attrs.token;
                    }
                    if (activity != null && windowToken != null) {
                        ((WindowTokenCallback) this.owner).onTokenAvailable(windowToken, activity);
                    }
                    return;
                }
            default:
                {
                    AbstractComposeView composeView = (AbstractComposeView) this.owner;
                    LifecycleHost host = LifecycleOwnerLookup.find(composeView);
                    // With no lifecycle host, throwIllegalState reports the view, and
                    // Unreachable.raise keeps the branch from continuing.
                    if (host != null) {
                        ((DisposerHolder) this.listener).disposer = CompositionDisposal.install(composeView, host.getLifecycle());
                        // The listener is removed only after the disposer is stored, so the
                        // install happens once per successful attach.
                        composeView.removeOnAttachStateChangeListener(this);
                    } else {
                        StateErrors.throwIllegalState("View tree for " + composeView + " has no ViewTreeLifecycleOwner");
                        Unreachable.raise();
                    }
                    return;
                }
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        switch (kind) {
            case 0:
                {
                    v.getClass();
                    WindowManager windowManager = ((BlurredFragment) this.owner).requireActivity().getWindowManager();
                    windowManager.getClass();
                    windowManager.removeCrossWindowBlurEnabledListener((BlurEnabledListener) this.listener);
                    return;
                }
            case 1:
                {
                    // Nothing to undo here, because kind 1 already removed itself during attach.
                    v.getClass();
                    return;
                }
            default:
                return;
        }
    }
}
