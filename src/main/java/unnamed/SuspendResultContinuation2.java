/*
 * Continuation frame for ProfileManager.syncProfileTraits. It stores the resumed result, marks
 * label, and re-enters that method with itself as the continuation.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SuspendResultContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public LinkedHashMap allTabs;
    public Object L$0;
    public Object L$1;
    public Object result;
    public int label;
    public final ProfileManager this$0;

    public SuspendResultContinuation2(ProfileManager profileManager, kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.this$0 = profileManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label while keeping its lower bits, before syncProfileTraits is
        // re-entered with this frame.
        this.label |= Integer.MIN_VALUE;
        Object syncProfileTraits = this.this$0.syncProfileTraits(null, this);
        if (syncProfileTraits == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return syncProfileTraits;
        }
        // A non-suspended result is wrapped with Result2.wrap before being returned.
        return Result2.wrap(syncProfileTraits);
    }
}
