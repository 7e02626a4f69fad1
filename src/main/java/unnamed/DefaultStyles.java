/*
 * Shared styling constants: the OutlineVariant color key and a full alpha of 1.0.
 */
package unnamed;

public abstract class DefaultStyles {

    public static final n22 outlineColor = n22.OutlineVariant;
    public static final float defaultAlpha = 1.0f;

}
