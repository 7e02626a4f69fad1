/*
 * Node holding a name, a label, a character and start and end offsets; accept double-dispatches to
 * the visitor's dispatchNode.
 */
package unnamed;

public final class TokenNode extends VisitorBase {
   public String name;
   public String label;
   public int endOffset;
   public char charValue;
   public int startOffset;

   @Override
   public final void accept(ComponentHolder visitor) {
      visitor.dispatchNode(this);
   }
}
