/*
 * Lazy filtering view over a ChildIterable. It holds the source, the sendWhen flag and the
 * predicate, and each iterator call creates a new SequenceIterator that reads them through its
 * config field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public final class PredicateFilterIterable implements ChildIterable {
   public final ChildIterable source;
   public final boolean sendWhen;
   public final Function1 predicate;

   public PredicateFilterIterable(ChildIterable sequence, boolean sendWhen, Function1 predicate) {
      super();
      this.source = sequence;
      this.sendWhen = sendWhen;
      this.predicate = predicate;
   }

   @Override
   public final Iterator iterator() {
      // Each iterator gets its own source iterator and starts at state -1, so separate iterations
      // do not share progress.
      SequenceIterator iterator = new SequenceIterator(0);
      iterator.config = this;
      iterator.source = this.source.iterator();
      iterator.state = -1;
      // The fence publishes the iterator's fields before it is returned.
      VarHandle.storeStoreFence();
      return iterator;
   }
}
