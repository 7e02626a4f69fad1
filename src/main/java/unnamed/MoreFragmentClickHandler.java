/*
 * Forwards the action of a clicked MoreItemDisplay to the MoreFragment, which must be assigned
 * first. Type 0 drops clicks that come too soon after the previous one. Any other type forwards
 * every click.
 */
package unnamed;

import android.os.SystemClock;

import com.pg.oralb.oralbapp.ui.home.MoreFragment;

public final class MoreFragmentClickHandler implements ValueTransform {

    public MoreFragment fragment;
    public final int type;

    public MoreFragmentClickHandler(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object p0) {
        int type = this.type;
        Unit unit = Unit.INSTANCE;
        MoreFragment fragment = this.fragment;
        MoreItemDisplay item = (MoreItemDisplay) p0;
        switch (type) {
            case 0:
                {
                    PropertyReference[] properties = MoreFragment.delegatedProperties;
                    item.getClass();
                    // Ignores clicks that follow the previous one within a second
                    if (SystemClock.elapsedRealtime() - fragment.lastClickTime >= 1000L) {
                        fragment.handleItemClick(item.action);
                    }
                    // The time is recorded even for ignored clicks, so tapping faster than once a
                    // second keeps being ignored. elapsedRealtime is monotonic, so wall-clock
                    // changes do not affect the check.
                    fragment.lastClickTime = SystemClock.elapsedRealtime();
                    return unit;
                }
            default:
                {
                    PropertyReference[] properties = MoreFragment.delegatedProperties;
                    item.getClass();
                    fragment.handleItemClick(item.action);
                    return unit;
                }
        }
    }
}
