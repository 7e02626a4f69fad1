/*
 * Groups logger, analytics, network and preference services in one mutable holder.
 */
package unnamed;

public final class ComponentBundle {

    public LoggerService logger;
    public AnalyticsTracker analytics;
    public NetworkClient network;
    public PreferenceStore preferences;
}
