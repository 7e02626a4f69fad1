/*
 * Immutable value object pairing a View with a name, Context and AttributeSet; toString, hashCode
 * and equals all cover the same four fields, and any of them may be null.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class InflateResult {
   public final View view;
   public final String name;
   public final Context context;
   public final AttributeSet attrs;

   public InflateResult(View view, String name, Context context, AttributeSet attrs) {
      this.view = view;
      this.name = name;
      this.context = context;
      this.attrs = attrs;
   }

   @Override
   public String toString() {
      return "InflateResult(view=" + this.view + ", name=" + this.name + ", context=" + this.context + ", attrs=" + this.attrs + ")";
   }

   @Override
   public int hashCode() {
      // Combines the four field hashes with the usual multiply-by-31 fold in field order, and a
      // null field contributes 0. For example, if all four fields are null, the result is
      // ((0*31+0)*31+0)*31+0 = 0.
      int attrsHash = 0;
      int viewHash;
      if (this.view == null) {
         viewHash = 0;
      } else {
         viewHash = this.view.hashCode();
      }

      int nameHash = this.name != null ? this.name.hashCode() : 0;
      int contextHash = this.context != null ? this.context.hashCode() : 0;
      if (this.attrs != null) {
         attrsHash = this.attrs.hashCode();
      }

      return ((viewHash * 31 + nameHash) * 31 + contextHash) * 31 + attrsHash;
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true at once. Otherwise the other object must be an InflateResult whose
      // view, name, context and attrs are each null-safely equal through Intrinsics.areEqual.
      if (this != other) {
         if (other instanceof InflateResult) {
            InflateResult result = (InflateResult)other;
            if (!Intrinsics.areEqual(this.view, result.view) || !Intrinsics.areEqual(this.name, result.name) || !Intrinsics.areEqual(this.context, result.context) || !Intrinsics.areEqual(this.attrs, result.attrs)) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }
}
