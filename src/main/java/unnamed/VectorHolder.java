/*
 * Plain holder with a single RetryPolicy2 reference field.
 */
package unnamed;

public final class VectorHolder {
    public RetryPolicy2 imageVector;
}
