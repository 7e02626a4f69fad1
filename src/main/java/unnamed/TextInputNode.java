/*
 * Node that puts itself into inputSession's slot in H0, hands itself to inputSession.k in I0, and
 * writes each coordinator passed to c0 into valueState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class TextInputNode extends AnimatedValueBase implements LocalNode, SemanticsNode {
    public CallbackSlot inputSession;
    public ScreenState pointerInput;
    public ClipboardViewModel textLayout;
    public MutableState valueState;

    @Override
    public final void H0() {
        CallbackSlot inputSessionHandler = this.inputSession;
        // An occupied slot is reported via Preconditions2.c before this node is written over it.
        if (inputSessionHandler.a != null) {
            Preconditions2.c("Expected textInputModifierNode to be null");
        }
        inputSessionHandler.a = this;
    }

    @Override
    public final void I0() {
        this.inputSession.k(this);
    }

    @Override
    public final void c0(NodeCoordinator coordinator) {
        this.valueState.setValue(coordinator);
    }
}
