/*
 * Drives a pressable node: it turns pointer and key events into press, release and hover
 * interactions on an InteractionStream, builds an indication from a factory that reads that
 * stream, and hosts a focus-change child node. Subclasses decide which key events count as a
 * press, what a key release does, and which pointer node handles gestures. When the caller gives
 * no stream, the stream, the indication and the pointer node are all created on the first event.
 * update() compares new arguments with the stored ones and rebuilds only what changed, releasing
 * outstanding presses before the stream is swapped.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractPressableNode extends DelegatingNode implements PointerInputModifierNode, KeyEventListener, DrawModifierNode, ResultSupplier, SemanticsModifierNode, FocusEventModifierNode {
    /**
     * Shared by every instance and returned from getResult through stateHolder.
     */
    public static final EmptyTracker EMPTY_STATE = new EmptyTracker(18);
    /**
     * Child node built with a reference to onFocusChange; it runs as a delegate only while the
     * node is enabled and is kept pointed at the current interactionSource.
     */
    public final FocusChangeNode focusChangeNode;
    /**
     * Used instead of defaultIndicationFactory only while indicationOverridden is true.
     */
    public AnimationSpec2 indicationFactory;
    /**
     * Indication delegate created by ensureIndication; it is null until then and again after
     * onDetach.
     */
    public DelegatableNode indicationInstance;
    /**
     * Stream that interactions go to; it may be a buffer created by ensureIndication when the
     * caller supplied none, while lastInteractionSource keeps the caller's value.
     */
    public InteractionStream interactionSource;
    /**
     * True when the caller supplied no stream; the indication is then created on the first event
     * instead of at attach.
     */
    public boolean interactionSourceNull;
    /**
     * Holds the enabled argument, which gates key and pointer handling, the focus delegate and the
     * disabled semantics marker.
     */
    public boolean isKeyPressed;
    public Function0 onClick;
    /**
     * Delayed press job; while it still runs, cancelPendingPress cancels it instead of ending a
     * press.
     */
    public HandlerJob handlerJob;

    public AnimationSpec2 defaultIndicationFactory;
    public String label;
    public StateFlowHolder hoverInteraction;
    public InteractionStream lastInteractionSource;
    /**
     * Packed float pair set by onPointerEvent; each new key press interaction is created at this
     * position.
     */
    public long lastPointerPosition;
    public final EmptyTracker stateHolder;
    public LayoutCoords delegateNode;
    /**
     * Maps a key id to the press started for that key, so repeated key-down events reuse one
     * interaction and the key-up can find it.
     */
    public final LongObjectMap pressedKeys;
    public SelectionParams role;
    public boolean indicationOverridden;

    public PressInteraction pressInteraction;


    /**
     * Ends any hover on the stream before clearing it, then lets the pointer node cancel its own
     * press; with no stream the hover is dropped without an event.
     */
    @Override
    public void onCancelPress() {
        InteractionStream source = this.interactionSource;
        if (source != null) {
            StateFlowHolder hoverInteraction = this.hoverInteraction;
            if (hoverInteraction != null) {
                source.add(new DelegateWrapper(hoverInteraction));
            }
        }
        this.hoverInteraction = null;
        LayoutCoords pointerNode = this.delegateNode;
        if (pointerNode != null) {
            pointerNode.onCancelPress();
        }
    }

    public AbstractPressableNode(
            InteractionStream interactionSource,
            AnimationSpec2 indicationFactory,
            boolean indicationOverridden,
            boolean enabled,
            String label,
            SelectionParams role,
            Function0 onClick) {
        this.interactionSource = interactionSource;
        this.defaultIndicationFactory = indicationFactory;
        this.isKeyPressed = enabled;
        this.indicationOverridden = indicationOverridden;
        this.label = label;
        this.role = role;
        this.onClick = onClick;
        // Binds onFocusChange(boolean) so the focus node can call back into this node.
        MethodReference focusChangeReference = new MethodReference(1, this, AbstractPressableNode.class, "onFocusChange", "onFocusChange(Z)V", 0, 1);
        int i = IndicationKt.DefaultDarkColor;
        FocusChangeNode focusChangeNode = new FocusChangeNode(interactionSource, 0, focusChangeReference);
        this.focusChangeNode = focusChangeNode;
        this.pressedKeys = new LongObjectMap(6);
        this.lastPointerPosition = 0L;
        this.lastInteractionSource = this.interactionSource;
        this.interactionSourceNull = (lastInteractionSource == null);
        this.stateHolder = EMPTY_STATE;
    }

    @Override
    public final boolean isPointerInputEnabled() {
        return false;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return true;
    }

    /**
     * Hook run last by drawFocusIndication; empty here.
     */
    public void drawIndicationOverlay(BrushConnectionState drawScope) {
    }

    @Override
    public final boolean onKeyEvent(KeyEvent keyEvent) {
        return false;
    }

    public void onReset() {
    }

    @Override
    public final boolean onPreKeyEvent(KeyEvent keyEvent) {
        // Makes sure a stream exists before any interaction is created for this key.
        ensureIndication();

        long id = ComposeUtils2.getKeyId(keyEvent);
        boolean enabled = isKeyPressed;
        LongObjectMap pressedKeys = this.pressedKeys;

        boolean added = false;
        // The key-down path needs the node enabled, key type 2 and the a.i check; anything else
        // falls through to the key-up test on type 1.
        if (!enabled || ComposeUtils2.getKeyType(keyEvent) != 2 || !androidx.compose.foundation.a.i(keyEvent)) {
            if (!isKeyPressed || ComposeUtils2.getKeyType(keyEvent) != 1 || !androidx.compose.foundation.a.i(keyEvent)) {
                return false;
            }
            // Removing the entry ends the press for this key; a key-up with no matching key-down
            // returns false and calls nothing.
            PressInteraction interaction = (PressInteraction) pressedKeys.remove(id);
            if (interaction != null) {
                InteractionStream source = this.interactionSource;
                if (source != null) {
                    // The release is sent on the node's coroutine scope; onKeyRelease still runs
                    // when there is no stream.
                    CoroutineLauncher.launch(getCoroutineScope(), null, null, new StateCollectLambda(this, interaction, null, 1), 3);
                }
                onKeyRelease(keyEvent);
            }
            if (interaction != null) {
                return true;
            }
        } else {
            // Only the first key-down for an id creates an interaction; a held key that repeats
            // its down event keeps that first interaction, and the repeat returns whatever
            // isPressKeyEvent says.
            if (!pressedKeys.containsKey(id)) {
                PressInteraction pressInteraction = new PressInteraction(this.lastPointerPosition);
                pressedKeys.put(id, pressInteraction);
                InteractionStream source = this.interactionSource;
                if (source != null) {
                    CoroutineLauncher.launch(getCoroutineScope(), null, null, new ResumableTask(this, pressInteraction, null, 1), 3);
                }
                added = true;
            }
            if (!(isPressKeyEvent(keyEvent) || added)) {
                return false;
            }
            return true;
        }

        return false;
    }

    @Override
    public final void onAttach() {
        // Semantics are refreshed on every attach; the indication is built now only when the
        // caller gave a stream, otherwise it waits for the first pointer or key event.
        invalidateSemantics();
        if (!interactionSourceNull) {
            ensureIndication();
        }
        if (isKeyPressed) {
            startDelegate(focusChangeNode);
        }
    }

    @Override
    public final void onDetach() {
        releasePressedInteractions();
        // Drops a stream that ensureIndication created, so the next attach starts with a fresh
        // one; a stream from the caller is kept.
        if (lastInteractionSource == null) {
            this.interactionSource = null;
        }
        DelegatableNode indication = this.indicationInstance;
        if (indication != null) {
            stopDelegate(indication);
        }
        this.indicationInstance = null;
    }

    /**
     * Returns true when press feedback should wait: first an ancestor visit with the default key
     * may set the flag, then the host view's parents are walked.
     */
    public final boolean shouldDelayPress() {
        BooleanRef booleanRef = new BooleanRef();
        MultiActionFunction lambda = new MultiActionFunction(14);
        DefaultModifierNode defaultModifierNode = DefaultModifierNode.defaultInstance;
        lambda.target = booleanRef;
        // Publishes the lambda's target field before the lambda is handed to the ancestor visit.
        VarHandle.storeStoreFence();

        ViewDragCallback.visitAncestorsWithKey(this, defaultModifierNode, lambda);
        if (booleanRef.value) {
            return true;
        }
        int i = DelayDefaults.DEFAULT_DELAY;
        ViewParent parent = ComposableLambdaFactory.getHostView(this).getParent();
        while (true) {
            // Stops with true at the first ViewGroup whose shouldDelayChildPressedState() is true,
            // and with false at the first parent that is null or not a ViewGroup.
            if (parent != null && parent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) parent;
                if (viewGroup.shouldDelayChildPressedState()) {
                    break;
                }
                parent = viewGroup.getParent();
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * With no stream this does nothing, and pressInteraction is not cleared either.
     */
    public final void cancelPendingPress() {
        InteractionStream interactionSource = this.interactionSource;
        if (interactionSource != null) {
            HandlerJob delayedJob = this.handlerJob;
            // If the delayed job is finished or absent, any recorded press is ended by launching
            // FlowEmitLambda; while the job still runs it is cancelled instead and nothing is
            // sent.
            if (delayedJob == null || delayedJob.isCompleted()) {
                PressInteraction pressInteraction = this.pressInteraction;
                if (pressInteraction != null) {
                    CoroutineLauncher.launch(getCoroutineScope(), null, null, new FlowEmitLambda(pressInteraction, interactionSource, null, 0), 3);
                }
            } else {
                HandlerJob runningJob = this.handlerJob;
                if (runningJob != null) {
                    runningJob.cancel(null);
                }
            }
            this.pressInteraction = null;
        }
    }

    /**
     * Does nothing while an indication exists, and with no factory for the current override flag
     * it leaves everything unchanged, including a null stream.
     */
    public final void ensureIndication() {
        if (this.indicationInstance == null) {
            AnimationSpec2 animationSpec2;
            if (this.indicationOverridden) {
                animationSpec2 = this.indicationFactory;
            } else {
                animationSpec2 = this.defaultIndicationFactory;
            }
            if (animationSpec2 != null) {
                InteractionStream source = this.interactionSource;
                if (source == null) {
                    source = AppUtils4.createChannelBuffer();
                    this.interactionSource = source;
                }
                // Points the focus node at the same stream, so focus, press and hover events all
                // reach the one indication.
                this.focusChangeNode.updateSource(source);
                InteractionStream currentSource = this.interactionSource;
                currentSource.getClass();
                DelegatableNode createdIndication = animationSpec2.createIndication(currentSource);
                startDelegate(createdIndication);
                this.indicationInstance = createdIndication;
            }
        }
    }

    /**
     * Called for every key-down that reaches the press path; its result is ignored when a new
     * press was just recorded.
     */
    public abstract boolean isPressKeyEvent(KeyEvent keyEvent);

    /**
     * Called once for each key-up that ends a recorded key press, after the release is launched.
     */
    public abstract void onKeyRelease(KeyEvent keyEvent);

    /**
     * Sends a release for the pointer press, ends the hover and sends a release for every key
     * press, then clears all three even when there is no stream.
     */
    public final void releasePressedInteractions() {
        InteractionStream scope = this.interactionSource;
        LongObjectMap pressedKeys = this.pressedKeys;
        if (scope != null) {
            PressInteraction pressInteraction = this.pressInteraction;
            if (pressInteraction != null) {
                scope.add(new PressReleaseEvent(pressInteraction));
            }
            StateFlowHolder hoverInteraction = this.hoverInteraction;
            if (hoverInteraction != null) {
                scope.add(new DelegateWrapper(hoverInteraction));
            }
            Object[] values = pressedKeys.values;
            long[] controlBytes = pressedKeys.controlBytes;
            // The control words are scanned one 64-bit group of eight slot bytes at a time;
            // lastIndex is the last group that is read.
            int lastIndex = controlBytes.length - 2;
            if (lastIndex >= 0) {
                int index = 0;
                while (true) {
                    long word = controlBytes[index];
                    // skip groups whose slots are all empty or deleted
                    if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                        // While index is below lastIndex, index - lastIndex is negative, its
                        // complement is non-negative and the shift gives 0, so 8 slots are read;
                        // at index == lastIndex the complement of 0 is -1, the shift gives 1, and
                        // only 7 slots are read.
                        int slotCount = 8 - ((~(index - lastIndex)) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // A low byte below 128 marks a full slot whose interaction gets a
                            // release; slot s of group g maps to values index g * 8 + s, and the
                            // word is then shifted to the next slot byte.
                            if ((word & 255) < 128) {
                                scope.add(new PressReleaseEvent((PressInteraction) values[(index << 3) + slot]));
                            }
                            word >>= 8;
                        }
                        // Only the final group reads fewer than eight slots, so the scan ends
                        // after it.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (index == lastIndex) {
                        break;
                    } else {
                        index++;
                    }
                }
            }
        }
        this.pressInteraction = null;
        this.hoverInteraction = null;
        pressedKeys.clear();
    }

    /**
     * Applies new arguments. The changed flag collects reasons to rebuild the indication, while
     * label, role and enabled changes only invalidate the node.
     */
    public final void update(
            InteractionStream interactionSource,
            AnimationSpec2 indicationFactory,
            boolean indicationOverridden,
            boolean enabled,
            String label,
            SelectionParams role,
            Function0 onClick) {
        boolean changed;
        // Compares with the caller's previous stream, not interactionSource, so an internally
        // created buffer does not count as a change.
        if (Intrinsics.areEqual(this.lastInteractionSource, interactionSource)) {
            changed = false;
        } else {
            // Releases go to the old stream before it is replaced.
            releasePressedInteractions();
            this.lastInteractionSource = interactionSource;
            this.interactionSource = interactionSource;
            changed = true;
        }
        if (!Intrinsics.areEqual(this.defaultIndicationFactory, indicationFactory)) {
            this.defaultIndicationFactory = indicationFactory;
            changed = true;
        }
        if (this.indicationOverridden != indicationOverridden) {
            this.indicationOverridden = indicationOverridden;
            // Semantics are rescheduled only when the override is switched on.
            if (indicationOverridden) {
                invalidateSemantics();
            }
            changed = true;
        }
        boolean wasEnabled = this.isKeyPressed;
        FocusChangeNode focusChangeNode = this.focusChangeNode;
        // Disabling stops the focus delegate and releases all presses; enabling restarts the focus
        // delegate.
        if (wasEnabled != enabled) {
            if (enabled) {
                startDelegate(focusChangeNode);
            } else {
                stopDelegate(focusChangeNode);
                releasePressedInteractions();
            }
            MutableStateKt.invalidateNode(this);
            this.isKeyPressed = enabled;
        }
        if (!Intrinsics.areEqual(this.label, label)) {
            this.label = label;
            MutableStateKt.invalidateNode(this);
        }
        if (!Intrinsics.areEqual(this.role, role)) {
            this.role = role;
            MutableStateKt.invalidateNode(this);
        }
        // onClick is replaced without invalidating the node.
        this.onClick = onClick;
        boolean recreateIndication = changed;
        boolean sourceNull = this.lastInteractionSource == null;
        // Example: the caller moves from no stream to a stream S while no indication exists;
        // interactionSourceNull flips to false, recreateIndication becomes true, and the
        // indication is built below against S.
        if (this.interactionSourceNull != sourceNull) {
            this.interactionSourceNull = sourceNull;
            if (!sourceNull && this.indicationInstance == null) {
                recreateIndication = true;
            }
        }
        if (recreateIndication) {
            DelegatableNode indication = this.indicationInstance;
            // Rebuilds only when an indication already exists or the caller now supplies a stream,
            // so a node still waiting for its first event stays lazy.
            if (indication != null || !this.interactionSourceNull) {
                if (indication != null) {
                    stopDelegate(indication);
                }
                this.indicationInstance = null;
                ensureIndication();
            }
        }
        // Keeps the focus node on the current stream, which may be null.
        focusChangeNode.updateSource(this.interactionSource);
    }

    @Override
    public final void invalidateSemantics() {
        // Schedules an observer with this node as its argument, and only while the indication is
        // overridden.
        if (this.indicationOverridden) {
            UiActionLambda observer = new UiActionLambda(0);
            observer.arg = this;
            VarHandle.storeStoreFence();
            DiffCallbackBase.schedule(this, observer);
        }
    }

    @Override
    public final Object getResult() {
        return this.stateHolder;
    }

    @Override
    public void onPointerEvent(PointerEventHolder pointerEventHolder, PointerPass pointerPass, long bounds) {
        // centre of the bounds, packed as a float offset
        long center = bounds >> 33 << 32 | bounds << 32 >> 33 & 0xffffffffL;
        // Example: bounds with high half 200 and low half 100 give integer halves 100 and 50,
        // which become 100.0f and 50.0f and are packed back into one long as raw float bits.
        this.lastPointerPosition = (long) Float.floatToRawIntBits((int) (center >> 32)) << 32
                | Float.floatToRawIntBits((int) (center & 0xffffffffL)) & 0xffffffffL;
        ensureIndication();
        // Only an enabled node on the Main pass launches work, and only for event types 4 and 5;
        // all other events just reach the pointer node.
        if (this.isKeyPressed && pointerPass == PointerPass.Main) {
            int type = pointerEventHolder.type;
            if (type == 4) {
                CoroutineLauncher.launch(getCoroutineScope(), null, null, new CoroutineTask(this, null, 0), 3);
            } else if (type == 5) {
                CoroutineLauncher.launch(getCoroutineScope(), null, null, new SuspendDispatchLambda(this, null, 0), 3);
            }
        }
        // The pointer node comes from the subclass on the first event; a null result is tried
        // again on the next event.
        if (this.delegateNode == null) {
            LayoutCoords createdNode = createIndicationNode();
            if (createdNode != null) {
                startDelegate(createdNode);
                this.delegateNode = createdNode;
            }
        }
        LayoutCoords pointerNode = this.delegateNode;
        if (pointerNode != null) {
            pointerNode.onPointerEvent(pointerEventHolder, pointerPass, bounds);
        }
    }

    /**
     * Called on each pointer event until it returns non-null; the result becomes a delegate and
     * receives every pointer event after that.
     */
    public abstract LayoutCoords createIndicationNode();

    /**
     * Fills semantics with the optional role, a click action labelled with label and backed by
     * this node, then either the focus node's semantics or a disabled marker, and finally the
     * subclass hook.
     */
    @Override
    public final void drawFocusIndication(BrushConnectionState drawScope) {
        SelectionParams selectionParams = this.role;
        if (selectionParams != null) {
            ConnectionHelper.applyRole(drawScope, selectionParams.kind);
        }
        String label = this.label;
        ActionDispatcher actionDispatcher = new ActionDispatcher(1);
        actionDispatcher.target = this;
        VarHandle.storeStoreFence();

        drawScope.add(ActionKeys.CLICK, new LabeledAction(label, actionDispatcher));
        if (this.isKeyPressed) {
            this.focusChangeNode.drawFocus(drawScope);
        } else {
            drawScope.add(BrushUuids.DISABLED, Unit.INSTANCE);
        }
        drawIndicationOverlay(drawScope);
    }
}
