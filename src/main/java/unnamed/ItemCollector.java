/*
 * Node visitor that gathers visited items into a list after detaching each from its parent. It
 * also tags the second node of a visited pair with the first, under a fixed property key.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ItemCollector extends NodeVisitor {
    public ArrayList items;

    @Override
    public final void visitItem(VisualNode visualNode) {
        visualNode.getClass();
        NodeParents.setParent(visualNode, null);
        items.add(visualNode);
    }

    @Override
    public final void visitPair(VisualNode visualNode, VisualNode visualNode2) {
        if (visualNode2 instanceof AttributedNode) {
            Map map = ((AttributedNode) visualNode2).attributes;
            // The attribute map is created lazily, in insertion order, the first time it is
            // needed.
            if (map == null) {
                map = new LinkedHashMap();
                ((AttributedNode) visualNode2).attributes = map;
            }
            map.put(PropertyKey.KEY, visualNode);
        }
    }
}
