/*
 * Ties an observer of the fragment's view-lifecycle-owner LiveData to a lifecycle: the observer is
 * registered forever on create and removed on destroy, so both callbacks must arrive as a pair.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public final class ViewLifecycleObserver implements LifecycleObserver {
    public ChangeDispatcher2 observer;
    public FragmentViewBindingDelegate fragment;

    @Override
    public void onCreate(final LifecycleOwner owner) {
        fragment.fragment.getViewLifecycleOwnerLiveData().observeForever(observer);
    }

    @Override
    public void onDestroy(final LifecycleOwner owner) {
        fragment.fragment.getViewLifecycleOwnerLiveData().removeObserver(observer);
    }
}
