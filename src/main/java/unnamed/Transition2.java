/*
 * A transition that tracks a target state and a (from, to) segment, with a play time, child
 * animations and child transitions. The owner's currentState holds the value the transition starts
 * from or has reached. updateTarget and animateTo set a new target and segment. seek samples
 * unfinished animations at a play time and calls finish once every animation and child has
 * settled. finish clears the play time, writes the reached target back to the owner and recurses
 * into children. Content is the composable entry point that updates the target and launches an
 * effect while a derived condition holds.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Intrinsics;

public final class Transition2 {
    public final SmsOptStatusHolder owner;
    public final String label;
    /**
     * Despite its name, this holds the state being moved to. updateTarget and animateTo write the
     * new target here, and finish copies it into the owner.
     */
    public final MutableState currentState;
    /**
     * Holds the StatePair (from, to) that getTransitionSegment reads back. It starts as the
     * owner's value paired with itself.
     */
    public final MutableState targetState;
    /**
     * Long.MIN_VALUE means not started. isStarted() tests for it, the first seek stores a real
     * value, and finish and animateTo reset it.
     */
    public final MutableLongState playTime;
    public final MutableState isComplete;
    public final SnapshotList animations;
    public final SnapshotList children;
    /**
     * Read by isAnimating and set to true by animateTo. It is separate from isStarted(), which
     * looks at playTime.
     */
    public final MutableState isStarted;
    public final Transition2 parentTransition;
    /**
     * Only the root's value matters: getStartTime always climbs to the root, and finish zeroes it
     * only when there is no parent.
     */
    public final MutableLongState startTime;

    public Transition2(SmsOptStatusHolder owner, Transition2 parent, String label) {
        this.owner = owner;
        this.parentTransition = parent;
        this.label = label;
        // The target and both halves of the segment start from the owner's current value, so a new
        // transition begins at rest.
        this.currentState = MutableStateKt.mutableStateOf(this.getCurrentValue());
        this.targetState = MutableStateKt.mutableStateOf(new StatePair(this.getCurrentValue(), this.getCurrentValue()));
        this.startTime = new MutableLongState(0L);
        this.playTime = new MutableLongState(Long.MIN_VALUE);
        Boolean falseValue = Boolean.FALSE;
        this.isComplete = MutableStateKt.mutableStateOf(falseValue);
        this.animations = new SnapshotList();
        this.children = new SnapshotList();
        this.isStarted = MutableStateKt.mutableStateOf(falseValue);
        // A derived state is built over a ComputedLambda bound to this transition, and the result
        // is not kept. The store fence orders the write of target before the lambda is handed on.
        ComputedLambda wrapper = new ComputedLambda(18);
        wrapper.target = this;
        VarHandle.storeStoreFence();
        DerivedStates.of(wrapper);
    }

    /**
     * Follows the Compose changed-bit layout. Bits under mask 6 describe target (4 changed, 2
     * same), bit 8 selects instance comparison, and bits under mask 48 describe this transition
     * (32 changed, 16 same).
     */
    public final void Content(Object target, ComposeScope composer, int changed) {
        RecompositionScopeImpl scope = (RecompositionScopeImpl) composer;
        scope.startRestartGroup(-1493585151);
        int adjustedChanged;
        if ((changed & 6) == 0) {
            boolean targetChanged = (changed & 8) == 0 ? scope.changed(target) : scope.changedInstance(target);
            adjustedChanged = (targetChanged ? 4 : 2) | changed;
        } else {
            adjustedChanged = changed;
        }
        if ((adjustedChanged & 48) == 0) {
            int flag;
            flag = scope.changed(this) ? 32 : 16;
            adjustedChanged |= flag;
        }
        // Bits 19 take the low bit plus both "same" flags. For example, changed = 18 means target
        // and this are unchanged, giving shouldRecompose false, so shouldExecute may skip the
        // body.
        int maskedChanged = adjustedChanged & 1;
        int conditionMask = adjustedChanged & 19;
        boolean shouldRecompose = conditionMask != 18;
        if (!scope.shouldExecute(maskedChanged, shouldRecompose)) {
            scope.skipToGroupEnd();
        } else if (!this.isAnimating()) {
            scope.startReplaceGroup(466120769);
            this.updateTarget(target);
            // The remembered derived state is rebuilt when this object was reported changed (bits
            // 0x70 equal 32) or when the slot still holds ComposerHolder.EMPTY, meaning nothing is
            // remembered yet.
            int scopeKey = adjustedChanged & 0x70;
            boolean scopeEqual = scopeKey == 32;
            Object cachedValue = scope.rememberedValue();
            ServiceFactory emptyFactory = ComposerHolder.EMPTY;
            boolean needsNewValue = scopeEqual || cachedValue == emptyFactory;
            if (needsNewValue) {
                SwitchingFunction lambda = new SwitchingFunction(14);
                lambda.receiver = this;
                VarHandle.storeStoreFence();
                cachedValue = DerivedStates.of(lambda);
                scope.updateRememberedValue(cachedValue);
            }
            // While the derived value is true, a remembered coroutine scope and effect block are
            // reused, and launchedEffect keyed on the scope and this transition runs the block.
            if (((Boolean) ((ValueSupplier3) cachedValue).getValue())) {
                scope.startReplaceGroup(466528884);
                Object coroutineScope = scope.rememberedValue();
                if (coroutineScope == emptyFactory) {
                    coroutineScope = CoroutineLauncher.createScope(scope);
                    scope.updateRememberedValue(coroutineScope);
                }
                CoroutineScope3 scopeState = (CoroutineScope3) coroutineScope;
                // The block is recreated when the scope instance changed or this transition was
                // reported changed, so it never keeps an outdated scope or owner.
                boolean changedFlag = scope.changedInstance(scopeState) | scopeEqual;
                Object effectBlock = scope.rememberedValue();
                if (changedFlag || effectBlock == emptyFactory) {
                    MultiCaseLambda newLambda = new MultiCaseLambda(17);
                    effectBlock = newLambda;
                    newLambda.first = scopeState;
                    newLambda.second = this;
                    VarHandle.storeStoreFence();
                    scope.updateRememberedValue(effectBlock);
                }
                CoroutineLauncher.launchedEffect(scopeState, this, (ValueTransform) effectBlock, scope);
                scope.end(false);
            } else {
                scope.startReplaceGroup(467771457);
                scope.end(false);
            }
            scope.end(false);
        } else {
            scope.startReplaceGroup(467781377);
            scope.end(false);
        }
        // A non-null key means this scope can be recomposed. The action stores this, target and
        // the original changed value so that Content can be called again with them.
        ExecutionKey key = scope.endRestartGroup();
        if (key != null) {
            RecomposeAction action = new RecomposeAction(9);
            action.owner = this;
            action.value = target;
            action.flags = changed;
            VarHandle.storeStoreFence();
            key.updateBlock = action;
        }
    }

    /**
     * Returns the longest duration among its own animations and, recursively, every child
     * transition, or 0 if there are none. For example, animations of 300 and 500 with a child
     * reporting 700 give 700.
     */
    public final long maxDuration() {
        long maxTime = 0;
        SnapshotList blackboxes = this.animations;
        int count = blackboxes.size();
        for (int j = 0; j < count; j++) {
            long duration = ((StateHolder6) blackboxes.get(j)).duration.getLongValue();
            maxTime = Math.max(maxTime, duration);
        }
        SnapshotList children3 = this.children;
        int childCount = children3.size();
        for (int j = 0; j < childCount; j++) {
            Transition2 childElement = (Transition2) children3.get(j);
            long childMax = childElement.maxDuration();
            maxTime = Math.max(maxTime, childMax);
        }
        return maxTime;
    }

    public final Object getCurrentValue() {
        return this.owner.currentState.getValue();
    }

    /**
     * The result depends only on children. The first loop just dereferences each animation, which
     * throws on a null entry. true returns as soon as any child, searched recursively, reports
     * running, so a transition without children yields false.
     */
    public final boolean isRunning() {
        SnapshotList blackboxes = this.animations;
        int animationCount = blackboxes.size();
        for (int j = 0; j < animationCount; j++) {
            ((StateHolder6) blackboxes.get(j)).getClass();
        }
        SnapshotList children3 = this.children;
        int childCount = children3.size();
        for (int j = 0; j < childCount; j++) {
            Transition2 childElement = (Transition2) children3.get(j);
            if (childElement.isRunning()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Climbs to the root and returns its startTime, so every transition in one tree shares a
     * single start time.
     */
    public final long getStartTime() {
        Transition2 parent = this.parentTransition;
        if (parent != null) {
            return parent.getStartTime();
        }
        return this.startTime.getLongValue();
    }

    public final EnumPairChecker getTransitionSegment() {
        return (EnumPairChecker) this.targetState.getValue();
    }

    /**
     * Reflects playTime, not the isStarted state field that isAnimating reads.
     */
    public final boolean isStarted() {
        return this.playTime.getLongValue() != Long.MIN_VALUE;
    }

    public final boolean isAnimating() {
        return ((Boolean) this.isStarted.getValue()).booleanValue();
    }

    /**
     * playTime is stored only on the first seek after a reset; later seeks leave it unchanged and
     * only make sure the owner is marked running.
     */
    public final void seek(long playTime, boolean fromStart) {
        MutableLongState playTimeNanos = this.playTime;
        long currentPlayTime = playTimeNanos.getLongValue();
        SmsOptStatusHolder animationState = this.owner;
        if (currentPlayTime == Long.MIN_VALUE) {
            playTimeNanos.setLongValue(playTime);
            animationState.isRunning.setValue(Boolean.TRUE);
        } else if (!((Boolean) animationState.isRunning.getValue()).booleanValue()) {
            animationState.isRunning.setValue(Boolean.TRUE);
        }
        this.isComplete.setValue(Boolean.FALSE);
        SnapshotList blackboxes = this.animations;
        int animationCount = blackboxes.size();
        // Acts as a flag: it starts at 1 and drops to 0 if any animation or child is still
        // unfinished. A transition with nothing inside therefore finishes on its first seek.
        int finishedCount = 1;
        for (int j = 0; j < animationCount; j++) {
            StateHolder6 currentAnimation = (StateHolder6) blackboxes.get(j);
            MutableState isCompleteState = currentAnimation.finished;
            boolean isCompleteBoolean = ((Boolean) isCompleteState.getValue()).booleanValue();
            if (!isCompleteBoolean) {
                long seekTime;
                // fromStart jumps each animation to its own full duration, which ends it.
                // Otherwise each animation is sampled at playTime: a 300 ns animation sought at
                // 120 ns gets its value and velocity at 120 ns and stays unfinished.
                if (fromStart) {
                    seekTime = currentAnimation.getAnimation().getDurationNanos();
                } else {
                    seekTime = playTime;
                }
                Object stateValue = currentAnimation.getAnimation().getValueAt(seekTime);
                currentAnimation.valueState.setValue(stateValue);
                currentAnimation.velocity = currentAnimation.getAnimation().getVelocityAt(seekTime);
                boolean isCurrentAnimationComplete = currentAnimation.getAnimation().isFinishedAt(seekTime);
                if (isCurrentAnimationComplete) {
                    isCompleteState.setValue(Boolean.TRUE);
                }
            }
            // An animation finished by an earlier seek is skipped above but still counts as
            // finished here.
            if (!((Boolean) isCompleteState.getValue()).booleanValue()) {
                finishedCount = 0;
            }
        }
        SnapshotList children3 = this.children;
        int childCount = children3.size();
        for (int j = 0; j < childCount; j++) {
            Transition2 childElement = (Transition2) children3.get(j);
            // A child is sought only while its target differs from its owner's value, and it
            // counts as unfinished if they still differ afterwards. The child's own finish writes
            // its target back, which makes them equal.
            if (!Intrinsics.areEqual(childElement.currentState.getValue(), childElement.getCurrentValue())) {
                childElement.seek(playTime, fromStart);
            }
            if (!Intrinsics.areEqual(childElement.currentState.getValue(), childElement.getCurrentValue())) {
                finishedCount = 0;
            }
        }
        if (finishedCount != 0) {
            this.finish();
        }
    }

    /**
     * Resets playTime to unstarted, copies the target into the owner's value, marks the owner not
     * running, and finishes each child in turn. Only the root resets startTime to 0.
     */
    public final void finish() {
        MutableLongState playTimeNanos = this.playTime;
        playTimeNanos.setLongValue(Long.MIN_VALUE);
        SmsOptStatusHolder animationState = this.owner;
        if (animationState instanceof SmsOptStatusHolder) {
            Object currentState = this.currentState.getValue();
            animationState.currentState.setValue(currentState);
        }
        if (this.parentTransition == null) {
            this.startTime.setLongValue(0L);
        }
        animationState.isRunning.setValue(Boolean.FALSE);
        SnapshotList children3 = this.children;
        int childCount = children3.size();
        for (int j = 0; j < childCount; j++) {
            Transition2 childElement = (Transition2) children3.get(j);
            childElement.finish();
        }
    }

    /**
     * Always resets playTime and the owner's running flag. The states, isStarted and the segment
     * are rewritten unless this transition is already animating from initialState to targetState.
     */
    public final void animateTo(Object initialState, Object targetState) {
        MutableLongState playTimeNanos = this.playTime;
        playTimeNanos.setLongValue(Long.MIN_VALUE);
        SmsOptStatusHolder animationState = this.owner;
        animationState.isRunning.setValue(Boolean.FALSE);
        boolean isAnimating = this.isAnimating();
        MutableState currentStateState = this.currentState;
        if (!isAnimating || !Intrinsics.areEqual(this.getCurrentValue(), initialState) || !Intrinsics.areEqual(currentStateState.getValue(), targetState)) {
            // The owner's value is overwritten with initialState only when it differs.
            if (!Intrinsics.areEqual(this.getCurrentValue(), initialState) && animationState instanceof SmsOptStatusHolder) {
                animationState.currentState.setValue(initialState);
            }
            currentStateState.setValue(targetState);
            this.isStarted.setValue(Boolean.TRUE);
            StatePair segmentPair = new StatePair(initialState, targetState);
            this.targetState.setValue(segmentPair);
        }
        SnapshotList children3 = this.children;
        int childCount = children3.size();
        for (int j = 0; j < childCount; j++) {
            Transition2 childElement = (Transition2) children3.get(j);
            // Only children that are animating restart, each from its own owner value to its own
            // target. That call also resets their play time and animations.
            if (childElement.isAnimating()) {
                childElement.animateTo(childElement.getCurrentValue(), childElement.currentState.getValue());
            }
        }
        SnapshotList animations3 = this.animations;
        int animationCount = animations3.size();
        // Every own animation is reset last, after the target and segment are in place.
        for (int j = 0; j < animationCount; j++) {
            StateHolder6 currentAnimation = (StateHolder6) animations3.get(j);
            currentAnimation.reset();
        }
    }

    /**
     * Does nothing when the target already equals targetState. Otherwise the segment becomes (old
     * target, new target), the old target is written into the owner's value if they differ, the
     * new target is stored, and each animation's progress is set to -2.0f.
     */
    public final void updateTarget(Object targetState) {
        MutableState currentStateState = this.currentState;
        Object currentState = currentStateState.getValue();
        boolean stateChanged = !Intrinsics.areEqual(currentState, targetState);
        if (stateChanged) {
            Object currentStateValue = currentStateState.getValue();
            StatePair segmentPair = new StatePair(currentStateValue, targetState);
            this.targetState.setValue(segmentPair);
            Object currentValue = this.getCurrentValue();
            Object targetStateValue = currentStateState.getValue();
            boolean valuesEqual = Intrinsics.areEqual(currentValue, targetStateValue);
            if (!valuesEqual) {
                Object stateValue = currentStateState.getValue();
                this.owner.currentState.setValue(stateValue);
            }
            currentStateState.setValue(targetState);
            // Before the first seek, with playTime unstarted, a target change marks the transition
            // complete at once.
            if (!this.isStarted()) {
                this.isComplete.setValue(Boolean.TRUE);
            }
            SnapshotList animations3 = this.animations;
            int animationCount = animations3.size();
            for (int j = 0; j < animationCount; j++) {
                ((StateHolder6) animations3.get(j)).progress.setFloatValue(-2.0f);
            }
        }
    }

    /**
     * Appends each animation's text followed by ", ", leaving a trailing separator. With no
     * animations only the prefix is returned.
     */
    @Override 
    public final String toString() {
        String result = "Transition animation values: ";
        SnapshotList snapshot = this.animations;
        int animationCount = snapshot.size();
        for (int j = 0; j < animationCount; j++) {
            StateHolder6 currentAnimation = (StateHolder6) snapshot.get(j);
            result = new StringBuilder(result).append(currentAnimation).append(", ").toString();
        }
        return result;
    }
}
