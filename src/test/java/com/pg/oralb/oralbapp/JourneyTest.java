package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.pg.oralb.oralbapp.data.model.journeys.FreshBreath;
import com.pg.oralb.oralbapp.data.model.journeys.JourneyType;
import com.pg.oralb.oralbapp.data.model.journeys.Whitening;
import com.pg.oralb.oralbapp.data.trophies.TrophyManager;
import com.pg.oralb.oralbapp.data.trophies.WelcomeTrophy;
import com.pg.oralb.oralbapp.data.userprogress.JourneyRepository;
import com.pg.oralb.oralbapp.ui.home.GoalsViewPagerFragment;
import com.pg.oralb.oralbapp.databinding.ActiveGoalSelfAssessmentBinding;
import com.pg.oralb.oralbapp.databinding.FragmentBrushConnectBinding;
import com.pg.oralb.oralbapp.databinding.FragmentLiveBrushingSelfAssessBinding;
import com.pg.oralb.oralbapp.ui.onboarding.BrushConnectViewState;
import com.pg.oralb.oralbapp.databinding.FragmentGoalsBinding;
import com.pg.oralb.oralbapp.databinding.FragmentJourneyRoutineBinding;
import com.pg.oralb.oralbapp.databinding.FragmentJourneySelfAssessBinding;
import com.pg.oralb.oralbapp.databinding.FragmentJourneySetupBinding;
import com.pg.oralb.oralbapp.databinding.FragmentJourneySetupCompleteBinding;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * A journey as a Goals tile opens it (JourneyActivity with its JourneyType): the setup screen's
 * button leads a self-assessment journey on to its self-assessment, which asks the journey's own
 * question under the journey's title, on a slider with one step per selection value that shows
 * the step the user picks; its action leads on to the routine, whose action starts the journey: the
 * journey is stored as the active one, with its first length and the rating, and the completion
 * screen follows. With that journey active, the journey opens on its routine.
 */
@RunWith(HostRunner.class)
public class JourneyTest {

    private JourneyActivity activity;

    @Before
    public void keyStore() {
        // none yet, or one that another sandbox registered (its classes are not this sandbox's)
        java.security.Provider keyStore = java.security.Security.getProvider("AndroidKeyStore");
        if (keyStore == null || keyStore.getClass() != StartTest.HostKeyStore.class) {
            java.security.Security.removeProvider("AndroidKeyStore");
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
    }

    @Test
    public void whiteningSetupRunsThroughSelfAssessmentAndRoutineToItsStart() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JourneyActivity.class)
                .putExtra("JourneyType", JourneyType.WHITENING);
        activity = Robolectric.buildActivity(JourneyActivity.class, intent).setup().get();

        FragmentJourneySetupBinding setup = DataBindingUtil.getBinding(current("JourneySetupFragment").requireView());
        setup.actionButton.performClick();

        FragmentJourneySelfAssessBinding selfAssess =
                DataBindingUtil.getBinding(current("JourneySelfAssessFragment").requireView());
        assertEquals(activity.getString(R.string.journey_selfasessessment_question_whithening),
                selfAssess.selfAccessLayout.questionText.getText().toString());
        assertEquals(activity.getString(R.string.journey_whitening_card_title),
                selfAssess.appbar.getBinding().toolbarTitle.getText().toString());
        assertEquals(7, selfAssess.selfAccessLayout.seekbarLayout.seekBar.getMax());
        selfAssess.selfAccessLayout.seekbarLayout.seekBar.setProgress(3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, (int) selfAssess.selfAccessLayout.getSelectedIndex()); // the step the slider shows
        Finger.tap(selfAssess.appbar.getBinding().rightIcon);

        FragmentJourneyRoutineBinding routine =
                DataBindingUtil.getBinding(current("JourneyRoutineFragment").requireView());
        assertEquals(activity.getString(R.string.journey_whitening_card_title),
                routine.appbar.getBinding().toolbarTitle.getText().toString());
        Finger.tap(routine.appbar.getBinding().rightIcon); // Done

