/*
 * Holds four nullable drawing objects for a border and gives them value semantics: two caches are
 * equal when every field is equal, with null matching null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BorderCache {
    /**
     * All four fields are public and mutable, so a cache used as a hash key must not change
     * afterwards or its hashCode will no longer match.
     */
    public ImageHolder imageBitmap = null;
    public CanvasObject canvas = null;
    public CanvasHolder canvasDrawScope = null;
    public PathHolder borderPath = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderCache)) {
            return false;
        }
        BorderCache borderCache = (BorderCache) obj;
        if (!Intrinsics.areEqual(this.imageBitmap, borderCache.imageBitmap) || !Intrinsics.areEqual(this.canvas, borderCache.canvas) || !Intrinsics.areEqual(this.canvasDrawScope, borderCache.canvasDrawScope) || !Intrinsics.areEqual(this.borderPath, borderCache.borderPath)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ImageHolder imageHolder = this.imageBitmap;
        // Folds the field hashes with multiplier 31 in field order, null counting as 0. With
        // imageBitmap hashing to 1 and the rest null the steps give 31, then 961, then 29791, plus
        // 0 for 29791; all null gives 0.
        int imageHash = (imageHolder == null ? 0 : imageHolder.hashCode()) * 31;
        CanvasObject canvasObject = this.canvas;
        int canvasHash = (imageHash + (canvasObject == null ? 0 : canvasObject.hashCode())) * 31;
        CanvasHolder canvasHolder = this.canvasDrawScope;
        int scopeHash = (canvasHash + (canvasHolder == null ? 0 : canvasHolder.hashCode())) * 31;
        PathHolder pathHolder = this.borderPath;
        return scopeHash + (pathHolder != null ? pathHolder.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ")";
    }
}
