package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.pg.oralb.oralbapp.databinding.FragmentTermsAndDataUseBinding;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

/**
 * A start in China (the device's country). The WeChat SDK's classes carry no stack map frames (dex
 * needs none), so the host instruments that package, which gives them frames the JVM verifies.
 */
@RunWith(HostRunner.class)
@Config(qualifiers = "zh-rCN", instrumentedPackages = "com.tencent.mm.opensdk")
public class ChinaMarketTest {

    /**
     * The first start in China builds the WeChat account system and asks for the China terms; accepted,
     * they turn on Continue and the analytics box, Continue goes on to the first run, and a later start
     * goes past the terms.
     */
    @Test
    public void firstStartInChinaOpensTheChinaTerms() throws Exception {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout)).getNavController();
        assertEquals(R.id.termsAndDataUseFragment, nav.getCurrentDestination().getId());
        FragmentTermsAndDataUseBinding terms = DataBindingUtil.getBinding(activity.getSupportFragmentManager()
                .findFragmentById(R.id.main_container_layout).getChildFragmentManager().getPrimaryNavigationFragment().requireView());
        assertEquals(activity.getString(R.string.terms_analytics_approval_title_china), terms.footerText.getText().toString());
        assertFalse(terms.continueButton.isEnabled());

        Dialog chinaTerms = StartTest.dialogWith(R.id.dialogTitle);
        assertEquals(activity.getString(R.string.china_modal_terms_title),
                ((TextView) chinaTerms.findViewById(R.id.dialogTitle)).getText().toString());
        chinaTerms.findViewById(R.id.dialogPrimaryAction).performClick();
        AccountSyncTest.idle();
        assertTrue(terms.continueButton.isEnabled());
        assertEquals(View.VISIBLE, terms.analyticsCheckbox.getRoot().getVisibility());
        assertEquals(activity.getString(R.string.more_privacy_settings_analytics_title), terms.analyticsCheckbox.checkBox.getText().toString());
        terms.continueButton.performClick();
        for (int i = 0; i < 50 && nav.getCurrentDestination().getId() == R.id.termsAndDataUseFragment; i++) AccountSyncTest.idle();
        assertEquals(R.id.connectBrushFragment, nav.getCurrentDestination().getId());

        StartActivity later = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.connectBrushFragment, ((NavHostFragment) later.getSupportFragmentManager()
                .findFragmentById(R.id.main_container_layout)).getNavController().getCurrentDestination().getId());
    }
}
