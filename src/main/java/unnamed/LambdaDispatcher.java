/*
 * Implements a single-argument callback that serves many unrelated call sites. The integer kind,
 * fixed at construction, selects one of thirty branches in invoke (cases 0 to 28 plus a default),
 * and the two untyped fields carry the values that branch captured. Each branch casts the fields
 * and the argument to the types it expects and then acts on them: drag and slider updates, list
 * and Compose content building, navigation, connection and firmware-update callbacks, form
 * validation, font resolution with a typeface cache, and a developer mock-brush selector. The
 * constructor sets only kind, so whoever creates an instance must assign the fields a branch reads
 * before invoke runs. Most branches return the shared unit value, while a few hand back a result
 * of their own.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import codes.alchemy.oralb.blesdk.R;
import codes.alchemy.oralb.blesdk.data.characteristic.model.OTAStatus;
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.pg.oralb.oralbapp.ui.devices.DevicesBrushDetailFragment;
import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;
import com.pg.oralb.oralbapp.ui.home.HistoryFragment;
import com.pg.oralb.oralbapp.ui.home.HomeFragment;
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Single-argument function whose behaviour is selected by {@code kind};
 * {@code first} and {@code second} hold the captured values.
 */
public final class LambdaDispatcher implements Lambda1 {
    /**
     * Left null by the constructor and assigned by whoever creates the instance. Invoke casts it
     * to a kind-specific type, for example a DragInteraction for kind 0 or a BleDeviceRegistry for
     * kind 2, so a value of the wrong type fails with ClassCastException when that case runs. Case
     * 23 uses it uncast, as a result value.
     */
    public Object first;
    /**
     * Second captured value, also left null by the constructor and cast per kind, for example to a
     * SliderState for kind 0 or an OtaListenerHolder for kind 8. Kind 13 reads only first and
     * never touches this field.
     */
    public Object second;
    /**
     * Fixed at construction and never changed, so one instance always runs the same branch. Values
     * 0 to 28 each have a case, and any other value, negative ones included, runs the default
     * mock-brush branch.
     */
    public final int kind;

