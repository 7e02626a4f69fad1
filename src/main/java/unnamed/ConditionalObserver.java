/*
 * Forwards each value to delegate unless the owner filters versions and its current version is not
 * above the version stored here.
 */
package unnamed;

public final class ConditionalObserver implements Observer {

    public LiveDataOwner owner;
    public Observer delegate;
    public int version;

    @Override
    public final void onChanged(final Object value) {
        final LiveDataOwner mStartVersion = this.owner;
        if (mStartVersion.filterVersions && mStartVersion.getVersion() <= this.version) {
            return;
        }
        this.delegate.onChanged(value);
    }
}
