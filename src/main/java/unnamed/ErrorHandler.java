/*
 * A BaseListener that adds one callback receiving a Throwable.
 */
package unnamed;

public interface ErrorHandler extends BaseListener {
    void onError(Throwable t);
}
