/*
 * Data-binding view holder for a more-info screen. It resolves the nine mapped views once, links
 * two included layouts back to itself and tracks pending work in a dirty-flag bitmask.
 * requestRebind sets the full-rebind bit 8. executeBindings takes the mask under the lock, applies
 * the title and click listener on bit 8 and then flushes both included bindings. onFieldChange and
 * bindContent only raise bits and schedule a pass, so the views change later, inside
 * executeBindings.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pg.oralb.oralbapp.ui.components.ExtendedScrollView;
import com.pg.oralb.oralbapp.ui.components.MoreInfoCardView;

public final class MoreInfoBinding extends ComposeHostViewHolder implements BindingListener {
   /**
    * Pending-work bitmask, guarded by this object's monitor: 1 means the session card changed, 2
    * the banner, 4 the view model and 8 a full rebind.
    */
   public long dirtyFlags;
   public final MoreInfoCardView moreInfoCard;
   public final ClickListener helpClickListener;
   /**
    * Describes the two included layouts among the nine bound slots; the static block fills it in.
    */
   public static final IncludedLayouts INCLUDES = new IncludedLayouts(9);
   /**
    * Maps view ids to their slot in the bindings array. The static block fills slots 5 to 8, which
    * the private constructor reads back by index.
    */
   public static final SparseIntArray VIEW_ID_INDEXES;

   public MoreInfoBinding(View view) {
      // mapBindings gathers nine views from the tree, using the include and id tables, into the
      // array that the private constructor casts by index.
      this(view, DataBindingBase.mapBindings(view, 9, INCLUDES, VIEW_ID_INDEXES));
   }

   private MoreInfoBinding(View view, Object[] bindings) {
      super(3, view, null);
      DevicesCardBrushingSessionBinding sessionCard = (DevicesCardBrushingSessionBinding) bindings[4];
      ComposeView bottomView = (ComposeView) bindings[8];
      ExtendedScrollView scrollView = (ExtendedScrollView) bindings[5];
      ComposeView middleView = (ComposeView) bindings[7];
      BrushingSessionBinding2 banner = (BrushingSessionBinding2) bindings[3];
      ComposeView topView = (ComposeView) bindings[6];
      this.state = sessionCard;
      this.tertiaryView = bottomView;
      this.secondaryView = middleView;
      this.contentState = banner;
      this.primaryView = topView;
      // Starts with every bit dirty; the requestRebind call at the end of the constructor replaces
      // the mask with 8.
      this.dirtyFlags = -1L;
      // The null checks let either include slot be empty without failing construction.
      if (sessionCard != null) {
         sessionCard.parentBinding = this;
      }
      if (banner != null) {
         banner.parentBinding = this;
      }
      ((ConstraintLayout) bindings[0]).setTag(null);
      ((LinearLayout) bindings[1]).setTag(null);
      this.moreInfoCard = (MoreInfoCardView) bindings[2];
      this.moreInfoCard.setTag(null);
      this.setRootTag(view);
      this.helpClickListener = new ClickListener(this, 1);
      // Sets the mask to 8 and schedules the first executeBindings pass.
      this.requestRebind();
   }

   /**
    * sourceId is ignored. The help dispatch happens only while a view model is bound, so clicks
    * made before bindContent do nothing.
    */
   @Override
   public final void onCallbackClick(int sourceId) {
      if (this.viewModel != null) {
         Listeners.defaultHelper.dispatch("onDevicesHelpClick");
      }

   }

   @Override
   public final void executeBindings() {
      long dirty;
      // The mask is read and cleared in one locked step, so bits raised while binding runs stay
      // set for the next pass.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Only bit 8 drives work on this holder's own views. Bits 1, 2 and 4 only trigger a pass
      // that flushes the includes; for example, a mask of 4 skips the title and listener.
      if ((8L & dirty) != 0L) {
         this.contentState.setTitle(SydalioStrings.getString(2132019504, this.root.getResources()));
         this.moreInfoCard.setOnClickListener(this.helpClickListener);
      }

      // Both included bindings are flushed on every pass, even when no local bit was set.
      this.contentState.executePending();
      this.state.executePending();
   }

   /**
    * Reports pending work when this holder's own mask is nonzero or when either included binding
    * has work waiting.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      return this.contentState.hasPendingBindings() || this.state.hasPendingBindings();
   }

   @Override
   public final void requestRebind() {
      synchronized(this) {
         // Plain assignment rather than OR, because a full rebind covers every narrower bit.
         this.dirtyFlags = 8L;
      }

      this.contentState.requestRebind();
      this.state.requestRebind();
      this.scheduleRebind();
   }

   /**
    * Slot 0 is the session card (bit 1), slot 1 the banner (bit 2) and slot 2 the view model (bit
    * 4). Only fieldId 0 counts, so (1, 0) sets bit 2 and returns true, while (1, 5) returns false.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object value) {
      boolean changed = true;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               return false;
            } else {
               BrushHeadViewModel2 model = (BrushHeadViewModel2)value;
               if (fieldId == 0) {
                  synchronized(this) {
                     this.dirtyFlags |= 4L;
                     return changed;
                  }
               } else {
                  return false;
               }
            }
         } else {
            BrushingSessionBinding2 bannerBinding = (BrushingSessionBinding2)value;
            if (fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 2L;
                  return changed;
               }
            } else {
               return false;
            }
         }
      } else {
         DevicesCardBrushingSessionBinding sessionBinding = (DevicesCardBrushingSessionBinding)value;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               return changed;
            }
         } else {
            return false;
         }
      }
   }

   /**
    * The lifecycle owner is passed on to both included bindings so they observe the same owner.
    */
   @Override
   public final void bindLifecycle(LifecycleProvider lifecycleProvider) {
      super.bindLifecycle(lifecycleProvider);
      this.contentState.bindLifecycle(lifecycleProvider);
      this.state.bindLifecycle(lifecycleProvider);
   }

   /**
    * variableId is ignored, so any variable set here is treated as the view model.
    */
   @Override
   public final boolean onFieldValueChange(int variableId, Object value) {
      BrushHeadViewModel2 model = (BrushHeadViewModel2)value;
      this.bindContent(model);
      return true;
   }

   @Override
   public final void bindContent(BrushHeadViewModel2 model) {
      // Registering the model as slot 2 sends its later changes back through onFieldChange with
      // localFieldId 2.
      this.registerObservable(model, 2);
      this.viewModel = model;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      // Notifies listeners of property id 343 and then schedules a pass for bit 4.
      this.notifyChange(343);
      this.scheduleRebind();
   }

   static {
      // The included layouts take slots 3 and 4, matching the constructor's casts of bindings[3]
      // and bindings[4]. The id table sends the scroll view and the three compose views to slots 5
      // to 8.
      String[] layouts = new String[]{"locked_banner_dark", "devices_card_brushing_session"};
      int[] indexes = new int[]{3, 4};
      int[] layoutIds = new int[]{R.layout.locked_banner_dark, 2131558502};
      INCLUDES.C(1, indexes, layoutIds, layouts);
      VIEW_ID_INDEXES = new SparseIntArray();
      VIEW_ID_INDEXES.put(2131362536, 5);
      VIEW_ID_INDEXES.put(2131363334, 6);
      VIEW_ID_INDEXES.put(2131362604, 7);
      VIEW_ID_INDEXES.put(2131362517, 8);
   }
}
