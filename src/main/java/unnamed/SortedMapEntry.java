/*
 * A Map.Entry that sorts by key and notifies its owner before each value change. equals and
 * hashCode follow the Map.Entry rules, comparing key and value with null allowed, so it equals any
 * Map.Entry with the same pair. compareTo looks at keys alone, so two entries can compare as 0 and
 * still be unequal when their values differ.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Map.Entry, Comparable {
   public final Comparable key;
   public Object value;
   public final l0b owner;

   public SortedMapEntry(l0b owner, Comparable key, Object value) {
      this.owner = owner;
      this.key = key;
      this.value = value;
   }

   @Override
   public final int compareTo(Object other) {
      // A non-SortedMapEntry argument throws ClassCastException, and a null own key throws
      // NullPointerException.
      SortedMapEntry entry = (SortedMapEntry)other;
      Comparable ownKey = this.key;
      return ownKey.compareTo(entry.key);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)other;
            Object otherKey = entry.getKey();
            Comparable ownKey = this.key;
            boolean keysEqual;
            if (ownKey == null) {
               if (otherKey == null) {
                  keysEqual = true;
               } else {
                  keysEqual = false;
               }
            } else {
               // A null own key matches only a null key from the other entry.
               keysEqual = ownKey.equals(otherKey);
            }

            if (keysEqual) {
               Object ownValue = this.value;
               Object otherValue = entry.getValue();
               if (ownValue == null) {
                  if (otherValue == null) {
                     return true;
                  }
               } else if (ownValue.equals(otherValue)) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      Object ownKey = this.key;
      int zero = 0;
      int keyHash;
      if (ownKey == null) {
         keyHash = 0;
      } else {
         keyHash = ownKey.hashCode();
      }

      Object ownValue = this.value;
      int valueHash;
      if (ownValue == null) {
         valueHash = zero;
      } else {
         valueHash = ownValue.hashCode();
      }

      // The key hash xor the value hash, with 0 for null, as Map.Entry requires; key 1 with value
      // 1 hashes to 0.
      return keyHash ^ valueHash;
   }

   @Override
   public final Object setValue(Object newValue) {
      // owner.b() runs before the write, so if it throws, the value stays unchanged.
      this.owner.b();
      Object previous = this.value;
      this.value = newValue;
      return previous;
   }

   @Override
   public final String toString() {
      // Renders as key=value, with null parts printed as "null".
      StringBuilder builder = new StringBuilder();
      builder.append(this.key);
      builder.append('=');
      builder.append(this.value);
      return builder.toString();
   }
}
