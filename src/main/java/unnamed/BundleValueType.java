/*
 * Moves a Bundle value in one of four shapes (boolean, int or string lists, or a raw long array),
 * chosen once by the type code and used in every method. d turns one textual value into a
 * one-element result, c appends one more textual value to an earlier result, e stores a result
 * into a Bundle under a key, and a reads it back. b gives the display name for the shape and g a
 * fixed starting value.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Bundle value type selected by {@code type}: 0 for boolean lists, 1 for int lists,
 * 2 for long arrays and any other value for string lists.
 */
public final class BundleValueType extends t12 {
   public final int type;

   public BundleValueType(boolean nullable, int type) {
      this.type = type;
      super(nullable);
   }

   // Parses a single long value and wraps it in a one-element array.
   public static long[] parseLongArray(String value) {
      // Only the single parsed value goes in. The result of c58.f.d must be a Number, or the cast
      // throws ClassCastException.
      return new long[]{((Number) c58.f.d(value)).longValue()};
   }

   @Override
   public final Object a(Bundle bundle, String key) {
      // Stays null when the key is absent or u4a.q returns true for it, so callers get null rather
      // than an empty result.
      Object result = null;
      switch(this.type) {
      case 0:
         if (bundle.containsKey(key) && !u4a.q(bundle, key)) {
            boolean[] booleans = bundle.getBooleanArray(key);
            if (booleans == null) {
               // A key that is present but holds a null array counts as an error: a6a.l gets the
               // key, then the method throws instead of returning.
               a6a.l(key);
               throw null;
            }

            return r70.Y0(booleans);
         }

         return result;
      case 1:
         if (bundle.containsKey(key)) {
            if (!u4a.q(bundle, key)) {
               int[] ints = bundle.getIntArray(key);
               if (ints == null) {
                  a6a.l(key);
                  throw null;
               }

               result = r70.V0(ints);
            }
         }

         return result;
      case 2:
         if (bundle.containsKey(key) && !u4a.q(bundle, key)) {
            long[] longs = bundle.getLongArray(key);
            if (longs == null) {
               a6a.l(key);
               throw null;
            }

            // The long shape is returned exactly as stored, with no conversion, which matches the
            // "long[]" name from b.
            return longs;
         }

         return result;
      default:
         if (bundle.containsKey(key)) {
            if (!u4a.q(bundle, key)) {
               String[] strings = bundle.getStringArray(key);
               if (strings == null) {
                  a6a.l(key);
                  throw null;
               }

               result = r70.X0(strings);
            }
         }

         return result;
      }
   }

   @Override
   public final String b() {
      switch(this.type) {
      case 0:
         return "List<Boolean>";
      case 1:
         return "List<Int>";
      case 2:
         return "long[]";
      default:
         return "List<String>";
      }
   }

   @Override
   public final Object g() {
      switch(this.type) {
      case 0:
      case 1:
         // Both list types and the string type return the same s74.a object. Type 2 builds a new
         // zero-length array on each call.
         return s74.a;
      case 2:
         return new long[0];
      default:
         return s74.a;
      }
   }

   @Override
   public final Object c(Object previous, String value) {
      Object result;
      switch(this.type) {
      case 0:
         zv0 boolType = c58.l;
         // A null previous means this is the first value, so the result is a one-element list.
         // Otherwise previous must already be a List, or the cast throws, and v12.P0 joins it with
         // the new element.
         if (previous == null) {
            result = CollectionsKt.listOf(boolType.d(value));
         } else {
            result = v12.P0((Collection)((List)previous), (Iterable)CollectionsKt.listOf(boolType.d(value)));
         }

         return result;
      case 1:
         zv0 intType = c58.b;
         if (previous == null) {
            result = CollectionsKt.listOf(intType.d(value));
         } else {
            result = v12.P0((Collection)((List)previous), (Iterable)CollectionsKt.listOf(intType.d(value)));
         }

         return result;
      case 2:
         if (previous == null) {
            result = parseLongArray(value);
         } else {
            // Grows the array by one and writes the parsed value into the new last slot. For
            // example, previous [3, 5] with parsed value 7 becomes [3, 5, 0] after copyOf and [3,
            // 5, 7] after arraycopy.
            long[] previousValues = (long[])previous;
            long[] parsed = parseLongArray(value);
            int length = previousValues.length;
            long[] combined = Arrays.copyOf(previousValues, length + 1);
            System.arraycopy(parsed, 0, combined, length, 1);
            result = combined;
         }

         return result;
      default:
         if (previous == null) {
            result = CollectionsKt.listOf(value);
         } else {
            result = v12.P0((Collection)((List)previous), (Iterable)CollectionsKt.listOf(value));
         }

         return result;
      }
   }

   @Override
   public final Object d(String value) {
      switch(this.type) {
      case 0:
         return CollectionsKt.listOf(c58.l.d(value));
      case 1:
         return CollectionsKt.listOf(c58.b.d(value));
      case 2:
         return parseLongArray(value);
      default:
         return CollectionsKt.listOf(value);
      }
   }

   @Override
   public final void e(Bundle bundle, String key, Object value) {
      switch(this.type) {
      case 0:
         List booleans = (List)value;
         if (booleans != null) {
            bundle.putBooleanArray(key, v12.h1((Collection)booleans));
         } else {
            // A null value is still written as a null String, so the key ends up present in the
            // Bundle but holding null.
            bundle.putString(key, null);
         }

         return;
      case 1:
         List ints = (List)value;
         if (ints != null) {
            bundle.putIntArray(key, v12.l1((Collection)ints));
         } else {
            bundle.putString(key, null);
         }

         return;
      case 2:
         long[] longs = (long[])value;
         if (longs != null) {
            bundle.putLongArray(key, longs);
         } else {
            bundle.putString(key, null);
         }

         return;
      default:
         List strings = (List)value;
         if (strings != null) {
            // The list must hold only Strings, or toArray throws ArrayStoreException.
            String[] array = (String[])((Collection)strings).toArray(new String[0]);
            bundle.putStringArray(key, array);
         } else {
            bundle.putString(key, null);
         }

      }
   }
}
