/*
 * Two-method contract with separate cancel and dispose operations.
 */
package unnamed;

public interface Cancellable3 {
    void cancel();

    void dispose();
}
