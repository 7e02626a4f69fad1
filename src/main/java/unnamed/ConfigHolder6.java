/*
 * Mutable holder that pairs a user profile repository with an application context object.
 */
package unnamed;

public final class ConfigHolder6 {
    public UserProfileRepository config;
    public AppContext source;
}
