/*
 * A node that visits by handing itself to the holder's dispatchNode.
 */
package unnamed;

public final class Visitable extends LinkedNode {
  @Override
  public final void visit(ComponentHolder paramComponentHolder) {
    paramComponentHolder.dispatchNode(this);
  }
}
