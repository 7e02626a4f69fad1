/*
 * Callback that receives a failed operation and the throwable that caused it.
 */
package unnamed;

public interface ErrorCallback2 {
    void onError(FailedOperation failure, Throwable cause);
}
