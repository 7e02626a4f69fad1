/*
 * Handles a click on a row of a dropdown popup by moving the selection in the popup's AdapterView
 * E, forwarding the click to that view's own item click listener if it has one, and then
 * dismissing the popup; popupWindow must be set before the first click.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public androidx.appcompat.widget.d popupWindow;

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        androidx.appcompat.widget.d popup = this.popupWindow;
        AdapterView spinner = popup.E;
        spinner.setSelection(i);
        if (spinner.getOnItemClickListener() != null) {
            // The id passed along comes from the popup's adapter B for the clicked position.
            spinner.performItemClick(view, i, popup.B.getItemId(i));
        }
        popup.dismiss();
    }
}
