package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * Both callbacks are empty, so selections and clearings are ignored.
 */
public final class NoOpItemSelectedListener implements AdapterView.OnItemSelectedListener {
    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView p1, View p2, int p3, long p4) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView p1) {
    }
}
