/*
 * Immutable value holding the start positions and sizes of the photo and video parts, plus
 * photoPresentationTimestampUs. Equality and hashing both use all five fields, so equal instances
 * always hash alike.
 */
package unnamed;

public final class MotionPhotoMetadata implements DecodedFrame {
    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    public final long videoSize;

    public MotionPhotoMetadata(
        long photoStartPosition,
        long photoSize,
        long photoPresentationTimestampUs,
        long videoStartPosition,
        long videoSize
    ) {

        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match rather than instanceof. Because the class is final, the
        // two checks accept the same objects.
        if (o == null || MotionPhotoMetadata.class != o.getClass()) return false;

        MotionPhotoMetadata that = (MotionPhotoMetadata) o;

        if (photoStartPosition != that.photoStartPosition) return false;
        if (photoSize != that.photoSize) return false;
        if (photoPresentationTimestampUs != that.photoPresentationTimestampUs) return false;
        if (videoStartPosition != that.videoStartPosition) return false;
        return videoSize == that.videoSize;
    }

    @Override
    public final int hashCode() {
        // The hash starts at 17 and folds in each field as 31 * result + hashLong(field), in
        // declaration order. Reordering these lines changes hash values but keeps them consistent
        // with equals.
        int result = 17;
        result = 31 * result + CloseUtils.hashLong(photoStartPosition);
        result = 31 * result + CloseUtils.hashLong(photoSize);
        result = 31 * result + CloseUtils.hashLong(photoPresentationTimestampUs);
        result = 31 * result + CloseUtils.hashLong(videoStartPosition);
        result = 31 * result + CloseUtils.hashLong(videoSize);
        return result;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, so two instances that print identically are
        // also equal.
        return "Motion photo metadata: photoStartPosition="
            + photoStartPosition
            + ", photoSize="
            + photoSize
            + ", photoPresentationTimestampUs="
            + photoPresentationTimestampUs
            + ", videoStartPosition="
            + videoStartPosition
            + ", videoSize="
            + videoSize;
    }
}
