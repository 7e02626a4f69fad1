/*
 * Value pair of a VectorImage and an int of config flags, compared, hashed and printed by both
 * fields.
 */
package unnamed;

public final class ImageVectorEntry {
    public VectorImage imageVector;
    public int configFlags;

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ImageVectorEntry) {
                ImageVectorEntry other = (ImageVectorEntry) object;
                // imageVector must be non-null, since its equals is called directly.
                if (this.imageVector.equals(other.imageVector) && this.configFlags == other.configFlags) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the vector's hash plus the flags, so equal entries hash alike; e.g.
        // vector hash 2 and flags 5 give 67.
        return this.configFlags + this.imageVector.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ')';
    }
}
