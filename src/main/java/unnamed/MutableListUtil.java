package unnamed;

public final class MutableListUtil {
   // Returns the list stored at the given offset, swapping in a larger mutable copy when it is read-only.
   public static RandomAccessList getMutableList(long offset, Object target) {
      RandomAccessList list = (RandomAccessList)PlatformFlags.getObjectAt(offset, target);
      if (!((MutabilityAwareList)list).mutable) {
         int size = list.size();
         int capacity;
         // An empty read-only list grows to capacity 10. Otherwise capacity doubles, so size 6
         // gives 12.
         if (size == 0) {
            capacity = 10;
         } else {
            capacity = size * 2;
         }

         list = ((MutableRandomAccessList)list).grow(capacity);
         // Storing the copy back means later calls see a mutable list and skip copying.
         PlatformFlags.putObjectAt(target, offset, list);
      }

      return list;
   }
}
