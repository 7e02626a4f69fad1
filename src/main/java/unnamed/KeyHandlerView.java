/*
 * Key-driven press handling for a pressable node. A key press launches one coroutine job per key
 * and records it in activeJobs. The matching release cancels a job that is still running and fires
 * the click callback. Detaching or resetting the node cancels every tracked job and empties both
 * maps. When a ClickAction is set in scope, the node also publishes a press action in its
 * semantics, and it always builds a pointer-input node bound to itself.
 */
package unnamed;

import android.view.KeyEvent;

import java.lang.invoke.VarHandle;

public final class KeyHandlerView extends AbstractPressableNode {
    /**
     * When null, key presses launch no job and no press action is published.
     */
    public ClickAction scope;
    public boolean enabled2;
    /**
     * Maps a key to its launched job, with at most one entry per key, so a repeated press while a
     * job is tracked launches nothing new.
     */
    public LongKeyedMap activeJobs;
    public LongKeyedMap pendingEvents;

    public KeyHandlerView(InteractionSourceRef role, AnimationSpec2 animation, boolean selected, boolean transitionCompletion, String delay, SelectionParams animationFrame, ClickAction onRelease) {
        super(role, animation, selected, transitionCompletion, delay, animationFrame, onRelease);
    }

    @Override
    public final void onDetach() {
        clearTrackedJobs();
    }

    @Override
    public final void drawIndicationOverlay(BrushConnectionState brush) {
        ClickAction onPress = this.scope;
        if (onPress != null) {
            UiActionLambda lambda = new UiActionLambda(27);
            lambda.arg = this;
            // The fence keeps the store of lambda.arg ordered before the later stores that hand
            // the lambda on.
            VarHandle.storeStoreFence();
            PropertyRef[] propertyRefs = ConnectionHelper.properties;
            ActionEntry actionEntry = new ActionEntry(null, lambda);
            brush.set(SemanticsKeys.pressAction, actionEntry);
        }
    }

    @Override
    public final LayoutCoords createIndicationNode() {
        PointerHandler handler = new PointerHandler(1);
        // The handler's state is written before the fence for the same ordering reason.
        handler.state = this;
        VarHandle.storeStoreFence();
        PointerEventHolder pointerEventHolder = SuspendPointerInput.noOpEntry;
        return new LayoutCoords(null, null, handler);
    }

    @Override
    public final void onReset() {
        clearTrackedJobs();
    }

    @Override
    public final boolean isPressKeyEvent(KeyEvent keyEvent) {
        LongKeyedMap activeJobs = this.activeJobs;
        LongKeyedMap pendingEvents = this.pendingEvents;
        // Both maps use the long that keyOf derives from the event, so the press and release of
        // one key meet on the same entry.
        long l = ResultCallback5.keyOf(keyEvent);
        boolean handled = false;

        // This returns true only when a new job was launched, which needs a scope to be set and no
        // job already tracked for this key.
        if (this.scope != null && activeJobs.get(l) == null) {
            Object launchedJob = CoroutineLauncher.launch(getCoroutineScope(), null, null, new CoroutineStep(this, null, 15), 3);
            activeJobs.put(l, launchedJob);
            handled = true;
        }

        KeyPressRecord pending = (KeyPressRecord) pendingEvents.get(l);
        return handled;
    }

    @Override
    public final void onKeyRelease(KeyEvent keyEvent) {
        long key = ResultCallback5.keyOf(keyEvent);
        LongKeyedMap map = this.activeJobs;
        Object value = map.get(key);

        // A click fires unless a job was tracked and had already finished. An active job is
        // cancelled and still fires the click, and a release with no tracked job also fires it.
        // For example, a release while the job runs cancels it and clicks, but a release after the
        // job completed only drops the entry.
        boolean isCancelled = true;
        if (value != null) {
            CoroutineJob child = (CoroutineJob) map.get(key);
            if (child != null) {
                if (child.isActive()) {
                    child.cancel(null);
                } else {
                    isCancelled = false;
                }
            }
            // The entry is removed in both cases, so the next press of this key can launch again.
            map.remove(key);
        }

        if (isCancelled) {
            onClick.invoke();
        }
    }

    /**
     * Each metadata long covers eight slots of one byte each, and slot group*8+i of the values
     * array is visited when its byte is below 128.
     */
    public final void clearTrackedJobs() {
        LongKeyedMap set1 = this.activeJobs;
        Object[] keys1 = set1.values;
        long[] metadata1 = set1.metadata;
        int last1 = metadata1.length - 2;
        if (last1 >= 0) {
            int idx1 = 0;
            while (true) {
                long meta1 = metadata1[idx1];
                if ((~meta1 << 7 & meta1 & -9187201950435737472L) != -9187201950435737472L) {
                    // cnt1 is 8 except on the last group, where idx1 - last1 is 0, ~0 >>> 31 is 1,
                    // and only 7 slots are read. For example, metadata length 3 gives last1 = 1,
                    // so the loop reads 8 slots of group 0 and then 7 of group 1.
                    int cnt1 = 8 - (~(idx1 - last1) >>> 31);
                    for (int i1 = 0; i1 < cnt1; i1++) {
                        if ((meta1 & 0xFFL) < 128L) {
                            int idx3 = (idx1 << 3) + i1;
                            ((CoroutineJob) keys1[idx3]).cancel(null);
                        }
                        meta1 >>= 8;
                    }
                    if (cnt1 != 8) break;
                }
                if (idx1 == last1) break;
                idx1++;
            }
        }
        // Once every job is cancelled, the map is emptied so that no cancelled job stays tracked.
        set1.clear();

        LongKeyedMap set2 = this.pendingEvents;
        Object[] values2 = set2.values;
        long[] metadata2 = set2.metadata;
        int last2 = metadata2.length - 2;
        if (last2 >= 0) {
            int idx2 = 0;
            while (true) {
                long meta2 = metadata2[idx2];
                if ((~meta2 << 7 & meta2 & -9187201950435737472L) != -9187201950435737472L) {
                    int cnt2 = 8 - (~(idx2 - last2) >>> 31);
                    for (int i2 = 0; i2 < cnt2; i2++) {
                        if ((meta2 & 0xFFL) < 128L) {
                            int idx4 = (idx2 << 3) + i2;
                            Object value = (KeyPressRecord) values2[idx4];
                            value.getClass();
                            throw null;
                        }
                        meta2 >>= 8;
                    }
                    if (cnt2 != 8) break;
                }
                if (idx2 == last2) break;
                idx2++;
            }
        }
        set2.clear();
    }
}
