/*
 * Binds a brush-head choice screen to a BrushHeadViewModel with Android data binding. View model
 * changes reach onFieldChange, which sets bits in dirtyFlags. executeBindings then takes and
 * clears those bits and updates only the affected views: three selectable options, an included
 * floating next button and an action footer. Clicks go the other way: each PositionClickListener
 * carries a source id that handleClick turns into a view model call or a stored choice.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

public final class BrushHeadTrackerBinding extends BrushHeadTrackerBindingBase implements BindingListener {
   public static final IncludedLayouts sIncludes = new IncludedLayouts(10);
   public static final SparseIntArray sViewsWithIds;
   public PositionClickListener secondaryClickListener;
   public PositionClickListener otherBrandClickListener;
   public PositionClickListener notListedClickListener;
   public PositionClickListener primaryClickListener;
   public PositionClickListener otherClickListener;
   /**
    * Pending work bits: 1 for local field 0, 2 for the view model itself, 4, 8 and 0x10 for its
    * properties 11, 50 and 247, and 0x20 for a full rebind. Every update mask in executeBindings
    * except the setup one contains both 2 and 0x20.
    */
   public long dirtyFlags;

   static {
      String[] layouts = {"component_brush_head_tracker_setup_floating_next"};
      sIncludes.setArrays(0, new int[]{5}, new int[]{2131558466}, layouts);
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131363406, 6);
      sViewsWithIds.put(2131363663, 7);
      sViewsWithIds.put(2131363662, 8);
      sViewsWithIds.put(2131363319, 9);
   }

   /**
    * Source ids match the listeners built in the constructor. Ids 1 and 2 trigger view model
    * actions, and ids 3 to 5 store the not-listed, other-brand or other choice. Without a view
    * model a click does nothing.
    */
   @Override
   public final void handleClick(int sourceId) {
      if (sourceId == 1) {
         BrushHeadViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.onPrimaryAction();
         }
      } else if (sourceId == 2) {
         BrushHeadViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.onSecondaryAction();
         }
      } else if (sourceId == 3) {
         BrushHeadViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.selectedChoice = BrushHeadChoice.NotListed;
            // Property 247 becomes dirty bit 0x10 in onFieldChange, so tapping id 3 ends with the
            // not-listed option selected and raised to elevation 10.
            viewModel.notifyPropertyChanged(247);
         }
      } else if (sourceId == 4) {
         BrushHeadViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.selectedChoice = BrushHeadChoice.NotOralB;
            viewModel.notifyPropertyChanged(247);
         }
      } else if (sourceId == 5) {
         BrushHeadViewModel viewModel = this.viewModel;
         if (viewModel != null) {
            viewModel.selectedChoice = BrushHeadChoice.Other;
            viewModel.notifyPropertyChanged(247);
         }
      }
   }

   /**
    * Takes and clears dirtyFlags under the lock, so a change that arrives during the pass sets new
    * bits and is bound on a later pass. Locals keep false or 0 unless their mask bit is set.
    */
   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      BrushHeadViewModel viewModel = this.viewModel;
      boolean choiceMade = false;
      boolean primaryEnabled = false;
      boolean secondaryEnabled;
      boolean otherSelected;
      boolean notListedSelected;
      boolean otherBrandSelected;
      float notListedElevation = 0.0F;
      float otherBrandElevation;
      float otherElevation;
      if ((0x3eL & flags) != 0L) {
         // Reads secondaryEnabled only when bit 2, 8 or 0x20 is set; otherwise it stays false and
         // the footer call that uses it is skipped too.
         secondaryEnabled = (flags & 0x2aL) != 0L && viewModel != null ? viewModel.secondaryEnabled : false;
         long choiceFlags = flags & 0x32L;
         if (choiceFlags != 0L) {
            BrushHeadChoice choice;
            if (viewModel != null) {
               choice = viewModel.selectedChoice;
            } else {
               choice = null;
            }
            // At most one option flag is true. A null view model gives a null choice, which
            // differs from NoChoiceSelected and so counts as made.
            choiceMade = choice != BrushHeadChoice.NoChoiceSelected;
            otherSelected = choice == BrushHeadChoice.Other;
            notListedSelected = choice == BrushHeadChoice.NotListed;
            otherBrandSelected = choice == BrushHeadChoice.NotOralB;
            if (choiceFlags != 0L) {
               flags |= otherSelected ? 2048L : 1024L;
            }
            if ((flags & 0x32L) != 0L) {
               flags |= notListedSelected ? 128L : 64L;
            }
            if ((flags & 0x32L) != 0L) {
               flags |= otherBrandSelected ? 512L : 256L;
            }
            // Choosing Other, for example, gives elevations 10, 0 and 0 for the other, not-listed
            // and other-brand options.
            otherElevation = otherSelected ? 10.0F : 0.0F;
            notListedElevation = notListedSelected ? 10.0F : 0.0F;
            otherBrandElevation = otherBrandSelected ? 10.0F : 0.0F;
         } else {
            otherBrandElevation = 0.0F;
            otherElevation = 0.0F;
            otherBrandSelected = false;
            otherSelected = false;
            notListedSelected = false;
         }
         if ((flags & 0x26L) != 0L && viewModel != null) {
            primaryEnabled = viewModel.primaryEnabled;
         }
      } else {
         otherBrandElevation = 0.0F;
         otherElevation = 0.0F;
         otherBrandSelected = false;
         secondaryEnabled = false;
         otherSelected = false;
         notListedSelected = false;
      }
      if ((0x32L & flags) != 0L) {
         this.floatingNextBinding.setNextEnabled(choiceMade);
         ViewBindingAdapters.setSelected(this.notListedOption, notListedSelected);
         ViewBindingAdapters.setSelected(this.otherBrandOption, otherBrandSelected);
         ViewBindingAdapters.setSelected(this.otherOption, otherSelected);
         // View.setElevation exists only from API 21.
         if (BuildInfo.sdkInt >= 21) {
            this.notListedOption.setElevation(notListedElevation);
            this.otherBrandOption.setElevation(otherBrandElevation);
            this.otherOption.setElevation(otherElevation);
         }
      }
      if ((0x22L & flags) != 0L) {
         this.floatingNextBinding.setBrushHeadViewModel(viewModel);
      }
      // Only invalidateAll sets 0x20, so footer setup and listener attachment happen on full
      // rebinds, not on property changes.
      if ((0x20L & flags) != 0L) {
         FooterBindingAdapters.setup(this.actionFooter);
         FooterBindingAdapters.setPrimaryClickListener(this.actionFooter, this.primaryClickListener);
         FooterBindingAdapters.setSecondaryClickListener(this.actionFooter, this.secondaryClickListener);
         FooterBindingAdapters.setActive(this.actionFooter, true);
         this.notListedOption.setOnClickListener(this.notListedClickListener);
         this.otherBrandOption.setOnClickListener(this.otherBrandClickListener);
         this.otherOption.setOnClickListener(this.otherClickListener);
      }
      if ((flags & 0x26L) != 0L) {
         FooterBindingAdapters.setPrimaryEnabled(this.actionFooter, primaryEnabled);
      }
      if ((flags & 0x2aL) != 0L) {
         FooterBindingAdapters.setSecondaryEnabled(this.actionFooter, secondaryEnabled);
      }
      this.floatingNextBinding.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      if (this.floatingNextBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   /**
    * Assigns 0x20 instead of OR-ing it in, because every update mask contains 0x20 and other
    * pending bits add nothing.
    */
   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 32L;
      }
      this.floatingNextBinding.invalidateAll();
      this.requestRebind();
   }

   /**
    * Local field 0 with field id 0 sets bit 1. Local field 1, the view model, sets 2, 4, 8 or 0x10
    * for field ids 0, 11, 50 and 247. Any other ids return false and set nothing.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      if (localFieldId != 0) {
         if (localFieldId == 1) {
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
            if (fieldId == 11) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
                  return true;
               }
            }
            if (fieldId == 50) {
               synchronized (this) {
                  this.dirtyFlags |= 8L;
                  return true;
               }
            }
            if (fieldId == 247) {
               synchronized (this) {
                  this.dirtyFlags |= 0x10L;
                  return true;
               }
            }
         }
      } else {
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
   public final void setLifecycleOwner(LifecycleProvider owner) {
      super.setLifecycleOwner(owner);
      this.floatingNextBinding.setLifecycleOwner(owner);
   }

   /**
    * Ignores variableId and casts any value to BrushHeadViewModel, so a value of another type
    * throws ClassCastException.
    */
   @Override
   public final boolean setVariable(int variableId, Object value) {
      this.setViewModel((BrushHeadViewModel) value);
      return true;
   }

   /**
    * Registering the view model as local field 1 routes its notifications into onFieldChange; bit
    * 2 then refreshes every block driven by the view model.
    */
   @Override
   public final void setViewModel(BrushHeadViewModel viewModel) {
      this.updateRegistration(viewModel, 1);
      this.viewModel = viewModel;
      synchronized (this) {
         this.dirtyFlags |= 2L;
      }
      this.notifyPropertyChanged(343);
      this.requestRebind();
   }

   /**
    * The listeners are built before invalidateAll so the first full pass attaches non-null
    * listeners; ids 1 to 5 match the cases in handleClick.
    */
   public BrushHeadTrackerBinding(int localFieldCount, View root, Object bindingComponent) {
      super(localFieldCount, root, bindingComponent);
      this.primaryClickListener = new PositionClickListener(this, 1);
      this.secondaryClickListener = new PositionClickListener(this, 2);
      this.notListedClickListener = new PositionClickListener(this, 3);
      this.otherBrandClickListener = new PositionClickListener(this, 4);
      this.otherClickListener = new PositionClickListener(this, 5);
      invalidateAll();
   }
}
