/*
 * Plain mutable holder for a kind, a start and size, and a key/value string pair, with no
 * behaviour of its own.
 */
package unnamed;

public final class CounterRecord {
    public int kind;
    public int start;
    public int size;
    public String key;
    public String value;
}
