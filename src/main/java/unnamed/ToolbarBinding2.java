package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Binds a toolbar's title, image and backgrounds from an optional model. Bit 1 marks a model
 * change and bit 16 a full rebind, and each view updates when its bit mask overlaps the pending
 * flags.
 */
public final class ToolbarBinding2 extends ViewDataBinding {
   public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
   public TextView titleView;
   public AppBarLayout appBarLayout;
   public ImageView imageView;
   public ComposableContent model;
   public View backgroundView;
   public long dirtyFlags;

   static {
      VIEWS_WITH_IDS.put(2131363726, 4);
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      ComposableContent model = this.model;
      int descriptionRes;
      int imageRes;
      // The image and description come from the model only when bit 1 or bit 16 is pending and a
      // model is set. Otherwise both are 0.
      if((flags & 0x11L) != 0L && model != null) {
         descriptionRes = model.descriptionRes;
         imageRes = model.imageRes;
      } else {
         imageRes = 0;
         descriptionRes = 0;
      }
      // The masks 0x18, 0x14 and 0x12 each include bit 16, so a full rebind runs every step below.
      // A setModel call alone updates only the image.
      long visibilityFlags = flags & 0x18L;
      int visibility;
      if(visibilityFlags != 0L) {
         if(visibilityFlags != 0L) {
            flags |= 0x20L;
         }
         // The value 8 is View.GONE. Whenever the title's visibility is applied under mask 0x18,
         // it is therefore hidden.
         visibility = 8;
      } else {
         visibility = 0;
      }
      if((0x14L & flags) != 0L) {
         this.titleView.setOnClickListener(null);
      }
      if((0x18L & flags) != 0L) {
         this.titleView.setVisibility(visibility);
      }
      if((0x12L & flags) != 0L) {
         // ColorDrawable(0) is fully transparent, which clears both backgrounds.
         this.appBarLayout.setBackground(new ColorDrawable(0));
         this.backgroundView.setBackground(new ColorDrawable(0));
      }
      if((flags & 0x11L) != 0L) {
         ValueAdapter.setImageResourceIfSet(this.imageView, imageRes);
         ValueAdapter.setImageDescription(this.imageView, descriptionRes);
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
         // This is an assignment, so any pending model bit is replaced. Bit 16 still covers the
         // image through mask 0x11.
         this.dirtyFlags = 16L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   @Override
   public final boolean onVariableChange(int variableId, Object value) {
      return false;
   }

   public final void setModel(ComposableContent model) {
      this.model = model;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }
      this.notifyPropertyChanged(169);
      this.requestRebind();
   }

   public ToolbarBinding2(int localFieldCount, View root, Object bindingComponent) {
      super(localFieldCount, root, bindingComponent);
   }
}
