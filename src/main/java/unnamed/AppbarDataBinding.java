/*
 * Binds fixed settings to an Appbar view. Once k() sets bit 1 of mDirtyFlags and calls q(), the
 * next e() shows navigation and title, hides the action and sets the title from string 2132017371.
 * i() reports whether any flag is pending. o() and v() keep no state, so in the code shown only
 * k() can give e() work again.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import com.pg.oralb.oralbapp.ui.components.Appbar;

public final class AppbarDataBinding extends AppbarBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long mDirtyFlags;

   static {
      sViewsWithIds.put(2131363567, 2);
      sViewsWithIds.put(2131363389, 3);
   }

   @Override
   public final void e() {
      long dirtyFlags;
      // Reading and clearing the flags happens in one locked step, so a k() that races with e() is
      // either seen in this pass or left set for the next one.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      if ((dirtyFlags & 1L) != 0L) {
         AppbarBindingAdapters.setNavigationVisible(this.appbar, true);
         AppbarBindingAdapters.setTitleVisible(this.appbar, true);
         AppbarBindingAdapters.setActionVisible(this.appbar, false);
         Appbar appbar = this.appbar;
         AppbarBindingAdapters.setTitle(appbar, SydalioStrings.getString(2132017371, appbar.getResources()));
      }
   }

   @Override
   public final boolean i() {
      synchronized (this) {
         if (mDirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void k() {
      synchronized (this) {
         mDirtyFlags = 1L;
      }
      q();
   }

   @Override
   public final boolean o(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean v(int variableId, Object value) {
      return true;
   }

   public AppbarDataBinding(int localFieldCount, View root, Object bindingComponent) {
      super(localFieldCount, root, bindingComponent);
   }
}
