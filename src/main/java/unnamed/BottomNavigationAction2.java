/*
 * Runs one of six UI actions of a bottom-navigation fragment when invoked; the action is picked by
 * the index fixed at construction. The creator must assign the fragment field before invoke,
 * because every branch dereferences it. Each branch builds a listener or callback that holds the
 * same fragment, so later dismissals or button presses report back to it. Most branches show a
 * bottom sheet, dialog or child fragment, and one also logs an analytics event. Every branch
 * returns Unit, except the default branch, which throws when the fragment's OTA dialog was never
 * set.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.runtime.R;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;

import java.lang.invoke.VarHandle;
import java.util.Objects;
import com.pg.oralb.oralbapp.data.brushHeads.BrushHeadType;
import kotlin.jvm.functions.Function0;

public final class BottomNavigationAction2 implements Function0 {
    /**
     * Assigned after construction and read by every branch; a null here fails on the first
     * fragment call.
     */
    public BottomNavigationFragment fragment;
    /**
     * Values 0 through 4 each have their own case, and any other value, negative ones included,
     * falls through to the OTA dialog branch.
     */
    public final int actionIndex;

    public BottomNavigationAction2(int actionIndex) {
        this.actionIndex = actionIndex;
    }

    @Override
    public final Object invoke() {
        int actionIndex = this.actionIndex;
        Unit unit = Unit.INSTANCE;
        BottomNavigationFragment fragment = this.fragment;
        switch (actionIndex) {
            case 0:
                {
                    PropertyDescriptor[] properties = BottomNavigationFragment.bindingProperties;
                    androidx.fragment.app.FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    // getClass() serves only as a null check, so a missing child fragment manager
                    // throws NullPointerException here.
                    childFragmentManager.getClass();
                    Bundle bundle = new Bundle();
                    // The flag is set to true and passed to the bottom sheet in its argument
                    // bundle.
                    bundle.putBoolean("isShownOutsideOOBECoordinator", true);
                    BottomNavigationCallbacks callbacks = new BottomNavigationCallbacks(2);
                    callbacks.fragment = fragment;
                    // The fence makes the fragment field write visible before the callbacks object
                    // is handed to another component.
                    VarHandle.storeStoreFence();
                    ValueHolder4.showBottomSheet(2131820557, null, childFragmentManager, bundle, callbacks, 10);
                    return unit;
                }
            case 1:
                {
                    PropertyDescriptor[] properties = BottomNavigationFragment.bindingProperties;
                    // requireContext throws IllegalStateException if the fragment is not attached,
                    // so this branch must run while it is attached.
                    ConfirmationDialog dialog = new ConfirmationDialog(fragment.getDialogManager(), Objects.requireNonNull(fragment.requireContext()));
                    dialog.setTitle(2132018679);
                    dialog.setMessageRes(2132018678, 17);
                    BottomNavDismissListener2 listener = new BottomNavDismissListener2(1);
                    listener.fragment = fragment;
                    VarHandle.storeStoreFence();
                    // The listener is registered before show(), so even an immediate dismissal
                    // reaches the fragment.
                    dialog.setOnDismissListener(listener);
                    dialog.show();
                    return unit;
                }
            case 2:
                {
                    PropertyDescriptor[] properties = BottomNavigationFragment.bindingProperties;
                    androidx.fragment.app.FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    // The same null-check idiom as in case 0.
                    childFragmentManager.getClass();
                    androidx.fragment.app.a transaction = new androidx.fragment.app.a(childFragmentManager);
                    Integer integer = 2131362395;
                    BottomNavActionHandler handler = new BottomNavActionHandler(3);
                    handler.fragment = fragment;
                    VarHandle.storeStoreFence();
                    transaction.g(2131362211, AppServiceHub.newNavDialog(2131820548, integer, handler, 4), null, 1);
                    transaction.c(null);
                    transaction.e(false);
                    return unit;
                }
            case 3:
                {
                    PropertyDescriptor[] properties = BottomNavigationFragment.bindingProperties;
                    Dialog existingDialog = fragment.dialogSix;
                    // A new dialog is built only when none was stored or the stored one is no
                    // longer showing, so repeated invocations never stack a second copy on top of
                    // a visible one.
                    if (existingDialog == null || !existingDialog.isShowing()) {
                        Dialog dialog = new Dialog(fragment.requireContext(), 2132083052);
                        // Stored on the fragment before it is shown, so the guard above sees it on
                        // the next call.
                        fragment.dialogSix = dialog;
                        ComposeView view = new ComposeView(Objects.requireNonNull(fragment.requireContext()), null, 6);
                        LifecycleProvider viewLifecycleOwner = fragment.getViewLifecycleOwner();
                        // A dialog window has its own view tree, so ComposeView needs these three
                        // tags to find the lifecycle, view-model store and saved-state owners when
                        // it attaches; without them, composition cannot start.
                        view.setTag(R.id.view_tree_lifecycle_owner, viewLifecycleOwner);
                        view.setTag(androidx.lifecycle.viewmodel.R.id.view_tree_view_model_store_owner, fragment);
                        view.setTag(androidx.savedstate.R.id.view_tree_saved_state_registry_owner, fragment);
                        view.setViewCompositionStrategy(ViewCompositionStrategies.dialogStrategy);
                        BottomNavDialogContent content = new BottomNavDialogContent(0);
                        content.fragment = fragment;
                        content.dialog = dialog;
                        VarHandle.storeStoreFence();
                        // The content lambda holds both the fragment and the dialog it is drawn
                        // in.
                        view.setContent(new ComposableLambda4(-445452135, content, true));
                        BottomNavDismissListener listener = new BottomNavDismissListener();
                        listener.fragment = fragment;
                        VarHandle.storeStoreFence();
                        dialog.setOnDismissListener(listener);
                        dialog.setContentView(view);
                        dialog.show();
                        // -1 is MATCH_PARENT for width and height, which stretches the dialog
                        // window to fill the screen; the null check covers a dialog that has no
                        // window.
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setLayout(-1, -1);
                        }
                    }
                    return unit;
                }
            case 4:
                {
                    PropertyDescriptor[] properties = BottomNavigationFragment.bindingProperties;
                    // The child fragment is shown first, and the analytics event below is recorded
                    // after it.
                    new ComposeFragment2().show(fragment.getChildFragmentManager(), "JoinThirtyDayChallengeFragment");
                    BrushSyncManager syncManager = fragment.getViewModel().bluetoothManager;
                    NotificationSource source = NotificationSource.DIALOG;
                    NotificationType2 contentType = NotificationType2.CHALLENGE_INVITE;
                    NotificationType notificationType = NotificationType.CHALLENGE_AVAILABLE;
                    // These getClass() calls are null checks on the manager and on the three enum
                    // constants.
                    syncManager.getClass();
                    source.getClass();
                    contentType.getClass();
                    notificationType.getClass();
                    BrushAnalytics analytics = syncManager.analyticsTracker;
                    ObservableValue brushFlow = syncManager.brushFlow;
                    Brush brush = (Brush) brushFlow.getValue();
                    // When no brush is present in the flow, the handle id, display name and
                    // firmware version all become null and go into the bundle as null strings.
                    String handleId = brush != null ? brush.getMacAddress() : null;
                    Brush brush1 = (Brush) brushFlow.getValue();
                    String displayName = brush1 != null ? BrushMappings.getDisplayName(brush1, syncManager.brushRepository.metadataSource.getMetadata()) : null;
                    Brush brush2 = (Brush) brushFlow.getValue();
                    String firmwareVersion = brush2 != null ? BrushMappings.getFirmwareVersionText(brush2) : null;
                    // A null brush-head type puts a null string under brush_head_type.
                    BrushHeadType brushHeadType = (BrushHeadType) syncManager.chargerRepository.brushHeadTypeState.getValue();
                    String stringValue = notificationType.getStringValue();
                    stringValue.getClass();
                    Bundle bundle = new Bundle();
                    bundle.putString("handle_id", handleId);
                    bundle.putString("handle_type", displayName);
                    bundle.putString("firmware_version", firmwareVersion);
                    bundle.putString("brush_head_type", brushHeadType != null ? BrushAnalytics.brushHeadTypeKey(brushHeadType) : null);
                    bundle.putString("notification_type", source.getStringValue());
                    bundle.putString("content_type", contentType.getStringValue());
                    // For example, the description is the string value of CHALLENGE_AVAILABLE, and
                    // the content type is the string value of CHALLENGE_INVITE.
                    bundle.putString("content_description", stringValue);
                    bundle.putString("content_detail", null);
                    // Every key above is written on each call, even when its value is null, so the
                    // event always carries the same key set.
                    analytics.recordEvent(bundle, "notification_received", true);
                    return unit;
                }
            default:
                {
                    PropertyDescriptor[] properties = BottomNavigationFragment.bindingProperties;
                    OtaDialog otaDialog = fragment.otaModalDialog;
                    // An unset dialog makes the helper report the field by name, and the branch
                    // then throws instead of returning.
                    if (otaDialog == null) {
                        CoroutineLauncher.throwUninitialized("otaModalDialog");
                        throw null;
                    }
                    // The title and message are resolved through the fragment each time, so they
                    // follow its current resources.
                    otaDialog.setTitle(SydalioStrings.getString(2132019352, fragment));
                    otaDialog.setMessage(SydalioStrings.getString(2132019351, fragment));
                    // The primary and secondary listeners each hold both the fragment and this
                    // dialog instance.
                    BottomNavButtonListener buttonListener = new BottomNavButtonListener(4);
                    buttonListener.fragment = fragment;
                    buttonListener.dialog = otaDialog;
                    VarHandle.storeStoreFence();
                    otaDialog.setPrimaryButton(2132017996, buttonListener);
                    DialogDismissListener2 secondaryListener = new DialogDismissListener2(3);
                    secondaryListener.dialog = otaDialog;
                    secondaryListener.fragment = fragment;
                    VarHandle.storeStoreFence();
                    otaDialog.setSecondaryButton(2132018003, secondaryListener);
                    ((LinearLayout) ((ModalDialogBinding) otaDialog.binding).buttonRow).setVisibility(8);
                    // The view-model flag is set only when this call actually shows the dialog, so
                    // a repeat call while it is visible leaves the flag unchanged.
                    if (!otaDialog.isShowing()) {
                        otaDialog.show();
                        fragment.getViewModel().chargerStatusFlow = true;
                    }
                    return unit;
                }
        }
    }
}
