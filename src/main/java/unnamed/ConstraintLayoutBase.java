/*
 * Base for container widgets that measure their children through a shared measure cache. onUpdate
 * marks every child for re-measure. measureChild fills one reused MeasureParams with the size
 * policies, passes it to the cache, and copies the measured size and baseline back into the child.
 */
package unnamed;

public abstract class ConstraintLayoutBase extends ChildContainer {
    public int gutterStart = 0;

    public int gutterTop = 0;

    public int gutterEnd = 0;

    public int gutterBottom = 0;

    public int passType = 0;

    public int optimizationLevel = 0;

    public boolean needsMeasure = false;

    public int measuredWidth = 0;

    public int measuredHeight = 0;

    public final MeasureParams measurer = new MeasureParams();

    public MeasureCache cachePool = null;

    @Override
    public final void onUpdate() {
        int count = this.childCount;
        for (int i = 0; i < count; ++i) {
            ChildWidget child = this.children[i];
            if (child != null) {
                child.measureRequested = true;
            }
        }
    }

    public abstract void layoutWidget(int widthMeasureSpec, int heightMeasureSpec, int top, int right);

    public final void measureChild(ChildWidget child, SizeMode constraintsPolicy, int width, SizeMode heightPolicy, int height) {
        // take the measure cache from the nearest parent that has one
        for (; this.cachePool == null; this.cachePool = this.parentWidget.measureCache) {
            ParentWidget parent = this.parentWidget;
            if (parent == null) {
                break;
            }
        }
        // The same measurer object serves every call, so its output must be copied into the child
        // before the next measurement.
        MeasureParams s = this.measurer;
        s.horizontalBehavior = constraintsPolicy;
        s.verticalBehavior = heightPolicy;
        s.horizontalDimension = width;
        s.verticalDimension = height;
        // cachePool must be non-null here; when there is no parent, the loop above leaves it null.
        this.cachePool.measure(child, s);
        child.setWidth(s.measuredWidth);
        child.setHeight(s.measuredHeight);
        child.hasBaseline = s.measuredHasBaseline;
        child.setBaselineDistance(s.measuredBaseline);
    }
}
