/*
 * Base checker whose default answers report no support, for any feature-id array.
 */
package unnamed;

public abstract class CapabilityChecker {
    public boolean isSupported() {
        return false;
    }

    public boolean supportsFeatureIds(int[] intArray) {
        return false;
    }
}
