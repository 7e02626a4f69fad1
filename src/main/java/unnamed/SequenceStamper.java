/*
 * Record hook that stamps each started record with the next number from a shared counter and with
 * a fixed label. Each finished record is exported by itself as a one-element list.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class SequenceStamper implements EventSource {
    public RecordExporter sink;
    public String label;
    public AtomicLong sequence;

    @Override
    public final void onEnd(FinishedRecord event) {
        this.sink.export(ListUtils.arrayListOf(new RecordData[]{event}));
    }

    @Override
    public final void onStart(MutableRecord builder, TraceContext context) {
        // getAndIncrement gives every start a distinct number, even across threads. The first
        // stamp is the counter's starting value.
        builder.setAttribute(RecordAttributes.SEQUENCE_ID, String.valueOf(this.sequence.getAndIncrement()));
        builder.setAttribute(RecordAttributes.LABEL, this.label);
    }
}
