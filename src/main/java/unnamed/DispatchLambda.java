/*
 * Bundles many unrelated one-argument callbacks into one class. The kind fixed at construction
 * picks a branch of invoke; target is the object that branch works on, and arg is the value passed
 * at call time. Each branch casts target and arg to the types it expects, so pairing a kind with
 * the wrong target fails with a ClassCastException on the first call. Branches cover focus
 * hand-off into embedded views, main-thread posting, graphics layer setup, clipped drawing, touch
 * dispatch, OpenTelemetry resource attributes and file-backed state setup. Many of them return
 * Unit.
 */
package unnamed;

import android.graphics.Rect;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;
import android.view.FocusFinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import io.opentelemetry.semconv.ServiceAttributes;
import io.opentelemetry.semconv.incubating.AndroidIncubatingAttributes;
import io.opentelemetry.semconv.incubating.DeviceIncubatingAttributes;
import io.opentelemetry.semconv.incubating.OsIncubatingAttributes;
import io.opentelemetry.semconv.incubating.TelemetryIncubatingAttributes;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * The super(1) calls give the Kotlin Lambda base an arity of one, matching the single argument of
 * invoke.
 */
public final class DispatchLambda extends kotlin.jvm.internal.Lambda implements ValueTransform {
    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own case, and any other value falls
     * to the default branch.
     */
    public final int kind;
    /**
     * The receiver captured for the chosen branch; its runtime type must match the cast in that
     * branch.
     */
    public final Object target;

