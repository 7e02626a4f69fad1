/*
 * Dispatches one callback body per caseId against a fixed receiver. The constructor fixes the
 * case, the caller then sets receiver, and invoke casts both receiver and its argument to the
 * types that case expects. Branches handle a registration result on the password screen, store a
 * view state, start a repeating scan loop once, apply a drag delta with clamping and a carried
 * fraction, and track a scroll transform. Others build serializer descriptors, map painter states,
 * lay out substitute text and pass throwables to result callbacks. Most branches return
 * UnitValue.INSTANCE; cases 3, 11, 12, 13 and 15 return a computed value.
 */
package unnamed;

import android.app.Dialog;

import com.pg.oralb.oralbapp.ui.onboarding.RegisterPasswordFragment;
import com.pg.oralb.oralbapp.ui.splash.SplashFragment;
import com.pg.oralb.usermanagement.throwable.registration.RegisteringUserAlreadyExistsException;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActionDispatcher6 implements ValueTransform {
    /**
     * Picks the branch in invoke: values 0 to 21 have their own cases, and any other value falls
     * to the default, which treats receiver as an ErrorLambda.
     */
    public final int caseId;

    /**
     * Must be set before invoke and must hold the type the chosen case casts it to, otherwise
     * invoke throws ClassCastException; case 15 is the one branch that checks it for null.
     */
    public Object receiver;

    public ActionDispatcher6(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                RegisterPasswordFragment registerAction = (RegisterPasswordFragment) this.receiver;
                RegistrationResult registrationResult = (RegistrationResult) obj;
                PropertyRef[] propertyRefs = RegisterPasswordFragment.$$delegatedProperties;
                registrationResult.getClass();
                // Only a RegistrationFailure takes the error path; any other result type counts as
                // success and reaches the else branch below.
                RegistrationFailure registrationFailure = registrationResult instanceof RegistrationFailure ? (RegistrationFailure) registrationResult : null;
                if (registrationFailure != null) {
                    Throwable th = registrationFailure.throwable;
                    // An already-exists failure shows accountExistsDialog. That field is filled in
                    // later, so while it is still null the branch calls throwUninitialized and
                    // then throw null, and never returns normally.
                    if (th instanceof RegisteringUserAlreadyExistsException) {
                        Dialog dialog = registerAction.accountExistsDialog;
                        if (dialog != null) {
                            dialog.show();
                        } else {
                            CoroutineLauncher.throwUninitialized("accountExistsDialog");
                            throw null;
                        }
                    } else if (th != null) {
                        // Any other non-null throwable shows the shared error modal with the
                        // system_error message.
                        ConfirmationDialog confirmationDialog = registerAction.errorModalDialog;
                        if (confirmationDialog != null) {
                            int i = ConfirmationDialog.DEFAULT_FLAGS;
                            confirmationDialog.setMessageRes(R.string.system_error, 17);
                            confirmationDialog.show();
                        } else {
                            CoroutineLauncher.throwUninitialized("errorModalDialog");
                            throw null;
                        }
                    } else {
                        // A failure carrying no throwable shows system_error, then four line
                        // breaks, then the already-exists template formatted with the registration
                        // email from the view model as its single argument.
                        String string = SydalioStrings.getString(R.string.system_error, registerAction);
                        String string2 = SydalioStrings.getString(R.string.register_password_already_exists_message, registerAction);
                        string2.getClass();
                        String m = String.format(string2, Arrays.copyOf(new Object[]{registerAction.getViewModel().registrationData.getEmail()}, 1));
                        ConfirmationDialog confirmationDialog2 = registerAction.errorModalDialog;
                        if (confirmationDialog2 != null) {
                            confirmationDialog2.setMessageText(string + "\n\n\n\n" + m);
                            confirmationDialog2.show();
                        } else {
                            CoroutineLauncher.throwUninitialized("errorModalDialog");
                            throw null;
                        }
                    }
                } else {
                    // On success, MultiStateContinuation is launched in the scope taken from the
                    // fragment's view lifecycle owner; getClass() fails fast if that owner is
                    // null.
                    LifecycleProvider viewLifecycleOwner = registerAction.getViewLifecycleOwner();
                    viewLifecycleOwner.getClass();
                    CoroutineLauncher.launch(ContextHelper.getLifecycleScope(viewLifecycleOwner), null, null, new MultiStateContinuation(registerAction, null, 22), 3);
                }
                return UnitValue.INSTANCE;
            case 1:
                StateHolder stateHolder = (StateHolder) this.receiver;
                ViewState it = (ViewState) obj;
                it.getClass();
                // The emitted ViewState replaces the holder's state; a null value fails at
                // getClass() before the store happens.
                stateHolder.state = it;
                return UnitValue.INSTANCE;
            case 2:
                ScanController this$0 = (ScanController) this.receiver;
                Disposable5 it2 = (Disposable5) obj;
                ((AtomicInteger) this$0.labels).getAndIncrement();
                // Every subscription increments the shared counter in labels and logs the new
                // count, even when the loop is already running.
                Logger7 logger7 = Listeners.defaultHelper;
                logger7.setTag("BLE_SCAN");
                logger7.log(DateTimeUtilsKt.concat("Scan subscribed scanCount = ", ((AtomicInteger) this$0.labels).get()));
                // The check of loopJob and its assignment happen under the controller's monitor,
                // so two subscriptions passing through here cannot both start a loop; later ones
                // only log the count.
                synchronized (this$0) {
                    if (((SubscriptionHandle) this$0.loopJob) == null) {
                        logger7.setTag("BLE_SCAN");
                        logger7.log("Starting scans repeating every 32 seconds");
                        // Emits a tick every 32 seconds on the computation scheduler, and each
                        // tick passes through a MappedObservable whose listener is a CodecUtils
                        // bound to this controller.
                        TimedSubscription disabilityBind = Observable2.interval(32L, TimeUnit.SECONDS, RxSchedulers.COMPUTATION);
                        CodecUtils codecUtils = new CodecUtils(7);
                        codecUtils.target = this$0;
                        // Each fence after a target assignment orders that store before the
                        // callback object is published to the stream, so a thread that receives
                        // the callback also sees its target.
                        VarHandle.storeStoreFence();
                        MappedObservable mVar = new MappedObservable(disabilityBind, 2);
                        mVar.listener = codecUtils;
                        VarHandle.storeStoreFence();
                        ScanStartAction super9 = new ScanStartAction(1);
                        super9.target = this$0;
                        VarHandle.storeStoreFence();
                        Lock2 super10 = ValueAdapter.sizeHolder;
                        // ScanStartAction, bound to the controller, fills the third doOnEach slot;
                        // the first two slots both get ValueAdapter.sizeHolder.
                        Observable2 flatMap = mVar.doOnEach(super10, super10, super9);
                        ScanLifecycleAction super11 = new ScanLifecycleAction(4);
                        super11.target = this$0;
                        VarHandle.storeStoreFence();
                        MultiCallback multiCallback = new MultiCallback(2);
                        multiCallback.target = super11;
                        VarHandle.storeStoreFence();
                        // Each tick is flat-mapped through a MultiCallback wrapping
                        // ScanLifecycleAction(4) on the controller, with colorHolder as the other
                        // argument.
                        Observable2 flatMap2 = flatMap.flatMap(ValueAdapter.colorHolder, multiCallback);
                        ScanLifecycleAction super12 = new ScanLifecycleAction(0);
                        super12.target = this$0;
                        VarHandle.storeStoreFence();
                        MultiCallback multiCallback2 = new MultiCallback(3);
                        multiCallback2.target = super12;
                        VarHandle.storeStoreFence();
                        Dispatcher3 dispatcher3 = new Dispatcher3(11, false);
                        dispatcher3.target = multiCallback2;
                        VarHandle.storeStoreFence();
                        NavigationEventListener navigationEventListener = new NavigationEventListener(15);
                        navigationEventListener.target = multiCallback2;
                        VarHandle.storeStoreFence();
                        CompletionForwarder Disposable4 = new CompletionForwarder(2);
                        Disposable4.target = multiCallback2;
                        VarHandle.storeStoreFence();
                        // All three doOnEach callbacks wrap the same MultiCallback around
                        // ScanLifecycleAction(0), so every kind of signal from the flattened
                        // stream reaches that one action.
                        Observable2 subscribe = flatMap2.doOnEach(dispatcher3, navigationEventListener, Disposable4);
                        // Storing the subscription in loopJob makes the null check above pass only
                        // until the first loop starts.
                        this$0.loopJob = subscribe.subscribe(super10, ValueAdapter.errorHolder);
                    }
                }
                return UnitValue.INSTANCE;
            case 3:
                SyncController syncController = (SyncController) this.receiver;
                float floatValue = ((Float) obj).floatValue();
                FloatHolder mutableFloat = syncController.pending;
                // Adds the incoming delta and the fraction carried over from the previous call to
                // the pending value, then clamps the total to the range 0 to limit.
                float sum = (mutableFloat.getValue() + floatValue) + syncController.progress;
                float clamp = MathUtils2.clamp(sum, 0.0f, syncController.limit.getValue());
                boolean unclamped = clamp == sum;
                // Only whole units are applied to pending, and the remainder is carried. Example:
                // pending 10, delta 2.3, carry 0.4 and limit 100 give an unclamped sum of 12.7, so
                // value is 2.7, 3 is added to pending and -0.3 is carried.
                float value = clamp - mutableFloat.getValue();
                int round = Math.round(value);
                mutableFloat.setValue(mutableFloat.getValue() + round);
                syncController.progress = value - round;
                // When clamping happened, the caller gets the amount actually consumed instead of
                // its own delta. Example: pending 98, delta 5, carry 0 and limit 100 clamp to 100,
                // so 2 is applied and 2 is returned.
                if (!unclamped) {
                    floatValue = value;
                }
                return Float.valueOf(floatValue);
            case 4:
                TimedInputRepository this$02 = (TimedInputRepository) this.receiver;
                Transform nativeTransform = (Transform) obj;
                ScrollBehavior scrollBehavior = this$02.scroll;
                // The new transform is always stored. Only while awaiting is set is the visible
                // rect checked against the threshold, and a rect outside it marks the behavior
                // dirty and schedules an update.
                scrollBehavior.position = nativeTransform;
                if (scrollBehavior.awaiting) {
                    FloatRect visibleRect = scrollBehavior.getVisibleRect();
                    if (visibleRect != null && !scrollBehavior.isInside(visibleRect, scrollBehavior.threshold)) {
                        scrollBehavior.dirty = true;
                        scrollBehavior.scheduleUpdate();
                    }
                }
                // awaiting is cleared on every call, so the rect check runs at most once each time
                // awaiting is set.
                scrollBehavior.awaiting = false;
                return UnitValue.INSTANCE;
            case 5:
                SealedSerializer sealedSerializer = (SealedSerializer) this.receiver;
                NamedElementRegistry namedElementRegistry = (NamedElementRegistry) obj;
                namedElementRegistry.getClass();
                // The sealed descriptor gets two elements. The first is a string-typed type
                // element. The second is a value element whose descriptor is named after the base
                // class, e.g. kotlinx.serialization.Sealed<Shape> for a base class Shape, with its
                // elements supplied by SwitchLambda5 bound to this serializer.
                NamedElementRegistry.register(namedElementRegistry, "type", StringSerializers.DESCRIPTOR);
                String serialName = "kotlinx.serialization.Sealed<" + sealedSerializer.baseClass.getSimpleName() + ">";
                SwitchLambda5 elementsBuilder = new SwitchLambda5(4);
                elementsBuilder.target = sealedSerializer;
                VarHandle.storeStoreFence();
                ElementDescriptor buildSerialDescriptor = WireCodecUtil.buildSerialDescriptorWithBuilder(serialName, ClientWireAction.INSTANCE, new ElementDescriptor[0], elementsBuilder);
                NamedElementRegistry.register(namedElementRegistry, "value", buildSerialDescriptor);
                List list = sealedSerializer.list;
                list.getClass();
                // The serializer's list becomes the registry's values; getClass() rejects a null
                // list first.
                namedElementRegistry.values = list;
                return UnitValue.INSTANCE;
            case 6:
                PlaybackListener playbackListener = (PlaybackListener) this.receiver;
                AuthSession2 authSession2 = (AuthSession2) obj;
                // The listener gets BorderFactory.create(session, false), and the session is
                // disposed as soon as accept returns, so the listener must be done with it by
                // then.
                playbackListener.accept(BorderFactory.create(authSession2, false));
                authSession2.dispose();
                return UnitValue.INSTANCE;
            case 7:
                CompareTarget compareTarget = (CompareTarget) this.receiver;
                // FlagHolder values get setFlags(4) before being passed on; any other value is
                // handed to the target unchanged.
                if (obj instanceof FlagHolder) {
                    ((FlagHolder) obj).setFlags(4);
                }
                compareTarget.accept(obj);
                return UnitValue.INSTANCE;
            case 8:
                SplashFragment this$03 = (SplashFragment) this.receiver;
                NavEvent navEvent = (NavEvent) obj;
                // Hands the navigation event to the splash fragment's nav coordinator.
                this$03.findNavCoordinator().navigate(navEvent);
                return UnitValue.INSTANCE;
            case 9:
                Reducer reducer = (Reducer) this.receiver;
                BrushConnectionState brushState = (BrushConnectionState) obj;
                brushState.getClass();
                // Connects the non-null connection state to the reducer's target.
                ConnectionHelper.connect(brushState, reducer.target);
                return UnitValue.INSTANCE;
            case 10:
                FieldMapping2 fieldMapping2 = (FieldMapping2) this.receiver;
                ((ValueTransform) obj).invoke(fieldMapping2);
                return UnitValue.INSTANCE;
            case 11:
                TextSimpleNode textAnnotatedStringNode = (TextSimpleNode) this.receiver;
                // The node's original text stays in the substitution, while the replacement from
                // the slot is what gets laid out.
                String replacement = ((PagerSlot) obj).text;
                TextSubstitution textSubstitution = textAnnotatedStringNode.substitution;
                // When a substitution already exists, layout work happens only if the replacement
                // differs from the stored one and a layout cache is present.
                if (textSubstitution != null) {
                    if (!CoroutineLauncher.equal(replacement, textSubstitution.replacement)) {
                        textSubstitution.replacement = replacement;
                        SimpleTextLayout textLayout = textSubstitution.layoutCache;
                        if (textLayout != null) {
                            TextStyle3 style = textAnnotatedStringNode.style;
                            FontLoader fontLoader = textAnnotatedStringNode.fontLoader;
                            int maxLines = textAnnotatedStringNode.maxLines;
                            boolean softWrap = textAnnotatedStringNode.softWrap;
                            int minLines = textAnnotatedStringNode.minLines;
                            int overflow = textAnnotatedStringNode.overflow;
                            textLayout.text = replacement;
                            textLayout.style = style;
                            textLayout.fontLoader = fontLoader;
                            textLayout.maxLines = maxLines;
                            textLayout.softWrap = softWrap;
                            textLayout.minLines = minLines;
                            textLayout.overflow = overflow;
                            // The flags are shifted left by two bits and 2 is ORed in (e.g. 1
                            // becomes 6), and then relayout runs with the refreshed style fields.
                            textLayout.layoutFlags = (textLayout.layoutFlags << 2) | 2L;
                            textLayout.relayout();
                        }
                    }
                } else {
                    // On first use this creates the substitution, not yet showing, plus a layout
                    // for the replacement. The layout uses the node's current style, font loader,
                    // line limits, wrap setting and overflow setting.
                    String text = textAnnotatedStringNode.text;
                    TextSubstitution substitution = new TextSubstitution();
                    substitution.text = text;
                    substitution.replacement = replacement;
                    substitution.isShowingSubstitution = false;
                    substitution.layoutCache = null;
                    VarHandle.storeStoreFence();
                    TextStyle3 style2 = textAnnotatedStringNode.style;
                    FontLoader fontLoader2 = textAnnotatedStringNode.fontLoader;
                    int maxLines = textAnnotatedStringNode.maxLines;
                    boolean softWrap = textAnnotatedStringNode.softWrap;
                    int minLines = textAnnotatedStringNode.minLines;
                    int overflow = textAnnotatedStringNode.overflow;
                    SimpleTextLayout textLayout2 = new SimpleTextLayout(replacement, style2, fontLoader2, maxLines, softWrap, minLines, overflow);
                    // The new layout takes the density of the node's layout scope before it is
                    // cached and attached to the node.
                    textLayout2.updateDensity(textAnnotatedStringNode.getLayoutScope().density);
                    substitution.layoutCache = textLayout2;
                    textAnnotatedStringNode.substitution = substitution;
                }
                // These three invalidations run on every call, even when the replacement was
                // unchanged, and the case always reports true.
                MutableStateKt.invalidate(textAnnotatedStringNode);
                Dimensions.notifyChanged(textAnnotatedStringNode);
                ThrowableUtils.refresh(textAnnotatedStringNode);
                return Boolean.TRUE;
            case 12:
                ValueSupplier3 valueSupplier3 = (ValueSupplier3) this.receiver;
                DensityScope measurer = (DensityScope) obj;
                measurer.getClass();
                // The supplier value is scaled by 24, rounded to pixels and shifted into the upper
                // 32 bits, leaving the lower half zero. If roundToPx returns 48, the packed value
                // is 48L << 32 = 206158430208.
                return PackedPoint.of((long) measurer.roundToPx(((Number) valueSupplier3.getValue()).floatValue() * 24.0f) << 32);
            case 13:
                Transition2 transition2 = (Transition2) this.receiver;
                StateSourceInput it3 = (StateSourceInput) obj;
                // The input is not read; each call returns a fresh TransitionLambda bound to the
                // receiver transition.
                TransitionLambda transitionLambda = new TransitionLambda(2);
                transitionLambda.target = transition2;
                VarHandle.storeStoreFence();
                return transitionLambda;
            case 14:
                TripleCodec this$04 = (TripleCodec) this.receiver;
                NamedElementRegistry namedElementRegistry2 = (NamedElementRegistry) obj;
                namedElementRegistry2.getClass();
                // Registers the three component descriptors in order, under the names first,
                // second and third.
                NamedElementRegistry.register(namedElementRegistry2, "first", this$04.firstSerializer.getDescriptor());
                NamedElementRegistry.register(namedElementRegistry2, "second", this$04.secondSerializer.getDescriptor());
                NamedElementRegistry.register(namedElementRegistry2, "third", this$04.thirdSerializer.getDescriptor());
                return UnitValue.INSTANCE;
            case 15:
                Painter3 painter = (Painter3) this.receiver;
                PainterState state = (PainterState) obj;
                // A loaded state is rebuilt around the receiver painter when that painter is
                // non-null. With a null painter, an empty state or any other state, the input
                // comes back unchanged.
                if (state instanceof LoadedPainterState) {
                    return painter != null ? new LoadedPainterState(painter) : (LoadedPainterState) state;
                } else if (state instanceof EmptyPainterState) {
                    return (EmptyPainterState) state;
                } else {
                    return state;
                }
            case 16:
                LambdaDispatch lambdaDispatch = (LambdaDispatch) this.receiver;
                // This case, cases 17 to 21 and the default all follow one shape. The throwable is
                // null-checked by getClass(), wrapped by wrapError and then Result2.wrapResult,
                // and handed to the receiver callback. Only the callback type differs, and the
                // default reuses case 17's ErrorLambda.
                Throwable throwable = (Throwable) obj;
                throwable.getClass();
                lambdaDispatch.invoke(Result2.wrapResult(ComposeHelpers.wrapError(throwable)));
                return UnitValue.INSTANCE;
            case 17:
                ErrorLambda errorLambda = (ErrorLambda) this.receiver;
                Throwable throwable2 = (Throwable) obj;
                throwable2.getClass();
                errorLambda.invoke(Result2.wrapResult(ComposeHelpers.wrapError(throwable2)));
                return UnitValue.INSTANCE;
            case 18:
                ErrorLambda2 errorLambda2 = (ErrorLambda2) this.receiver;
                Throwable throwable3 = (Throwable) obj;
                throwable3.getClass();
                errorLambda2.invoke(Result2.wrapResult(ComposeHelpers.wrapError(throwable3)));
                return UnitValue.INSTANCE;
            case 19:
                SwitchFunction2 switchFunction2 = (SwitchFunction2) this.receiver;
                Throwable throwable4 = (Throwable) obj;
                throwable4.getClass();
                switchFunction2.invoke(Result2.wrapResult(ComposeHelpers.wrapError(throwable4)));
                return UnitValue.INSTANCE;
            case 20:
                DeviceStateLambda deviceStateLambda = (DeviceStateLambda) this.receiver;
                Throwable throwable5 = (Throwable) obj;
                throwable5.getClass();
                deviceStateLambda.invoke(Result2.wrapResult(ComposeHelpers.wrapError(throwable5)));
                return UnitValue.INSTANCE;
            case 21:
                ErrorLambda3 errorLambda3 = (ErrorLambda3) this.receiver;
                Throwable throwable6 = (Throwable) obj;
                throwable6.getClass();
                errorLambda3.invoke(Result2.wrapResult(ComposeHelpers.wrapError(throwable6)));
                return UnitValue.INSTANCE;
            default:
                ErrorLambda errorLambda4 = (ErrorLambda) this.receiver;
                Throwable throwable7 = (Throwable) obj;
                throwable7.getClass();
                errorLambda4.invoke(Result2.wrapResult(ComposeHelpers.wrapError(throwable7)));
                return UnitValue.INSTANCE;
        }
    }
}
