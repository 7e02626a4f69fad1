/*
 * Collects settings for one media item and turns them into a MediaItem in build(). Only uri and
 * mediaId can be set from outside; the other parts come from defaults fixed in the constructor. A
 * source spec is built only when uri is set, and a missing mediaId becomes an empty string.
 */
package unnamed;

import android.net.Uri;

import java.lang.invoke.VarHandle;
import java.util.Collections;
import java.util.List;

public final class MediaItemBuilder {
    public final Lock2 drmLock = new Lock2(0);
    public final MetadataBuilder metadataBuilder = new MetadataBuilder();
    /**
     * Collections.EMPTY_LIST is immutable, so every built source spec gets no stream keys.
     */
    public final List streamKeys = Collections.EMPTY_LIST;
    public final SampleBuilder playbackSettings;
    public final LiveConfiguration liveConfig;
    public final long startPositionMs;
    public final ByteReader drmConfig;
    public Uri uri;
    public String mediaId;

    public MediaItemBuilder() {
        Companion companion = ByteReader.Companion;
        this.drmConfig = RoutePolicy.extractor;
        SampleBuilder sampleBuilder = new SampleBuilder();
        // The three time fields start at Long.MIN_VALUE + 1, and both rates below start at
        // -Float.MAX_VALUE. build() passes them to playbackSettings.build().
        sampleBuilder.startMs = -9223372036854775807L;
        sampleBuilder.endMs = -9223372036854775807L;
        sampleBuilder.offsetMs = -9223372036854775807L;
        sampleBuilder.minRate = -3.4028235E38F;
        sampleBuilder.maxRate = -3.4028235E38F;
        this.playbackSettings = sampleBuilder;
        this.liveConfig = LiveConfiguration.DEFAULT;
        this.startPositionMs = -9223372036854775807L;
    }

    public final MediaItem build() {
        MediaSourceSpec playbackMedia;
        MetadataBuilder metadataBuilder = this.metadataBuilder;
        metadataBuilder.getClass();
        Uri uri = this.uri;
        // With uri null, sourceSpec stays null while the rest of the item is still built.
        if (uri != null) {
            metadataBuilder.getClass();
            ByteReader byteReader = this.drmConfig;
            long j = this.startPositionMs;
            List list = this.streamKeys;
            playbackMedia = new MediaSourceSpec(uri, null, null, list, byteReader, j);
        } else {
            playbackMedia = null;
        }
        String str = this.mediaId;
        // Ensures MediaItem.mediaId is never null.
        if (str == null) {
            str = "";
        }
        Lock2 lock2 = this.drmLock;
        lock2.getClass();
        MetadataWrapper metadata = new MetadataWrapper(lock2);
        Sample sample = this.playbackSettings.build();
        MediaKind kind = MediaKind.DEFAULT;
        MediaItem mediaItem = new MediaItem();
        mediaItem.mediaId = str;
        mediaItem.sourceSpec = playbackMedia;
        mediaItem.sample = sample;
        mediaItem.kind = kind;
        mediaItem.metadata = metadata;
        mediaItem.liveConfiguration = this.liveConfig;
        // Orders the field writes before the item is returned, so a thread that receives it sees
        // the assigned fields.
        VarHandle.storeStoreFence();
        return mediaItem;
    }
}
