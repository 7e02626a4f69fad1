/*
 * Implements a single-argument function whose behaviour is chosen by kind, with receiver and
 * argument supplying the captured objects each branch casts and uses. Kinds 0 to 9 each run one
 * fixed task: building a pending request, wiring a popup, removing a frame callback, applying a
 * modifier, attaching an interop view, placing a child, completing a future, ending a span,
 * routing a touch event, or storing a crash payload. Any other kind starts a screen-view span.
 * Callers must pair each kind with receiver and argument of the types that branch casts, or invoke
 * fails with ClassCastException.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;
import androidx.compose.ui.window.PopupLayout;

import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.NoWhenBranchMatchedException;

/**
 * Arity 1 is passed to Lambda because invoke takes exactly one input, whose type also depends on
 * kind.
 */
public final class ActionHandler2 extends kotlin.jvm.internal.Lambda implements ValueTransform {
   public final int kind;
   public final Object receiver;
   public final Object argument;

   public ActionHandler2(int kind, Object receiver, Object argument) {
      super(1);
      this.kind = kind;
      this.receiver = receiver;
      this.argument = argument;
   }

   /**
    * Shortcut for the crash-report branch: it fixes kind to 9 and does not store timestamp.
    */
   public ActionHandler2(ActionHolder holder, long timestamp, String scenario) {
      super(1);
      this.kind = 9;
      this.receiver = holder;
      this.argument = scenario;
   }

