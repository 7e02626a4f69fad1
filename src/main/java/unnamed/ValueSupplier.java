/*
 * A CoroutineJob that also exposes get, which returns an untyped value.
 */
package unnamed;

public interface ValueSupplier extends CoroutineJob {
    Object get();
}
