/*
 * Saves the state of a suspended scheduleNextDayNotifications call, including the lists, the
 * iterator, the resumed result and the label. When it resumes, it stores the incoming value and
 * calls the method again with itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

// Continuation state of ChallengeNotificationScheduler.scheduleNextDayNotifications.
    public final class ChunkedContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
        public List items;
        public Iterator iterator;
        public List list;
        public Object result;
        public int label;
        public final ChallengeNotificationScheduler owner;

        public ChunkedContinuation(ChallengeNotificationScheduler challengeNotificationScheduler, kotlin.coroutines.Continuation continuationBase) {
            super(continuationBase);
            this.owner = challengeNotificationScheduler;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // the sign bit marks this call as a resumption
            this.label |= Integer.MIN_VALUE;
            // Passing itself back lets the method read label and result and continue from the
            // saved point, not from the start.
            return owner.scheduleNextDayNotifications(this);
        }
    }
