/*
 * One Action implementation serves as many unrelated callbacks. invoke switches on switchingField,
 * and each case casts the two captured fields, receiver and argument, to the types that case
 * expects and then acts on them. The cases range from removing accessibility listeners, sending
 * analytics and navigating, to building device list items, building serialization descriptors,
 * closing HTTP/2 streams, interpolating path keyframes and placing a text selection handle.
 * Callers must construct with a kind and then assign receiver and argument before invoke runs,
 * because the constructor sets neither. Side-effect cases return Unit.INSTANCE, the others return
 * a computed object, and some return null when a step reports a failure.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;

import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;
import com.pg.oralb.oralbapp.ui.home.DevicesFragment;
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;
import com.pg.oralb.oralbapp.ui.onboarding.chinamarket.enterYourPhoneNumber.ChinaMarketProvidePhoneNumberFragment;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import kotlinx.serialization.json.internal.JsonException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/**
 * Shared callback whose behaviour is chosen by {@link #switchingField}; {@link #receiver} and
 * {@link #argument} hold the values captured for the chosen behaviour.
 */
public final class ActionCallback implements Action {
    /**
     * The object the chosen case acts on. Its runtime type must match the cast in that case, or
     * invoke throws ClassCastException. It is public and mutable so that it can be filled in after
     * construction.
     */
    public Object receiver;
    /**
     * The second captured value, cast per case like receiver. In several cases it is an Action
     * that runs after the main effect; in others it is the data being passed along or inspected.
     */
    public Object argument;
    /**
     * Selects the behaviour. Values 0 to 28 map to the numbered cases, and any other value,
     * negative ones included, runs the default link-click case. The field is final, so one
     * instance keeps one behaviour for its whole lifetime.
     */
    public final int switchingField;

    /**
     * Records only the kind. receiver and argument start as null, and most kinds dereference them
     * at once inside invoke, so both must be assigned before the first call.
     */
    public ActionCallback(int switchingField) {
        this.switchingField = switchingField;
    }

