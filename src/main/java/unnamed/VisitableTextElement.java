/*
 * Text element that passes itself to the visitor's visit method.
 */
package unnamed;

public final class VisitableTextElement extends VisitorBase {
    public String text;

    @Override
    public final void accept(ComponentHolder visitor) {
        visitor.visit(this);
    }
}
