/*
 * Binds a setup screen to a ViewModelState, with an app bar, three included child bindings and a
 * floating footer. Changes arrive as dirty bits: 1, 2 and 4 come from the header, footer and body
 * children, 8 from a new or changed state, 0x10 and 0x20 from two state fields, and 0x40 from
 * invalidateAll. executeBindings takes and clears the bits under the lock, updates only the views
 * whose bits are set, and then flushes the children. App bar clicks come back through
 * handleCallback with ids 1 and 2 and go on to the state.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.data.brushHeads.BrushHeadType;

public final class BrushHeadTrackerSetupBinding2 extends BaseScreenBinding implements ClickHandler2 {
   /**
    * There are nine binding slots. The layout included at slot 5 sits in the root (slot 0), and
    * the layouts at slots 3 and 4 sit inside the container at slot 2.
    */
   public static final IncludedLayouts INCLUDES = new IncludedLayouts(9);
   /**
    * Maps view ids to the binding slots 6, 7 and 8 so that mapBindings can place those views in
    * the array.
    */
   public static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * Bits 0x80 and 0x100 are never set from outside. executeBindings derives them to record
    * whether the selected type is UNKNOWN (0x80) or known (0x100).
    */
   public long dirtyFlags;
   /**
    * Uses callback id 2, which handleCallback routes to onEndActionClick. It is attached to the
    * app bar's end action.
    */
   public final PositionClickListener brushHeadCallback;
   /**
    * Uses callback id 1, which handleCallback routes to onStartActionClick. It is attached to the
    * app bar's start action.
    */
   public final PositionClickListener headCallback;

   static {
      INCLUDES.setIncludes(0, new int[]{5}, new int[]{2131558466}, new String[]{"component_brush_head_tracker_setup_floating_next"});
      INCLUDES.setIncludes(2, new int[]{3, 4}, new int[]{2131558456, 2131558457}, new String[]{"brush_head_tracker_type_list_basic", "brush_head_tracker_type_list_sonos"});
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(2131363406, 6);
      VIEWS_WITH_IDS.put(2131363689, 7);
      VIEWS_WITH_IDS.put(2131363688, 8);
   }

   public BrushHeadTrackerSetupBinding2(View view) {
      super(4, view, null);
      Object[] bindings = ViewDataBinding.mapBindings(view, 9, INCLUDES, VIEWS_WITH_IDS);
      BrushModeSelectorBinding header = (BrushModeSelectorBinding)bindings[3];
      BrushHeadTrackerTypeListSonosBinding body = (BrushHeadTrackerTypeListSonosBinding)bindings[4];
      ConnectionActionBinding footer = (ConnectionActionBinding)bindings[5];
      Appbar appbar = (Appbar)bindings[1];
      NestedScrollView scrollView = (NestedScrollView)bindings[6];
      TextView subtitleView = (TextView)bindings[8];
      TextView titleView = (TextView)bindings[7];
      this.headerBinding = header;
      this.bodyBinding = body;
      this.footerBinding = footer;
      this.appbar = appbar;
      // The value -1 marks every bit dirty. It lasts only until invalidateAll at the end of the
      // constructor replaces it with 0x40.
      this.dirtyFlags = -1L;
      // A child slot may be null, so only the children that exist are linked back to this binding.
      if(header != null) {
         header.containingBinding = this;
      }
      if(body != null) {
         body.containingBinding = this;
      }
      if(footer != null) {
         footer.containingBinding = this;
      }
      appbar.setTag(null);
      ((ConstraintLayout)bindings[0]).setTag(null);
      ((ConstraintLayout)bindings[2]).setTag(null);
      this.setRootTag(view);
      this.brushHeadCallback = new PositionClickListener(this, 2);
      this.headCallback = new PositionClickListener(this, 1);
      // This sets bit 0x40 and requests the first rebind, which is the only path that configures
      // the app bar.
      this.invalidateAll();
   }

   @Override
   public final void handleCallback(int callbackId) {
      if(callbackId != 1) {
         if(callbackId == 2) {
            ViewModelState state = this.state;
            if(state != null) {
               state.onEndActionClick();
               return;
            }
         }
      } else {
         ViewModelState state = this.state;
         if(state != null) {
            state.onStartActionClick();
         }
      }
   }

   @Override
   public final void executeBindings() {
      long flags;
      // The flags are copied and cleared under the lock. A change that arrives while binding sets
      // fresh bits for the next pass instead of being wiped out.
      synchronized(this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      ViewModelState state = this.state;
      // 0x78 combines the state bit 8, the two state-field bits 0x10 and 0x20, and the full-rebind
      // bit 0x40. Any of them can change whether next is enabled.
      long typeFlags = flags & 0x78L;
      boolean enableNext = false;
      int typeKnown;
      boolean sonosVisible;
      boolean basicVisible;
      if(typeFlags != 0L) {
         // With a null state, the null compared with UNKNOWN counts as unequal, so typeKnown
         // becomes 1.
         if((state != null ? state.selectedType : null) != BrushHeadType.UNKNOWN) {
            typeKnown = 1;
         } else {
            typeKnown = 0;
         }
         if(typeFlags != 0L) {
            if(typeKnown != 0) {
               flags |= 0x100L;
            } else {
               flags |= 0x80L;
            }
         }
         // Visibility depends only on the state object itself, so it is recomputed for bits 8 and
         // 0x40 and not for the field bits 0x10 or 0x20.
         if((flags & 0x48L) != 0L) {
            if(state != null) {
               sonosVisible = state.device.isSonos();
            } else {
               sonosVisible = false;
            }
            // The header shows on a non-Sonos device and the body shows on a Sonos device, so
            // exactly one of the two is visible whenever this branch runs.
            basicVisible = !sonosVisible;
         } else {
            sonosVisible = false;
            basicVisible = false;
         }
      } else {
         typeKnown = 0;
         sonosVisible = false;
         basicVisible = false;
      }
      // nextEnabled is read only when the type is UNKNOWN (bit 0x80). For example, an UNKNOWN type
      // with nextEnabled false disables next, while any other type enables it whatever nextEnabled
      // holds.
      boolean stateNextEnabled = (0x80L & flags) != 0L && state != null ? state.nextEnabled : false;
      long enabledFlags = 0x78L & flags;
      if(enabledFlags != 0L) {
         enableNext = typeKnown != 0 ? true : stateNextEnabled;
      }
      // The children get the new state only when the state object is replaced or everything is
      // rebound.
      if((0x48L & flags) != 0L) {
         this.headerBinding.bindState(state);
         VisibilityBindings.setVisible(this.headerBinding.rootView, basicVisible);
         this.bodyBinding.bindState(state);
         VisibilityBindings.setVisible(this.bodyBinding.rootView, sonosVisible);
         this.footerBinding.bindState(state);
      }
      if(enabledFlags != 0L) {
         this.footerBinding.setNextEnabled(enableNext);
      }
      // Bit 0x40 is set only by invalidateAll and the constructor, so the app bar listeners and
      // visibility are applied once per full rebind.
      if((flags & 0x40L) != 0L) {
         BindingAdapters.resetAppbar(this.appbar);
         BindingAdapters.setStartActionListener(this.appbar, this.headCallback);
         BindingAdapters.setEndActionListener(this.appbar, this.brushHeadCallback);
         BindingAdapters.setStartActionVisible(this.appbar, true);
         BindingAdapters.setEndActionVisible(this.appbar, true);
         BindingAdapters.setDividerVisible(this.appbar, true);
      }
      // The children are flushed on every pass, even when none of this binding's own bits were
      // set.
      this.headerBinding.executePendingBindings();
      this.bodyBinding.executePendingBindings();
      this.footerBinding.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }
      if(this.headerBinding.hasPendingBindings()) {
         return true;
      }
      if(this.bodyBinding.hasPendingBindings()) {
         return true;
      }
      if(this.footerBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // This is a plain assignment rather than an OR, so it discards every other pending bit
         // and leaves only 0x40.
         this.dirtyFlags = 64L;
      }
      this.headerBinding.invalidateAll();
      this.bodyBinding.invalidateAll();
      this.footerBinding.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      if(localFieldId != 0) {
         if(localFieldId != 1) {
            if(localFieldId != 2) {
               if(localFieldId == 3) {
                  ViewModelState state = (ViewModelState)object;
                  if(fieldId == 0) {
                     synchronized(this) {
                        this.dirtyFlags |= 8L;
                        return true;
                     }
                  }
                  if(fieldId == 249) {
                     synchronized(this) {
                        this.dirtyFlags |= 0x10L;
                        return true;
                     }
                  }
                  if(fieldId == 248) {
                     synchronized(this) {
                        this.dirtyFlags |= 0x20L;
                        return true;
                     }
                  }
               }
            } else {
               BrushHeadTrackerTypeListSonosBinding body = (BrushHeadTrackerTypeListSonosBinding)object;
               if(fieldId == 0) {
                  synchronized(this) {
                     this.dirtyFlags |= 4L;
                     return true;
                  }
               }
            }
         } else {
            ConnectionActionBinding footer = (ConnectionActionBinding)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
         }
      } else {
         BrushModeSelectorBinding header = (BrushModeSelectorBinding)object;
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
   public final void setLifecycleOwner(LifecycleProvider owner) {
      super.setLifecycleOwner(owner);
      this.headerBinding.setLifecycleOwner(owner);
      this.bodyBinding.setLifecycleOwner(owner);
      this.footerBinding.setLifecycleOwner(owner);
   }

   @Override
   public final boolean onVariableChange(int variableId, Object value) {
      this.bindState((ViewModelState)value);
      return true;
   }

   @Override
   public final void bindState(ViewModelState state) {
      // Registering the state in slot 3 routes its later field changes to onFieldChange with
      // localFieldId 3.
      this.updateRegistration(state, 3);
      this.state = state;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }
      this.notifyPropertyChanged(343);
      this.requestRebind();
   }
}
