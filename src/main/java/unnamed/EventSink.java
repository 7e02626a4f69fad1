/*
 * Declares a sink keyed by SimpleName, able to put, write, open and link entries, clear itself and
 * derive an optioned sink.
 */
package unnamed;

public interface EventSink {
    void put2(SimpleName k, Object value);

    void clear();

    void write(SimpleName k, NestedArrayType value);

    SinkHandle open(SimpleName k);

    void link(SimpleName k, SinkOptions options, SimpleName v);

    EventSink withOptions(SinkOptions options, SimpleName k);
}
