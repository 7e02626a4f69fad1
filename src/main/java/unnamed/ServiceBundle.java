/*
 * Plain holder of eight public, mutable service references with no behaviour of its own; callers
 * set and read the fields directly.
 */
package unnamed;

public final class ServiceBundle {
    public StateHolder3 storage;
    public AppPreferenceStore sessionRepository;
    public UserManagementInteractor scheduler;
    public BrushController clock;
    public ConfigProvider2 config;
    public EventBus2 crashHandler;
    public SessionViewModel2 network;
    public NotificationSettingsPermission logger;
}
