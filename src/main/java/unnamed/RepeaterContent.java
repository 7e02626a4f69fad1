/*
 * Draws its absorbed content several times, each copy under its own transform and opacity.
 * absorbContent takes every content listed before this repeater into contentGroup, once. draw,
 * getPath and getBounds then all work through that group, so absorbContent must run before them.
 * copies and offset give the number of copies and the index shift fed to the transform.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ListIterator;

public final class RepeaterContent implements Renderable, PathSource, BoundsSource, ValueChangeListener, KeyPathTarget {
    public Matrix matrix;
    public Path path;
    public LottieContext lottieContext;
    public BaseLayer layer;
    public String name;
    public boolean hidden;
    public PointKeyframe copies;
    public PointKeyframe offset;
    public WorkDao transform;
    public ContentGroup contentGroup;

    @Override
    public final void onValueChanged() {
        this.lottieContext.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        this.contentGroup.setContents(list, list2);
    }

    @Override
    public final void addValueCallback(ServiceHub callback, Object property) {
        // Transform properties take precedence. Only when the transform does not accept the
        // property are copies and offset checked; any other property is ignored.
        if (this.transform.applyValueCallback(callback, property)) {
            return;
        }
        if (property == ProcessingDefaults.REPEATER_COPIES) {
            this.copies.setValueCallback(callback);
        } else if (property == ProcessingDefaults.REPEATER_OFFSET) {
            this.offset.setValueCallback(callback);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        ViewGroup3.resolveKeyPath(keyPath, i, arrayList, keyPath2, this);
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean z) {
        this.contentGroup.getBounds(rectF, matrix, z);
    }

    @Override
    public final void absorbContent(ListIterator listIterator) {
        // Absorption happens only once; later passes over the content list leave it alone.
        if (this.contentGroup != null) {
            return;
        }
        // Skip back past this repeater, then absorb every content that precedes it.
        while (listIterator.hasPrevious() && listIterator.previous() != this) {
        }
        // With contents [A, B, this] and the cursor at the end, the loop above stops just before
        // this. B and then A are taken and removed, leaving [this], and the reverse below restores
        // [A, B].
        ArrayList arrayList = new ArrayList();
        while (listIterator.hasPrevious()) {
            arrayList.add((RenderContent) listIterator.previous());
            listIterator.remove();
        }
        Collections.reverse(arrayList);
        this.contentGroup = new ContentGroup(this.lottieContext, this.layer, "Repeater", this.hidden, arrayList, null);
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i) {
        Matrix matrix2 = this.matrix;
        float copyCount = (Float) this.copies.getValue();
        float offsetValue = (Float) this.offset.getValue();
        WorkDao workDao = this.transform;
        // Opacities are stored as percentages, so 100 becomes 1.0.
        float startOpacity = (Float) ((KeyframeAnimation) workDao.startOpacity).getValue() / 100.0f;
        float endOpacity = (Float) ((KeyframeAnimation) workDao.endOpacity).getValue() / 100.0f;
        // Copies are drawn from the highest index down. A fractional count is truncated for the
        // loop but kept as the divisor: 2.7 copies draws indices 1 and 0 with fractions 1/2.7 and
        // 0.
        for (int i2 = (int) copyCount - 1; i2 >= 0; i2--) {
            matrix2.set(matrix);
            float copyIndex = i2;
            // Each copy starts from the parent matrix and then applies the repeater transform for
            // its index plus offset, so offset shifts every copy along the same transform.
            matrix2.preConcat(workDao.getMatrixForRepeater(copyIndex + offsetValue));
            // The copy's opacity is interpolated between start and end by index/copyCount and
            // scaled by the incoming alpha.
            this.contentGroup.draw(canvas, matrix2, (int) (ViewGroup3.lerp(startOpacity, endOpacity, copyIndex / copyCount) * i));
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Path getPath() {
        Matrix matrix = this.matrix;
        // path and matrix are reused fields, so the returned Path is overwritten by the next call.
        // Unlike draw, the copies here use only the repeater transform, with no parent matrix.
        Path contentPath = this.contentGroup.getPath();
        Path path = this.path;
        path.reset();
        float copyCount = (Float) this.copies.getValue();
        float offsetValue = (Float) this.offset.getValue();
        for (int i2 = ((int) copyCount) - 1; i2 >= 0; i2--) {
            matrix.set(this.transform.getMatrixForRepeater(i2 + offsetValue));
            path.addPath(contentPath, matrix);
        }
        return path;
    }
}
