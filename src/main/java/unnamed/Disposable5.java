/*
 * Contract with a single dispose method for objects that can be disposed.
 */
package unnamed;

public interface Disposable5 {
    void dispose();
}
