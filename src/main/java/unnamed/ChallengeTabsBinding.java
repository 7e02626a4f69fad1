/*
 * Abstract binding that holds a button, a tab strip, a pager and a nested toolbar binding. The
 * constructor passes its three arguments unchanged to the parent.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ChallengeTabsBinding extends DatePickerDialogModel {
    public static final int DEFAULT_INDEX = 0;
    public Button button;
    public ToolbarBinding2 dataBinding;
    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    public ChallengeTabsBinding(int i, View view, Object obj) {
        super(i, view, obj);
    }
}
