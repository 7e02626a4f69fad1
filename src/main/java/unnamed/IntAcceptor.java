/*
 * Single-method test that decides whether an int value is accepted.
 */
package unnamed;

public interface IntAcceptor {
    boolean accepts(int value);
}
