/*
 * Pointer-input handler that chooses one of several gesture setups by kind and runs it as a
 * suspending block on the given scope, with state as the target for that kind. Each case returns
 * the COROUTINE_SUSPENDED marker when the inner call suspends and Unit otherwise. Kind 0 and any
 * unlisted kind run a block through MiscUtils.runWithContext, kind 3 awaits a pointer scope, and
 * kinds 1 and 2 build tap and drag gesture tasks from lambdas that capture the target node.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;

public final class PointerHandler implements PointerInputEventHandler {
    public final int kind;
    /**
     * Target for the chosen kind; its runtime type must match the cast in that case, or a
     * ClassCastException is thrown.
     */
    public Object state;

    public PointerHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(uc9 scope, ResumableContinuation completion) {
        int kind = this.kind;
        Object unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Object result = MiscUtils.runWithContext(scope, new PointerBlock((DragHandler) this.state, null, 0), completion);
                return result == to2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 1: {
                ClickTargetNode node = (ClickTargetNode) this.state;
                MultiActionFunction doubleClickAction;
                // A double-click action is built only when the node is enabled and has
                // onDoubleClick; otherwise null is passed to the task in its place.
                if (node.enabled && node.onDoubleClick != null) {
                    doubleClickAction = new MultiActionFunction(15);
                    doubleClickAction.target = node;
                    // Each fence orders the writes to a lambda's captured fields before the lambda
                    // is handed on.
                    VarHandle.storeStoreFence();
                } else {
                    doubleClickAction = null;
                }
                PressBlock pressBlock = new PressBlock(node, null);
                SwitchLambda4 tapAction = new SwitchLambda4(18);
                tapAction.captured = node;
                VarHandle.storeStoreFence();
                au3 dispatcher = CoroutineHelper.dispatcher;
                Object result = CloseUtils.runScoped(new CoroutineTask2(scope, pressBlock, doubleClickAction, null, tapAction, null), completion);
                to2 suspended = to2.COROUTINE_SUSPENDED;
                if (result != suspended) {
                    result = unit;
                }
                return result == suspended ? result : unit;
            }
            case 2: {
                // Two AxisVelocity instances with the same Lsq2 strategy are stored in b and c,
                // and this one tracker is shared by the start, drag and start-check lambdas.
                ukc tracker = new ukc();
                VelocityStrategy strategy = VelocityStrategy.Lsq2;
                tracker.b = new AxisVelocity(false, strategy);
                tracker.c = new AxisVelocity(false, strategy);
                VarHandle.storeStoreFence();
                SerializableLong startPosition = new SerializableLong();
                DragTargetNode node = (DragTargetNode) this.state;
                // The start position is taken once, as the node's coordinates for 0L, before the
                // gesture task runs, and is captured by the start check.
                startPosition.value = NodeLookup.requireCoordinates(node).positionOf(0L);
                PairLambda startAction = new PairLambda(2);
                startAction.first = node;
                startAction.second = tracker;
                VarHandle.storeStoreFence();
                LambdaSwitch dragAction = new LambdaSwitch(10);
                dragAction.capturedFirst = tracker;
                dragAction.capturedSecond = scope;
                dragAction.capturedThird = node;
                VarHandle.storeStoreFence();
                ChallengeFetcher endAction = new ChallengeFetcher(8);
                endAction.node = node;
                VarHandle.storeStoreFence();
                TimeOffsetTracker cancelAction = new TimeOffsetTracker(12);
                cancelAction.target = node;
                VarHandle.storeStoreFence();
                ComposeContentLambda6 startCheck = new ComposeContentLambda6(11);
                startCheck.firstArg = node;
                startCheck.secondArg = startPosition;
                startCheck.thirdArg = tracker;
                VarHandle.storeStoreFence();
                // The node and all five lambdas go into one DragGestureTask run under runScoped.
                Object result = CloseUtils.runScoped(new DragGestureTask(scope, node, startAction, dragAction, endAction, cancelAction, startCheck, null), completion);
                return result == to2.COROUTINE_SUSPENDED ? result : unit;
            }
            case 3: {
                PointerBlock block = new PointerBlock((ValueTransform) this.state, null, 1);
                // Kind 3 requires scope to be a LayoutCoords and state to be a ValueTransform.
                Object result = ((LayoutCoords) scope).awaitPointerScope(block, completion);
                return result == to2.COROUTINE_SUSPENDED ? result : unit;
            }
            default: {
                Object result = MiscUtils.runWithContext(scope, new TapBlock((TapHandler) this.state, null), completion);
                return result == to2.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
