/*
 * Exposes one StateFlowHolder, fixed at construction, as an Injectable.
 */
package unnamed;

public final class DelegateWrapper implements Injectable {
    public final StateFlowHolder delegate;

    public DelegateWrapper(StateFlowHolder stateFlowHolder) {
        this.delegate = stateFlowHolder;
    }
}
