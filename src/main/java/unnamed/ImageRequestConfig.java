/*
 * Mutable value holder for an image request: context, model, target, bitmap and cache settings,
 * dispatchers, transformations and parameter bundles. toBuilder turns it into an
 * ImageRequestBuilder, spreading ParameterBundle's first, second and third over separate builder
 * fields and rebuilding the header, size-resolver and disk-cache containers. equals compares every
 * field and hashCode folds them in the same order with a 31-based chain, so a new field has to be
 * added to both.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.lang.invoke.VarHandle;
import java.util.Arrays;
import java.util.List;

public final class ImageRequestConfig {
    public Context context;
    public Object model;
    public LoadCallbacks target;
    public Bitmap.Config bitmapConfig;
    public MatchMode colorSpace;
    public List interceptors;
    public EventListenerFactory eventListenerFactory;
    public Headers headers;
    public SizeResolver sizeResolver;
    public boolean crossfade;
    public boolean allowHardware;
    public boolean allowRgb565;
    public boolean allowInexactSize;
    public AccessMode memoryCachePolicy;
    public AccessMode diskCachePolicy;
    public AccessMode networkCachePolicy;
    public CoroutineDispatcher3 interceptorDispatcher;
    public CoroutineDispatcher3 fetcherDispatcher;
    public CoroutineDispatcher3 decoderDispatcher;
    public CoroutineDispatcher3 transformationDispatcher;
    public EventBus lifecycle;
    public Transformations transformations;
    public Defaults defaults;
    public Parameters diskCacheConfig;
    public ParameterBundle parameters;
    public Extras extras;

    /**
     * Static rather than an instance method; parameters, headers, sizeResolver and diskCacheConfig
     * of the argument are dereferenced, so they must be non-null.
     */
    public static ImageRequestBuilder toBuilder(ImageRequestConfig $this$toBuilder) {
        Context context = $this$toBuilder.context;
        ImageRequestBuilder builder = new ImageRequestBuilder();
        builder.context = context;
        builder.extras = $this$toBuilder.extras;
        builder.model = $this$toBuilder.model;
        builder.target = $this$toBuilder.target;
        ParameterBundle parameters = $this$toBuilder.parameters;
        builder.third = parameters.third;
        builder.interceptors = $this$toBuilder.interceptors;
        // Headers and the size resolver's map pass through HeaderUtils.toBuilder and
        // MapUtils.copyMap instead of being assigned as they are.
        builder.headers = HeaderUtils.toBuilder($this$toBuilder.headers);
        builder.sizeResolverMap = MapUtils.copyMap($this$toBuilder.sizeResolver.map);
        builder.crossfade = $this$toBuilder.crossfade;
        builder.allowInexactSize = $this$toBuilder.allowInexactSize;
        Parameters diskCacheConfig = $this$toBuilder.diskCacheConfig;
        // The disk-cache map goes into a fresh MapHolder; the store-store fence orders its map
        // write before the holder is published in builder.diskCacheConfig.
        MapHolder holder = new MapHolder(27, false);
        holder.map = MapUtils.copyMap(diskCacheConfig.map);
        VarHandle.storeStoreFence();
        builder.diskCacheConfig = holder;
        builder.first = parameters.first;
        builder.second = parameters.second;
        if ($this$toBuilder.context == context) {
            builder.lifecycle = $this$toBuilder.lifecycle;
            builder.transformations = $this$toBuilder.transformations;
            builder.defaults = $this$toBuilder.defaults;
        } else {
            builder.lifecycle = null;
            builder.transformations = null;
            builder.defaults = null;
        }
        // Orders every builder field write before the builder is handed back to the caller.
        VarHandle.storeStoreFence();
        return builder;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageRequestConfig)) {
            return false;
        }
        ImageRequestConfig that = (ImageRequestConfig) other;
        // Intrinsics.areEqual handles fields that may be null; model, sizeResolver,
        // transformations, diskCacheConfig and parameters are called directly, so this side's must
        // be non-null. bitmapConfig, colorSpace, the three cache policies and defaults compare by
        // reference.
        if (!Intrinsics.areEqual(this.context, that.context) || !this.model.equals(that.model) || !Intrinsics.areEqual(this.target, that.target) || this.bitmapConfig != that.bitmapConfig || this.colorSpace != that.colorSpace || !Intrinsics.areEqual(this.interceptors, that.interceptors) || !Intrinsics.areEqual(this.eventListenerFactory, that.eventListenerFactory) || !Intrinsics.areEqual(this.headers, that.headers) || !this.sizeResolver.equals(that.sizeResolver) || this.crossfade != that.crossfade || this.allowHardware != that.allowHardware || this.allowRgb565 != that.allowRgb565 || this.allowInexactSize != that.allowInexactSize || this.memoryCachePolicy != that.memoryCachePolicy || this.diskCachePolicy != that.diskCachePolicy || this.networkCachePolicy != that.networkCachePolicy || !Intrinsics.areEqual(this.interceptorDispatcher, that.interceptorDispatcher) || !Intrinsics.areEqual(this.fetcherDispatcher, that.fetcherDispatcher) || !Intrinsics.areEqual(this.decoderDispatcher, that.decoderDispatcher) || !Intrinsics.areEqual(this.transformationDispatcher, that.transformationDispatcher) || !Intrinsics.areEqual(this.lifecycle, that.lifecycle) || !this.transformations.equals(that.transformations) || this.defaults != that.defaults || !this.diskCacheConfig.equals(that.diskCacheConfig) || !this.parameters.equals(that.parameters) || !Intrinsics.areEqual(this.extras, that.extras)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Only target is null-checked, contributing 0; every other field dereferenced here must be
        // non-null or this throws NullPointerException.
        int i = this.context.hashCode() * 31;
        int i1 = (this.model.hashCode() + i) * 31;
        LoadCallbacks loadCallbacks = this.target;
        // 923521 is 31^4, so the fold advances as if three extra zero terms were mixed in; 961
        // (31^2), 29791 (31^3) and -1807454463 (31^8 after int overflow) below do the same.
        int i2 = (i1 + (loadCallbacks != null ? loadCallbacks.hashCode() : 0)) * 923521;
        int i3 = (this.bitmapConfig.hashCode() + i2) * 961;
        int withInterceptors = DateTimeUtilsKt.hashList((this.colorSpace.hashCode() + i3) * 29791, 31, this.interceptors);
        // Headers hash by the contents of their values array, not by identity.
        int i4 = ((EventListenerFactory.class.hashCode() + withInterceptors) * 31 + Arrays.hashCode(this.headers.values)) * 31;
        // The four boolean flags are folded one after another through hashBoolean with multiplier
        // 31.
        int withFlags = DateTimeUtilsKt.hashBoolean(DateTimeUtilsKt.hashBoolean(DateTimeUtilsKt.hashBoolean(DateTimeUtilsKt.hashBoolean((this.sizeResolver.map.hashCode() + i4) * 31, 31, this.crossfade), 31, this.allowHardware), 31, this.allowRgb565), 31, this.allowInexactSize);
        int i5 = (this.memoryCachePolicy.hashCode() + withFlags) * 31;
        int i6 = (this.diskCachePolicy.hashCode() + i5) * 31;
        int i7 = (this.networkCachePolicy.hashCode() + i6) * 31;
        int i8 = (this.interceptorDispatcher.hashCode() + i7) * 31;
        int i9 = (this.fetcherDispatcher.hashCode() + i8) * 31;
        int i10 = (this.decoderDispatcher.hashCode() + i9) * 31;
        int i11 = (this.transformationDispatcher.hashCode() + i10) * 31;
        int i12 = (this.lifecycle.hashCode() + i11) * 31;
        int i13 = (this.transformations.hashCode() + i12) * 31;
        int i14 = (this.defaults.hashCode() + i13) * 31;
        int i15 = (this.diskCacheConfig.map.hashCode() + i14) * -1807454463;
        int i16 = (this.parameters.hashCode() + i15) * 31;
        return this.extras.hashCode() + i16;
    }
}
