/*
 * A lifecycle listener that also exposes a result through getResult.
 */
package unnamed;

public interface ResultSupplier extends LifecycleListener2 {
    Object getResult();
}
