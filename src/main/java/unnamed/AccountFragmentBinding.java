/*
 * Binds the account settings screen to a PasswordViewModel held in uiState. The constructor
 * collects the inflated views and four included condensed-row bindings, and executeBindings pushes
 * view model values into them. The long bitmask mDirtyFlags records what changed: bits 0x1–0x100
 * come from observed fields through onFieldChange, 0x200 from a newly bound view model,
 * 0x400–0x8000 from view model property notifications, and 0x20000 requests a full rebind. Each
 * view update runs only when its own group of bits is dirty. The two click callbacks route back
 * navigation and the account action through _internalCallbackOnClick into the view model's
 * navigationEvents.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.pg.oralb.oralbapp.ui.components.Appbar;
import com.pg.oralb.oralbapp.ui.components.FlatSwitch;
import com.pg.oralb.usermanagement.UserManagementProvider;

public final class AccountFragmentBinding extends SettingsScreenBinding2 implements ClickHandler2 {
   public static final LayoutIncludes includedLayouts = new LayoutIncludes(25);
   public static final SparseIntArray viewsWithIds;
   /**
    * Click listeners carry source ids 1 and 2, and _internalCallbackOnClick switches on that id to
    * decide the action.
    */
   public final PositionClickListener mCallback1;
   public final PositionClickListener mCallback2;
   /**
    * Dirty bits are guarded by synchronized(this); executeBindings reads and clears them in one
    * locked step.
    */
   public long mDirtyFlags;

   static {
      String[] layoutNames = new String[]{"row_item_account_condensed", "row_item_account_condensed", "row_item_account_condensed", "row_item_account_condensed"};
      // Layout slot 1 contains four includes of the same row layout, stored in binding slots 13 to
      // 16. The 25 here is the total slot count also passed to mapBindings.
      includedLayouts.setArrays(1, new int[]{13, 14, 15, 16}, new int[]{2131558748, 2131558748, 2131558748, 2131558748}, layoutNames);
      // Views looked up by id go to slots 17–24 of the array that mapBindings returns.
      viewsWithIds = new SparseIntArray();
      viewsWithIds.put(2131363408, 17);
      viewsWithIds.put(2131361862, 18);
      viewsWithIds.put(2131361860, 19);
      viewsWithIds.put(2131363258, 20);
      viewsWithIds.put(2131363544, 21);
      viewsWithIds.put(2131363502, 22);
      viewsWithIds.put(2131362291, 23);
      viewsWithIds.put(2131363005, 24);
   }

   public AccountFragmentBinding(View view) {
      // Slot indices must line up with includedLayouts and viewsWithIds. Slots 0 and 1 hold the
      // two ConstraintLayout containers, which are tagged below but not kept in fields.
      Object[] bindings = BaseBinding.mapBindings(view, 25, includedLayouts, viewsWithIds);
      ComposeView composeView = (ComposeView)bindings[18];
      View auxiliaryView = (View)bindings[19];
      Appbar appbar = (Appbar)bindings[2];
      TextView titleText = (TextView)bindings[3];
      ConstraintLayout contentLayout = (ConstraintLayout)bindings[23];
      Button actionButton = (Button)bindings[12];
      TextView primarySwitchText = (TextView)bindings[6];
      TextView primarySwitchHint = (TextView)bindings[7];
      FlatSwitch primarySwitch = (FlatSwitch)bindings[5];
      RowItemAccountCondensedBinding primaryRow = (RowItemAccountCondensedBinding)bindings[14];
      Button secondaryButton = (Button)bindings[24];
      Barrier barrier = (Barrier)bindings[4];
      RowItemAccountCondensedBinding secondaryRow = (RowItemAccountCondensedBinding)bindings[13];
      Barrier switchBarrier = (Barrier)bindings[20];
      TextView secondarySwitchText = (TextView)bindings[9];
      TextView secondarySwitchHint = (TextView)bindings[10];
      FlatSwitch secondarySwitch = (FlatSwitch)bindings[8];
      RowItemAccountCondensedBinding tertiaryRow = (RowItemAccountCondensedBinding)bindings[15];
      NestedScrollView scrollView = (NestedScrollView)bindings[17];
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout)bindings[22];
      TextView headerText = (TextView)bindings[21];
      View divider = (View)bindings[11];
      RowItemAccountCondensedBinding footerRow = (RowItemAccountCondensedBinding)bindings[16];
      // Ten local fields, ids 0 to 9, match the cases handled in onFieldChange and the
      // registrations made in executeBindings and bindUiState.
      super(10, view, null);
      this.composeView = composeView;
      this.auxiliaryView = auxiliaryView;
      this.appbar = appbar;
      this.titleText = titleText;
      this.actionButton = actionButton;
      this.primarySwitchText = primarySwitchText;
      this.primarySwitchHint = primarySwitchHint;
      this.primarySwitch = primarySwitch;
      this.primaryRow = primaryRow;
      this.secondaryButton = secondaryButton;
      this.barrier = barrier;
      this.secondaryRow = secondaryRow;
      this.secondarySwitchText = secondarySwitchText;
      this.secondarySwitchHint = secondarySwitchHint;
      this.secondarySwitch = secondarySwitch;
      this.tertiaryRow = tertiaryRow;
      this.coordinatorLayout = coordinatorLayout;
      this.divider = divider;
      this.footerRow = footerRow;
      // Every bit is set here until requestRebind at the end replaces them with 0x20000.
      this.mDirtyFlags = -1L;
      appbar.setTag((Object)null);
      titleText.setTag((Object)null);
      actionButton.setTag((Object)null);
      primarySwitchText.setTag((Object)null);
      primarySwitchHint.setTag((Object)null);
      primarySwitch.setTag((Object)null);
      // Each included row gets this binding as its container so its changes can be traced back to
      // this screen.
      if (primaryRow != null) {
         primaryRow.containingBinding = this;
      }
      barrier.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      ((ConstraintLayout)bindings[1]).setTag((Object)null);
      if (secondaryRow != null) {
         secondaryRow.containingBinding = this;
      }
      secondarySwitchText.setTag((Object)null);
      secondarySwitchHint.setTag((Object)null);
      secondarySwitch.setTag((Object)null);
      if (tertiaryRow != null) {
         tertiaryRow.containingBinding = this;
      }
      divider.setTag((Object)null);
      if (footerRow != null) {
         footerRow.containingBinding = this;
      }
      this.setRootTag(view);
      // The listeners are created before requestRebind, so they exist when the 0x20000 setup block
      // in executeBindings attaches them to the appbar and actionButton.
      this.mCallback1 = new PositionClickListener(this, 1);
      this.mCallback2 = new PositionClickListener(this, 2);
      this.requestRebind();
   }

   @Override
   public final void _internalCallbackOnClick(int sourceId) {
      // Id 1 comes from the appbar navigation click and sends BACK; id 2 comes from actionButton.
      // With no view model bound, neither click does anything.
      if (sourceId != 1) {
         if (sourceId == 2) {
            PasswordViewModel viewModel = this.uiState;
            if (viewModel != null) {
               // A missing provider counts as one that provides no UI, so the local account screen
               // opens.
               UserManagementProvider provider = viewModel.config.userManagementProvider;
               boolean providesUi = provider != null ? provider.getDoesProvideUi() : false;
               ObservableValue events = viewModel.navigationEvents;
               // an external provider shows its own account screen
               if (providesUi) {
                  events.setValue(UserStateEvent.OPEN_PROVIDER_ACCOUNT);
                  return;
               }
               events.setValue(LocalAccountEvent.OPEN);
               return;
            }
         }
      } else {
         PasswordViewModel viewModel = this.uiState;
         if (viewModel != null) {
            viewModel.navigationEvents.setValue(UserStateEvent.BACK);
         }
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // The flags are taken and cleared under the lock, so changes arriving during this pass set
      // fresh bits for a later pass instead of being lost.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      PasswordViewModel viewModel = this.uiState;
      String noText = null;
      String tertiaryValue;
      int primaryHintVisibility;
      boolean showSecondarySwitch;
      int secondaryHintVisibility;
      boolean showTitle;
      boolean showPrimarySwitch;
      String secondaryValue;
      Integer primaryCount;
      int primaryCountMissing;
      boolean primaryChecked;
      boolean secondaryChecked;
      String footerValue;
      // 0x3ffcc covers every bit that feeds a computed value. A change only in the row bits (0x1,
      // 0x2, 0x10, 0x20) skips all computation and view updates, leaving only the rows to flush
      // themselves at the end.
      if ((0x3ffccL & dirtyFlags) != 0L) {
         // Footer text comes from a plural resource that uses the count as both quantity and
         // format argument; a null view model counts as 0.
         if ((dirtyFlags & 0x28200L) != 0L) {
            int footerCount;
            if (viewModel != null) {
               footerCount = viewModel.footerCount;
            } else {
               footerCount = 0;
            }
            TextResources.getPlural(this.root.getResources(), 2131886098, footerCount, footerCount);
            footerValue = TextResources.getPlural(this.root.getResources(), 2131886098, footerCount, footerCount);
         } else {
            footerValue = null;
         }
         // The tertiary value refreshes on bit 0x4000 (property id 335), a new view model or a
         // full rebind.
         tertiaryValue = (dirtyFlags & 0x24200L) != 0L && viewModel != null ? viewModel.tertiaryValue : null;
         long primaryHintDirty = dirtyFlags & 0x20204L;
         if (primaryHintDirty != 0L) {
            ObservableValue primaryHintShown;
            if (viewModel != null) {
               primaryHintShown = viewModel.primaryHintShown;
            } else {
               primaryHintShown = null;
            }
            // Registered as local field 2, so a later change to this observable reaches
            // onFieldChange case 2, sets bit 0x4 and reruns this branch.
            this.updateRegistration(2, primaryHintShown);
            boolean shown = BaseBinding.safeUnbox(primaryHintShown != null ? (Boolean)primaryHintShown.getValue() : null);
            if (primaryHintDirty != 0L) {
               dirtyFlags |= shown ? 524288L : 262144L;
            }
            // The hint is GONE (8) when not shown and VISIBLE (0) when shown.
            if (!shown) {
               primaryHintVisibility = 8;
            } else {
               primaryHintVisibility = 0;
            }
         } else {
            primaryHintVisibility = 0;
         }
         // showSecondarySwitch follows property id 213 (bit 0x1000).
         if ((dirtyFlags & 0x21200L) != 0L && viewModel != null) {
            showSecondarySwitch = viewModel.showSecondarySwitch;
         } else {
            showSecondarySwitch = false;
         }
         long secondaryHintDirty = dirtyFlags & 0x20208L;
         if (secondaryHintDirty != 0L) {
            ObservableValue secondaryHintShown;
            if (viewModel != null) {
               secondaryHintShown = viewModel.secondaryHintShown;
            } else {
               secondaryHintShown = null;
            }
            // Local field 3 maps to bit 0x8 in onFieldChange, which drives the secondary hint's
            // visibility.
            this.updateRegistration(3, secondaryHintShown);
            boolean shown = BaseBinding.safeUnbox(secondaryHintShown != null ? (Boolean)secondaryHintShown.getValue() : null);
            if (secondaryHintDirty != 0L) {
               dirtyFlags |= shown ? 8388608L : 4194304L;
            }
            if (!shown) {
               secondaryHintVisibility = 8;
            } else {
               secondaryHintVisibility = 0;
            }
         } else {
            secondaryHintVisibility = 0;
         }
         // showTitle follows property id 1 (bit 0x400); the title and the divider both use it.
         if ((dirtyFlags & 0x20600L) != 0L && viewModel != null) {
            showTitle = viewModel.showTitle;
         } else {
            showTitle = false;
         }
         // showPrimarySwitch follows property id 84 (bit 0x800).
         if ((dirtyFlags & 0x20a00L) != 0L && viewModel != null) {
            showPrimarySwitch = viewModel.showPrimarySwitch;
         } else {
            showPrimarySwitch = false;
         }
         if ((dirtyFlags & 0x22200L) != 0L && viewModel != null) {
            // Property ids 171 and 172 both set bit 0x2000, so a change to either one reformats
            // the raw value through valueFormatter.
            secondaryValue = viewModel.valueFormatter.format(viewModel.secondaryRawValue);
         } else {
            secondaryValue = null;
         }
         long primaryCountDirty = dirtyFlags & 0x20240L;
         if (primaryCountDirty != 0L) {
            ObservableValue primaryCountValue;
            if (viewModel != null) {
               primaryCountValue = viewModel.primaryCount;
            } else {
               primaryCountValue = null;
            }
            // Local field 6 maps to bit 0x40, so a new count value reruns this branch.
            this.updateRegistration(6, primaryCountValue);
            if (primaryCountValue != null) {
               primaryCount = (Integer)primaryCountValue.getValue();
            } else {
               primaryCount = null;
            }
            // A null count sets bit 0x200000 and the fixed fallback text is used below. A present
            // count sets 0x100000 so the plural is formatted; for example, count 3 gives the
            // plural text for 3.
            if (primaryCount == null) {
               primaryCountMissing = 1;
            } else {
               primaryCountMissing = 0;
            }
            if (primaryCountDirty != 0L) {
               if (primaryCountMissing != 0) {
                  dirtyFlags |= 0x200000L;
               } else {
                  dirtyFlags |= 0x100000L;
               }
            }
         } else {
            primaryCount = null;
            primaryCountMissing = 0;
         }
         if ((dirtyFlags & 0x20280L) != 0L) {
            ObservableValue primarySwitchChecked;
            if (viewModel != null) {
               primarySwitchChecked = viewModel.primarySwitchChecked;
            } else {
               primarySwitchChecked = null;
            }
            // Local fields 7 and 8 register the two switch states, which map to bits 0x80 and
            // 0x100.
            this.updateRegistration(7, primarySwitchChecked);
            primaryChecked = BaseBinding.safeUnbox(primarySwitchChecked != null ? (Boolean)primarySwitchChecked.getValue() : null);
         } else {
            primaryChecked = false;
         }
         if ((dirtyFlags & 0x20300L) != 0L) {
            ObservableValue secondarySwitchChecked;
            if (viewModel != null) {
               secondarySwitchChecked = viewModel.secondarySwitchChecked;
            } else {
               secondarySwitchChecked = null;
            }
            this.updateRegistration(8, secondarySwitchChecked);
            secondaryChecked = BaseBinding.safeUnbox(secondarySwitchChecked != null ? (Boolean)secondarySwitchChecked.getValue() : null);
         } else {
            secondaryChecked = false;
         }
      } else {
         // These are the defaults when nothing dirty feeds a value. Every apply step below is
         // gated by a mask inside 0x3ffcc, so these defaults never reach the views.
         secondaryValue = null;
         footerValue = null;
         tertiaryValue = null;
         primaryCount = null;
         secondaryChecked = false;
         primaryChecked = false;
         primaryHintVisibility = 0;
         showSecondarySwitch = false;
         secondaryHintVisibility = 0;
         showTitle = false;
         showPrimarySwitch = false;
         primaryCountMissing = 0;
      }
      String primaryCountText;
      // The plural lookup is only called with a non-null count, because bit 0x100000 is only set
      // when the count is present.
      if ((dirtyFlags & 0x100000L) != 0L) {
         primaryCountText = TextResources.getPlural(this.root.getResources(), 2131886094, primaryCount, primaryCount);
      } else {
         primaryCountText = null;
      }
      long primaryCountDirty = dirtyFlags & 0x20240L;
      // primaryText is null when the count group is clean, the fallback text when the count is
      // null, and otherwise the plural text.
      String primaryText = primaryCountDirty != 0L ? primaryCountMissing != 0 ? TextResources.getText(2132018506, this.root.getResources()) : primaryCountText : noText;
      // One-time setup on a full rebind: appbar navigation, back arrow, elevation, action and
      // title, then the action button listener and the four row labels, all taken from string
      // resources.
      if ((dirtyFlags & 0x20000L) != 0L) {
         AppbarBindings.setNavigationClickListener(this.appbar, this.mCallback1);
         AppbarBindings.setBackVisible(this.appbar, true);
         AppbarBindings.setElevated(this.appbar, true);
         AppbarBindings.setActionVisible(this.appbar, false);
         Appbar appbar = this.appbar;
         AppbarBindings.setTitle(appbar, TextResources.getText(2132017348, appbar.getResources()));
         this.actionButton.setOnClickListener(this.mCallback2);
         this.primaryRow.setLabel(TextResources.getText(2132018655, this.root.getResources()));
         this.secondaryRow.setLabel(TextResources.getText(2132018850, this.root.getResources()));
         this.tertiaryRow.setLabel(TextResources.getText(2132019701, this.root.getResources()));
         this.footerRow.setLabel(TextResources.getText(2132019968, this.root.getResources()));
      }
      if ((dirtyFlags & 0x20600L) != 0L) {
         ViewBindings.setVisible(this.titleText, showTitle);
         ViewBindings.setVisible(this.divider, showTitle);
      }
      // The primary switch label, the switch itself and the barrier share one visibility flag.
      if ((dirtyFlags & 0x20a00L) != 0L) {
         ViewBindings.setVisible(this.primarySwitchText, showPrimarySwitch);
         SwitchBindings.setShown(this.primarySwitch, showPrimarySwitch);
         ViewBindings.setVisible(this.barrier, showPrimarySwitch);
      }
      if ((dirtyFlags & 0x20204L) != 0L) {
         this.primarySwitchHint.setVisibility(primaryHintVisibility);
      }
      if ((dirtyFlags & 0x20280L) != 0L) {
         FlatSwitchBindings.setChecked(this.primarySwitch, primaryChecked);
      }
      // The same count mask computed above decides whether primaryRow's detail is rewritten.
      if (primaryCountDirty != 0L) {
         this.primaryRow.setDetail(primaryText);
      }
      if ((dirtyFlags & 0x22200L) != 0L) {
         this.secondaryRow.setDetail(secondaryValue);
      }
      // The secondary switch and its label follow showSecondarySwitch together.
      if ((dirtyFlags & 0x21200L) != 0L) {
         ViewBindings.setVisible(this.secondarySwitchText, showSecondarySwitch);
         SwitchBindings.setShown(this.secondarySwitch, showSecondarySwitch);
      }
      if ((dirtyFlags & 0x20208L) != 0L) {
         this.secondarySwitchHint.setVisibility(secondaryHintVisibility);
      }
      if ((dirtyFlags & 0x20300L) != 0L) {
         FlatSwitchBindings.setChecked(this.secondarySwitch, secondaryChecked);
      }
      if ((dirtyFlags & 0x24200L) != 0L) {
         this.tertiaryRow.setDetail(tertiaryValue);
      }
      if ((dirtyFlags & 0x28200L) != 0L) {
         this.footerRow.setDetail(footerValue);
      }
      // Included rows flush their own pending changes after this binding has set their labels and
      // details. This runs on every pass, whether or not any bit was dirty.
      this.secondaryRow.executePendingBindings();
      this.primaryRow.executePendingBindings();
      this.tertiaryRow.executePendingBindings();
      this.footerRow.executePendingBindings();
   }

   @Override
   public final boolean hasPendingBindings() {
      // Pending if this binding or any of the four rows still has changes to flush.
      synchronized (this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }
      if (this.secondaryRow.hasPendingBindings()) {
         return true;
      }
      if (this.primaryRow.hasPendingBindings()) {
         return true;
      }
      if (this.tertiaryRow.hasPendingBindings()) {
         return true;
      }
      if (this.footerRow.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void requestRebind() {
      // marks every binding dirty
      synchronized (this) {
         // Any pending bits are overwritten, but 0x20000 lies in every update mask, so each group
         // still recomputes. The rows are then asked to rebind as well.
         this.mDirtyFlags = 131072L;
      }
      this.secondaryRow.requestRebind();
      this.primaryRow.requestRebind();
      this.tertiaryRow.requestRebind();
      this.footerRow.requestRebind();
      this.notifyChange();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Maps a changed observable to its dirty bit. Local fields 0–8 react only to fieldId 0,
      // while field 9, the view model, has one bit per property id. Returns true when a bit was
      // set and false for any other id.
      switch (localFieldId) {
         case 0: {
            RowItemAccountCondensedBinding row = (RowItemAccountCondensedBinding)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 1L;
                  return true;
               }
            }
            break;
         }
         case 1: {
            RowItemAccountCondensedBinding row = (RowItemAccountCondensedBinding)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 2L;
                  return true;
               }
            }
            break;
         }
         case 2: {
            ObservableValue value = (ObservableValue)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 4L;
                  return true;
               }
            }
            break;
         }
         case 3: {
            ObservableValue value = (ObservableValue)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 8L;
                  return true;
               }
            }
            break;
         }
         case 4: {
            RowItemAccountCondensedBinding row = (RowItemAccountCondensedBinding)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x10L;
                  return true;
               }
            }
            break;
         }
         case 5: {
            RowItemAccountCondensedBinding row = (RowItemAccountCondensedBinding)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x20L;
                  return true;
               }
            }
            break;
         }
         case 6: {
            ObservableValue value = (ObservableValue)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x40L;
                  return true;
               }
            }
            break;
         }
         case 7: {
            ObservableValue value = (ObservableValue)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x80L;
                  return true;
               }
            }
            break;
         }
         case 8: {
            ObservableValue value = (ObservableValue)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x100L;
                  return true;
               }
            }
            break;
         }
         case 9: {
            PasswordViewModel viewModel = (PasswordViewModel)object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x200L;
                  return true;
               }
            }
            if (fieldId == 1) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x400L;
                  return true;
               }
            }
            if (fieldId == 84) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x800L;
                  return true;
               }
            }
            if (fieldId == 213) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x1000L;
                  return true;
               }
            }
            if (fieldId == 172) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x2000L;
                  return true;
               }
            }
            if (fieldId == 171) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x2000L;
                  return true;
               }
            }
            if (fieldId == 335) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x4000L;
                  return true;
               }
            }
            if (fieldId == 334) {
               synchronized (this) {
                  this.mDirtyFlags |= 0x8000L;
                  return true;
               }
            }
            break;
         }
         default:
            break;
      }
      return false;
   }

   @Override
   public final void setLifecycleOwner(LifecycleProvider owner) {
      super.setLifecycleOwner(owner);
      this.secondaryRow.setLifecycleOwner(owner);
      this.primaryRow.setLifecycleOwner(owner);
      this.tertiaryRow.setLifecycleOwner(owner);
      this.footerRow.setLifecycleOwner(owner);
   }

   @Override
   public final boolean onChangeInternal(int variableId, Object variable) {
      this.bindUiState((PasswordViewModel)variable);
      return true;
   }

   @Override
   public final void bindUiState(PasswordViewModel viewModel) {
      // Local field 9 routes the view model's property notifications into onFieldChange case 9.
      this.registerBinding(viewModel, 9);
      this.uiState = viewModel;
      synchronized (this) {
         // Bit 0x200 appears in every value mask, so the next pass recomputes every value derived
         // from the view model.
         this.mDirtyFlags |= 0x200L;
      }
      this.notifyPropertyChanged(343);
      this.notifyChange();
   }
}
