/*
 * Runs during a focus search: it moves focus from focusNode in the given direction with the stored
 * options and search rectangle. If the owner's active node is no longer expectedNode, it returns
 * TRUE without moving anything.
 */
package unnamed;

public final class FocusExitCheck extends kotlin.jvm.internal.Lambda implements ValueTransform {
    public final FocusNode expectedNode;
    public final FocusNode focusNode;
    public final FloatRect searchPolicy;
    public final int direction;
    public final EnvelopeStreamAction focusOptions;

    public FocusExitCheck(FocusNode focusNode, final FocusNode focusNode2, final FloatRect rectSearchPolicy, final int movingDirection, final EnvelopeStreamAction focusOptions) {
        super(1);
        this.expectedNode = focusNode;
        this.focusNode = focusNode2;
        this.searchPolicy = rectSearchPolicy;
        this.direction = movingDirection;
        this.focusOptions = focusOptions;
    }

    @Override
    public final Object invoke(final Object o) {
        final FocusEventState2 scope = (FocusEventState2) o;
        final FocusNode node = this.focusNode;
        final FocusNode activeNode = ((ComposeViewFocus)ComposeUtils.getOwner(node).getFocusOwner()).activeNode;
        if (this.expectedNode != activeNode) {
            return Boolean.TRUE;
        }
        final boolean moved = FocusTraversal.moveFocus(this.direction, this.focusOptions, node, this.searchPolicy);
        final Boolean result = moved;
        // A failed move yields null instead of FALSE only while hasMoreContent is true. Otherwise
        // the move's boolean result is returned.
        if (!moved && scope.hasMoreContent()) {
            return null;
        }
        return result;
    }
}
