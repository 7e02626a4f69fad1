/*
 * Holds a profile store, a navigator and three wrapped action values on a BaseObservable.
 */
package unnamed;

public final class ProfileState extends BaseObservable {
    public Client profileStore;
    public Navigator profileSettings;
    public WrappedObject primaryAction;
    public WrappedObject secondaryAction;
    public WrappedObject tertiaryAction;
}
