/*
 * Routes navigation events: while a child handler is active every event goes to it; otherwise
 * known EventType values become controller navigation, child creation, a presenter reset or
 * finishing. A CLOSE event asks the parent to remove this router, and when a
 * NavigationClickHandler child is removed the controller pops back to destination 2131363004, the
 * same id that matchesId accepts. Events that are not EventType are ignored, and unknown EventType
 * values are logged.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Objects;

public final class NavigationRouter extends NavigationHandler {
    public Presenter bridge;
    public NavigationHandler currentChild;

    @Override
    public void onChildRemoved(final NavigationHandler navigationHandler) {
        // The child reference is cleared before the type check, so events reach this router again
        // even when the removed child is not a NavigationClickHandler.
        navigationHandler.getClass();
        this.currentChild = null;
        if (navigationHandler instanceof NavigationClickHandler) {
            ((NavBackStackEntry) this.controller).popBackStack(2131363004, false);
        }
    }

    @Override
    public NavigationHandler getCurrentChild() {
        return this.currentChild;
    }

    @Override
    public void handleEvent(final FlowKt flowKt) {
        flowKt.getClass();
        final ConfigHolder4 o = flowKt.getEvent();
        final NavigationHandler currentChild = this.currentChild;
        // An active child takes every event, CLOSE included, so this router handles none of its
        // own cases until the child is removed.
        if (currentChild != null) {
            currentChild.handleEvent(flowKt);
            return;
        }
        if (!(o instanceof EventType)) {
            return;
        }
        final EventType h = (EventType) o;
        // CLOSE hands removal to the parent; with no parent the event is dropped.
        if (h.equals(EventSet.CLOSE)) {
            final NavigationHandler navigationHandler = (NavigationHandler) this.parent;
            if (navigationHandler != null) {
                navigationHandler.onChildRemoved(this);
            }
            return;
        }
        if (h.equals(EventSetB.OPEN_CHILD)) {
            // OPEN_CHILD installs a NavigationClickHandler as the current child before passing it
            // AnimationOptions of type ANIMATION_QUATERNARY; requireNonNull fails immediately when
            // controller is null.
            final NavigationClickHandler setCurrentChild = new NavigationClickHandler(Objects.requireNonNull((NavBackStackEntry) this.controller), this);
            this.currentChild = setCurrentChild;
            final ViewAnimationType view_ANIMATION_QUATERNARY = ViewAnimationType.ANIMATION_QUATERNARY;
            final AnimationOptions options = new AnimationOptions(1);
            options.type = view_ANIMATION_QUATERNARY;
            // The fence orders the type write before the options object is handed to the child.
            VarHandle.storeStoreFence();
            setCurrentChild.handleEvent(options);
            return;
        }
        if (h.equals(EventSet.NAVIGATE_PRIMARY)) {
            ((NavBackStackEntry) this.controller).navigate(2131362061, null, null);
            return;
        }
        if (h.equals(EventSet.NAVIGATE_SECONDARY)) {
            ((NavBackStackEntry) this.controller).navigate(2131361997, null, null);
        }
        else {
            // RESET clears the presenter's target and asks it to update; bridge must be set
            // beforehand because it is dereferenced without a check.
            if (h.equals(EventSetB.RESET)) {
                final Presenter bridge = this.bridge;
                bridge.target = null;
                bridge.update();
                return;
            }
            if (h.equals(EventSet.UP)) {
                ((NavBackStackEntry) this.controller).navigateUp();
            }
            else if (h.equals(EventSetB.FINISH)) {
                this.finish();
            }
            else {
                // Any other EventType is only logged, and navigation state stays unchanged.
                Logger2.logUnhandled();
            }
        }
    }

    @Override
    public boolean matchesId(final Integer n) {
        return n != null && n == 2131363004;
    }

    @Override
    public void setCurrentChild(final NodeHolder navigationHandler) {
        // Replacing the child here bypasses onChildRemoved, so no back-stack pop happens.
        this.currentChild = navigationHandler;
    }

    public NavigationRouter(final NavBackStackEntry navBackStackEntry, final NavigationHandler navigationHandler) {
        super(navBackStackEntry, navigationHandler);
    }
}
