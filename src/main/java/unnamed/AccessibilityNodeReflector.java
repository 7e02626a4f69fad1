/*
 * Holds reflection handles for reading accessibility record internals, plus a bit-test helper.
 * getSourceNodeId calls the stored getRecordSourceNodeIdMethod on a record and returns its Long.
 * It returns null when that handle is not set or the call fails.
 */
package unnamed;

import android.util.Log;
import android.view.accessibility.AccessibilityRecord;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class AccessibilityNodeReflector {
   public Field sourceNodeIdField;
   public Method getWindowMethod;
   public Method getSourceNodeMethod;
   public Method getRecordSourceNodeIdMethod;

   /**
    * Example: bitPosition 3 builds 8, and mask 10 (binary 1010) & 8 = 8, so the result is true.
    * The shift uses bitPosition modulo 64.
    */
   public static boolean isBitSet(int bitPosition, long bitMask) {
      long bit = 1L << bitPosition;
      return (bitMask & bit) != 0;
   }

   public final Long getSourceNodeId(AccessibilityRecord accessibilityRecord) {
      // The handle is assigned from outside this class; while it is null, every call returns null.
      if (getRecordSourceNodeIdMethod != null) {
         try {
            return (Long) getRecordSourceNodeIdMethod.invoke(accessibilityRecord);
         } catch (IllegalAccessException e) {
            Log.w(
               "AccessibilityBridge",
               "Failed to access the getRecordSourceNodeId method.",
               e);
         } catch (InvocationTargetException e) {
            Log.w(
               "AccessibilityBridge",
               "The getRecordSourceNodeId method threw an exception when invoked.",
               e);
         }
      }

      return null;
   }
}
