package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.pg.oralb.oralbapp.databinding.FragmentAppFeaturesBinding;
import com.pg.oralb.oralbapp.databinding.FragmentBrushConnectBinding;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesBinding;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesBrushDetailsBinding;
import com.pg.oralb.oralbapp.databinding.FragmentMoreBinding;
import com.pg.oralb.oralbapp.databinding.FragmentMoreWhatsNewBinding;
import com.pg.oralb.oralbapp.databinding.FragmentMoreWhatsNewListBinding;
import com.pg.oralb.oralbapp.databinding.FragmentQuickGuideBinding;
import com.pg.oralb.oralbapp.databinding.FragmentQuickGuidePageBinding;
import com.pg.oralb.oralbapp.ui.components.CardViewWithRecycler;
import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;
import com.pg.oralb.oralbapp.ui.onboarding.AppFeaturesFragment;
import com.pg.oralb.oralbapp.ui.onboarding.BrushConnectViewState;
import com.pg.oralb.oralbapp.ui.onboarding.QuickGuideFragment;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Education: the quick guide of the M5 brush paired on the first run (the app stores its model
 * with the brush), on the first run (the intro, then the pages that the app builds for the model,
 * a dot each, with Next and Back) and again from its details on the Devices tab (where choosing a
 * ring colour stores it, to the closing page, whose Continue returns to the tabs), and what's new
 * from More.
 * Its own sandbox (instrumentedPackages names the stand-in brush and a package of no class), so
 * that the paired brush stays in it.
 */
