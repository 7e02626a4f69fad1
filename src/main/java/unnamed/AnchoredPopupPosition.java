/*
 * Supplies a context menu's anchor position from shared anchor state: the anchor point is
 * anchorOffset carried from the state's placed anchor Transform into the caller's Transform
 * through toLocalOffset. The anchor rectangle is that same point with zero size, so both results
 * depend on the anchor having been placed first.
 */
package unnamed;

public final class AnchoredPopupPosition implements AnchorPositionProvider {
    public long anchorOffset;
    public LoginViewModel2 anchorState;

    @Override
    public final TextContextMenuData getMenuData() {
        return ContextMenuSupport.menuDataFor(this.anchorState);
    }

    @Override
    public final long calculateAnchorOffset(Transform transform) {
        Transform transform2 = (Transform) this.anchorState.anchor.getValue();
        if (transform2 != null) {
            return transform.toLocalOffset(transform2, this.anchorOffset);
        }
        // Reached when no anchor Transform has been recorded yet; the error is reported, and 0 is
        // returned so the caller still gets an offset.
        AndroidPopup4.error("Tried to open context menu before the anchor was placed.");
        ErrorReporter.fail();
        return 0L;
    }

    @Override
    public final BoundsRect calculateAnchorRect(Transform transform) {
        return ContextHelper.createRect(calculateAnchorOffset(transform), 0L);
    }
}
