/*
 * Merges a child load task's results into its parent source task. execute does this under the
 * shared SnapshotRegistry lock, then marks the child completed. It first applies this task's
 * pending changes to the source target and hands over its change set. Then it updates the source's
 * argument and target, and appends this task's index, id set and indices to the source. release
 * and execute share the finished flag, so the source's waiters are notified at most once per task.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;

public final class LoadTask extends AbstractLoadTask {
    /**
     * Parent task that receives this task's results. Its completed and cancelled flags decide
     * whether execute does anything.
     */
    public AbstractLoadTask source;
    public boolean finished;

    @Override
    public final void release() {
        // A cancelled task neither releases nor notifies.
        if (!this.cancelled) {
            super.release();
            if (!this.finished) {
                this.finished = true;
                this.source.notifyWaiters();
            }
        }
    }

    @Override
    public final BodyTextSource execute() {
        AbstractLoadTask source = this.source;
        // If the source has already completed or been cancelled, nothing is merged and a
        // FailureResult wrapping this task is returned.
        if (!source.completed && !source.cancelled) {
            CompareTarget changes = this.changes;
            long id = this.id;
            // The merged map is computed before the lock is taken, and only when there is a change
            // set.
            HashMap merged = changes != null ? SnapshotRegistry.mergeChanges(source.getTarget(), this, this.source.getArg()) : null;
            Object monitor;
            Object lock = monitor = SnapshotRegistry.lock;
            l1:
            {
                synchronized (monitor) {
                    SnapshotRegistry.validate(this);
                    l2:
                    {
                        Throwable error;
                        if (changes != null && changes.size != 0) {
                            // If applying the changes does not return SuccessResult, that result
                            // is returned at once. The source's argument, target, ids and indices
                            // below are then left unchanged.
                            BodyTextSource result = applyChanges(this.source.getTarget(), changes, merged, this.source.getArg());
                            if (!result.equals(SuccessResult.INSTANCE)) {
                                try {
                                    return result;
                                } catch (Throwable t) {
                                    error = t;
                                    break l2;
                                }
                            }
                            CompareTarget parentChanges = this.source.getChanges();
                            // If the source already has a change set, this task's changes are
                            // added to it. Otherwise the source takes over this task's set, and
                            // this.changes is cleared so that only the source refers to it.
                            if (parentChanges != null) {
                                parentChanges.add(changes);
                            } else {
                                this.source.setChanges(changes);
                                this.changes = null;
                            }
                        } else {
                            discardChanges();
                        }
                        // The source advances when its current target compares below this task's
                        // id.
                        if (ObjectUtils.compare(this.source.getTarget(), id) < 0) {
                            this.source.advance();
                        }
                        ResourceHandle handle = this.source;
                        // Removes this task's id and every id in idSet from the source argument,
                        // then makes this id the source target.
                        handle.setArg(handle.getArg().without(id).withoutAll(this.idSet));
                        this.source.setTarget(id);
                        AbstractLoadTask indexTarget = this.source;
                        int index = this.index;
                        // Resetting index to -1 means it is appended only once. For example,
                        // source indices [3, 5] with index 7 become [3, 5, 7].
                        this.index = -1;
                        if (index >= 0) {
                            int[] indices = indexTarget.indices;
                            indices.getClass();
                            int length = indices.length;
                            int[] grown = Arrays.copyOf(indices, length + 1);
                            grown[length] = index;
                            indexTarget.indices = grown;
                        } else {
                            indexTarget.getClass();
                        }
                        AbstractLoadTask idTarget = this.source;
                        LongSparseSet idSet = this.idSet;
                        idTarget.getClass();
                        // This is the same lock object the outer block already holds, so the
                        // re-entry does not block.
                        synchronized (lock) {
                            idTarget.idSet = idTarget.idSet.union(idSet);
                        }
                        AbstractLoadTask mergeTarget = this.source;
                        int[] indices = this.indices;
                        mergeTarget.getClass();
                        // An empty source array takes this task's array as it is. Otherwise the
                        // two are joined, for example [1, 2] plus [4] gives [1, 2, 4].
                        if (indices.length != 0) {
                            int[] existing = mergeTarget.indices;
                            if (existing.length != 0) {
                                int length = existing.length;
                                int addedLength = indices.length;
                                int[] combined = Arrays.copyOf(existing, length + addedLength);
                                System.arraycopy(indices, 0, combined, length, addedLength);
                                indices = combined;
                            }
                            mergeTarget.indices = indices;
                        }
                        try {
                            break l1;
                        } catch (Throwable t) {
                            error = t;
                        }
                    }
                    throw new IllegalMonitorStateException();
                }
            }
            // Completion is marked after the synchronized block has been left.
            this.completed = true;
            if (!this.finished) {
                this.finished = true;
                this.source.notifyWaiters();
            }
            return SuccessResult.INSTANCE;
        }
        return new FailureResult(this);
    }

    public LoadTask(long id, LongSparseSet idSet, ValueTransform first, ValueTransform second) {
        super(id, idSet, first, second);
    }
}
