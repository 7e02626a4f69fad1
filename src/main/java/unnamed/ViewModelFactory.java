/*
 * A single-method factory that turns an InflateRequest into an InflateResult.
 */
package unnamed;

public interface ViewModelFactory {
    public InflateResult create(InflateRequest request);
}
