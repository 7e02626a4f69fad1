/*
 * Holds references to a pager screen's views for subclasses to fill: a ViewPager2, a TabLayout,
 * several buttons, images and a text view. It also holds a RingSettingsViewModel controller and a
 * ComposableContent model. Subclasses supply bindController and bindModel, and this class only
 * forwards its constructor arguments to onc.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class PagerScreenBinding extends onc {
    /**
     * Constant tab index 0.
     */
    public static final int DEFAULT_TAB = 0;
    public RingSettingsViewModel controller;
    public Button doneButton;
    public ConstraintLayout interviewSettingsLayoutConstraintLayout;
    public ImageView interviewSettingsLayoutImageView;
    public ImageView interviewSettingsLayoutImageView2;
    public ImageView interviewSettingsLayoutImageView3;
    public Button interviewSettingsLayoutNextButton;
    public Button interviewSettingsLayoutSkipButton;
    public TabLayout interviewSettingsLayoutTabs;
    public TextView interviewSettingsLayoutTextView;
    public RelativeLayout interviewSettingsRelativeLayout;
    public ComposableContent model;
    public Button nextButton;
    public ViewPager2 pager;

    public abstract void bindController(RingSettingsViewModel ringSettingsViewModel);

    public abstract void bindModel(ComposableContent composableContent);

    /**
     * All three arguments go to onc unchanged; none of the public view or model fields is set
     * here.
     */
    public PagerScreenBinding(int i, View view, Object o) {
        super(i, view, o);
    }
}
