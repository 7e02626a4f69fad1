/*
 * Holds a character with a count; accept passes this node to the visitor's dispatchNode.
 */
package unnamed;

public final class CharNode extends VisitableBase {
   public int count;
   public char symbol;

   @Override
   public final void accept(ComponentHolder visitor) {
      visitor.dispatchNode(this);
   }
}
