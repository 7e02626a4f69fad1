/*
 * A single-argument function object whose behaviour is chosen by an integer kind fixed at
 * construction. A second constructor value, captured, is cast to whatever receiver the chosen
 * branch needs. invoke switches on kind, casts its argument to that branch's input type, and
 * either returns a computed value or falls through to return Unit.INSTANCE. The branches are
 * unrelated: layout alignment, focus moves, view detachment, colour clamping, graphics layer
 * setup, logging, dependency bindings, spans, gzip streaming and canvas drawing. The object keeps
 * no state beyond the two final fields, so one instance can be invoked repeatedly.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import io.embrace.android.embracesdk.Severity;
import io.opentelemetry.semconv.ExceptionAttributes;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPOutputStream;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchLambda2 extends kotlin.jvm.internal.Lambda implements ValueTransform {

    /**
     * Selects the branch in invoke. Values 0 to 27 have their own cases, and any other value runs
     * the default drawing branch.
     */
    public final int kind;

    /**
     * Its runtime type must match what the selected kind casts it to, or invoke throws
     * ClassCastException.
     */
    public final Object captured;

    public DispatchLambda2(int kind, Object captured) {
        // Declares an arity of one, matching the single parameter of invoke.
        super(1);
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TreeScope treeScope = (TreeScope) obj;
                TreeVisitor treeVisitor = (TreeVisitor) this.captured;
                // An unplaced scope contributes nothing and returns Unit.
                if (treeScope.isPlaced()) {
                    if (treeScope.getAlignmentLines().dirty) {
                        // Dirty alignment lines trigger a layout request, but the current line
                        // values are still read below in this same call.
                        treeScope.requestLayout();
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) treeScope.getAlignmentLines().lineMap.entrySet()) {
                        // Records each of the scope's own alignment lines with its value, measured
                        // at the scope's inner coordinator.
                        treeVisitor.addLine((ClientHolder2) entry.getKey(), ((Number) entry.getValue()).intValue(), treeScope.innerCoordinator());
                    }
                    LayoutCoordinator coordinator = treeScope.innerCoordinator().parent;
                    // Walks up the parent chain and stops only at the owner's inner coordinator,
                    // which must therefore be an ancestor. At each coordinator on the way, every
                    // line found there is added again with its position at that level.
                    while (!coordinator.equals(treeVisitor.owner.innerCoordinator())) {
                        for (ClientHolder2 line : (Set<ClientHolder2>) treeVisitor.linesFor(coordinator).keySet()) {
                            treeVisitor.addLine(line, treeVisitor.positionFor(coordinator, line), coordinator);
                        }
                        coordinator = coordinator.parent;
                    }
                    break;
                }
                break;
            case 1:
                // Converts the captured placement's value through the node passed in and returns
                // the converted result.
                return ((FocusNode) obj).convert(((TextPlacement) this.captured).value);
            case 2:
                CoroutineScope3 coroutineScope3 = (CoroutineScope3) obj;
                AndroidComposeView androidComposeView = (AndroidComposeView) this.captured;
                ReferenceCell referenceCell = androidComposeView.getTextInputService();
                ScopedAwaiter scopedAwaiter = new ScopedAwaiter();
                scopedAwaiter.view = androidComposeView;
                scopedAwaiter.stateHolder = referenceCell;
                scopedAwaiter.scope = coroutineScope3;
                // The pending result starts empty.
                scopedAwaiter.pendingResult = new AtomicReference<>(null);
                // The store-store fence orders the field writes above before the new object is
                // returned, so code that receives the reference sees them set.
                VarHandle.storeStoreFence();
                return scopedAwaiter;
            case 3:
                return BleFormatter.resolveResource((ResourceSource) obj, (Resources) this.captured);
            case 4:
                Configuration configuration = (Configuration) obj;
                MutableValue2 mutableValue2 = (MutableValue2) this.captured;
                // Stores a copy made with the Configuration copy constructor, so later changes to
                // the incoming instance do not alter the stored value.
                Configuration configuration2 = new Configuration(configuration);
                CompositionValue compositionValue = AndroidCompositionLocals_androidKt.a;
                mutableValue2.setValue(configuration2);
                break;
            case 5:
                StateSourceInput stateSourceInput = (StateSourceInput) obj;
                RequestInterceptor requestInterceptor = (RequestInterceptor) this.captured;
                // Built with argument 0, given the captured interceptor, and published after a
                // store-store fence.
                ValueHolder5 valueHolder5 = new ValueHolder5(0);
                valueHolder5.interceptor = requestInterceptor;
                VarHandle.storeStoreFence();
                return valueHolder5;
            case 6:
                ((LayoutNode) this.captured).d0((DensityScope) obj);
                break;
            case 7:
                ViewOwner viewOwner = (ViewOwner) obj;
                ViewFactoryHolder viewFactoryHolder = (ViewFactoryHolder) this.captured;
                // The holder is unlinked from the handler only when the owner is an
                // AndroidComposeView. The child views are cleared in every case.
                AndroidComposeView composeView = viewOwner instanceof AndroidComposeView ? (AndroidComposeView) viewOwner : null;
                if (composeView != null) {
                    composeView.getAndroidViewsHandler$ui_release().removeViewInLayout(viewFactoryHolder);
                    HashMap<LayoutNode, AndroidViewHolder> layoutNodeToHolder = composeView.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder();
                    // Removing the holder returns the layout node it mapped to. That node is then
                    // removed from the reverse map, so both maps drop the pair together.
                    Object remove = composeView.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().remove(viewFactoryHolder);
                    AppUtils2.asMutableMap(layoutNodeToHolder).remove(remove);
                    // Accessibility importance 0 is View.IMPORTANT_FOR_ACCESSIBILITY_AUTO.
                    viewFactoryHolder.setImportantForAccessibility(0);
                }
                viewFactoryHolder.removeAllViewsInLayout();
                break;
            case 8:
                Finishable finishable = (Finishable) obj;
                ((ChargerMessageHandler) this.captured).invoke(finishable);
                // finish runs only after the handler returns normally. If the handler throws,
                // finish is not called.
                finishable.finish();
                break;
            case 9:
                BoundsRect boundsRect = (BoundsRect) obj;
                // lightness and alpha are clamped to [0, 1], and greenRed and blueYellow to [-0.5,
                // 0.5]. For example, lightness 1.3 becomes 1.0 and greenRed -0.7 becomes -0.5. A
                // NaN passes every comparison as false and is left unchanged.
                float f = boundsRect.lightness;
                float f2 = 0.0f;
                if (f < 0.0f) {
                    f = 0.0f;
                }
                if (f > 1.0f) {
                    f = 1.0f;
                }
                float f3 = boundsRect.greenRed;
                if (f3 < -0.5f) {
                    f3 = -0.5f;
                }
                if (f3 > 0.5f) {
                    f3 = 0.5f;
                }
                float f4 = boundsRect.blueYellow;
                if (f4 < -0.5f) {
                    f4 = -0.5f;
                }
                if (f4 > 0.5f) {
                    f4 = 0.5f;
                }
                float f5 = boundsRect.alpha;
                if (!(f5 < 0.0f)) {
                    f2 = f5;
                }
                float f6 = f2 > 1.0f ? 1.0f : f2;
                // The clamped components form a colour in the default space, which is converted
                // for the captured paint style and packed into the returned value.
                return ShapeUtils.pack(ShapeUtils.convert(MathUtils2.color(f, f3, f4, f6, DefaultsHolder.defaultSpace), (PaintStyle) this.captured));
            case 10:
                LayerProperties layerProperties = (LayerProperties) obj;
                GraphicsLayerState graphicsLayerState = (GraphicsLayerState) this.captured;
                // In the captured state, NaN means "not set". An unset property leaves the layer's
                // current value untouched.
                boolean isNaN = Float.isNaN(graphicsLayerState.pivotX);
                float f7 = 0.5f;
                // The origin is written if either pivot is set, and a missing pivot defaults to
                // 0.5. For example, pivotX 0.2 with pivotY NaN gives origin (0.2, 0.5).
                if (!isNaN || !Float.isNaN(graphicsLayerState.pivotY)) {
                    layerProperties.setTransformOrigin(ClipboardTextKt.transformOrigin(Float.isNaN(graphicsLayerState.pivotX) ? 0.5f : graphicsLayerState.pivotX, !Float.isNaN(graphicsLayerState.pivotY) ? graphicsLayerState.pivotY : f7));
                }
                if (!Float.isNaN(graphicsLayerState.rotationX)) {
                    layerProperties.setRotationX(graphicsLayerState.rotationX);
                }
                if (!Float.isNaN(graphicsLayerState.rotationY)) {
                    layerProperties.setRotationY(graphicsLayerState.rotationY);
                }
                if (!Float.isNaN(graphicsLayerState.rotationZ)) {
                    layerProperties.setRotationZ(graphicsLayerState.rotationZ);
                }
                if (!Float.isNaN(graphicsLayerState.translationX)) {
                    layerProperties.setTranslationX(graphicsLayerState.translationX);
                }
                if (!Float.isNaN(graphicsLayerState.translationY)) {
                    layerProperties.setTranslationY(graphicsLayerState.translationY);
                }
                if (!Float.isNaN(graphicsLayerState.shadowElevation)) {
                    layerProperties.setShadowElevation(graphicsLayerState.shadowElevation);
                }
                // Scale follows the same rule: if either axis is set, both are written, and a
                // missing axis gets 1.0.
                if (!Float.isNaN(graphicsLayerState.scaleX) || !Float.isNaN(graphicsLayerState.scaleY)) {
                    layerProperties.setScaleX(Float.isNaN(graphicsLayerState.scaleX) ? 1.0f : graphicsLayerState.scaleX);
                    layerProperties.setScaleY(Float.isNaN(graphicsLayerState.scaleY) ? 1.0f : graphicsLayerState.scaleY);
                }
                if (!Float.isNaN(graphicsLayerState.alpha)) {
                    layerProperties.setAlpha(graphicsLayerState.alpha);
                }
                break;
            case 11:
                Unit unit = (Unit) obj;
                ((DirtyFlag) this.captured).dirty = true;
                break;
            case 12:
                Map.Entry entry2 = (Map.Entry) obj;
                // In this class, the getClass() calls on arguments serve as null checks and throw
                // NullPointerException on null.
                entry2.getClass();
                Iterable iterable = (Iterable) (Collection) this.captured;
                View view = (View) entry2.getValue();
                WeakHashMap weakHashMap = ViewRegistry.cache;
                // Returns whether the key derived from the entry's view appears in the captured
                // collection.
                return ListUtils.contains(iterable, ViewUtils.keyOf(view));
            case 13:
                ValueSink valueSink = (ValueSink) obj;
                valueSink.getClass();
                // Copies every entry of the captured map into the sink.
                ClipDataFactoryKt.putAll(valueSink, (Map) this.captured);
                break;
            case 14:
                EnumPairChecker enumPairChecker = (EnumPairChecker) obj;
                TransitionNode transitionNode = (TransitionNode) this.captured;
                EnterExitState enterExitState = EnterExitState.PreEnter;
                EnterExitState enterExitState2 = EnterExitState.Visible;
                Object animationSpec = null;
                // A PreEnter to Visible change uses the enter transition's size-change spec. A
                // Visible to PostExit change uses the exit transition's spec. Any other pair uses
                // the default.
                if (enumPairChecker.matches(enterExitState, enterExitState2)) {
                    TransitionAnimation sizeChange = transitionNode.enter.data.sizeChange;
                    if (sizeChange != null) {
                        animationSpec = sizeChange.animationSpec;
                    }
                } else if (enumPairChecker.matches(enterExitState2, EnterExitState.PostExit)) {
                    TransitionAnimation sizeChange = transitionNode.exit.data.sizeChange;
                    if (sizeChange != null) {
                        animationSpec = sizeChange.animationSpec;
                    }
                } else {
                    animationSpec = TransitionDefaults.defaultSpec;
                }
                // A matched transition with no size-change spec also falls back to the default
                // spec.
                return animationSpec == null ? TransitionDefaults.defaultSpec : animationSpec;
            case 15:
                FocusEventState focusEventState = (FocusEventState) obj;
                FocusNode2 focusNode2 = (FocusNode2) this.captured;
                View focusView = FocusUtils.viewOf(focusNode2);
                // Focus is only moved when the view neither has focus nor contains the focused
                // child. Otherwise the event passes through unchanged.
                if (!focusView.isFocused() && !focusView.hasFocus()) {
                    FocusOwner focusOwner = ComposeUtils.ownerOf(focusNode2).getFocusOwner();
                    View hostView = ComposableLambdaFactory.hostView(focusNode2);
                    // Tries to move focus into the view in the event's direction, starting from
                    // the rectangle currently focused in the host.
                    boolean moved = MiscUtils2.moveFocus(focusView, MiscUtils2.toViewDirection(focusEventState.direction), FocusUtils.focusedRect(focusOwner, hostView, focusView));
                    if (!moved) {
                        // If the view cannot take focus, the focus event is marked cancelled.
                        focusEventState.cancelled = true;
                        break;
                    }
                }
                break;
            case 16:
                InputConnectionHolder inputConnectionHolder = (InputConnectionHolder) obj;
                // The open connection is closed and cleared before the holder is removed from the
                // list, so a closed connection is never left behind.
                ConnectionHandle connectionHandle = inputConnectionHolder.connection;
                if (connectionHandle != null) {
                    connectionHandle.closeConnection();
                    inputConnectionHolder.connection = null;
                }
                PendingRequest pendingRequest = (PendingRequest) this.captured;
                ConnectionList connectionList = pendingRequest.job;
                Object[] objArr = connectionList.items;
                // A linear search for the holder. i2 ends as -1 when the holder is absent, and
                // nothing is removed in that case.
                int i = connectionList.size;
                int i2 = 0;
                while (true) {
                    if (i2 >= i) {
                        i2 = -1;
                        break;
                    } else if (Intrinsics.areEqual((ListenerNode) objArr[i2], inputConnectionHolder)) {
                        break;
                    } else {
                        i2++;
                    }
                }
                if (i2 >= 0) {
                    connectionList.removeAt(i2);
                }
                // The session callback fires whenever the list is empty after this step. For
                // example, a list holding only this holder shrinks to 0 and fires it. An already
                // empty list fires it as well.
                if (connectionList.size == 0) {
                    pendingRequest.session.invoke();
                }
                break;
            case 17:
                LogContext logContext = (LogContext) obj;
                logContext.getClass();
                Throwable th = (Throwable) this.captured;
                th.getClass();
                LogLevel logLevel = LogLevel.ERROR;
                // Builds an error-level record labelled "internal-error" with three attributes,
                // each keyed by a constant read from ExceptionAttributes: the exception's class
                // name, its stack frames joined with newlines, and its message.
                LogRecord2 logRecord2 = new LogRecord2(logLevel, "internal-error", 1);
                String str = ExceptionAttributes.c.b;
                String name = th.getClass().getName();
                ValuePair3 typePair = new ValuePair3(str, name);
                String str2 = ExceptionAttributes.b.b;
                StackTraceElement[] stackTrace = th.getStackTrace();
                stackTrace.getClass();
                ValuePair3 stackPair = new ValuePair3(str2, ArrayUtil.joinToString(stackTrace, "\n", null, null, StackFormatter.INSTANCE, 30));
                String str3 = ExceptionAttributes.a.b;
                String message = th.getMessage();
                // A null message is stored as an empty string, so every attribute has a value.
                logRecord2.attributes = MapUtils.mapOf(typePair, stackPair, new ValuePair3(str3, message == null ? "" : message));
                // The fence orders the record's writes before the record is handed to the logger.
                VarHandle.storeStoreFence();
                AppUtils4.logEvent(logContext, logRecord2, Severity.ERROR, "", null, 48);
                break;
            case 18:
                ModuleBuilder moduleBuilder = (ModuleBuilder) obj;
                moduleBuilder.getClass();
                // The captured Context is wrapped as the factory of a singleton binding keyed by
                // Application.
                CharacteristicRecord characteristicRecord = new CharacteristicRecord(4, (Context) this.captured);
                ScopeQualifier rootScope = ScopeConstants.root;
                ScopeKind scopeKind = ScopeKind.Singleton;
                ClassFactory classFactory = PlatformHolder.platform;
                ClassKey classKey = classFactory.createFieldAccessor(Application.class);
                BindingRecord bindingRecord = new BindingRecord(classKey, null, characteristicRecord, scopeKind);
                InstanceProvider provider = new SingleInstanceProvider();
                provider.binding = bindingRecord;
                moduleBuilder.declare(provider);
                ClassKey classKey2 = classFactory.createFieldAccessor(Context.class);
                // Context is added as a secondary type of the same binding, and the provider is
                // indexed under Context's key. A lookup by either type then resolves to the one
                // provider.
                bindingRecord.secondaryTypes = ListUtils.plus((Collection) bindingRecord.secondaryTypes, classKey2);
                String key = BindingAdapterUtil.indexKey(classKey2, null);
                moduleBuilder.mappings.put(key, provider);
                break;
            case 19:
                TraceLogger traceLogger = (TraceLogger) obj;
                traceLogger.getClass();
                EventParams eventParams = LowPowerDevice.INSTANCE;
                SpanContext2 spanContext2 = (SpanContext2) this.captured;
                // The span's start time is taken from the captured clock at the moment invoke
                // runs.
                long startTime = spanContext2.clock.now();
                BackgroundSyncMode backgroundSyncMode = BackgroundSyncMode.NONE;
                eventParams.getClass();
                backgroundSyncMode.getClass();
                // Starts a span with the low-power label and config and no background sync.
                CaptureAction span = SpanFactory.startSpan(traceLogger, eventParams.label, null, startTime, eventParams.config, backgroundSyncMode, 50);
                CaptureAction startedSpan = null;
                // Attributes are copied only when a span was actually started.
                if (span != null) {
                    for (Map.Entry entry3 : (Set<Map.Entry>) MapUtils.plus(eventParams.toMap(), eventParams.params).entrySet()) {
                        ((AttributeSpan) span).setAttribute((String) entry3.getKey(), (String) entry3.getValue());
                    }
                    startedSpan = span;
                }
                // A start that returns null leaves the previously stored span in place.
                if (startedSpan != null) {
                    spanContext2.span = startedSpan;
                    break;
                }
                break;
            case 20:
                String sessionId = (String) obj;
                NativeCrashReporter reporter = (NativeCrashReporter) this.captured;
                // A null session id is passed on as the literal text "null", together with the
                // path the reporter builds.
                reporter.sessionListener.onSessionChange(sessionId == null ? "null" : sessionId, reporter.buildReportPath());
                break;
            case 21:
                Object obj2 = (ElementCollection) this.captured;
                // An element that is the captured collection itself prints as "(this)" rather than
                // recursing into its own string form.
                return obj != obj2 ? String.valueOf(obj) : "(this)";
            case 22:
                OutputStream stream = (OutputStream) obj;
                stream.getClass();
                try {
                    // GZIPOutputStream.close also closes the wrapped stream, so the caller's
                    // stream is closed once this branch finishes.
                    Closeable closeable = new GZIPOutputStream(stream);
                    EnvelopeStreamAction streamAction = (EnvelopeStreamAction) this.captured;
                    try {
                        streamAction.invoke(closeable);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            // When the action throws, the stream is closed with the error passed
                            // along, and then the original error propagates.
                            CloseableUtils.closeFinally(closeable, error);
                        }
                    }
                    closeable.close();
                } catch (IOException e) {
                    // IOException is rethrown unchanged but unchecked, because invoke cannot
                    // declare checked exceptions.
                    throw rethrow(e);
                }
                break;
            case 23:
                MotionEvent event = (MotionEvent) obj;
                TouchHandler touchHandler = ((TouchListenerHolder) this.captured).onTouchEvent;
                // A handler that was never set raises the uninitialized-property error. The throw
                // null after it is never reached.
                if (touchHandler == null) {
                    CoroutineLauncher.throwUninitialized("onTouchEvent");
                    throw null;
                }
                touchHandler.invoke(event);
                break;
            case 24:
                ((AwaitBase) this.captured).resumeWith(obj);
                break;
            case 25:
                double doubleValue = ((Number) obj).doubleValue();
                AnimationProgress animationProgress = (AnimationProgress) this.captured;
                // The value is clamped to [min, max] before mapping. For example, with min 0 and
                // max 1, an input of 1.4 is mapped as 1.0.
                return animationProgress.mapper.map(MathUtils2.coerceIn(doubleValue, animationProgress.min, animationProgress.max));
            case 26:
                Object obj3 = (EntryCollection) this.captured;
                // As in case 21, a self-reference prints as "(this)" to avoid endless recursion.
                return obj != obj3 ? String.valueOf(obj) : "(this)";
            case 27:
                // Hands the connection state and the captured string to ConnectionHelper.handle.
                ConnectionHelper.handle((BrushConnectionState) obj, (String) this.captured);
                break;
            default:
                DrawingSurface drawingSurface = (DrawingSurface) obj;
                DrawParams drawParams = (DrawParams) this.captured;
                DrawBlock drawBlock = drawParams.block;
                float f8 = drawParams.offsetX;
                float f9 = drawParams.offsetY;
                DrawState drawState = drawingSurface.drawContext();
                // The size is read before the canvas is saved so the restore below can put it
                // back.
                long savedSize = drawState.getSize();
                drawState.canvas().save();
                try {
                    ((MultiActionHandler2) drawState.transform).translateAroundCenter(f8, f9, 0L);
                    drawBlock.draw(drawingSurface);
                } finally {
                    // Restoring in finally undoes both the save and the translation even if the
                    // draw block throws.
                    SqlStrings.restoreCanvas(drawState, savedSize);
                }
                break;
        }
        // Every branch that breaks instead of returning yields Unit.INSTANCE.
        return Unit.INSTANCE;
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is never checked, so the exception is thrown as it is.
        // The RuntimeException return type lets callers write "throw rethrow(e)" so the compiler
        // sees the branch end.
        throw (T) thrown;
    }
}
