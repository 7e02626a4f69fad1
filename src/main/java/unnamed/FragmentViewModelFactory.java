/*
 * Holds many small parameterless callbacks in one class, and invoke() runs the body chosen by
 * caseId on the two captured objects. Most cases lazily resolve a view model for a fragment. They
 * get a ViewModelStore from a store owner, which is either a captured factory's target or the
 * result of invoking a captured lambda. They take creation extras from the fragment, or from the
 * owner when it supplies defaults, build a scope from the fragment, and pass all of this to
 * CoroutineLauncher.resolveViewModel. The other cases handle accessibility bounds after a range
 * moves, step dispatch, listener removal, source binding, span records and animated values.
 */
package unnamed;

import android.graphics.Rect;

import androidx.fragment.app.Fragment;

import com.pg.oralb.oralbapp.ui.brushhead.AddBrushHeadReminderFragment;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerReplacementInfoFragment;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupCompleteFragment;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupNotListedFragment;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupSummaryFragment;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupTypeFragment;
import com.pg.oralb.oralbapp.ui.brushing.BrushingSummaryFragment;
import com.pg.oralb.oralbapp.ui.brushing.BrushingTutorialFragment;
import com.pg.oralb.oralbapp.ui.devices.DevicesAddOtherNetworkFragment;
import com.pg.oralb.oralbapp.ui.devices.DevicesChargerDetailFragment;
import com.pg.oralb.oralbapp.ui.history.HistoryMoreProgressFragment;
import com.pg.oralb.oralbapp.ui.more.AccessibilitySettingsFragment;
import com.pg.oralb.oralbapp.ui.more.FeedbackFragment;
import com.pg.oralb.oralbapp.ui.onboarding.AddWifiFragment;
import com.pg.oralb.oralbapp.ui.onboarding.AppFeaturesFragment;
import com.pg.oralb.oralbapp.ui.onboarding.DataCollectionFragment;
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordFragment;
import com.pg.oralb.oralbapp.ui.onboarding.ForgotPasswordNewPasswordFragment;
import com.pg.oralb.oralbapp.ui.onboarding.GetNotificationsFragment;
import com.pg.oralb.oralbapp.ui.onboarding.brushconnect.BrushConnectFragment;
import com.pg.oralb.oralbapp.ui.onboarding.chinamarket.ChinaMarketGuestModeFragment;
import com.pg.oralb.oralbapp.ui.onboarding.chinamarket.chinaMarketGetStarted.ChinaMarketGetStartedAccountFragment;
import com.pg.oralb.oralbapp.ui.test.GenerateBrushingSessionFragment;

import io.opentelemetry.api.trace.SpanContext;

import java.util.LinkedHashSet;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * Each instance is tied to one body by caseId at construction, so calling invoke repeatedly reruns
 * that same body with the same captures.
 */
public final class FragmentViewModelFactory extends kotlin.jvm.internal.Lambda implements Function0 {

    /**
     * Selects the switch branch in invoke; values 0 to 28 have their own branch, and every other
     * value reaches the default branch.
     */
    public final int caseId;
    /**
     * First capture, cast per case: usually the fragment that needs a view model, otherwise the
     * object the body acts on, such as a selection item, controller or span context.
     */
    public final Object owner;
    /**
     * Second capture, cast per case: usually the lambda or factory that yields the store owner,
     * otherwise the argument for the first capture, such as a step, listener or attribute map.
     */
    public final Object capture;

    public FragmentViewModelFactory(int caseId, Object owner, Object capture) {
        // Arity zero matches Function0, since invoke takes no arguments.
        super(0);
        this.caseId = caseId;
        this.owner = owner;
        this.capture = capture;
    }

