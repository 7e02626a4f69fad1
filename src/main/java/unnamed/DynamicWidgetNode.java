package unnamed;

/**
 * When attached, initializes itself first and then adds itself to the children list of its parent
 * node.
 */
public final class DynamicWidgetNode extends WidgetNodeBase {
   public WidgetParent parentRef;

   @Override
   public void attachToParent() {
      ParentNode parent = (ParentNode)this.parentRef.node;
      this.initialize();
      parent.children.add(this);
   }
}
