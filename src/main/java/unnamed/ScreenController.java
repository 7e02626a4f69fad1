/*
 * Declares start, stop, enable toggling, suspend resolution and release for a screen controller.
 */
package unnamed;

public interface ScreenController {
    void start();

    void stop();

    void setEnabled(boolean enabled);

    boolean isEnabled();

    Object resolve(LambdaSuspend lambdaSuspend);

    void release();
}
