/*
 * Empty abstract base that lets subclasses be used as a SettingsContract.
 */
package unnamed;

public abstract class AbstractSettingsItem implements SettingsContract {
}
