/*
 * Interface exposing a shared defaults constant, which as an interface field is implicitly public,
 * static and final.
 */
package unnamed;

public interface SettingsHolder extends ProviderHolder3 {
    SettingsDefaults defaults = SettingsDefaults.INSTANCE;
}
