/*
 * Applies a helper's anchors and bias to each child widget it holds. Every child is looked up in
 * the shared LayoutSolver state and reset before the anchors and bias are applied.
 */
package unnamed;

import java.util.Iterator;

public final class ChainConstraints
extends ParentLayout {
    public float bias;

    public ChainConstraints(LayoutSolver state, HelperType type) {
        super(state, type);
    }

    @Override
    public final void apply() {
        Iterator it = this.children.iterator();
        while (it.hasNext()) {
            WidgetReference reference = this.layoutState.getWidget(it.next());
            // Resetting first means settings from an earlier apply do not survive; the branches
            // below then set only what the anchors call for.
            reference.reset();
            // The top anchor takes precedence, and bottom is used only when top is null. When both
            // are null, connectStart(0) is called.
            Object obj = this.topAnchor;
            if (obj != null) {
                reference.connectStart(this.topAnchor);
            } else {
                obj = this.bottomAnchor;
                if (obj != null) {
                    reference.verticalChainStyle = ChainDirection.TOP_TO_BOTTOM;
                    reference.bottomTarget = this.bottomAnchor;
                } else {
                    reference.connectStart(0);
                }
            }
            // Start takes precedence over end in the same way. When both are null, connectEnd(0)
            // is called.
            obj = this.startAnchor;
            if (obj != null) {
                reference.verticalChainStyle = ChainDirection.BOTTOM_TO_TOP;
                reference.startTarget = this.startAnchor;
            } else {
                obj = this.endAnchor;
                if (obj != null) {
                    reference.connectEnd(this.endAnchor);
                } else {
                    reference.connectEnd(0);
                }
            }
            float f = this.bias;
            // A bias of 0.5 leaves the widget's bias as the reset left it; any other value, such
            // as 0.3, is copied.
            if (f != 0.5f) {
                reference.bias = f;
            }
        }
    }
}
