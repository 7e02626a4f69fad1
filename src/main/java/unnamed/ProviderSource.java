/*
 * Extends MutableValue2 with one method that yields an EquivalenceChecker.
 */
package unnamed;

public interface ProviderSource extends MutableValue2 {
    EquivalenceChecker createProvider();
}
