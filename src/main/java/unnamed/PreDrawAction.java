/*
 * Runs a Runnable once, just before the next draw of a view, then removes itself. install
 * registers one helper as both a pre-draw listener and an attach-state listener. onPreDraw removes
 * both registrations before running the action, while detaching the view removes them without
 * running it. observer is refreshed on attach because a view's ViewTreeObserver can change when it
 * is attached to a window.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.invoke.VarHandle;

public final class PreDrawAction implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public View view;
    public ViewTreeObserver observer;
    public Runnable action;

    public static void install(View view, Runnable action) {
        if (view != null) {
            PreDrawAction helper = new PreDrawAction();
            helper.view = view;
            helper.observer = view.getViewTreeObserver();
            helper.action = action;
            // The fence makes the three fields visible before the helper becomes reachable from
            // the view.
            VarHandle.storeStoreFence();
            view.getViewTreeObserver().addOnPreDrawListener(helper);
            view.addOnAttachStateChangeListener(helper);
            return;
        }
        // A null view goes to ThrowHelper.throwNullPointer with the message view == null, and
        // nothing is registered.
        ThrowHelper.throwNullPointer("view == null");
    }

    @Override
    public final boolean onPreDraw() {
        View view = this.view;
        // A stored observer that is no longer alive cannot accept removals, so the view's current
        // observer is used instead.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets the current draw go ahead.
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        this.observer = view.getViewTreeObserver();
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        View attachedView = this.view;
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            attachedView.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        attachedView.removeOnAttachStateChangeListener(this);
    }
}
