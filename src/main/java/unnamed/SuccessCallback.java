/*
 * Single-method callback that receives a result value on success.
 */
package unnamed;

public interface SuccessCallback {
    void onSuccess(Object t);
}
