/*
 * Holds the auto-size settings of a TextView. isPlainTextView is true unless the view is an
 * AppCompatEditText, and uniquePositiveSorted prepares an int array of sizes.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class TextViewHelper {
   public boolean hasAutoSize;
   public int maxLines;
   public int[] autoSizeTextSizes;
   public float maxTextSize;
   public float minTextSize;
   public float stepSize;
   public TextView textView;
   public Context context;

   public final boolean isPlainTextView() {
      return !(this.textView instanceof AppCompatEditText);
   }

   static {
      new RectF();
      new ConcurrentHashMap();
   }

   /**
    * Sorts the array in place and keeps each positive value once: {3, 0, 3, 1} sorts to {0, 1, 3,
    * 3} and yields {1, 3}. If nothing is dropped, the same array, now sorted, is returned; an
    * empty array comes back as is.
    */
   public static int[] uniquePositiveSorted(int[] sizes) {
      int length = sizes.length;
      if (length != 0) {
         Arrays.sort(sizes);
         ArrayList unique = new ArrayList();

         for (int i = 0; i < length; ++i) {
            int size = sizes[i];
            // Values are added in ascending order, so unique stays sorted and binarySearch on it
            // is valid.
            if (size > 0 && Collections.binarySearch(unique, size) < 0) {
               unique.add(size);
            }
         }

         // A new array is allocated only when zeros, negatives or duplicates were dropped.
         if (length != unique.size()) {
            sizes = new int[unique.size()];

            for (int j = 0; j < sizes.length; ++j) {
               sizes[j] = (Integer)unique.get(j);
            }
         }
      }

      return sizes;
   }
}
