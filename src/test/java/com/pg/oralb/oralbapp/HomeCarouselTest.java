/*
 * Two Robolectric tests drive the home tab. The first launches StartActivity from a Home link with
 * onboarding marked done, finds the tabs fragment through the nav host's primary navigation
 * fragment, and checks that clicking the button labelled Brush now expands the live-brushing
 * sheet. The second builds its setup from other test classes' helpers, then compares the first two
 * dots as drawn. The @After hook clears the onboarding flag that the first test sets.
 */
package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.fragment.app.Fragment;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.ui.components.BottomSheetLayout;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home carousel card's Brush now button opens the live-brushing sheet of the tabs screen; with a
 * 16-zone brush, whose tutorial card the carousel adds, its dots show the page shown apart from the other.
 */
@RunWith(HostRunner.class)
public class HomeCarouselTest {

    @Test
    public void brushNowOpensLiveBrushing() {
        // The provider list belongs to the JVM and outlives a single test, so the host keystore is
        // added under AndroidKeyStore only when no provider of that name is installed yet.
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        preferences().setOnboardingCompleted(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/Home"));
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, link).setup().get();
        // Advancing the main looper three seconds lets the link's navigation settle first; read
        // too early, the primary navigation fragment may still be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Fragment tabs = activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        BottomSheetLayout sheet = tabs.requireView().findViewById(R.id.liveBrushingSheet);
        // Collapsed here, so the later assertion shows that the click itself expanded the sheet.
        assertFalse(sheet.isExpanded());

        // Found by its visible text; if no button matches, button returns null and performClick
        // fails with a NullPointerException.
        Button brushNow = button(tabs.requireView(), activity.getString(R.string.brush_now));
        brushNow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.isExpanded());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi", // a phone's screen, to see the dots
            instrumentedPackages = {"com.pg.oralb.oralbapp.SimulatedBrush", "isolated.homecarousel"})
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void dotsShowThePageShown() throws Exception {
        SimulatedBrush.advertiseSixteenZones(RuntimeEnvironment.getApplication());
        LiveBrushingWithBrushTest.pairOnTheFirstRun(RuntimeEnvironment.getApplication());
        Fragment tabs = AfterBrushingTest.openTabs("/Home");
        // Child 0 of tabDots holds one view per dot; index 1 is the second page's dot.
        ViewGroup dots = (ViewGroup) ((ViewGroup) tabs.requireView().findViewById(R.id.tabDots)).getChildAt(0);
        assertTrue(Sight.shows(dots.getChildAt(1)));
        // sameAs compares pixels, so the dots must be drawn differently.
        assertFalse(Sight.looks(dots.getChildAt(0)).sameAs(Sight.looks(dots.getChildAt(1))));
    }

    @After
    public void restoreTheFirstRun() {
        preferences().setOnboardingCompleted(false);
    }

    private static OralBPreferences preferences() {
        return KoinJavaComponent.get(OralBPreferences.class);
    }

    /**
     * Depth-first search that returns the first Button in child order whose text has the same
     * characters, styled or not; null when none matches.
     */
    static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
