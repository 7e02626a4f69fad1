package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.databinding.FragmentBottomNavigationBinding;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesBinding;
import com.pg.oralb.oralbapp.databinding.FragmentGoalsViewPagerBinding;
import com.pg.oralb.oralbapp.databinding.FragmentHistoryBinding;
import com.pg.oralb.oralbapp.databinding.FragmentHomeBinding;
import com.pg.oralb.oralbapp.databinding.FragmentLoginBinding;
import com.pg.oralb.oralbapp.databinding.FragmentMoreBinding;
import com.pg.oralb.oralbapp.ui.onboarding.BrushConnectFragment;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The main screen's tabs, each opened from the launcher by one of the app's own links
 * (StartActivity.handleDeepLink): with the onboarding done, the splash routes to the tabs screen
 * (BottomNavigationFragment), and the link's tab becomes the current screen of its tab host.
 */
@RunWith(HostRunner.class)
public class TabsTest {

    private StartActivity activity;

    @Test
    public void homeLinkOpensTheHomeDashboard() {
        FragmentHomeBinding home = openTab("/Home", "HomeFragment");
        assertNotNull(home.pager.getAdapter());
        tapEachTab(current(mainHost(), "BottomNavigationFragment"));
    }

    @Test
    public void historyLinkOpensTheHistory() {
        FragmentHistoryBinding history = openTab("/History", "HistoryFragment");
        assertNotNull(history.historyView.getAdapter());
    }

    @Test
    public void goalsLinkOpensTheGoals() {
        FragmentGoalsViewPagerBinding goals = openTab("/Goals", "GoalsViewPagerFragment");
        assertNotNull(goals.goalsPager.getAdapter());
    }

    @Test
    public void devicesLinkOpensTheDevicesList() {
        FragmentDevicesBinding devices = openTab("/Devices", "DevicesFragment");
        assertNotNull(devices.brushSystemCard.getAdapter());
    }

    /** /Connect opens the brush connection over the Devices tab, as the tab's "connect now" does; Back returns to that tab. */
    @Test
    public void connectLinkOpensTheBrushConnectionOverTheDevicesTab() {
        openLink("/Connect");
        current(mainHost(), "BrushConnectFragment");
        activity.getOnBackPressedDispatcher().onBackPressed();
        Fragment tabs = current(mainHost(), "BottomNavigationFragment");
        current(tabs.getChildFragmentManager().findFragmentById(R.id.bottomNavFragment).getChildFragmentManager(), "DevicesFragment");
        tapEachTab(tabs); // the tabs view built again
    }

    @Test
    public void moreLinkOpensTheSettings() {
        FragmentMoreBinding more = openTab("/More", "MoreFragment");
        assertNotNull(more.secondRecyclerView.getAdapter());
    }

    /** Signed out, the profile row of More opens the log-in over the tabs. */
    @Test
    public void profileRowOfMoreOpensTheLogIn() {
        FragmentMoreBinding more = openTab("/More", "MoreFragment");
        more.secondRecyclerView.getChildAt(0).performClick();
        FragmentLoginBinding login = binding(current(mainHost(), "LoginFragment"));
        assertTrue(login.loginButton.isShown());
    }

    /** A finger on the header's sync button, with no brush at hand, opens the brush connection to sync. */
    @Test
    public void syncButtonOfTheHeaderAsksToConnectTheBrush() throws InterruptedException {
        openTab("/History", "HistoryFragment");
        FragmentBottomNavigationBinding tabs = binding(current(mainHost(), "BottomNavigationFragment"));
        Finger.tap(tabs.toolbarLogoSync.navigationButton);
        // the sync asks the account's devices first, off the main thread
        for (int i = 0; i < 100 && !(mainHost().getPrimaryNavigationFragment() instanceof BrushConnectFragment); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        current(mainHost(), "BrushConnectFragment");
    }

    /** A long press on More's app card shows the device info. */
    @Test
    public void longPressOnMoresAppCardShowsTheDeviceInfo() {
        FragmentMoreBinding more = openTab("/More", "MoreFragment");
        more.cardView.requestRectangleOnScreen(new Rect(0, 0, more.cardView.getWidth(), more.cardView.getHeight()), true);
        Finger.longPress(more.cardView);
        StringBuilder shown = new StringBuilder();
        StartTest.dump(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "", shown);
        assertTrue(shown.toString(), ShadowDialog.getLatestDialog().isShowing()
                && shown.indexOf(activity.getString(R.string.modal_title_advanced_device_info)) >= 0);
    }

    @After
    public void restoreTheFirstRun() {
        // the Koin graph, and so this singleton, outlives a test in the host's shared sandbox
        preferences().setOnboardingCompleted(false);
    }

    /** A finger on each item of the tab bar opens its tab (nothing empty lies over the bar). */
    private static void tapEachTab(Fragment tabs) {
        String[] screens = {"HistoryFragment", "GoalsViewPagerFragment", "DevicesFragment", "MoreFragment", "HomeFragment"};
        int[] items = {R.id.historyFragment, R.id.nav_goal_main, R.id.devicesFragment, R.id.moreFragment, R.id.homeFragment};
        for (int i = 0; i < items.length; i++) {
            Finger.tap(tabs.requireView().findViewById(R.id.bottomNavigation).findViewById(items[i]));
            current(tabs.getChildFragmentManager().findFragmentById(R.id.bottomNavFragment).getChildFragmentManager(), screens[i]);
        }
    }

    private <B extends ViewDataBinding> B openTab(String path, String tabClass) {
        openLink(path);
        Fragment tabs = current(mainHost(), "BottomNavigationFragment");
        return binding(current(tabs.getChildFragmentManager().findFragmentById(R.id.bottomNavFragment).getChildFragmentManager(), tabClass));
    }

    private void openLink(String path) {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        preferences().setOnboardingCompleted(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example" + path));
        activity = Robolectric.buildActivity(StartActivity.class, link).setup().get();
    }

    private static OralBPreferences preferences() {
        return KoinJavaComponent.get(OralBPreferences.class);
    }

    private FragmentManager mainHost() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout).getChildFragmentManager();
    }

    /** The screen that a nav host shows once the looper has run (a link waits for the tabs screen). */
    private static Fragment current(FragmentManager host, String screenClass) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Fragment screen = host.getPrimaryNavigationFragment();
        assertEquals(screenClass, screen.getClass().getSimpleName());
        return screen;
    }

    private static <B extends ViewDataBinding> B binding(Fragment screen) {
        return DataBindingUtil.getBinding(screen.requireView());
    }
}
