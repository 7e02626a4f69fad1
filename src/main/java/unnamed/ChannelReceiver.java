/*
 * Receiving side of a channel: callers can cancel it, poll with tryReceive, iterate it, call
 * receive with a Continuation, or register it in a select.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface ChannelReceiver extends ContinuationMapper {
    ChannelDefaults DEFAULT_CHANNEL = ChannelDefaults.instance;

    void cancel(CancellationException cancellationException);

    Object tryReceive();

    ChannelIterator iterator();

    Object receive(kotlin.coroutines.Continuation resumableContinuation2);

    Object select(SelectBuilder selectBuilder);
}
