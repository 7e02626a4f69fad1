package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.fragment.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The compiled resources: ids the code holds as numbers, formats, layouts and graphs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void numericIdsInTheCodeReachTheirResources() {
        // 0x7f1400f8 is app_name in the committed R classes; 0x7f140080 is held only as a number.
        assertEquals(context.getString(R.string.app_name), context.getString(0x7f1400f8));
        assertEquals("Time: 2 min, 3", context.getString(0x7f140080, "2 min", 3));
        // The launcher's container: the routers look it up as 2131363142.
        assertEquals(2131363142, R.id.main_container_layout);
    }

    @Test
    public void launcherLayoutInflatesAndBottomGraphStartsAtHome() {
        View root = LayoutInflater.from(context).inflate(R.layout.activity_main_start, null);
        assertNotNull(root.findViewById(R.id.main_container_layout));

        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        provider.addNavigator(new FragmentNavigator(activity, activity.getSupportFragmentManager(), 0));
        NavGraph graph = new NavInflater(context, provider).inflate(R.navigation.bottom_nav_graph);
        assertEquals(R.id.homeFragment, graph.getStartDestinationId());
    }
}
