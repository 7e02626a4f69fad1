/*
 * Immutable three-axis integer sample, with value equality over x, y and z and a readable text
 * form.
 */
package unnamed;

public final class RawSensorData {
    public final int xAxis;
    public final int yAxis;
    public final int zAxis;

    public RawSensorData(int i, int i2, int i3) {
        this.xAxis = i;
        this.yAxis = i2;
        this.zAxis = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RawSensorData)) {
            return false;
        }
        RawSensorData rawSensorData = (RawSensorData) obj;
        if (this.xAxis != rawSensorData.xAxis) {
            return false;
        }
        if (this.yAxis != rawSensorData.yAxis) {
            return false;
        }
        if (this.zAxis != rawSensorData.zAxis) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the three axes feed the hash, combined with factor 31 in x, y, z order, so equal
        // samples always hash equally.
        return Integer.hashCode(this.zAxis) + AppUtils.combineHash(this.yAxis, Integer.hashCode(this.xAxis) * 31, 31);
    }

    @Override
    public final String toString() {
        // The helper receives the prefix pieces with the x and y values; z and the closing
        // parenthesis are appended last.
        StringBuilder sb = DateTimeUtilsKt.formatValues("CominoRawSensorData(x=", this.xAxis, ", y=", this.yAxis, ", z=");
        return SqlStrings.appendAndBuild(this.zAxis, ")", sb);
    }
}
