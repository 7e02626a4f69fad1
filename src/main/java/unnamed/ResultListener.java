/*
 * Callback with a single method that receives a ResultPayload.
 */
package unnamed;

public interface ResultListener {
    public void onResult(ResultPayload accessibilityScrollState);
}
