/*
 * Finds and reports messages older than the dispatcher's maximum age. get() computes the cutoff
 * time and runs a store task for it inside a transaction. apply() walks a result cursor and
 * records each row as a dropped event with MESSAGE_TOO_OLD.
 */
package unnamed;

import android.database.Cursor;

import java.lang.invoke.VarHandle;

public final class MessageCleanup implements MagicChecker, ValueSupplier4 {
    public EventDispatcher2 dispatcher;

    @Override
    public Object apply(Object obj) {
        EventDispatcher2 dispatcher = this.dispatcher;
        Cursor cursor = (Cursor) obj;
        dispatcher.getClass();
        while (cursor.moveToNext()) {
            // Each row must carry an int in column 0 and a string in column 1; an empty cursor
            // records nothing.
            int intValue = cursor.getInt(0);
            String string = cursor.getString(1);
            dispatcher.recordDroppedEvent(intValue, DropReason.MESSAGE_TOO_OLD, string);
        }
        return null;
    }

    @Override
    public Object get() {
        EventDispatcher2 dispatcher = this.dispatcher;
        // The cutoff is the current time minus maxAgeMillis; for example, a time of 10000 with a
        // maximum age of 3000 gives 7000.
        long epochMillis = dispatcher.clock.getTime() - dispatcher.config.maxAgeMillis;
        EventStoreTask request = new EventStoreTask(0);
        request.store = dispatcher;
        request.timestamp = epochMillis;
        VarHandle.storeStoreFence();
        Integer intValue = (Integer) dispatcher.inTransaction(request);
        intValue.intValue();
        return intValue;
    }
}
