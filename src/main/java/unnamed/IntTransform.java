/*
 * Integer mapping with a forward apply and a separate reverse.
 */
package unnamed;

public interface IntTransform {
    int apply(int i);

    int reverse(int i);
}
