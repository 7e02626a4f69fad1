/*
 * Binds a screen made of an app bar, a scroll view and a recycler view. It has a single observable
 * owner that it registers but does not read.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pg.oralb.oralbapp.ui.components.Appbar;

public final class RecyclerToolbarBinding extends RecyclerToolbarBindingBase {
   /**
    * Maps two view ids to binding slots 2 and 3. Slot 0 is the root layout and slot 1 is the app
    * bar.
    */
   public static final SparseIntArray SPARSE_IDS = new SparseIntArray();
   public long dirtyFlags;

   static {
      SPARSE_IDS.put(2131363203, 2);
      SPARSE_IDS.put(2131363477, 3);
   }

   public RecyclerToolbarBinding(View view) {
      super(1, view, null);
      Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, SPARSE_IDS);
      Appbar appbar = (Appbar)bindings[1];
      NestedScrollView scrollView = (NestedScrollView)bindings[2];
      RecyclerView recyclerView = (RecyclerView)bindings[3];
      this.appbar = appbar;
      this.recyclerView = recyclerView;
      // The value -1 is overwritten at once by invalidateAll, which leaves only bit 2.
      this.dirtyFlags = -1L;
      appbar.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      if((flags & 2L) != 0L) {
         BindingAdapters.setStartActionVisible(this.appbar, true);
         BindingAdapters.setEndActionVisible(this.appbar, true);
         BindingAdapters.setDividerVisible(this.appbar, false);
         Appbar appbar = this.appbar;
         // The title is looked up from a string resource using the app bar's own Resources.
         BindingAdapters.setTitle(appbar, SydalioStrings.getString(2132019037, appbar.getResources()));
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Only a whole-object change (field id 0) of the owner in slot 0 is recorded. Everything
      // else returns false.
      if(localFieldId == 0) {
         CacheRefreshOwner owner = (CacheRefreshOwner)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final boolean onVariableChange(int variableId, Object value) {
      // The value is cast but not stored, so any value is accepted and the result is always true.
      CacheRefreshOwner owner = (CacheRefreshOwner)value;
      return true;
   }
}
