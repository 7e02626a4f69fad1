/*
 * Handles a button-click result bundle for a BottomNavigationFragment, which must be assigned
 * before the first call. Type 0 decodes the stored value with ButtonChoice, and any other type
 * decodes it with DialogChoice. In both cases only the primary choice navigates to a fixed
 * destination and then refreshes navigation.
 */
package unnamed;

import android.os.Bundle;

import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;

public final class ButtonClickResultListener implements BundleSaver2 {

    public BottomNavigationFragment fragment;
    public final int type;

    public ButtonClickResultListener(int type) {
        this.type = type;
    }

    @Override
    public final void onButtonClickResult(Bundle bundle, String str) {
        int type = this.type;
        BottomNavigationFragment fragment = this.fragment;
        switch (type) {
            case 0:
                {
                    PropertyReference[] properties = BottomNavigationFragment.delegatedProperties;
                    ButtonChoice secondary = ButtonChoice.SECONDARY;
                    // If the bundle has no "buttonClickValue" key, the default is the secondary
                    // value, so nothing happens.
                    int value = bundle.getInt("buttonClickValue", secondary.getButtonClickValue());
                    ButtonChoice primary = ButtonChoice.PRIMARY;
                    // Any value other than the primary one is treated as secondary. For example,
                    // an unknown value maps to secondary and leads to no navigation.
                    if ((value == primary.getButtonClickValue() ? primary : secondary) == primary) {
                        BottomNavigationFragment.navigateTo(fragment, 2131362379);
                        fragment.refreshNavigation();
                    }
                    return;
                }
            default:
                {
                    PropertyReference[] properties = BottomNavigationFragment.delegatedProperties;
                    DialogChoice secondary = DialogChoice.SECONDARY;
                    // Same flow as type 0, but with DialogChoice values.
                    int value = bundle.getInt("buttonClickValue", secondary.getButtonClickValue());
                    DialogChoice primary = DialogChoice.PRIMARY;
                    if ((value == primary.getButtonClickValue() ? primary : secondary) == primary) {
                        BottomNavigationFragment.navigateTo(fragment, 2131362379);
                        fragment.refreshNavigation();
                    }
                    return;
                }
        }
    }

}
