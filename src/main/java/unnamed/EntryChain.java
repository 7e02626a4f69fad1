/*
 * Represents an immutable context as a linked chain in which each node holds one entry and a
 * parent, and the innermost parent is a lone entry rather than a node. Lookup walks from this node
 * toward that tail. Removal rebuilds only the nodes above the removed key. Fold visits the parent
 * before this entry, so the tail entry is processed first. Serialization swaps the chain for a
 * flat array filled through fold, and direct deserialization is refused.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.lang.invoke.VarHandle;

/**
 * A context node: a single entry on top of a parent chain.
 */
public final class EntryChain implements ContextChain, Serializable {
   public final ContextChain parent;
   public final MapEntry entry;

   public EntryChain(MapEntry entry, ContextChain parent) {
      this.parent = parent;
      this.entry = entry;
   }

   private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
      throw new InvalidObjectException("Deserialization is supported via proxy only");
   }

   /**
    * The lambda receives the array and the counter. After the fold, the counter must equal size(),
    * or the check fails instead of returning a form.
    */
   private final Object writeReplace() {
      // Serialized as a flat array of all elements of the chain
      int size = size();
      ContextChain[] contexts = new ContextChain[size];
      Counter index = new Counter();
      ComposeLambdaSwitch iterate = new ComposeLambdaSwitch(12);
      iterate.firstCapture = contexts;
      iterate.secondCapture = index;
      // The fence makes the captured fields visible before the lambda is handed to fold.
      VarHandle.storeStoreFence();
      fold(iterate, UnitValue.INSTANCE);
      if (index.count == size) {
         ComposedSerialForm form = new ComposedSerialForm();
         form.parts = contexts;
         VarHandle.storeStoreFence();
         return form;
      }
      CoroutineErrors.check("Check failed.");
      return null;
   }

   @Override
   public final ContextChain minusKey(MapKey key) {
      // When this node's own entry matches the key, the whole node is dropped by returning the
      // parent.
      if (this.entry.get(key) != null) {
         return this.parent;
      } else {
         ContextChain newParent = this.parent.minusKey(key);
         // An unchanged parent means the key was not in it, so this node is reused rather than
         // copied.
         if (newParent == this.parent) return this;
         // A chain reduced to one entry is represented by that entry itself, which keeps the rule
         // that the tail is never a node.
         if (newParent == EmptyContext.INSTANCE) return this.entry;
         return new EntryChain(this.entry, newParent);
      }
   }

   @Override
   public final ContextChain plus(ContextChain context) {
      // Adding the empty context changes nothing. Otherwise each element of the other context is
      // combined in, starting from this chain.
      return context == EmptyContext.INSTANCE
            ? this
            : (ContextChain) context.fold(new CombineLambda(16), this);
   }

   @Override
   public final MapEntry get(MapKey key) {
      // The walk is a loop rather than recursion, so long chains do not deepen the stack, and only
      // the non-node tail is asked directly.
      EntryChain cur = this;
      while (true) {
         MapEntry e = cur.entry.get(key);
         if (e != null) return e;
         ContextChain next = cur.parent;
         if (!(next instanceof EntryChain)) return next.get(key);
         cur = (EntryChain) next;
      }
   }

   public final int size() {
      // The count starts at 2 for this node's entry plus the tail entry, and each further node
      // adds one: node, then node, then entry gives a single loop pass and 3.
      int count = 2;
      for (EntryChain cur = this; (cur.parent instanceof EntryChain); cur = (EntryChain) cur.parent) ++count;
      return count;
   }

   @Override
   public final boolean equals(Object that) {
      if (this == that) return true;
      if (!(that instanceof EntryChain)) return false;
      EntryChain node = (EntryChain) that;
      // With equal sizes, finding every entry of this chain in the other one proves equality
      // whatever the order of the entries.
      if (node.size() != this.size()) return false;

      EntryChain cur = this;
      boolean matched;
      while (true) {
         MapEntry e = cur.entry;
         if (!EqualityHelper.areEqual(node.get(e.getKey()), e)) {
            matched = false;
            break;
         }
         ContextChain next = cur.parent;
         if (!(next instanceof EntryChain)) {
            MapEntry lastEntry = (MapEntry) next;
            matched = EqualityHelper.areEqual(node.get(lastEntry.getKey()), lastEntry);
            break;
         }
         cur = (EntryChain) next;
      }

      return matched;
   }

   @Override
   public final int hashCode() {
      // A sum of hashes does not depend on order, which agrees with the order-free equals.
      int parentHash = this.parent.hashCode();
      return this.entry.hashCode() + parentHash;
   }

   @Override
   public final Object fold(BinaryFunction operation, Object initial) {
      // The parent folds first, so the operation sees entries from the tail up to this node.
      return operation.invoke(this.parent.fold(operation, initial), this.entry);
   }

   @Override
   public final String toString() {
      return BuilderText.appendAndFinish(new StringBuilder("["), (String) this.fold(new ComposableLambda6(8), ""), ']');
   }
}