    @Override
    public final Object invoke() {
        int i = caseId;

        // The branch chosen here decides which concrete types owner and capture must have; a
        // mismatch fails at the casts at the top of the branch.
        switch (i) {
            case 0: {
                AccessibilitySettingsFragment fragment = (AccessibilitySettingsFragment) owner;
                ComponentFactory factory = (ComponentFactory) capture;
                // The store comes from the factory's target field, read directly rather than by
                // invoking the factory, and may be a different object from the fragment that
                // supplies the extras and scope.
                ViewModelStoreOwner owner = ((AccessibilitySettingsFragment) factory.target);

                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                // Calling getClass() on the extras throws NullPointerException when they are null,
                // so a missing value fails here rather than inside the resolver.
                extras.getClass();
                // The scope is built from the requesting fragment, not from the store owner, so
                // the view model is resolved against the fragment's own scope.
                Scope2 scope = Dimensions.scopeOf(fragment);
                Platform platform = PlatformHolder.platform;
                // Resolution uses the class token from the platform holder, the owner's store, the
                // fragment's extras and the fragment scope; the two null arguments are passed
                // unchanged.
                return CoroutineLauncher.resolveViewModel(platform.classOf(AccessibilitySettingsViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 1: {
                AddBrushHeadReminderFragment fragment = (AddBrushHeadReminderFragment) owner;
                ComponentFactory factory = (ComponentFactory) capture;
                ViewModelStoreOwner owner = ((AddBrushHeadReminderFragment) factory.target);

                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                extras.getClass();
                Scope2 scope = Dimensions.scopeOf(fragment);
                Platform platform = PlatformHolder.platform;
                return CoroutineLauncher.resolveViewModel(platform.classOf(AddBrushHeadReminderViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 2: {
                AddWifiFragment fragment = (AddWifiFragment) owner;
                ComponentFactory factory = (ComponentFactory) capture;
                // Unlike cases 0 and 1, the owner comes from invoking the captured factory, so
                // each call to this callback invokes it again.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) factory.invoke();

                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras resolvedExtras = null;

                // Prefers the owner's own default extras when the owner implements
                // HasDefaultViewModelProviderFactory, so the view model is created with the same
                // defaults as its store.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    resolvedExtras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                CreationExtras extras = resolvedExtras;
                // Falls back to the fragment's extras when the owner supplies none or returns
                // null; only this fallback path is null-checked.
                if (extras == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                    extras.getClass();
                }

                Scope2 scope = Dimensions.scopeOf(fragment);
                Platform platform = PlatformHolder.platform;
                return CoroutineLauncher.resolveViewModel(platform.classOf(AddWifiViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 3: {
                // The selection item keeps the last seen minimum and maximum, and the bridge state
                // owns the node maps, the focused node infos and the pending scroll tables.
                SelectionItem selection = (SelectionItem) owner;
                AccessibilityBridge state = (AccessibilityBridge) capture;

                AxisRange startPos = selection.start;
                AxisRange endPos = selection.end;
                Float prevStart = selection.minValue;
                Float prevEnd = selection.maxValue;

                // A change is measured only when both the range and its previously recorded value
                // exist. For example, a start range now at 12.5 with a stored 10.0 gives dStart
                // 2.5, so bounds are refreshed. On the first call the stored value is null, so the
                // delta stays 0 and only the values are recorded below.
                float dStart = 0.0f;
                if (startPos != null && prevStart != null) {
                    dStart = ((Number) startPos.value.invoke()).floatValue() - prevStart.floatValue();
                }
                float dEnd = 0.0f;
                if (endPos != null && prevEnd != null) {
                    dEnd = ((Number) endPos.value.invoke()).floatValue() - prevEnd.floatValue();
                }

                // Equal floats on both ends skip all bounds and scroll work, so an unchanged
                // selection costs only the two value reads and the bookkeeping below.
                if (dStart != 0.0f || dEnd != 0.0f) {
                    // Maps the selection's node id to the virtual view id used as the key for
                    // currentNodes and both pending-scroll tables.
                    int idx = state.toVirtualViewId(selection.nodeId);

                    // Re-sends screen bounds for the input-focused node so its cached node info
                    // matches the moved layout; nothing happens if that node is gone or has no
                    // cached info.
                    NodeWithBounds startInfo = (NodeWithBounds) state.currentNodes().get(state.focusedViewId);
                    if (startInfo != null) {
                        try {
                            NodeInfoWrapper prev = state.focusedNodeInfo;
                            if (prev != null) {
                                Rect rect = state.boundsInScreen(startInfo);
                                prev.info.setBoundsInScreen(rect);
                            }
                        } catch (IllegalStateException ignored) {
                            // no-op
                        }
                    }

                    // Does the same refresh for the accessibility-focused node, which can differ
                    // from the input-focused one.
                    NodeWithBounds endInfo = (NodeWithBounds) state.currentNodes().get(state.accessibilityFocusedViewId);
                    if (endInfo != null) {
                        try {
                            NodeInfoWrapper prevEndInfo = state.accessibilityFocusedNodeInfo;
                            if (prevEndInfo != null) {
                                Rect rect2 = state.boundsInScreen(endInfo);
                                prevEndInfo.info.setBoundsInScreen(rect2);
                            }
                        } catch (IllegalStateException ignored) {
                            // no-op
                        }
                    }

                    // Invalidates the host view after both bounds updates so any focus highlight
                    // is redrawn at the new positions.
                    state.view.invalidate();

                    // Pending scrolls are stored, and the subtree change is announced, only when
                    // the node for idx is present and is backed by a layout node.
                    NodeWithBounds currentInfo = (NodeWithBounds) state.currentNodes().get(idx);
                    if (currentInfo != null) {
                        ResourceSource src = currentInfo.node;
                        if (src != null) {
                            LayoutNode node = src.layoutNode;
                            if (node != null) {
                                if (startPos != null) {
                                    // Records the range under idx so it can be looked up later
                                    // from the pending table; a null end leaves that table
                                    // untouched.
                                    state.pendingStartScrolls.set(idx, startPos);
                                }
                                if (endPos != null) {
                                    state.pendingEndScrolls.set(idx, endPos);
                                }
                                // Notifies a subtree change from this layout node after the
                                // pending ranges are stored.
                                state.notifySubtreeChanged(node);
                            }
                        }
                    }
                }

                // Runs whether or not anything changed, so the next call measures against the
                // values read now. This cast needs each range's provider to return a Float, while
                // the delta step above accepts any Number.
                if (startPos != null) {
                    selection.minValue = (Float) startPos.value.invoke();
                }
                if (endPos != null) {
                    selection.maxValue = (Float) endPos.value.invoke();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AppFeaturesFragment fragment = (AppFeaturesFragment) owner;
                ComponentFactory factory = (ComponentFactory) capture;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) factory.invoke();

                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                extras.getClass();
                Scope2 scope = Dimensions.scopeOf(fragment);
                Platform platform = PlatformHolder.platform;
                return CoroutineLauncher.resolveViewModel(platform.classOf(AppFeaturesViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 5: {
                HostedFragment fragment = (HostedFragment) owner;
                ComponentFactory factory = (ComponentFactory) capture;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) factory.invoke();

                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                extras.getClass();
                Scope2 scope = Dimensions.scopeOf(fragment);
                Platform platform = PlatformHolder.platform;
                return CoroutineLauncher.resolveViewModel(platform.classOf(HostedFragmentViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 6: {
                BrushConnectFragment fragment = (BrushConnectFragment) owner;
                ComponentFactory factory = (ComponentFactory) capture;
                ViewModelStoreOwner owner = ((BrushConnectFragment) factory.target);

                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                extras.getClass();
                Scope2 scope = Dimensions.scopeOf(fragment);
                Platform platform = PlatformHolder.platform;
                return CoroutineLauncher.resolveViewModel(platform.classOf(FlagViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 7: {
                BrushHeadTrackerReplacementInfoFragment fragment = (BrushHeadTrackerReplacementInfoFragment) owner;
                ComponentFactory factory = (ComponentFactory) capture;
                ViewModelStoreOwner owner = ((BrushHeadTrackerReplacementInfoFragment) factory.target);

                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                extras.getClass();
                Scope2 scope = Dimensions.scopeOf(fragment);
                Platform platform = PlatformHolder.platform;
                return CoroutineLauncher.resolveViewModel(platform.classOf(ActionDispatcher3.class), viewModelStore, extras, null, scope, null);
            }
            case 8: {
                BrushHeadTrackerSetupCompleteFragment fragment = (BrushHeadTrackerSetupCompleteFragment) owner;
                ActionDispatcher dispatcher = (ActionDispatcher) capture;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) dispatcher.invoke();

                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                extras.getClass();
                Scope2 scope = Dimensions.scopeOf(fragment);
                Platform platform = PlatformHolder.platform;
                return CoroutineLauncher.resolveViewModel(platform.classOf(BrushHeadViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 9: {
                BrushHeadTrackerSetupNotListedFragment fragment = (BrushHeadTrackerSetupNotListedFragment) owner;
                ActionDispatcher dispatcher = (ActionDispatcher) capture;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) dispatcher.invoke();

                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                extras.getClass();
                Scope2 scope = Dimensions.scopeOf(fragment);
                Platform platform = PlatformHolder.platform;
                return CoroutineLauncher.resolveViewModel(platform.classOf(BrushHeadViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 10: {
                BrushHeadTrackerSetupSummaryFragment fragment = (BrushHeadTrackerSetupSummaryFragment) owner;
                ActionDispatcher dispatcher = (ActionDispatcher) capture;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) dispatcher.invoke();

                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                extras.getClass();
                Scope2 scope = Dimensions.scopeOf(fragment);
                Platform platform = PlatformHolder.platform;
                return CoroutineLauncher.resolveViewModel(platform.classOf(BrushHeadViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 11: {
                BrushHeadTrackerSetupTypeFragment fragment = (BrushHeadTrackerSetupTypeFragment) owner;
                ActionDispatcher dispatcher = (ActionDispatcher) capture;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) dispatcher.invoke();

                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                extras.getClass();
                Scope2 scope = Dimensions.scopeOf(fragment);
                Platform platform = PlatformHolder.platform;
                return CoroutineLauncher.resolveViewModel(platform.classOf(BrushHeadViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 12: {
                BrushingSummaryFragment fragment = (BrushingSummaryFragment) owner;
                ComponentFactory factory = (ComponentFactory) capture;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) factory.invoke();

                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                extras.getClass();
                Scope2 scope = Dimensions.scopeOf(fragment);
                Platform platform = PlatformHolder.platform;
                return CoroutineLauncher.resolveViewModel(platform.classOf(BrushingJourneyViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 13: {
                BrushingTutorialFragment fragment = (BrushingTutorialFragment) owner;
                ComponentFactory factory = (ComponentFactory) capture;
                ViewModelStoreOwner owner = ((BrushingTutorialFragment) factory.target);

                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                extras.getClass();
                Scope2 scope = Dimensions.scopeOf(fragment);
                Platform platform = PlatformHolder.platform;
                return CoroutineLauncher.resolveViewModel(platform.classOf(BrushingTutorialViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 14: {
                // Forwards the captured step to the controller's onStep callback; the controller
                // itself does no other work here.
                StepController controller = (StepController) owner;
                Step step = (Step) capture;
                controller.onStep.invoke(step);
                return Unit.INSTANCE;
            }
            case 15: {
                ChinaMarketGetStartedAccountFragment fragment = (ChinaMarketGetStartedAccountFragment) owner;
                ComponentFactory factory = (ComponentFactory) capture;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) factory.invoke();

                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                extras.getClass();
                Scope2 scope = Dimensions.scopeOf(fragment);
                Platform platform = PlatformHolder.platform;
                return CoroutineLauncher.resolveViewModel(platform.classOf(ScanSessionState.class), viewModelStore, extras, null, scope, null);
            }
            case 16: {
                ChinaMarketGuestModeFragment fragment = (ChinaMarketGuestModeFragment) owner;
                ComponentFactory factory = (ComponentFactory) capture;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) factory.invoke();

                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                extras.getClass();
                Scope2 scope = Dimensions.scopeOf(fragment);
                Platform platform = PlatformHolder.platform;
                return CoroutineLauncher.resolveViewModel(platform.classOf(ScanSessionState.class), viewModelStore, extras, null, scope, null);
            }
            case 17: {
                ListenerRegistration base = (ListenerRegistration) owner;
                Listener lst = (Listener) capture;
                BaseController ctrl = base.controller;
                // The listener set is read and changed only while holding the controller's lock,
                // so the removal and the emptiness check form one step against concurrent changes.
                synchronized (ctrl.lock) {
                    // onLastListenerRemoved runs only when this call both removed the listener and
                    // left the set empty. Removing a listener that is absent, for example a second
                    // removal of the same one, changes nothing and does not fire the hook again.
                    if (((LinkedHashSet) ctrl.listeners).remove(lst)) {
                        if (((LinkedHashSet) ctrl.listeners).isEmpty()) {
                            ctrl.onLastListenerRemoved();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                ConditionalHolder holder = (ConditionalHolder) owner;
                SourceEntry dr = (SourceEntry) capture;
                // Binds the entry's source to the holder; the entry itself is not kept.
                holder.setSource(dr.source);
                return Unit.INSTANCE;
            }
            case 19: {
                DataCollectionFragment fragment = (DataCollectionFragment) owner;
                ComponentFactory factory = (ComponentFactory) capture;
                ViewModelStoreOwner owner = ((DataCollectionFragment) factory.target);

                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                extras.getClass();
                Scope2 scope = Dimensions.scopeOf(fragment);
                Platform platform = PlatformHolder.platform;
                return CoroutineLauncher.resolveViewModel(platform.classOf(DataCollectionViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 20: {
                DevicesAddOtherNetworkFragment fragment = (DevicesAddOtherNetworkFragment) owner;
                ComponentFactory factory = (ComponentFactory) capture;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) factory.invoke();

                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                extras.getClass();
                Scope2 scope = Dimensions.scopeOf(fragment);
                Platform platform = PlatformHolder.platform;
                return CoroutineLauncher.resolveViewModel(platform.classOf(ConnectionViewModelHandler.class), viewModelStore, extras, null, scope, null);
            }
            case 21: {
                DevicesChargerDetailFragment fragment = (DevicesChargerDetailFragment) owner;
                ComponentFactory factory = (ComponentFactory) capture;
                ViewModelStoreOwner owner = ((DevicesChargerDetailFragment) factory.target);

                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                extras.getClass();
                Scope2 scope = Dimensions.scopeOf(fragment);
                Platform platform = PlatformHolder.platform;
                return CoroutineLauncher.resolveViewModel(platform.classOf(MapController.class), viewModelStore, extras, null, scope, null);
            }
            case 22: {
                SpanContext context = (SpanContext) owner;
                // Every call builds a new SpanReference around the context and a new SpanRecord,
                // so records made by one callback instance do not share those objects.
                SpanReference newContext = new SpanReference(context);
                Map m = (Map) capture;
                SpanRecord builder = new SpanRecord();
                builder.span = newContext;
                // Stores the same map reference rather than a copy, so later changes to the
                // captured map also show in the record.
                builder.attributes = m;
                return builder;
            }
            case 23: {
                FeedbackFragment fragment = (FeedbackFragment) owner;
                ComponentFactory factory = (ComponentFactory) capture;
                ViewModelStoreOwner owner = ((FeedbackFragment) factory.target);

                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                extras.getClass();
                Scope2 scope = Dimensions.scopeOf(fragment);
                Platform platform = PlatformHolder.platform;
                return CoroutineLauncher.resolveViewModel(platform.classOf(ImageUriResolver.class), viewModelStore, extras, null, scope, null);
            }
            case 24: {
                ForgotPasswordFragment fragment = (ForgotPasswordFragment) owner;
                DependencyLookupLambda dll = (DependencyLookupLambda) capture;
                // Like the factory cases, the store owner is produced by invoking the captured
                // lookup lambda on every call.
                ViewModelStoreOwner owner = (ViewModelStoreOwner) dll.invoke();

                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                extras.getClass();
                Scope2 scope = Dimensions.scopeOf(fragment);
                Platform platform = PlatformHolder.platform;
                return CoroutineLauncher.resolveViewModel(platform.classOf(AuthViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 25: {
                ForgotPasswordNewPasswordFragment fragment = (ForgotPasswordNewPasswordFragment) owner;
                DependencyLookupLambda dll = (DependencyLookupLambda) capture;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) dll.invoke();

                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras resolvedExtras = null;

                // Same owner-first choice of extras as in case 2, falling back to the fragment
                // only when the owner supplies none.
                HasDefaultViewModelProviderFactory factoryOwner = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (factoryOwner != null) {
                    resolvedExtras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                CreationExtras extras = resolvedExtras;
                if (extras == null) {
                    extras = fragment.getDefaultViewModelCreationExtras();
                    extras.getClass();
                }
                Scope2 scope = Dimensions.scopeOf(fragment);
                Platform platform = PlatformHolder.platform;
                return CoroutineLauncher.resolveViewModel(platform.classOf(AuthViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 26: {
                GenerateBrushingSessionFragment fragment = (GenerateBrushingSessionFragment) owner;
                DependencyLookupLambda dll = (DependencyLookupLambda) capture;
                ViewModelStoreOwner owner = (ViewModelStoreOwner) dll.invoke();

                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                extras.getClass();
                Scope2 scope = Dimensions.scopeOf(fragment);
                Platform platform = PlatformHolder.platform;
                return CoroutineLauncher.resolveViewModel(platform.classOf(AnimatedValuesSnapshot.class), viewModelStore, extras, null, scope, null);
            }
            case 27: {
                GetNotificationsFragment fragment = (GetNotificationsFragment) owner;
                DependencyLookupLambda dll = (DependencyLookupLambda) capture;
                // Reads the lookup lambda's owner field directly instead of invoking it, and uses
                // that fragment's store.
                GetNotificationsFragment host = ((GetNotificationsFragment) dll.owner);

                ViewModelStore viewModelStore = host.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                extras.getClass();
                Scope2 scope = Dimensions.scopeOf(fragment);
                Platform platform = PlatformHolder.platform;
                return CoroutineLauncher.resolveViewModel(platform.classOf(GetNotificationsViewModel.class), viewModelStore, extras, null, scope, null);
            }
            case 28: {
                HistoryMoreProgressFragment fragment = (HistoryMoreProgressFragment) owner;
                DependencyLookupLambda dll = (DependencyLookupLambda) capture;
                HistoryMoreProgressFragment host = ((HistoryMoreProgressFragment) dll.owner);

                ViewModelStore viewModelStore = host.getViewModelStore();
                CreationExtras extras = fragment.getDefaultViewModelCreationExtras();
                extras.getClass();
                Scope2 scope = Dimensions.scopeOf(fragment);
                Platform platform = PlatformHolder.platform;
                return CoroutineLauncher.resolveViewModel(platform.classOf(HistoryViewModel.class), viewModelStore, extras, null, scope, null);
            }
            default: {
                // Also handles every caseId above 28, so both captures must be an
                // AnimatedValueHost and an AnimatedValueBase for any such id.
                AnimatedValueHost anim = (AnimatedValueHost) owner;
                AnimatedValueBase value = (AnimatedValueBase) capture;
                anim.handleValue(value);
                return Unit.INSTANCE;
            }
        }
    }
}
