/*
 * Signs up and logs in a user against a platform backend and user pool run on the host, then gives
 * the account a brush both in local storage and on the backend. It opens the Devices tab by link
 * and removes the system through the card's sheet. It waits until the backend's device list is
 * empty and the app-scope jobs the tap started have finished, then checks the brush is gone from
 * storage, account and screen. The devices helper asks the backend's GraphQL endpoint directly, so
 * each check reads what the server holds rather than what the app caches.
 */
package com.pg.oralb.oralbapp;

import static com.pg.oralb.oralbapp.AccountSyncTest.await;
import static com.pg.oralb.oralbapp.AccountSyncTest.get;
import static com.pg.oralb.oralbapp.AccountSyncTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import backend.PlatformBackend;
import backend.UserPool;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import com.pg.oralb.oralbapp.application.AppScope;
import com.pg.oralb.oralbapp.data.onboarding.AuthInteractor;
import com.pg.oralb.oralbapp.data.onboarding.AuthInteractor.LoginResult;
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor;
import com.pg.oralb.oralbapp.data.userprogress.UserRepository;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesBinding;
import com.pg.oralb.oralbapp.databinding.FragmentDevicesRemoveSystemBinding;
import com.pg.oralb.oralbapp.network.platform.IotPlatformInitializer;
import com.pg.oralb.oralbapp.ui.components.CardViewWithRecycler;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.Security;
import java.time.Duration;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Removing the brush system (job 25) from the Devices tab: the card's more-actions opens the
 * remove-system sheet, whose remove button makes the app forget the stored brush, delete it from
 * the signed-in account on the backend (DeleteDevice) and show the tab without a brush.
 */
