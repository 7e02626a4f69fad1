/*
 * Turns a raw item into a Marker through the holder's policy, with two shared instances.
 * ASYNC_MODE (kind 0) calls resolveAsync, while SYNC_MODE and any other kind call resolveSync.
 */
package unnamed;

public final class ModeAction extends VisibilityMapper {
    public static final ModeAction ASYNC_MODE = new ModeAction(0);
    public static final ModeAction SYNC_MODE = new ModeAction(1);
    public final int kind;

    public ModeAction(int i) {
        this.kind = i;
    }

    @Override
    public final Marker map(TaskQueueHolder taskQueueHolder, RawItem rawItem) {
        int i = this.kind;
        switch (i) {
            case 0:
                return taskQueueHolder.policy.resolveAsync(rawItem);
            default:
                return taskQueueHolder.policy.resolveSync(rawItem);
        }
    }
}
