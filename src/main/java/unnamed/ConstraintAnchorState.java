/*
 * Holds the anchor settings for one layout element and copies them onto an AnchorWidget when apply
 * runs. The widget is either attached from outside or created on demand by getModifier. In apply,
 * the margin is always written, and then a set anchorStart wins over anchorEnd, which wins over
 * bias.
 */
package unnamed;

public final class ConstraintAnchorState implements Applicable, Attachable {
    public LayoutSolver anchorTarget;
    public int anchorStart;
    public int anchorEnd;
    public String key;
    public int margin;
    public float bias;
    public AnchorWidget constraint;

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final LayoutWidget getModifier() {
        if (this.constraint == null) {
            this.constraint = new AnchorWidget();
        }
        return this.constraint;
    }

    @Override
    public final void attach(LayoutWidget layoutWidget) {
        if (layoutWidget instanceof AnchorWidget) {
            this.constraint = (AnchorWidget) layoutWidget;
        } else {
            this.constraint = null;
        }
    }

    @Override
    public final void apply() {
        // Ensures constraint is non-null before the margin and anchors are written.
        getModifier();
        this.constraint.setMargin(this.margin);
        int i = this.anchorStart;
        // -1 means unset. A value above -1 anchors to the start and resets bias and end to -1; for
        // example, anchorStart 3 gives relativeStart 3. Values below -1 stop here with only the
        // margin applied.
        if (i != -1) {
            AnchorWidget anchorWidget = this.constraint;
            if (i > -1) {
                anchorWidget.relativeBias = -1.0f;
                anchorWidget.relativeStart = i;
                anchorWidget.relativeEnd = -1;
                return;
            } else {
                anchorWidget.getClass();
                return;
            }
        }
        // Reached only when anchorStart is -1; it mirrors the start case, clearing relativeStart
        // instead.
        int i2 = this.anchorEnd;
        if (i2 != -1) {
            AnchorWidget anchorWidget2 = this.constraint;
            if (i2 > -1) {
                anchorWidget2.relativeBias = -1.0f;
                anchorWidget2.relativeStart = -1;
                anchorWidget2.relativeEnd = i2;
                return;
            } else {
                anchorWidget2.getClass();
                return;
            }
        }
        // Bias applies only when both anchors are -1 and it is above -1. For example, 0.3 sets
        // relativeBias to 0.3 and clears both anchors; otherwise only the margin was applied.
        float f = this.bias;
        if (f > -1.0f) {
            AnchorWidget anchorWidget3 = this.constraint;
            anchorWidget3.relativeBias = f;
            anchorWidget3.relativeStart = -1;
            anchorWidget3.relativeEnd = -1;
            return;
        }
        AnchorWidget anchorWidget4 = this.constraint;
        anchorWidget4.getClass();
    }

    @Override
    public final Applicable getNode() {
        // Always returns null.
        return null;
    }
}
