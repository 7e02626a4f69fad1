/*
 * Before delegating an open, hands the record key's parent, when it has one, to track.
 */
package unnamed;

public final class FilteringInterceptor extends DelegatingRecordStore {

    @Override
    public final Sink open(RecordKey recordKey) {
        RecordKey parent = recordKey.parent();
        if (parent != null) {
            track(parent);
        }
        return this.delegate.open(recordKey);
    }
}
