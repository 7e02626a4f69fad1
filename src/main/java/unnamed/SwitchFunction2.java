/*
 * Bundles many unrelated one-argument callbacks into a single ValueTransform. caseIndex, fixed at
 * construction, picks the behaviour, and first and second hold values captured by the creator,
 * cast to whatever types that case expects. The creator must fill first and second before invoke
 * runs; the argument is the per-call input. Cases range from view wiring (accessibility listeners,
 * inflation, web view setup, layout placement, drawing) to form validation, device connection
 * handling and navigation resolution. Most cases return Unit.INSTANCE; the rest return a view, a
 * disposable, a boolean or a resolved entry.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import codes.alchemy.oralb.blesdk.devices.model.Brush;
import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.pg.oralb.oralbapp.R;
import com.pg.oralb.oralbapp.ui.components.charts.MyBarChart;
import com.pg.oralb.oralbapp.ui.home.HistoryFragment;
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordFragment;
import com.pg.oralb.usermanagement.implementation.cognito.CognitoUserManagementProvider;
import com.pg.oralb.usermanagement.implementation.cognito.aws.UserStateWrapper;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchFunction2 implements ValueTransform {
    /**
     * Selects the branch in invoke; values 0 to 28 each have their own case, and any other value
     * runs the default placement branch.
     */
    public final int caseIndex;
    /**
     * First captured value; its type depends on caseIndex, and a mismatched type fails with
     * ClassCastException when invoke runs.
     */
    public Object first;
    /**
     * Second captured value, cast per case just like first.
     */
    public Object second;

    /**
     * Only the case is set here; first and second are assigned afterwards by the creator.
     */
    public SwitchFunction2(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Dispatches on caseIndex; each branch casts first, second and argument afresh, so a given
     * instance always runs the same branch.
     */
    @Override
    public final Object invoke(Object argument) {
        switch (this.caseIndex) {
            case 0: {
                // Only an ON_RESUME event does anything: the current manager state is written into
                // each live value before its listener is registered, so observers hold correct
                // values even if no change ever fires. Any other event just returns Unit.
                AccessibilityState accessibilityState = (AccessibilityState) this.first;
                AccessibilityManager accessibilityManager = (AccessibilityManager) this.second;
                if (((LifecycleEvent) argument) == LifecycleEvent.ON_RESUME) {
                    LiveValue liveValue = accessibilityState.accessibilityEnabled;
                    accessibilityState.getClass();
                    liveValue.setValue(accessibilityManager.isEnabled());
                    accessibilityManager.addAccessibilityStateChangeListener(accessibilityState);
                    TouchExplorationListener touchExplorationListener = accessibilityState.switchAccessState;
                    // The optional touch-exploration and services listeners are each skipped when
                    // null.
                    if (touchExplorationListener != null) {
                        touchExplorationListener.liveData.setValue(Boolean.valueOf(accessibilityManager.isTouchExplorationEnabled()));
                        accessibilityManager.addTouchExplorationStateChangeListener(touchExplorationListener);
                    }
                    AccessibilityStateListener2 accessibilityStateListener2 = accessibilityState.voiceAccessState;
                    if (accessibilityStateListener2 != null) {
                        // Both values are seeded from the manager's current state before the
                        // services listener is added.
                        accessibilityStateListener2.accessibilityEnabled.setValue(Boolean.valueOf(AccessibilityState.isSwitchAccessEnabled(accessibilityManager)));
                        accessibilityStateListener2.touchExplorationEnabled.setValue(Boolean.valueOf(AccessibilityState.isVoiceAccessEnabled(accessibilityManager)));
                        accessibilityManager.addAccessibilityServicesStateChangeListener(accessibilityStateListener2);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Fragment fragment = (Fragment) this.first;
                ValueTransform3 viewBindingHelpers = (ValueTransform3) this.second;
                Context context = (Context) argument;
                // The fragment's own inflater is preferred; without a fragment, one is built from
                // the passed context.
                LayoutInflater inflater = fragment == null ? null : fragment.getLayoutInflater();
                if (inflater == null) {
                    inflater = LayoutInflater.from(context);
                }
                // A fresh FrameLayout and Boolean.FALSE are passed along with the inflater, and
                // the returned binding's root is what the caller receives.
                ViewBinding binding = (ViewBinding) viewBindingHelpers.invoke(inflater, new FrameLayout(context), Boolean.FALSE);
                View root = binding.getRoot();
                // The binding is stored as a tag on its root, so code holding only the view can
                // recover it.
                root.setTag(androidx.compose.ui.viewbinding.R.id.binding_reference, binding);
                return root;
            }
            case 2: {
                MutableLiveValue mutableLiveValue = (MutableLiveValue) this.first;
                ValueTransform callback = (ValueTransform) this.second;
                SliceModel sliceModel = (SliceModel) argument;
                // Either target may be null; the live value is updated before the callback runs.
                if (mutableLiveValue != null) {
                    mutableLiveValue.value.setValue(sliceModel);
                }
                if (callback != null) {
                    callback.invoke(sliceModel);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                BleConnection bleConnection = (BleConnection) this.first;
                // Returns whatever the connection's charger handler produces for these response
                // bytes.
                return BleConnection.handleChargerResponse(bleConnection, (Charger) this.second, (byte[]) argument);
            }
            case 4: {
                ImageDrawSpec imageDrawSpec = (ImageDrawSpec) this.first;
                ComposeColor composeColor = (ComposeColor) this.second;
                Finishable finishable = (Finishable) argument;
                // Existing content is drawn first, so the tinted image path lands on top of it.
                finishable.drawContent();
                DrawingSurface.drawImageRectDefault(finishable, imageDrawSpec.path, composeColor, 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 5: {
                Integer num = (Integer) this.first;
                String str = (String) this.second;
                ConfigTarget configTarget = (ConfigTarget) argument;
                // getClass acts as a null check that throws on a null target before update is
                // called.
                configTarget.getClass();
                configTarget.update(num, str);
                return Unit.INSTANCE;
            }
            case 6: {
                View view1 = (View) this.first;
                MutableValue2 visibleState = (MutableValue2) this.second;
                ((StateSourceInput) argument).getClass();
                // The listener's fields are filled first, then storeStoreFence orders those writes
                // before the object is handed to the view tree observer; every helper built in
                // this class follows the same pattern.
                ImeVisibilityListener imeVisibilityListener = new ImeVisibilityListener();
                imeVisibilityListener.view = view1;
                imeVisibilityListener.visibleState = visibleState;
                VarHandle.storeStoreFence();
                view1.getViewTreeObserver().addOnGlobalLayoutListener(imeVisibilityListener);
                // The returned disposable keeps the view and the listener, so it can later
                // unregister exactly this listener.
                GlobalLayoutDisposable disposable = new GlobalLayoutDisposable(0);
                disposable.view = view1;
                disposable.listener = imeVisibilityListener;
                VarHandle.storeStoreFence();
                return disposable;
            }
            case 7: {
                // Delegates to the provider with the captured scope and the new user state, and
                // returns its result.
                return CognitoUserManagementProvider.onUserStateChanged((CognitoUserManagementProvider) this.first, (ProviderScope) this.second, (UserStateWrapper) argument);
            }
            case 8: {
                ValueTransform webViewFactory = (ValueTransform) this.first;
                WebViewClient webViewClient = (WebViewClient) this.second;
                Context platform = (Context) argument;
                platform.getClass();
                // The factory receives a new WebView and may configure or replace it; the client
                // and id are applied to whatever it returns.
                WebView webView = (WebView) webViewFactory.invoke(new WebView(platform));
                webView.setWebViewClient(webViewClient);
                webView.setId(2131363812);
                FrameLayout frameLayout = new FrameLayout(platform);
                // -1 is MATCH_PARENT, so both the wrapper and the web view fill their parent.
                frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                frameLayout.addView(webView, new FrameLayout.LayoutParams(-1, -1));
                return frameLayout;
            }
            case 9: {
                SessionSubscriber sessionSubscriber = (SessionSubscriber) this.first;
                Brush brush = (Brush) this.second;
                FirmwareFlashStatus status = (FirmwareFlashStatus) argument;
                CompositeDisposable2 subscriptions = (CompositeDisposable2) sessionSubscriber.subscriptions;
                // Device updates for the brush's MAC address are delivered on the main-thread
                // scheduler.
                Observable2 stream = ((BleConnection) sessionSubscriber.connection)
                        .observeDevice(brush.getMacAddress())
                        .observeOn(MainThread.scheduler());

                // statusHandler carries the flash status and the subscriber into each update;
                // onNext wraps it, and onError wraps errorHandler.
                LambdaDispatcher statusHandler = new LambdaDispatcher(8);
                statusHandler.capturedFirst = status;
                statusHandler.capturedSecond = sessionSubscriber;
                VarHandle.storeStoreFence();

                MultiCallbackAdapter onNext = new MultiCallbackAdapter(6);
                onNext.target = statusHandler;
                VarHandle.storeStoreFence();

                SessionCallback errorHandler = new SessionCallback(3);
                errorHandler.target = sessionSubscriber;
                VarHandle.storeStoreFence();

                RetryMapper onError = new RetryMapper(28);
                onError.source = errorHandler;
                VarHandle.storeStoreFence();

                // The subscription is added to the session's composite so it can be disposed
                // together with the others.
                subscriptions.add(stream.subscribe(onNext, onError));
                return Unit.INSTANCE;
            }
            case 10: {
                BrushSyncManager brushSyncManager = (BrushSyncManager) this.first;
                DismissAction callback = (DismissAction) this.second;
                Result2 result2 = (Result2) argument;
                // The charger's server mode is requested only when a charger is currently known;
                // the callback receives result2 in every case.
                Charger charger = (Charger) brushSyncManager.chargerFlow.currentValue();
                if (charger != null) {
                    BleDeviceRequests.fetchChargerServerMode(brushSyncManager.bluetoothManager, charger);
                }
                callback.invoke(result2);
                return Unit.INSTANCE;
            }
            case 11: {
                LayoutConfig layoutConfig = (LayoutConfig) this.first;
                FlowMeasurePolicy flowMeasurePolicy = (FlowMeasurePolicy) this.second;
                LayoutItem item = (LayoutItem) argument;
                int width = 0;
                int height;
                // A null item measures as 0 by 0.
                if (item != null) {
                    flowMeasurePolicy.getClass();
                    width = item.width();
                    height = item.height();
                } else {
                    height = 0;
                }
                // Width and height are packed into one value, which is stored together with the
                // measurable item.
                layoutConfig.packed = PackedSize.of(PackedSize.pack(width, height));
                layoutConfig.measurable = item;
                return Unit.INSTANCE;
            }
            case 12: {
                ForgotPasswordFragment forgotPasswordFragment = (ForgotPasswordFragment) this.first;
                MutableValue2 textState = (MutableValue2) this.second;
                String email = (String) argument;
                email.getClass();
                // The typed email goes to both the local text state and the view model's email
                // field, keeping the two equal.
                textState.setValue(email);
                forgotPasswordFragment.getViewModel().emailField.text.setValue(email);
                return Unit.INSTANCE;
            }
            case 13: {
                ObservableValue observableValue = (MergeSourceBase) this.first;
                AuthViewModel authViewModel = (AuthViewModel) this.second;
                boolean valid = true;
                if (authViewModel.getEmail().length() > 0 && authViewModel.emailField.valid) {
                    String confirmedEmail = (String) authViewModel.confirmedEmail.currentValue();
                    if (!Intrinsics.areEqual(confirmedEmail != null ? StringHelpers.trim(confirmedEmail).toString() : null, authViewModel.getEmail())) {
                        valid = false;
                    }
                } else {
                    valid = false;
                }
                observableValue.setValue(valid);
                return Unit.INSTANCE;
            }
            case 14: {
                GoalsFragment goalsFragment = (GoalsFragment) this.first;
                ActiveGoalSelfAssessmentBinding activeGoalSelfAssessmentBinding = (ActiveGoalSelfAssessmentBinding) this.second;
                Boolean bool = (Boolean) argument;
                // Both the state description and the action label switch between two string
                // resources on the boolean.
                String strA = SydalioStrings.getString(bool.booleanValue() ? 2132017286 : 2132017285, goalsFragment);
                strA.getClass();
                String strA2 = SydalioStrings.getString(bool.booleanValue() ? 2132017242 : 2132017243, goalsFragment);
                strA2.getClass();
                // The description goes on the rating view reached through the fragment's binding,
                // and the action label on the one from the captured binding.
                AccessibilityViewCompat.setStateDescription(goalsFragment.getBinding().activeGoalCard.selfAssessment.ratingView, strA);
                AccessibilityViewCompat.replaceAccessibilityAction(activeGoalSelfAssessmentBinding.ratingView, AccessibilityActions.defaultAction, strA2, null);
                return Unit.INSTANCE;
            }
            case 15: {
                ChartHolder chartHolder = (ChartHolder) this.first;
                HistoryFragment historyFragment = (HistoryFragment) this.second;
                ChartBinding chartBinding = (ChartBinding) argument;
                chartBinding.getClass();
                // Caches the chart view on the fragment, then starts a coroutine on the fragment's
                // lifecycle scope and registers its content callback with the holder.
                historyFragment.chart = (MyBarChart) chartBinding.container.findViewById(R.id.chart);
                CoroutineLauncher.launch(ContextHelper.lifecycleScope(historyFragment), ChallengeDefaults.dispatcher, null, new CoroutineTask(historyFragment, null, 9), 2);
                chartHolder.listeners.add(historyFragment.contentCallback);
                return Unit.INSTANCE;
            }
            case 16: {
                PathHolder pathHolder = (PathHolder) this.first;
                SessionViewModel sessionViewModel = (SessionViewModel) this.second;
                Finishable finishable = (Finishable) argument;
                finishable.drawContent();
                // The color is read from the view model each time drawing happens, so every redraw
                // uses the current value; otherwise this matches case 4.
                long color = ((ColorValue) sessionViewModel.secondarySource.currentValue()).value;
                DrawingSurface.drawImageRectDefault(finishable, pathHolder, new ComposeColor(color), 0.0F, null, 60);
                return Unit.INSTANCE;
            }
            case 17: {
                ListenerHolder listenerHolder = (ListenerHolder) this.first;
                DelegatedFloatState frameListener = (DelegatedFloatState) this.second;
                StateSourceInput input = (StateSourceInput) argument;
                // Registers the listener and raises the flag; the returned disposer keeps both
                // owner and listener so the registration can be undone.
                listenerHolder.registry.add(frameListener);
                listenerHolder.flag.setValue(Boolean.TRUE);
                Disposer disposer = new Disposer(2);
                disposer.owner = listenerHolder;
                disposer.target = frameListener;
                VarHandle.storeStoreFence();
                return disposer;
            }
            case 18: {
                CachedStoreWrapper cachedStoreWrapper = (CachedStoreWrapper) this.first;
                Object obj2 = this.second;
                StateSourceInput stateSourceInput = (StateSourceInput) argument;
                // Adds the captured entry and returns a disposer holding the wrapper and the
                // entry, so the addition can be undone.
                cachedStoreWrapper.entries.add(obj2);
                Disposer disposer = new Disposer(3);
                disposer.owner = cachedStoreWrapper;
                disposer.target = obj2;
                VarHandle.storeStoreFence();
                return disposer;
            }
            case 19: {
                // Builds a wrapper around the captured store, the map given as argument and the
                // captured evictor.
                return new CachedStoreWrapper((Store) this.first, (Map) argument, (Evictor) this.second);
            }
            case 20: {
                FirmwareFlashStatus status = (FirmwareFlashStatus) this.first;
                OtaUpdateController otaUpdateController = (OtaUpdateController) this.second;
                Integer num = (Integer) argument;
                // A null status maps to -1 and reaches default, which reports an unmatched value
                // and returns null.
                switch (status == null ? -1 : ju6.$SwitchMap$unnamed$vi8[status.ordinal()]) {
                    case 8:
                    case 9:
                        // Mapped values 8 and 9 post the FirmwareEvent whose value equals num; a
                        // missing listener skips this and the case returns Unit.
                        ConfigLoader configLoader = otaUpdateController.listener;
                        if (configLoader == null) {
                            break;
                        } else {
                            FirmwareEvent[] values = FirmwareEvent.values();
                            int length = values.length;
                            for (int idx = 0; idx < length; ++idx) {
                                FirmwareEvent event = values[idx];
                                if (num != null && num.intValue() == event.getValue()) {
                                    configLoader.postEvent(event);
                                    return Unit.INSTANCE;
                                }
                            }
                            // When no event matches num, including a null num, the case ends in
                            // the no-such-element helper.
                            ThrowHelper.throwNoSuchElement("Array contains no element matching the predicate.");
                            return null;
                        }
                    case 6:
                    case 7:
                    case 10:
                    case 11:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                        // The remaining mapped values need no action.
                        return Unit.INSTANCE;
                    default:
                        Logger2.failUnmatched();
                        return null;
                }
                return Unit.INSTANCE;
            }
            case 21: {
                List list = (List) this.first;
                SpanConfig spanConfig = (SpanConfig) this.second;
                LayoutScope layoutScope = (LayoutScope) argument;
                // Items are grouped into rows by span size; a null result places nothing.
                ArrayList rows = FlowRows.layoutItems(list, spanConfig.spanSize);
                if (rows != null) {
                    int size = rows.size();
                    for (int i = 0; i < size; i++) {
                        ValuePair3 rowEntry = (ValuePair3) rows.get(i);
                        Function0 function0 = (Function0) rowEntry.second;
                        // Each row entry pairs an item with an optional offset supplier; a missing
                        // supplier places the item at packed offset 0.
                        long offset = function0 != null ? ((PackedPoint) function0.invoke()).packed : 0L;
                        LayoutScope.placeAtOffset(layoutScope, (LayoutItem) rowEntry.first, offset);
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                ObservableValue observableValue = (MergeSourceBase) this.first;
                LoginViewModel loginViewModel = (LoginViewModel) this.second;
                String str4 = (String) argument;
                // Form validity is recomputed from the view model on every emission and posted to
                // the merged value.
                observableValue.postValue(loginViewModel.isFormValid());
                return Unit.INSTANCE;
            }
            case 23: {
                KSerializerRef kSerializerRef = (KSerializerRef) this.first;
                KSerializerRef kSerializerRef2 = (KSerializerRef) this.second;
                NamedElementRegistry namedElementRegistry = (NamedElementRegistry) argument;
                namedElementRegistry.getClass();
                // Registers the "key" then the "value" element descriptors, so the registry
                // describes a two-element structure in that order.
                NamedElementRegistry.element(namedElementRegistry, "key", kSerializerRef.getDescriptor());
                NamedElementRegistry.element(namedElementRegistry, "value", kSerializerRef2.getDescriptor());
                return Unit.INSTANCE;
            }
            case 24: {
                ValueTransform onCtaView = (ValueTransform) this.first;
                MissionCard missionCard = (MissionCard) this.second;
                ((MissionCard) argument).getClass();
                // The incoming card is only null-checked; the callback receives the captured card.
                onCtaView.invoke(missionCard);
                return Unit.INSTANCE;
            }
            case 25: {
                ObservableValue observableValue = (MergeSourceBase) this.first;
                PasswordViewModel changePasswordViewModel = (PasswordViewModel) this.second;
                Boolean bool2 = (Boolean) argument;
                // Posts the password form's validity on every emission.
                observableValue.postValue(changePasswordViewModel.isPasswordFormValid());
                return Unit.INSTANCE;
            }
            case 26: {
                ObservableValue observableValue = (MergeSourceBase) this.first;
                PipelineState state = (PipelineState) this.second;
                String input = (String) argument;
                input.getClass();
                // A blank input after trimming sets buffer to false and the result to false
                // without reading the other source.
                boolean isEmpty = StringHelpers.isBlank(StringHelpers.trim(input).toString());
                state.buffer.postValue(!isEmpty);
                if (isEmpty) {
                    observableValue.setValue(Boolean.FALSE);
                } else {
                    // Otherwise the result mirrors whether the other source holds non-blank text,
                    // with null read as empty; for example, input "ab" with source "  " posts
                    // cursor false and sets false.
                    String current = (String) state.source.currentValue();
                    String trimmed = current == null ? "" : StringHelpers.trim(current).toString();
                    boolean otherEmpty = StringHelpers.isBlank(StringHelpers.trim(trimmed).toString());
                    state.cursor.postValue(!otherEmpty);
                    observableValue.setValue(Boolean.valueOf(!otherEmpty));
                }
                return Unit.INSTANCE;
            }
            case 27: {
                DestinationResolver destinationResolver = (DestinationResolver) this.first;
                NavigationOptions navOptions = (NavigationOptions) this.second;
                ResolvedEntry entry = (ResolvedEntry) argument;
                entry.getClass();
                ValueProvider valueProvider = entry.provider;
                NavDestinationInfo destinationInfo = entry.destination;
                // A missing destination, or a resolution that returns null, yields null.
                if (destinationInfo == null) {
                    return null;
                }
                NavDestinationInfo resolved = destinationResolver.resolve(destinationInfo, valueProvider.value(), navOptions);
                if (resolved == null) {
                    return null;
                }
                // An unchanged destination returns the same entry; a changed one gets a new node
                // bound to the provider's value.
                if (resolved.equals(destinationInfo)) {
                    return entry;
                }
                NodeFactory nodeFactory = destinationResolver.nodeFactory();
                return nodeFactory.create(resolved, resolved.bind(valueProvider.value()));
            }
            case 28: {
                ChargerFilter chargerFilter = (ChargerFilter) this.first;
                Charger selectedCharger = (Charger) this.second;
                Charger charger2 = (Charger) argument;
                charger2.getClass();
                // True only for a charger the filter accepts whose MAC address equals the selected
                // charger's.
                return ((Boolean) chargerFilter.predicate.invoke(charger2)).booleanValue()
                        && Intrinsics.areEqual(charger2.getMacAddress(), selectedCharger.getMacAddress());
            }
            default: {
                LayoutPlacement layoutPlacement = (LayoutPlacement) this.first;
                LayoutItem item = (LayoutItem) this.second;
                LayoutScope layoutScope = (LayoutScope) argument;
                // The position comes from the size provider for this layout scope; for example,
                // 0x0000000A00000014 gives x 10 and y 20.
                long position = ((PackedPoint) layoutPlacement.sizeProvider.invoke(layoutScope)).packed;
                // the packed value holds x in the high and y in the low 32 bits
                if (layoutPlacement.centered) {
                    LayoutScope.placeAt(layoutScope, item, (int) (position >> 32), (int) (position & 0xFFFFFFFFL));
                } else {
                    LayoutScope.placeWithLayer(layoutScope, item, (int) (position >> 32), (int) (position & 0xFFFFFFFFL), null, 12);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
