package unnamed;

import android.app.Activity;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;

import androidx.fragment.app.Fragment;
import androidx.media3.exoplayer.drm.DrmSession$DrmSessionException;

import com.pg.oralb.oralbapp.DetailsActivity;
import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.data.model.journeys.Journey;
import com.pg.oralb.oralbapp.data.model.journeys.JourneyType;
import com.pg.oralb.oralbapp.ui.devices.DevicesPreferencesFragment;
import com.pg.oralb.oralbapp.ui.history.HistoryMoreProgressFragment;
import com.pg.oralb.oralbapp.ui.history.InsightBrushTimeFragment;
import com.pg.oralb.oralbapp.ui.history.InsightCoverageFragment;
import com.pg.oralb.oralbapp.ui.history.InsightGumGuardFragment;
import com.pg.oralb.oralbapp.ui.history.InsightPressureFragment;
import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;
import com.pg.oralb.oralbapp.ui.home.DevicesFragment;
import com.pg.oralb.oralbapp.ui.journey.JourneyRoutineFragment;
import com.pg.oralb.oralbapp.ui.journey.JourneySetupFragment;
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordCodeFragment;
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordFragment;
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordNewPasswordFragment;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

/**
 * Holds one object in target and one case number in caseId, and acts as several kinds of callback
 * at once. The methods that use target cast it to the type they need, so one instance only works
 * for the callbacks that match what was stored in target. caseId picks the branch in apply and
 * onNavigationEvent, and the other methods ignore it.
 */
public final class NavigationEventListener implements ResultMapper, NavigationListener, Notifier, ValueAcceptor, ItemsProvider {
    /**
     * Receiver used by most callbacks. It is untyped, so a wrong type only surfaces as a
     * ClassCastException at the first cast. It stays null after construction until a caller
     * assigns it.
     */
    public Object target;
    /**
     * Selects the branch. 8 chooses the invoke path in apply. 0, 1, 2, 10, 11, 12, 16, 18, 21 to
     * 24 and 26 pick a fragment handler in onNavigationEvent, and any other value falls to the
     * journey setup handler there.
     */
    public final int caseId;
    public NavigationEventListener(int caseId) { this.caseId = caseId; }
    /**
     * True for the character codes of '0' to '9' (48 to 57), '#' (35) and '*' (42). For example,
     * 53 ('5') gives true and 65 ('A') gives false.
     */
    public static boolean isDtmfKey(int code) {
        return (48 <= code && code <= 57) || code == 35 || code == 42;
    }
    public void onSignal(NavigationSignal navigationSignal) {
    }
    public void onDismiss(NavigationSignal navigationSignal) {
    }
    @Override
    public void accept(Object obj) {
        // Both casts run before the null check below. A non-Throwable argument, or a target that
        // is not a MultiCallback, fails with ClassCastException first, while a null obj casts fine
        // and reaches the check.
        Throwable th = (Throwable) obj;
        MultiCallback callback = (MultiCallback) this.target;
        ResultCallback5.requireNonNull(th, "error is null");
        // Wraps the error twice, first through NotificationFactory.error and then in
        // RxNotification, and hands the result to the callback held in target.
        callback.accept(new RxNotification(NotificationFactory.error(th)));
    }
    @Override
    public Object apply(Object obj) {
        // caseId 8 delegates to the function in target; every other caseId makes apply a constant
        // function returning target.
        switch (this.caseId) {
            case 8: {
                // Passes obj straight to the FileObserverEntry in target and casts whatever it
                // returns to Dispatcher2.
                return (Dispatcher2) ((FileObserverEntry) this.target).invoke(obj);
            }
            default: {
                // The cast to Void succeeds only for null, as Void has no ordinary instances, so
                // any non-null argument throws ClassCastException. The argument is otherwise
                // unused, and target itself is returned as the ValueSource.
                Void unused = (Void) obj;
                return (ValueSource) this.target;
            }
        }
    }
    public ResultWrapper newCharacteristicRequest(BluetoothGattCharacteristic bluetoothGattCharacteristic, int properties) {
        CharacteristicRequest characteristicRequest = new CharacteristicRequest();
        characteristicRequest.owner = this;
        characteristicRequest.characteristic = bluetoothGattCharacteristic;
        characteristicRequest.properties = properties;
        // Keeps the three field stores above from being reordered after the store that puts the
        // request into the wrapper, so whoever reads the wrapper's value sees a filled request.
        VarHandle.storeStoreFence();
        ResultWrapper operation = new ResultWrapper(0);
        operation.value = characteristicRequest;
        // Same ordering for the wrapper itself: its value field is stored before the returned
        // reference can be written anywhere by the caller.
        VarHandle.storeStoreFence();
        return operation;
    }
    @Override
    public Iterable getItems(Object obj) {
        // target must be a ClassResolver. It is used only to swap each found descriptor for its
        // outer counterpart when one exists.
        ClassResolver lazyJavaClassResolver = (ClassResolver) this.target;
        // Despite the variable name, these are the members of obj's container, and obj must be a
        // FunctionDescriptorBase.
        Collection<MappedItem> supertypes = ((FunctionDescriptorBase) obj).getContainer().getMembers();
        Iterable<MappedItem> iterable = (Iterable) supertypes;
        ArrayList arrayList2 = new ArrayList();
        for (MappedItem mappedItem : iterable) {
            // For each member, the supertype of its type constructor is taken. A member whose
            // supertype is null, or whose defaulted type is not a FunctionDescriptorBase, adds
            // nothing.
            StatefulComponent defaultType = mappedItem.getTypeConstructor().getSupertype();
            // Starts null for every member and stays null, so nothing is added, unless the checks
            // below yield a descriptor.
            FunctionDescriptorBase functionDescriptorBase = null;
            if (defaultType != null) {
                defaultType = defaultType.withDefaults();
            } else {
                defaultType = null;
            }
            FunctionDescriptorBase functionDescriptorBase2 = defaultType instanceof FunctionDescriptorBase ? (FunctionDescriptorBase) defaultType : null;
            if (functionDescriptorBase2 != null) {
                // Prefers the resolver's result, and when resolveOuter returns null the unresolved
                // descriptor is kept instead, so a found descriptor is never dropped at this step.
                FunctionDescriptorBase resolveClass = lazyJavaClassResolver.resolveOuter(functionDescriptorBase2);
                functionDescriptorBase = resolveClass == null ? functionDescriptorBase2 : resolveClass;
            }
            if (functionDescriptorBase != null) {
                arrayList2.add(functionDescriptorBase);
            }
        }
        // Result keeps member iteration order and may hold duplicates. It is empty when the
        // container has no members or none qualify.
        return arrayList2;
    }
    public String describeMissingProperty(BluetoothGattCharacteristic characteristic, int count) {
        // The default locale governs the %d formatting of the two raw numbers.
        Locale locale = Locale.getDefault();
        Object[] objArr = new Object[5];
        // The five arguments follow the format's order: UUID text, the characteristic's described
        // and raw properties, then the described and raw count.
        objArr[0] = ClassDescriptorNames.uuidToString(characteristic.getUuid());
        // target must be a MultiplexHandler that turns a property bit set into text. The same
        // handler describes both the characteristic's properties and the requested count.
        MultiplexHandler handler = (MultiplexHandler) this.target;
        objArr[1] = handler.describeProperties(characteristic.getProperties());
        objArr[2] = Integer.valueOf(characteristic.getProperties());
        objArr[3] = handler.describeProperties(count);
        objArr[4] = Integer.valueOf(count);
        // For properties 2 and count 8, the message reads "Characteristic <uuid> supports
        // properties: <text for 2> (2) does not have any property matching <text for 8> (8)".
        return String.format(locale, "Characteristic %s supports properties: %s (%d) does not have any property matching %s (%d)", objArr);
    }
    /**
     * target must be a Parcel. writeFloatField, writeCompactDuration and writeAlignedLong write
     * through the same Parcel, so all of them append to one stream in call order.
     */
    public void writeByteField(byte b) {
        ((Parcel) this.target).writeByte(b);
    }
    public void writeFloatField(float f) {
        ((Parcel) this.target).writeFloat(f);
    }
    // Writes the unit type as 0, 1 or 2, then the value unless the type bits are 0.
    public void writeCompactDuration(long j) {
        // The bits are compared with three fixed patterns: 0, 4294967296 (1L << 32) and 8589934592
        // (2L << 32).
        long bits = DefaultDimension.getBits(j);
        boolean isZero = DimensionUtils.equalsBits(bits, 0L);
        // Starts at 0 and stays 0 both for zero bits and for any non-zero pattern other than the
        // two checked below. Such patterns still pass the check before the float and so write it.
        int type = 0;
        if (!isZero) {
            if (DimensionUtils.equalsBits(bits, 4294967296L)) {
                type = 1;
            } else if (DimensionUtils.equalsBits(bits, 8589934592L)) {
                type = 2;
            }
        }
        // The type byte is always written before the optional float, so a reader has to consume it
        // first.
        writeByteField((byte) type);
        // Only zero bits skip the float. Non-zero bits add one float after the type byte, and zero
        // bits leave the type byte alone in the stream.
        if (!DimensionUtils.equalsBits(DefaultDimension.getBits(j), 0L)) {
            writeFloatField(DefaultDimension.getValue(j));
        }
    }