        current("JourneySetupCompleteFragment");
        JourneyRepository journeys = KoinJavaComponent.get(JourneyRepository.class);
        Whitening started = (Whitening) journeys.getJourneyLiveData().getValue();
        assertEquals(14, started.getSelectedLengthInDays());
        assertTrue(started.getStartDate() > 0);
        assertEquals(3, started.getSelfAssessments().get(0).getWhiteningInt());
    }

    @Test
    public void activeJourneyOpensOnItsRoutine() {
        Whitening active = new Whitening();
        active.setStartDate(System.currentTimeMillis());
        JourneyRepository journeys = KoinJavaComponent.get(JourneyRepository.class);
        journeys.saveJourney(active);
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JourneyActivity.class)
                .putExtra("JourneyType", JourneyType.WHITENING);
        activity = Robolectric.buildActivity(JourneyActivity.class, intent).setup().get();

        FragmentJourneyRoutineBinding routine =
                DataBindingUtil.getBinding(current("JourneyRoutineFragment").requireView());
        assertEquals(activity.getString(R.string.journey_whitening_card_title),
                routine.appbar.getBinding().toolbarTitle.getText().toString());
        assertEquals(android.view.View.VISIBLE, routine.activeJourneyRow.getRoot().getVisibility());
    }

    /**
     * Goals shows a running journey's card; a tap on its end row, which shows its word, ends the
     * journey once the dialog confirms it, and a journey row then opens a new journey's setup, whose
     * Back, seen on its bar, returns to Goals. A journey set up from its row by finger taps (the
     * routine's Done, seen on its bar, the completion screen's Done, which closes it) then ends the
     * same way, its dialog shown, also on the first tap after the dialog was cancelled and the app
     * left and came back.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen: End goal and the journey rows, tapped by finger, show
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void runningJourneyEndsFromGoalsAndAnotherStarts() {
        Whitening active = new Whitening();
        active.setStartDate(System.currentTimeMillis());
        JourneyRepository journeys = KoinJavaComponent.get(JourneyRepository.class);
        journeys.saveJourney(active);
        try {
            GoalsViewPagerFragment pager = (GoalsViewPagerFragment) AfterBrushingTest.tab(AfterBrushingTest.openTabs("/Goals"));
            FragmentGoalsBinding goals = DataBindingUtil.getBinding(pager.getChildFragmentManager().findFragmentByTag("f0").requireView());
            assertTrue(goals.activeGoalRoutinesCard.titleText.isShown());
            assertEquals(pager.getString(R.string.end_goal_button), goals.activeGoalRoutinesCard.titleText.getText().toString());
            Finger.tap(goals.activeGoalRoutinesCard.titleText);
            AfterBrushingTest.idle();
            ShadowDialog.getLatestDialog().findViewById(R.id.dialogSecondaryAction).performClick(); // end it
            AfterBrushingTest.idle();
            assertNull(journeys.getJourneyLiveData().getValue());

            Finger.tap(goals.buttonsContainer.getChildAt(0)); // fresh breath
            AfterBrushingTest.idle();
            Intent next = shadowOf(pager.requireActivity()).getNextStartedActivity();
            assertEquals(JourneyType.FRESH_BREATH, next.getSerializableExtra("JourneyType"));
            activity = Robolectric.buildActivity(JourneyActivity.class, next).setup().get();
            FragmentJourneySetupBinding setup = DataBindingUtil.getBinding(current("JourneySetupFragment").requireView());
            assertTrue(Sight.shows(setup.appbar.getBinding().backText)); // its only back, with no label
            Finger.tap(setup.appbar.getBinding().backText); // Back on the setup returns to Goals
            AfterBrushingTest.idle();
            assertTrue(activity.isFinishing());

            Finger.tap(goals.buttonsContainer.getChildAt(0)); // fresh breath again, set up to its start by finger
            activity = Robolectric.buildActivity(JourneyActivity.class, shadowOf(pager.requireActivity()).getNextStartedActivity()).setup().get();
            Finger.tap(((FragmentJourneySetupBinding) DataBindingUtil.getBinding(current("JourneySetupFragment").requireView())).actionButton);
            FragmentJourneyRoutineBinding routine = DataBindingUtil.getBinding(current("JourneyRoutineFragment").requireView());
            assertFalse(routine.showResult.isShown()); // no button without a word or an action
            assertTrue(Sight.shows(routine.appbar.getBinding().rightIcon)); // Done, on the bar
            Finger.tap(routine.appbar.getBinding().rightIcon);
            Finger.tap(((FragmentJourneySetupCompleteBinding) DataBindingUtil.getBinding(current("JourneySetupCompleteFragment").requireView())).actionButton);
            assertTrue(activity.isFinishing()); // its Done
            AfterBrushingTest.idle();
            assertTrue(journeys.getJourneyLiveData().getValue() instanceof FreshBreath);
            Finger.tap(goals.activeGoalRoutinesCard.titleText); // End goal on this second journey
            AfterBrushingTest.idle();
            assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.dialogSecondaryAction).isShown());
            ShadowDialog.getLatestDialog().findViewById(R.id.dialogPrimaryAction).performClick(); // its cancel keeps the journey
            AfterBrushingTest.idle();
            assertTrue(journeys.getJourneyLiveData().getValue() instanceof FreshBreath);
            AfterBrushingTest.app.pause().stop().start().resume(); // the app to the background and back
            Finger.tap(goals.activeGoalRoutinesCard.titleText); // End goal again: its dialog on the first tap
            AfterBrushingTest.idle();
            assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.dialogSecondaryAction).isShown());
            ShadowDialog.getLatestDialog().findViewById(R.id.dialogSecondaryAction).performClick();
            AfterBrushingTest.idle();
            assertNull(journeys.getJourneyLiveData().getValue());
        } finally {
            AfterBrushingTest.restoreTheFirstRun();
        }
    }

    /**
     * An ortho care journey set up by finger from Goals: its card's expand icon shows, and a finger on
     * it opens the section, which lists the journey's self-assessment (its value and date); a finger
     * on the collapse icon, which shows and looks unlike the expand icon, closes it.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn, to see the icons
    public void runningJourneysSelfAssessmentsOpenOnGoals() {
        try {
            FragmentGoalsBinding goals = goals(AfterBrushingTest.openTabs("/Goals"));
            setUpByFinger(goals, 4, 3); // ortho care, its fourth step
            ActiveGoalSelfAssessmentBinding card = goals.activeGoalRoutinesCard.selfAssessmentBinding;
            assertTrue(Sight.shows(card.collapsedIcon));
            Bitmap closed = Sight.looks(card.collapsedIcon);
            Finger.tap(card.collapsedIcon);
            assertListed(card, R.drawable.ortho_4);
            assertTrue(Sight.shows(card.expandedIcon));
            assertFalse(Sight.looks(card.expandedIcon).sameAs(closed)); // the section's state can be told
            Finger.tap(card.expandedIcon);
            assertFalse(card.detailsList.isShown());
        } finally {
            ((JourneyRepository) KoinJavaComponent.get(JourneyRepository.class)).saveJourney(null);
            AfterBrushingTest.restoreTheFirstRun();
        }
    }

    /**
     * A whitening journey set up by finger from Goals with the user's 16-zone brush paired on the
     * first run (a sandbox of its own keeps the brush): its card opens on the journey's
     * self-assessment and closes; a session brushed then unlocks the first session's trophy, whose
     * continue leads through the reminders to the self-assessment after brushing, whose question can
     * be read on its page and where a finger on the slider's middle picks the fifth of its eight
     * steps, its thumb seen moved along its track, and the card then lists both self-assessments,
     * the newest first. The journey ended there
     * and an ortho care journey set up, the next session's self-assessment offers the journey's
     * pictures, the third of which a finger picks, which still shows, set apart by its highlight, and
     * the card lists it first.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi", instrumentedPackages = {"com.pg.oralb.oralbapp.SimulatedBrush", "isolated.journeybrush"})
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // drawn, to see the question and the pictures
    public void aSecondSelfAssessmentAfterBrushingIsListedOnGoals() throws Exception {
        ShadowChoreographer.setPaused(true); // frames come as the clock runs, so the trophy's looping animation lets the looper idle
        android.app.Application app = RuntimeEnvironment.getApplication();
        SimulatedBrush.advertiseSixteenZones(app);
        StartActivity first = Robolectric.buildActivity(StartActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        AfterBrushingTest.idle();
        FragmentBrushConnectBinding connect = DataBindingUtil.getBinding(screen(first).requireView());
        connect.secondaryButton.performClick(); // start: the app scans and connects
        LiveBrushingWithBrushTest.waitFor(() -> connect.getViewModel().getViewState().getCurrentViewState() == BrushConnectViewState.ViewState.ShowBrushModelIO);
        connect.secondaryButton.performClick(); // keep this brush
        AfterBrushingTest.idle();
        try {
            Fragment tabs = AfterBrushingTest.openTabs("/Goals");
            setUpByFinger(goals(tabs), 2, 5); // whitening, its sixth step
            ActiveGoalSelfAssessmentBinding card = goals(tabs).activeGoalRoutinesCard.selfAssessmentBinding;
            Finger.tap(card.collapsedIcon);
            assertListed(card, R.drawable.whitening_5);
            Finger.tap(card.expandedIcon);
            assertFalse(card.detailsList.isShown());

            FragmentLiveBrushingSelfAssessBinding selfAssess = brushToTheSelfAssessment();
            assertTrue(Sight.shows(selfAssess.selfAccessLayout.questionText)); // readable on its page
            SeekBar slider = selfAssess.selfAccessLayout.seekbarLayout.seekBar;
            Finger.tap(slider); // its middle
            Bitmap seen = Sight.looks(slider);
            int thumb = slider.getPaddingLeft() - slider.getThumbOffset() + slider.getThumb().getBounds().centerX();
            assertNotEquals(seen.getPixel(slider.getPaddingLeft(), seen.getHeight() / 2), seen.getPixel(thumb, seen.getHeight() / 2)); // its thumb shows apart from its track
            assertListed(continueToGoals(selfAssess), R.drawable.whitening_4, R.drawable.whitening_5);

            FragmentGoalsBinding goals = goals(screen("BottomNavigationFragment"));
            Finger.tap(goals.activeGoalRoutinesCard.titleText); // End goal
            Finger.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialogSecondaryAction));
            setUpByFinger(goals, 4, 3); // ortho care, its fourth step
            // Only a trophy leads on to the reminders and the self-assessment, and a second session
            // earns one on Fridays alone (weekend ready): the welcome trophy, earned and put away by
            // the first, is registered again, so this session earns it on any day.
            TrophyManager trophies = KoinJavaComponent.get(TrophyManager.class);
            trophies.registerTrophy(new WelcomeTrophy(trophies, false));
            selfAssess = brushToTheSelfAssessment();
            RecyclerView pictures = selfAssess.selfAccessLayout.carouselLayout.carouselPager;
            pictures.scrollToPosition(2); // swiped to the third
            AfterBrushingTest.idle();
            Bitmap unpicked = Sight.looks(pictures.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.image));
            Finger.tap(pictures.findViewHolderForAdapterPosition(2).itemView);
            Bitmap picked = Sight.looks(pictures.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.image));
            int x = picked.getWidth() / 2, y = picked.getHeight() / 2;
            assertEquals(unpicked.getPixel(x, y), picked.getPixel(x, y)); // the picked picture shows
            assertFalse(picked.sameAs(unpicked)); // set apart by its highlight
            assertListed(continueToGoals(selfAssess), R.drawable.ortho_3, R.drawable.ortho_4);
        } finally {
            ((JourneyRepository) KoinJavaComponent.get(JourneyRepository.class)).saveJourney(null);
            AfterBrushingTest.restoreTheFirstRun();
        }
    }

    /** A session brushed: its trophy's continue, then yes to each reminder, lead to the self-assessment. */
    private static FragmentLiveBrushingSelfAssessBinding brushToTheSelfAssessment() throws InterruptedException {
        SimulatedBrush.brushRound(31);
        SimulatedBrush.switchOff(); // the 30 s countdown, then the session ends
        LiveBrushingWithBrushTest.endCountdown();
        Finger.tap(screen("TrophyUnlockedFragment").requireView().findViewById(R.id.fragment_trophy_unlocked_b5)); // continue
        AfterBrushingTest.settle();
        for (int i = 0; i < 3 && screen(AfterBrushingTest.app.get()).getClass().getSimpleName().startsWith("TrophyUnlocked"); i++) {
            // the next trophy earned (weekend ready, on Fridays)
            Finger.tap(screen(AfterBrushingTest.app.get()).requireView().findViewById(R.id.fragment_trophy_unlocked_b5));
            AfterBrushingTest.settle();
        }
        for (int i = 0; i < 3 && screen(AfterBrushingTest.app.get()).getClass().getSimpleName().startsWith("Reminder"); i++) {
            // tongue, floss (in the evening), rinse
            Finger.tap(HomeCarouselTest.button(screen(AfterBrushingTest.app.get()).requireView(), AfterBrushingTest.app.get().getString(R.string.yes)));
            AfterBrushingTest.settle();
        }
        return DataBindingUtil.getBinding(screen("SelfAssessFragment").requireView());
    }

    /** The self-assessment's continue, then the summary's Done, lead to Goals, whose self-assessment section a finger opens. */
    private static ActiveGoalSelfAssessmentBinding continueToGoals(FragmentLiveBrushingSelfAssessBinding selfAssess) {
        Finger.tap(HomeCarouselTest.button(selfAssess.getRoot(), selfAssess.getRoot().getContext().getString(R.string.continue_button)));
        AfterBrushingTest.settle();
        Finger.tap(HomeCarouselTest.button(screen("BrushingSummaryFragment").requireView(), AfterBrushingTest.app.get().getString(R.string.done_button_label)));
        AfterBrushingTest.settle();
        ActiveGoalSelfAssessmentBinding card = goals(screen("BottomNavigationFragment")).activeGoalRoutinesCard.selfAssessmentBinding;
        Finger.tap(card.collapsedIcon);
        return card;
    }

    /** Sets up the journey of Goals' row by finger, its slider at the step, to its completion's Done. */
    private void setUpByFinger(FragmentGoalsBinding goals, int row, int step) {
        Finger.tap(goals.buttonsContainer.getChildAt(row));
        activity = Robolectric.buildActivity(JourneyActivity.class, shadowOf(AfterBrushingTest.app.get()).getNextStartedActivity()).setup().get();
        Finger.tap(((FragmentJourneySetupBinding) DataBindingUtil.getBinding(current("JourneySetupFragment").requireView())).actionButton);
        FragmentJourneySelfAssessBinding selfAssess = DataBindingUtil.getBinding(current("JourneySelfAssessFragment").requireView());
        selfAssess.selfAccessLayout.seekbarLayout.seekBar.setProgress(step);
        Finger.tap(selfAssess.appbar.getBinding().rightIcon);
        Finger.tap(((FragmentJourneyRoutineBinding) DataBindingUtil.getBinding(current("JourneyRoutineFragment").requireView())).appbar.getBinding().rightIcon); // Done
        Finger.tap(((FragmentJourneySetupCompleteBinding) DataBindingUtil.getBinding(current("JourneySetupCompleteFragment").requireView())).actionButton);
        AfterBrushingTest.idle();
    }

    /**
     * The opened section shows its load-more word, and lists one self-assessment of today for each
     * image, in order, each picture told apart from the one before.
     */
    private static void assertListed(ActiveGoalSelfAssessmentBinding card, int... images) {
        assertTrue(card.detailsList.isShown());
        assertTrue(Sight.shows(card.detailsText));
        assertEquals(images.length, card.detailsList.getChildCount());
        for (int i = 0; i < images.length; i++) {
            View item = card.detailsList.getChildAt(i);
            assertEquals(images[i], shadowOf(((ImageView) item.findViewById(R.id.shapeableImageView)).getDrawable()).getCreatedFromResId());
            assertEquals(item.getContext().getString(R.string.self_assessments_date_today),
                    ((TextView) item.findViewById(R.id.date)).getText().toString());
            if (i > 0) {
                assertFalse(Sight.looks(item.findViewById(R.id.shapeableImageView))
                        .sameAs(Sight.looks(card.detailsList.getChildAt(i - 1).findViewById(R.id.shapeableImageView))));
            }
        }
    }

    /** Goals, the first page of the tabs screen's goals pager. */
    private static FragmentGoalsBinding goals(Fragment tabs) {
        return DataBindingUtil.getBinding(AfterBrushingTest.tab(tabs).getChildFragmentManager().findFragmentByTag("f0").requireView());
    }

    /** The screen that the app's main nav host shows, once the looper has run. */
    private static Fragment screen(StartActivity app) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return app.getSupportFragmentManager().findFragmentById(R.id.main_container_layout).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The screen of the app as the test's link opened it, which must be the named one. */
    private static Fragment screen(String screenClass) {
        Fragment screen = screen(AfterBrushingTest.app.get());
        assertEquals(screenClass, screen.getClass().getSimpleName());
        return screen;
    }

    /** The screen that the journey's nav host shows once the looper has run. */
    private Fragment current(String screenClass) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals(screenClass, screen.getClass().getSimpleName());
        return screen;
    }
}
