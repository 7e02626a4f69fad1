/*
 * Cache key that combines a value, a converter and ImageState options. When the value is an
 * ImageRequestConfig, equals and hashCode look at a fixed set of its fields rather than the
 * object's own equality. As a result, two separately built configs with matching settings share a
 * key. The converter takes no part in equality or hashing.
 */
package unnamed;

import android.content.Context;

import java.util.Arrays;

public final class ResourceCacheKey {
    public final Object value;
    public final ValueConverter converter;
    public final ImageState options;

    public ResourceCacheKey(Object value, ValueConverter converter, ImageState options) {
        this.value = value;
        this.converter = converter;
        this.options = options;
    }

    @Override
    public final boolean equals(Object o) {
        // Identical references match at once. Otherwise both the values must match and the options
        // must be equal.
        if (this == o) return true;
        if (o instanceof ResourceCacheKey) {
            ResourceCacheKey key = (ResourceCacheKey) o;
            Object other = key.value;
            // The converter is only dereferenced here, so a null converter throws
            // NullPointerException in both equals and hashCode.
            this.converter.getClass();
            Object value = this.value;
            boolean equal = false;
            if (value == other) {
                equal = true;
            } else if (!(value instanceof ImageRequestConfig) || !(other instanceof ImageRequestConfig)) {
                equal = CoroutineLauncher.equal(value, other);
            } else {
                ImageRequestConfig request = (ImageRequestConfig) value;
                ImageRequestConfig otherRequest = (ImageRequestConfig) other;
                Context context = request.context;
                // Both groups of fields must match. context, interceptors and headers go through
                // CoroutineLauncher.equal, while bitmapConfig, the three cache policies, defaults
                // and colorSpace are compared by reference.
                boolean shallowEqual = CoroutineLauncher.equal(context, otherRequest.context) && request.model.equals(otherRequest.model) && request.bitmapConfig == otherRequest.bitmapConfig && CoroutineLauncher.equal(request.interceptors, otherRequest.interceptors) && CoroutineLauncher.equal(request.headers, otherRequest.headers) && request.crossfade == otherRequest.crossfade && request.allowHardware == otherRequest.allowHardware && request.allowRgb565 == otherRequest.allowRgb565 && request.allowInexactSize == otherRequest.allowInexactSize, resourceCacheable = request.memoryCachePolicy == otherRequest.memoryCachePolicy && request.diskCachePolicy == otherRequest.diskCachePolicy && request.networkCachePolicy == otherRequest.networkCachePolicy && request.transformations.equals(otherRequest.transformations) && request.defaults == otherRequest.defaults && request.colorSpace == otherRequest.colorSpace && request.diskCacheConfig.equals(otherRequest.diskCacheConfig);
                if (shallowEqual && resourceCacheable) {
                    equal = true;
                }
            }
            if (equal && this.options.equals(key.options)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        this.converter.getClass();
        Object value = this.value;
        int hash;
        if (value instanceof ImageRequestConfig) {
            ImageRequestConfig request = (ImageRequestConfig) value;
            // Folds the fields into a polynomial with base 31. 961 is 31 squared and 923521 is 31
            // to the fourth power, which stand in for the multiplications between steps.
            int contextHash = request.context.hashCode() * 31;
            int modelHash = (request.model.hashCode() + contextHash) * 923521;
            int mixed = DateTimeUtilsKt.mix(DateTimeUtilsKt.mix(DateTimeUtilsKt.mix(DateTimeUtilsKt.mix((DateTimeUtilsKt.mixWithSeparator((request.bitmapConfig.hashCode() + modelHash) * 961, 31, request.interceptors) + Arrays.hashCode(request.headers.a)) * 31, 31, request.crossfade), 31, request.allowHardware), 31, request.allowRgb565), 31, request.allowInexactSize);
            hash = (request.memoryCachePolicy.hashCode() + mixed) * 31;
            hash = (request.diskCachePolicy.hashCode() + hash) * 31;
            hash = (request.networkCachePolicy.hashCode() + hash) * 31;
            hash = (request.transformations.hashCode() + hash) * 31;
            hash = (request.defaults.hashCode() + hash) * 31;
            hash = (request.colorSpace.hashCode() + hash) * 31;
            hash = request.diskCacheConfig.a.hashCode() + hash;
        } else hash = value != null ? value.hashCode() : 0;
        return this.options.hashCode() + (hash * 31);
    }
}
