/*
 * Plain mutable holder of a count, limit, label and tag, plus two shared static defaults.
 */
package unnamed;

public final class RetryConfig {
    public static final ComparatorSelector DEFAULT_RETRY = new ComparatorSelector(7);
    public static final SortComparator2 DEFAULT_BACKOFF = new SortComparator2(15);
    public int count;
    public int limit;
    public String label;
    public String tag;
}
