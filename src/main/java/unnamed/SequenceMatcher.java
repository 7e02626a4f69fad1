package unnamed;

/**
 * Contract for matching a text range against an m7c and exposing a current value.
 */
public interface SequenceMatcher {
    boolean matches(CharSequence text, int start, int end, m7c rasterizer);
    Object current();
}
