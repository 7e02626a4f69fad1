package unnamed;

// Node holding a single character; dispatches itself to the visitor.
public final class CharPropertyNode extends VisitableBase {
    public char c;

    public CharPropertyNode() {
    }

    @Override
    public final void a(ComponentHolder visitor) {
        visitor.dispatchNode(this);
    }
}
