/*
 * DensityScope whose font scale and density are both fixed at 1.0.
 */
package unnamed;

public final class UnitDensity implements DensityScope {
    @Override
    public final float getFontScale() {
       return 1.0F;
    }

    @Override
    public final float getDensity() {
       return 1.0F;
    }
}