    public DispatchLambda(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes the kind to 25, so invoke maps a SessionZygote through actionHolder's source.
     */
    public DispatchLambda(ActionHolder actionHolder, long extra) {
        super(1);
        this.kind = 25;
        this.target = actionHolder;
    }

    @Override // unnamed.ValueTransform
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 0: {
                FocusNode it = (FocusNode) arg;
                TextPlacement textPlacement = (TextPlacement) target;
                // Resolves the focus node against the value held by the TextPlacement target.
                return it.resolve(textPlacement.value);
            }
            case 1: {
                ResourceSource it2 = (ResourceSource) arg;
                // Looks up the resource's key in the target HashTable and returns whatever get
                // yields.
                return ((HashTable) target).get(it2.key);
            }
            case 2:
                // Returns a boxed Boolean from Kotlin equality: two nulls compare equal, and
                // otherwise arg.equals(target) decides.
                return Intrinsics.areEqual(arg, target);
            case 3: {
                Throwable th = (Throwable) arg;
                // The signal is cancelled only when a throwable is passed; a null argument leaves
                // it untouched.
                if (th != null) {
                    ((CancellationSignal) target).cancel();
                }
                return unit;
            }
            case 4: {
                Function0 function0 = (Function0) arg;
                ScrollCallback scrollCallback = (ScrollCallback) target;
                // Runs the block inline when already on the main thread. Otherwise it posts the
                // block to a main-looper Handler, which is created once and cached on the
                // ScrollCallback for later calls.
                if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    function0.invoke();
                } else {
                    Handler handler = scrollCallback.handler;
                    if (handler == null) {
                        Looper mainLooper = Looper.getMainLooper();
                        handler = new Handler(mainLooper);
                        scrollCallback.handler = handler;
                    }
                    DispatchRunnable runnable = new DispatchRunnable(2);
                    runnable.block = function0;
                    // The store-store fence keeps the write of block ahead of publishing the
                    // runnable through post.
                    VarHandle.storeStoreFence();
                    handler.post(runnable);
                }
                return unit;
            }
            case 5: {
                Throwable error = (Throwable) arg;
                CloseableHolder holder = (CloseableHolder) target;
                Lazy2 lazy2 = holder.closeable;
                // A non-null error is first sent to the channel as a FailureEvent. The closeable
                // is then closed in both cases, but only if its lazy was already initialized, so
                // closing never forces the resource to be created.
                if (error != null) {
                    MultiActionHandler2 multiActionHandler2 = holder.channel;
                    FailureEvent failureEvent = new FailureEvent(Integer.MAX_VALUE);
                    failureEvent.cause = error;
                    VarHandle.storeStoreFence();
                    multiActionHandler2.updateState(failureEvent);
                }
                if (lazy2.isInitialized()) {
                    ((CloseableResource) lazy2.getValue()).close();
                }
                return unit;
            }
            case 6: {
                TraversableNode nodeOrParent = (TraversableNode) arg;
                // A disabled node stops here: its subtree is skipped, and its parent and
                // cachedChild references are kept.
                if (!nodeOrParent.config.enabled) {
                    return TraversalResult.SkipSubtreeAndContinueTraversal;
                }
                // Before this node is detached, its parent is visited with a fresh visitor of the
                // same kind. The parent's subtree is walked only if that visit returns
                // ContinueTraversal, so the same clearing runs up the parent chain.
                TraversableNode parent = nodeOrParent.parent;
                if (parent != null) {
                    SemanticsOwnerListenerImpl semanticsOwnerListenerImpl = (SemanticsOwnerListenerImpl) target;
                    DispatchLambda visitor = new DispatchLambda(6, semanticsOwnerListenerImpl);
                    if (visitor.invoke(parent) == TraversalResult.ContinueTraversal) {
                        ViewDragCallback.visitSubtree(parent, visitor);
                    }
                }
                nodeOrParent.parent = null;
                nodeOrParent.cachedChild = null;
                // Every enabled node ends with both references cleared and ContinueTraversal
                // returned.
                return TraversalResult.ContinueTraversal;
            }
            case 7: {
                ValueSink addEntry = (ValueSink) arg;
                // Calling getClass on a null argument throws a NullPointerException before any
                // work is done; later getClass calls serve the same purpose.
                addEntry.getClass();
                ClipDataFactoryKt.putAllEntries(addEntry, (Map) target);
                return unit;
            }
            case 8: {
                EnumPairChecker EnterExitTransition = (EnumPairChecker) arg;
                TransitionData graphicsLayerBlockForEnterExit = (TransitionData) target;
                EnterExitState enterExitState = EnterExitState.PreEnter;
                EnterExitState enterExitState2 = EnterExitState.Visible;
                Object origin;
                // Entering (PreEnter to Visible) takes the scale origin from the enter transition,
                // and exiting (Visible to PostExit) takes it from the exit transition. A missing
                // scale spec, or any other state pair, falls back to
                // TransitionDefaults.defaultOrigin.
                if (EnterExitTransition.isTransition(enterExitState, enterExitState2)) {
                    TransformSpec spec = graphicsLayerBlockForEnterExit.enterTransition.data.scale;
                    origin = spec != null ? spec.origin : TransitionDefaults.defaultOrigin;
                } else if (EnterExitTransition.isTransition(enterExitState2, EnterExitState.PostExit)) {
                    TransformSpec spec = graphicsLayerBlockForEnterExit.exitTransition.data.scale;
                    origin = spec != null ? spec.origin : TransitionDefaults.defaultOrigin;
                } else {
                    origin = TransitionDefaults.defaultOrigin;
                }
                return origin;
            }
            case 9: {
                FocusEventState focusEventState = (FocusEventState) arg;
                FocusNode2 focusNode2 = (FocusNode2) target;
                View embeddedView = FocusUtils.getEmbeddedView(focusNode2);
                // Acts only when focus currently lies inside the embedded view; otherwise nothing
                // changes and Unit is returned.
                if (embeddedView.hasFocus()) {
                    FocusOwnerImpl focusOwner = ComposeUtils.getOwner(focusNode2).getFocusOwner();
                    View hostView = ComposableLambdaFactory.getHostView(focusNode2);
                    // A non-ViewGroup cannot contain a child to move focus to, so focus goes back
                    // to the host view. If the host refuses focus, an error is reported and null
                    // is returned instead of Unit.
                    if (!(embeddedView instanceof ViewGroup)) {
                        if (!hostView.requestFocus()) {
                            CoroutineErrors.reportError("host view did not take focus");
                            return null;
                        }
                    } else {
                        Rect focusedRect = FocusUtils.getFocusedRect(focusOwner, hostView, embeddedView);
                        // Converts the Compose focus direction to an Android direction constant,
                        // using the default below when the conversion gives null.
                        Integer num = MiscUtils2.toAndroidFocusDirection(focusEventState.direction);
                        // 130 is View.FOCUS_DOWN
                        int direction = num != null ? num.intValue() : 130;
                        FocusFinder focusFinderInstance = FocusFinder.getInstance();
                        View view = focusNode2.focusedChild;
                        // When a focused child is known, the search starts from that child;
                        // otherwise it starts from the focused rectangle computed within the host
                        // view.
                        View nextView = view != null ? focusFinderInstance.findNextFocus((ViewGroup) hostView, view, direction) : focusFinderInstance.findNextFocusFromRect((ViewGroup) hostView, focusedRect, direction);
                        // Focus moves to the found view only if that view is inside the embedded
                        // view, and the event is then marked handled. Otherwise focus returns to
                        // the host view.
                        if (nextView != null && FocusUtils.containsDescendant(embeddedView, nextView)) {
                            nextView.requestFocus(direction, focusedRect);
                            focusEventState.handled = true;
                        } else if (!hostView.requestFocus()) {
                            CoroutineErrors.reportError("host view did not take focus");
                            return null;
                        }
                    }
                }
                return unit;
            }
            case 10:
                // AtomicFlags.triggered is a static flag shared by every instance. Only the call
                // that flips it from false to true completes its fetcher; while the flag stays
                // true, later calls just return Unit.
                if (AtomicFlags.triggered.compareAndSet(false, true)) {
                    ((RetryingFetcher) target).complete(unit);
                }
                return unit;
            case 11: {
                DrawingSurface surface = (DrawingSurface) arg;
                DrawLayer drawLayer = (DrawLayer) target;
                PathHolder handle = drawLayer.clipPath;
                // The content is clipped to the outline path only when clipping is enabled, the
                // outline is a path and a path handle exists. In every other case it is drawn
                // unclipped.
                if (drawLayer.clipEnabled && drawLayer.hasPathOutline && handle != null) {
                    GraphicsContext graphicsContext = surface.getDrawContext();
                    // The size is read before drawing so that restore in the finally block can
                    // reset the draw context, even if drawContent throws.
                    long size = graphicsContext.getSize();
                    graphicsContext.getCanvas().save();
                    try {
                        ((GraphicsContext) ((MultiActionHandler2) graphicsContext.transform).target).getCanvas().clipPath(handle);
                        drawLayer.drawContent(surface);
                    } finally {
                        SqlStrings.restore(graphicsContext, size);
                    }
                } else {
                    drawLayer.drawContent(surface);
                }
                return unit;
            }
            case 12: {
                DrawingSurface surface2 = (DrawingSurface) arg;
                LayerDrawer layerDrawer = (LayerDrawer) target;
                CanvasOps canvasOps = surface2.getDrawContext().getCanvas();
                Function2 function2 = layerDrawer.onDraw;
                // Does nothing when no onDraw callback is set. Otherwise the callback receives the
                // canvas and the layer currently held by the draw context.
                if (function2 != null) {
                    function2.invoke(canvasOps, (DrawLayer) surface2.getDrawContext().layer);
                }
                return unit;
            }
            case 13: {
                UpdateEvent updateEvent = (UpdateEvent) arg;
                DrawBlock drawBlock = (DrawBlock) target;
                // The block updates itself first, so the optional onUpdate listener observes the
                // updated state.
                drawBlock.update(updateEvent);
                ValueTransform valueTransform = drawBlock.onUpdate;
                if (valueTransform != null) {
                    valueTransform.invoke(updateEvent);
                }
                return unit;
            }
            case 14: {
                NodeItem node = (NodeItem) arg;
                ValueRef ref = (ValueRef) target;
                Object current = ref.value;
                // Keeps the first eligible node and never replaces it. For example, with nodes A
                // (not eligible), B and C (both eligible), ref ends up holding B. TRUE is returned
                // in every case.
                if (current == null && node.eligible) {
                    ref.value = node;
                }
                return Boolean.TRUE;
            }
            case 15: {
                CacheKey key = (CacheKey) arg;
                key.getClass();
                // Reads the current transform from the mutable value on every call, so replacing
                // that value changes how later keys are mapped.
                return ((ValueTransform) ((MutableValue2) target).getValue()).invoke(key);
            }
            case 16: {
                File file = (File) arg;
                file.getClass();
                Object companion = CounterViewModel.companion;
                ContextChain coroutineContext = ((CoroutineScope) target).context;
                coroutineContext.getClass();
                // Builds a file-backed holder tied to the scope's coroutine context. It holds a
                // flow node over the file, the lock and version file suffixes, a lock object, and
                // lazily created lock and version helpers that both capture the holder.
                CounterViewModel filePathInfo = new CounterViewModel();
                filePathInfo.context = coroutineContext;
                filePathInfo.file = file;
                Object shared = FileObserverRegistry.shared;
                SuspendBlockLambda suspendBlockLambda = new SuspendBlockLambda(file, null, 18);
                BufferOverflowPolicy bufferOverflowPolicy = BufferOverflowPolicy.SUSPEND;
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                filePathInfo.flow = new FlowNode(suspendBlockLambda, emptyContext, -2, bufferOverflowPolicy, 0);
                filePathInfo.lockSuffix = ".lock";
                filePathInfo.versionSuffix = ".version";
                filePathInfo.lockFailureMessage = "fcntl failed: EAGAIN";
                filePathInfo.lock = FocusUtils.newLock();
                IndexedSupplier lockSupplier = new IndexedSupplier(filePathInfo, 1);
                filePathInfo.lockLazy = new Lazy2(lockSupplier);
                DispatchingLambda versionSupplier = new DispatchingLambda(21, filePathInfo);
                filePathInfo.versionLazy = new Lazy2(versionSupplier);
                // The fence keeps all the field writes above ahead of returning the holder.
                VarHandle.storeStoreFence();
                return filePathInfo;
            }
            case 17: {
                StateHolder2 it3 = (StateHolder2) arg;
                ObjectList objectList = (ObjectList) target;
                objectList.add(it3);
                return Boolean.TRUE;
            }
            case 18: {
                Object element = arg;
                // A collection that contains itself is printed as "(this)" instead of recursing.
                // Every other element goes through String.valueOf, so a null element becomes
                // "null".
                return element == ((SelfAwareCollection) target) ? "(this)" : String.valueOf(element);
            }
            case 19: {
                ValueSink putAll = (ValueSink) arg;
                putAll.getClass();
                // Writes resource attributes under OpenTelemetry semantic-convention keys. The
                // service and telemetry SDK name and version are fixed strings, the operating
                // system and device fields come from systemInfo, and every cached entry is written
                // last.
                String serviceNameKey = ServiceAttributes.a.b;
                serviceNameKey.getClass();
                ResourceState resourceState = (ResourceState) target;
                resourceState.getClass();
                putAll.putString(serviceNameKey, "io.embrace.android.embracesdk.core");
                String serviceVersionKey = ServiceAttributes.b.b;
                serviceVersionKey.getClass();
                putAll.putString(serviceVersionKey, "7.9.3");
                String osNameKey = OsIncubatingAttributes.b.b;
                osNameKey.getClass();
                SystemInfo systemInfo = resourceState.systemInfo;
                putAll.putString(osNameKey, systemInfo.osName);
                String osVersionKey = OsIncubatingAttributes.d.b;
                osVersionKey.getClass();
                putAll.putString(osVersionKey, systemInfo.osVersion);
                String osTypeKey = OsIncubatingAttributes.c.b;
                osTypeKey.getClass();
                putAll.putString(osTypeKey, systemInfo.osType);
                String osBuildIdKey = OsIncubatingAttributes.a.b;
                osBuildIdKey.getClass();
                putAll.putString(osBuildIdKey, systemInfo.osBuildId);
                String apiLevelKey = AndroidIncubatingAttributes.a.b;
                apiLevelKey.getClass();
                putAll.putString(apiLevelKey, systemInfo.apiLevel);
                String manufacturerKey = DeviceIncubatingAttributes.a.b;
                manufacturerKey.getClass();
                putAll.putString(manufacturerKey, systemInfo.manufacturer);
                String modelIdentifierKey = DeviceIncubatingAttributes.b.b;
                modelIdentifierKey.getClass();
                // The single model string fills both the model identifier and the model name
                // attributes.
                String str = systemInfo.model;
                putAll.putString(modelIdentifierKey, str);
                String modelNameKey = DeviceIncubatingAttributes.c.b;
                modelNameKey.getClass();
                putAll.putString(modelNameKey, str);
                String sdkNameKey = TelemetryIncubatingAttributes.a.b;
                sdkNameKey.getClass();
                putAll.putString(sdkNameKey, "io.embrace.android.embracesdk.core");
                String sdkVersionKey = TelemetryIncubatingAttributes.b.b;
                sdkVersionKey.getClass();
                putAll.putString(sdkVersionKey, "7.9.3");
                // Cached entries are written after the fixed keys, so a cached key that equals a
                // fixed key is put a second time.
                for (Map.Entry entry : (Set<Map.Entry>) resourceState.cache.entrySet()) {
                    putAll.putString((String) entry.getKey(), (String) entry.getValue());
                }
                return unit;
            }
            case 20: {
                MotionEvent motionEvent = (MotionEvent) arg;
                TouchListenerHolder touchListenerHolder = (TouchListenerHolder) target;
                // Forwards the event to the holder's onTouchEvent lambda. If that lambda was never
                // set, throwUninitialized is called with the property name instead.
                DispatchLambda dispatchLambda = touchListenerHolder.onTouchEvent;
                if (dispatchLambda != null) {
                    dispatchLambda.invoke(motionEvent);
                    return unit;
                }
                CoroutineLauncher.throwUninitialized("onTouchEvent");
                throw null;
            }
            case 21: {
                MotionEvent motionEvent2 = (MotionEvent) arg;
                int actionMasked = motionEvent2.getActionMasked();
                View view = (ViewFactoryHolder) target;
                boolean dispatched;
                // Masked actions 0 to 6 (down, up, move, cancel, outside, pointer down and pointer
                // up) go through dispatchTouchEvent. Any other action, such as hover or scroll,
                // goes through dispatchGenericMotionEvent.
                switch (actionMasked) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        dispatched = view.dispatchTouchEvent(motionEvent2);
                        break;
                    default:
                        dispatched = view.dispatchGenericMotionEvent(motionEvent2);
                        break;
                }
                return Boolean.valueOf(dispatched);
            }
            case 22: {
                double doubleValue = ((Number) arg).doubleValue();
                AnimationProgress animationProgress = (AnimationProgress) target;
                // The spec transforms the raw progress, and the result is passed to coerceIn
                // together with the spec's lower and upper bounds.
                return MathUtils2.coerceIn(animationProgress.animationSpec.transform(doubleValue), animationProgress.lowerBound, animationProgress.upperBound);
            }
            case 23:
                ConnectionHelper.update((BrushConnectionState) arg, ((SelectionParams) target).selection);
                return unit;
            case 24:
                ((List) arg).add((Float) ((ValueProvider) target).invoke());
                return Boolean.TRUE;
            case 25: {
                SessionZygote sessionZygote = (SessionZygote) arg;
                sessionZygote.getClass();
                ActionSource actionSource = ((ActionHolder) target).source;
                ProcessPriority priority = ProcessPriority.BACKGROUND;
                // Always maps with BACKGROUND priority; the source must be an EventMapper, or the
                // cast fails.
                return ((EventMapper) actionSource).map(priority, sessionZygote);
            }
            case 26: {
                GraphicsLayer graphicsLayer = (GraphicsLayer) arg;
                ShadowGraphicsLayerElement shadowGraphicsLayerElement = (ShadowGraphicsLayerElement) target;
                float shadowRadius = shadowGraphicsLayerElement.a;
                // Elevation is the a value multiplied by the layer density; for example, 4 at
                // density 2.5 gives 10.
                graphicsLayer.setShadowElevation(graphicsLayer.density.getDensity() * shadowRadius);
                graphicsLayer.setShape(shadowGraphicsLayerElement.b);
                graphicsLayer.setClip(shadowGraphicsLayerElement.c);
                graphicsLayer.setAmbientShadowColor(shadowGraphicsLayerElement.d);
                graphicsLayer.setSpotShadowColor(shadowGraphicsLayerElement.e);
                return unit;
            }
            case 27: {
                GraphicsLayer graphicsLayer2 = (GraphicsLayer) arg;
                LayerProperties properties = (LayerProperties) target;
                graphicsLayer2.setScaleX(properties.scaleX);
                graphicsLayer2.setScaleY(properties.scaleY);
                graphicsLayer2.setAlpha(properties.alpha);
                // Translation and X/Y rotation are always reset to zero; only the other properties
                // come from LayerProperties.
                graphicsLayer2.setTranslationX(0.0f);
                graphicsLayer2.setTranslationY(0.0f);
                graphicsLayer2.setShadowElevation(properties.shadowElevation);
                graphicsLayer2.setRotationX(0.0f);
                graphicsLayer2.setRotationY(0.0f);
                graphicsLayer2.setRotationZ(properties.rotationZ);
                float f = properties.cameraDistance;
                // Fields without a setter are written directly. Each one sets its own bit in
                // mutatedFields only when the value actually changes, so unchanged values leave
                // the mask as it was.
                if (graphicsLayer2.cameraDistance != f) {
                    graphicsLayer2.mutatedFields |= 2048;
                    graphicsLayer2.cameraDistance = f;
                }
                graphicsLayer2.setTransformOrigin(properties.transformOrigin);
                graphicsLayer2.setShape(properties.shape);
                graphicsLayer2.setClip(properties.clip);
                graphicsLayer2.setAmbientShadowColor(properties.ambientShadowColor);
                graphicsLayer2.setSpotShadowColor(properties.spotShadowColor);
                // Blend mode is forced to 0, and its bit is set only if it held another value.
                if (graphicsLayer2.blendMode != 0) {
                    graphicsLayer2.mutatedFields |= 32768;
                    graphicsLayer2.blendMode = 0;
                }
                int i5 = properties.compositingStrategy;
                if (graphicsLayer2.compositingStrategy != i5) {
                    graphicsLayer2.mutatedFields |= 524288;
                    graphicsLayer2.compositingStrategy = i5;
                }
                return unit;
            }
            case 28: {
                Throwable th3 = (Throwable) arg;
                TouchScopeDelegate touchScopeDelegate = (TouchScopeDelegate) target;
                // Cancels any pending continuation with the given cause and then clears it, so a
                // second call finds null and only clears again.
                AwaitBase awaitBase = touchScopeDelegate.pendingContinuation;
                if (awaitBase != null) {
                    awaitBase.cancel(th3);
                }
                touchScopeDelegate.pendingContinuation = null;
                return unit;
            }
            default: {
                UpdateEvent updateEvent2 = (UpdateEvent) arg;
                DrawParams drawParams = (DrawParams) target;
                // Every kind not listed above lands here. It marks the draw params dirty before
                // running onInvalidate, so the callback already sees the dirty flag.
                drawParams.dirty = true;
                drawParams.onInvalidate.invoke();
                return unit;
            }
        }
    }
}
