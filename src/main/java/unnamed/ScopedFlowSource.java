package unnamed;

/**
 * Combines ValueSource and Function0 and declares no members of its own.
 */
public interface ScopedFlowSource extends ValueSource, Function0 {
}
