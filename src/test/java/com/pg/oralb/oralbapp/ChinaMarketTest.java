package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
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

    /** The first start in China builds the WeChat account system and asks for the China terms. */
    @Test
    public void firstStartInChinaOpensTheChinaTerms() {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout);
        assertEquals(R.id.termsAndDataUseFragment, ((NavHostFragment) host).getNavController().getCurrentDestination().getId());
        FragmentTermsAndDataUseBinding terms = DataBindingUtil.getBinding(
                host.getChildFragmentManager().getPrimaryNavigationFragment().requireView());
        assertEquals(activity.getString(R.string.terms_analytics_approval_title_china), terms.footerText.getText().toString());
    }
}
