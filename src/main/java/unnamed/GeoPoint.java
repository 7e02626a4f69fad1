/*
 * A latitude and longitude pair that compares exactly on both floats and prints in a fixed "xyz:"
 * form.
 */
package unnamed;

public final class GeoPoint implements DecodedFrame {
    public float latitude;
    public float longitude;

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || GeoPoint.class != object.getClass()) return false;
        GeoPoint thatPoint = (GeoPoint) object;
        return this.latitude == thatPoint.latitude && this.longitude == thatPoint.longitude;
    }

    @Override
    public final int hashCode() {
        int result = 17;
        // -0.0f is mapped to 0.0f before hashing because -0.0f == 0.0f, so equals treats the two
        // as equal and their hashes must match; a NaN field is never equal under ==.
        result = 31 * result + Float.valueOf(latitude == 0.0f ? 0.0f : latitude).hashCode();
        result = 31 * result + Float.valueOf(longitude == 0.0f ? 0.0f : longitude).hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "xyz: latitude=" + latitude + ", longitude=" + longitude;
    }
}
