/*
 * Combines child animator nodes into one node that runs them either together or one after another.
 * The constructor fixes totalDuration from the children when the set is built, and scheduleAt
 * passes each child its start offset, which recurses into any nested set. Equality and hashing use
 * only the child list and the ordering, because the duration follows from them.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.NoWhenBranchMatchedException;

public final class AnimatorSetWrapper extends AnimatorNode {
    public final ArrayList animators;
    public final AnimationOrder ordering;
    public final int totalDuration;

    /**
     * Durations are read only here, so later changes to the children or to the list do not update
     * totalDuration. With child durations 100, 300 and 200, Together gives 300 and Sequentially
     * gives 600. An empty list gives 0 for both.
     */
    public AnimatorSetWrapper(ArrayList arrayList, AnimationOrder animationOrder) {
        this.animators = arrayList;
        this.ordering = animationOrder;
        int i = 0;
        switch (animationOrder) {
            case Together: {
                // first animator with the longest duration
                Object longest = null;
                if (!arrayList.isEmpty()) {
                    longest = arrayList.get(0);
                    int maxDuration = ((AnimatorNode) longest).getDuration();
                    int last = arrayList.size() - 1;
                    for (int index = 1; index <= last; index++) {
                        Object candidate = arrayList.get(index);
                        int duration = ((AnimatorNode) candidate).getDuration();
                        if (maxDuration < duration) {
                            longest = candidate;
                            maxDuration = duration;
                        }
                    }
                }
                AnimatorNode longestAnimator = (AnimatorNode) longest;
                if (longestAnimator != null) {
                    i = longestAnimator.getDuration();
                    break;
                }
                break;
            }
            case Sequentially: {
                int size = arrayList.size();
                int sum = 0;
                for (int index = 0; index < size; index++) {
                    sum += ((AnimatorNode) arrayList.get(index)).getDuration();
                }
                i = sum;
                break;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.totalDuration = i;
    }

    @Override
    public final void scheduleAt(ScopeMap scopeMap, int i, int i2) {
        // Branch 0 starts every child at the same offset i2. Branch 1 chains them and moves i2
        // forward by each child's duration, so durations 100 and 300 with i2 = 50 start at 50 and
        // 150. scopeMap and i pass through unchanged.
        int ordinal = this.ordering.ordinal();
        int i3 = 0;
        ArrayList arrayList = this.animators;
        switch (ordinal) {
            case 0:
                int size = arrayList.size();
                while (i3 < size) {
                    ((AnimatorNode) arrayList.get(i3)).scheduleAt(scopeMap, i, i2);
                    i3++;
                }
                return;
            case 1:
                int size2 = arrayList.size();
                while (i3 < size2) {
                    AnimatorNode animator = (AnimatorNode) arrayList.get(i3);
                    animator.scheduleAt(scopeMap, i, i2);
                    i2 += animator.getDuration();
                    i3++;
                }
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final int getDuration() {
        return this.totalDuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnimatorSetWrapper)) {
            return false;
        }
        AnimatorSetWrapper animatorSetWrapper = (AnimatorSetWrapper) obj;
        return this.animators.equals(animatorSetWrapper.animators) && this.ordering == animatorSetWrapper.ordering;
    }

    /**
     * This is 31 times the animators hash plus the ordering hash, which matches the two fields
     * that equals compares.
     */
    public final int hashCode() {
        return this.ordering.hashCode() + (this.animators.hashCode() * 31);
    }

    public final String toString() {
        return "AnimatorSet(animators=" + this.animators + ", ordering=" + this.ordering + ')';
    }
}