    // Lowers the low 6-bit field by one when it is 16 or above before writing.
    public void writeAlignedLong(long j) {
        long value = j;
        // Low six bits of j, a value from 0 to 63, so the unsigned comparison below behaves like a
        // signed one.
        long l = j & 63;
        if (Long.compareUnsigned(l, 16) >= 0) {
            // Clears the low six bits with -64 and puts l - 1 in their place, leaving the upper 58
            // bits as they were. For example, j = 80 has l = 16 and becomes 64 | 15 = 79, while j
            // = 74 has l = 10 and is written unchanged.
            value = (value & -64) | (l - 1);
        }
        ((Parcel) this.target).writeLong(value);
    }

    /**
     * Always null, whatever target and caseId hold.
     */
    public DefaultValue getDefaultValue() {
        return null;
    }

    /**
     * Reinterprets target as the DRM session error. It returns null when target is null and throws
     * ClassCastException when target holds another type.
     */
    public DrmSession$DrmSessionException getDrmError() {
        return (DrmSession$DrmSessionException) target;
    }

    public UUID getDrmUuid() {
        // Returns the constant scheme UUID from DrmConstants, independent of target and caseId.
        return DrmConstants.SCHEME_UUID;
    }

    /**
     * Fixed at 1 for every instance.
     */
    public int getVersion() {
        return 1;
    }

    public void checkOrder(Version version, String topic) {
        if (isAtMost(version)) {
        }
    }

    public boolean isAtMost(Version other) {
        // True when target sorts before or equal to other under Version.compareTo. target must be
        // a Version, and other is passed to compareTo unchanged.
        return ((Version) target).compareTo(other) <= 0;
    }

