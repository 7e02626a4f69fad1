/*
 * Applies one of eighteen constraint arrangements to a ConstraintScope: kinds 0 to 16, plus a
 * default for any other kind. It then returns Unit. Each branch anchors some of the scope's four
 * references. top and label always go through ServiceHub.anchorVertical, and icon and divider
 * always go through AnimationEvent-free AnchorRef.anchorHorizontal calls. Offsets come either from
 * the scope's own data or from this object's layout field, which every branch reads at least once.
 * Only kinds 5 and 13 also emit a spread AnimationEvent.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;

/**
 * Implements ValueTransform, so the argument must be a ConstraintScope; anything else throws
 * ClassCastException in whichever branch runs.
 */
public final class PositionAnimator implements ValueTransform {
    /**
     * This field supplies every offset not taken from the scope's data. The constructor does not
     * set it, so a null here fails at the first layout read in whichever branch runs.
     */
    public ConstraintSetData layout;
    public final int kind;

    /**
     * kind is fixed for the life of the instance. Values 0 to 16 select a dedicated branch, and
     * every other value, including negatives, falls through to default.
     */
    public PositionAnimator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = kind;
        Unit unit = Unit.INSTANCE;
        // Every call below passes a margin and a trailing int. Each call with a literal 0.0f
        // margin passes 6, and each call with any other margin passes 4. Keep that pairing when
        // adding or changing an anchor.
        switch (kind) {
            // Kind 0 anchors top and label to the scope's own top and label offsets, and anchors
            // icon to layout.bottomOffset. Kinds 1 and 3 and the default branch repeat these three
            // calls exactly, so changing one of them alone makes these kinds diverge.
            case 0:
                ConstraintScope constraintScope = (ConstraintScope) obj;
                // getClass() is a null check, so a null scope throws NullPointerException before
                // any anchor is applied. Every branch begins with the same check.
                constraintScope.getClass();
                ServiceHub.anchorVertical(constraintScope.top,
                                          constraintScope.data.topOffset,
                                          0.0f,
                                          6);
                ServiceHub.anchorVertical(constraintScope.label,
                                          constraintScope.data.labelOffset,
                                          0.0f,
                                          6);
                AnchorRef.anchorHorizontal(constraintScope.icon,
                                           layout.bottomOffset,
                                           0.0f,
                                           6);
                break;

            // Kind 1 makes the same calls as kind 0, one for one.
            case 1:
                ConstraintScope constraintScope2 = (ConstraintScope) obj;
                constraintScope2.getClass();
                ServiceHub.anchorVertical(constraintScope2.top,
                                          constraintScope2.data.topOffset,
                                          0.0f,
                                          6);
                ServiceHub.anchorVertical(constraintScope2.label,
                                          constraintScope2.data.labelOffset,
                                          0.0f,
                                          6);
                AnchorRef.anchorHorizontal(constraintScope2.icon,
                                           layout.bottomOffset,
                                           0.0f,
                                           6);
                break;

            // Kind 2 is kind 0 without the label anchor, and it places icon before top. label is
            // not anchored by this kind.
            case 2:
                ConstraintScope constraintScope3 = (ConstraintScope) obj;
                constraintScope3.getClass();
                AnchorRef.anchorHorizontal(constraintScope3.icon,
                                           layout.bottomOffset,
                                           0.0f,
                                           6);
                ServiceHub.anchorVertical(constraintScope3.top,
                                          constraintScope3.data.topOffset,
                                          0.0f,
                                          6);
                break;

            // Kind 3 makes the same three anchors as kind 0 and the default branch.
            case 3:
                ConstraintScope constraintScope4 = (ConstraintScope) obj;
                constraintScope4.getClass();
                ServiceHub.anchorVertical(constraintScope4.top,
                                          constraintScope4.data.topOffset,
                                          0.0f,
                                          6);
                ServiceHub.anchorVertical(constraintScope4.label,
                                          constraintScope4.data.labelOffset,
                                          0.0f,
                                          6);
                AnchorRef.anchorHorizontal(constraintScope4.icon,
                                           layout.bottomOffset,
                                           0.0f,
                                           6);
                break;

            // Kind 4 anchors icon to the scope's startOffset and divider to its bottomOffset. It
            // then ties top to layout.labelOffset rather than to a top offset, and leaves label
            // unanchored.
            case 4:
                ConstraintScope constraintScope5 = (ConstraintScope) obj;
                constraintScope5.getClass();
                AnchorRef.anchorHorizontal(constraintScope5.icon,
                                           constraintScope5.data.startOffset,
                                           0.0f,
                                           6);
                AnchorRef.anchorHorizontal(constraintScope5.divider,
                                           constraintScope5.data.bottomOffset,
                                           0.0f,
                                           6);
                ServiceHub.anchorVertical(constraintScope5.top,
                                          layout.labelOffset,
                                          0.0f,
                                          6);
                break;

            // Kind 5 anchors icon and divider as kind 4 does, but takes top from the scope's
            // topOffset. It then anchors label to layout.topOffset with a 20.0f margin, so it
            // pairs that margin with 4 instead of 6.
            case 5:
                ConstraintScope constraintScope6 = (ConstraintScope) obj;
                constraintScope6.getClass();
                AnchorRef.anchorHorizontal(constraintScope6.icon,
                                           constraintScope6.data.startOffset,
                                           0.0f,
                                           6);
                AnchorRef.anchorHorizontal(constraintScope6.divider,
                                           constraintScope6.data.bottomOffset,
                                           0.0f,
                                           6);
                ServiceHub.anchorVertical(constraintScope6.top,
                                          constraintScope6.data.topOffset,
                                          0.0f,
                                          6);
                ServiceHub.anchorVertical(constraintScope6.label,
                                          layout.topOffset,
                                          20.0f,
                                          4);
                // This runs only after all four anchors are set. Kind 13 is the only other branch
                // that emits a spread AnimationEvent, and both pass null as the first argument.
                constraintScope6.emit(new AnimationEvent(null, "spread"));
                break;

            // Kind 6 places top and label from the scope's data, as kind 0 does. It anchors
            // divider instead of icon, to layout.startOffset with a 32.0f margin.
            case 6:
                ConstraintScope constraintScope7 = (ConstraintScope) obj;
                constraintScope7.getClass();
                ServiceHub.anchorVertical(constraintScope7.top,
                                          constraintScope7.data.topOffset,
                                          0.0f,
                                          6);
                ServiceHub.anchorVertical(constraintScope7.label,
                                          constraintScope7.data.labelOffset,
                                          0.0f,
                                          6);
                AnchorRef.anchorHorizontal(constraintScope7.divider,
                                           layout.startOffset,
                                           32.0f,
                                           4);
                break;

            // Kind 7 anchors only label and divider, both from layout: label to labelOffset and
            // divider to bottomOffset. top and icon are left unanchored.
            case 7:
                ConstraintScope constraintScope8 = (ConstraintScope) obj;
                constraintScope8.getClass();
                ServiceHub.anchorVertical(constraintScope8.label,
                                          layout.labelOffset,
                                          0.0f,
                                          6);
                AnchorRef.anchorHorizontal(constraintScope8.divider,
                                           layout.bottomOffset,
                                           0.0f,
                                           6);
                break;

            // Kind 8 mixes sources. divider comes from the scope's bottomOffset, top from
            // layout.topOffset, and icon from layout.bottomOffset with a 5.0f margin.
            case 8:
                ConstraintScope constraintScope9 = (ConstraintScope) obj;
                constraintScope9.getClass();
                AnchorRef.anchorHorizontal(constraintScope9.divider,
                                           constraintScope9.data.bottomOffset,
                                           0.0f,
                                           6);
                ServiceHub.anchorVertical(constraintScope9.top,
                                          layout.topOffset,
                                          0.0f,
                                          6);
                AnchorRef.anchorHorizontal(constraintScope9.icon,
                                           layout.bottomOffset,
                                           5.0f,
                                           4);
                break;

            // Kind 9 makes kind 0's three anchors, moves icon first, and adds divider at the
            // scope's bottomOffset. Kind 14 makes the same four calls in a different order.
            case 9:
                ConstraintScope constraintScope10 = (ConstraintScope) obj;
                constraintScope10.getClass();
                AnchorRef.anchorHorizontal(constraintScope10.icon,
                                           layout.bottomOffset,
                                           0.0f,
                                           6);
                ServiceHub.anchorVertical(constraintScope10.top,
                                          constraintScope10.data.topOffset,
                                          0.0f,
                                          6);
                ServiceHub.anchorVertical(constraintScope10.label,
                                          constraintScope10.data.labelOffset,
                                          0.0f,
                                          6);
                AnchorRef.anchorHorizontal(constraintScope10.divider,
                                           constraintScope10.data.bottomOffset,
                                           0.0f,
                                           6);
                break;

            // Kind 10 anchors icon to layout.startOffset and divider to layout.bottomOffset. It
            // then anchors label to the scope's labelOffset using MoreDevFragment.MARGIN as its
            // margin, and leaves top unanchored.
            case 10:
                ConstraintScope constraintScope11 = (ConstraintScope) obj;
                constraintScope11.getClass();
                AnchorRef.anchorHorizontal(constraintScope11.icon,
                                           layout.startOffset,
                                           0.0f,
                                           6);
                AnchorRef.anchorHorizontal(constraintScope11.divider,
                                           layout.bottomOffset,
                                           0.0f,
                                           6);
                // Throws NullPointerException if MoreDevFragment.Companion is null, before MARGIN
                // is read.
                MoreDevFragment.Companion.getClass();
                ServiceHub.anchorVertical(constraintScope11.label,
                                          constraintScope11.data.labelOffset,
                                          MoreDevFragment.MARGIN,
                                          4);
                break;

            // Kind 11 anchors icon from layout.startOffset and top from layout.labelOffset. Kinds
            // 4 and 15 use the same layout.labelOffset source for top.
            case 11:
                ConstraintScope constraintScope12 = (ConstraintScope) obj;
                constraintScope12.getClass();
                AnchorRef.anchorHorizontal(constraintScope12.icon,
                                           layout.startOffset,
                                           0.0f,
                                           6);
                ServiceHub.anchorVertical(constraintScope12.top,
                                          layout.labelOffset,
                                          0.0f,
                                          6);
                break;

            // Kind 12 makes exactly kind 0's three calls, with icon moved ahead of top and label.
            case 12:
                ConstraintScope constraintScope13 = (ConstraintScope) obj;
                constraintScope13.getClass();
                AnchorRef.anchorHorizontal(constraintScope13.icon,
                                           layout.bottomOffset,
                                           0.0f,
                                           6);
                ServiceHub.anchorVertical(constraintScope13.top,
                                          constraintScope13.data.topOffset,
                                          0.0f,
                                          6);
                ServiceHub.anchorVertical(constraintScope13.label,
                                          constraintScope13.data.labelOffset,
                                          0.0f,
                                          6);
                break;

            // Kind 13 anchors top to layout.topOffset. It then anchors icon to layout.bottomOffset
            // and label to the scope's labelOffset, both with a 10.0f margin, and finishes with
            // the spread event.
            case 13:
                ConstraintScope constraintScope14 = (ConstraintScope) obj;
                constraintScope14.getClass();
                ServiceHub.anchorVertical(constraintScope14.top,
                                          layout.topOffset,
                                          0.0f,
                                          6);
                AnchorRef.anchorHorizontal(constraintScope14.icon,
                                           layout.bottomOffset,
                                           10.0f,
                                           4);
                ServiceHub.anchorVertical(constraintScope14.label,
                                          constraintScope14.data.labelOffset,
                                          10.0f,
                                          4);
                constraintScope14.emit(new AnimationEvent(null, "spread"));
                break;

            // Kind 14 makes the same four anchors as kind 9, in the order icon, divider, top,
            // label.
            case 14:
                ConstraintScope constraintScope15 = (ConstraintScope) obj;
                constraintScope15.getClass();
                AnchorRef.anchorHorizontal(constraintScope15.icon,
                                           layout.bottomOffset,
                                           0.0f,
                                           6);
                AnchorRef.anchorHorizontal(constraintScope15.divider,
                                           constraintScope15.data.bottomOffset,
                                           0.0f,
                                           6);
                ServiceHub.anchorVertical(constraintScope15.top,
                                          constraintScope15.data.topOffset,
                                          0.0f,
                                          6);
                ServiceHub.anchorVertical(constraintScope15.label,
                                          constraintScope15.data.labelOffset,
                                          0.0f,
                                          6);
                break;

            // Kind 15 is kind 11 with two differences: icon comes from the scope's startOffset
            // instead of layout's, and top is anchored first.
            case 15:
                ConstraintScope constraintScope16 = (ConstraintScope) obj;
                constraintScope16.getClass();
                ServiceHub.anchorVertical(constraintScope16.top,
                                          layout.labelOffset,
                                          0.0f,
                                          6);
                AnchorRef.anchorHorizontal(constraintScope16.icon,
                                           constraintScope16.data.startOffset,
                                           0.0f,
                                           6);
                break;

            // Kind 16 places top from the scope's topOffset. It takes icon and divider from
            // layout's startOffset and bottomOffset, exactly as kind 10 does for those two.
            case 16:
                ConstraintScope constraintScope17 = (ConstraintScope) obj;
                constraintScope17.getClass();
                ServiceHub.anchorVertical(constraintScope17.top,
                                          constraintScope17.data.topOffset,
                                          0.0f,
                                          6);
                AnchorRef.anchorHorizontal(constraintScope17.icon,
                                           layout.startOffset,
                                           0.0f,
                                           6);
                AnchorRef.anchorHorizontal(constraintScope17.divider,
                                           layout.bottomOffset,
                                           0.0f,
                                           6);
                break;

            // Any kind outside 0 to 16 lands here and gets kind 0's three anchors, so an
            // unexpected kind still produces that arrangement instead of failing.
            default:
                ConstraintScope constraintScope18 = (ConstraintScope) obj;
                constraintScope18.getClass();
                ServiceHub.anchorVertical(constraintScope18.top,
                                          constraintScope18.data.topOffset,
                                          0.0f,
                                          6);
                ServiceHub.anchorVertical(constraintScope18.label,
                                          constraintScope18.data.labelOffset,
                                          0.0f,
                                          6);
                AnchorRef.anchorHorizontal(constraintScope18.icon,
                                           layout.bottomOffset,
                                           0.0f,
                                           6);
                break;
        }
        // The result is always Unit, so callers cannot tell which branch ran.
        return unit;
    }
}
