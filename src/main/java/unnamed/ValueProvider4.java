/*
 * Supplies one value on demand through get(), typed as Object.
 */
package unnamed;

public interface ValueProvider4 {

    Object get();
}
