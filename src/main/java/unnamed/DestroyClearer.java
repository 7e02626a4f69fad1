/*
 * Clears the target delegate's binding field when the observed lifecycle reports destruction.
 */
package unnamed;

public final class DestroyClearer implements LifecycleObserver {
    public FragmentViewBindingDelegate target;

    @Override
    public void onDestroy(final LifecycleProvider owner) {
        this.target.binding = null;
    }
}
