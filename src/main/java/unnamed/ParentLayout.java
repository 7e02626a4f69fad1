/*
 * Layout element that holds its arrangement and a measured-node provider and collects child layers
 * in insertion order, keeping duplicates. Its own apply does nothing; applyParent runs the
 * inherited apply instead. getNode returns whatever createNode gives, which is null unless a
 * subclass overrides it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public class ParentLayout extends ArrangedElement implements Applicable {
    public final ArrayList children = new ArrayList<>();
    public final LayoutSolver arrangement;
    public final MeasuredNodeProvider measuredNodeProvider;

    @Override
    public void apply() {
    }

    public ChildContainer createNode() {
        return null;
    }

    public ParentLayout(LayoutSolver arrangement, MeasuredNodeProvider measuredNodeProvider) {
        super(arrangement);
        this.arrangement = arrangement;
        this.measuredNodeProvider = measuredNodeProvider;
    }

    @Override
    public final LayoutItem getNode() {
        return createNode();
    }

    public final void addChildren(Object... layers) {
        Collections.addAll(this.children, layers);
    }

    public final void applyParent() {
        super.apply();
    }
}
