/*
 * Positions a barrier through an anchor dependency graph. apply links the barrier's start anchor
 * to one edge anchor of each counted child, chosen by barrierType (0 left, 1 right, 2 top, 3
 * bottom), and to the barrier widget's own run anchors. When the children resolve, update sets
 * start to the smallest or largest child value plus margin. applyToWidget then copies that value
 * to the widget's x or y. clear resets start before the links are built again.
 */
package unnamed;

import java.util.ArrayList;

public final class BarrierAnchorState
extends ConstraintState {
    public BarrierAnchorState(ConstraintWidget constraintWidget) {
        super(constraintWidget);
    }

    @Override
    public final void apply() {
        // Only BarrierWidget instances are wired. For any other widget, and for a barrierType
        // outside 0 to 3, no anchor type or links are set.
        ConstraintWidget constraintWidget = this.widget;
        if (constraintWidget instanceof BarrierWidget) {
            ConstraintAnchor object = this.start;
            object.delegateToWidgetRun = true;
            ArrayList arrayList = object.targets;
            BarrierWidget barrierWidget = (BarrierWidget)constraintWidget;
            int n = barrierWidget.barrierType;
            // Children with visibility 8 are left out unless allowsGoneWidget is set.
            boolean bl = barrierWidget.allowsGoneWidget;
            int n2 = 0;
            if (n != 0) {
                if (n != 1) {
                    if (n != 2) {
                        if (n == 3) {
                            object.type = AnchorSide.BOTTOM;
                            n2 = 0;
                            while (n2 < barrierWidget.widgetsCount) {
                                ConstraintWidget child = barrierWidget.widgets[n2];
                                if (bl || child.visibility != 8) {
                                    ConstraintAnchor anchor = child.verticalRun.end;
                                    // Each child edge lists start as a dependency so it notifies
                                    // the barrier when it resolves, and start keeps that edge in
                                    // targets for update to read.
                                    anchor.dependencies.add(object);
                                    arrayList.add(anchor);
                                }
                                ++n2;
                            }
                            // Linking the barrier widget's own run anchors to start lets a
                            // resolved barrier position flow on into that run.
                            this.connectAnchor(this.widget.verticalRun.start);
                            this.connectAnchor(this.widget.verticalRun.end);
                        }
                    } else {
                        object.type = AnchorSide.TOP;
                        n2 = 0;
                        while (n2 < barrierWidget.widgetsCount) {
                            ConstraintWidget child = barrierWidget.widgets[n2];
                            if (bl || child.visibility != 8) {
                                ConstraintAnchor anchor = child.verticalRun.start;
                                anchor.dependencies.add(object);
                                arrayList.add(anchor);
                            }
                            ++n2;
                        }
                        this.connectAnchor(this.widget.verticalRun.start);
                        this.connectAnchor(this.widget.verticalRun.end);
                    }
                } else {
                    object.type = AnchorSide.RIGHT;
                    n2 = 0;
                    while (n2 < barrierWidget.widgetsCount) {
                        ConstraintWidget child = barrierWidget.widgets[n2];
                        if (bl || child.visibility != 8) {
                            ConstraintAnchor anchor = child.horizontalRun.end;
                            anchor.dependencies.add(object);
                            arrayList.add(anchor);
                        }
                        ++n2;
                    }
                    this.connectAnchor(this.widget.horizontalRun.start);
                    this.connectAnchor(this.widget.horizontalRun.end);
                }
            } else {
                object.type = AnchorSide.LEFT;
                n2 = 0;
                while (n2 < barrierWidget.widgetsCount) {
                    ConstraintWidget child = barrierWidget.widgets[n2];
                    if (bl || child.visibility != 8) {
                        ConstraintAnchor anchor = child.horizontalRun.start;
                        anchor.dependencies.add(object);
                        arrayList.add(anchor);
                    }
                    ++n2;
                }
                this.connectAnchor(this.widget.horizontalRun.start);
                this.connectAnchor(this.widget.horizontalRun.end);
            }
        }
    }

    @Override
    public final void update(Dependency dependency) {
        // The cast assumes widget is a BarrierWidget, as apply checks. Each call recomputes over
        // all target anchors, tracking the minimum (with -1 meaning unset) and the maximum, which
        // starts at 0.
        BarrierWidget barrierWidget = (BarrierWidget)this.widget;
        int n = barrierWidget.barrierType;
        ConstraintAnchor object = this.start;
        int n2 = 0;
        int n3 = -1;
        for (ConstraintAnchor constraintAnchor : (ArrayList<ConstraintAnchor>) object.targets) {
            int n4 = constraintAnchor.value;
            if (n3 == -1 || n4 < n3) {
                n3 = n4;
            }
            if (n2 < n4) {
                n2 = n4;
            }
        }
        // Left and top barriers take the smallest position, the others the largest
        if (n != 0 && n != 2) {
            // Example: targets at 40, 10 and 25 with margin 8 give 48 for types 1 and 3 and 18 for
            // types 0 and 2; with no targets the results are margin and margin minus 1.
            object.resolve(n2 + barrierWidget.margin);
            return;
        }
        object.resolve(n3 + barrierWidget.margin);
    }

    @Override
    public final void applyToWidget() {
        ConstraintWidget constraintWidget = this.widget;
        if (constraintWidget instanceof BarrierWidget) {
            // Types 0 and 1 place the widget horizontally through x; any other type sets y.
            int n = ((BarrierWidget)constraintWidget).barrierType;
            ConstraintAnchor object = this.start;
            if (n != 0 && n != 1) {
                constraintWidget.y = object.value;
                return;
            }
            constraintWidget.x = object.value;
        }
    }

    @Override
    public final void clear() {
        this.group = null;
        this.start.reset();
    }

    @Override
    public final boolean supportsWrapComputation() {
        return false;
    }

    /**
     * Links in both directions: anchor joins start's dependencies so it is notified when start
     * resolves, and start joins anchor's targets as one of its inputs.
     */
    public final void connectAnchor(ConstraintAnchor anchor) {
        ConstraintAnchor start = this.start;
        start.dependencies.add(anchor);
        anchor.targets.add(start);
    }
}
