/*
 * Holds twenty constraint blocks in one ValueTransform and picks one by kind. Each block casts its
 * argument to a ConstraintScope, links some of that scope's top, bottom, start and end anchors to
 * anchors of setData or of the constraints field, and returns Unit. Every block reads constraints,
 * so that field must be set before invoke. A last argument of 6 always goes with a zero margin,
 * and 4 with an explicit one. Kinds 8 and 15 and the default also apply a "spread" animation
 * event, and kind 6 centers the element using bias values.
 */
package unnamed;

import com.pg.oralb.oralbapp.ui.more.devsettings.MoreDevFragment;

public final class ConstraintLambda implements ValueTransform {
    public final int kind;
    /**
     * Reference element whose anchors the blocks link to. It is separate from setData, which each
     * scope supplies itself.
     */
    public ConstraintSetData constraints;

    public ConstraintLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        // Kind 19 and any unlisted value, including a negative one, fall through to the default
        // block.
        switch(i) {
            // Places the element directly below the reference's bottom and stretches it from
            // setData's start to setData's end, with no margins.
            case 0:
                ConstraintScope $this$constrain = (ConstraintScope)obj;
                $this$constrain.getClass();
                AnchorRef topAnchor = $this$constrain.topAnchor;
                VerticalAnchor refBottom0 = constraints.bottomAnchor;
                AnchorRef.connectVertical(topAnchor, refBottom0, 0f, 6);
                HorizontalAnchorRef start0 = $this$constrain.startAnchor;
                HorizontalAnchor parentStart0 = $this$constrain.setData.startAnchor;
                HorizontalAnchorRef.connectHorizontal(start0, parentStart0, 0f, 6);
                HorizontalAnchorRef end0 = $this$constrain.endAnchor;
                HorizontalAnchor parentEnd0 = $this$constrain.setData.endAnchor;
                HorizontalAnchorRef.connectHorizontal(end0, parentEnd0, 0f, 6);
                return unit;
            // Matches the reference's top and bottom so the element shares its vertical extent,
            // and pins the element's end to setData's end.
            case 1:
                ConstraintScope $this$constrain2 = (ConstraintScope)obj;
                $this$constrain2.getClass();
                AnchorRef topAnchor2 = $this$constrain2.topAnchor;
                VerticalAnchor refTop1 = constraints.topAnchor;
                AnchorRef.connectVertical(topAnchor2, refTop1, 0f, 6);
                AnchorRef bottomAnchor = $this$constrain2.bottomAnchor;
                VerticalAnchor refBottom1 = constraints.bottomAnchor;
                AnchorRef.connectVertical(bottomAnchor, refBottom1, 0f, 6);
                HorizontalAnchorRef end1 = $this$constrain2.endAnchor;
                HorizontalAnchor parentEnd1 = $this$constrain2.setData.endAnchor;
                HorizontalAnchorRef.connectHorizontal(end1, parentEnd1, 0f, 6);
                return unit;
            // Spans setData's full width and sits above the reference, its bottom linked to the
            // reference's top with a 32 margin.
            case 2:
                ConstraintScope $this$constrain3 = (ConstraintScope)obj;
                $this$constrain3.getClass();
                HorizontalAnchorRef start2 = $this$constrain3.startAnchor;
                HorizontalAnchor parentStart2 = $this$constrain3.setData.startAnchor;
                HorizontalAnchorRef.connectHorizontal(start2, parentStart2, 0f, 6);
                HorizontalAnchorRef end2 = $this$constrain3.endAnchor;
                HorizontalAnchor parentEnd2 = $this$constrain3.setData.endAnchor;
                HorizontalAnchorRef.connectHorizontal(end2, parentEnd2, 0f, 6);
                AnchorRef bottomAnchor2 = $this$constrain3.bottomAnchor;
                VerticalAnchor refTop2 = constraints.topAnchor;
                AnchorRef.connectVertical(bottomAnchor2, refTop2, 32f, 4);
                return unit;
            // Keeps the bottom 16 above setData's bottom and lines up start and end with the
            // reference's start and end, so the element is horizontally matched to it.
            case 3:
                ConstraintScope $this$constrain4 = (ConstraintScope)obj;
                $this$constrain4.getClass();
                AnchorRef bottomAnchor3 = $this$constrain4.bottomAnchor;
                VerticalAnchor parentBottom3 = $this$constrain4.setData.bottomAnchor;
                AnchorRef.connectVertical(bottomAnchor3, parentBottom3, 16f, 4);
                HorizontalAnchorRef start3 = $this$constrain4.startAnchor;
                HorizontalAnchor refStart3 = constraints.startAnchor;
                HorizontalAnchorRef.connectHorizontal(start3, refStart3, 0f, 6);
                HorizontalAnchorRef end3 = $this$constrain4.endAnchor;
                HorizontalAnchor refEnd3 = constraints.endAnchor;
                HorizontalAnchorRef.connectHorizontal(end3, refEnd3, 0f, 6);
                return unit;
            // Sits 4 below the reference's bottom with its start at setData's start. Its end and
            // bottom stay unlinked.
            case 4:
                ConstraintScope $this$constrain5 = (ConstraintScope)obj;
                $this$constrain5.getClass();
                AnchorRef topAnchor3 = $this$constrain5.topAnchor;
                VerticalAnchor refBottom4 = constraints.bottomAnchor;
                SpacingKey spacing4 = SpacingValues.INSTANCE;
                AnchorRef.connectVertical(topAnchor3, refBottom4, 4f, 4);
                HorizontalAnchorRef start4 = $this$constrain5.startAnchor;
                HorizontalAnchor parentStart4 = $this$constrain5.setData.startAnchor;
                HorizontalAnchorRef.connectHorizontal(start4, parentStart4, 0f, 6);
                return unit;
            // Same three links as kind 1: vertically matched to the reference, with the end at
            // setData's end.
            case 5:
                ConstraintScope $this$constrain6 = (ConstraintScope)obj;
                $this$constrain6.getClass();
                AnchorRef topAnchor4 = $this$constrain6.topAnchor;
                VerticalAnchor refTop5 = constraints.topAnchor;
                AnchorRef.connectVertical(topAnchor4, refTop5, 0f, 6);
                AnchorRef bottomAnchor4 = $this$constrain6.bottomAnchor;
                VerticalAnchor refBottom5 = constraints.bottomAnchor;
                AnchorRef.connectVertical(bottomAnchor4, refBottom5, 0f, 6);
                HorizontalAnchorRef end5 = $this$constrain6.endAnchor;
                HorizontalAnchor parentEnd5 = $this$constrain6.setData.endAnchor;
                HorizontalAnchorRef.connectHorizontal(end5, parentEnd5, 0f, 6);
                return unit;
            // Centers the element on the reference on both axes. Start and end are applied with
            // zero offsets and then "hRtlBias" is set to 0.5. Top and bottom are connected and
            // then "vBias" is set to 0.5, which places the element halfway between each pair of
            // anchors.
            case 6:
                ConstraintScope $this$constrain7 = (ConstraintScope)obj;
                $this$constrain7.getClass();
                ConstraintSetData target = constraints;
                HorizontalAnchor refStart6 = target.startAnchor;
                VerticalAnchor refTop6 = target.topAnchor;
                HorizontalAnchor refEnd6 = target.endAnchor;
                VerticalAnchor refBottom6 = target.bottomAnchor;
                $this$constrain7.startAnchor.applyAnchor(refStart6, 0f, 0f);
                $this$constrain7.endAnchor.applyAnchor(refEnd6, 0f, 0f);
                ConstraintJsonObject constraintObject = $this$constrain7.constraintSet;
                constraintObject.setFloatValue("hRtlBias", new FloatValue(0.5f));
                $this$constrain7.topAnchor.connect(refTop6, 0f);
                $this$constrain7.bottomAnchor.connect(refBottom6, 0f);
                constraintObject.setFloatValue("vBias", new FloatValue(0.5f));
                return unit;
            // Only the bottom, pinned to setData's bottom, and the start, aligned with the
            // reference's start, are linked. Top and end stay free.
            case 7:
                ConstraintScope $this$constrain8 = (ConstraintScope)obj;
                $this$constrain8.getClass();
                AnchorRef bottomAnchor5 = $this$constrain8.bottomAnchor;
                VerticalAnchor parentBottom7 = $this$constrain8.setData.bottomAnchor;
                AnchorRef.connectVertical(bottomAnchor5, parentBottom7, 0f, 6);
                HorizontalAnchorRef start7 = $this$constrain8.startAnchor;
                HorizontalAnchor refStart7 = constraints.startAnchor;
                HorizontalAnchorRef.connectHorizontal(start7, refStart7, 0f, 6);
                return unit;
            // Pins the end to setData's end, matches the reference vertically, then applies the
            // "spread" event after the anchors are linked.
            case 8:
                ConstraintScope $this$constrain9 = (ConstraintScope)obj;
                $this$constrain9.getClass();
                HorizontalAnchorRef end8 = $this$constrain9.endAnchor;
                HorizontalAnchor parentEnd8 = $this$constrain9.setData.endAnchor;
                HorizontalAnchorRef.connectHorizontal(end8, parentEnd8, 0f, 6);
                AnchorRef topAnchor5 = $this$constrain9.topAnchor;
                VerticalAnchor refTop8 = constraints.topAnchor;
                AnchorRef.connectVertical(topAnchor5, refTop8, 0f, 6);
                AnchorRef bottomAnchor6 = $this$constrain9.bottomAnchor;
                VerticalAnchor refBottom8 = constraints.bottomAnchor;
                AnchorRef.connectVertical(bottomAnchor6, refBottom8, 0f, 6);
                $this$constrain9.applyAnimation(new AnimationEvent(null, "spread"));
                return unit;
            // Fills the space from setData's top down to the reference's top, across setData's
            // full width.
            case 9:
                ConstraintScope $this$constrain10 = (ConstraintScope)obj;
                $this$constrain10.getClass();
                AnchorRef topAnchor6 = $this$constrain10.topAnchor;
                VerticalAnchor parentTop9 = $this$constrain10.setData.topAnchor;
                AnchorRef.connectVertical(topAnchor6, parentTop9, 0f, 6);
                AnchorRef bottomAnchor7 = $this$constrain10.bottomAnchor;
                VerticalAnchor refTop9 = constraints.topAnchor;
                AnchorRef.connectVertical(bottomAnchor7, refTop9, 0f, 6);
                HorizontalAnchorRef start9 = $this$constrain10.startAnchor;
                HorizontalAnchor parentStart9 = $this$constrain10.setData.startAnchor;
                HorizontalAnchorRef.connectHorizontal(start9, parentStart9, 0f, 6);
                HorizontalAnchorRef end9 = $this$constrain10.endAnchor;
                HorizontalAnchor parentEnd9 = $this$constrain10.setData.endAnchor;
                HorizontalAnchorRef.connectHorizontal(end9, parentEnd9, 0f, 6);
                return unit;
            // Below the reference, with bottom and start both kept MoreDevFragment.itemSpacing
            // away from setData's bottom and start. The explicit margin is why flag 4 is passed
            // here.
            case 10:
                ConstraintScope $this$constrain11 = (ConstraintScope)obj;
                $this$constrain11.getClass();
                AnchorRef topAnchor7 = $this$constrain11.topAnchor;
                VerticalAnchor refBottom10 = constraints.bottomAnchor;
                AnchorRef.connectVertical(topAnchor7, refBottom10, 0f, 6);
                AnchorRef bottomAnchor8 = $this$constrain11.bottomAnchor;
                VerticalAnchor parentBottom10 = $this$constrain11.setData.bottomAnchor;
                MoreDevFragment.Companion.getClass();
                float f = MoreDevFragment.itemSpacing;
                AnchorRef.connectVertical(bottomAnchor8, parentBottom10, f, 4);
                HorizontalAnchorRef start10 = $this$constrain11.startAnchor;
                HorizontalAnchor parentStart10 = $this$constrain11.setData.startAnchor;
                HorizontalAnchorRef.connectHorizontal(start10, parentStart10, f, 4);
                return unit;
            // Like kind 4, but with no margin between the reference's bottom and this element's
            // top.
            case 11:
                ConstraintScope $this$constrain12 = (ConstraintScope)obj;
                $this$constrain12.getClass();
                AnchorRef topAnchor8 = $this$constrain12.topAnchor;
                VerticalAnchor refBottom11 = constraints.bottomAnchor;
                AnchorRef.connectVertical(topAnchor8, refBottom11, 0f, 6);
                HorizontalAnchorRef start11 = $this$constrain12.startAnchor;
                HorizontalAnchor parentStart11 = $this$constrain12.setData.startAnchor;
                HorizontalAnchorRef.connectHorizontal(start11, parentStart11, 0f, 6);
                return unit;
            // Below the reference with no gap, and 16 away from both setData's bottom and
            // setData's start.
            case 12:
                ConstraintScope $this$constrain13 = (ConstraintScope)obj;
                $this$constrain13.getClass();
                AnchorRef topAnchor9 = $this$constrain13.topAnchor;
                VerticalAnchor refBottom12 = constraints.bottomAnchor;
                AnchorRef.connectVertical(topAnchor9, refBottom12, 0f, 6);
                AnchorRef bottomAnchor9 = $this$constrain13.bottomAnchor;
                VerticalAnchor parentBottom12 = $this$constrain13.setData.bottomAnchor;
                SpacingKey spacing12 = SpacingValues.INSTANCE;
                AnchorRef.connectVertical(bottomAnchor9, parentBottom12, 16f, 4);
                HorizontalAnchorRef start12 = $this$constrain13.startAnchor;
                HorizontalAnchor parentStart12 = $this$constrain13.setData.startAnchor;
                HorizontalAnchorRef.connectHorizontal(start12, parentStart12, 16f, 4);
                return unit;
            // Vertically matched to the reference with the start at setData's start; the
            // start-side counterpart of kind 1.
            case 13:
                ConstraintScope $this$constrain14 = (ConstraintScope)obj;
                $this$constrain14.getClass();
                AnchorRef topAnchor10 = $this$constrain14.topAnchor;
                VerticalAnchor refTop13 = constraints.topAnchor;
                AnchorRef.connectVertical(topAnchor10, refTop13, 0f, 6);
                AnchorRef bottomAnchor10 = $this$constrain14.bottomAnchor;
                VerticalAnchor refBottom13 = constraints.bottomAnchor;
                AnchorRef.connectVertical(bottomAnchor10, refBottom13, 0f, 6);
                HorizontalAnchorRef start13 = $this$constrain14.startAnchor;
                HorizontalAnchor parentStart13 = $this$constrain14.setData.startAnchor;
                HorizontalAnchorRef.connectHorizontal(start13, parentStart13, 0f, 6);
                return unit;
            // Below the reference, start aligned with the reference's start, and end stretched to
            // setData's end.
            case 14:
                ConstraintScope $this$constrain15 = (ConstraintScope)obj;
                $this$constrain15.getClass();
                AnchorRef topAnchor11 = $this$constrain15.topAnchor;
                VerticalAnchor refBottom14 = constraints.bottomAnchor;
                AnchorRef.connectVertical(topAnchor11, refBottom14, 0f, 6);
                HorizontalAnchorRef start14 = $this$constrain15.startAnchor;
                HorizontalAnchor refStart14 = constraints.startAnchor;
                HorizontalAnchorRef.connectHorizontal(start14, refStart14, 0f, 6);
                HorizontalAnchorRef end14 = $this$constrain15.endAnchor;
                HorizontalAnchor parentEnd14 = $this$constrain15.setData.endAnchor;
                HorizontalAnchorRef.connectHorizontal(end14, parentEnd14, 0f, 6);
                return unit;
            // Top at setData's top, start applied to the reference's end with arguments 10 and 30,
            // and end 40 in from setData's end, then the "spread" event.
            case 15:
                ConstraintScope $this$constrain16 = (ConstraintScope)obj;
                $this$constrain16.getClass();
                AnchorRef topAnchor12 = $this$constrain16.topAnchor;
                VerticalAnchor parentTop15 = $this$constrain16.setData.topAnchor;
                AnchorRef.connectVertical(topAnchor12, parentTop15, 0f, 6);
                $this$constrain16.startAnchor.applyAnchor(constraints.endAnchor, 10f, 30f);
                HorizontalAnchorRef end15 = $this$constrain16.endAnchor;
                HorizontalAnchor parentEnd15 = $this$constrain16.setData.endAnchor;
                HorizontalAnchorRef.connectHorizontal(end15, parentEnd15, 40f, 4);
                $this$constrain16.applyAnimation(new AnimationEvent(null, "spread"));
                return unit;
            // Same links as kind 13, made in a different order: start first, then top and bottom.
            case 16:
                ConstraintScope $this$constrain17 = (ConstraintScope)obj;
                $this$constrain17.getClass();
                HorizontalAnchorRef start16 = $this$constrain17.startAnchor;
                HorizontalAnchor parentStart16 = $this$constrain17.setData.startAnchor;
                HorizontalAnchorRef.connectHorizontal(start16, parentStart16, 0f, 6);
                AnchorRef topAnchor13 = $this$constrain17.topAnchor;
                VerticalAnchor refTop16 = constraints.topAnchor;
                AnchorRef.connectVertical(topAnchor13, refTop16, 0f, 6);
                AnchorRef bottomAnchor11 = $this$constrain17.bottomAnchor;
                VerticalAnchor refBottom16 = constraints.bottomAnchor;
                AnchorRef.connectVertical(bottomAnchor11, refBottom16, 0f, 6);
                return unit;
            // Links only the top, directly below the reference's bottom. No horizontal constraint
            // is set.
            case 17:
                ConstraintScope $this$constrain18 = (ConstraintScope)obj;
                $this$constrain18.getClass();
                AnchorRef topAnchor14 = $this$constrain18.topAnchor;
                VerticalAnchor refBottom17 = constraints.bottomAnchor;
                AnchorRef.connectVertical(topAnchor14, refBottom17, 0f, 6);
                return unit;
            // Starts right after the reference's end, with the top at setData's top.
            case 18:
                ConstraintScope $this$constrain19 = (ConstraintScope)obj;
                $this$constrain19.getClass();
                HorizontalAnchorRef start18 = $this$constrain19.startAnchor;
                HorizontalAnchor refEnd18 = constraints.endAnchor;
                HorizontalAnchorRef.connectHorizontal(start18, refEnd18, 0f, 6);
                AnchorRef topAnchor15 = $this$constrain19.topAnchor;
                VerticalAnchor parentTop18 = $this$constrain19.setData.topAnchor;
                AnchorRef.connectVertical(topAnchor15, parentTop18, 0f, 6);
                return unit;
            // Fills setData's height and runs from setData's start to the reference's start, then
            // applies the "spread" event.
            default:
                ConstraintScope $this$constrain20 = (ConstraintScope)obj;
                $this$constrain20.getClass();
                AnchorRef topAnchor16 = $this$constrain20.topAnchor;
                VerticalAnchor parentTop20 = $this$constrain20.setData.topAnchor;
                AnchorRef.connectVertical(topAnchor16, parentTop20, 0f, 6);
                AnchorRef bottomAnchor12 = $this$constrain20.bottomAnchor;
                VerticalAnchor parentBottom20 = $this$constrain20.setData.bottomAnchor;
                AnchorRef.connectVertical(bottomAnchor12, parentBottom20, 0f, 6);
                HorizontalAnchorRef start20 = $this$constrain20.startAnchor;
                HorizontalAnchor parentStart20 = $this$constrain20.setData.startAnchor;
                HorizontalAnchorRef.connectHorizontal(start20, parentStart20, 0f, 6);
                HorizontalAnchorRef end20 = $this$constrain20.endAnchor;
                HorizontalAnchor refStart20 = constraints.startAnchor;
                HorizontalAnchorRef.connectHorizontal(end20, refStart20, 0f, 6);
                $this$constrain20.applyAnimation(new AnimationEvent(null, "spread"));
                return unit;
        }
    }
}
