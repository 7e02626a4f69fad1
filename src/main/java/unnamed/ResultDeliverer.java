/*
 * Single-method callback that receives a Disposable5 result.
 */
package unnamed;

public interface ResultDeliverer {
    void deliver(Disposable5 result);
}