    @Override
    public void onNotify() {
        // target must be a ValueOwner, and both its value and its binding are read fresh on each
        // notification.
        ValueOwner owner = (ValueOwner) this.target;
        // The conversion runs before the checks below, so it happens even when nobody is
        // listening.
        Integer value = ValueConversions.toInteger(owner.value);
        ValueBinding binding = owner.binding;
        // A missing binding or listener drops the value silently; nothing is kept for a listener
        // added later.
        if (binding != null) {
            ValueListener listener = binding.listener;
            if (listener != null) {
                listener.onValue(value);
            }
        }
    }

    @Override
    public void onNavigationEvent(Object obj) {
        // Any Throwable from a handler, including the checked ones thrown by reflection in case
        // 26, is caught below and rethrown unchanged.
        try {
            // Each case casts obj to its own event type and target to its own fragment, then
            // compares obj with known constants using equals in order, so the first matching
            // branch wins. Values no branch expects go to Logger.logUnhandled, while some known
            // values are accepted with no action.
            switch (caseId) {
                case 0: {
                    DevicesNavigationEvent event = (DevicesNavigationEvent) obj;
                    DevicesFragment devicesFragment = (DevicesFragment) target;
                    if (event.equals(SentinelValues.THIRD)) {
                        bi6[] propertyArr = DevicesFragment.$$delegatedProperties;
                        devicesFragment.brushRefillModal.show();
                    } else if (event.equals(SentinelValues.CONNECT)) {
                        bi6[] propertyArr2 = DevicesFragment.$$delegatedProperties;
                        devicesFragment.navigateToConnectFlow();
                    } else if (event.equals(SentinelValues.EMPTY)) {
                        bi6[] propertyArr3 = DevicesFragment.$$delegatedProperties;
                        // Walks two levels up the fragment tree. Navigation happens only when the
                        // grandparent is a BottomNavigationFragment; otherwise the event is
                        // dropped without logging.
                        Fragment parentFragment = devicesFragment.getParentFragment();
                        if (parentFragment != null) {
                            Fragment outerParentFragment = parentFragment.getParentFragment();
                            if (outerParentFragment != null && outerParentFragment instanceof BottomNavigationFragment) {
                                BottomNavigationFragment nav = (BottomNavigationFragment) outerParentFragment;
                                bi6[] navProperties = BottomNavigationFragment.$$delegatedProperties;
                                // Navigates to the devices preferences destination with no
                                // arguments.
                                nav.navigateWithArgs(R.id.devicesPreferencesFragment, null);
                            }
                        }
                    } else if (event.equals(DevicesActions.REMOVE_SYSTEM)) {
                        bi6[] propertyArr4 = DevicesFragment.$$delegatedProperties;
                        devicesFragment.showRemoveSystemDialog();
                    } else if (event.equals(SentinelValues.DESTROY)) {
                        bi6[] propertyArr5 = DevicesFragment.$$delegatedProperties;
                        devicesFragment.deviceRemoveSystemFinalModal.show();
                    } else if (event.equals(DevicesActions.SHOW_OTA_PAUSED)) {
                        bi6[] propertyArr6 = DevicesFragment.$$delegatedProperties;
                        // Same two-level lookup as above, so the OTA paused dialog is shown only
                        // from a BottomNavigationFragment grandparent.
                        Fragment parentFragment = devicesFragment.getParentFragment();
                        if (parentFragment != null) {
                            Fragment outerParentFragment = parentFragment.getParentFragment();
                            if (outerParentFragment != null && outerParentFragment instanceof BottomNavigationFragment) {
                                ((BottomNavigationFragment) outerParentFragment).showOtaPausedDialog();
                            }
                        }
                    } else if (event.equals(DevicesActions.BUY_REFILL)) {
                        bi6[] propertyArr8 = DevicesFragment.$$delegatedProperties;
                        BrushHeadViewModel viewModel = devicesFragment.getViewModel();
                        // Reads the DTC URL from the drawer UI state's current value and parses it
                        // into a Uri, then hands it with the fragment's context to the object
                        // built from nu2. The tracking call below runs only after that call
                        // returns normally.
                        new nu2().a().a(devicesFragment.requireContext(), Uri.parse(((DrawerUiState) viewModel.drawerUiState.state.getValue()).dtcUrl));
                        devicesFragment.getViewModel().trackReplacementBrushHead(LinkSource.LINK);
                    } else if (event.equals(DevicesActions.SHOW_OTA_STARTED)) {
                        bi6[] propertyArr9 = DevicesFragment.$$delegatedProperties;
                        // Same grandparent lookup, this time for the OTA started dialog.
                        Fragment parentFragment = devicesFragment.getParentFragment();
                        if (parentFragment != null) {
                            Fragment outerParentFragment = parentFragment.getParentFragment();
                            if (outerParentFragment != null && outerParentFragment instanceof BottomNavigationFragment) {
                                ((BottomNavigationFragment) outerParentFragment).showOtaStartedDialog();
                            }
                        }
                    } else {
                        // Any device event not matched above is logged as unhandled.
                        Logger.logUnhandled();
                    }
                    return;
                }
                case 1: {
                    PreferencesEvent event = (PreferencesEvent) obj;
                    DevicesPreferencesFragment devicesPreferencesFragment = (DevicesPreferencesFragment) target;
                    if (event.equals(PreferencesEvents.PASSCODE_NOT_CORRECT)) {
                        ComposeAppUtils.setFragmentStatePaused(devicesPreferencesFragment);
                    } else if (event.equals(PreferencesEvents.REMOVE_SYSTEM_CONFIRMATION)) {
                        // Builds the remove-system confirmation from the fragment's dialog manager
                        // and context, with a single primary button.
                        ConfirmationDialog confirmationDialog = new ConfirmationDialog(devicesPreferencesFragment.getDialogManager(), devicesPreferencesFragment.requireContext());
                        confirmationDialog.setTitle(R.string.settings_remove_system_modal_title);
                        confirmationDialog.setMessageRes(R.string.settings_remove_system_modal_message, 17);
                        // The listener is created with case 7 and given the dialog before the
                        // button is added, so it already refers to this dialog when attached.
                        DialogDismissClickListener2 dismissListener = new DialogDismissClickListener2(7);
                        dismissListener.dialog = confirmationDialog;
                        // Keeps the store of the dialog into the listener ordered before the
                        // listener is passed to addPrimaryButton.
                        VarHandle.storeStoreFence();
                        confirmationDialog.addPrimaryButton(R.string.settings_back, dismissListener);
                        confirmationDialog.styleButtons();
                        confirmationDialog.show();
                    } else if (event.equals(PreferencesCardEvents.GET_STARTED_CARD)) {
                        // Builds the arguments for the global connect action by hand: deviceType
                        // is the preferences index, and three boolean flags are read from the same
                        // map.
                        r48 navController = ComposeUtils.findNavController(devicesPreferencesFragment);
                        int index = DeviceDisplayParams.PREFERENCES.getIndex();
                        // Only deviceType is ever put in this map, so each containsKey check for
                        // the three boolean flags below is false and they are all written as
                        // false.
                        HashMap hashMap = new HashMap();
                        hashMap.put("deviceType", Integer.valueOf(index));
                        NavGraphHolder graph = navController.b;
                        NavDestinationInfo f = graph.currentDestination();
                        NavigationAction action;
                        // Looks up the connect action on the current destination first. It falls
                        // back to the root destination when there is no current destination or it
                        // lacks that action.
                        if (f == null || (action = f.findAction(R.id.action_global_to_connect)) == null) {
                            action = graph.rootDestination().findAction(R.id.action_global_to_connect);
                        }
                        // If neither destination has the action, nothing happens and nothing is
                        // logged.
                        if (action != null) {
                            NavDestinationInfo f2 = graph.currentDestination();
                            // The bundle is built and handed to the controller only when there is
                            // no current destination or its id differs from the action's
                            // destination id.
                            if (f2 == null || f2.destination.id != action.destinationId) {
                                Bundle bundle = new Bundle();
                                if (hashMap.containsKey("deviceType")) {
                                    bundle.putInt("deviceType", ((Integer) hashMap.get("deviceType")).intValue());
                                }
                                if (hashMap.containsKey("fromDevicesConnectFragment")) {
                                    bundle.putBoolean("fromDevicesConnectFragment", ((Boolean) hashMap.get("fromDevicesConnectFragment")).booleanValue());
                                } else {
                                    bundle.putBoolean("fromDevicesConnectFragment", false);
                                }
                                if (hashMap.containsKey("fromBrushHeadTrackerFragment")) {
                                    bundle.putBoolean("fromBrushHeadTrackerFragment", ((Boolean) hashMap.get("fromBrushHeadTrackerFragment")).booleanValue());
                                } else {
                                    bundle.putBoolean("fromBrushHeadTrackerFragment", false);
                                }
                                if (hashMap.containsKey("fromBrushHeadTrackerReplacementInfoFragment")) {
                                    bundle.putBoolean("fromBrushHeadTrackerReplacementInfoFragment", ((Boolean) hashMap.get("fromBrushHeadTrackerReplacementInfoFragment")).booleanValue());
                                } else {
                                    bundle.putBoolean("fromBrushHeadTrackerReplacementInfoFragment", false);
                                }
                                navController.e(R.id.action_global_to_connect, bundle, null);
                            }
                        }
                    } else {
                        Logger.logUnhandled();
                    }
                    return;
                }
                case 2: {
                    RemoveSystemEvent event = (RemoveSystemEvent) obj;
                    // Only RemoveSystemEvent.REMOVE has an effect, and any other value is logged.
                    if (event.equals(RemoveSystemEvent.REMOVE)) {
                        RemoveSystemDialogFragment removeSystemDialogFragment = (RemoveSystemDialogFragment) target;
                        bi6[] propertyArr11 = RemoveSystemDialogFragment.$$delegatedProperties;
                        removeSystemDialogFragment.onRemoveConfirmed();
                    } else {
                        Logger.logUnhandled();
                    }
                    return;
                }
                case 10: {
                    LoginNavigation bizWrapJourneyManager = (LoginNavigation) obj;
                    ForgotPasswordCodeFragment forgotPasswordCodeFragment = (ForgotPasswordCodeFragment) target;
                    // Back and secondary navigation both post AnimationOptions(1) to the
                    // fragment's coordinator; they differ only in the animation type set on it.
                    if (bizWrapJourneyManager.equals(LoginNavigationEvents.NAVIGATE_BACK)) {
                        ViewAnimationType bkupAnimationType = ViewAnimationType.ANIMATION_PRIMARY;
                        EventBus2 navCoordinator = forgotPasswordCodeFragment.findNavCoordinator();
                        AnimationOptions animationOptions = new AnimationOptions(1);
                        animationOptions.animationType = bkupAnimationType;
                        navCoordinator.post(animationOptions);
                    } else if (bizWrapJourneyManager.equals(LoginNavigationEvents.NAVIGATE_SECONDARY)) {
                        ViewAnimationType bkupAnimationType2 = ViewAnimationType.ANIMATION_SECONDARY;
                        EventBus2 navCoordinator2 = forgotPasswordCodeFragment.findNavCoordinator();
                        AnimationOptions animationOptions2 = new AnimationOptions(1);
                        animationOptions2.animationType = bkupAnimationType2;
                        navCoordinator2.post(animationOptions2);
                    } else if (bizWrapJourneyManager.equals(LoginActionEvents.REQUEST_CODE)) {
                        AuthViewModel viewModel = forgotPasswordCodeFragment.getViewModel();
                        Context context = forgotPasswordCodeFragment.requireContext();
                        // Starts the code request in the view model's coroutine scope, passing the
                        // view model and the fragment's context to the CoroutineBlock.
                        CoroutineSupport.launch(ViewModelScopes.scopeOf(viewModel), null, null, new CoroutineBlock(viewModel, context, null, 29), 3);
                    } else if (bizWrapJourneyManager.equals(LoginActionEvents.SHOW_ERROR)) {
                        forgotPasswordCodeFragment.errorModalDialog.show();
                    } else if (!bizWrapJourneyManager.equals(LoginActionEvents.SUBMIT) && !bizWrapJourneyManager.equals(LoginNavigationEvents.NAVIGATE_FORWARD) && !bizWrapJourneyManager.equals(LoginActionEvents.FINISH) && !bizWrapJourneyManager.equals(LoginNavigationEvents.NAVIGATE_RESET)) {
                        Logger.logUnhandled();
                    }
                    return;
                }
                case 11: {
                    LoginNavigation bizWrapJourneyManager2 = (LoginNavigation) obj;
                    ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) target;
                    if (bizWrapJourneyManager2.equals(LoginNavigationEvents.NAVIGATE_BACK)) {
                        bi6[] propertyArr21 = ForgotPasswordFragment.$$delegatedProperties;
                        // On back, the auth view model is reset before the primary animation is
                        // posted. The other branches of this case leave the state as it is.
                        forgotPasswordFragment.getViewModel().resetState();
                        EventBus2 navCoordinator3 = forgotPasswordFragment.findNavCoordinator();
                        ViewAnimationType bkupAnimationType3 = ViewAnimationType.ANIMATION_PRIMARY;
                        AnimationOptions animationOptions3 = new AnimationOptions(1);
                        animationOptions3.animationType = bkupAnimationType3;
                        navCoordinator3.post(animationOptions3);
                    } else if (bizWrapJourneyManager2.equals(LoginActionEvents.SUBMIT)) {
                        bi6[] propertyArr22 = ForgotPasswordFragment.$$delegatedProperties;
                        // SUBMIT moves on only when the NetworkStatus value from navigationHelper
                        // has its flag set. Otherwise the no-internet modal is shown and nothing
                        // is posted.
                        if (!((NetworkStatus) forgotPasswordFragment.navigationHelper.getValue()).isFlagSet()) {
                            forgotPasswordFragment.noInternetModalDialog.show();
                        } else {
                            EventBus2 navCoordinator4 = forgotPasswordFragment.findNavCoordinator();
                            ViewAnimationType bkupAnimationType4 = ViewAnimationType.ANIMATION_TERTIARY;
                            AnimationOptions animationOptions4 = new AnimationOptions(1);
                            animationOptions4.animationType = bkupAnimationType4;
                            navCoordinator4.post(animationOptions4);
                        }
                    } else if (bizWrapJourneyManager2.equals(LoginActionEvents.SHOW_ERROR)) {
                        forgotPasswordFragment.errorModalDialog.show();
                    } else if (bizWrapJourneyManager2.equals(LoginNavigationEvents.NAVIGATE_FORWARD)) {
                        bi6[] propertyArr23 = ForgotPasswordFragment.$$delegatedProperties;
                        EventBus2 navCoordinator5 = forgotPasswordFragment.findNavCoordinator();
                        // Forward navigation posts a PasswordScreen constant rather than a
                        // ViewAnimationType as the animation type, so the field accepts both.
                        PasswordScreen bkupAnimation = PasswordScreen.PRIMARY;
                        AnimationOptions animationOptions5 = new AnimationOptions(1);
                        animationOptions5.animationType = bkupAnimation;
                        navCoordinator5.post(animationOptions5);
                    } else if (!bizWrapJourneyManager2.equals(LoginNavigationEvents.NAVIGATE_SECONDARY) && !bizWrapJourneyManager2.equals(LoginActionEvents.REQUEST_CODE) && !bizWrapJourneyManager2.equals(LoginNavigationEvents.NAVIGATE_RESET) && !bizWrapJourneyManager2.equals(LoginActionEvents.FINISH)) {
                        Logger.logUnhandled();
                    }
                    return;
                }
                case 12: {
                    LoginNavigation navigation = (LoginNavigation) obj;
                    // Shared by SUBMIT and NAVIGATE_RESET, which therefore post the same screen.
                    PasswordScreen secondaryScreen = PasswordScreen.SECONDARY;
                    ForgotPasswordNewPasswordFragment forgotPasswordNewPasswordFragment = (ForgotPasswordNewPasswordFragment) this.target;
                    // The view model is fetched from this delegate by each branch that resets it.
                    jq6 viewModelLazy = forgotPasswordNewPasswordFragment.viewModel$delegate;
                    // Only the back branch posts without resetting the view model; SUBMIT, FINISH
                    // and NAVIGATE_RESET each reset it first.
                    if (navigation.equals(LoginNavigationEvents.NAVIGATE_BACK)) {
                        ViewAnimationType bkupAnimationType = ViewAnimationType.ANIMATION_PRIMARY;
                        EventBus2 navCoordinator = forgotPasswordNewPasswordFragment.findNavCoordinator();
                        AnimationOptions animationOptions = new AnimationOptions(1);
                        animationOptions.animationType = bkupAnimationType;
                        navCoordinator.post(animationOptions);
                    } else if (navigation.equals(LoginActionEvents.SUBMIT)) {
                        ((AuthViewModel) viewModelLazy.getValue()).resetState();
                        EventBus2 navCoordinator2 = forgotPasswordNewPasswordFragment.findNavCoordinator();
                        AnimationOptions animationOptions2 = new AnimationOptions(1);
                        animationOptions2.animationType = secondaryScreen;
                        navCoordinator2.post(animationOptions2);
                    } else if (navigation.equals(LoginActionEvents.FINISH)) {
                        PasswordScreen tertiaryScreen = PasswordScreen.TERTIARY;
                        ((AuthViewModel) viewModelLazy.getValue()).resetState();
                        EventBus2 navCoordinator3 = forgotPasswordNewPasswordFragment.findNavCoordinator();
                        AnimationOptions animationOptions3 = new AnimationOptions(1);
                        animationOptions3.animationType = tertiaryScreen;
                        navCoordinator3.post(animationOptions3);
                    } else if (navigation.equals(LoginNavigationEvents.NAVIGATE_RESET)) {
                        ((AuthViewModel) viewModelLazy.getValue()).resetState();
                        EventBus2 navCoordinator4 = forgotPasswordNewPasswordFragment.findNavCoordinator();
                        AnimationOptions animationOptions4 = new AnimationOptions(1);
                        animationOptions4.animationType = secondaryScreen;
                        navCoordinator4.post(animationOptions4);
                    } else if (navigation.equals(LoginActionEvents.SHOW_ERROR)) {
                        forgotPasswordNewPasswordFragment.errorModalDialog.show();
                    } else if (!navigation.equals(LoginNavigationEvents.NAVIGATE_SECONDARY) && !navigation.equals(LoginActionEvents.REQUEST_CODE) && !navigation.equals(LoginNavigationEvents.NAVIGATE_FORWARD)) {
                        Logger.logUnhandled();
                    }
                    return;
                }
                case 16: {
                    JourneyEvent journeyEvent = (JourneyEvent) obj;
                    GoalsFragment goalsFragment = (GoalsFragment) target;
                    // Five event constants each map to one JourneyType and go through
                    // navigateToJourney.
                    if (journeyEvent.equals(JourneyTileEvents.OPEN_FRESH_BREATH)) {
                        JourneyType journeyType = JourneyType.FRESH_BREATH;
                        bi6[] propertyArr13 = GoalsFragment.$$delegatedProperties;
                        goalsFragment.navigateToJourney(journeyType);
                    } else if (journeyEvent.equals(JourneyTileEvents.OPEN_PLAQUE_FIGHTER)) {
                        JourneyType journeyType2 = JourneyType.PLAQUE_FIGHTER;
                        bi6[] propertyArr14 = GoalsFragment.$$delegatedProperties;
                        goalsFragment.navigateToJourney(journeyType2);
                    } else if (journeyEvent.equals(JourneyCardEvents.OPEN_WHITENING)) {
                        JourneyType journeyType3 = JourneyType.WHITENING;
                        bi6[] propertyArr16 = GoalsFragment.$$delegatedProperties;
                        goalsFragment.navigateToJourney(journeyType3);
                    } else if (journeyEvent.equals(JourneyCardEvents.OPEN_GUM_HEALTH)) {
                        JourneyType journeyType5 = JourneyType.GUM_HEALTH;
                        bi6[] propertyArr18 = GoalsFragment.$$delegatedProperties;
                        goalsFragment.navigateToJourney(journeyType5);
                    } else if (journeyEvent.equals(JourneyCardEvents.OPEN_ORTHO_CARE)) {
                        JourneyType journeyType4 = JourneyType.ORTHO_CARE;
                        bi6[] propertyArr17 = GoalsFragment.$$delegatedProperties;
                        goalsFragment.navigateToJourney(journeyType4);
                    } else if (journeyEvent.equals(JourneyTileEvents.OPEN_MEDALS)) {
                        bi6[] propertyArr15 = GoalsFragment.$$delegatedProperties;
                        Context context = goalsFragment.getContext();
                        // Opens DetailsActivity on the medals-won screen, passed as the "screen"
                        // extra, using the fragment's current context.
                        Intent intent = new Intent(context, DetailsActivity.class);
                        intent.putExtra("screen", DetailsActivity.DetailsScreen.MEDALS_WON);
                        goalsFragment.startActivity(intent);
                    } else if (journeyEvent instanceof JourneyDetailsEvent) {
                        bi6[] propertyArr19 = GoalsFragment.$$delegatedProperties;
                        goalsFragment.onChallengeInfoAccepted();
                    } else if (journeyEvent.equals(JourneyCardEvents.DISMISS_CHALLENGE_INFO)) {
                        bi6[] propertyArr20 = GoalsFragment.$$delegatedProperties;
                        goalsFragment.onChallengeInfoDismissed();
                    } else if (!journeyEvent.equals(JourneyTileEvents.IDLE)) {
                        Logger.logUnhandled();
                    }
                    return;
                }
                case 18: {
                    HistoryNavigation historyNavigation = (HistoryNavigation) obj;
                    if (historyNavigation.equals(HistoryNavigation.BACK)) {
                        // Back finishes the host activity. getActivity returns null while the
                        // fragment is not attached, and then nothing happens.
                        Activity activity = ((HistoryMoreProgressFragment) target).getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    } else {
                        Logger.logUnhandled();
                    }
                    return;
                }
                case 21: {
                    BrushTimeInsightEvent event = (BrushTimeInsightEvent) obj;
                    InsightBrushTimeFragment insightBrushTimeFragment = (InsightBrushTimeFragment) this.target;
                    // The info event shows the fragment's info modal, and the back event finishes
                    // the host activity when attached. Cases 22 to 24 follow the same pattern for
                    // coverage, gum guard and pressure.
                    if (event.equals(ShowBrushTimeInfoEvent.INSTANCE)) {
                        insightBrushTimeFragment.infoModalDialog.show();
                    } else if (event.equals(BrushTimeBackEvent.INSTANCE)) {
                        Activity activity = insightBrushTimeFragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    } else {
                        Logger.logUnhandled();
                    }
                    return;
                }
                case 22: {
                    CoverageInsightEvent event = (CoverageInsightEvent) obj;
                    InsightCoverageFragment insightCoverageFragment = (InsightCoverageFragment) this.target;
                    if (event.equals(ShowCoverageInfoEvent.INSTANCE)) {
                        insightCoverageFragment.infoModalDialog.show();
                    } else if (event.equals(CoverageBackEvent.INSTANCE)) {
                        Activity activity = insightCoverageFragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    } else {
                        Logger.logUnhandled();
                    }
                    return;
                }
                case 23: {
                    GumGuardInsightEvent event = (GumGuardInsightEvent) obj;
                    InsightGumGuardFragment insightGumGuardFragment = (InsightGumGuardFragment) target;
                    if (event.equals(ShowGumGuardInfoEvent.INSTANCE)) {
                        insightGumGuardFragment.infoModalDialog.show();
                    } else if (event.equals(GumGuardBackEvent.INSTANCE)) {
                        Activity activity = insightGumGuardFragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    } else {
                        Logger.logUnhandled();
                    }
                    return;
                }
                case 24: {
                    InsightPressureEvent insightPressureEvent = (InsightPressureEvent) obj;
                    InsightPressureFragment insightPressureFragment = (InsightPressureFragment) target;
                    if (insightPressureEvent.equals(ShowPressureInfoEvent.INSTANCE)) {
                        insightPressureFragment.infoModalDialog.show();
                    } else if (insightPressureEvent.equals(PressureBackEvent.INSTANCE)) {
                        Activity activity = insightPressureFragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    } else {
                        Logger.logUnhandled();
                    }
                    return;
                }
                case 26: {
                    JourneyNavigation journeyNavigation = (JourneyNavigation) obj;
                    JourneyRoutineFragment journeyRoutineFragment = (JourneyRoutineFragment) target;
                    // The close check and EmptySelection are computed once and reused by the close
                    // branch and by the completed-journey branch below.
                    boolean isClose = journeyNavigation.equals(JourneyActions.CLOSE);
                    EmptySelection emptySelection = EmptySelection.INSTANCE;
                    if (isClose) {
                        bi6[] kProperties = JourneyRoutineFragment.$$delegatedProperties;
                        JourneyViewModel viewModel = journeyRoutineFragment.getViewModel();
                        // Clears the selection, calls notifyPropertyChanged(154), then passes
                        // Boolean.FALSE to confirmEndWithoutSurvey's i before finishing the
                        // activity. The completed-journey branch repeats the same steps.
                        viewModel.selection = emptySelection;
                        viewModel.notifyPropertyChanged(154);
                        viewModel.confirmEndWithoutSurvey.i(Boolean.FALSE);
                        Activity activity = journeyRoutineFragment.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    } else if (!journeyNavigation.equals(JourneyRoutes.FINISH_JOURNEY) && !journeyNavigation.equals(JourneyActions.END_JOURNEY)) {
                        if (journeyNavigation.equals(JourneyActions.SHOW_MEDALS)) {
                            bi6[] kProperties = JourneyRoutineFragment.$$delegatedProperties;
                            ComposeUtils.findNavController(journeyRoutineFragment).e(R.id.action_journeyRoutineFragment_to_medalsWonDetailsFragment, null, null);
                        } else if (journeyNavigation.equals(JourneyRoutes.BACK)) {
                            bi6[] kProperties = JourneyRoutineFragment.$$delegatedProperties;
                            // Back reads JourneyRoutineFragmentArgs from the fragment arguments by
                            // calling its static fromBundle method through reflection.
                            eg6 argsClass = PlatformHolder.platform.classKey(JourneyRoutineFragmentArgs.class);
                            Bundle arguments = journeyRoutineFragment.getArguments();
                            if (arguments != null) {
                                // The Method is cached per class key in this shared map, so the
                                // getMethod lookup runs only the first time for that class.
                                ClassValueMap methodCache = BundleConstants.EMPTY_PROVIDER;
                                Method method2 = (Method) methodCache.get(argsClass);
                                if (method2 == null) {
                                    // Arrays.copyOf with length 1 keeps only the first parameter
                                    // type of BUNDLE_PARAM_TYPES, so fromBundle is looked up with
                                    // that single parameter type.
                                    method2 = UiUtils2.getJavaClass(argsClass).getMethod("fromBundle", Arrays.copyOf(BundleConstants.BUNDLE_PARAM_TYPES, 1));
                                    methodCache.put(argsClass, method2);
                                }
                                // fromBundle is static, so the receiver is null.
                                // NoSuchMethodException, IllegalAccessException and
                                // InvocationTargetException from this lookup and call are caught
                                // by the outer handler and rethrown as they are.
                                Object invoke = method2.invoke(null, arguments);
                                // When opened from the splash fragment, back finishes the whole
                                // activity; otherwise the fragment's nav controller has its f
                                // called.
                                if (((JourneyRoutineFragmentArgs) (FragmentArgs) invoke).getFromSplashFragment()) {
                                    Activity activity3 = journeyRoutineFragment.getActivity();
                                    if (activity3 != null) {
                                        activity3.finish();
                                    }
                                } else {
                                    ComposeUtils.findNavController(journeyRoutineFragment).f();
                                }
                            } else {
                                // Null arguments are passed to StateChecks.fail with a message
                                // naming the fragment.
                                StateChecks.fail("Fragment ", journeyRoutineFragment, " has null arguments");
                            }
                        } else if (!journeyNavigation.equals(JourneyRoutes.OPEN_SURVEY) && !journeyNavigation.equals(JourneyActions.NONE) && !journeyNavigation.equals(JourneyRoutes.NONE)) {
                            Logger.logUnhandled();
                        }
                    } else {
                        bi6[] kProperties = JourneyRoutineFragment.$$delegatedProperties;
                        // The journey comes from journeyData through d. A null journey is treated
                        // like an unfinished one and gets the end-journey modal.
                        Journey defaultJourney = (Journey) journeyRoutineFragment.getViewModel().journeyData.d();
                        if (defaultJourney != null) {
                            // Completed means progressDays has reached selectedLengthInDays. For
                            // example, 14 of 14 days ends the journey and finishes the activity,
                            // while 10 of 14 shows the end-journey modal instead.
                            if (defaultJourney.getProgressDays() >= defaultJourney.getSelectedLengthInDays()) {
                                // endOnCompletion runs before the selection reset and before the
                                // activity finishes.
                                journeyRoutineFragment.getViewModel().endOnCompletion();
                                JourneyViewModel viewModel2 = journeyRoutineFragment.getViewModel();
                                viewModel2.selection = emptySelection;
                                viewModel2.notifyPropertyChanged(154);
                                viewModel2.confirmEndWithoutSurvey.i(Boolean.FALSE);
                                Activity activity2 = journeyRoutineFragment.getActivity();
                                if (activity2 != null) {
                                    activity2.finish();
                                }
                            } else {
                                journeyRoutineFragment.endJourneyModalDialog.show();
                            }
                        } else {
                            journeyRoutineFragment.endJourneyModalDialog.show();
                        }
                    }
                    return;
                }
                default: {
                    // Reached for every caseId not listed above, including 8, and it casts target
                    // to JourneySetupFragment.
                    JourneyNavigation journeyNavigation = (JourneyNavigation) obj;
                    JourneySetupFragment journeySetupFragment = (JourneySetupFragment) target;
                    // Opening the survey passes the survey action id to the nav controller's e,
                    // while back and close finish the host activity when attached.
                    if (journeyNavigation.equals(JourneyRoutes.OPEN_SURVEY)) {
                        ComposeUtils.findNavController(journeySetupFragment).e(R.id.action_journeySetupFragment_to_npsSurveyWebFragment, null, null);
                    } else if (!journeyNavigation.equals(JourneyRoutes.BACK) && !journeyNavigation.equals(JourneyActions.CLOSE)) {
                        // NONE values, END_JOURNEY, FINISH_JOURNEY and SHOW_MEDALS are accepted
                        // here with no action.
                        if (!journeyNavigation.equals(JourneyActions.NONE) && !journeyNavigation.equals(JourneyRoutes.NONE) && !journeyNavigation.equals(JourneyActions.END_JOURNEY) && !journeyNavigation.equals(JourneyRoutes.FINISH_JOURNEY) && !journeyNavigation.equals(JourneyActions.SHOW_MEDALS)) {
                            Logger.logUnhandled();
                        }
                    } else {
                        Activity activity5 = journeySetupFragment.getActivity();
                        if (activity5 != null) {
                            activity5.finish();
                        }
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally. The throw keyword only satisfies the compiler,
            // and the original Throwable, checked or not, leaves this method unwrapped.
            throw sneakyThrow(throwable);
        }
    }
    public FunctionDescriptorBase resolveClass(JavaClass javaClass) {
        // The class id drives the top-level lookup, while nested classes are resolved through
        // their outer class instead.
        ClassIdentifier fqName = javaClass.getClassId();
        if (fqName != null && Origin.SOURCE == null) {
            return null;
        }
        // A nested class is found by first resolving its outer class recursively, one level per
        // nesting depth, then looking its name up in that descriptor's scope.
        JavaClass outer = javaClass.getOuterClass();
        if (outer != null) {
            FunctionDescriptorBase lazyJavaClassDescriptor = resolveClass(outer);
            MemberScope scope = lazyJavaClassDescriptor != null ? lazyJavaClassDescriptor.getExtensionReceiverParameter() : null;
            // Only a classifier that is a FunctionDescriptorBase is returned; any other result, or
            // a missing scope, ends in null.
            StatefulComponent mayBeResolved = scope != null ? scope.getClassifier(javaClass.getName(), ResolveMode.FROM_JAVA_LOADER) : null;
            if (mayBeResolved instanceof FunctionDescriptorBase) {
                return (FunctionDescriptorBase) mayBeResolved;
            }
        } else if (fqName != null) {
            // Top-level classes go through the LazyPackageFragmentProvider in target. The package
            // fragment for the id's parent is fetched or created and unwrapped, and the first one
            // is taken, or null when there is none.
            PackageFragmentHolder packageFragment = (PackageFragmentHolder) ListUtils.firstOrNull(AppUtils3.unwrap(((LazyPackageFragmentProvider) this.target).getOrCreatePackageFragment(fqName.getParentClassId())));
            if (packageFragment != null) {
                ClassFinder classFinder = packageFragment.provider.dataFinder;
                // The fragment provider's class finder is asked for the class by javaClass's name,
                // with the JavaClass passed along.
                return classFinder.findClass(javaClass.getName(), javaClass);
            }
        }
        // Reached when there is neither an outer class nor a class id, or when a lookup above
        // finds nothing.
        return null;
    }

    // Rethrows checked exceptions from the reflective argument lookup without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable is thrown unchanged. The
        // RuntimeException return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
