/*
 * Packs many unrelated one-argument callbacks into one Function1 class. The constructor fixes
 * kind, the caller then sets target to the captured object, and invoke switches on kind to cast
 * target and the argument to the types that branch needs. Branches cover fragment and view-model
 * updates, Compose semantics and input, Bluetooth reads, charger and network lists, and date and
 * phone formatting. Most return Unit, while some return a Boolean, a String, a disposer or a
 * mapped read. Any Throwable inside invoke is rethrown unchanged, so checked exceptions pass
 * through undeclared.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateFormat;
import android.widget.CalendarView;

import codes.alchemy.oralb.blesdk.data.characteristic.model.WifiNetwork;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.apollographql.apollo.exception.ApolloNetworkException;
import com.pg.oralb.oralbapp.data.model.journeys.Journey;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupCompleteFragment;
import com.pg.oralb.oralbapp.ui.challenges.Challenge;
import com.pg.oralb.oralbapp.ui.challenges.ChallengeRequirementsFragment;
import com.pg.oralb.oralbapp.ui.devices.DevicesChargerWifiFragment;
import com.pg.oralb.oralbapp.ui.devices.DevicesPreferencesFragment;
import com.pg.oralb.oralbapp.ui.more.AccessibilitySettingsFragment;
import com.pg.oralb.oralbapp.ui.onboarding.AddOtherNetworkFragment;
import com.pg.oralb.oralbapp.ui.onboarding.brushconnect.BrushConnectFragment;

import java.lang.invoke.VarHandle;
import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.time.chrono.ChronoZonedDateTime;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import kotlin.jvm.functions.Function1;

// Several single-argument lambdas share this class; kind selects which one runs.
public final class SwitchLambda4 implements Function1 {
    /**
     * The captured object for the chosen branch; it is written after construction and must match
     * the type that branch casts to, or invoke throws ClassCastException.
     */
    public Object target;
    /**
     * Values 0 to 28 pick their own branch; any other value runs the default journey-card branch.
     */
    public final int kind;

    public SwitchLambda4(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try covers every branch, so a checked exception from any callee leaves invoke
        // unchanged through rethrowUnchecked.
        try {
            Unit unit = Unit.INSTANCE;
            Object target = this.target;
            switch (kind) {
                case 0:
                    // Renders one collection element: an element that is the collection itself
                    // prints as a marker instead of recursing forever, and null prints as "null".
                    return obj == (AbstractCollection) target ? "(this Collection)" : String.valueOf(obj);
                case 1: {
                    AccessibilitySettingsFragment fragment = (AccessibilitySettingsFragment) target;
                    Boolean unlocked = (Boolean) obj;
                    // Unboxing here throws on a null argument.
                    boolean unlockedValue = unlocked;
                    AppPreferences preferences = ((AccessibilitySettingsViewModel) fragment.viewModelLazy.getValue()).preferences;
                    preferences.unlockedOrientationPreferred.postValue(unlocked);
                    // The choice is both posted to the observable value and saved to shared
                    // preferences, so it outlasts the screen.
                    SharedPreferencesExt.putBoolean(preferences.sharedPreferences, "ACCESSIBILITY_UNLOCKED_ORIENTATION_PREFERRED", unlockedValue);
                    if (unlockedValue) {
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            // -1 is ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, letting the
                            // device rotate; a null activity, as when the fragment is detached,
                            // skips the change.
                            activity.setRequestedOrientation(-1);
                        }
                    } else {
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, so turning the option
                            // off locks the screen to portrait.
                            activity.setRequestedOrientation(1);
                        }
                    }
                    return unit;
                }
                case 2: {
                    AddOtherNetworkFragment fragment = (AddOtherNetworkFragment) target;
                    ConnectionState state = (ConnectionState) obj;
                    // Only the Connected state navigates back; every other state is ignored.
                    if (state == ConnectionState.Connected) {
                        FragmentNavigation.findNavController(fragment).navigateUp();
                    }
                    return unit;
                }
                case 3: {
                    HandlePositionProvider positionProvider = (HandlePositionProvider) target;
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
                    SemanticsPropertyKey key = SelectionSemanticsKeys.SelectionHandleInfoKey;
                    Handle handle = Handle.Cursor;
                    // The position is read anew on each call, so the semantics show where the
                    // cursor handle is now; the info marks the handle visible with a middle
                    // anchor.
                    long position = positionProvider.position();
                    SelectionHandleAnchor anchor = SelectionHandleAnchor.Middle;
                    receiver.set(key, new SelectionHandleInfo(handle, position, anchor, true));
                    return unit;
                }
                case 4: {
                    ViewAction viewAction = (ViewAction) target;
                    // The argument is ignored; the action receives its own ViewAction, and TRUE is
                    // returned for every call.
                    viewAction.action.invoke(viewAction);
                    return Boolean.TRUE;
                }
                case 5: {
                    MutableState state = (MutableState) target;
                    ConnectionState connectionState = (ConnectionState) obj;
                    state.setValue(connectionState);
                    return unit;
                }
                case 6: {
                    AddNetworkBaseFragment fragment = (AddNetworkBaseFragment) target;
                    String text = (String) obj;
                    WifiSetupViewModel viewModel = fragment.getViewModel();
                    viewModel.textInput.setValue(text);
                    return unit;
                }
                case 7: {
                    EffectResource resource = (EffectResource) target;
                    // Returns a disposer of kind 4 holding the resource; the fence orders the
                    // target write before the disposer is handed out.
                    EffectDisposer disposer = new EffectDisposer(4);
                    disposer.target = resource;
                    VarHandle.storeStoreFence();
                    return disposer;
                }
                case 8: {
                    UUID uuid = (UUID) target;
                    BleConnection connection = (BleConnection) obj;
                    // Reads the characteristic named by the captured UUID on the given connection
                    // and maps the raw result through a CharacteristicValueMapper wrapped in a
                    // FunctionAdapter.
                    ReadOperation read = connection.readCharacteristic(uuid);
                    CharacteristicValueMapper valueMapper = new CharacteristicValueMapper(14);
                    FunctionAdapter adapter = new FunctionAdapter(11);
                    adapter.target = valueMapper;
                    VarHandle.storeStoreFence();
                    return read.map(adapter);
                }
                case 9: {
                    BrushConnectFragment fragment = (BrushConnectFragment) target;
                    BrushConnectUiState uiState = (BrushConnectUiState) obj;
                    BrushConnectEvent event = uiState.event;
                    // ConnectionFailed shows a dialog, and BrushConnected or BrushAlreadyConnected
                    // post an icon message. The three disabled or missing cases raise their prompt
                    // flags. Any other event, null included, does nothing.
                    if (event instanceof ConnectionFailed) {
                        DialogManager dialogManager = fragment.getDialogManager();
                        Context context = fragment.requireContext();
                        AppDialog dialog = new AppDialog(dialogManager, context);
                        dialog.setTitle(StringResources.get(2132017436, fragment));
                        dialog.setMessage(StringResources.get(2132017435, fragment));
                        // The positive-button action holds both the dialog and the fragment, and
                        // the dialog is prepared before it is shown.
                        DialogButtonAction action = new DialogButtonAction(4);
                        action.target = dialog;
                        action.argument = fragment;
                        VarHandle.storeStoreFence();
                        dialog.setPositiveButton(2132019679, action);
                        dialog.prepare();
                        dialog.show();
                    } else if (!(event instanceof BrushConnected) && !(event instanceof BrushAlreadyConnected)) {
                        if (event instanceof BluetoothDisabled) {
                            fragment.getViewModel().showBluetoothPrompt.setValue(Boolean.TRUE);
                        } else if (event instanceof LocationDisabled) {
                            fragment.getViewModel().showLocationPrompt.setValue(Boolean.TRUE);
                        } else if (event instanceof PermissionMissing) {
                            fragment.getViewModel().showPermissionPrompt.setValue(Boolean.TRUE);
                        }
                    } else {
                        fragment.getViewModel().iconMessage.postValue(new IconMessage(2131235331, 2132017282));
                    }
                    return unit;
                }
                case 10: {
                    BrushHeadTrackerSetupCompleteFragment fragment = (BrushHeadTrackerSetupCompleteFragment) target;
                    // The refill tracker is turned on only when the config reports the tracker as
                    // supported; the flag is posted and also saved to shared preferences.
                    if (((BrushHeadConfig) fragment.configLazy.getValue()).isTrackerSupported()) {
                        AppPreferences preferences = fragment.getViewModel().preferences;
                        preferences.refillTrackerEnabled.postValue(Boolean.TRUE);
                        SharedPreferencesExt.putBoolean(preferences.sharedPreferences, "ENABLED_REFILL_TRACKER_EPLATFORM", true);
                    }
                    return unit;
                }
                case 11: {
                    ApolloNetworkException exception = (ApolloNetworkException) target;
                    ResultChannel channel = (ResultChannel) obj;
                    // Closes the channel passed in, handing it the captured network exception.
                    channel.close(exception);
                    return unit;
                }
                case 12: {
                    ChronoZonedDateTime time = (ZonedDateTime) target;
                    CalendarView view = (CalendarView) obj;
                    // CalendarView takes epoch milliseconds, so the zoned time is converted
                    // through its Instant.
                    view.setDate(time.toInstant().toEpochMilli());
                    return unit;
                }
                case 13:
                    return ChallengeRequirementsFragment.onRequirementChecked((ChallengeRequirementsFragment) target, (Boolean) obj);
                case 14: {
                    ChallengeShareHandler handler = (ChallengeShareHandler) target;
                    Challenge challenge = (Challenge) obj;
                    if (challenge != null) {
                        ChronoZonedDateTime endDate = challenge.getEndDate();
                        if (endDate != null) {
                            LocalizedResources resources = handler.resources;
                            resources.getLocaleManager();
                            // The pattern comes from the skeleton MMMMdyyyy (full month name, day,
                            // year), ordered for the current locale, and the date is formatted in
                            // the default time zone. A null challenge or a null end date gives an
                            // empty string.
                            String bestDateTimePattern = DateFormat.getBestDateTimePattern(LocaleManager.getLocale(), "MMMMdyyyy");
                            resources.getLocaleManager();
                            Locale locale = LocaleManager.getLocale();
                            SimpleDateFormat format = new SimpleDateFormat(bestDateTimePattern, locale);
                            format.setTimeZone(TimeZone.getDefault());
                            format.applyPattern(bestDateTimePattern);
                            return format.format(Date.from(endDate.toInstant()));
                        }
                    }
                    return "";
                }
                case 15: {
                    ChargerFetchRequest request = (ChargerFetchRequest) target;
                    ChargerDataFetcher.fetchChargerBrushData((ChargerDataSource) request.dataSource, (Charger) request.charger);
                    return unit;
                }
                case 16: {
                    LinkedHashMap map = (LinkedHashMap) target;
                    Charger charger = (Charger) obj;
                    boolean changed = false;
                    // The map is keyed by MAC address and holds the latest charger per device. The
                    // result is true for a new device or a changed connection status. Example: the
                    // map holds A with status X. A with status Y replaces it and returns true,
                    // while A with X again leaves the map as it is and returns false.
                    if (map.containsKey(charger.getMacAddress())) {
                        Charger previous = (Charger) map.get(charger.getMacAddress());
                        // A key mapped to null gives previous null, so the incoming status is
                        // compared against null.
                        boolean sameStatus = Intrinsics.areEqual(previous != null ? previous.getConnectionStatus() : null,
                                charger.getConnectionStatus());
                        if (!sameStatus) {
                            map.put(charger.getMacAddress(), charger);
                        }
                        if (!sameStatus) {
                            changed = true;
                        }
                    } else {
                        map.put(charger.getMacAddress(), charger);
                        changed = true;
                    }
                    return changed;
                }
                case 17: {
                    PhoneNumberViewModel viewModel = (PhoneNumberViewModel) target;
                    String input = (String) obj;
                    StringBuilder builder = new StringBuilder();
                    int length = input.length();
                    // Keeps only digits, so "12-34" becomes "1234".
                    for (int index = 0; index < length; index++) {
                        char charAt = input.charAt(index);
                        if (Character.isDigit(charAt)) {
                            builder.append(charAt);
                        }
                    }
                    String digits = builder.toString();
                    // Input with more than ten digits is dropped, leaving both states unchanged.
                    // Otherwise the digits are stored, and complete is true only at exactly ten
                    // digits; "1234" stores false.
                    if (digits.length() <= 10) {
                        StateFlowImpl phoneNumber = viewModel.phoneNumber;
                        phoneNumber.updateState(null, digits);
                        StateFlowImpl phoneNumberComplete = viewModel.phoneNumberComplete;
                        int digitCount = 0;
                        // Since digits holds only digits, this count equals its length.
                        for (int index = 0; index < digits.length(); index++) {
                            if (Character.isDigit(digits.charAt(index))) {
                                digitCount++;
                            }
                        }
                        Boolean complete = digitCount == 10;
                        phoneNumberComplete.updateState(null, complete);
                    }
                    return unit;
                }
                case 18: {
                    AbstractClickableNode node = (ClickableNode) target;
                    // A disabled node ignores the click.
                    if (node.enabled) {
                        node.onClick.invoke();
                    }
                    return unit;
                }
                case 19: {
                    List list = (List) target;
                    LazyListScope scope = (LazyListScope) obj;
                    // Adds one lazy item per list element. The content-type and item lambdas both
                    // read the same list, and the key argument is null.
                    int size = list.size();
                    ListContentTypeLambda contentType = new ListContentTypeLambda(2);
                    contentType.target = list;
                    VarHandle.storeStoreFence();
                    ListItemLambda itemContent = new ListItemLambda(0);
                    itemContent.target = list;
                    VarHandle.storeStoreFence();
                    scope.items(size, null, contentType, new ComposableLambdaImpl(802480018, itemContent, true));
                    return unit;
                }
                case 20: {
                    EffectObserver observer = (EffectObserver) target;
                    // Returns a disposer of kind 5 holding the observer, with the same
                    // write-then-fence order as kind 7.
                    EffectDisposer disposer = new EffectDisposer(5);
                    disposer.target = observer;
                    VarHandle.storeStoreFence();
                    return disposer;
                }
                case 21: {
                    TextFieldSemanticsNode node = (TextFieldSemanticsNode) target;
                    AnnotatedText text = (AnnotatedText) obj;
                    // Applies the annotated text's plain text with the node's state,
                    // transformation and options, and returns TRUE for every call.
                    TextFieldSemanticsNode.applyText(node.state, text.text, node.transformation, node.options);
                    return Boolean.TRUE;
                }
                case 22: {
                    DevicesChargerWifiFragment fragment = (DevicesChargerWifiFragment) target;
                    // position indexes both networkItems and networks, so the two lists must line
                    // up for every item but the last, and a position out of range throws.
                    int position = (Integer) obj;
                    List items = (List) fragment.getViewModel().networkItems.getValue();
                    if (items != null) {
                        WifiNetworkItem item = (WifiNetworkItem) items.get(position);
                        if (item != null && item.enabled) {
                            ChargerWifiViewModel viewModel = fragment.getViewModel();
                            MutableLiveData navigation = viewModel.navigation;
                            List currentItems = (List) viewModel.networkItems.getValue();
                            // Example: with three network items, position 2 is the last row and
                            // opens the add-other-network destination instead of joining a
                            // network.
                            if (currentItems != null && position == currentItems.size() - 1) {
                                navigation.postValue(AddOtherNetworkDestination.INSTANCE);
                                return unit;
                            }
                            // Any security type other than NONE needs a password, so the network
                            // is remembered and the password screen opens. An open network is
                            // remembered, a connecting status row is posted, and the connection
                            // starts right away.
                            boolean secured = ((WifiNetwork) viewModel.networks.get(position)).security
                                    != WifiSecurityType.NONE;
                            List networks = viewModel.networks;
                            if (secured) {
                                viewModel.selectedNetwork = (WifiNetwork) networks.get(position);
                                navigation.postValue(new PasswordDestination(false));
                                return unit;
                            }
                            viewModel.selectedNetwork = (WifiNetwork) networks.get(position);
                            viewModel.statusItem.postValue(new WifiNetworkItem(2131235279, null, R.string.connecting_to_network, null, false, false, 90));
                            WifiSetupViewModel.connectToNetwork(viewModel, (WifiNetwork) viewModel.networks.get(position), null);
                            return unit;
                        }
                    }
                    // Reached when the items are null or the chosen item is null or disabled; the
                    // dialog's button action holds only the dialog.
                    DialogManager dialogManager = fragment.getDialogManager();
                    Context context = fragment.requireContext();
                    AppDialog dialog = new AppDialog(dialogManager, context);
                    dialog.setTitle(2132018877);
                    dialog.setMessage(StringResources.get(R.string.oobe_wifi_setup_state_inform_wpa3_not_supported_dialog_text, fragment));
                    DialogDismissAction dismissAction = new DialogDismissAction(4);
                    dismissAction.target = dialog;
                    VarHandle.storeStoreFence();
                    dialog.setPositiveButton(2132018870, dismissAction);
                    dialog.prepare();
                    dialog.show();
                    return unit;
                }
                case 23: {
                    DevicesPreferencesFragment fragment = (DevicesPreferencesFragment) target;
                    DevicesPreferencesViewModel viewModel = fragment.getViewModel();
                    MutableLiveData brushingMode = viewModel.brushingMode;
                    Brush brush = viewModel.brush;
                    PreferencesAnalytics analytics = viewModel.analytics;
                    // Without a brush only the brushing mode is logged; with one, the light-ring
                    // value is sent only when the ring is available and is null otherwise.
                    if (brush == null) {
                        analytics.logPreferencesSaved(null, (Integer) brushingMode.getValue(), null, null, null);
                    } else {
                        String macAddress = brush.getMacAddress();
                        Integer mode = (Integer) brushingMode.getValue();
                        Boolean pressureAlert = (Boolean) viewModel.pressureAlertEnabled.getValue();
                        Boolean lightRing = null;
                        if ((Boolean) viewModel.lightRingAvailable.getValue()) {
                            lightRing = (Boolean) viewModel.lightRingEnabled.getValue();
                        }
                        analytics.logPreferencesSaved(macAddress, mode, pressureAlert, lightRing, (LightRingColor) viewModel.lightRingColor.getValue());
                    }
                    return unit;
                }
                case 24: {
                    JournalStore store = (JournalStore) target;
                    store.hasJournalErrors = true;
                    return unit;
                }
                case 25: {
                    Callback callback = (Callback) target;
                    callback.invoke();
                    return unit;
                }
                case 26: {
                    DragHandler onDrag = (DragHandler) target;
                    PointerInputChange change = (PointerInputChange) obj;
                    // The handler gets the change and its position delta, boxed as an Offset,
                    // before the change is consumed, so it sees the change still unconsumed.
                    onDrag.invoke(change, Offset.box(PointerChanges.positionChange(change, false)));
                    change.consume();
                    return unit;
                }
                case 27: {
                    FontFamilyResolverImpl resolver = (FontFamilyResolverImpl) target;
                    TypefaceRequest request = (TypefaceRequest) obj;
                    FontWeight fontWeight = request.fontWeight;
                    int fontStyle = request.fontStyle;
                    int fontSynthesis = request.fontSynthesis;
                    Object resourceLoaderCacheKey = request.resourceLoaderCacheKey;
                    // Resolves a copy of the request whose first field is null, keeping the
                    // weight, style, synthesis and cache key, and returns the resolved value.
                    return resolver.resolve(new TypefaceRequest(null, fontWeight, fontStyle, fontSynthesis, resourceLoaderCacheKey)).getValue();
                }
                case 28: {
                    NavDialogFragment dialogFragment = (NavDialogFragment) target;
                    // State 5 is applied only when mapStates is true.
                    if (dialogFragment.mapStates) {
                        dialogFragment.getBottomSheetBehavior().setState(5);
                    }
                    return unit;
                }
                default: {
                    JourneyCard card = (JourneyCard) target;
                    Journey journey = (Journey) obj;
                    // A null journey does nothing. Otherwise each of four getters is called and a
                    // property id is notified, each time on a fresh getViewModel() result.
                    if (journey != null) {
                        JourneyViewModel viewModel = card.getViewModel();
                        journey.getBadgeImageResourceId();
                        viewModel.notifyPropertyChanged(153);
                        JourneyViewModel viewModel1 = card.getViewModel();
                        journey.getTitleResourceId();
                        viewModel1.notifyPropertyChanged(158);
                        JourneyViewModel viewModel2 = card.getViewModel();
                        journey.getProgressDays();
                        viewModel2.notifyPropertyChanged(155);
                        JourneyViewModel viewModel3 = card.getViewModel();
                        journey.getSelectedLengthInDays();
                        viewModel3.notifyPropertyChanged(156);
                    }
                    return unit;
                }
            }
        } catch (Throwable th) {
            // rethrowUnchecked never returns; the throw only lets the method end without a return
            // value.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased, so th is thrown as it is, whatever its type.
        throw (T) th;
    }
}
