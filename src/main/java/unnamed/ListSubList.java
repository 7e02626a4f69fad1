/*
 * Read-only window onto an ImmutableList that starts at offset and spans length elements. Indexes
 * are checked against the window, not against the source.
 */
package unnamed;

import java.util.List;

public final class ListSubList extends AbstractImmutableList {

   public final int length;
   public final int offset;
   public final ImmutableList source;


   public ListSubList(ImmutableList source, int fromIndex, int toIndex) {
      super(0);
      this.source = source;
      this.offset = fromIndex;
      ComposeUtils.checkRangeBounds(fromIndex, toIndex, source.size());
      this.length = toIndex - fromIndex;
   }

   @Override
   public final Object get(int index) {
      ComposeUtils.checkIndex(index, this.length);
      return this.source.get(this.offset + index);
   }

   @Override
   public final int getSize() {
      return this.length;
   }

   @Override
   public final List subList(int fromIndex, int toIndex) {
      ComposeUtils.checkRangeBounds(fromIndex, toIndex, this.length);
      ImmutableList source = this.source;
      int offset = this.offset;
      // Nested windows point at the original source. For example, subList(1, 3) on a view with
      // offset 2 becomes a view of source indices 3 to 5.
      return new ListSubList(source, fromIndex + offset, offset + toIndex);
   }
}
