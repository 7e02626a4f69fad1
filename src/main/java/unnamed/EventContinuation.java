/*
 * Coroutine state for CalendarViewModel.updateTask that keeps the event, the flag, the last result
 * and the label between suspensions.
 */
package unnamed;

/**
 * Continuation for {@link CalendarViewModel#updateTask}.
 */
public final class EventContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BrushSession event;
    public boolean fromUser;
    public Object result;
    public int label;
    public final CalendarViewModel owner;

    public EventContinuation(final CalendarViewModel calendarViewModel, final kotlin.coroutines.Continuation continuationBase) {
        super(continuationBase);
        this.owner = calendarViewModel;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        this.result = o;
        // Setting the sign bit flags the resume to updateTask, which is re-entered with null,
        // false and this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.updateTask(null, false, this);
    }
}