    public LambdaDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Switches on a local copy of kind. The argument type is as kind-specific as the fields: a
     * DrawContext for kind 3, a NavigationController for kinds 18 and 19, a Result2 for kinds 9
     * and 10, and a String for kinds 2, 22, 25, 28 and the default. Most branches return
     * UnitValue.INSTANCE, but kinds 2, 14, 17 and 26 return values of their own, and kinds 8 and
     * 17 can return null.
     */
    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // Only case 28 writes this flag. It is posted as the form's enabled state and stays false
        // unless both the trimmed email and the trimmed password are non-blank.
        boolean enabled = false;
        switch (kind) {
            case 0:
                {
                    DragInteraction drag = (DragInteraction) this.first;
                    SliderState state = (SliderState) this.second;
                    // The argument's reserved field holds a packed long carrying the drag delta;
                    // it is passed on whole rather than unpacked here.
                    long packed = ((TimedBucket) arg).reserved;
                    // The factor is -1 when the drag is reversed and 1 otherwise. bodyPixels takes
                    // it with the packed delta and returns another long, which the next line
                    // splits by axis.
                    long scaled = PixelMath.bodyPixels(drag.isReversed() ? -1.0F : 1.0F, packed);
                    // Vertical drags use the low 32 bits, horizontal ones the high 32 bits.
                    float displacement = Float.intBitsToFloat((int) (drag.alignment == Axis.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                    // The raw axis displacement goes through the track's adjust before
                    // SliderState.update receives it, so the slider state never gets the
                    // unadjusted offset.
                    SliderState.update(state, drag.track.adjust(displacement));
                    return UnitValue.INSTANCE;
                }
            case 1:
                {
                    TrackedValue previous = (TrackedValue) this.first;
                    Lambda1 onChange = (Lambda1) this.second;
                    TrackedValue current = (TrackedValue) arg;
                    // onChange fires only when the incoming value differs from the captured
                    // previous one, so delivering the same value again is a no-op.
                    if (!KtUtils.areEqual(previous, current)) {
                        onChange.invoke(current);
                    }
                    return UnitValue.INSTANCE;
                }
            case 2:
                {
                    BleDeviceRegistry registry = (BleDeviceRegistry) this.first;
                    String address = (String) this.second;
                    ((String) arg).getClass();
                    // The holder is looked up before the connection check but is used only when
                    // isConnected also reports the address. A missing holder and a disconnected
                    // address both produce an error observable carrying the localized
                    // not-connected message, never a null.
                    DeviceHolder holder = (DeviceHolder) registry.connections.get(address);
                    Observable2 observable;
                    if (registry.isConnected(address) && holder != null) {
                        observable = holder.connection.observe();
                        // Calling getClass on the observed stream throws NullPointerException
                        // right here if observe returned null, before anything subscribes.
                        observable.getClass();
                    } else {
                        observable = Observable2.error(new Throwable(registry.application.getString(R.string.not_connected_to_device)));
                    }
                    // Both branches end in subscribeResult, so the caller receives the same kind
                    // of value whether or not the device was reachable. A missing connection
                    // arrives through the stream rather than as an exception thrown here.
                    return observable.subscribeResult();
                }
            case 3:
                {
                    DrawBrush brush = (DrawBrush) this.first;
                    ContentLambda3 shape = (ContentLambda3) this.second;
                    DrawContext context = (DrawContext) arg;
                    // The existing content is drawn first so that the image drawn by the next call
                    // lands on top of it; swapping the two calls would put the content over the
                    // image.
                    context.drawContent();
                    DrawingSurface.drawImageRectDefault(context, brush, shape, 0.0F, null, 60);
                    return UnitValue.INSTANCE;
                }
            case 4:
                {
                    SavedStateHolder holder = (SavedStateHolder) this.first;
                    NavigationController controller = (NavigationController) this.second;
                    NavDestinationInfo backStack = controller.backStack;
                    Integer destinationId = (Integer) arg;
                    PropertyRef[] properties = BottomNavigationFragment.properties;
                    UnitValue unit = UnitValue.INSTANCE;
                    if (destinationId != null) {
                        MapViewBase store = holder.store;
                        // The saved-state store keeps plain values in regular and flow-backed
                        // values in flows. The navigation args may sit in either, so both maps are
                        // consulted.
                        LinkedHashMap regular = (LinkedHashMap) store.regular;
                        LinkedHashMap flows = (LinkedHashMap) store.flows;
                        Object value;
                        try {
                            // A flow entry wins when it holds a non-null value. A null flow value,
                            // or no flow entry at all, falls back to the regular map.
                            FlowEntry entry = (FlowEntry) flows.get("bottom_tab_navigation_args");
                            if (entry != null) {
                                value = ((ValueStateFlow) entry).getValue();
                                if (value == null) {
                                    value = regular.get("bottom_tab_navigation_args");
                                }
                            } else {
                                value = regular.get("bottom_tab_navigation_args");
                            }
                        } catch (ClassCastException e) {
                            // If the entry under the key has an unexpected type, the key is
                            // dropped from the regular, provider and flow maps alike and the args
                            // are treated as absent, so the next call does not hit the same entry
                            // again.
                            regular.remove("bottom_tab_navigation_args");
                            ((LinkedHashMap) store.providers).remove("bottom_tab_navigation_args");
                            flows.remove("bottom_tab_navigation_args");
                            value = null;
                        }
                        Bundle bundle = (Bundle) value;
                        // Both the args key and the destination id key are cleared once read, so
                        // saved args drive exactly one navigation. A later call finds nothing
                        // stored and navigates with a null bundle.
                        holder.set(null, "bottom_tab_navigation_args");
                        holder.set(null, "bottom_tab_navigation_destination_id");
                        NavEntry current = backStack.currentEntry();
                        // Navigation is skipped only when the current entry already is the
                        // requested destination and no args were saved. For example, with the top
                        // entry at id 5, a call with 5 and no bundle does nothing, while a call
                        // with 7, or with 5 plus a bundle, navigates.
                        if (current == null || current.destination.id != destinationId.intValue() || bundle != null) {
                            NavEntry top = backStack.currentEntry();
                            boolean hasCurrent;
                            int popUpToId;
                            // The current top destination's id becomes the pop-up target, and
                            // hasCurrent records whether there was one. On an empty back stack the
                            // target is -1 and the flag is false.
                            if (top != null) {
                                popUpToId = top.destination.id;
                                hasCurrent = true;
                            } else {
                                hasCurrent = false;
                                popUpToId = -1;
                            }
                            NavigationOptions options = new NavigationOptions(true, false, popUpToId, hasCurrent, false, -1, -1, -1, -1);
                            controller.navigate(destinationId, bundle, options);
                        }
                    }
                    return unit;
                }
            case 5:
                {
                    Dispatcher dispatcher = (Dispatcher) this.first;
                    PropertyKey key = (PropertyKey) this.second;
                    // The completion cause is cast but never consulted. Whatever ended the
                    // operation, the key is removed from the dispatcher's observer list.
                    Throwable cause = (Throwable) arg;
                    ((ObserverList) dispatcher.target).remove(key);
                    return UnitValue.INSTANCE;
                }
            case 6:
                {
                    FlagViewModel viewModel = (FlagViewModel) this.first;
                    ValueSource pin = (MutableValue2) this.second;
                    ((ActionScope) arg).getClass();
                    // The PIN text must be non-null; the getClass call on the next line throws
                    // NullPointerException otherwise.
                    String value = (String) pin.getValue();
                    value.getClass();
                    // Only a value of exactly four characters starts the background task on the
                    // view model's scope. Shorter or longer input such as "123" or "12345"
                    // launches nothing.
                    if (value.length() == 4) {
                        KtUtils.launch(ViewModelScopes.scopeOf(viewModel), viewModel.dispatcher, null, new Task1(viewModel, value, null, 11), 2);
                    }
                    // The input is marked inactive in every outcome, including when no task was
                    // launched.
                    viewModel.inputActive.postValue(Boolean.FALSE);
                    return UnitValue.INSTANCE;
                }
            case 7:
                {
                    List items = (List) this.first;
                    ItemRenderer renderer = (ItemRenderer) this.second;
                    Menu2 scope = (Menu2) arg;
                    scope.getClass();
                    // The item count is taken once here and handed to addItems, while the content
                    // lambda receives the whole list and the renderer rather than a single item.
                    int size = items.size();
                    ListItemLambda content = new ListItemLambda(0);
                    content.items = items;
                    content.renderer = renderer;
                    // The fence orders the two field stores above before the lambda is handed on,
                    // so another thread that reaches it through the block sees items and renderer
                    // set rather than null.
                    VarHandle.storeStoreFence();
                    Menu2.addItems(scope, size, new ComposableBlock(-1479539969, content, true));
                    return UnitValue.INSTANCE;
                }
            case 8:
                {
                    FirmwareFlashStatus status = (FirmwareFlashStatus) this.first;
                    OtaListenerHolder holder = (OtaListenerHolder) this.second;
                    Integer code = (Integer) arg;
                    // A null status maps to -1 and lands in the default branch. Otherwise the
                    // status ordinal is translated through the mapping table into the case numbers
                    // below.
                    switch (status == null ? -1 : FirmwareFlashStatusMappings.$SwitchMap$unnamed$FirmwareFlashStatus[status.ordinal()]) {
                        case 1:
                            {
                                ResultCallbackHolder listener = (ResultCallbackHolder) holder.listener;
                                if (listener != null) {
                                    // Progress states are reported with 0 as the second value and
                                    // only while a listener is registered; with no listener the
                                    // update is dropped.
                                    listener.onStatus(new OTAStatus(FirmwareState.INITIALIZING, 0));
                                }
                                break;
                            }
                        case 2:
                            {
                                ResultCallbackHolder listener = (ResultCallbackHolder) holder.listener;
                                if (listener != null) {
                                    listener.onStatus(new OTAStatus(FirmwareState.UPLOADING, 0));
                                }
                                break;
                            }
                        case 3:
                            {
                                ResultCallbackHolder listener = (ResultCallbackHolder) holder.listener;
                                if (listener != null) {
                                    listener.onStatus(new OTAStatus(FirmwareState.UPLOAD_COMPLETE, 0));
                                }
                                break;
                            }
                        case 4:
                            {
                                ResultCallbackHolder listener = (ResultCallbackHolder) holder.listener;
                                if (listener != null) {
                                    listener.onStatus(new OTAStatus(FirmwareState.FLASH_SENT, 0));
                                }
                                break;
                            }
                        case 5:
                            {
                                ResultCallbackHolder listener = (ResultCallbackHolder) holder.listener;
                                if (listener != null) {
                                    listener.onStatus(new OTAStatus(FirmwareState.FLASH_CONFIRMED, 0));
                                }
                                break;
                            }
                        // These mapped states produce no callback and simply return unit.
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                            break;
                        case 11:
                            {
                                CtaOptionCompanion companion = CtaOption.Companion;
                                // The code must be non-null here; getClass throws
                                // NullPointerException before the unboxing on the next line.
                                code.getClass();
                                int value = code;
                                companion.getClass();
                                // The integer code is converted to a CtaOption and delivered
                                // through onResult. This is the only mapped state that reads the
                                // code argument.
                                CtaOption option = CtaOptionCompanion.fromValue(value);
                                ResultCallbackHolder listener = (ResultCallbackHolder) holder.listener;
                                if (listener != null) {
                                    listener.onResult(option);
                                }
                                break;
                            }
                        default:
                            // An unmapped or null status calls handleIntentError and returns null
                            // instead of unit, and callers receive that null as the lambda's
                            // result.
                            ErrorMapper.handleIntentError();
                            return null;
                    }
                    return UnitValue.INSTANCE;
                }
            case 9:
                {
                    Lambda1 onScreens = (Lambda1) this.first;
                    BrushSyncManager manager = (BrushSyncManager) this.second;
                    Result2 result = (Result2) arg;
                    Object value = result.value;
                    // A Result2 holds either a success value or a Failure. Only the success path
                    // passes the screens list to the callback and then posts it to
                    // postBrushingScreens, in that order.
                    if (!(value instanceof Failure)) {
                        List list = (List) value;
                        onScreens.invoke(list);
                        manager.postBrushingScreens.postValue(list);
                    }
                    // Failures reach only this log line; for them the screen list is neither
                    // forwarded nor posted.
                    if (Result2.exceptionOrNull(result.value) != null) {
                        AppLog.logger.log("Could not get Post Brushing Statistics Screens");
                    }
                    return UnitValue.INSTANCE;
                }
            case 10:
                {
                    BrushSyncManager manager = (BrushSyncManager) this.first;
                    Point2 mode = (Point2) this.second;
                    Result2 result = (Result2) arg;
                    // The log line records the outcome as true or false after the fixed prefix,
                    // for failures as well as successes.
                    AppLog.logger.log(StringFormatter.concat("setClockDisplayMode result: ", !(result.value instanceof Failure)));
                    // The captured mode is stored in clockDisplayMode only after a successful
                    // result, so a failed write leaves the previous mode in place.
                    if (!(result.value instanceof Failure)) {
                        manager.clockDisplayMode.setValue(mode);
                    }
                    return UnitValue.INSTANCE;
                }
            case 11:
                {
                    DevicesBrushDetailFragment fragment = (DevicesBrushDetailFragment) this.first;
                    BrushDetailState state = (BrushDetailState) this.second;
                    List items = (List) arg;
                    PropertyRef[] properties = DevicesBrushDetailFragment.properties;
                    // getBinding5 must yield a binding whose compose view is non-null; the
                    // getClass call on the next line checks it.
                    ComposeView view = fragment.getBinding5().composeView;
                    view.getClass();
                    BrushDetailContent content = new BrushDetailContent(1);
                    content.fragment = fragment;
                    content.state = state;
                    content.items = items;
                    VarHandle.storeStoreFence();
                    // The content is replaced as a whole each time a new item list arrives. The
                    // block captures fragment, state and items, and the fence above makes those
                    // stores visible before setContent receives it.
                    view.setContent(new ComposableBlock(269928423, content, true));
                    return UnitValue.INSTANCE;
                }
            case 12:
                {
                    StreamOwner owner = (StreamOwner) this.first;
                    EditorSession session = (EditorSession) this.second;
                    ((IOException) arg).getClass();
                    // The abort runs while holding the owner's monitor, so it cannot interleave
                    // with other code synchronized on the same owner. The IOException itself is
                    // only null-checked.
                    synchronized (owner) {
                        session.abort();
                    }
                    return UnitValue.INSTANCE;
                }
            case 13:
                {
                    BleConnectionManager manager = (BleConnectionManager) this.first;
                    Toothbrush receiver = (Toothbrush) arg;
                    // The receiver is configured before the action is attached, so the watcher is
                    // installed on an already configured object.
                    DeviceHolderHelper.configure(receiver, 6);
                    ChallengeFetcher action = new ChallengeFetcher(11);
                    action.manager = manager;
                    VarHandle.storeStoreFence();
                    // The watcher wraps a fetch action bound to the captured connection manager
                    // and is stored on the receiver under ActionKeys.action. The fence above
                    // ensures the manager field is set before the action is published.
                    receiver.set(ActionKeys.action, new Watcher(null, action));
                    return UnitValue.INSTANCE;
                }
            case 14:
                {
                    View view = (View) this.first;
                    Lambda0 onLayout = (Lambda0) this.second;
                    DrawRequest request = (DrawRequest) arg;
                    AttachListener listener = new AttachListener();
                    listener.view = view;
                    listener.callback = onLayout;
                    // The attach-state listener is added unconditionally, so attaches that happen
                    // later are still seen.
                    view.addOnAttachStateChangeListener(listener);
                    // Already attached: register the layout listener right away.
                    if (!listener.registered && view.isAttachedToWindow()) {
                        view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
                        // Setting registered marks the global-layout listener as added, which the
                        // check above reads so the same listener is not added a second time.
                        listener.registered = true;
                    }
                    VarHandle.storeStoreFence();
                    // The caller receives a holder wrapping the listener instead of unit. The
                    // DrawRequest argument itself is never read.
                    ValueHolder5 disposable = new ValueHolder5(6);
                    disposable.listener = listener;
                    VarHandle.storeStoreFence();
                    return disposable;
                }
            case 15:
                {
                    LayoutConfig config = (LayoutConfig) this.first;
                    FlowMeasurePolicy policy = (FlowMeasurePolicy) this.second;
                    MeasuredItem item = (MeasuredItem) arg;
                    int height;
                    int width;
                    // A null item yields a zero size, with width and height both 0, and measured
                    // is then set to null.
                    if (item != null) {
                        policy.getClass();
                        width = item.getMeasuredWidth();
                        height = item.getMeasuredHeight();
                    } else {
                        height = 0;
                        width = 0;
                    }
                    // Width and height, for example 120 and 48, are packed into one value and
                    // turned into the stored size by fromPacked.
                    config.size = PackedPoint.fromPacked(PackedPoint.pack(width, height));
                    config.measured = item;
                    return UnitValue.INSTANCE;
                }
            case 16:
                {
                    JobHandle job = (JobHandle) this.first;
                    FlowSourceHolder handler = (FlowSourceHolder) this.second;
                    Throwable cause = (Throwable) arg;
                    // The cause is ignored; the handler is detached from the job whatever ended
                    // it.
                    job.remove(handler);
                    return UnitValue.INSTANCE;
                }
            case 17:
                {
                    TypefaceResolver resolver = (TypefaceResolver) this.first;
                    FontFamilyHolder request = (FontFamilyHolder) this.second;
                    Lambda1 onAsyncLoad = (Lambda1) arg;
                    // The resolver supplies three collaborators: the load cache, a platform loader
                    // whose context is used for resource fonts, and a fallback that builds a
                    // result from the request when no font yields a typeface.
                    FontLoadCache loadCache = resolver.cache;
                    SydalioStrings platformLoader = resolver.platformLoader;
                    LayoutState fallback = resolver.fallback;
                    TypefaceFamily family = request.family;
                    Object result;
                    // Only FontFamily2 families go through resource matching. Any other family
                    // leaves result null and is handled by the platform path at the end.
                    if (!(family instanceof FontFamily2)) {
                        result = null;
                    } else {
                        List fonts = ((FontFamily2) family).fonts;
                        FontFamilyArg weight = request.weight;
                        int style = request.style;
                        // The first pass keeps fonts whose weight equals the requested one, and
                        // only when the requested style is 0; with any other style it collects
                        // nothing.
                        ArrayList matches = new ArrayList<>(fonts.size());
                        Collection fontCollection = (Collection) fonts;
                        int size = fontCollection.size();
                        for (int i = 0; i < size; i++) {
                            Object font = fonts.get(i);
                            if (KtUtils.areEqual(((ResourceFont) font).weight, weight) && style == 0) {
                                matches.add(font);
                            }
                        }
                        // With no exact weight match, candidates become the fonts passing the
                        // style test, or the whole family when none pass. The weight search below
                        // therefore runs on an empty list only if the family itself is empty.
                        if (matches.isEmpty()) {
                            ArrayList styleMatches = new ArrayList<>(fonts.size());
                            int styleSize = fontCollection.size();
                            for (int i = 0; i < styleSize; i++) {
                                Object font = fonts.get(i);
                                ((ResourceFont) font).getClass();
                                if (style == 0) {
                                    styleMatches.add(font);
                                }
                            }
                            List candidates = (List) (!styleMatches.isEmpty() ? styleMatches : fonts);
                            // The requested weight is compared with NORMAL and MEDIUM to choose
                            // one of three search rules, and target is the numeric weight that
                            // every candidate is measured against.
                            int comparison = weight.compareTo(FontFamilyArg.NORMAL);
                            int target = weight.weight;
                            if (comparison < 0) {
                                // Lighter than normal: prefer the closest lighter weight.
                                Collection candidateCollection = (Collection) candidates;
                                int count = candidateCollection.size();
                                FontFamilyArg below = null;
                                FontFamilyArg above = null;
                                // One scan tracks below, the heaviest weight under the target, and
                                // above, the lightest weight at or over it. An exact match sets
                                // both to that weight and stops the scan early.
                                for (int i = 0; i < count; i++) {
                                    FontFamilyArg candidate = ((ResourceFont) candidates.get(i)).weight;
                                    int value = candidate.weight;
                                    if (KtUtils.compare(value, target) < 0) {
                                        if (below == null || KtUtils.compare(value, below.weight) > 0) {
                                            below = candidate;
                                        }
                                    } else {
                                        if (KtUtils.compare(value, target) <= 0) {
                                            below = candidate;
                                            above = below;
                                            break;
                                        }
                                        if (above == null || KtUtils.compare(value, above.weight) < 0) {
                                            above = candidate;
                                        }
                                    }
                                }
                                // For light requests the closest lighter weight wins, and the
                                // closest heavier one is used only if nothing is lighter. With
                                // target 300 and candidates 100, 200 and 500, below ends as 200
                                // and is picked; with only 500 available, 500 is picked.
                                if (below == null) {
                                    below = above;
                                }
                                // Every candidate carrying the chosen weight is kept, so several
                                // fonts may match; get(0) further down uses the first of them in
                                // family order.
                                matches = new ArrayList<>(candidates.size());
                                int matchCount = candidateCollection.size();
                                for (int i = 0; i < matchCount; i++) {
                                    Object font = candidates.get(i);
                                    if (KtUtils.areEqual(((ResourceFont) font).weight, below)) {
                                        matches.add(font);
                                    }
                                }
                            } else {
                                FontFamilyArg medium = FontFamilyArg.MEDIUM;
                                if (weight.compareTo(medium) > 0) {
                                    // Heavier than medium: prefer the closest heavier weight.
                                    Collection candidateCollection = (Collection) candidates;
                                    int count = candidateCollection.size();
                                    FontFamilyArg below = null;
                                    FontFamilyArg above = null;
                                    for (int i = 0; i < count; i++) {
                                        FontFamilyArg candidate = ((ResourceFont) candidates.get(i)).weight;
                                        int value = candidate.weight;
                                        if (KtUtils.compare(value, target) < 0) {
                                            if (below == null || KtUtils.compare(value, below.weight) > 0) {
                                                below = candidate;
                                            }
                                        } else {
                                            if (KtUtils.compare(value, target) <= 0) {
                                                below = candidate;
                                                above = below;
                                                break;
                                            }
                                            if (above == null || KtUtils.compare(value, above.weight) < 0) {
                                                above = candidate;
                                            }
                                        }
                                    }
                                    // Heavy requests reverse the preference: the closest heavier
                                    // weight wins, and the lighter one is used only when nothing
                                    // is at or over the target. With target 600 and candidates 400
                                    // and 700, 700 is picked; with only 400 and 500, 500 is
                                    // picked.
                                    if (above != null) {
                                        below = above;
                                    }
                                    matches = new ArrayList<>(candidates.size());
                                    int matchCount = candidateCollection.size();
                                    for (int i = 0; i < matchCount; i++) {
                                        Object font = candidates.get(i);
                                        if (KtUtils.areEqual(((ResourceFont) font).weight, below)) {
                                            matches.add(font);
                                        }
                                    }
                                } else {
                                    // Between normal and medium: first look at weights up to medium.
                                    Collection candidateCollection = (Collection) candidates;
                                    int count = candidateCollection.size();
                                    FontFamilyArg below = null;
                                    FontFamilyArg above = null;
                                    for (int i = 0; i < count; i++) {
                                        FontFamilyArg candidate = ((ResourceFont) candidates.get(i)).weight;
                                        // Within these weights the closest heavier one is
                                        // preferred over the closest lighter one, as in the heavy
                                        // branch.
                                        if (KtUtils.compare(candidate.weight, medium.weight) <= 0) {
                                            int value = candidate.weight;
                                            if (KtUtils.compare(value, target) < 0) {
                                                if (below == null || KtUtils.compare(value, below.weight) > 0) {
                                                    below = candidate;
                                                }
                                            } else {
                                                if (KtUtils.compare(value, target) <= 0) {
                                                    below = candidate;
                                                    above = below;
                                                    break;
                                                }
                                                if (above == null || KtUtils.compare(value, above.weight) < 0) {
                                                    above = candidate;
                                                }
                                            }
                                        }
                                    }
                                    if (above != null) {
                                        below = above;
                                    }
                                    matches = new ArrayList<>(candidates.size());
                                    int matchCount = candidateCollection.size();
                                    for (int i = 0; i < matchCount; i++) {
                                        Object font = candidates.get(i);
                                        if (KtUtils.areEqual(((ResourceFont) font).weight, below)) {
                                            matches.add(font);
                                        }
                                    }
                                    // Matches can only be empty here when no candidate weighs at
                                    // most MEDIUM, which leaves both picks null. The second scan
                                    // then applies the same heavier-first rule.
                                    if (matches.isEmpty()) {
                                        // Nothing up to medium: fall back to weights from medium upwards.
                                        FontFamilyArg floor = FontFamilyArg.MEDIUM;
                                        int floorCount = candidateCollection.size();
                                        FontFamilyArg floorBelow = null;
                                        FontFamilyArg floorAbove = null;
                                        for (int i = 0; i < floorCount; i++) {
                                            FontFamilyArg candidate = ((ResourceFont) candidates.get(i)).weight;
                                            // Candidates below the MEDIUM floor are skipped, and
                                            // those at or above it feed the same below and above
                                            // tracking as in the earlier scans.
                                            if (floor == null || KtUtils.compare(candidate.weight, floor.weight) >= 0) {
                                                int value = candidate.weight;
                                                if (KtUtils.compare(value, target) < 0) {
                                                    if (floorBelow == null || KtUtils.compare(value, floorBelow.weight) > 0) {
                                                        floorBelow = candidate;
                                                    }
                                                } else {
                                                    if (KtUtils.compare(value, target) <= 0) {
                                                        floorBelow = candidate;
                                                        floorAbove = floorBelow;
                                                        break;
                                                    }
                                                    if (floorAbove == null || KtUtils.compare(value, floorAbove.weight) < 0) {
                                                        floorAbove = candidate;
                                                    }
                                                }
                                            }
                                        }
                                        if (floorAbove != null) {
                                            floorBelow = floorAbove;
                                        }
                                        matches = new ArrayList<>(candidates.size());
                                        int floorMatchCount = candidateCollection.size();
                                        for (int i = 0; i < floorMatchCount; i++) {
                                            Object font = candidates.get(i);
                                            if (KtUtils.areEqual(((ResourceFont) font).weight, floorBelow)) {
                                                matches.add(font);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Only the first matching font is loaded. With no match at all, the
                        // fallback builds the result straight from the request.
                        AsyncTypefaceCache typefaceCache = loadCache.cache;
                        ColorStop loaded;
                        if (matches.size() > 0) {
                            ResourceFont font = (ResourceFont) matches.get(0);
                            font.getClass();
                            // The lookup runs under the cache's lock and tries the result cache
                            // before the permanent cache. A hit, even one holding a null typeface,
                            // skips loading entirely.
                            SettingKey lock = (SettingKey) typefaceCache.lock;
                            Object cachedTypeface;
                            lookup: {
                                synchronized (lock) {
                                    CacheKey key = new CacheKey(font);
                                    CacheValue cached = (CacheValue) ((LruCacheMap) typefaceCache.resultCache).get(key);
                                    if (cached == null) {
                                        cached = (CacheValue) ((ScopeMap) typefaceCache.permanentCache).get(key);
                                    }
                                    if (cached != null) {
                                        cachedTypeface = cached.value;
                                        break lookup;
                                    }
                                }
                                // Loading runs after the lock is released, so a slow resource load
                                // does not hold up other lookups on the same cache.
                                try {
                                    Context context = platformLoader.context;
                                    if (font instanceof ResourceFont) {
                                        Typeface typeface = TypefaceCache.load(context, font.resId);
                                        typeface.getClass();
                                        cachedTypeface = ThrowableUtils.applyVariation(typeface, font.variationSettings, context);
                                    } else {
                                        cachedTypeface = null;
                                    }
                                } catch (Exception e) {
                                    // Any exception while loading the resource or applying its
                                    // variation settings yields the fallback's result, which is
                                    // then cached just like a loaded typeface.
                                    cachedTypeface = fallback.invoke(request);
                                }
                                typefaceCache.getClass();
                                CacheKey key = new CacheKey(font);
                                // A null outcome is remembered in the permanent cache so that font
                                // is not loaded again, while a non-null typeface goes into the
                                // result cache; both writes happen under the same lock as the
                                // lookup.
                                synchronized ((SettingKey) typefaceCache.lock) {
                                    if (cachedTypeface == null) {
                                        ((ScopeMap) typefaceCache.permanentCache).put(key, CacheValue.of(null));
                                    } else {
                                        ((LruCacheMap) typefaceCache.resultCache).put(key, CacheValue.of(cachedTypeface));
                                    }
                                }
                            }
                            // A null from the cache or from loading still falls back to the
                            // request-based result, so resolved is never the raw null.
                            Object resolved = cachedTypeface == null ? fallback.invoke(request) : cachedTypeface;
                            // synthesize receives the request's synthesis setting, the resolved
                            // typeface, the matched font and the requested weight and style, and
                            // its output becomes the returned value.
                            Object synthesized = CoroutineBuilders.synthesize(request.fontSynthesis, resolved, font, request.weight, request.style);
                            loaded = new ColorStop(null, synthesized);
                        } else {
                            Object resolved = fallback.invoke(request);
                            loaded = new ColorStop(null, resolved);
                        }
                        List pendingFonts = (List) loaded.first;
                        Object initial = loaded.second;
                        // With no pending font list, the result is an immediate success wrapping
                        // that value.
                        if (pendingFonts == null) {
                            result = new FontResultSuccess(initial, true);
                        } else {
                            FontLoadState state = new FontLoadState();
                            state.fonts = pendingFonts;
                            state.request = request;
                            state.onAsyncLoad = onAsyncLoad;
                            state.current = PartBodyFactory.wrap(initial);
                            state.cacheable = true;
                            VarHandle.storeStoreFence();
                            KtUtils.launch(loadCache.scope, null, StartMode.UNDISPATCHED, new ChunkTask(state, null, 8), 1);
                            StateValueWrapper wrapper = new StateValueWrapper();
                            result = wrapper;
                            wrapper.state = state;
                            VarHandle.storeStoreFence();
                        }
                    }
                    // Families other than FontFamily2 reach this platform path. A null family or a
                    // FontFamily3 calls FontLoader.create with no name, a FontFamily4 passes its
                    // name, and a FontFamily5 supplies its typeface directly.
                    if (result == null) {
                        FontLoader loader = (FontLoader) resolver.platform.loader;
                        TypefaceFamily requestFamily = request.family;
                        int requestStyle = request.style;
                        FontFamilyArg requestWeight = request.weight;
                        FontResultSuccess platformResult;
                        platform: {
                            Typeface typeface;
                            if (requestFamily != null && !(requestFamily instanceof FontFamily3)) {
                                if (requestFamily instanceof FontFamily4) {
                                    FontFamily4 named = (FontFamily4) requestFamily;
                                    loader.getClass();
                                    typeface = FontLoader.create(named.name, requestWeight, requestStyle);
                                } else {
                                    // Any other family type yields no platform result, which is
                                    // logged with a warning and returned as null.
                                    if (!(requestFamily instanceof FontFamily5)) {
                                        platformResult = null;
                                        break platform;
                                    }
                                    typeface = (Typeface) ((FontFamily5) requestFamily).holder.value;
                                }
                            } else {
                                loader.getClass();
                                typeface = FontLoader.create(null, requestWeight, requestStyle);
                            }
                            platformResult = new FontResultSuccess(typeface, true);
                        }
                        if (platformResult != null) {
                            result = platformResult;
                        } else {
                            FontLogger.warn("Could not load font");
                            result = null;
                        }
                    }
                    return result;
                }
            case 18:
                {
                    // A null destination id makes this a no-op; otherwise the dialog fragment's
                    // own arguments are forwarded as the navigation bundle.
                    Integer destinationId = (Integer) this.first;
                    Fragment fragment = (BottomSheetNavDialogFragment) this.second;
                    NavigationController controller = (NavigationController) arg;
                    controller.getClass();
                    if (destinationId != null) {
                        controller.navigate(destinationId, fragment.getArguments(), null);
                    }
                    return UnitValue.INSTANCE;
                }
            case 19:
                {
                    Integer destinationId = (Integer) this.first;
                    Fragment fragment = (NavDialogFragment) this.second;
                    NavigationController controller = (NavigationController) arg;
                    controller.getClass();
                    // Unlike kind 18, the id is not null-checked here and goes straight to
                    // navigate together with the fragment's arguments.
                    controller.navigate(destinationId, fragment.getArguments(), null);
                    return UnitValue.INSTANCE;
                }
            case 20:
                {
                    CoroutineLauncherHolder holder = (CoroutineLauncherHolder) this.first;
                    PendingTask task = (PendingTask) this.second;
                    Throwable cause = (Throwable) arg;
                    // The cause is ignored; the captured task is removed from the holder's handler
                    // on every invocation.
                    holder.handler.removeCallbacks(task);
                    return UnitValue.INSTANCE;
                }
            case 21:
                {
                    HistoryFragment fragment = (HistoryFragment) this.first;
                    ViewStateHolder viewState = (ViewStateHolder) this.second;
                    ((DismissEvent) arg).getClass();
                    // The overlay reference is cleared before the overlay state is restored from
                    // the fragment's lastState.
                    fragment.overlay = null;
                    viewState.overlayState.update(fragment.lastState);
                    return UnitValue.INSTANCE;
                }
            case 22:
                {
                    FragmentProvider hostProvider = (FragmentProvider) this.first;
                    HomeFragment fragment = (HomeFragment) this.second;
                    ((String) arg).getClass();
                    // The host provider may return null. Navigation happens only with a host,
                    // while the view-model update below runs either way.
                    BottomNavigationHost host = (BottomNavigationHost) hostProvider.invoke();
                    if (host != null) {
                        String quickGuideId = fragment.getViewModel().quickGuideId;
                        BottomNavigationFragment navigationFragment = (BottomNavigationFragment) host;
                        quickGuideId.getClass();
                        NavigationController controller = NavigationHelper.findNavController(navigationFragment);
                        Bundle bundle = new Bundle();
                        // The bundle carries the view model's quick guide id and sets
                        // traffic_source to toast for the destination.
                        bundle.putString("quickGuideId", quickGuideId);
                        bundle.putString("traffic_source", "toast");
                        controller.navigate(2131362060, bundle, null);
                    }
                    HomeState state = fragment.getViewModel();
                    // update receives true together with the current state, whether or not
                    // navigation took place.
                    state.update(true, state.currentState());
                    return UnitValue.INSTANCE;
                }
            case 23:
                {
                    Object value = this.first;
                    Lambda1 onItemClick = (Lambda1) this.second;
                    Menu2 scope = (Menu2) arg;
                    scope.getClass();
                    // A header item is always added first. An error item follows for a failed
                    // result and the keyed entries only for a successful one, so a failure shows
                    // just the header and the error.
                    ContentLambda6 header = new ContentLambda6(1);
                    VarHandle.storeStoreFence();
                    Menu2.addItem(scope, new ComposableBlock(1160908664, header, true));
                    if (Result2.exceptionOrNull(value) != null) {
                        Menu2.addItem(scope, ListUtils.errorItem);
                    }
                    if (!(value instanceof Failure)) {
                        ArrayList entries = ((Library) value).items;
                        int size = entries.size();
                        // The key accessor and the content block share the same entries list, and
                        // addKeyedItems receives the size, a null argument, the accessor and the
                        // content block.
                        ItemAccessor keys = new ItemAccessor(0);
                        keys.items = entries;
                        VarHandle.storeStoreFence();
                        ListItemContent content = new ListItemContent(0);
                        content.items = entries;
                        content.onItemClick = onItemClick;
                        VarHandle.storeStoreFence();
                        scope.addKeyedItems(size, null, keys, new ComposableBlock(802480018, content, true));
                    }
                    return UnitValue.INSTANCE;
                }
            case 24:
                {
                    ObservableField target = (MediaSource) this.first;
                    FieldWriter mapper = (FieldWriter) this.second;
                    // The incoming list is mapped through the captured mapper and posted in one
                    // step; the list itself is not stored.
                    target.postValue(ArrayUtils.toItems((List) arg, mapper));
                    return UnitValue.INSTANCE;
                }
            case 25:
                {
                    ObservableField target = (MediaSource) this.first;
                    LoginViewModel viewModel = (LoginViewModel) this.second;
                    String text = (String) arg;
                    // The typed text is not read; each time the text changes, the view model's
                    // isValid result is pushed to the target.
                    target.setValue(viewModel.isValid());
                    return UnitValue.INSTANCE;
                }
            case 26:
                {
                    Lambda1 onDismiss = (Lambda1) this.first;
                    NavRequest item = (NavRequest) this.second;
                    SwipeState swipe = (SwipeState) arg;
                    swipe.getClass();
                    // Only an end-to-start swipe triggers the dismiss callback with the captured
                    // item; any other swipe state does nothing.
                    if (swipe == SwipeState.EndToStart) {
                        onDismiss.invoke(item);
                    }
                    // FALSE is returned in every case, including after a dismiss.
                    return Boolean.FALSE;
                }
            case 27:
                {
                    ObservableField target = (MediaSource) this.first;
                    PasswordViewModel viewModel = (PasswordViewModel) this.second;
                    Boolean flag = (Boolean) arg;
                    // Like kind 25, the new flag value is ignored and the view model's isValid
                    // result is pushed to the target.
                    target.setValue(viewModel.isValid());
                    return UnitValue.INSTANCE;
                }
            case 28:
                {
                    ObservableField target = (MediaSource) this.first;
                    PipelineState form = (PipelineState) this.second;
                    String email = (String) arg;
                    email.getClass();
                    // The email is trimmed and tested for blankness, and emailValid is set to the
                    // opposite of that test.
                    String trimmedEmail = StringUtils.trim(email).toString();
                    trimmedEmail.getClass();
                    boolean emailBlank = StringUtils.isBlank(trimmedEmail);
                    form.emailValid.setValue(!emailBlank);
                    if (!emailBlank) {
                        String password = (String) form.password.getValue();
                        String trimmedPassword;
                        // A null password is treated as an empty string, so it counts as blank.
                        if (password == null || (trimmedPassword = StringUtils.trim(password).toString()) == null) {
                            trimmedPassword = "";
                        }
                        // The password is trimmed again before the blank test. passwordValid is
                        // written only when the email is non-blank, so a blank email leaves the
                        // previous password state untouched.
                        String checkedPassword = StringUtils.trim(trimmedPassword).toString();
                        checkedPassword.getClass();
                        boolean passwordBlank = StringUtils.isBlank(checkedPassword);
                        form.passwordValid.setValue(!passwordBlank);
                        if (!passwordBlank) {
                            enabled = true;
                        }
                    }
                    // For example, email " a@b " with password "  " sets emailValid true and
                    // passwordValid false and posts false, while the same email with any non-blank
                    // password posts true.
                    target.postValue(enabled);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    MockBrushSelector selector = (MockBrushSelector) this.first;
                    DevSettingsStore settings = selector.settings;
                    Fragment fragment = (MoreDevFragment) this.second;
                    String brushName = (String) arg;
                    SettingKey settingKey = MoreDevFragment.settingKey;
                    brushName.getClass();
                    // The brush name is looked up twice in BrushModes.byName. An unknown name
                    // falls back to DeviceKind.Unknown for both the charger colour and the
                    // metadata.
                    LinkedHashMap modes = BrushModes.byName;
                    DeviceKind kindForCharger = (DeviceKind) modes.get(brushName);
                    Charger.BodyColor chargerColor = (kindForCharger == null ? DeviceKind.Unknown : kindForCharger).getChargerColor();
                    Object charger = chargerColor;
                    DeviceKind kindForMetadata = (DeviceKind) modes.get(brushName);
                    SonosMetadata metadata = (kindForMetadata == null ? DeviceKind.Unknown : kindForMetadata).getMetadata();
                    // The selection is persisted under DEV_BRUSH_DATA_SELECTED before the
                    // in-memory flag is set; then the metadata and the charger colour are stored
                    // when present.
                    AppUtils.putBoolean(settings.context, "DEV_BRUSH_DATA_SELECTED", true);
                    settings.devDataSelected.setValue(Boolean.TRUE);
                    if (metadata != null) {
                        settings.saveMetadata(metadata);
                    }
                    if (charger != null) {
                        selector.chargerColor.update(chargerColor);
                    }
                    // The dialog summarises the chosen model, colour and charger, showing None
                    // when there is no charger colour, and offers a single OK button with no
                    // listener.
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext()).setTitle(StringResolver.resolve("Mock Brush Selected"));
                    SonosMetadata.Model model = metadata.getModel();
                    SonosMetadata.Color2 color = metadata.getColor();
                    Object chargerText = charger == null ? "None" : charger;
                    CharSequence message = StringResolver.resolve("Model: " + model + "\nColor: " + color + "\nCharger: " + chargerText
                            + "\n\nReturn to the Devices tab and connect any brush in range to apply.");
                    // The message and button fields are written straight into the builder's params
                    // before create builds and shows the dialog.
                    builder.P.message = message;
                    CharSequence okText = StringResolver.resolve("OK");
                    DialogParams params = builder.P;
                    params.positiveButtonText = okText;
                    params.positiveButtonListener = null;
                    builder.create().show();
                    return UnitValue.INSTANCE;
                }
        }
    }
}
