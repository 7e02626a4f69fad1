/*
 * Provides four shared instances, variantA to variantD, each created once at class initialisation.
 */
package unnamed;

public final class PresetSingleton extends PresetBase {
    public static final PresetSingleton variantA = new PresetSingleton();
    public static final PresetSingleton variantB = new PresetSingleton();
    public static final PresetSingleton variantC = new PresetSingleton();
    public static final PresetSingleton variantD = new PresetSingleton();
}
