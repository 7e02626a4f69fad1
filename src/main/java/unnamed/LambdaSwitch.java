/*
 * Implements a single-argument Kotlin function whose behavior is fixed at construction by
 * caseIndex; invoke switches over 18 branches (cases 0 to 16 plus a default). The three captured
 * fields must be assigned before invoke, since each branch casts them and the argument to the
 * types it expects. Some branches only have side effects: they clamp animation values, track fling
 * velocity, check scroll consumption, draw, build menus or log. Those return Unit. Others return a
 * new object: the device-write branches return reactive chains and case 16 returns a span. No
 * state is kept between calls except through the captured objects themselves, such as the boolean
 * holder reused by case 16.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import android.app.RemoteAction;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.textclassifier.TextClassification;

import codes.alchemy.oralb.blesdk.R;
import codes.alchemy.oralb.blesdk.data.characteristic.model.Configure;
import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData;

import com.pg.oralb.oralbapp.application.featureflags.FeatureFlagsAndValues;
import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

/**
 * Single function object that runs one of several lambdas, picked by the case index,
 * on up to three captured values.
 */
public final class LambdaSwitch implements Function1 {
    /**
     * Selects the branch in invoke; any value other than 0 to 16 falls to the default text-menu
     * branch, so an unintended index silently builds that menu instead of failing.
     */
    public final int caseIndex;
    /**
     * Untyped so one class can serve every branch; a value of the wrong type for the active case
     * fails with ClassCastException only when invoke runs, not when it is assigned.
     */
    public Object capturedFirst;
    public Object capturedSecond;
    public Object capturedThird;