@RunWith(HostRunner.class)
// its own sandbox (a package of no class): the signed-in platform state stays out of the other tests
@Config(instrumentedPackages = "isolated.removedevice")
public class RemoveDeviceTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi") // a phone's screen
    public void removingTheSystemForgetsTheBrushAndDeletesItFromTheAccount() throws Exception {
        // A provider already registered by an earlier test in this JVM is reused, so the key store
        // is added at most once.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(new StartTest.HostKeyStore());
        PlatformBackend backend = AccountSyncTest.startBackend();
        UserPool pool = new UserPool("us-east-1_host").start();
        AuthInteractor auth = get(AuthInteractor.class);
        // Written from any background thread, hence the copy-on-write list; it is read only after
        // the waits below.
        List<Throwable> uncaught = new CopyOnWriteArrayList<>(); // what escapes a background thread, which the host only prints
        Thread.UncaughtExceptionHandler host = Thread.getDefaultUncaughtExceptionHandler();
        // The handler records the error and then passes it on, so the host still prints it; the
        // finally block puts the original handler back.
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> { uncaught.add(error); host.uncaughtException(thread, error); });
        try {
            // Runs before any auth call, so register and login find the platform already
            // initialized.
            await(c -> get(IotPlatformInitializer.class).updateIotPlatformState(Locale.US, c));
            // as the splash does; the login screens' view models hold the user repository
            UserRepository users = get(UserRepository.class);
            String email = "grace@example.com";
            // Registration alone leaves the account unconfirmed; the code the pool put in its
            // mailbox confirms it, and the explicit login follows.
            assertEquals(LoginResult.NeedsConfirmed.INSTANCE, await(c -> auth.register(email, "Secret-0", "Grace", "H", c)));
            assertEquals(LoginResult.LoggedIn.INSTANCE, await(c -> auth.registerConfirm(email, pool.getMailbox().get(email), c)));
            assertEquals(LoginResult.LoggedIn.INSTANCE, await(c -> auth.login(email, "Secret-0", c)));
            // The user arrives in the live data asynchronously; up to 100 idle passes are allowed
            // before the consumer id is read.
            for (int i = 0; i < 100 && users.getUserLiveData().getValue() == null; i++) idle();
            String consumerId = users.getUserLiveData().getValue().getConsumerId();

            // a paired brush, as the pairing keeps it here and registers it with the account
            Application app = RuntimeEnvironment.getApplication();
            byte[] record = SimulatedBrush.nearby(app, (byte) 5, (byte) 0).getScanRecord().getBytes();
            // Drops the first three bytes of the advertised record, so a 31-byte record yields 28
            // bytes for the build, with a signal strength of -50.
            Brush brush = Brush.Companion.build(SimulatedBrush.ADDRESS, Arrays.copyOfRange(record, 3, record.length), -50);
            get(BrushRepository.class).saveBrush(brush);
            get(UserProgressInteractor.class).saveBrush(brush);
            // The interactor registers the brush with the account in the background, so the
            // backend is polled until its list mentions the address.
            for (int i = 0; i < 100 && !devices(consumerId).toString().contains(SimulatedBrush.ADDRESS); i++) idle();
            assertEquals(SimulatedBrush.ADDRESS, devices(consumerId).getJSONObject(0).getString("macAddress"));

            get(OralBPreferences.class).setOnboardingCompleted(true);
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/Devices"));
            // With onboarding marked complete, the link leads straight to the Devices tab; the 30
            // idle passes let that navigation settle.
            StartActivity activity = Robolectric.buildActivity(StartActivity.class, link).setup().get();
            for (int i = 0; i < 30; i++) idle();
            // The current tab sits two navigation hosts deep: the main container's host holds the
            // tabs, whose bottom-nav host holds the tab itself.
            Fragment tabs = activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout)
                .getChildFragmentManager().getPrimaryNavigationFragment();
            Fragment devicesTab = tabs.getChildFragmentManager().findFragmentById(R.id.bottomNavFragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
            FragmentDevicesBinding tab = DataBindingUtil.getBinding(devicesTab.requireView());
            assertTrue(tab.brushSystemCard.getRoot().isShown());

            View moreActions = ((CardViewWithRecycler) tab.brushSystemCard.getRoot()).getMoreActionsView();
            // Scrolls the icon into view so the tap lands on a visible point of it.
            moreActions.requestRectangleOnScreen(new Rect(0, 0, moreActions.getWidth(), moreActions.getHeight()), true);
            idle();
            Finger.tap(moreActions); // the card's more-actions icon, scrolled into view
            for (int i = 0; i < 10; i++) idle();
            Fragment sheet = devicesTab.getChildFragmentManager().findFragmentByTag("Devices Remove System Dialog Fragment");
            FragmentDevicesRemoveSystemBinding removeSystem = DataBindingUtil.getBinding(sheet.requireView());
            Rect sheetRect = new Rect(), button = new Rect();
            sheet.requireView().getRootView().findViewById(com.google.android.material.R.id.design_bottom_sheet).getGlobalVisibleRect(sheetRect);
            // A visible rect as tall as the button, lying inside the sheet's rect, means the
            // button is neither clipped nor outside the open sheet.
            assertTrue("the remove button lies in the open sheet", removeSystem.removeButton.getGlobalVisibleRect(button)
                && button.height() == removeSystem.removeButton.getHeight() && sheetRect.contains(button));
            Job appScope = JobKt.getJob(AppScope.INSTANCE.getCoroutineContext());
            // Snapshot of the app scope's children, so jobs started by the removal can be told
            // apart from older ones.
            Set<Job> before = SequencesKt.toSet(appScope.getChildren());
            Finger.tap(removeSystem.removeButton);
            // Advances the main looper's clock two seconds, past the one-second delay before the
            // brush is let go.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the brush is let go after a second
            // Waits for the backend's delete to land, then gives the main thread 20 more passes
            // for the screen to update.
            for (int i = 0; i < 100 && devices(consumerId).length() > 0; i++) idle();
            for (int i = 0; i < 20; i++) idle();
            // the app's background work that the removal started (the platform's look at the brush now gone) is done
            for (int i = 0; i < 100 && SequencesKt.any(appScope.getChildren(), job -> !before.contains(job)); i++) idle();
            // Checked only after the background jobs are done, so late failures are caught too.
            assertEquals("nothing threw in the background", List.of(), uncaught);

            assertNull("the brush is forgotten", get(BrushRepository.class).getBrushLiveData().getValue());
            assertEquals("the brush is deleted from the account", 0, devices(consumerId).length());
            assertFalse("the tab shows no brush", tab.getViewModel().isHasBrush());
            assertFalse(tab.brushSystemCard.getRoot().isShown());
        } finally {
            // The account is logged out and the servers stopped even when an assertion fails, and
            // the default handler is restored last.
            await(auth::logout);
            backend.stop();
            pool.stop();
            Thread.setDefaultUncaughtExceptionHandler(host);
        }
    }

    /** The devices that the backend keeps for the account, asked as its own user (the token's subject). */
    static JSONArray devices(String consumerId) throws Exception {
        // Base64url without padding of {"sub": consumerId}, placed as the middle of three
        // dot-separated parts, the same layout as a JWT.
        String claims = Base64.getUrlEncoder().withoutPadding()
            .encodeToString(new JSONObject().put("sub", consumerId).toString().getBytes(StandardCharsets.UTF_8));
        HttpURLConnection connection = (HttpURLConnection) URI.create(codes.alchemy.awskit.BuildConfig.DISCOVERY_V3_URL)
            .resolve("/graphql").toURL().openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "test." + claims + ".test");
        try (OutputStream out = connection.getOutputStream()) {
            // Names the GetDevices operation and selects each device's id and MAC address.
            out.write(new JSONObject().put("operationName", "GetDevices")
                .put("query", "fragment f on Device { deviceId macAddress }").toString().getBytes(StandardCharsets.UTF_8));
        }
        // An error status makes getInputStream throw, so a failed query fails the test instead of
        // returning an empty list.
        byte[] body = connection.getInputStream().readAllBytes();
        return new JSONObject(new String(body, StandardCharsets.UTF_8)).getJSONObject("data").getJSONArray("devices");
    }
}
