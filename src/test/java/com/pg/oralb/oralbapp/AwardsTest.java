package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.pg.oralb.oralbapp.data.userprogress.UserProgressDatabase;
import com.pg.oralb.oralbapp.data.userprogress.model.RoomTrophy;
import com.pg.oralb.oralbapp.databinding.FragmentAwardsBinding;
import com.pg.oralb.oralbapp.databinding.FragmentMedalsWonBinding;
import com.pg.oralb.oralbapp.databinding.FragmentMedalsWonSessionBinding;
import com.pg.oralb.oralbapp.ui.challenges.MedalsWonSessionFragment;
import com.pg.oralb.oralbapp.ui.home.GoalsViewPagerFragment;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;

/**
 * Awards: the app's /Awards link opens the goals tab on its awards page, which shows the number of
 * medals won; a tap on them opens the medals won (DetailsActivity MEDALS_WON) on the session medals,
 * which lists a medal as it is won.
 */
@RunWith(HostRunner.class)
public class AwardsTest {

    @Test
    public void awardsLinkShowsTheMedalsWhoseTapOpensTheMedalsWon() throws InterruptedException {
        GoalsViewPagerFragment goals = (GoalsViewPagerFragment) AfterBrushingTest.tab(AfterBrushingTest.openTabs("/Awards"));
        assertEquals(1, goals.bindingOf().goalsPager.getCurrentItem());
        FragmentAwardsBinding awards = DataBindingUtil.getBinding(goals.getChildFragmentManager().findFragmentByTag("f1").requireView());
        assertEquals(String.valueOf(goals.getViewModel().getMedalCount()), // the medals won
                ((TextView) ((ViewGroup) awards.getRoot()).getChildAt(0)).getText().toString());

        awards.rootLayout.performClick();
        AfterBrushingTest.idle();
        Intent medals = shadowOf(goals.requireActivity()).getNextStartedActivity();
        assertEquals(DetailsActivity.DetailsScreen.MEDALS_WON, medals.getSerializableExtra("screen"));
        DetailsActivity details = Robolectric.buildActivity(DetailsActivity.class, medals).setup().get();
        AfterBrushingTest.idle();
        Fragment medalsWon = details.getSupportFragmentManager().findFragmentById(R.id.new_details_nav_graph_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        FragmentMedalsWonBinding page = DataBindingUtil.getBinding(medalsWon.requireView());
        assertEquals(details.getString(R.string.shared_session), page.tabLayout.getTabAt(0).getText().toString());
        assertEquals(details.getString(R.string.journey_title), page.tabLayout.getTabAt(1).getText().toString());
        assertTrue(medalsWon.getChildFragmentManager().findFragmentByTag("f0") instanceof MedalsWonSessionFragment);
        RecyclerView won = ((FragmentMedalsWonSessionBinding) DataBindingUtil.getBinding(
                medalsWon.getChildFragmentManager().findFragmentByTag("f0").requireView())).secondaryRecyclerView;
        int before = won.getAdapter().getItemCount();
        onDisk(() -> database().trophyDao().insert(new RoomTrophy(HAPPY_ANNIVERSARY, 1L, 1, 1))); // won while the list shows
        AfterBrushingTest.settle();
        assertTrue(won.isShown());
        assertEquals(before + 1, won.getAdapter().getItemCount());
    }

    /** A medal that no session of a run can have counted (a session a year after the last one). */
    static final int HAPPY_ANNIVERSARY = 15;

    static UserProgressDatabase database() {
        return KoinJavaComponent.get(UserProgressDatabase.class);
    }

    /** Room refuses the main thread. */
    static void onDisk(Runnable work) throws InterruptedException {
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }

    @After
    public void restoreTheFirstRun() throws InterruptedException {
        onDisk(() -> database().runInTransaction(() -> database().getOpenHelper().getWritableDatabase()
                .execSQL("DELETE FROM trophy WHERE trophy_id = ?", new Object[] {HAPPY_ANNIVERSARY})));
        AfterBrushingTest.settle(); // the stored trophies' observers see it before the next test
        AfterBrushingTest.restoreTheFirstRun();
    }
}
