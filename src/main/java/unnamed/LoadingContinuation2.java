/*
 * Keeps the state of a suspended scheduleNotifications call on ChallengeNotificationScheduler so
 * that the call can resume where it stopped.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class LoadingContinuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public List list;
    public Iterator iterator;
    public List resultList;
    public Object result;
    public final ChallengeNotificationScheduler owner;
    /**
     * Records the resume point inside scheduleNotifications.
     */
    public int label;

    public LoadingContinuation2(ChallengeNotificationScheduler challengeNotificationScheduler,
                                kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        owner = challengeNotificationScheduler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stores the value the suspended step produced, so the resumed method can read it.
        this.result = result;
        // Setting the sign bit lets scheduleNotifications tell a resumption that reuses this
        // object from a fresh call.
        label |= Integer.MIN_VALUE;
        return owner.scheduleNotifications(this);
    }
}
