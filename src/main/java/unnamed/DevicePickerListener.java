/*
 * Reacts to a change on a NumberPicker in the devices preferences screen. It marks the fragment's
 * dialog as shown, and when the picker reads 4 it turns off a dependent picker.
 */
package unnamed;

import android.widget.NumberPicker;

import com.pg.oralb.oralbapp.ui.devices.DevicesPreferencesFragment;

public final class DevicePickerListener implements NumberPicker.OnValueChangeListener
{
    public DevicesPreferencesFragment fragment;
    public TitleBarDelegate delegate;
    
    @Override
    public final void onValueChange(final NumberPicker numberPicker, final int n, final int n2) {
        final DevicesPreferencesFragment fragment = this.fragment;
        final TitleBarDelegate delegate = this.delegate;
        fragment.dialogShown = true;
        // Reads the picker's current value rather than the new-value argument.
        final boolean inactive = numberPicker.getValue() == 4;
        final AlertDialog binding = (AlertDialog)delegate.binding;
        binding.dependentPicker.setEnabled(!inactive);
        // The dependent picker is reset to 0 only while it is off; turning it back on leaves its
        // value unchanged.
        if (inactive) {
            binding.dependentPicker.setValue(0);
        }
    }
}
