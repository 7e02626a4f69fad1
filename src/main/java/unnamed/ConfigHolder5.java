/*
 * Holds one mutable ConfigSnapshot reference in the public configSource field.
 */
package unnamed;

public final class ConfigHolder5 {

    public ConfigSnapshot configSource;


}