@RunWith(HostRunner.class)
@Config(instrumentedPackages = {"com.pg.oralb.oralbapp.SimulatedBrush", "isolated.quickguide"})
public class QuickGuideTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn, to see the page dots
    public void theFirstRunAndBrushDetailsOpenTheGuideWhosePagesLeadBackToTheTabs() throws Exception {
        AfterBrushingTest.installHostKeyStore();
        Application app = RuntimeEnvironment.getApplication();
        SimulatedBrush.advertiseM5(app);
        StartActivity first = Robolectric.buildActivity(StartActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        AfterBrushingTest.idle();
        FragmentManager firstRun = first.getSupportFragmentManager().findFragmentById(R.id.main_container_layout).getChildFragmentManager();
        FragmentBrushConnectBinding connect = DataBindingUtil.getBinding(firstRun.getPrimaryNavigationFragment().requireView());
        Finger.tap(connect.secondaryButton); // start: the app scans and connects
        waitFor(() -> connect.getViewModel().getViewState().getCurrentViewState() == BrushConnectViewState.ViewState.ShowBrushModelIO
                && connect.secondaryButton.isShown());
        Finger.tap(connect.secondaryButton); // keep this brush (its reveal, with its model read)
        waitFor(() -> firstRun.getPrimaryNavigationFragment() instanceof QuickGuideFragment);
        // the first run's guide: the intro, then the M5's pages (brush head, battery, pressure,
        // celebration, ring colour), the model as the app stored it with the brush
        FragmentQuickGuideBinding firstGuide = DataBindingUtil.getBinding(screen(firstRun, "QuickGuideFragment").requireView());
        waitFor(() -> firstGuide.getViewModel().getPages().size() == 5);
        Finger.tap(firstGuide.backButton);
        int pages = firstGuide.pager.getAdapter().getItemCount();
        assertEquals("the M5's pages", 5, pages);
        assertTrue(firstGuide.pager.isShown());
        // a dot a page: the first page's apart from the others, which show too
        ViewGroup dots = (ViewGroup) firstGuide.carouselDots.getChildAt(0);
        assertEquals(pages, dots.getChildCount());
        for (int i = 1; i < pages; i++) {
            assertTrue(Sight.shows(dots.getChildAt(i)));
            assertFalse(Sight.looks(dots.getChildAt(0)).sameAs(Sight.looks(dots.getChildAt(i))));
        }
        Finger.tap(firstGuide.doneButton); // Next
        assertEquals(1, firstGuide.pager.getCurrentItem());
        Finger.tap(firstGuide.skipButton); // Back
        assertEquals(0, firstGuide.pager.getCurrentItem());

        Fragment tabs = AfterBrushingTest.openTabs("/Devices");
        FragmentManager main = tabs.getParentFragmentManager();
        FragmentDevicesBinding devicesTab = DataBindingUtil.getBinding(AfterBrushingTest.tab(tabs).requireView());
        Finger.tap(((CardViewWithRecycler) devicesTab.brushSystemCard.getRoot()).getRecyclerView().getChildAt(0));
        FragmentDevicesBrushDetailsBinding details = DataBindingUtil.getBinding(screen(main, "DevicesBrushDetailFragment").requireView());
        Finger.tap(details.ctaCard.getRoot());
        AfterBrushingTest.idle();

        Fragment guideScreen = screen(main, "QuickGuideFragment");
        FragmentQuickGuideBinding guide = DataBindingUtil.getBinding(guideScreen.requireView());
        assertEquals(app.getString(R.string.cta_tell_me_more), guide.backButton.getText().toString());
        waitFor(() -> guide.getViewModel().getPages().size() == pages);
        Finger.tap(guide.backButton);
        for (int i = 0; i < 4; i++) {
            Finger.tap(guide.doneButton);
        }
        assertEquals(4, guide.pager.getCurrentItem());
        // the ring colour page (the pager tags it "f4"): its fourth swatch, strawberry, is stored,
        // then the eleventh, magenta, in the second row, above the dots
        Fragment colourPage = guideScreen.getChildFragmentManager().findFragmentByTag("f4");
        FragmentQuickGuidePageBinding colours = DataBindingUtil.getBinding(colourPage.requireView());
        Finger.tap(colours.pressureRadioGroup.getChildAt(3));
        assertEquals(Integer.valueOf(app.getColor(R.color.strawberry)),
                AfterBrushingTest.preferences().getRingColorLiveData().getValue());
        Finger.tap(colours.pressureRadioGroupAlt.getChildAt(4));
        assertEquals(Integer.valueOf(app.getColor(R.color.ring_magenta)),
                AfterBrushingTest.preferences().getRingColorLiveData().getValue());
        // the eleven swatches as drawn, each a colour of its own at its centre
        Set<Integer> drawn = new HashSet<>();
        for (ViewGroup row : new ViewGroup[] {colours.pressureRadioGroup, colours.pressureRadioGroupAlt}) {
            for (int i = 0; i < row.getChildCount(); i++) {
                Bitmap swatch = Sight.looks(row.getChildAt(i));
                drawn.add(swatch.getPixel(swatch.getWidth() / 2, swatch.getHeight() / 2));
            }
        }
        assertEquals("eleven colours", 11, drawn.size());
        Finger.tap(guide.doneButton);
        // the closing page, whose Continue returns to the tabs
        assertEquals(app.getString(R.string.dialog_action_continue), guide.backButton.getText().toString());
        Finger.tap(guide.backButton);
        screen(main, "BottomNavigationFragment");
    }

    /**
     * The first run with the 16-zone brush (an M9, for which the app builds no pages), paired by
     * finger, goes on to the quick guide: Next on its intro goes on, as its Continue does, to the
     * closing page, whose Back returns to the intro and whose Continue leads on to the app's
     * features and the tabs. Its own sandbox keeps this brush from the other tests.
     */
    @Test
    @Config(instrumentedPackages = "isolated.sixteenzoneguide")
    public void nextOnTheGuideOfABrushWithoutPagesLeadsToTheTabs() throws Exception {
        AfterBrushingTest.installHostKeyStore();
        Application app = RuntimeEnvironment.getApplication();
        SimulatedBrush.advertiseSixteenZones(app);
        StartActivity first = Robolectric.buildActivity(StartActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        AfterBrushingTest.idle();
        FragmentManager main = first.getSupportFragmentManager().findFragmentById(R.id.main_container_layout).getChildFragmentManager();
        FragmentBrushConnectBinding connect = DataBindingUtil.getBinding(main.getPrimaryNavigationFragment().requireView());
        Finger.tap(connect.secondaryButton); // start: the app scans and connects
        waitFor(() -> connect.getViewModel().getViewState().getCurrentViewState() == BrushConnectViewState.ViewState.ShowBrushModelIO
                && connect.secondaryButton.isShown());
        Finger.tap(connect.secondaryButton); // keep this brush (its reveal, with its model read)
        waitFor(() -> main.getPrimaryNavigationFragment() instanceof QuickGuideFragment);
        FragmentQuickGuideBinding guide = DataBindingUtil.getBinding(screen(main, "QuickGuideFragment").requireView());
        Finger.tap(guide.doneButton); // Next, on the intro
        assertEquals(app.getString(R.string.dialog_action_continue), guide.backButton.getText().toString());
        Finger.tap(guide.skipButton); // Back, on the closing page: to the intro, where Next came from
        assertEquals(app.getString(R.string.cta_tell_me_more), guide.backButton.getText().toString());
        Finger.tap(guide.doneButton);
        Finger.tap(guide.backButton);
        waitFor(() -> main.getPrimaryNavigationFragment() instanceof AppFeaturesFragment);
        Finger.tap(((FragmentAppFeaturesBinding) DataBindingUtil.getBinding(screen(main, "AppFeaturesFragment").requireView())).actionButton);
        waitFor(() -> main.getPrimaryNavigationFragment() instanceof BottomNavigationFragment);
        screen(main, "BottomNavigationFragment");
    }

    /**
     * What's new, from its row of More: the newest release, which counts as seen (More's badge
     * goes), then the list of releases, whose back returns to More.
     */
    @Test
    public void whatsNewShowsTheNewestReleaseAndItsListReturnsToMore() {
        Fragment tabs = AfterBrushingTest.openTabs("/More");
        FragmentManager main = tabs.getParentFragmentManager();
        RecyclerView rows = ((FragmentMoreBinding) DataBindingUtil.getBinding(AfterBrushingTest.tab(tabs).requireView())).secondRecyclerView;
        rows.scrollToPosition(2); // What's new, More's last row
        AfterBrushingTest.idle();
        rows.findViewHolderForAdapterPosition(2).itemView.performClick();
        AfterBrushingTest.idle();
        FragmentMoreWhatsNewBinding release = DataBindingUtil.getBinding(screen(main, "MoreWhatsNewFragment").requireView());
        assertEquals(tabs.getString(R.string.version, "9.5.0"), release.titleText.getText().toString());
        assertFalse(AfterBrushingTest.preferences().getMoreWhatsNewDetailsLiveData().getValue());
        assertTrue(release.whatsNewList.getChildCount() > 0); // the release's notes are drawn
        Finger.tap(release.logoImage);
        AfterBrushingTest.idle();
        FragmentMoreWhatsNewListBinding releases = DataBindingUtil.getBinding(screen(main, "MoreWhatsNewListFragment").requireView());
        assertEquals(10, releases.recyclerView.getAdapter().getItemCount());
        releases.appbar.getBinding().backText.performClick();
        AfterBrushingTest.idle();
        screen(main, "BottomNavigationFragment");
    }

    @After
    public void restoreTheFirstRun() {
        AfterBrushingTest.restoreTheFirstRun();
    }

    private static Fragment screen(FragmentManager host, String screenClass) {
        Fragment screen = host.getPrimaryNavigationFragment();
        assertEquals(screenClass, screen.getClass().getSimpleName());
        return screen;
    }

    /** The scan passes the app's io and BLE threads. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
