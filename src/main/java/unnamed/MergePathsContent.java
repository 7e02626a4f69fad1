/*
 * Produces one merged path from a path supplier plus the merge items it collects, caching the
 * result until a value changes. pathDirty is true while path holds a current result; getPath
 * rebuilds only when it is false, and onValueChanged clears it and asks the drawable to redraw.
 * setContents registers the sibling items that take part in the merge.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class MergePathsContent implements ContentListener, PathProvider {
    public Path path;
    public boolean hidden;
    public LottieContext drawable;
    public PathSupplier pathContent;
    public boolean pathDirty;
    public MergeCollector mergeCollector;

    @Override
    public final void onValueChanged() {
        // Clearing the flag makes the next getPath rebuild instead of returning the cached path.
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List contents, List contentsAfter) {
        int i = 0;
        // contents must be an ArrayList; only MergeContentItem entries in SIMULTANEOUSLY mode are
        // added to the collector and attached to this object, and all others are ignored.
        while (i < ((ArrayList)contents).size()) {
            DrawContent contentItem = (DrawContent) ((ArrayList)contents).get(i);
            if (contentItem instanceof MergeContentItem && ((MergeContentItem)contentItem).mode == MergeMode.SIMULTANEOUSLY) {
                this.mergeCollector.paths.add((MergeContentItem)contentItem);
                ((MergeContentItem)contentItem).attachTo(this);
            }
            i++;
        }
    }

    @Override
    public final Path getPath() {
        if (this.pathDirty) {
            return this.path;
        } else {
            // Resetting first means a hidden or failed build returns an empty path rather than the
            // previous shape.
            this.path.reset();
            if (this.hidden) {
                // Hidden content caches the empty path as current.
                this.pathDirty = true;
                return this.path;
            } else {
                Path newPath = (Path) this.pathContent.createPath();
                // A null source leaves the path empty and the flag false, so the next call tries
                // again.
                if (newPath == null) {
                    return this.path;
                } else {
                    this.path.set(newPath);
                    // EVEN_ODD fill is set before the collector applies the merge items to this
                    // path.
                    this.path.setFillType(Path.FillType.EVEN_ODD);
                    this.mergeCollector.applyTo(this.path);
                    this.pathDirty = true;
                    return this.path;
                }
            }
        }
    }
}
