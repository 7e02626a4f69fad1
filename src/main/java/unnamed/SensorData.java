package unnamed;

/**
 * Immutable three-axis float reading with value equality component by component.
 */
public final class SensorData {
    public final float x;
    public final float y;
    public final float z;

    public SensorData(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) return true;
        if(!(obj instanceof SensorData)) return false;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, matching
        // Float.hashCode, so equal objects hash alike.
        if(Float.compare(this.x, ((SensorData)obj).x) != 0) return false;
        if(Float.compare(this.y, ((SensorData)obj).y) != 0) return false;
        if(Float.compare(this.z, ((SensorData)obj).z) != 0) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // x's hash times 31 is combined with y by HashCodes.combine, and z's hash is added last.
        int partial = HashCodes.combine(Float.hashCode(this.x) * 31, this.y, 31);
        return Float.hashCode(this.z) + partial;
    }

    @Override
    public final String toString() {
        return "CominoSensorData(x=" + this.x + ", y=" + this.y + ", z=" + this.z + ")";
    }
}
