package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import com.pg.oralb.oralbapp.data.model.journeys.JourneyType;
import com.pg.oralb.oralbapp.databinding.FragmentJourneySelfAssessBinding;
import com.pg.oralb.oralbapp.databinding.FragmentJourneySetupBinding;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A journey as a Goals tile opens it (JourneyActivity with its JourneyType): the setup screen's
 * button leads a self-assessment journey on to its self-assessment, which asks the journey's own
 * question under the journey's title, on a slider with one step per selection value that shows
 * the step the user picks.
 */
@RunWith(HostRunner.class)
public class JourneyTest {

    private JourneyActivity activity;

    @Test
    public void whiteningSetupLeadsToItsSelfAssessment() {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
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
