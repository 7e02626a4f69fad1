/*
 * Pushes title, subtitle, icon and switch values into their views. Each setter stores its value,
 * sets a dirty bit and asks for a rebind. executeBindings takes and clears the mask under the
 * lock, then updates only the views whose bits are set. Every mask it tests includes bit 64, so
 * invalidateAll redraws all views.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.pg.oralb.oralbapp.ui.components.FlatSwitch;

public final class FlatSwitchBinding2 extends BindingBase {
   /**
    * Filled once in the static block with a single entry.
    */
   public static final SparseIntArray sViewsWithIds;
   public Boolean checkedValue;
   public Boolean enabledValue;
   /**
    * setChecked sets bit 2, setCheckedListener bit 8 and invalidateAll bit 64; executeBindings
    * reads 4, 16 and 32 for subtitle, title and enabled, and adds 128 or 256 for its own use.
    * Guarded by this object's lock.
    */
   public long dirtyFlags;
   public TextView titleView;
   public TextView subtitleView;
   public ImageView iconView;
   public FlatSwitch toggleSwitch;
   public String subtitle;
   public String title;
   public CompoundButton.OnCheckedChangeListener checkedListener;

   @Override
   public final void executeBindings() {
      long dirty;
      synchronized(this) {
         // Taking the mask and clearing it under one lock means a change that arrives mid-bind
         // sets a fresh bit for the next pass instead of being wiped.
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Boolean checked = this.checkedValue;
      String subtitle = this.subtitle;
      CompoundButton.OnCheckedChangeListener listener = this.checkedListener;
      String title = this.title;
      Boolean enabled = this.enabledValue;
      // 98 is 2|32|64: the checked value, the enabled value or a full rebind.
      long checkedDirty = dirty & 98L;
      boolean isChecked;
      if (checkedDirty != 0L) {
         isChecked = unboxBoolean(checked);
         if (checkedDirty != 0L) {
            // 256 records checked=true and 128 records false; only 256 is tested later, to decide
            // whether enabled is read.
            if (isChecked) {
               dirty |= 256L;
            } else {
               dirty |= 128L;
            }
         }
      } else {
         isChecked = false;
      }

      long subtitleDirty = dirty & 68L;
      long listenerDirty = dirty & 72L;
      long titleDirty = dirty & 80L;
      long enabledDirty = dirty & 96L;
      boolean enabledFallback = enabledDirty != 0L ? unboxBoolean(enabled) : false;
      // With dirty=2, checked=true and enabled=false: bit 256 is set, isEnabled is false and
      // switchChecked is false, but setEnabled is skipped because bit 32 is clear.
      boolean isEnabled = (dirty & 256L) != 0L ? unboxBoolean(enabled) : enabledFallback;
      long switchDirty = dirty & 98L;
      // The switch only shows as checked while it is also enabled.
      boolean switchChecked = switchDirty != 0L && isChecked ? isEnabled : false;

      if (titleDirty != 0L) {
         ValueAdapter.setText(this.titleView, title);
      }

      if (subtitleDirty != 0L) {
         ValueAdapter.setText(this.subtitleView, subtitle);
         // The subtitle also becomes the icon's content description.
         if (BindingBase.SDK_INT >= 4) {
            this.iconView.setContentDescription(subtitle);
         }
      }

      // 65 is 1|64, so a full rebind clears the icon image and hides it.
      if ((dirty & 65L) != 0L) {
         ImageBindings.setImageResourceIfSet(this.iconView, null);
         VisibilityBindings.setVisible(this.iconView, false);
      }

      if (enabledDirty != 0L) {
         this.toggleSwitch.setEnabled(isEnabled);
      }

      // Enabled is written before checked, and the listener is assigned only after the checked
      // state.
      if (switchDirty != 0L) {
         CloseUtils.setCheckedState(this.toggleSwitch, switchChecked);
      }

      if (listenerDirty != 0L) {
         this.toggleSwitch.setOnCheckedChangeListener(listener);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      // Reports pending work whenever any bit is still set.
      synchronized(this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Overwriting instead of OR-ing loses nothing, because 64 is part of every mask
         // executeBindings tests.
         this.dirtyFlags = 64L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean handleFieldChangeIndexed(int fieldIndex, int fieldId, Object field) {
      // Always false: no observed field change causes a rebind here.
      return false;
   }

   @Override
   public final boolean handleFieldChange(int variableId, Object value) {
      // Always false, so no variable is accepted through this path.
      return false;
   }

   /**
    * Marks bit 2, which puts the switch's checked and enabled state in the next pass.
    */
   public final void setChecked(Boolean checked) {
      this.checkedValue = checked;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(48);
      this.requestRebind();
   }

   /**
    * Marks bit 8, so the next pass reattaches the listener.
    */
   public final void setCheckedListener(CheckedChangeAdapter listener) {
      this.checkedListener = listener;
      synchronized(this) {
         this.dirtyFlags |= 8L;
      }

      this.notifyPropertyChanged(167);
      this.requestRebind();
   }

   public FlatSwitchBinding2(int localFieldCount, View root, Object bindingComponent) {
      super(localFieldCount, root, bindingComponent);
   }

   static {
      // Assigned before it is filled, so the field is set once the class has loaded.
      SparseIntArray ids = new SparseIntArray();
      sViewsWithIds = ids;
      ids.put(2131362967, 5);
   }
}
