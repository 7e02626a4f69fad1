/*
 * Forwarding listener for an AppCompatSpinner that hands out a fixed popup and, from c(), calls
 * the spinner's f.m with its text direction and alignment when the internal popup's a() is false.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerForwardingListener extends androidx.appcompat.widget.f {
    public final AppCompatSpinner spinner;
    public final androidx.appcompat.widget.d popup;

    public SpinnerForwardingListener(
            AppCompatSpinner spinner,
            AppCompatSpinner srcView,
            androidx.appcompat.widget.d popup) {

        super(srcView);
        this.spinner = spinner;
        this.popup = popup;
    }

    @Override
    public final ListPopup b() {
        return this.popup;
    }

    @Override
    public final boolean c() {
        AppCompatSpinner spinner = this.spinner;

        if (!spinner.getInternalPopup().a()) {
            spinner.f.m(spinner.getTextDirection(), spinner.getTextAlignment());
        }
        // c() returns true in both cases.
        return true;
    }
}
