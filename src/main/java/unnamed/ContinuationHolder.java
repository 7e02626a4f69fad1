package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Holds a single Function0 value in a public mutable field.
 */
public final class ContinuationHolder extends HolderBase {
    public Function0 continuation;
}
