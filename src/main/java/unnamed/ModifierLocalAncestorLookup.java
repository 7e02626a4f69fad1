/*
 * Lets a modifier node read a modifier-local value by searching outward through its ancestors. The
 * search returns the first provider whose value map contains the key and falls back to the key's
 * default factory. Nodes must be attached, or the checks fail before the search starts.
 */
package unnamed;

public interface ModifierLocalAncestorLookup extends LocalValueReader, LifecycleListener2 {
   /**
    * Providers expose their values through this map. The default map is EmptyLocalMaps.EMPTY,
    * which is treated as a map with no keys.
    */
   default MiscUtils getFallbackValue() {
      return EmptyLocalMaps.EMPTY;
   }

   // Walks the ancestor nodes (0x20 marks modifier-local nodes) and returns the first provided value for the key.
   @Override
   default Object findModifierLocal(LocalKey key) {
      NodeBase self = (NodeBase)this;
      // The same attached state is checked twice, once for the modifier-local access and once for
      // the ancestor walk, each reporting its own message.
      if (!self.owningNode.attached) {
         Checks.checkFailed("ModifierLocal accessed from an unattached node");
      }

      if (!self.owningNode.attached) {
         Checks.requireFailed("visitAncestors called on an unattached node");
      }

      // The search starts at the node's parent, so a node never finds a value it provides itself.
      NodeBase current = self.owningNode.parent;
      UiNode layoutNode = NodeUtils.requireLayoutNode(this);
      while (layoutNode != null) {
         // A layout node whose head aggregate lacks bit 0x20 holds no modifier-local nodes, so its
         // whole chain is skipped.
         if ((((NodeBase)layoutNode.nodes.head).aggregateKinds & 0x20) != 0) {
            for (; current != null; current = current.parent) {
               if ((current.kinds & 0x20) != 0) {
                  NodeBase candidate = current;
                  NodeVector stack = null;
                  while (candidate != null) {
                     // A provider that does not contain the key does not stop the search; the loop
                     // moves on to the next stacked candidate.
                     if (candidate instanceof ModifierLocalAncestorLookup) {
                        ModifierLocalAncestorLookup provider = (ModifierLocalAncestorLookup)candidate;
                        if (provider.getFallbackValue().contains(key)) {
                           return provider.getFallbackValue().get(key);
                        }
                     } else if ((candidate.kinds & 0x20) != 0 && candidate instanceof DelegatingNode2) {
                        NodeBase delegate = ((DelegatingNode2)candidate).delegate;
                        int count = 0;
                        for (; delegate != null; delegate = delegate.child) {
                           if ((delegate.kinds & 0x20) != 0) {
                              if (++count == 1) {
                                 candidate = delegate;
                              } else {
                                 if (stack == null) {
                                    stack = new NodeVector(new NodeBase[16]);
                                 }

                                 if (candidate != null) {
                                    stack.add(candidate);
                                    candidate = null;
                                 }

                                 stack.add(delegate);
                              }
                           }
                        }

                        // With exactly one matching delegate, candidate already points at it, so
                        // the loop continues without touching the stack.
                        if (count == 1) {
                           continue;
                        }
                     }

                     // With zero or several matching delegates, the next candidate comes from the
                     // stack, and the inner walk ends when popLast yields null.
                     candidate = NodeUtils.popLast(stack);
                  }
               }
            }
         }

         // Once a layout node's chain is exhausted, the search moves to the parent layout node and
         // restarts from the tail of its chain.
         layoutNode = layoutNode.getParentNode();
         if (layoutNode != null) {
            NodeChain chain = layoutNode.nodes;
            if (chain != null) {
               current = (TailNode)chain.tail;
               continue;
            }
         }

         current = null;
      }

      // No ancestor supplied the key, so a fresh default is produced by the key's factory.
      return key.defaultFactory.invoke();
   }
}
