/*
 * One-argument function object that dispatches on caseIndex to one of 29 numbered behaviours or a
 * default, each casting the shared target field and the incoming value to the types that case
 * expects. target is assigned after construction and must match the chosen case's type, or the
 * cast throws ClassCastException. The cases build draw paths and flows, write view-model
 * properties, navigate or open links from fragments, test predicates, and merge values in
 * combining pipelines. Most cases return Unit; the predicates return Boolean, case 5 returns an
 * Integer index, and several cases return newly built objects.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import codes.alchemy.oralb.blesdk.devices.model.Charger;

import com.pg.oralb.oralbapp.ui.challenges.MedalsWonJourneyFragment;
import com.pg.oralb.oralbapp.ui.challenges.MedalsWonSessionFragment;
import com.pg.oralb.oralbapp.ui.journey.JourneySelfAssessFragment;
import com.pg.oralb.oralbapp.ui.more.LibraryMenuFragment;
import com.pg.oralb.oralbapp.ui.more.MoreAccountFragment;
import com.pg.oralb.oralbapp.ui.more.MoreChangeNameFragment;
import com.pg.oralb.oralbapp.ui.more.MoreTermsOfUseFragment;
import com.pg.oralb.oralbapp.ui.onboarding.LocationPermissionFragment;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class MultiCaseLambda2 implements ValueTransform {
    /**
     * Fixed at construction and selects the branch on every call.
     */
    public final int caseIndex;
    /**
     * Receiver for the chosen case; it must be set before invoke and be of the type that case
     * casts it to.
     */
    public Object target;

    public MultiCaseLambda2(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object value) {
        int caseIndex = this.caseIndex;
        // found starts at -1, so case 5 returns -1 when nothing matches and case 17's inner switch
        // runs no branch for a null item id.
        int found = -1;
        // i stays 0 outside case 5's loop, so the `i != 0` alternatives in cases 20 and 21 are
        // always false.
        int i = 0;
        // none is the null result when case 0 meets an unknown outline, and the fallback when case
        // 23 finds no enabled callback.
        Object none = null;
        Object target = this.target;
        switch (caseIndex) {
            case 0:
                {
                    SessionViewModel sessionViewModel = (SessionViewModel) target;
                    OutlineDrawScope drawScope = (OutlineDrawScope) value;
                    float scale = ((FloatValueHelper) sessionViewModel.primarySource.getValue()).value;
                    // The padding is the scale converted by density; for example, scale 4 at
                    // density 2.5 gives 10.
                    float padding = drawScope.getDensity() * scale;
                    PathHolder path = PathFactory.create();
                    ShapeSource config = sessionViewModel.config;
                    // The configured shape is used when set; otherwise a corner shape is resolved
                    // from the view model's cache default with the extra-small-top token.
                    KeyHolder outline = (config == null
                            ? CornerShapes.resolveCornerShape((CornerSpec) ClipDataFactoryKt.orDefault(sessionViewModel, CornerShapes.emptyCache), ThemeColorTokens.cornerExtraSmallTop)
                            : config)
                            .createOutline(drawScope.drawContext.getSize(), drawScope.drawContext.getLayoutDirection(), drawScope);
                    // Three outline kinds are added to the path; any other kind logs a warning and
                    // returns null without drawing.
                    if (outline instanceof KeyWrapper) {
                        PathHolder.addOutline(path, ((KeyWrapper) outline).key);
                    } else if (outline instanceof RoundedOutline) {
                        PathHolder.addRoundedOutline(path, ((RoundedOutline) outline).key);
                    } else {
                        if (outline instanceof PathOutline) {
                            PathHolder.addPathOutline(path, ((PathOutline) outline).key);
                        } else {
                            Logger2.warn();
                            return none;
                        }
                    }
                    // Strip of the computed height along the bottom edge, combined with the shape outline
                    PathHolder rectPath = PathFactory.create();
                    // The size packs one float in its high 32 bits and one in its low 32 bits;
                    // here the low float minus the padding gives the rectangle's second value, for
                    // example 200 - 10 = 190.
                    float insetLeft = Float.intBitsToFloat((int) (drawScope.drawContext.getSize() & 0xffffffffL)) - padding;
                    float height = Float.intBitsToFloat((int) (drawScope.drawContext.getSize() >> 32));
                    float width = Float.intBitsToFloat((int) (drawScope.drawContext.getSize() & 0xffffffffL));
                    PathHolder.addOutline(rectPath, new FloatRect(0.0f, insetLeft, height, width));
                    PathHolder combined = PathFactory.create();
                    combined.combine(rectPath, path, 1);
                    SwitchFunction2 lambda = new SwitchFunction2(16);
                    // The drawing lambda receives the combined path and the view model as its two
                    // inputs.
                    lambda.first = combined;
                    lambda.second = sessionViewModel;
                    // Orders the lambda's field stores before it is handed to draw.
                    VarHandle.storeStoreFence();
                    // The case's result is whatever draw returns.
                    none = drawScope.draw(lambda);
                    return none;
                }
            case 1:
                {
                    AppNameHolder holder = (AppNameHolder) target;
                    Context context = (Context) value;
                    context.getClass();
                    String name = holder.name;
                    LinkedHashSet set = DefaultConfig.DEFAULT_SET;
                    set.getClass();
                    // The default set is null-checked before it seeds the scope used by the
                    // config.
                    BranchingSuspendLambda scope = new BranchingSuspendLambda(set, null, 22);
                    // The retry spec is built with 3 and no second argument.
                    RetrySpec retry = new RetrySpec(3, null);
                    ConfigHolder.instance.getClass();
                    ComposeDisposable disposable = new ComposeDisposable(2, context, name);
                    SuspendableConfig builder = new SuspendableConfig();
                    builder.scope = scope;
                    builder.retry = retry;
                    builder.context = context;
                    builder.name = name;
                    // The provider wraps the disposable that holds the context and name.
                    builder.provider = new Lazy2(disposable);
                    builder.fallback = null;
                    VarHandle.storeStoreFence();
                    // Returns the flow built from the config, not Unit.
                    return AppUtils3.toFlow(builder);
                }
            case 2:
                {
                    JourneySelfAssessFragment fragment = (JourneySelfAssessFragment) target;
                    int rating = ((Integer) value).intValue();
                    PropertyDescriptor[] properties = JourneySelfAssessFragment.bindingProperties;
                    JourneyViewModel viewModel = fragment.getViewModel();
                    // The rating is stored as given, and property 252 is then notified so bound
                    // views refresh.
                    viewModel.selfAssessmentRating = rating;
                    viewModel.notifyPropertyChanged(252);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    SourceHolder source = (SourceHolder) target;
                    StateSourceInput state = (StateSourceInput) value;
                    // The incoming state is not used; the result is a new envelope bound to the
                    // captured source.
                    StateEnvelope envelope = new StateEnvelope(1);
                    envelope.source = source;
                    VarHandle.storeStoreFence();
                    return envelope;
                }
            case 4:
                {
                    RefCountedEntry entry = (RefCountedEntry) target;
                    StateSourceInput state = (StateSourceInput) value;
                    // As in case 3, the state argument is not used and a fresh holder wraps the
                    // captured entry.
                    ValueHolder5 holder = new ValueHolder5(8);
                    holder.entry = entry;
                    VarHandle.storeStoreFence();
                    return holder;
                }
            case 5:
                {
                    // The list is fetched fresh from the supplier on every call, so the index
                    // reflects its current contents.
                    ValueList list = (ValueList) ((ListHolder) target).supplier.invoke();
                    int count = list.size();
                    for (; i < count; i++) {
                        // equals is called on each element, so a match for b in [a, b, c] returns
                        // 1, and a value that is absent returns -1.
                        if (list.get(i).equals(value)) {
                            found = i;
                            break;
                        }
                    }
                    return Integer.valueOf(found);
                }
            case 6:
                {
                    ScreenState screen = (ScreenState) target;
                    ScreenEvent event = (ScreenEvent) value;
                    // Only the event's payload reaches the router.
                    screen.router.dispatch(event.payload);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    ViewModelHolder holder = (ViewModelHolder) target;
                    TriState2 triState = (TriState2) value;
                    PropertyDescriptor[] descriptors = ViewModelHolder.descriptors;
                    triState.getClass();
                    // The view model is read from the holder's state at call time, and the
                    // tri-state is replaced without any notification here.
                    TriStateViewModel viewModel = (TriStateViewModel) holder.state.getValue();
                    viewModel.getClass();
                    viewModel.triState = triState;
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    LibraryMenuFragment fragment = (LibraryMenuFragment) target;
                    String quickGuideId = (String) value;
                    PropertyDescriptor[] bindingProperties = LibraryMenuFragment.bindingProperties;
                    // A null id throws here, before any navigation happens.
                    quickGuideId.getClass();
                    AppNavController navController = ComposeUtils.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    // The destination reads the id under the key quickGuideId.
                    bundle.putString("quickGuideId", quickGuideId);
                    navController.navigate(2131361984, bundle, null);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    MergedSourcePipe pipe = (MergedSourcePipe) target;
                    // The new first value is stored before emitting, so later updates from the
                    // second source combine with it.
                    pipe.firstSource = value;
                    // Emits the owner's combination of this value with the last stored second
                    // value.
                    pipe.emit(pipe.owner.invoke(value, pipe.secondSource));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    TripleMerger merger = (TripleMerger) target;
                    // Only the middle of the three values changes; first and third keep their last
                    // stored values.
                    merger.second = value;
                    merger.emit(merger.scope.invoke(merger.first, value, merger.third));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    LocationPermissionFragment fragment = (LocationPermissionFragment) target;
                    // Only true moves on; false leaves the fragment as it is.
                    if (((Boolean) value).booleanValue()) {
                        fragment.navigateToNext();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                // Returns whatever the celebration helper returns.
                return MedalsWonJourneyFragment.showMedalCelebration((MedalsWonJourneyFragment) target, (MedalItem) value);
            case 13:
                // Returns whatever the session medal click handler returns.
                return MedalsWonSessionFragment.onSessionMedalClicked((MedalsWonSessionFragment) target, (MedalItem) value);
            case 14:
                {
                    MoreAccountFragment fragment = (MoreAccountFragment) target;
                    boolean enabled = ((Boolean) value).booleanValue();
                    PropertyDescriptor[] bindingProperties = MoreAccountFragment.bindingProperties;
                    PasswordViewModel viewModel = fragment.getViewModel();
                    // The toast flag is cleared before the coroutine starts.
                    viewModel.toastFlow.setValue(Boolean.FALSE);
                    // The login state is applied in a coroutine in the view model's scope, and
                    // this call does not wait for it.
                    CoroutineLauncher.launch(BindingAdapterUtil.viewModelScope(viewModel), null, null, new SetLoginStateLambda(viewModel, enabled, null), 3);
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    // The typed text is only null-checked. Validity comes from the error flow
                    // alone, and the result is VALID only when that flow's value equals FALSE.
                    PasswordViewModel viewModel = (PasswordViewModel) target;
                    ((String) value).getClass();
                    return CoroutineLauncher.isEqual(viewModel.errorFlow.getValue(), Boolean.FALSE) ? ValidationResult.VALID : ValidationResult.INVALID;
                }
            case 16:
                {
                    MoreChangeNameFragment fragment = (MoreChangeNameFragment) target;
                    String name = (String) value;
                    name.getClass();
                    PipelineState viewModel = fragment.getViewModel();
                    viewModel.getClass();
                    // The order is closed flag, then anchor false, then the new name pushed to
                    // sink.
                    viewModel.closed = true;
                    viewModel.anchor.setValue(Boolean.FALSE);
                    viewModel.sink.setValue(name);
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    MoreTermsOfUseFragment fragment = (MoreTermsOfUseFragment) target;
                    MoreItemDisplay display = (MoreItemDisplay) value;
                    PropertyDescriptor[] bindingProperties = MoreTermsOfUseFragment.bindingProperties;
                    display.getClass();
                    SettingsItem item = display.id;
                    // The item's ordinal is mapped through the switch table; a null id yields -1,
                    // so no branch runs.
                    switch (item != null ? SettingsItemSwitchMap.ordinalCases[item.ordinal()] : found) {
                        case 1:
                            // Cases 1, 2, 3 and 9 navigate to fixed in-app destinations; the other
                            // cases open a URL in an external viewer.
                            ComposeUtils.findNavController(fragment).navigate(2131362018, null, null);
                            break;
                        case 2:
                            ComposeUtils.findNavController(fragment).navigate(2131362017, null, null);
                            break;
                        case 3:
                            ComposeUtils.findNavController(fragment).navigate(2131362016, null, null);
                            break;
                        case 4:
                            {
                                // Each link case does nothing when the fragment has no context or
                                // when no activity resolves the VIEW intent, so startActivity is
                                // only called with a handled intent.
                                Context context = fragment.getContext();
                                if (context != null) {
                                    // The terms and conditions URL comes from the view model's
                                    // settings.
                                    Uri uri = Uri.parse(fragment.getViewModel().settings.getTermsAndConditionsUrl());
                                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                                        context.startActivity(intent);
                                    }
                                }
                                break;
                            }
                        case 5:
                            {
                                Context context = fragment.getContext();
                                if (context != null) {
                                    Uri uri = Uri.parse(SydalioStrings.getString(2132019041, fragment));
                                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                                        context.startActivity(intent);
                                    }
                                }
                                break;
                            }
                        case 6:
                            {
                                Context context = fragment.getContext();
                                if (context != null) {
                                    // The privacy and terms URLs come from the view model's link
                                    // source.
                                    Uri uri = Uri.parse(fragment.getViewModel().linkSource.links.getPrivacyUrl());
                                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                                        context.startActivity(intent);
                                    }
                                }
                                break;
                            }
                        case 7:
                            {
                                Context context = fragment.getContext();
                                if (context != null) {
                                    Uri uri = Uri.parse(SydalioStrings.getString(2132019048, fragment));
                                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                                        context.startActivity(intent);
                                    }
                                }
                                break;
                            }
                        case 8:
                            {
                                Context context = fragment.getContext();
                                if (context != null) {
                                    Uri uri = Uri.parse(fragment.getViewModel().linkSource.links.getTermsUrl());
                                    uri.getClass();
                                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                                        context.startActivity(intent);
                                    }
                                }
                                break;
                            }
                        case 9:
                            ComposeUtils.findNavController(fragment).navigate(2131362015, null, null);
                            break;
                        case 10:
                            {
                                Context context = fragment.getContext();
                                if (context != null) {
                                    Uri uri = Uri.parse(fragment.getViewModel().linkSource.links.getString(2132017343));
                                    Intent intent = new Intent("android.intent.action.VIEW", uri);
                                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                                        context.startActivity(intent);
                                    }
                                }
                                break;
                            }
                    }
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    LoadingFlag flag = (LoadingFlag) target;
                    Throwable error = (Throwable) value;
                    // The error argument is not used; the flag's error is cleared to null.
                    flag.setError(null);
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    MembershipHolder holder = (MembershipHolder) target;
                    String key = (String) value;
                    key.getClass();
                    // True when the key is not yet among the members.
                    return Boolean.valueOf(!holder.getMembers().contains(key));
                }
            case 20:
                {
                    EducationContent educationContent = (EducationContent) target;
                    // True only when the event's content is the same instance as the captured
                    // content (identity, not equals).
                    return Boolean.valueOf(((ContentEvent) value).content == educationContent ? true : i != 0);
                }
            case 21:
                {
                    ChargerFilter filter = (ChargerFilter) target;
                    Charger charger = (Charger) value;
                    charger.getClass();
                    // A charger passes only if it is valid, in full server mode and paired with a
                    // brush. While the brush is connected it also needs an absolute RSSI of at
                    // most 65, so -60 passes and -70 fails. While the brush is not connected, any
                    // signal strength passes.
                    return Boolean.valueOf(ChargerValidator.isValid(charger) && charger.getServerMode() == Charger.ServerMode.FULL && charger.getConnectionStatus().isBrushPaired() && (!filter.source.brush.isConnected() || Math.abs(charger.getRssi()) <= 65) ? true : i != 0);
                }
            case 22:
                {
                    Set macAddresses = (Set) target;
                    Charger charger = (Charger) value;
                    charger.getClass();
                    // Keeps chargers whose MAC address is not in the captured set.
                    return Boolean.valueOf(!macAddresses.contains(charger.getMacAddress()));
                }
            case 23:
                {
                    BackDispatcher dispatcher = (BackDispatcher) target;
                    BackEventCompat event = (BackEventCompat) value;
                    event.getClass();
                    // An explicitly active callback takes priority over the stack.
                    BackCallback activeCallback = dispatcher.activeCallback;
                    if (activeCallback == null) {
                        // Fall back to the most recently added enabled callback
                        BackStack stack = dispatcher.callbackStack;
                        // The iterator starts past the last element, so previous() walks from the
                        // newest callback to the oldest.
                        ListIterator iterator = stack.listIterator(stack.size());
                        while (iterator.hasPrevious()) {
                            Object candidate;
                            Object previous = candidate = iterator.previous();
                            if (((BackCallback) candidate).isEnabled()) {
                                none = previous;
                                break;
                            }
                        }
                        activeCallback = (BackCallback) none;
                    }
                    // With no active callback and no enabled one in the stack, the progress event
                    // is dropped.
                    if (activeCallback != null) {
                        activeCallback.handleOnBackProgressed(event);
                    }
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    // The list argument is only null-checked; the result is the stored power
                    // habits challenge.
                    AppPreferenceStore prefs = (AppPreferenceStore) target;
                    ((List) value).getClass();
                    return prefs.getPowerHabitsChallenge();
                }
            case 25:
                // Membership test of the value in the captured collection.
                return Boolean.valueOf(((Collection) target).contains(value));
            case 26:
                {
                    PolymorphicSerializerHolder holder = (PolymorphicSerializerHolder) target;
                    NamedElementRegistry registry = (NamedElementRegistry) value;
                    registry.getClass();
                    NamedElementRegistry.register(registry, "type", StringSerializer.descriptor);
                    // The value element's descriptor name embeds the wrapped serializer's serial
                    // name; for example, Foo gives "kotlinx.serialization.Polymorphic<Foo>" with
                    // open kind and no child descriptors.
                    NamedElementRegistry.register(registry, "value", WireCodecUtil.createSerialDescriptor("kotlinx.serialization.Polymorphic<" + holder.serializer.getSerialName() + ">", SerialKinds.OPEN, new SerialDescriptor[0]));
                    // The registry's values are then reset to an empty list.
                    registry.values = EmptyList2.INSTANCE;
                    return Unit.INSTANCE;
                }
            // Pushes the value into the captured updatable and returns Unit.
            case 27:
                ((Updatable) target).update(value);
                return Unit.INSTANCE;
            case 28:
                {
                    RecomposerHost host = (RecomposerHost) target;
                    Throwable error = (Throwable) value;
                    // The cancellation is built from the message and the effect job's error.
                    CancellationException cancellation = ComposeUtils4.newCancellation("Recomposer effect job completed", error);
                    // Holding the host lock keeps the job check and state change atomic with
                    // respect to other holders of that lock.
                    synchronized (host.lock) {
                        CoroutineJob currentJob = host.job;
                        // With a running job, the state becomes ShuttingDown, the job is
                        // cancelled, the effect job reference is dropped, and a completion handler
                        // holding the host and the error is attached.
                        if (currentJob != null) {
                            host.stateFlow.setValue(RecomposerState.ShuttingDown);
                            currentJob.cancel(cancellation);
                            host.effectJob = null;
                            ChargerMessageHandler handler = new ChargerMessageHandler(8);
                            handler.owner = host;
                            handler.extra = error;
                            VarHandle.storeStoreFence();
                            currentJob.onCompletion(handler);
                        } else {
                            // With no job, the cancellation is kept as the shutdown exception and
                            // the state goes straight to ShutDown.
                            host.shutdownException = cancellation;
                            host.stateFlow.setValue(RecomposerState.ShutDown);
                        }
                    }
                    return Unit.INSTANCE;
                }
            // Any index outside 0 to 28 treats target as a connection handle and dispatches the
            // value to it as a listener.
            default:
                ((ConnectionHandle) target).dispatch((StateEventListener) value);
                return Unit.INSTANCE;
        }
    }
}
