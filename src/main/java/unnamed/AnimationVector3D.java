/*
 * Holds three floats that are read and written by index 0 to 2. Out-of-range reads give 0 and
 * out-of-range writes are ignored. copy returns a fresh zeroed vector rather than one holding
 * these values. clear resets all three components to zero.
 */
package unnamed;

/**
 * AnimationVector3D, three value holder vector.
 */
public final class AnimationVector3D extends SampleBuffer {
    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float v1, float v2, float v3) {
        this.v1 = v1;
        this.v2 = v2;
        this.v3 = v3;
    }

    @Override
    public float getSample(int index) {
        switch (index) {
            case 0:
                return this.v1;
            case 1:
                return this.v2;
            case 2:
                return this.v3;
            default:
                return 0f;
        }
    }

    @Override
    public int size() {
        return 3;
    }

    @Override
    public SampleBuffer copy() {
        return new AnimationVector3D(0f, 0f, 0f);
    }

    @Override
    public void clear() {
        this.v1 = 0f;
        this.v2 = 0f;
        this.v3 = 0f;
    }

    @Override
    public void setSample(float value, int index) {
        switch (index) {
            case 0:
                this.v1 = value;
                break;
            case 1:
                this.v2 = value;
                break;
            case 2:
                this.v3 = value;
                break;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof AnimationVector3D) {
            AnimationVector3D vec = (AnimationVector3D) other;
            return vec.v1 == this.v1 && vec.v2 == this.v2 && vec.v3 == this.v3;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(v3) + HashUtils.mixHash(Float.hashCode(v1) * 31, v2, 31);
    }

    @Override
    public String toString() {
        return "AnimationVector3D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3;
    }
}
