/*
 * Immutable bundle of image request options whose equals and hashCode take every field into
 * account. equals compares config, diskCache and the three AccessMode fields by identity and uses
 * areEqual for the rest. hashCode folds the fields in declaration order with the multiply-by-31
 * scheme. For transformations, sizeResolver and scale it hashes their inner values array or
 * entries collection rather than the objects themselves.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ImageRequestParams {
    public final Context context;
    public final Bitmap.Config config;
    /**
     * colorSpace and tag are the only fields hashCode treats as nullable. It dereferences every
     * other reference field directly, so a null in any of them makes hashCode throw
     * NullPointerException.
     */
    public final ColorSpace colorSpace;
    public final ImageCallback memoryCache;
    public final ScaleMode diskCache;
    public final boolean allowHardware;
    public final boolean allowRgb565;
    public final boolean premultipliedAlpha;
    public final String tag;
    public final Headers transformations;
    public final TagSet sizeResolver;
    public final Parameters scale;
    public final AccessMode placeholder;
    public final AccessMode error;
    public final AccessMode fallbackImage;

    public ImageRequestParams(Context context, Bitmap.Config config, ColorSpace colorSpace, ImageCallback memoryCache, ScaleMode diskCache, boolean allowHardware, boolean allowRgb565, boolean premultipliedAlpha, String tag, Headers transformations, TagSet sizeResolver, Parameters scale, AccessMode placeholder, AccessMode error, AccessMode fallbackImage) {
        this.context = context;
        this.config = config;
        this.colorSpace = colorSpace;
        this.memoryCache = memoryCache;
        this.diskCache = diskCache;
        this.allowHardware = allowHardware;
        this.allowRgb565 = allowRgb565;
        this.premultipliedAlpha = premultipliedAlpha;
        this.tag = tag;
        this.transformations = transformations;
        this.sizeResolver = sizeResolver;
        this.scale = scale;
        this.placeholder = placeholder;
        this.error = error;
        this.fallbackImage = fallbackImage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ImageRequestParams) {
            ImageRequestParams imageRequestParams = (ImageRequestParams) obj;
            // All fifteen fields must match for true. areEqual accepts nulls on both sides, while
            // the identity comparisons suit the enum-like types.
            if (Intrinsics.areEqual(this.context, imageRequestParams.context) && this.config == imageRequestParams.config && Intrinsics.areEqual(this.colorSpace, imageRequestParams.colorSpace) && Intrinsics.areEqual(this.memoryCache, imageRequestParams.memoryCache) && this.diskCache == imageRequestParams.diskCache && this.allowHardware == imageRequestParams.allowHardware && this.allowRgb565 == imageRequestParams.allowRgb565 && this.premultipliedAlpha == imageRequestParams.premultipliedAlpha && Intrinsics.areEqual(this.tag, imageRequestParams.tag) && Intrinsics.areEqual(this.transformations, imageRequestParams.transformations) && Intrinsics.areEqual(this.sizeResolver, imageRequestParams.sizeResolver) && Intrinsics.areEqual(this.scale, imageRequestParams.scale) && this.placeholder == imageRequestParams.placeholder && this.error == imageRequestParams.error && this.fallbackImage == imageRequestParams.fallbackImage) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.context.hashCode() * 31;
        int hashCode1 = (this.config.hashCode() + hashCode) * 31;
        ColorSpace colorSpace = this.colorSpace;
        // A null colorSpace contributes 0 to the running value before the next multiply by 31.
        int hashCode2 = (hashCode1 + (colorSpace != null ? colorSpace.hashCode() : 0)) * 31;
        int hashCode3 = (this.memoryCache.hashCode() + hashCode2) * 31;
        // Three nested hashBoolean calls, innermost first, mix in allowHardware, then allowRgb565,
        // then premultipliedAlpha. Each call receives the running value with diskCache already
        // folded in, and 31 as its second argument.
        int flagsHash = StringFormatter.hashBoolean(StringFormatter.hashBoolean(StringFormatter.hashBoolean((this.diskCache.hashCode() + hashCode3) * 31, 31, this.allowHardware), 31, this.allowRgb565), 31, this.premultipliedAlpha);
        String tag = this.tag;
        // transformations contributes Arrays.hashCode of its values array, so two equal-content
        // arrays hash alike even when they are different array objects.
        int hashCode4 = ((flagsHash + (tag != null ? tag.hashCode() : 0)) * 31 + Arrays.hashCode(this.transformations.values)) * 31;
        // sizeResolver and scale contribute the hash of their entries collections, not their own
        // hashCode.
        int hashCode5 = (this.sizeResolver.entries.hashCode() + hashCode4) * 31;
        int hashCode6 = (this.scale.entries.hashCode() + hashCode5) * 31;
        int hashCode7 = (this.placeholder.hashCode() + hashCode6) * 31;
        int hashCode8 = (this.error.hashCode() + hashCode7) * 31;
        return this.fallbackImage.hashCode() + hashCode8;
    }


}
