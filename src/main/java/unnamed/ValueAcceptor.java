/*
 * Callback that receives one value of any type and returns nothing.
 */
package unnamed;

public interface ValueAcceptor {
    void accept(Object obj);
}
