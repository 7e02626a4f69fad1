/*
 * View binding holding a timer view's title and message text, its close and icon images, and its
 * content layout, all under a ConstraintLayout root. The fields are public and mutable.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TimerViewBinding implements ViewBinding {

    public TextView titleText;

    public TextView messageText;

    public ConstraintLayout rootView;

    public AppCompatImageView closeImage;

    public AppCompatImageView iconImage;

    public LinearLayoutCompat contentLayout;

    @Override
    public final View getRoot() {
        // Returns null until rootView has been assigned.
        return rootView;
    }
}