    /**
     * Dispatches once on the kind. The result depends only on receiver, argument and the objects
     * they reference. The return type is Object because cases return different things:
     * Unit.INSTANCE, a Placement, a slot, an item list, a descriptor, a name map, a node list, a
     * lookup result or a packed position.
     */
    @Override
    public final Object invoke() {
        int kind = switchingField;
        // Locals shared across cases. maxFraction is the upper clamp for case 24's easing input
        // and foundIndex is its point-search result. index is a loop counter in cases 5 and 24 and
        // the Wi-Fi flag in case 15, relying on its start value of 0. result is the null that
        // cases 24 and 28 return on failure.
        float maxFraction = 1.0F;
        int foundIndex = -1;
        int index = 0;
        Object result = null;
        switch (kind) {
            case 0:
                {
                    // Detaches listeners from the manager, and the state object itself is removed
                    // as the accessibility-state listener. If receiver is null, the getClass call
                    // below throws NullPointerException before any listener is removed.
                    AccessibilityState accessibilityState = (AccessibilityState) this.receiver;
                    AccessibilityManager accessibilityManager = (AccessibilityManager) this.argument;
                    accessibilityState.getClass();
                    accessibilityManager.removeAccessibilityStateChangeListener(accessibilityState);
                    TouchExplorationListener touchExplorationListener = accessibilityState.switchAccessState;
                    // The touch-exploration and services listeners are optional fields on the
                    // state, so each one is removed only when it is non-null.
                    if (touchExplorationListener != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(touchExplorationListener);
                    }
                    AccessibilityStateListener2 accessibilityStateListener2 = accessibilityState.voiceAccessState;
                    if (accessibilityStateListener2 != null) {
                        accessibilityManager.removeAccessibilityServicesStateChangeListener(accessibilityStateListener2);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    PositionerHost positionerHost = (PositionerHost) this.receiver;
                    Anchor anchor = (Anchor) this.argument;
                    PositionConfig positionConfig = positionerHost.config;
                    // Creates a kind-1 Positioner bound to this host and anchor. The host's config
                    // is passed separately to place, together with the fixed key "positioner".
                    Positioner positioner = new Positioner(1);
                    positioner.host = positionerHost;
                    positioner.anchor = anchor;
                    // Store-store fence: the host and anchor writes cannot be reordered after
                    // later stores, so code that receives the Positioner through place sees both
                    // fields set.
                    VarHandle.storeStoreFence();
                    // The cast requires place to return a Placement for this key; any other type
                    // makes invoke throw ClassCastException.
                    return (Placement) positionerHost.place("positioner", positionConfig, positioner);
                }
            // Evaluates the captured Action and overwrites the ref's value with its result. The
            // value is not returned; only Unit.INSTANCE is. If the action throws, the ref keeps
            // its previous value.
            case 2:
                ((MutableRef) this.receiver).value = ((Action) this.argument).invoke();
                return Unit.INSTANCE;
            case 3:
                {
                    // Recomputes the pending painter from the content scale, using the current
                    // canvas size and layout direction and passing the draw context through. The
                    // painter is only stored here and is not drawn.
                    PainterNode painterNode = (PainterNode) this.receiver;
                    DrawContext drawContext = (DrawContext) this.argument;
                    painterNode.pendingPainter = painterNode.contentScale.compute(drawContext.canvas.size(),
                            drawContext.getLayoutDirection(), drawContext);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    CopyResult copyResult = (CopyResult) this.receiver;
                    ChangeTracker changeTracker = (ChangeTracker) this.argument;
                    // Writes the new result only when its text ranges or its style differ from the
                    // tracker's current value, so an equal result leaves the tracker untouched and
                    // records no change. Example: the same text range with an equal style means no
                    // setValue, while a different style alone is enough to trigger the write.
                    if (!ClipboardFlagsKt.rangesEqual(copyResult.text, ((CopyResult) changeTracker.getValue()).text)
                            || !Intrinsics.areEqual(copyResult.style, ((CopyResult) changeTracker.getValue()).style)) {
                        changeTracker.setValue(copyResult);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    SlotHolder slotHolder = (SlotHolder) this.receiver;
                    PagerSlot pagerSlot = (PagerSlot) this.argument;
                    // A null holder short-circuits: the argument slot is returned as it is and
                    // nothing is stored.
                    if (slotHolder != null) {
                        FastServiceListKt transforms = slotHolder.transforms;
                        boolean empty = transforms.isEmpty();
                        PagerSlot slot = slotHolder.slot;
                        // With no transforms, the holder's slot is kept unchanged. Otherwise a
                        // SlotEditor starts with both initial and current set to that slot, and
                        // each transform, in list order, sees the current value left by the
                        // previous one. The fence publishes the editor's two fields before the
                        // transforms receive it.
                        if (!empty) {
                            SlotEditor slotEditor = new SlotEditor();
                            slotEditor.initial = slot;
                            slotEditor.current = slot;
                            VarHandle.storeStoreFence();
                            int size = transforms.size();
                            for (; index < size; index++) {
                                ((Function1) transforms.get(index)).invoke(slotEditor);
                            }
                            // The editor's final current value replaces the holder's slot, even
                            // when that value is null.
                            slot = slotEditor.current;
                        }
                        slotHolder.slot = slot;
                        // The returned slot is the holder's updated slot, falling back to the
                        // argument only when that slot is null. Example: holder slot null and no
                        // transforms means the holder stays null and the argument is returned.
                        if (slot != null) {
                            pagerSlot = slot;
                        }
                    }
                    return pagerSlot;
                }
            case 6:
                {
                    BottomNavigationFragment bottomNavigationFragment = (BottomNavigationFragment) this.receiver;
                    Dialog dialog = (Dialog) this.argument;
                    KProperty[] properties = BottomNavigationFragment.bindingProperties;
                    LifecycleScope scope = CollectionArrays.lifecycleScopeOf(bottomNavigationFragment);
                    DefaultDispatcher defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                    // Starts the fragment coroutine on the fragment's lifecycle scope with the
                    // main dispatcher. The dialog is then dismissed and the challenge invite
                    // opened as soon as the launch call returns.
                    ObjectUtils.launch(scope, MainDispatcherLoader.dispatcher, null,
                            new FragmentCoroutine(bottomNavigationFragment, null, 1), 2);
                    dialog.dismiss();
                    bottomNavigationFragment.openChallengeInvite();
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Action action = (Action) this.receiver;
                    FlagViewModel flagViewModel = (FlagViewModel) this.argument;
                    // The captured action runs before the flag is set to false, so the action
                    // still sees the previous flag value.
                    action.invoke();
                    flagViewModel.flagState.update(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            // Forwards the display value to the callback unchanged and returns Unit.INSTANCE.
            case 8:
                {
                    ((Function1) this.receiver).invoke((BrushModeDisplay) this.argument);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    ModeState modeState = (ModeState) this.receiver;
                    Function1 function1 = (Function1) this.argument;
                    ModeState start = ModeState.START;
                    // Requests START only when the state is not already START, so invoking again
                    // while in START does not call the callback a second time.
                    if (modeState != start) {
                        function1.invoke(start);
                    }
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    BaseFragment fragment = (ChinaMarketProvidePhoneNumberFragment) this.receiver;
                    // The phone string is built by JvmClassMapping.join from the session's current
                    // flow value and "1". It is placed in the navigation args, and the action
                    // carrying those args is sent through the fragment's nav coordinator.
                    String phone = JvmClassMapping.join(((BrushSessionState) this.argument).firstListener.flow.getValue(), "1");
                    EventBus2 navCoordinator = fragment.findNavCoordinator();
                    ChinaMarketProvidePhoneNumberFragmentArgs args = new ChinaMarketProvidePhoneNumberFragmentArgs();
                    args.phoneNumber = phone;
                    // As with the other fences in this class, the args field write is kept ahead
                    // of the later stores that hand args to the navigation action.
                    VarHandle.storeStoreFence();
                    PhoneNumberNavAction navAction = new PhoneNumberNavAction(0);
                    navAction.args = args;
                    navCoordinator.navigate(navAction);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    BrushSessionState brushSessionState = (BrushSessionState) this.receiver;
                    Action action = (Action) this.argument;
                    // Tracks the event before running the action, so the event is sent even if the
                    // action then throws. A null analytics field fails at getClass before anything
                    // is tracked.
                    AnalyticsTracker analytics = brushSessionState.analytics;
                    analytics.getClass();
                    analytics.track(ProvidePhoneEvent.VALUE);
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    OtpVerifier otpVerifier = (OtpVerifier) this.receiver;
                    Action action = (Action) this.argument;
                    // Same order as the previous case, with the OTP event: track first, then run
                    // the captured action.
                    AnalyticsTracker analytics = otpVerifier.analytics;
                    analytics.getClass();
                    analytics.track(VerifyOtpEvent.VALUE);
                    action.invoke();
                    return Unit.INSTANCE;
                }
            // Returns whatever the hub's lookupEntry yields for the string key, unchanged; this
            // case does not return Unit.INSTANCE.
            case 13:
                return ((ServiceHub) this.receiver).lookupEntry((String) this.argument);
            case 14:
                {
                    SimpleAction simpleAction = (SimpleAction) this.receiver;
                    ContextSupplier contextSupplier = (ContextSupplier) this.argument;
                    // Hands the context supplier to the action's handler; the handler decides what
                    // to do with it.
                    simpleAction.handler.invoke(contextSupplier);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // Builds the device list from the current DeviceUiState. A brush item is added
                    // when a brush is present, followed by a charger item when a charger is
                    // present, so the list has zero, one or two items, in that order.
                    DevicesFragment devicesFragment = (DevicesFragment) this.receiver;
                    FontResult state = (ChangeTracker) this.argument;
                    KProperty[] delegates = DevicesFragment.bindingDelegates;
                    DeviceUiState deviceUiState = (DeviceUiState) state.getValue();
                    // A shared status icon that both items use while a session is in progress.
                    Integer checkmarkIcon = 2131235281;
                    ItemListBuilder items = ListUtils.newBuilder();
                    Brush brush = deviceUiState.brush;
                    Charger charger = deviceUiState.charger;
                    boolean sessionInProgress = deviceUiState.sessionInProgress;
                    if (brush != null) {
                        SonosMetadata metadata = (SonosMetadata) devicesFragment.getViewModel().devices.metadata.getValue();
                        String brushName = devicesFragment.getViewModel().brushName.getValue();
                        boolean connected = deviceUiState.brushConnected;
                        int batteryLevel = deviceUiState.batteryLevel;
                        boolean charging = deviceUiState.charging;
                        Charger.BodyColor bodyColor;
                        // When a charger exists, its body color is also fed into the brush icon
                        // lookup, together with the optional metadata model and color.
                        if (charger != null) {
                            bodyColor = charger.getBodyColor();
                        } else {
                            bodyColor = null;
                        }
                        ConnectionType connectionType = ConnectionType.BRUSH;
                        int iconResId = BrushUtils.getIconResId(brush.getDeviceType(), metadata != null ? metadata.getModel() : null,
                                metadata != null ? metadata.getColor() : null, bodyColor);
                        // Disconnected items are drawn with alpha 0.3 instead of 1.0.
                        float alpha = connected ? 1.0F : 0.3F;
                        int statusText;
                        // Status text: connected during a session gives the first resource,
                        // connected otherwise gives the second, and disconnected gives the third.
                        if (connected) {
                            if (sessionInProgress) {
                                statusText = 2132019828;
                            } else if (connected) {
                                statusText = 2132017898;
                            } else {
                                statusText = 2132017899;
                            }
                        } else {
                            statusText = 2132017899;
                        }
                        int background = connected ? 2131235005 : 2131235006;
                        Integer statusIcon;
                        // Status icon: the checkmark during a session, the battery icon built from
                        // level and charging state while connected, and none when disconnected.
                        if (connected) {
                            if (sessionInProgress) {
                                statusIcon = checkmarkIcon;
                            } else if (charging || connected) {
                                statusIcon = new BatteryLevel(batteryLevel, charging).iconRes();
                            } else {
                                statusIcon = null;
                            }
                        } else {
                            statusIcon = null;
                        }
                        // Battery text is null when the brush is neither charging nor connected.
                        // Charging takes priority over the level. Otherwise, levels 0 to 15 pick
                        // one text, 16 to 100 pick another, and values outside 0 to 100 give null.
                        // Example: connected, not charging, level 12 gives the 0–15 text; level 50
                        // gives the 16–100 text; level -1 gives null.
                        Integer batteryText = !charging && !connected ? null
                                : charging ? Integer.valueOf(2132017291)
                                : batteryLevel >= 0 && batteryLevel < 16 ? Integer.valueOf(2132017293)
                                : 16 <= batteryLevel && batteryLevel < 101 ? Integer.valueOf(2132017292) : null;
                        // Items are disabled while a session is in progress, for both brush and
                        // charger.
                        boolean enabled = !sessionInProgress;
                        Integer statusTextRes = statusText;
                        Integer backgroundRes = background;
                        BrushItem brushItem = new BrushItem(connectionType, null, brushName, iconResId, statusTextRes, null,
                                backgroundRes, statusIcon, batteryText, enabled, alpha, 34);
                        // The raw inputs are also stored on the item after construction, and the
                        // fence keeps these writes ahead of adding the item to the builder.
                        brushItem.brush = brush;
                        brushItem.metadata = metadata;
                        brushItem.name = brushName;
                        brushItem.connected = connected;
                        brushItem.sessionInProgress = sessionInProgress;
                        brushItem.batteryLevel = batteryLevel;
                        brushItem.charging = charging;
                        brushItem.chargerBodyColor = bodyColor;
                        VarHandle.storeStoreFence();
                        items.add(brushItem);
                    }
                    if (charger != null) {
                        boolean connected = deviceUiState.chargerConnected;
                        // index is reused as a flag here. It becomes 1 only for a Wi-Fi status of
                        // connected with internet and stays 0 otherwise.
                        if (deviceUiState.wifiStatus == WifiStatus.CONNECTED_WITH_INTERNET) {
                            index = 1;
                        }
                        Integer wifiSignal = deviceUiState.wifiSignal;
                        // Signal level: a reading in the -67 to 67 progression is HIGH, one in -70
                        // to -68 or 68 to 70 is MEDIUM, and anything else, including a null
                        // reading, is LOW. Example: -69 gives MEDIUM, 10 gives HIGH, and -80 gives
                        // LOW.
                        IntProgressionForward highRange = new IntProgressionForward(-67, 67, 1);
                        WifiSignalLevel signalLevel;
                        if (wifiSignal != null && highRange.contains(wifiSignal)) {
                            signalLevel = TopSignalLevels.HIGH;
                        } else {
                            IntProgressionForward lowerMediumRange = new IntProgressionForward(-70, -68, 1);
                            if (wifiSignal == null || !lowerMediumRange.contains(wifiSignal)) {
                                IntProgressionForward upperMediumRange = new IntProgressionForward(68, 70, 1);
                                if (wifiSignal == null || !upperMediumRange.contains(wifiSignal)) {
                                    signalLevel = SignalLevels.LOW;
                                } else {
                                    signalLevel = SignalLevels.MEDIUM;
                                }
                            } else {
                                signalLevel = SignalLevels.MEDIUM;
                            }
                        }
                        ConnectionType connectionType = ConnectionType.CHARGER;
                        // The charger icon depends only on whether the body color is BLACK.
                        int chargerIcon = charger.getBodyColor() == Charger.BodyColor.BLACK ? 2131235150 : 2131235152;
                        float alpha = connected ? 1.0F : 0.3F;
                        // Status text: a session wins first; after that, connected without
                        // internet, connected with internet, and disconnected each get their own
                        // resource.
                        int statusText = sessionInProgress ? 2132019828
                                : connected && index == 0 ? 2132020143 : connected ? 2132017898 : 2132017899;
                        int background = connected ? 2131235005 : 2131235006;
                        // Status icon: the checkmark during a session, the signal-level icon when
                        // connected with internet, a fixed icon when connected without internet,
                        // and none when disconnected. Example: connected, internet available,
                        // signal -69 gives the MEDIUM icon.
                        Integer statusIcon = sessionInProgress ? checkmarkIcon
                                : connected && index != 0 ? Integer.valueOf(signalLevel.iconRes)
                                : connected ? Integer.valueOf(2131235586) : null;
                        boolean enabled = !sessionInProgress;
                        Integer titleRes = 2132019288;
                        Integer statusTextRes = statusText;
                        Integer backgroundRes = background;
                        ChargerDisplayState chargerDisplayState = new ChargerDisplayState(connectionType, titleRes, null,
                                chargerIcon, statusTextRes, null, backgroundRes, statusIcon, null, enabled, alpha, 548);
                        chargerDisplayState.charger = charger;
                        chargerDisplayState.connected = connected;
                        chargerDisplayState.sessionInProgress = sessionInProgress;
                        // wifiConnected mirrors the index flag, and wifiStrength is stored even
                        // when Wi-Fi has no internet.
                        chargerDisplayState.wifiConnected = index != 0;
                        chargerDisplayState.wifiStrength = signalLevel;
                        VarHandle.storeStoreFence();
                        items.add(chargerDisplayState);
                    }
                    // Turns the builder, with whatever items were added, into the returned list.
                    return ListUtils.build(items);
                }
            case 16:
                {
                    Context context = (Context) this.receiver;
                    Action action = (Action) this.argument;
                    Intent intent = new Intent();
                    // Opens the system notification-settings screen for this app, identified by
                    // its package name in the extra, and only then runs the captured action. If
                    // startActivity throws, the action does not run.
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                    context.startActivity(intent);
                    action.invoke();
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    GaEnumHolder gaEnumHolder = (GaEnumHolder) this.receiver;
                    String serialName = (String) this.argument;
                    Enum[] values = gaEnumHolder.values;
                    int length = values.length;
                    // Builds an enum descriptor named by the argument, with one element per
                    // constant. Its kind is set to ENUM, its element descriptors are created
                    // lazily by a factory that captures the count, the name and the descriptor,
                    // and each constant's name() is added in declaration order.
                    GeneratedEnumDescriptor descriptor = new GeneratedEnumDescriptor(serialName, null, length);
                    descriptor.kind = SerialKinds.ENUM;
                    ElementDescriptorsFactory factory = new ElementDescriptorsFactory();
                    factory.count = length;
                    factory.serialName = serialName;
                    factory.descriptor = descriptor;
                    // These fences order the factory's field writes before it is wrapped, and
                    // order the lazy value's assignment before the elements are added.
                    VarHandle.storeStoreFence();
                    descriptor.elementDescriptors = new LazyValue(factory);
                    VarHandle.storeStoreFence();
                    // An enum with no constants yields a descriptor with zero elements. Each name
                    // is added with false as the second argument.
                    for (Enum value : values) {
                        descriptor.addElement(value.name(), false);
                    }
                    return descriptor;
                }
            // Passes the survey's URL to the callback.
            case 18:
                {
                    ((Function1) this.receiver).invoke(((FeedbackSurvey) this.argument).url);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    Http2Holder http2Holder = (Http2Holder) this.receiver;
                    Stream stream = (Stream) this.argument;
                    // Refuses the stream by closing it with REFUSED_STREAM. If that close throws
                    // IOException, the failure is logged at info level under the tag OkHttp with
                    // the holder's name. The stream is then closed with PROTOCOL_ERROR and the
                    // original exception, and any IOException from that second close is ignored.
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        Route route = http2Holder.route;
                        // getClass acts as a null check on the stream before closing it.
                        stream.getClass();
                        stream.close(Http2ErrorCode.REFUSED_STREAM, null);
                    } catch (IOException e) {
                        PlatformLogger platform = OkHttpLog.platform;
                        PlatformLogger logger = OkHttpLog.platform;
                        String message = "Http2Connection.Listener failure for " + http2Holder.name;
                        logger.getClass();
                        Log.i("OkHttp", message, e);
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            stream.close(Http2ErrorCode.PROTOCOL_ERROR, e);
                        } catch (IOException ignored) {}
                    }
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    Http2Holder http2Holder = (Http2Holder) this.receiver;
                    MutableRef mutableRef = (MutableRef) this.argument;
                    Route route = http2Holder.route;
                    // Reads the settings from the ref and updates the route's peer window while
                    // holding the route's monitor, so other code that locks the route sees either
                    // the old value or the new one.
                    Settings settings = (Settings) mutableRef.value;
                    settings.getClass();
                    synchronized (route) {
                        // Bit 8 of flags marks values[3] as present; without it, the window falls
                        // back to Integer.MAX_VALUE. Example: flags 8 gives values[3]; flags 7
                        // gives MAX_VALUE.
                        route.peerWindow = (settings.flags & 8) != 0 ? settings.values[3] : Integer.MAX_VALUE;
                    }
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    ClassDescriptor descriptor = (ClassDescriptor) this.receiver;
                    JsonSettings jsonSettings = (JsonSettings) this.argument;
                    // Builds a map from each alternative JSON name to the index of the element
                    // that declares it. LinkedHashMap keeps insertion order, which follows element
                    // order.
                    Map map = new LinkedHashMap<>();
                    // Validation runs first, before any name is collected, so a validation failure
                    // stops the call before the map is built.
                    JsonNamingChecks.validate(jsonSettings, descriptor);
                    int count = descriptor.elementsCount();
                    for (int element = 0; element < count; element++) {
                        Iterable annotations = (Iterable) descriptor.elementAnnotations(element);
                        ArrayList list = new ArrayList<>();
                        for (Object annotation : annotations) {
                            if (annotation instanceof JsonAlternativeNames) {
                                list.add(annotation);
                            }
                        }
                        // Each element's JsonAlternativeNames annotations are reduced with
                        // singleOrNull. With none, the element is skipped.
                        JsonAlternativeNames jsonNames = (JsonAlternativeNames) CollectionUtils.singleOrNull(list);
                        if (jsonNames != null) {
                            String[] names = jsonNames.names();
                            if (names != null) {
                                for (String name : names) {
                                    String elementKind;
                                    if (Intrinsics.areEqual(descriptor.kind(), SerialKinds.ENUM)) {
                                        elementKind = "enum value";
                                    } else {
                                        elementKind = "property";
                                    }
                                    // A name already in the map, whether from an earlier element
                                    // or earlier in the same array, aborts with JsonException. The
                                    // message names both elements and says whether they are enum
                                    // values or properties. Example: element 0 lists "a" and
                                    // element 2 lists "a", so the message names element 2 first
                                    // and then element 0.
                                    if (map.containsKey(name)) {
                                        String message = "The suggested name '" + name + "' for " + elementKind + " "
                                                + descriptor.elementName(element)
                                                + " is already one of the names for " + elementKind + " "
                                                + descriptor.elementName(((Number) MapUtils.getValue(map, name)).intValue())
                                                + " in " + descriptor;
                                        throw new JsonException(message);
                                    }
                                    map.put(name, element);
                                }
                            }
                        }
                    }
                    // When no element has alternative names, the shared EmptyMap instance is
                    // returned instead of the empty LinkedHashMap.
                    return map.isEmpty() ? EmptyMap.INSTANCE : map;
                }
            case 22:
                {
                    ((Function1) this.receiver).invoke((MissionCard) this.argument);
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    StateData stateData = (StateData) this.receiver;
                    FontResult fontResult = (FontResult) this.argument;
                    FragmentCompanion companion = MoreDevFragment.COMPANION;
                    String value = (String) fontResult.getValue();
                    // Wraps the current string value in a slot and submits it through the state
                    // data, which must be a TextInputHandler for the cast to succeed.
                    PagerSlot pagerSlot = new PagerSlot(value);
                    ((TextInputHandler) stateData).submit(pagerSlot);
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    KeyframeAnimation animation = (PathKeyframeAnimation) this.receiver;
                    // Interpolates a morphing path. It reads the progress, picks the active
                    // keyframe, turns the progress into a fraction within that keyframe, locates
                    // and eases the spline segment, then lerps each pair of path nodes.
                    float progress = ((Number) ((StateHolder6) this.argument).progress.getValue()).floatValue();
                    ArrayList keyframes = animation.keyframes;
                    ListIterator iterator = keyframes.listIterator(keyframes.size());
                    Object candidate;
                    // Last keyframe that starts at or before the current progress
                    do {
                        if (!iterator.hasPrevious()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.previous();
                    } while (!(((Keyframe) candidate).start <= progress));
                    Keyframe keyframe = (Keyframe) candidate;
                    // When every keyframe starts after the current progress, the first keyframe is
                    // used. The fraction below then comes out negative and is later clamped to 0.
                    if (keyframe == null) {
                        keyframe = (Keyframe) CollectionUtils.first(keyframes);
                    }
                    // The elapsed part of the keyframe. Example: start 100, duration 50, progress
                    // 125 gives 0.5.
                    float fraction = (progress - keyframe.start) / keyframe.duration;
                    // For repeating keyframes, whole units are subtracted until the fraction is at
                    // most 1, counting the laps, and with Reverse every odd lap runs backwards.
                    // Example: 1.7 becomes 0.7 after one lap and is reversed to 0.3, while 2.5
                    // becomes 0.5 after two laps and is not reversed. Non-repeating keyframes keep
                    // fractions above 1, which the clamp below caps.
                    if (keyframe.repeats != 0) {
                        int iteration = 0;
                        while (fraction > 1.0F) {
                            fraction -= 1.0F;
                            iteration++;
                        }
                        if (keyframe.direction == RepeatDirection.Reverse && iteration % 2 != 0) {
                            fraction = 1.0F - fraction;
                        }
                    }
                    ArrayList points = ((Spline) keyframe.spline).points;
                    int position = 0;
                    // Finds the first spline point whose position is at or beyond the fraction;
                    // foundIndex stays -1 when no point reaches it.
                    for (Point point : (ArrayList<Point>) points) {
                        if (point.position >= fraction) {
                            foundIndex = position;
                            break;
                        }
                        position++;
                    }
                    // The segment runs from the point before the found one to the next point, with
                    // lower clamped to 0, so at least two points are needed or get(upper) throws.
                    // Example: positions 0, 0.5 and 1 with fraction 0.7 give found 2, segment 1 to
                    // 2, and local (0.7 - 0.5) / 0.5 = 0.4. When no point is found, lower is 0 and
                    // the first segment is used.
                    int lower = foundIndex - 1;
                    if (lower < 0) {
                        lower = 0;
                    }
                    int upper = lower + 1;
                    // The easing comes from the upper point of the segment.
                    FloatTransform easing = ((Point) points.get(upper)).easing;
                    float local = (fraction - ((Point) points.get(lower)).position)
                            / (((Point) points.get(upper)).position - ((Point) points.get(lower)).position);
                    // local is clamped into [0, 1] before easing: negative values become 0 and
                    // values above 1 are replaced by maxFraction.
                    if (local < 0.0F) {
                        local = 0.0F;
                    }
                    float eased = easing.transform(!(local > 1.0F) ? local : maxFraction);
                    List startNodes = (List) ((Point) points.get(lower)).nodes;
                    List stopNodes = (List) ((Point) points.get(upper)).nodes;
                    // Nodes are paired by index up to the length of the shorter list, so extra
                    // nodes in the longer list are dropped from the result.
                    int min = Math.min(startNodes.size(), stopNodes.size());
                    ArrayList list = new ArrayList<>(min);
                    while (index < min) {
                        Object startObject = startNodes.get(index);
                        RelativeAnchor stop = (RelativeAnchor) stopNodes.get(index);
                        RelativeAnchor start = (RelativeAnchor) startObject;
                        RelativeAnchor node;
                        // Each pair must have the same node type; a mismatch reports the failure
                        // and the whole call returns null. Matching pairs have every coordinate
                        // lerped by the eased fraction and produce a new node of that type.
                        if (start instanceof MoveToSegment) {
                            if (!(stop instanceof MoveToSegment)) {
                                ErrorReporter2.fail("start and stop path nodes have different types");
                                return result;
                            }
                            MoveToSegment from = (MoveToSegment) start;
                            float startX = from.x;
                            MoveToSegment to = (MoveToSegment) stop;
                            float x = EnumUtils.lerp(startX, to.x, eased);
                            float y = EnumUtils.lerp(from.y, to.y, eased);
                            node = new MoveToSegment(x, y);
                        } else if (start instanceof RelativeMoveToSegment) {
                            if (!(stop instanceof RelativeMoveToSegment)) {
                                ErrorReporter2.fail("start and stop path nodes have different types");
                                return result;
                            }
                            RelativeMoveToSegment from = (RelativeMoveToSegment) start;
                            float startX = from.x;
                            RelativeMoveToSegment to = (RelativeMoveToSegment) stop;
                            float x = EnumUtils.lerp(startX, to.x, eased);
                            float y = EnumUtils.lerp(from.y, to.y, eased);
                            node = new RelativeMoveToSegment(x, y);
                        } else if (start instanceof RelativeLineToSegment) {
                            if (!(stop instanceof RelativeLineToSegment)) {
                                ErrorReporter2.fail("start and stop path nodes have different types");
                                return result;
                            }
                            RelativeLineToSegment from = (RelativeLineToSegment) start;
                            float startX = from.x;
                            RelativeLineToSegment to = (RelativeLineToSegment) stop;
                            float x = EnumUtils.lerp(startX, to.x, eased);
                            float y = EnumUtils.lerp(from.y, to.y, eased);
                            node = new RelativeLineToSegment(x, y);
                        } else if (start instanceof LineTo) {
                            if (!(stop instanceof LineTo)) {
                                ErrorReporter2.fail("start and stop path nodes have different types");
                                return result;
                            }
                            LineTo from = (LineTo) start;
                            float startX = from.x;
                            LineTo to = (LineTo) stop;
                            float x = EnumUtils.lerp(startX, to.x, eased);
                            float y = EnumUtils.lerp(from.y, to.y, eased);
                            node = new LineTo(x, y);
                        } else if (start instanceof RelativeHorizontalTo) {
                            if (!(stop instanceof RelativeHorizontalTo)) {
                                ErrorReporter2.fail("start and stop path nodes have different types");
                                return result;
                            }
                            float dx = EnumUtils.lerp(((RelativeHorizontalTo) start).dx, ((RelativeHorizontalTo) stop).dx, eased);
                            node = new RelativeHorizontalTo(dx);
                        } else if (start instanceof HorizontalToSegment) {
                            if (!(stop instanceof HorizontalToSegment)) {
                                ErrorReporter2.fail("start and stop path nodes have different types");
                                return result;
                            }
                            float x = EnumUtils.lerp(((HorizontalToSegment) start).x, ((HorizontalToSegment) stop).x, eased);
                            node = new HorizontalToSegment(x);
                        } else if (start instanceof VerticalToSegment) {
                            if (!(stop instanceof VerticalToSegment)) {
                                ErrorReporter2.fail("start and stop path nodes have different types");
                                return result;
                            }
                            float y = EnumUtils.lerp(((VerticalToSegment) start).y, ((VerticalToSegment) stop).y, eased);
                            node = new VerticalToSegment(y);
                        } else if (start instanceof RelativeVerticalToSegment) {
                            if (!(stop instanceof RelativeVerticalToSegment)) {
                                ErrorReporter2.fail("start and stop path nodes have different types");
                                return result;
                            }
                            float y = EnumUtils.lerp(((RelativeVerticalToSegment) start).y, ((RelativeVerticalToSegment) stop).y, eased);
                            node = new RelativeVerticalToSegment(y);
                        } else if (start instanceof CubicToSegment) {
                            if (!(stop instanceof CubicToSegment)) {
                                ErrorReporter2.fail("start and stop path nodes have different types");
                                return result;
                            }
                            CubicToSegment from = (CubicToSegment) start;
                            float startX1 = from.x1;
                            CubicToSegment to = (CubicToSegment) stop;
                            float x1 = EnumUtils.lerp(startX1, to.x1, eased);
                            float y1 = EnumUtils.lerp(from.y1, to.y1, eased);
                            float x2 = EnumUtils.lerp(from.x2, to.x2, eased);
                            float y2 = EnumUtils.lerp(from.y2, to.y2, eased);
                            float x3 = EnumUtils.lerp(from.x3, to.x3, eased);
                            float y3 = EnumUtils.lerp(from.y3, to.y3, eased);
                            node = new CubicToSegment(x1, y1, x2, y2, x3, y3);
                        } else if (start instanceof RelativeCubicToSegment) {
                            if (!(stop instanceof RelativeCubicToSegment)) {
                                ErrorReporter2.fail("start and stop path nodes have different types");
                                return result;
                            }
                            RelativeCubicToSegment from = (RelativeCubicToSegment) start;
                            float startX1 = from.x1;
                            RelativeCubicToSegment to = (RelativeCubicToSegment) stop;
                            float x1 = EnumUtils.lerp(startX1, to.x1, eased);
                            float y1 = EnumUtils.lerp(from.y1, to.y1, eased);
                            float x2 = EnumUtils.lerp(from.x2, to.x2, eased);
                            float y2 = EnumUtils.lerp(from.y2, to.y2, eased);
                            float x3 = EnumUtils.lerp(from.x3, to.x3, eased);
                            float y3 = EnumUtils.lerp(from.y3, to.y3, eased);
                            node = new RelativeCubicToSegment(x1, y1, x2, y2, x3, y3);
                        } else if (start instanceof RelativeCurveTo) {
                            if (!(stop instanceof RelativeCurveTo)) {
                                ErrorReporter2.fail("start and stop path nodes have different types");
                                return result;
                            }
                            RelativeCurveTo from = (RelativeCurveTo) start;
                            float startDx1 = from.dx1;
                            RelativeCurveTo to = (RelativeCurveTo) stop;
                            float dx1 = EnumUtils.lerp(startDx1, to.dx1, eased);
                            float dy1 = EnumUtils.lerp(from.dy1, to.dy1, eased);
                            float dx2 = EnumUtils.lerp(from.dx2, to.dx2, eased);
                            float dy2 = EnumUtils.lerp(from.dy2, to.dy2, eased);
                            node = new RelativeCurveTo(dx1, dy1, dx2, dy2);
                        } else if (start instanceof ReflectiveCurveToSegment) {
                            if (!(stop instanceof ReflectiveCurveToSegment)) {
                                ErrorReporter2.fail("start and stop path nodes have different types");
                                return result;
                            }
                            ReflectiveCurveToSegment from = (ReflectiveCurveToSegment) start;
                            float startX1 = from.x1;
                            ReflectiveCurveToSegment to = (ReflectiveCurveToSegment) stop;
                            float x1 = EnumUtils.lerp(startX1, to.x1, eased);
                            float y1 = EnumUtils.lerp(from.y1, to.y1, eased);
                            float x2 = EnumUtils.lerp(from.x2, to.x2, eased);
                            float y2 = EnumUtils.lerp(from.y2, to.y2, eased);
                            node = new ReflectiveCurveToSegment(x1, y1, x2, y2);
                        } else if (start instanceof RelativeReflectiveCurveToSegment) {
                            if (!(stop instanceof RelativeReflectiveCurveToSegment)) {
                                ErrorReporter2.fail("start and stop path nodes have different types");
                                return result;
                            }
                            RelativeReflectiveCurveToSegment from = (RelativeReflectiveCurveToSegment) start;
                            float startX1 = from.x1;
                            RelativeReflectiveCurveToSegment to = (RelativeReflectiveCurveToSegment) stop;
                            float x1 = EnumUtils.lerp(startX1, to.x1, eased);
                            float y1 = EnumUtils.lerp(from.y1, to.y1, eased);
                            float x2 = EnumUtils.lerp(from.x2, to.x2, eased);
                            float y2 = EnumUtils.lerp(from.y2, to.y2, eased);
                            node = new RelativeReflectiveCurveToSegment(x1, y1, x2, y2);
                        } else if (start instanceof CurveToSegment) {
                            if (!(stop instanceof CurveToSegment)) {
                                ErrorReporter2.fail("start and stop path nodes have different types");
                                return result;
                            }
                            CurveToSegment from = (CurveToSegment) start;
                            float startX1 = from.x1;
                            CurveToSegment to = (CurveToSegment) stop;
                            float x1 = EnumUtils.lerp(startX1, to.x1, eased);
                            float y1 = EnumUtils.lerp(from.y1, to.y1, eased);
                            float x2 = EnumUtils.lerp(from.x2, to.x2, eased);
                            float y2 = EnumUtils.lerp(from.y2, to.y2, eased);
                            node = new CurveToSegment(x1, y1, x2, y2);
                        } else if (start instanceof QuadraticToSegment) {
                            if (!(stop instanceof QuadraticToSegment)) {
                                ErrorReporter2.fail("start and stop path nodes have different types");
                                return result;
                            }
                            QuadraticToSegment from = (QuadraticToSegment) start;
                            float startX = from.x;
                            QuadraticToSegment to = (QuadraticToSegment) stop;
                            float x = EnumUtils.lerp(startX, to.x, eased);
                            float y = EnumUtils.lerp(from.y, to.y, eased);
                            node = new QuadraticToSegment(x, y);
                        } else if (!(start instanceof RelativeQuadraticToSegment)) {
                            if (start instanceof ArcToSegment) {
                                if (!(stop instanceof ArcToSegment)) {
                                    ErrorReporter2.fail("start and stop path nodes have different types");
                                    return null;
                                }
                                ArcToSegment from = (ArcToSegment) start;
                                float startRadiusX = from.radiusX;
                                ArcToSegment to = (ArcToSegment) stop;
                                float radiusX = EnumUtils.lerp(startRadiusX, to.radiusX, eased);
                                float radiusY = EnumUtils.lerp(from.radiusY, to.radiusY, eased);
                                float rotation = EnumUtils.lerp(from.rotation, to.rotation, eased);
                                // The arc flags are booleans and are taken from the start node
                                // without interpolation.
                                boolean largeArc = from.largeArc;
                                boolean sweep = from.sweep;
                                float endX = EnumUtils.lerp(from.endX, to.endX, eased);
                                float endY = EnumUtils.lerp(from.endY, to.endY, eased);
                                node = new ArcToSegment(radiusX, radiusY, rotation, largeArc, sweep, endX, endY);
                            } else if (start instanceof RelativeArcToSegment) {
                                if (!(stop instanceof RelativeArcToSegment)) {
                                    ErrorReporter2.fail("start and stop path nodes have different types");
                                    return null;
                                }
                                RelativeArcToSegment from = (RelativeArcToSegment) start;
                                float startRadiusX = from.radiusX;
                                RelativeArcToSegment to = (RelativeArcToSegment) stop;
                                float radiusX = EnumUtils.lerp(startRadiusX, to.radiusX, eased);
                                float radiusY = EnumUtils.lerp(from.radiusY, to.radiusY, eased);
                                float rotation = EnumUtils.lerp(from.rotation, to.rotation, eased);
                                boolean largeArc = from.largeArc;
                                boolean sweep = from.sweep;
                                float endX = EnumUtils.lerp(from.endX, to.endX, eased);
                                float endY = EnumUtils.lerp(from.endY, to.endY, eased);
                                node = new RelativeArcToSegment(radiusX, radiusY, rotation, largeArc, sweep, endX, endY);
                            } else {
                                // Anything not matched above must be the close-segment singleton,
                                // which is reused as it is. Any other type reports an unmatched
                                // branch and returns null.
                                node = CloseSegment.INSTANCE;
                                if (!Intrinsics.areEqual(start, node)) {
                                    ErrorReporter2.noWhenBranchMatched();
                                    return null;
                                }
                            }
                        } else {
                            if (!(stop instanceof RelativeQuadraticToSegment)) {
                                ErrorReporter2.fail("start and stop path nodes have different types");
                                return result;
                            }
                            RelativeQuadraticToSegment from = (RelativeQuadraticToSegment) start;
                            float startX = from.x;
                            RelativeQuadraticToSegment to = (RelativeQuadraticToSegment) stop;
                            float x = EnumUtils.lerp(startX, to.x, eased);
                            float y = EnumUtils.lerp(from.y, to.y, eased);
                            node = new RelativeQuadraticToSegment(x, y);
                        }
                        list.add(node);
                        index++;
                        // result is reset to null on each pass, so a failure on a later pair still
                        // returns null rather than a partial list.
                        result = null;
                    }
                    result = list;
                    return result;
                }
            case 25:
                {
                    Key key = (Key) this.receiver;
                    Registry registry = (Registry) this.argument;
                    // Acts only when the key differs from the registry's current key. Entries
                    // matching the key are removed through a kind-9 KeyMatcher, and if an
                    // execution with an updatable exists, that updatable is told to update with
                    // null. The same key leaves the registry unchanged.
                    if (!Intrinsics.areEqual(key, registry.currentKey)) {
                        ArrayList entries = registry.entries;
                        KeyMatcher keyMatcher = new KeyMatcher(9);
                        keyMatcher.key = key;
                        VarHandle.storeStoreFence();
                        CollectionUtils.removeAll(entries, keyMatcher);
                        ExecutionKey executionKey = registry.execution;
                        if (executionKey != null) {
                            Updatable updatable = executionKey.updatable;
                            if (updatable != null) {
                                updatable.update(executionKey, null);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    AnimationState animationState = (AnimationState) this.receiver;
                    Function1 function1 = (Function1) this.argument;
                    // Returns a new TransitionHolder wrapping both values; nothing is started
                    // here.
                    return new TransitionHolder(animationState, function1);
                }
            case 27:
                {
                    CoroutineScope2 scope = (CoroutineScope2) this.receiver;
                    Function1 function1 = (Function1) this.argument;
                    // Launches a coroutine that runs the function in the receiver scope, with
                    // UNDISPATCHED mode and no explicit context.
                    ObjectUtils.launch(scope, null, LaunchMode.UNDISPATCHED, new CoroutineBlock(function1, null, 5), 1);
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    SelectionHandleController controller = (SelectionHandleController) this.receiver;
                    long packedSize = ((PackedSize) ((ChangeTracker) this.argument).getValue()).packed;
                    // Computes a packed position for the dragged selection handle. It stays the
                    // no-position value unless a drag is active, the text is non-empty, a handle
                    // is being dragged, and every layout lookup below succeeds.
                    PointerPosition dragPosition = controller.dragPosition();
                    // Both coordinates NaN: no position
                    long position = 9205357640488583168L;
                    if (dragPosition != null) {
                        long packedDrag = dragPosition.packed;
                        PagerSlot text = controller.currentText();
                        if (text != null && text.text.length() != 0) {
                            HandleKind handle = (HandleKind) controller.draggingHandle.getValue();
                            int mapped;
                            if (handle == null) {
                                mapped = -1;
                            } else {
                                // The switch map turns the handle enum into case numbers, and a
                                // null handle maps to -1, which leaves the position unset.
                                mapped = HandleKindSwitchMap.$SwitchMap$unnamed$HandleKind[handle.ordinal()];
                            }
                            if (mapped != -1) {
                                long offset;
                                // Mapped values 1 and 2 take the offset from the high 32 bits of
                                // packedRange, and 3 takes it from the low 32 bits. Any other
                                // value reports an unmatched branch and returns null.
                                if (mapped != 1 && mapped != 2) {
                                    if (mapped != 3) {
                                        ErrorReporter2.noWhenBranchMatched();
                                        return result;
                                    }
                                    long range = controller.selection().packedRange;
                                    int marker = ClipboardFlagsKt.MARKER;
                                    offset = range & 0xffffffffL;
                                } else {
                                    long range = controller.selection().packedRange;
                                    int marker = ClipboardFlagsKt.MARKER;
                                    offset = range >> 32;
                                }
                                // The offset is mapped into the transformed text and coerced into
                                // [0, text length] before its line is found. Each nested null
                                // check that fails leaves the position unset.
                                int transformedSource = (int) offset;
                                TextLayoutState layoutState = controller.layoutState;
                                if (layoutState != null) {
                                    LayoutResult layoutResult = layoutState.layoutResult();
                                    if (layoutResult != null) {
                                        TextLayoutState currentState = controller.layoutState;
                                        if (currentState != null) {
                                            PagerSlot layoutText = currentState.delegate.text;
                                            if (layoutText != null) {
                                                int textOffset = RangeUtils.coerceIn(
                                                        controller.offsetMapping.toTransformed(transformedSource), 0,
                                                        layoutText.text.length());
                                                // The drag point is translated by the layout result,
                                                // and its x is read from the high 32 bits as float
                                                // bits.
                                                float dragX = Float.intBitsToFloat((int) (layoutResult.translate(packedDrag) >> 32));
                                                ParagraphLayout paragraph = layoutResult.paragraph;
                                                LineMetrics lines = paragraph.lines;
                                                int line = lines.lineForOffset(textOffset);
                                                float left = paragraph.lineLeft(line);
                                                float right = paragraph.lineRight(line);
                                                // x is clamped to the line's horizontal extent,
                                                // using min and max so that either order of left and
                                                // right works.
                                                float x = RangeUtils.coerceIn(dragX, Math.min(left, right), Math.max(left, right));
                                                // The position is kept only if packedSize is zero,
                                                // or the drag is no further from the clamped x than
                                                // half the int in packedSize's high 32 bits, using
                                                // integer division. Example: half 50 and a line from
                                                // 10 to 200; dragX 240 gives x 200 and distance 40,
                                                // so it is kept, while dragX 260 gives distance 60
                                                // and no position.
                                                if (PackedSize.isEqual(packedSize, 0L)
                                                        || !(Math.abs(dragX - x) > (int) (packedSize >> 32) / 2)) {
                                                    float top = lines.lineTop(line);
                                                    // y is the vertical middle of the line: top 20 and
                                                    // bottom 40 give 30. x goes in the high 32 bits and
                                                    // y in the low 32 bits, both as raw float bits.
                                                    float y = (lines.lineBottom(line) - top) / 2.0F + top;
                                                    position = (long) Float.floatToRawIntBits(x) << 32
                                                            | Float.floatToRawIntBits(y) & 0xffffffffL;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    result = PointerPosition.of(position);
                    return result;
                }
            default:
                {
                    TextSpan textSpan = (TextSpan) this.receiver;
                    StringConsumer stringConsumer = (StringConsumer) this.argument;
                    // Handles a link click from the span's annotation. A URL annotation prefers
                    // its listener; without one, the URL goes to the consumer, and an
                    // IllegalArgumentException from the consumer is swallowed. A clickable
                    // annotation calls its listener only when one is set, and other annotation
                    // types do nothing.
                    LinkSpec link = (LinkSpec) textSpan.annotation;
                    if (link instanceof LinkAnnotationUrl) {
                        LinkListener listener = ((LinkAnnotationUrl) link).listener;
                        if (listener != null) {
                            listener.onClick(link);
                        } else {
                            try {
                                stringConsumer.accept(((LinkAnnotationUrl) link).url);
                            } catch (IllegalArgumentException e) {}
                        }
                    } else if (link instanceof ClickableLinkAnnotation) {
                        LinkListener listener = ((ClickableLinkAnnotation) link).listener;
                        if (listener != null) {
                            listener.onClick(link);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
