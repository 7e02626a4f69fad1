/*
 * Runs one of several bottom-navigation actions on a fragment, chosen by the action code fixed at
 * construction. Code 0 shows a confirmation dialog, building it on first use. Code 1 tracks a
 * named event. Code 2 submits a high-priority task named locale_cleanup. Code 3 starts an
 * account-update flow. Code 4 and any other code show an over-the-air update dialog. The fragment
 * field must be set before invoke runs, because every branch dereferences it. Code 3 creates a
 * second instance with code 1 as its completion callback, so one action chains into another.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.app.Dialog;
import android.content.Context;

import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;

import java.lang.invoke.VarHandle;
import kotlin.jvm.internal.Intrinsics;

public final class BottomNavigationActions implements Function0 {
    public BottomNavigationFragment fragment;
    /**
     * Selects the branch in invoke; any code other than 0 to 4 falls to the default branch.
     */
    public final int action;

    public BottomNavigationActions(int action) {
        this.action = action;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.action;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BottomNavigationFragment bottomNavigationFragment = this.fragment;
        switch (i) {
            case 0:
                // The dialog is cached in the fragment's dialogFour field, so later calls only
                // show it again instead of building a new one.
                Dialog dialog = bottomNavigationFragment.dialogFour;
                if (dialog == null) {
                    DialogManager dialogManager = bottomNavigationFragment.getDialogManager();
                    Context contextRequireContext = bottomNavigationFragment.requireContext();
                    contextRequireContext.getClass();
                    ConfirmationDialog confirmationDialog = new ConfirmationDialog(dialogManager, contextRequireContext);
                    confirmationDialog.setTitle(SydalioStrings.getString(2132018878, bottomNavigationFragment));
                    confirmationDialog.setMessageText(SydalioStrings.getString(2132017876, bottomNavigationFragment));
                    DialogDismissClickListener2 dialogDismissClickListener2 = new DialogDismissClickListener2(0);
                    dialogDismissClickListener2.dialog = confirmationDialog;
                    // The store-store fence makes the listener's field writes visible before the
                    // listener is handed to the dialog. Each later fence in this method does the
                    // same for its object.
                    VarHandle.storeStoreFence();
                    // The primary button's listener holds only the dialog; the secondary button's
                    // listener holds both the dialog and the fragment.
                    confirmationDialog.addPrimaryButton(2132018000, dialogDismissClickListener2);
                    BottomNavigationDialogClickListener bottomNavigationDialogClickListener = new BottomNavigationDialogClickListener(2);
                    bottomNavigationDialogClickListener.dialog = confirmationDialog;
                    bottomNavigationDialogClickListener.fragment = bottomNavigationFragment;
                    VarHandle.storeStoreFence();
                    confirmationDialog.addSecondaryButton(2132018008, bottomNavigationDialogClickListener);
                    BottomNavDismissListener2 bottomNavDismissListener2 = new BottomNavDismissListener2(0);
                    bottomNavDismissListener2.fragment = bottomNavigationFragment;
                    VarHandle.storeStoreFence();
                    confirmationDialog.setOnDismissListener(bottomNavDismissListener2);
                    confirmationDialog.show();
                    // The dialog is cached only after show, so the next call takes the reuse
                    // branch.
                    bottomNavigationFragment.dialogFour = confirmationDialog;
                } else {
                    dialog.show();
                }
                return unit;
            case 1:
                bottomNavigationFragment.getTracker().trackNamed("migration");
                return unit;
            case 2:
                TaskTracker tracker = bottomNavigationFragment.getTracker();
                TaskPriority priority = TaskPriority.HIGH;
                BottomNavigationAction2 cleanupCallback = new BottomNavigationAction2(1);
                cleanupCallback.fragment = bottomNavigationFragment;
                VarHandle.storeStoreFence();
                // The task runs with a delay of 0. Its callback is action code 1 of
                // BottomNavigationAction2, bound to the same fragment.
                tracker.track(new ScheduledTask("locale_cleanup", priority, 0L, cleanupCallback));
                return unit;
            case 3:
                // Case 3 updates view-model state before navigating. It launches a coroutine on
                // the holder's scope, records an ACCOUNT_UPDATE terms entry for the account key,
                // then raises an UPDATE event.
                jq6 challengeViewModelLazy = bottomNavigationFragment.challengeViewModelLazy;
                PecHolder pecHolder = (PecHolder) challengeViewModelLazy.getValue();
                pecHolder.getClass();
                i02 closeableCoroutineScopeA = BindingAdapterUtil.scopeOf(pecHolder);
                NavigationNode parentNode = null;
                CoroutineLauncher.launch(closeableCoroutineScopeA, null, null, new ResumableLambda(pecHolder, null, 18), 3);
                pecHolder.terms.update(pecHolder.accountKey(), TermsType.ACCOUNT_UPDATE);
                PecEventHandler events = pecHolder.events;
                events.getClass();
                events.handleEvent(PecEvent.UPDATE);
                NavCoordinator navCoordinator = bottomNavigationFragment.findNavCoordinator();
                NavigationNode navigationNode = navCoordinator;
                NavigationNode parent = navCoordinator.parent;
                // Navigation happens on the coordinator's parent when that parent is a
                // NavigationGroup, and on the coordinator itself otherwise.
                if (parent instanceof NavigationGroup) {
                    parentNode = (NavigationGroup) parent;
                }
                if (parentNode != null) {
                    navigationNode = parentNode;
                }
                RouteController routeController = ComposeUtils.findNavController(bottomNavigationFragment);
                Context context = bottomNavigationFragment.requireContext();
                context.getClass();
                SessionViewModel sessionViewModel = (SessionViewModel) bottomNavigationFragment.sessionViewModelLazy.getValue();
                PecHolder pecHolder2 = (PecHolder) challengeViewModelLazy.getValue();
                // The completion callback is this class with code 1 on the same fragment, which is
                // the branch that tracks the migration event.
                BottomNavigationActions onDone = new BottomNavigationActions(1);
                onDone.fragment = bottomNavigationFragment;
                VarHandle.storeStoreFence();
                routeController.getClass();
                sessionViewModel.getClass();
                pecHolder2.getClass();
                NodeHolder nodeHolder = new NodeHolder(routeController, navigationNode);
                nodeHolder.context = context;
                nodeHolder.sessionViewModel = sessionViewModel;
                nodeHolder.pecHolder = pecHolder2;
                nodeHolder.onDone = onDone;
                nodeHolder.title = "";
                VarHandle.storeStoreFence();
                // The holder, with its controller, context, view models and callback, is attached
                // to the node before the ACCOUNT_UPDATE action is performed on that same node.
                navigationNode.attach(nodeHolder);
                navigationNode.perform(new NavigationAction(NavigationTarget.ACCOUNT_UPDATE));
                return unit;
            case 4:
                // The checks run in order: brush connected, battery sufficient, then sync
                // complete. The first check that fails picks its dialog. For example, a connected
                // brush with low battery shows the low-battery dialog, and sync is never checked.
                // A null connection value counts as disconnected, because areEqual compares it
                // with TRUE.
                if (Intrinsics.areEqual(bottomNavigationFragment.getViewModel().brushConnected.current(), Boolean.TRUE)) {
                    if (bottomNavigationFragment.getViewModel().brushRepository.battery.isSufficient()) {
                        if (bottomNavigationFragment.getViewModel().syncState.current() == SyncState.SYNC_COMPLETE) {
                            bottomNavigationFragment.showOtaStartedDialog();
                        } else {
                            bottomNavigationFragment.showOtaPausedDialog();
                        }
                    } else {
                        bottomNavigationFragment.showOtaLowBatteryDialog();
                    }
                } else {
                    bottomNavigationFragment.showOtaBrushDisconnectedDialog();
                }
                return unit;
            // Unknown codes show the brush-disconnected dialog.
            default:
                bottomNavigationFragment.showOtaBrushDisconnectedDialog();
                return unit;
        }
    }
}
