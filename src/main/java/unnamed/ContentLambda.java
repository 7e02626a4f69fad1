/*
 * Unpacks five arguments, refines the change bitmask, then either renders the content or skips to
 * the group end.
 */
package unnamed;

public final class ContentLambda
implements ValueTransform5 {
    public static final ContentLambda INSTANCE = new ContentLambda();

    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4, Object object5) {
        AbdomenStructure structure = (AbdomenStructure) object;
        LayoutParams layoutParams = (LayoutParams) object2;
        ValueTransform3 content = (ValueTransform3) object3;
        ComposeScope scope = (ComposeScope) object4;
        int changed = ((Number) object5).intValue();
        int n;
        // The bit pairs 0x6, 0x30 and 0x180 belong to the three arguments. When a pair is zero,
        // the composer is asked whether that argument changed: the high bit is set if it changed,
        // the low bit if not.
        if ((changed & 6) == 0) {
            n = (((changed & 8) == 0 ? ((ComposeContext) scope).changed(structure) : ((ComposeContext) scope).changedInstance(structure)) ? 4 : 2) | changed;
        } else {
            n = changed;
        }
        if ((changed & 0x30) == 0) {
            n |= ((changed & 0x40) == 0 ? ((ComposeContext) scope).changed(layoutParams) : ((ComposeContext) scope).changedInstance(layoutParams)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            n |= ((ComposeContext) scope).changedInstance(content) ? 256 : 128;
        }
        // Rendering is skipped only when 0x2, 0x10, 0x80 and 0x400 are all set and 0x1 is clear.
        // For example, changed = 0 with nothing changed gives n = 146, which lacks 0x400, so it
        // renders.
        boolean shouldRender = (n & 0x493) != 1170;
        int n2 = n & 1;
        ComposeContext composer = (ComposeContext) scope;
        if (composer.shouldExecute(n2, shouldRender)) {
            ContentRenderer.render(structure, layoutParams, content, composer, n & 0x3FE);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
