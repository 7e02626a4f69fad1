/*
 * Immutable group of parallel per-track arrays: types, media items, durations and names, plus URIs
 * taken from each item's local configuration. The constructor requires as many types as items. The
 * a method scans forward through the types, and equals and hashCode compare every field except the
 * derived URIs.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class StreamGroup {
    
    public final int groupType;
    public final int[] trackTypes;
    public final MediaItem[] tracks;
    public final long[] durations;
    public final Uri[] uris;
    public final String[] names;

    static {
        SqlStrings.intKeys(0, 1, 2, 3, 4);
        SqlStrings.intKeys(5, 6, 7, 8, 9);
        Constants2.toRadixString(10);
    }

    public StreamGroup(int i, int[] iArr, MediaItem[] mediaItemArr, long[] jArr, String[] strArr) {
        int length = iArr.length;
        int length2 = mediaItemArr.length;
        // Types and items must have the same length; durations and names are not checked.
        ComposeUtils4.requireTrue(length == length2);
        this.groupType = i;
        this.trackTypes = iArr;
        this.tracks = mediaItemArr;
        this.durations = jArr;
        this.uris = new Uri[mediaItemArr.length];
        for (int i2 = 0; i2 < this.uris.length; i2++) {
            // A null item gives a null URI; a non-null item must have a localConfiguration.
            this.uris[i2] = mediaItemArr[i2] == null ? null : mediaItemArr[i2].localConfiguration.uri;
        }
        this.names = strArr;
    }

    /**
     * Returns the index of the first track after i whose type is 0 or 1, or the array length if
     * none follows. With types {2,0,3,1}, a(0) is 1, a(1) is 3 and a(3) is 4.
     */
    public final int a(int i) {
        int i2 = i + 1;
        while (true) {
            int[] iArr = this.trackTypes;
            if (i2 < iArr.length) {
                if (iArr[i2] == 0 || iArr[i2] == 1) {
                    return i2;
                }
                i2++;
            } else {
                return i2;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || StreamGroup.class != obj.getClass()) {
            return false;
        }
        StreamGroup streamGroup = (StreamGroup) obj;
        // The URIs are left out because they are derived from tracks.
        return this.groupType == streamGroup.groupType && Arrays.equals(this.tracks, streamGroup.tracks) && Arrays.equals(this.trackTypes, streamGroup.trackTypes) && Arrays.equals(this.durations, streamGroup.durations) && Arrays.equals(this.names, streamGroup.names);
    }

    @Override
    public final int hashCode() {
        // The multipliers 961 and 29791 are 31 squared and cubed; hashCode mixes the same fields
        // as equals.
        int base = ((this.groupType * 31) - 1) * 961;
        int withTracks = (Arrays.hashCode(this.tracks) + base) * 31;
        int withTypes = (Arrays.hashCode(this.trackTypes) + withTracks) * 31;
        return ((Arrays.hashCode(this.durations) + withTypes) * 29791 + Arrays.hashCode(this.names)) * 31;
    }
}
