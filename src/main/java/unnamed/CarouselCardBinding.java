/*
 * Data-binding class for a carousel card layout with one nested binding, cardInclude. The
 * dirtyFlags bits record pending work: requestRebind sets them to 2 and schedules a rebind, and a
 * change to field 0 of local field 0 sets bit 1. clearDirtyFlags resets the bits and executes the
 * nested bindings. hasPendingBindings is true when either this binding or the nested one has work.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public final class CarouselCardBinding extends CarouselCardBindingBase {
   public static final LayoutIncludes INCLUDES;
   public static final SparseIntArray SPARSE_VIEW_IDS;
   public long dirtyFlags;

   public CarouselCardBinding(int localFieldCount, View root, Object bindingComponent) {
      super(localFieldCount, root, bindingComponent);
   }

   @Override
   public final void clearDirtyFlags() {
      // Every access to dirtyFlags in this class happens under the instance lock, so reads and
      // writes stay consistent with one another.
      synchronized (this) {
         this.dirtyFlags = 0L;
      }

      cardInclude.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (this.cardInclude.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void requestRebind() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }

      cardInclude.requestRebind();
      this.scheduleRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object obj) {
      if (localFieldId == 0) {
         CardContentBinding data0 = (CardContentBinding) obj;
         if (fieldId == 0) {
            synchronized (this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final boolean onVariableChange(int variableId, Object value) {
      // Accepts every variable id, so setting any variable reports success without marking
      // anything dirty.
      return true;
   }

   static {
      INCLUDES = new LayoutIncludes(4);
      String[] layoutNames = new String[]{"component_carousel_card"};
      INCLUDES.setIncludes(0, new int[]{1}, new int[]{2131558467}, layoutNames);
      SparseIntArray viewIds = new SparseIntArray();
      SPARSE_VIEW_IDS = viewIds;
      viewIds.put(2131362814, 2);
      viewIds.put(2131362813, 3);
   }
}
