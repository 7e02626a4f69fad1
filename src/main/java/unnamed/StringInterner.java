/*
 * Caches strings built from character ranges in a table with one slot per hash bucket, returning
 * the cached instance when its content matches. The table length must be a power of two, because
 * the hash is masked with length minus one.
 */
package unnamed;

public final class StringInterner {
   public String[] table;

   public String internSubstring(char[] chars, int start, int length) {
      String[] t = this.table;
      int h = 0;

      for(int i = start; i < start + length; ++i) {
         // The range hash uses the same formula as String.hashCode; for example, "ab" gives
         // 97*31+98 = 3105.
         h = h * 31 + chars[i];
      }

      // The shifts spread high bits downward before masking. For example, 3105 becomes 3323, and
      // with a 16-slot table 3323 & 15 puts it in slot 11.
      h ^= h >>> 20 ^ h >>> 12;
      h ^= h >>> 7 ^ h >>> 4;
      h &= t.length - 1;
      String cached = t[h];
      // A different string in the slot is replaced by the new one, so each bucket keeps only the
      // most recent string.
      if (cached != null && cached.length() == length) {
         for(int i = 0; i < length; ++i) {
            if (cached.charAt(i) != chars[start + i]) {
               return t[h] = new String(chars, start, length);
            }
         }

         return cached;
      } else {
         return t[h] = new String(chars, start, length);
      }
   }
}
