/*
 * Node holding a title, a bounding box, scale, rotation, a steps list and an entries list. equals
 * and hashCode both cover these same ten fields, in declaration order. Iterating the collection
 * walks the entries list only, through an ItemIterator.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemCollection extends ItemNode implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {

    public String title;
    public float minX;
    public float minY;
    public float maxX;
    public float maxY;
    public float scaleX;
    public float scaleY;
    public float rotation;
    public List steps;
    public ArrayList entries;

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise the argument must be an ItemCollection
        // whose every field matches. title and steps are compared with Intrinsics.areEqual, which
        // treats two nulls as equal, and entries with its own equals.
        if (this != obj) {
            if (obj != null && obj instanceof ItemCollection) {
                if (Intrinsics.areEqual(title, ((ItemCollection) obj).title)) {
                    // Floats are compared with ==, so a NaN field makes an instance unequal to
                    // every other instance, while 0.0f and -0.0f count as equal.
                    if (this.minX == ((ItemCollection) obj).minX) {
                        if (this.minY == ((ItemCollection) obj).minY) {
                            if (this.maxX == ((ItemCollection) obj).maxX) {
                                if (this.maxY == ((ItemCollection) obj).maxY) {
                                    if (this.scaleX == ((ItemCollection) obj).scaleX) {
                                        if (this.scaleY == ((ItemCollection) obj).scaleY) {
                                            if (this.rotation == ((ItemCollection) obj).rotation) {
                                                if (Intrinsics.areEqual(this.steps, ((ItemCollection) obj).steps)) {
                                                    return this.entries.equals(((ItemCollection) obj).entries);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from title's hash times 31, then folds in minX, minY, maxX, maxY, scaleX, scaleY
        // and rotation in that order through AppUtils.addFloatHash with multiplier 31.
        int x = AppUtils.addFloatHash(AppUtils.addFloatHash(AppUtils.addFloatHash(AppUtils.addFloatHash(AppUtils.addFloatHash(AppUtils.addFloatHash(AppUtils.addFloatHash(title.hashCode() * 31, this.minX, 31), this.minY, 31), this.maxX, 31), this.maxY, 31), this.scaleX, 31), this.scaleY, 31), this.rotation, 31);
        // steps is folded in through DateTimeUtilsKt.addHash, and the entries hash is added last.
        return this.entries.hashCode() + DateTimeUtilsKt.addHash(x, 31, this.steps);
    }

    @Override
    public final Iterator iterator() {
        // Title, bounds and steps are not visited; only the elements of entries are produced.
        ItemIterator iterator = new ItemIterator();
        iterator.delegate = entries.iterator();
        // The fence keeps the store to delegate from being reordered after later stores, such as
        // the one that publishes the returned iterator.
        VarHandle.storeStoreFence();
        return iterator;
    }
}