   @Override
   public final Object invoke(Object input) {
      Object result = null;
      // Each case returns directly; result is only used to carry a value out of cases 4, 9 and the
      // default case.
      switch (this.kind) {
         case 0: {
            CoroutineScope3 scope = (CoroutineScope3)input;
            RenderTask onResult = (RenderTask)this.receiver;
            ScopedAwaiter awaiter = (ScopedAwaiter)this.argument;
            // The input scope is not read; the request is built only from the captured callback
            // and awaiter.
            ComponentFactory factory = new ComponentFactory(4, awaiter);
            PendingRequest request = new PendingRequest();
            request.callback = onResult;
            request.session = factory;
            request.payload = new Object();
            // The job starts as a vector with room for 16 listener nodes.
            ListenerNode[] nodes = new ListenerNode[16];
            request.job = new NodeVector(nodes);
            // The fence makes the field writes above visible before the request reference is
            // handed to another thread.
            VarHandle.storeStoreFence();
            return request;
         }
         case 1: {
            StateSourceInput stateInput = (StateSourceInput)input;
            PopupLayout popupLayout = (PopupLayout)this.receiver;
            // The position provider must be set before n() is called so that call sees the new
            // placement.
            popupLayout.setPositionProvider((PopupPlacement)this.argument);
            popupLayout.n();
            // The returned disposable is built with argument 0 and is handed back to the caller.
            return new NoOpDisposable(0);
         }
         case 2: {
            // The cause is ignored: whether the job ended normally or with an error, the frame
            // callback is unregistered.
            Throwable cause = (Throwable)input;
            ((FrameCallbackHost)this.receiver).choreographer.removeFrameCallback((FrameCallbackEntry)this.argument);
            return UnitValue.INSTANCE;
         }
         case 3: {
            Modifier2 it = (Modifier2)input;
            Modifier2 modifier2 = (Modifier2)this.argument;
            ((UiNode)this.receiver).applyModifier(it.combine(modifier2));
            return UnitValue.INSTANCE;
         }
         case 4: {
            ViewOwner owner = (ViewOwner)input;
            ViewFactoryHolder holder = (ViewFactoryHolder)this.receiver;
            AndroidComposeView view = null;
            // Only an AndroidComposeView owner gets the holder registered; for any other owner the
            // registration block is skipped and only the reparenting step below runs.
            if (owner instanceof AndroidComposeView) {
               view = (AndroidComposeView)owner;
               result = view;
            }

            if (result != null) {
               UiNode node = (UiNode)this.argument;
               // The holder is recorded in both directions, holder to layout node and node to
               // holder, so either side can find the other.
               view.getAndroidViewsHandler$ui_release().getHolderToLayoutNode().put(holder, node);
               view.getAndroidViewsHandler$ui_release().addView(holder);
               view.getAndroidViewsHandler$ui_release().getLayoutNodeToHolder().put(node, holder);
               // A value of 1 is View.IMPORTANT_FOR_ACCESSIBILITY_YES, so the holder is reported
               // to accessibility services and uses the delegate set next.
               holder.setImportantForAccessibility(1);
               AccessibilityViewCompat.setAccessibilityDelegateCompat(holder, new HolderAccessibilityDelegate(view, node, view));
            }

            // Adds the wrapped view under the holder only when it is not already there, so a
            // repeated attach does not add it twice.
            if (holder.getView().getParent() != holder) {
               holder.addView(holder.getView());
            }

            return UnitValue.INSTANCE;
         }
         case 5: {
            LayoutScope placementScope = (LayoutScope)input;
            // The child is placed at offset 0,0, and its z-index is read from the bundle's state
            // each time placement runs.
            placementScope.place((MeasuredChild)this.receiver, 0, 0, ((ComponentBundle)this.argument).zIndexState.floatValue());
            return UnitValue.INSTANCE;
         }
         case 6: {
            Throwable failure = (Throwable)input;
            FutureCompleter completer = (FutureCompleter)this.receiver;
            // A null throwable means the deferred completed normally, and its value is copied into
            // the future.
            if (failure != null) {
               if (failure instanceof CancellationException) {
                  // attemptedSetting becomes true even when no future is attached or the future
                  // was already completed.
                  completer.attemptedSetting = true;
                  GuardedFuture future = completer.future;
                  // Cancellation passes true to cancel. Only a successful cancel clears tag,
                  // future and cancellationHandle, and the same holds for setFailure and setResult
                  // below.
                  if (future != null && future.delegate.cancel(true)) {
                     completer.tag = null;
                     completer.future = null;
                     completer.cancellationHandle = null;
                  }
               } else {
                  completer.attemptedSetting = true;
                  GuardedFuture future = completer.future;
                  if (future != null && future.delegate.setFailure(failure)) {
                     completer.tag = null;
                     completer.future = null;
                     completer.cancellationHandle = null;
                  }
               }
            } else {
               Object completed = ((DeferredValue)this.argument).getCompletedValue();
               completer.attemptedSetting = true;
               GuardedFuture future = completer.future;
               if (future != null && future.delegate.setResult(completed)) {
                  completer.tag = null;
                  completer.future = null;
                  completer.cancellationHandle = null;
               }
            }

            return UnitValue.INSTANCE;
         }
         case 7: {
            TraceLogger traceLogger = (TraceLogger)input;
            traceLogger.getClass();
            RecordedSpan span = (RecordedSpan)this.receiver;
            // Stops the span with no error and no attributes, then clears the context so no span
            // is marked current.
            span.stop(null, null);
            SpanContext2 spanContext = (SpanContext2)this.argument;
            spanContext.currentSpan = null;
            return UnitValue.INSTANCE;
         }
         case 8: {
            MotionEvent event = (MotionEvent)input;
            TouchListenerHolder listenerHolder = (TouchListenerHolder)this.argument;
            int action = event.getActionMasked();
            // Action 0 is MotionEvent.ACTION_DOWN. Only the down event's return value is kept, and
            // it decides whether the gesture is Dispatching or NotDispatching.
            if (action == 0) {
               CallResult callResult = (CallResult)this.receiver;
               DispatchLambda dispatcher = listenerHolder.onTouchEvent;
               // A dispatcher that was never assigned raises the uninitialized-property error; the
               // throw null that follows is never reached.
               if (dispatcher == null) {
                  CoroutineLauncher.throwUninitializedProperty("onTouchEvent");
                  throw null;
               }

               callResult.state = ((Boolean)dispatcher.invoke(event)).booleanValue() ? DispatchState.Dispatching : DispatchState.NotDispatching;
            } else {
               DispatchLambda dispatcher = listenerHolder.onTouchEvent;
               if (dispatcher == null) {
                  CoroutineLauncher.throwUninitializedProperty("onTouchEvent");
                  throw null;
               }

               // For move, up and other actions the dispatcher still runs, but its Boolean result
               // is ignored.
               dispatcher.invoke(event);
            }

            return UnitValue.INSTANCE;
         }
         case 9: {
            SessionZygote crashReport = (SessionZygote)input;
            crashReport.getClass();
            ActionHolder actionHolder = (ActionHolder)this.receiver;
            PayloadSource payloadSource = actionHolder.payloadSource;
            ProcessPriority sessionPriority = actionHolder.processState;
            String scenario = (String)this.argument;
            EventMapper mapper = (EventMapper)payloadSource;
            Restorable crashContext = mapper.crashContext;
            PayloadStore payloadStore = mapper.payloadStore;
            sessionPriority.getClass();
            // In the foreground the crash is always stored. In the background it is stored only
            // when shouldCapture() returns true, and otherwise the method returns null. Any other
            // priority value throws NoWhenBranchMatchedException.
            switch (sessionPriority) {
               case FOREGROUND:
                  result = payloadStore.store(new CrashPayloadSource(crashReport, EndState.JVM_CRASH, crashContext, false, scenario));
                  break;
               case BACKGROUND:
                  if (!mapper.shouldCapture()) {
                     break;
                  }

                  result = payloadStore.store(new CrashPayloadSource(crashReport, EndState.JVM_CRASH, crashContext, false, scenario));
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            return result;
         }
         default: {
            TraceLogger traceLogger = (TraceLogger)input;
            traceLogger.getClass();
            LinkedExtensionMap views = (LinkedExtensionMap)this.receiver;
            LinkedHashMap entries = views.entries;
            String viewName = (String)this.argument;
            // Any span still open for the same view name is stopped before a new one starts, so
            // each name has at most one live span.
            SpanHandle previous = (SpanHandle)entries.get(viewName);
            if (previous != null) {
               ((RecordedSpan)previous).stop(null, null);
            }

            TelemetryType telemetryType = TelemetryTypes.VIEW;
            Map attributes = new LinkedHashMap<>();
            // The visibility attribute is added only when the view telemetry type is not DEFAULT.
            if (telemetryType.getVisibility() != SpanVisibility.DEFAULT) {
               attributes.put(AttributeKeys.VISIBILITY, telemetryType.getVisibility().name());
            }

            Map viewAttributes = Collections.singletonMap("view.name", viewName);
            long startTime = views.owner.now();
            SpanAttributes spanAttributes = SpanAttributes.NONE;
            spanAttributes.getClass();
            // Starts a span named screen-view at the owner's current time. When startSpan returns
            // null no attributes are set and the map entry is not replaced.
            StartedSpan span = SpanFactory.startSpan(traceLogger, "screen-view", null, startTime, telemetryType, spanAttributes, 50);
            if (span != null) {
               // Merges the view.name attribute with the optional visibility attribute and sets
               // each pair on the new span as a string.
               for (Map.Entry entry : (Set<Map.Entry>)MapMerger.merge(viewAttributes, attributes).entrySet()) {
                  String key = (String)entry.getKey();
                  String attributeValue = (String)entry.getValue();
                  ((RecordedSpan)span).setAttribute(key, attributeValue);
               }

               result = span;
            }

            if (result != null) {
               entries.put(viewName, result);
            }

            return UnitValue.INSTANCE;
         }
      }
   }
}
