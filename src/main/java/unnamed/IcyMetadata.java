/*
 * Holds one ICY metadata frame, made of an optional title and url plus the raw bytes. Applying it
 * to a MetadataBuilder sets primaryText only when the title is non-null.
 */
package unnamed;

import java.util.Arrays;

public final class IcyMetadata implements DecodedFrame {
    public final byte[] data;
    public final String title;
    public final String url;

    public IcyMetadata(String title, String url, byte[] data) {
        this.data = data;
        this.title = title;
        this.url = url;
    }

    @Override
    public final void applyTo(MetadataBuilder metadataBuilder) {
        String title = this.title;
        if (title != null) {
            metadataBuilder.primaryText = title;
        }
    }

    /**
     * Equality and the hash use only data, so two frames with the same bytes but a different title
     * or url are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && IcyMetadata.class == obj.getClass()) {
            return Arrays.equals(this.data, ((IcyMetadata) obj).data);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    /**
     * Shows title, url and the length of data, not the bytes themselves.
     */
    @Override
    public final String toString() {
        return SqlStrings.withLength(this.data.length, "\"", SqlStrings.concatStrings("ICY: title=\"", this.title, "\", url=\"", this.url, "\", rawMetadata.length=\""));
    }
}
