/*
 * Reacts to lifecycle events in one of two ways chosen by kind. Kind 0 forwards the event to
 * ActivityLifecycleHelper, with target as a FragmentActivity. Any other kind treats target as a
 * NavigationController and pushes the event's target state to it and to its back stack. target
 * must be set before events arrive.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

public final class StateTransitionListener implements LifecycleTransitionObserver {
    public Object target;
    public final int kind;

    public StateTransitionListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onStateTransition(LifecycleProvider lifecycleProvider, LifecycleEvent event) {
        int n = this.kind;
        Object receiver = this.target;
        switch (n) {
            case 0:
                ActivityLifecycleHelper.dispatchStateChange((FragmentActivity) receiver, lifecycleProvider, event);
                return;
            default:
                {
                    NavigationController controller = (NavigationController) receiver;
                    controller.hostLifecycleState = event.getTargetState();
                    // The host state above is stored in every case, but entries are updated only
                    // once a graph exists.
                    if (controller.graph != null) {
                        for (BackStackEntry entry : (ArrayList<BackStackEntry>) ListUtils.copyOf(controller.backQueue)) {
                            EntryStateHolder holder = entry.stateHolder;
                            BackStackEntry holderEntry = (BackStackEntry) holder.entry;
                            LifecycleState targetState = event.getTargetState();
                            holderEntry.lifecycleState = targetState;
                            holder.hostLifecycleState = event.getTargetState();
                            // Each entry gets the new state on both its holder and its own record
                            // before updateState runs.
                            holder.updateState();
                        }
                    }
                    return;
                }
        }
    }
}
