package unnamed;

/**
 * Holds a single n85 value in a public mutable field.
 */
public final class ContinuationHolder extends HolderBase {
    public n85 continuation;
}