    /**
     * Only records the index; the captured fields stay null until set, and branches that
     * dereference them throw NullPointerException if invoked first.
     */
    public LambdaSwitch(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object obj) {
        // Returned by every branch that produces no value; the others return a reactive object, a
        // result wrapper or a text span.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Read only by the default branch, where it turns true only when the text is editable and
        // the clip entry offers text.
        boolean pasteEnabled = false;
        switch (this.caseIndex) {
            case 0:
                // Clamps the frame's state value into bounds and, when clamping changed it, pushes
                // the clamped value into both animation states and reports this through the
                // boolean holder.
                AnimatableValueState animatableValueState = (AnimatableValueState) this.capturedFirst;
                qw animationState = (qw) this.capturedSecond;
                qu9 booleanRef = (qu9) this.capturedThird;
                ScopeFrame scopeFrame = (ScopeFrame) obj;
                // Runs before the state is read, so the coercion below works on the frame as
                // updated from the animation state.
                EventSenderKt.updateState(scopeFrame, animatableValueState.animationState);
                e39 mutableState = scopeFrame.state;
                Object objCoerceToBounds = animatableValueState.coerceToBounds(mutableState.getValue());
                // Writes back only on a real change: if bounds of 0 to 1 turn 1.3 into 1.0 the
                // value is stored and committed, while 0.5 passes through untouched and nothing is
                // written.
                if (!ValueComparisons.areEqual(objCoerceToBounds, mutableState.getValue())) {
                    animatableValueState.animationState.b.setValue(objCoerceToBounds);
                    animationState.b.setValue(objCoerceToBounds);
                    scopeFrame.commit();
                    // Only ever set to true here, never cleared, so the caller sees whether any
                    // call clamped.
                    booleanRef.a = true;
                }
                return unit;
            case 1:
                // Runs the callback when the incoming text matches the captured text; any other
                // text goes to the consumer instead.
                String expectedText = (String) this.capturedFirst;
                Function0 function0 = (Function0) this.capturedSecond;
                StringConsumer stringConsumer = (StringConsumer) this.capturedThird;
                String text = (String) obj;
                // Forces a NullPointerException on null text before the comparison.
                text.getClass();
                // String.equals is exact and case-sensitive, so "OK" against an expected "ok" goes
                // to the consumer.
                if (text.equals(expectedText)) {
                    function0.invoke();
                } else {
                    stringConsumer.accept(text);
                }
                return unit;
            case 2:
                // Dispatches the callback for the owner first, then returns a fresh wrapper built
                // with mode 3 that holds the same callback.
                Dispatcher dispatcher = (Dispatcher) this.capturedFirst;
                gx6 lifecycleOwner = (gx6) this.capturedSecond;
                Callback2 callback2 = (Callback2) this.capturedThird;
                DrawArgs drawArgs = (DrawArgs) obj;
                dispatcher.dispatch(lifecycleOwner, callback2);
                Result2 result2 = new Result2(3);
                result2.value = callback2;
                // Orders the field store above before any later store, so the wrapper is published
                // with its field already set; the same fence follows each such field setup below.
                VarHandle.storeStoreFence();
                return result2;
            case 3:
                // Builds a configure payload from the pressure value, READ_DATA mode and the
                // integer argument, and writes it to the device whose address is the captured
                // string. It then chains a mapper and an error mapper onto the resulting single.
                DrawBorder drawBorder = (DrawBorder) this.capturedFirst;
                String str3 = (String) this.capturedSecond;
                BrushPressure brushPressure = (BrushPressure) this.capturedThird;
                Integer num = (Integer) obj;
                int iIntValue = num.intValue();
                // Fails fast with NullPointerException if the captured drawing object is null,
                // before its registry is read.
                drawBorder.getClass();
                BleDeviceRegistry registry = (BleDeviceRegistry) drawBorder.registry;
                UUID configureUuid = Configure.configureUuid;
                ReadMode readMode = ReadMode.READ_DATA;
                Configure configure = new Configure(brushPressure, readMode, iIntValue);
                // Targets the configure UUID and also passes the session UUID, so the write and
                // the follow-up both address the same device string.
                BleOperation bleOperation = registry.writeDescriptorValue(str3, configureUuid, configure.build(), SessionData.sessionUuid);
                WriteRequest writeRequest = new WriteRequest(0);
                writeRequest.anchor = drawBorder;
                writeRequest.descriptor = brushPressure;
                VarHandle.storeStoreFence();
                MapMapper mapMapper = new MapMapper(1);
                mapMapper.input = writeRequest;
                VarHandle.storeStoreFence();
                // The flatMap step gets a request object that holds both the drawing object and
                // the pressure; work is placed on the background scheduler before conversion to a
                // single.
                BleOperation abstractObservableSubscribeOn = bleOperation.flatMap(mapMapper).subscribeOn(WorkSchedulers.background).toSingle();
                IntWrapper intWrapper = new IntWrapper(0);
                // Stores the boxed Integer argument rather than the unboxed copy, so the error
                // mapper sees the same object that was passed in.
                intWrapper.value = num;
                VarHandle.storeStoreFence();
                ErrorMapper errorMapper = new ErrorMapper(1);
                errorMapper.source = intWrapper;
                VarHandle.storeStoreFence();
                return abstractObservableSubscribeOn.map(errorMapper);
            case 4:
                // Logs one sequential write: the captured Integer picks the entry from the list,
                // and both its UUID and value are formatted with the device string.
                String str4 = (String) this.capturedFirst;
                ArrayList arrayList = (ArrayList) this.capturedSecond;
                Integer num2 = (Integer) this.capturedThird;
                Disposable2 disposable2 = (Disposable2) obj;
                // The Integer is unboxed for get, so a null index throws NullPointerException and
                // an index at or past the list size throws IndexOutOfBoundsException.
                String message = "writeSequentialWithData ".concat(BleDeviceRegistry.describeWrite(str4, ((BleWrite) arrayList.get(num2)).uuid, ((BleWrite) arrayList.get(num2)).value, num2));
                AppLog.logger.log(message, new Object[0]);
                return unit;
            case 5:
                // Writes the incoming bytes to the captured characteristic on the device at the
                // captured address, or returns an error when there is no usable connection.
                BrushCommandSender brushCommandSender = (BrushCommandSender) this.capturedFirst;
                String deviceAddress = (String) this.capturedSecond;
                BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) this.capturedThird;
                byte[] bArr = (byte[]) obj;
                // Rejects a null byte array with NullPointerException before any connection
                // lookup.
                bArr.getClass();
                BleDeviceRegistry bleDeviceRegistry = brushCommandSender.bleDeviceRegistry;
                DeviceHolder deviceHolder = (DeviceHolder) bleDeviceRegistry.connections.get(deviceAddress);
                Completion completion;
                // Both checks are needed: the registry must report the address as connected and
                // must also hold a stored connection for it; failing either gives the error path.
                if (bleDeviceRegistry.isConnected(deviceAddress) && deviceHolder != null) {
                    Observable2 observable2 = deviceHolder.connection.write(bluetoothGattCharacteristic, bArr);
                    ByteRequest byteRequest = new ByteRequest(0);
                    byteRequest.bytes = bArr;
                    VarHandle.storeStoreFence();
                    ErrorMapper errorMapper2 = new ErrorMapper(7);
                    errorMapper2.source = byteRequest;
                    VarHandle.storeStoreFence();
                    SubjectSource subjectSourceMap = observable2.map(errorMapper2);
                    // The mapped write observable is wrapped in mode 1 of the result wrapper and
                    // returned as the completion.
                    ResultWrapper resultWrapper = new ResultWrapper(1);
                    completion = resultWrapper;
                    resultWrapper.value = subjectSourceMap;
                    VarHandle.storeStoreFence();
                } else {
                    String string = bleDeviceRegistry.application.getString(R.string.not_connected_to_device);
                    // The failure is returned as an error completion rather than thrown, so the
                    // caller sees it through the reactive chain; the message is the app's
                    // localized not-connected string.
                    completion = Completion.error(new Throwable(string));
                }
                return completion;
            case 6:
                // Same shape as case 3, but the command is built and sent by the sender object,
                // and the result is mapped by error mapper mode 26 holding the original Integer.
                BrushCommandSender brushCommandSender2 = (BrushCommandSender) this.capturedFirst;
                String str6 = (String) this.capturedSecond;
                BrushPressure brushPressure2 = (BrushPressure) this.capturedThird;
                Integer num3 = (Integer) obj;
                int iIntValue2 = num3.intValue();
                BleOperation observableToSingle = brushCommandSender2.sendCommand(str6, brushPressure2, iIntValue2).toSingle();
                IntWrapper intWrapper2 = new IntWrapper(1);
                intWrapper2.value = num3;
                VarHandle.storeStoreFence();
                ErrorMapper errorMapper3 = new ErrorMapper(26);
                errorMapper3.source = intWrapper2;
                VarHandle.storeStoreFence();
                return observableToSingle.map(errorMapper3);
            case 7:
                // Checks whether a scroll delta was fully consumed and cancels the running scroll
                // coroutine if it was not.
                ScrollBehavior scrollBehavior = (ScrollBehavior) this.capturedFirst;
                CoroutineDispatcherRef coroutineDispatcherRef = (CoroutineDispatcherRef) this.capturedSecond;
                ScrollState3 scrollState3 = (ScrollState3) this.capturedThird;
                float fFloatValue = ((Float) obj).floatValue();
                // Reverse direction keeps the delta's sign; otherwise it is negated, so a delta of
                // 10 becomes -10 before the decay calculations.
                float sign = scrollBehavior.reverseDirection ? 1.0f : -1.0f;
                float signedScroll = sign * fFloatValue;
                FlingDecay flingDecay = scrollBehavior.flingDecay;
                long jDuration = flingDecay.durationOf(flingDecay.velocityFor(signedScroll));
                FlingDecay flingDecay2 = scrollState3.config;
                // Takes the duration the behavior's decay needs for the signed delta, and the
                // distance the state's config covers from its own velocity in that time. It
                // converts that distance back to a duration and then to a distance through the
                // behavior's decay, and restores the original sign.
                float consumed = flingDecay.distanceOf(flingDecay.durationOf(flingDecay2.distanceFor(flingDecay2.velocity, jDuration, 1))) * sign;
                // Compares magnitudes so direction does not matter; equal magnitudes count as
                // consumed. For a delta of 10 and 6 consumed, the message reads "(6.0 < 10.0)" and
                // the coroutine is cancelled.
                if (Math.abs(consumed) < Math.abs(fFloatValue)) {
                    StringBuilder sb2 = new StringBuilder("Scroll animation cancelled because scroll was not consumed (");
                    sb2.append(consumed);
                    sb2.append(" < ");
                    sb2.append(fFloatValue);
                    sb2.append(')');
                    coroutineDispatcherRef.cancel(ComposeUtils4.newCancellation(sb2.toString(), null));
                }
                return unit;
            case 8:
                // Fills the text action scope from the clipboard state's component list, turning
                // each item into a menu entry according to its type; items of any other type are
                // skipped.
                ClipboardState clipboardState = (ClipboardState) this.capturedFirst;
                Context context = (Context) this.capturedSecond;
                ContextSupplier contextSupplier = (ContextSupplier) this.capturedThird;
                TextActionScope textActionScope = (TextActionScope) obj;
                List components = clipboardState.components;
                // Size is read once, so items appended to the list during the loop are not
                // visited.
                int componentCount = ((Collection) components).size();
                for (int itemIndex = 0; itemIndex < componentCount; itemIndex++) {
                    ActionItem actionItem = (ActionItem) components.get(itemIndex);
                    if (actionItem instanceof SimpleAction) {
                        IconProvider iconProvider = new IconProvider(3);
                        SimpleAction simpleAction = (SimpleAction) actionItem;
                        iconProvider.action = simpleAction;
                        VarHandle.storeStoreFence();
                        q82 component_view = null;
                        // A zero resource id means no icon, so the entry gets a null icon slot.
                        if (simpleAction.iconResId != 0) {
                            IconLoader iconLoader = new IconLoader(0);
                            iconLoader.action = simpleAction;
                            VarHandle.storeStoreFence();
                            component_view = new q82(-1930700965, iconLoader, true);
                        }
                        ActionCallback actionCallback = new ActionCallback(14);
                        actionCallback.action = simpleAction;
                        actionCallback.supplier = contextSupplier;
                        VarHandle.storeStoreFence();
                        TextActionScope.addItem(textActionScope, iconProvider, component_view, actionCallback, 6);
                    } else if (actionItem instanceof TextActionItem) {
                        TextActionItem textActionItem = (TextActionItem) actionItem;
                        // Without a context, classification-based items are dropped entirely
                        // rather than added without a handler.
                        if (context != null) {
                            int actionIndex = textActionItem.index;
                            TextClassification textClassification = textActionItem.textClassification;
                            // A negative index means the classification itself forms the entry,
                            // labelled from it, with its own icon if it has one, and a click
                            // handler that receives the context and the classification.
                            if (actionIndex < 0) {
                                TextAction textAction = new TextAction(2);
                                textAction.payload = textClassification;
                                VarHandle.storeStoreFence();
                                Drawable icon = textClassification.getIcon();
                                q82 function2 = null;
                                if (icon != null) {
                                    IconWrapper iconWrapper = new IconWrapper(0);
                                    iconWrapper.drawable = icon;
                                    VarHandle.storeStoreFence();
                                    function2 = new q82(-1123224187, iconWrapper, true);
                                }
                                ActionLambda actionLambda = new ActionLambda(25);
                                actionLambda.input = context;
                                actionLambda.argument = textClassification;
                                VarHandle.storeStoreFence();
                                TextActionScope.addItem(textActionScope, textAction, function2, actionLambda, 6);
                            } else {
                                // A non-negative index selects one remote action from the
                                // classification; an index at or past the action list size throws
                                // IndexOutOfBoundsException.
                                RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                boolean firstAction = actionIndex == 0;
                                TextAction textAction2 = new TextAction(3);
                                textAction2.payload = remoteAction;
                                VarHandle.storeStoreFence();
                                q82 function22;
                                // The first action always gets an icon; later ones only when the
                                // remote action asks for it, so index 2 with shouldShowIcon false
                                // gets none.
                                if (!firstAction && !remoteAction.shouldShowIcon()) {
                                    function22 = null;
                                } else {
                                    IconWrapper iconWrapper2 = new IconWrapper(1);
                                    iconWrapper2.drawable = remoteAction;
                                    VarHandle.storeStoreFence();
                                    function22 = new q82(-1261173016, iconWrapper2, true);
                                }
                                ActionHandler actionHandler7 = new ActionHandler(7);
                                actionHandler7.receiver = remoteAction;
                                VarHandle.storeStoreFence();
                                TextActionScope.addItem(textActionScope, textAction2, function22, actionHandler7, 6);
                            }
                        }
                    } else if (actionItem instanceof SeparatorItem) {
                        // Separators bypass addItem and go straight into the scope's item list as
                        // the shared entry.
                        textActionScope.items.add(SeparatorEntry.INSTANCE);
                    }
                }
                return unit;
            case 9:
                // Keeps the latest toggle in the object holder and emits whether the timer should
                // run.
                uu9 objectRef = (uu9) this.capturedFirst;
                TimerTarget reminderTimer = (ReminderTimer) this.capturedSecond;
                qu9 booleanRef2 = (qu9) this.capturedThird;
                Toggle toggle = (Toggle) obj;
                toggle.getClass();
                objectRef.a = toggle;
                // Emits true only when the captured flag is set and the toggle is on; a cleared
                // flag with the toggle on emits false.
                reminderTimer.emit(booleanRef2.a && toggle.isOn());
                return unit;
            case 10:
                ukc velocityTracker = (ukc) this.capturedFirst;
                AxisVelocity axisVelocity = (AxisVelocity) velocityTracker.c;
                AxisVelocity axisVelocity2 = (AxisVelocity) velocityTracker.b;
                uc9 density = (uc9) this.capturedSecond;
                Measure measure = (Measure) this.capturedThird;
                // Adds the incoming position at time 0, then computes the release velocity capped
                // by the platform's maximum fling velocity.
                VelocityTracking.addPosition(velocityTracker, (AuthSession2) obj, 0L);
                float maximumFlingVelocity = ComposeUtils.getNodeCoordinator((LayoutCoords) density).viewConfiguration.getMaximumFlingVelocity();
                long jPackVelocity = AppUtils.packVelocity(maximumFlingVelocity, maximumFlingVelocity);
                // Both packed components must be strictly positive; NaN fails too, because any
                // comparison with NaN is false.
                if (!(qkc.c(jPackVelocity) > 0.0f) || !(qkc.d(jPackVelocity) > 0.0f)) {
                    Requirements.checkState("maximumVelocity should be a positive value. You specified=" + qkc.h(jPackVelocity));
                }
                // Each axis clamps against its own component of the packed maximum before any
                // history is cleared.
                long jPackVelocity2 = AppUtils.packVelocity(axisVelocity2.clamp(qkc.c(jPackVelocity)), axisVelocity.clamp(qkc.d(jPackVelocity)));
                // The axis buffers, their indices and the tracker's own counter are reset only
                // after both clamp calls have read them, so the next gesture starts from an empty
                // history.
                ArrayUtil.fill(null, axisVelocity2.values);
                axisVelocity2.index = 0;
                ArrayUtil.fill(null, axisVelocity.values);
                axisVelocity.index = 0;
                velocityTracker.a = 0L;
                Animatable2 animatable2 = measure.animatable;
                if (animatable2 != null) {
                    int defaultValue = ConstantsHolder.DEFAULT_VALUE;
                    // NaN components become 0 so the drag state always carries finite numbers; no
                    // animatable means nothing runs.
                    float velocityX = Float.isNaN(qkc.c(jPackVelocity2)) ? 0.0f : qkc.c(jPackVelocity2);
                    float velocityY = Float.isNaN(qkc.d(jPackVelocity2)) ? 0.0f : qkc.d(jPackVelocity2);
                    DragState dragState = new DragState();
                    dragState.velocity = AppUtils.packVelocity(velocityX, velocityY);
                    VarHandle.storeStoreFence();
                    NullableCast.wrap(animatable2.run(dragState));
                }
                return unit;
            case 11:
                // Draws the slider content shifted along its orientation by the current offset.
                LayoutDirectionHost layoutDirectionHost = (LayoutDirectionNode) this.capturedFirst;
                SliderLayout sliderLayout = (SliderLayout) this.capturedSecond;
                Dimensions dimensions = (Dimensions) this.capturedThird;
                DrawTarget drawTarget = (DrawTarget) obj;
                // Right-to-left reads the range offset for the current value; otherwise the
                // measured size is used.
                float fSize = layoutDirectionHost.isRightToLeft() ? sliderLayout.measurement.range().offsetFor(sliderLayout.measurement.value.getValue()) : sliderLayout.measurement.size();
                // Negates only when the coordinator's layout is Rtl and the slider is horizontal;
                // a horizontal RTL size of 40 gives an x offset of -40 and a y offset of 0.
                float xSign = (ComposeUtils.getNodeCoordinator(sliderLayout).layoutDirection != LayoutDirection2.Rtl || sliderLayout.orientation != ox8.Horizontal) ? 1.0f : -1.0f;
                ox8 orientation = sliderLayout.orientation;
                float offsetX = orientation == ox8.Horizontal ? xSign * fSize : 0.0f;
                // An orientation that is neither horizontal nor vertical leaves both offsets at 0.
                float offsetY = orientation != ox8.Vertical ? 0.0f : fSize;
                // The target is marked active only for the duration of this draw and reset right
                // after.
                drawTarget.active = true;
                DrawTarget.draw(drawTarget, dimensions, FocusAndUiUtils.toSize(offsetX), FocusAndUiUtils.toSize(offsetY));
                drawTarget.active = false;
                return unit;
            case 12:
                // Fills the developer menu with five entries in this order: two commands and two
                // actions built around the change tracker and the feature flags, then one entry
                // that holds the crash reporter and the tracker.
                ChangeTracker changeTracker = (ChangeTracker) this.capturedFirst;
                FeatureFlagsAndValues featureFlagsAndValues = (FeatureFlagsAndValues) this.capturedSecond;
                CrashReporter crashReporter2 = (CrashReporter) this.capturedThird;
                Menu2 menu2 = (Menu2) obj;
                menu2.getClass();
                MenuCommand menuCommand = new MenuCommand(4);
                menuCommand.target = changeTracker;
                VarHandle.storeStoreFence();
                Menu2.add(menu2, new q82(1645734365, menuCommand, true));
                MenuAction menuAction = new MenuAction(0);
                menuAction.featureFlags = featureFlagsAndValues;
                VarHandle.storeStoreFence();
                Menu2.add(menu2, new q82(366366662, menuAction, true));
                MenuCommand menuCommand2 = new MenuCommand(5);
                menuCommand2.target = featureFlagsAndValues;
                VarHandle.storeStoreFence();
                Menu2.add(menu2, new q82(-1237637211, menuCommand2, true));
                MenuAction menuAction2 = new MenuAction(1);
                menuAction2.featureFlags = featureFlagsAndValues;
                VarHandle.storeStoreFence();
                Menu2.add(menu2, new q82(1453326212, menuAction2, true));
                MenuData menuData = new MenuData(5);
                menuData.capturedItem = crashReporter2;
                menuData.capturedArg = changeTracker;
                VarHandle.storeStoreFence();
                Menu2.add(menu2, new q82(-150677661, menuData, true));
                return unit;
            case 13:
                ValueSource changeTracker2 = (ChangeTracker) this.capturedFirst;
                ArrayList arrayList2 = (ArrayList) this.capturedSecond;
                List list = (List) this.capturedThird;
                DrawTarget drawTarget2 = (DrawTarget) obj;
                // Draws every renderable of the first list, then of the second, while the target
                // is active, and then reads the tracker's value.
                drawTarget2.active = true;
                int size = arrayList2.size();
                for (int index = 0; index < size; index++) {
                    ((Renderable) arrayList2.get(index)).draw(drawTarget2);
                }
                int size2 = list.size();
                for (int index = 0; index < size2; index++) {
                    ((Renderable) list.get(index)).draw(drawTarget2);
                }
                drawTarget2.active = false;
                changeTracker2.getValue();
                return unit;
            case 14:
                // Adds a header, then one section whose item count is the list size at this
                // moment; both the state and the row handler hold the same list, and the handler
                // also has the title and selection callback.
                List list2 = (List) this.capturedFirst;
                String title = (String) this.capturedSecond;
                Function1 function1 = (Function1) this.capturedThird;
                Menu2 menu22 = (Menu2) obj;
                MoreDevFragmentCompanion companion = MoreDevFragment.Companion;
                menu22.getClass();
                Menu2.add(menu22, ButtonLayoutKt.headerContent);
                int size3 = list2.size();
                ListState listState = new ListState(8);
                listState.items = list2;
                VarHandle.storeStoreFence();
                ListHandler listHandler = new ListHandler(0);
                listHandler.items = list2;
                listHandler.title = title;
                listHandler.onSelect = function1;
                VarHandle.storeStoreFence();
                menu22.addSection(size3, null, listState, new q82(2039820996, listHandler, true));
                return unit;
            case 15:
                // Draws the content clipped horizontally to a band around an indicator whose size
                // comes from the offset provider.
                Function0 function02 = (OffsetProvider) this.capturedFirst;
                ItemScope itemScope = (ItemScope) this.capturedSecond;
                CornerSize cornerSize = (CornerSize) this.capturedThird;
                DrawContext drawContext = (DrawContext) obj;
                long jInvoke = ((rza) function02.invoke()).a;
                // The provider packs two floats into one long: the high 32 bits hold the width
                // compared with the canvas width, and the low 32 bits hold the height.
                float fIntBitsToFloat = Float.intBitsToFloat((int) (jInvoke >> 32));
                // A width of 0 or less draws without any clip.
                if (fIntBitsToFloat > 0.0f) {
                    float fPx = drawContext.toPx(4.0f);
                    CanvasHolder canvasHolder = drawContext.canvas;
                    float fPx2 = drawContext.toPx(itemScope.start(drawContext.getLayoutDirection()));
                    float fPx3 = drawContext.toPx(itemScope.end(drawContext.getLayoutDirection()));
                    // The corner size result plus the start inset gives the band's left edge. For
                    // a width of 20, a result of 30 and a start inset of 10 that edge is 40 and
                    // the center is 50.
                    float fIntBitsToFloat2 = cornerSize.calculate(FocusAndUiUtils.toSize(fIntBitsToFloat), FocusAndUiUtils.toSize((Float.intBitsToFloat((int) (canvasHolder.getSize() >> 32)) - fPx2) - fPx3), drawContext.getLayoutDirection()) + fPx2;
                    float halfWidth = fIntBitsToFloat / 2.0f;
                    float center = fIntBitsToFloat2 + halfWidth;
                    // Widens the band by the padding on both sides and clamps it to the canvas.
                    // With a padding of 4 px the example gives 36 to 64, and a left edge below 0
                    // becomes 0.
                    float left = (center - halfWidth) - fPx;
                    if (left < 0.0f) {
                        left = 0.0f;
                    }
                    float right = center + halfWidth + fPx;
                    float fIntBitsToFloat3 = Float.intBitsToFloat((int) (canvasHolder.getSize() >> 32));
                    if (right > fIntBitsToFloat3) {
                        right = fIntBitsToFloat3;
                    }
                    float fIntBitsToFloat4 = Float.intBitsToFloat((int) (jInvoke & 4294967295L));
                    // The vertical range is centered on 0, so a height of 8 gives -4 to 4.
                    float top = (-fIntBitsToFloat4) / 2.0f;
                    float bottom = fIntBitsToFloat4 / 2.0f;
                    ConfigBundle configBundle = canvasHolder.graphics;
                    // The saved state is restored in the finally block, so the clip is undone even
                    // if finish throws.
                    long jSave = configBundle.save();
                    configBundle.getCanvas().begin();
                    try {
                        ((ConfigBundle) ((DrawParams) configBundle.holder).holder).getCanvas().clipRect(left, top, right, bottom, 0);
                        drawContext.finish();
                    } finally {
                        FieldFormatter.restore(configBundle, jSave);
                    }
                } else {
                    drawContext.finish();
                }
                return unit;
            case 16:
                // Replaces the span right after one equal to the captured span when it has the
                // same range and its item is of the captured style's type. The holder's flag
                // carries the previous comparison between calls.
                qu9 booleanRef3 = (qu9) this.capturedThird;
                TextSpan textSpan = (TextSpan) this.capturedFirst;
                q5b spanStyle = (q5b) this.capturedSecond;
                TextSpan textSpan2 = (TextSpan) obj;
                TextSpan accessStyle = textSpan2;
                // The flag is true only if the previous call's span equalled the captured one, so
                // this step only ever affects the next span seen.
                if (booleanRef3.a) {
                    Object item = textSpan2.item;
                    int end = textSpan2.end;
                    int start = textSpan2.start;
                    if ((item instanceof q5b) && start == textSpan.start && end == textSpan.end) {
                        if (spanStyle == null) {
                            // Builds a default style in a local copy; the captured field stays
                            // null, so each such call creates a new one.
                            spanStyle = new q5b(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535);
                        }
                        accessStyle = new TextSpan(start, end, spanStyle);
                    }
                }
                // Updated after the check so it describes the current span for the next call; a
                // span equal to the captured one still passes through unchanged.
                booleanRef3.a = textSpan.equals(textSpan2);
                return accessStyle;
            default:
                // Builds the text context menu between two separators with Cut, Copy, Paste,
                // Select All and Autofill, each enabled from the current text state.
                TextState textState = (TextState) this.capturedFirst;
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) this.capturedSecond;
                Context context2 = (Context) this.capturedThird;
                TextContext textContext = (TextContext) obj;
                ClipboardHost clipboardHost = textContext.clipboardHost;
                SeparatorItem separatorItem = SeparatorItem.INSTANCE;
                clipboardHost.add(separatorItem);
                Command command = Command.Cut;
                // Cut needs a non-empty selection, editable text and no password transformation;
                // Copy below drops only the editable requirement.
                boolean cutEnabled = !ClipboardFlagsKt.isSelectionEmpty(textState.currentState().selection) && ((Boolean) textState.editable.getValue()).booleanValue() && !(textState.visualTransformation instanceof PasswordTransformation);
                TextMenuTask cutTask = new TextMenuTask(textState, null, 0);
                VisibilityBindings.bind(textContext, coroutineScope2, context2, command, cutEnabled, cutTask);
                VisibilityBindings.bind(textContext, coroutineScope2, context2, Command.Copy, !ClipboardFlagsKt.isSelectionEmpty(textState.currentState().selection) && !(textState.visualTransformation instanceof PasswordTransformation), new CopyTask(textState, null, 1));
                Command command2 = Command.Paste;
                if (((Boolean) textState.editable.getValue()).booleanValue()) {
                    sz1 clipEntry = (sz1) textState.clipEntry.getValue();
                    if (clipEntry != null && clipEntry.a.getDescription().hasMimeType("text/*")) {
                        pasteEnabled = true;
                    }
                }
                VisibilityBindings.bind(textContext, coroutineScope2, context2, command2, pasteEnabled, new TextMenuTask(textState, null, 1));
                Command command3 = Command.SelectAll;
                // Enabled unless the whole text is selected; empty text with an empty selection
                // gives 0 equal to 0 and disables it.
                boolean selectAllEnabled = ClipboardFlagsKt.selectionLength(textState.currentState().selection) != textState.currentState().text.text.length();
                DispatchingInvoker dispatchingInvoker = new DispatchingInvoker(0);
                dispatchingInvoker.target = textState;
                VarHandle.storeStoreFence();
                ActionHandler actionHandler = new ActionHandler(10);
                actionHandler.receiver = textState;
                VarHandle.storeStoreFence();
                VisibilityBindings.bindWithHandler(textContext, context2, command3, selectAllEnabled, dispatchingInvoker, actionHandler);
                Command command4 = Command.Autofill;
                // Autofill is offered only for editable text with no selection, and it is bound
                // with a null first handler, unlike Select All.
                boolean autofillEnabled = ((Boolean) textState.editable.getValue()).booleanValue() && ClipboardFlagsKt.isSelectionEmpty(textState.currentState().selection);
                DispatchingInvoker dispatchingInvoker2 = new DispatchingInvoker(1);
                dispatchingInvoker2.target = textState;
                VarHandle.storeStoreFence();
                VisibilityBindings.bindWithHandler(textContext, context2, command4, autofillEnabled, null, dispatchingInvoker2);
                // The same separator instance closes the group it opened at the start.
                textContext.clipboardHost.add(separatorItem);
                return unit;
        }
    }
}
