package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.pg.oralb.oralbapp.data.model.VibrationSettingOption;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesBinding;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesPreferencesBinding;
import com.pg.oralb.oralbapp.ui.components.CardViewWithRecycler;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;

/**
 * The Devices tab's preferences row opens the brushing preferences, whose switches store the setting
 * and whose brush time edit icon opens the time picker.
 */
@RunWith(HostRunner.class)
public class DevicesPreferencesTest {

    @Test
    public void preferencesRowOpensTheSettingsAndASwitchIsStored() {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        preferences().setOnboardingCompleted(true);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/Devices"));
        StartActivity activity = Robolectric.buildActivity(StartActivity.class, link).setup().get();
        idle();
        Fragment tabs = activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout)
            .getChildFragmentManager().getPrimaryNavigationFragment();
        Fragment devices = tabs.getChildFragmentManager().findFragmentById(R.id.bottomNavFragment)
            .getChildFragmentManager().getPrimaryNavigationFragment();
        // the brushing session card holds the one preferences row
        FragmentDevicesBinding devicesTab = DataBindingUtil.getBinding(devices.requireView());
        RecyclerView rows = ((CardViewWithRecycler) devicesTab.brushingSessionCard.getRoot()).getRecyclerView();
        StringBuilder shown = new StringBuilder(); // the row names the brushing goal's time
        StartTest.dump(rows.getChildAt(0), "", shown);
        assertTrue(shown.toString(), shown.toString().matches("(?s).*\"" + java.util.regex.Pattern.quote(
                activity.getString(R.string.brushing_goal_subtitle, "")) + "\\d+:\\d\\d\".*"));
        rows.getChildAt(0).performClick();
        idle();

        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout)
            .getChildFragmentManager().getPrimaryNavigationFragment();
        assertEquals("DevicesPreferencesFragment", screen.getClass().getSimpleName());
        FragmentDevicesPreferencesBinding preferencesScreen = DataBindingUtil.getBinding(screen.requireView());
        // automatic end is on by default
        assertTrue(preferencesScreen.thirdCheckboxItemBinding.toggleSwitch.isChecked());
        preferencesScreen.thirdCheckboxItemBinding.toggleSwitch.performClick();
        idle();
        assertFalse(preferences().getAutomaticallyEndLiveData().getValue());
        // vibration switched off stays off, and is stored so
        preferencesScreen.checkboxItemBinding.toggleSwitch.setChecked(true);
        idle();
        preferencesScreen.checkboxItemBinding.toggleSwitch.performClick();
        idle();
        assertFalse(preferencesScreen.checkboxItemBinding.toggleSwitch.isChecked());
        assertEquals(VibrationSettingOption.Off, preferences().getVibrationOptionLiveData().getValue());
        // a finger on the brush time's edit icon opens its time picker
        View edit = preferencesScreen.pacerVisualItemBinding.iconView;
        edit.requestRectangleOnScreen(new Rect(0, 0, edit.getWidth(), edit.getHeight()), true);
        idle();
        Finger.tap(edit);
        assertNotNull(StartTest.dialogWith(R.id.minutePicker));
    }

    @After
    public void restoreTheFirstRun() {
        preferences().setAutomaticallyEnd(true);
        preferences().setVibrationSetting(VibrationSettingOption.UnguidedOrTimer);
        preferences().setOnboardingCompleted(false);
    }

    private static OralBPreferences preferences() {
        return KoinJavaComponent.get(OralBPreferences.class);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }
}
