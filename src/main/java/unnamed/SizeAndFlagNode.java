/*
 * Writes elevation and enabled into the weight and fill of RowColumnParentData. It reuses the
 * incoming object when it already is one, keeping any other fields it holds, and otherwise creates
 * a new one.
 */
package unnamed;

public final class SizeAndFlagNode extends AnimatedValueBase implements LayoutModifierNode {
    public float elevation;
    public boolean enabled;

    @Override
    public final Object modify(DensityScope densityScope, Object obj) {
        RowColumnParentData rowColumnParentData = null;
        if (obj instanceof RowColumnParentData) {
            rowColumnParentData = (RowColumnParentData) obj;
        }
        if (rowColumnParentData == null) {
            rowColumnParentData = new RowColumnParentData();
        }
        rowColumnParentData.weight = this.elevation;
        rowColumnParentData.fill = this.enabled;
        return rowColumnParentData;
    }
}
