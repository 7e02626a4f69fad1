package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor;
import com.pg.oralb.oralbapp.databinding.DynamicBrushingToolbarBinding;
import com.pg.oralb.oralbapp.databinding.FragmentAppFeaturesBinding;
import com.pg.oralb.oralbapp.databinding.FragmentBrushConnectBinding;
import com.pg.oralb.oralbapp.databinding.FragmentLiveBrushingBinding;
import com.pg.oralb.oralbapp.databinding.FragmentLiveBrushingTimerBinding;
import com.pg.oralb.oralbapp.databinding.FragmentRegisterBinding;
import com.pg.oralb.oralbapp.databinding.FragmentTermsAndDataUseBinding;
import codes.alchemy.oralb.blesdk.client.ConnectionState;
import codes.alchemy.oralb.blesdk.client.WhiteTooth;
import codes.alchemy.oralb.blesdk.client.WhiteToothBrushListener;
import codes.alchemy.oralb.blesdk.client.WhiteToothBuilder;
import codes.alchemy.oralb.blesdk.data.characteristic.model.DeviceState;
import codes.alchemy.oralb.blesdk.devices.model.Brush;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The first run's brush connection (connectBrushFragment): the user taps start while no brush
 * advertises, after the search's time taps try again and cancels that search; then the brush
 * (SimulatedBrush) is switched on and the user taps start at once: the app's own scan finds the
 * brush, connects, reads its versions and asks the user to confirm, with a "No, search again"
 * that can be read. "No, search again" brings start back, and start tapped at once finds the same
 * brush again and asks again; confirming keeps the brush and goes on to the registration, and past
 * it to the tabs. Then the kept brush is switched on: what it reports reaches the app (live
 * brushing's state and timer): the sheet shows the time, not the stopped brush's end countdown and
 * End session, and its toolbar the mode that the brush's mode button sets; switched off, these show, and End session tapped ends the session, stored as long as
 * it was brushed, and the after-brushing screens follow. The
 * screen's buttons follow its state however quickly states follow each other: cancel tapped the
 * moment the search has hidden start brings start back.
 * It runs in a sandbox of its own (instrumentedPackages names the stand-in and a package of no
 * class), so the app starts afresh and the first run that it ends leaves no other test on the
 * tabs: the app's Bluetooth client is made once per app graph and keeps the phone's Bluetooth
 * adapter of the test that made it, which the host replaces for each test.
 */
@RunWith(HostRunner.class)
@Config(instrumentedPackages = {"com.pg.oralb.oralbapp.SimulatedBrush", "isolated.brushpairing"})
public class BrushPairingTest {

    @Test
    public void firstRunFindsTheBrushNearby() throws Exception {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new StartTest.HostKeyStore());
        }
        Application app = RuntimeEnvironment.getApplication();
        SimulatedBrush.nearby(app, SimulatedBrush.PROTOCOL, (byte) 0); // the phone ready, the brush not advertising yet
        StartActivity activity = Robolectric.buildActivity(StartActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Fragment screen = screen(activity, "BrushConnectFragment");
        FragmentBrushConnectBinding binding = DataBindingUtil.getBinding(screen.requireView());
        DeviceInteractor devices = (DeviceInteractor) KoinJavaComponent.get(DeviceInteractor.class);

        String start = screen.getString(R.string.start);
        String cancel = screen.getString(R.string.cancel);
        binding.secondaryButton.performClick(); // start
        for (int i = 0; i < 1000 && !(cancel.contentEquals(binding.primaryButton.getText()) && !binding.hasPendingBindings()); i++) {
            shadowOf(Looper.getMainLooper()).runOneTask(); // until the screen shows the search, and start begins to fade out
        }
        binding.primaryButton.performClick(); // cancel, tapped at once
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the buttons' fades end
        assertEquals(start, binding.secondaryButton.getText().toString());
        assertTrue(binding.secondaryButton.isShown());

        binding.secondaryButton.performClick(); // start: the app's scan runs, and finds nothing in the search's 20 s
        String tryAgain = screen.getString(R.string.try_again);
        waitFor(() -> tryAgain.contentEquals(binding.secondaryButton.getText()));
        assertEquals(tryAgain, binding.secondaryButton.getText().toString());
        binding.secondaryButton.performClick(); // try again: the search runs again, the brush still off
        waitFor(() -> cancel.contentEquals(binding.primaryButton.getText()));
        binding.primaryButton.performClick(); // cancel, during the search
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the buttons' fades end
        assertEquals(start, binding.secondaryButton.getText().toString());
        SimulatedBrush.advertise(app); // the brush comes on: a scan left running behind start would hear it now

        binding.secondaryButton.performClick(); // start, at once
        String yes = screen.getString(R.string.button_label_yes_go_ahead);
        waitFor(() -> devices.getBrushData().getValue() != null && yes.contentEquals(binding.secondaryButton.getText()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the buttons' fades end
        // the screen asks the user to confirm the brush that it found
        assertEquals(screen.getString(R.string.we_found_a_brush), binding.bodyText.getText().toString());
        assertEquals(yes, binding.secondaryButton.getText().toString());
        assertTrue(binding.secondaryButton.isShown());
        // connected, the app has read the brush's versions and keeps the brush
        assertEquals(SimulatedBrush.ADDRESS, devices.getBrushData().getValue().getMacAddress());
        // "No, search again" can be read: its button is not filled with the colour of its label
        assertNotEquals(binding.primaryButton.getCurrentTextColor(), binding.primaryButton.getBackgroundTintList()
                .getColorForState(binding.primaryButton.getDrawableState(), 0));

        binding.primaryButton.performClick(); // "No, search again"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the buttons' fades end
        assertEquals(start, binding.secondaryButton.getText().toString());
        binding.secondaryButton.performClick(); // start, at once: the search finds the same brush again
        String found = screen.getString(R.string.we_found_a_brush);
        waitFor(() -> found.contentEquals(binding.bodyText.getText()) && yes.contentEquals(binding.secondaryButton.getText())
                && binding.secondaryButton.isShown());
        assertEquals(found, binding.bodyText.getText().toString());
        assertEquals(yes, binding.secondaryButton.getText().toString());
        assertTrue(binding.secondaryButton.isShown());

        binding.secondaryButton.performClick(); // "yes, go ahead"
        FragmentRegisterBinding register = next(activity, "RegisterFragment");
        register.skipButton.performClick();
        FragmentTermsAndDataUseBinding terms = next(activity, "TermsAndDataUseFragment");
        terms.termsCheckbox.checkBox.performClick();
        terms.continueButton.performClick();
        FragmentAppFeaturesBinding features = next(activity, "AppFeaturesFragment");
        features.actionButton.performClick();
        next(activity, "BottomNavigationFragment"); // the tabs
        FragmentLiveBrushingTimerBinding live = ((FragmentLiveBrushingBinding) DataBindingUtil.getBinding(screen(activity)
                .getChildFragmentManager().findFragmentById(R.id.liveBrushingSheet).requireView())).timerBinding;

        List<DeviceState.State> states = new ArrayList<>();
        devices.getDeviceStateLive().observeForever(states::add);
        SimulatedBrush.brush(45);
        for (int i = 0; i < 400 && !Integer.valueOf(45).equals(devices.getBrushingSecondsData().getValue()); i++) {
            Thread.sleep(50); // the notifications pass the BLE client's threads
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(DeviceState.State.RUN, states.get(states.size() - 1));
        assertEquals(Integer.valueOf(45), devices.getBrushingSecondsData().getValue());
        assertTrue(live.timeText.isShown());
        assertFalse(live.stopButton.isShown() || countdownShown(live));
        SimulatedBrush.switchMode(4); // the mode button: the sheet's toolbar shows the new mode's icon
        waitFor(() -> live.getViewModel().getModeIcon() == R.drawable.ic_mode_whiten_legacy);
        assertEquals(R.drawable.ic_mode_whiten_legacy, shadowOf(((DynamicBrushingToolbarBinding) DataBindingUtil.getBinding(live.getRoot()
                .findViewById(R.id.fragment_live_brushing_timer_dynamic_brushing_toolbar))).icon.getDrawable()).getCreatedFromResId());
        // switched off, the countdown and End session show; tapped, the session ends and is kept with the length that the brush's memory holds
        SimulatedBrush.switchOff();
        waitFor(() -> live.stopButton.isShown());
        assertFalse(live.timeText.isShown());
        assertTrue(countdownShown(live));
        Finger.tap(live.stopButton);
        assertFalse(live.stopButton.isShown()); // at once, not after the countdown
        waitFor(() -> AfterBrushingTest.sessions().getGuidedSessionsLive().getValue() != null
                && !AfterBrushingTest.sessions().getGuidedSessionsLive().getValue().isEmpty());
        assertEquals(45, AfterBrushingTest.sessions().getGuidedSessionsLive().getValue().get(0).getSessionData().getDuration());
        waitFor(() -> !"BottomNavigationFragment".equals(screen(activity).getClass().getSimpleName()));
        assertEquals("TrophyUnlockedFragment", screen(activity).getClass().getSimpleName()); // the first session's trophy, then its summary
    }

    /**
     * A brush followed by its advertisements (Smart Guide) is let go when the app disconnects it:
     * DISCONNECTED is reported and nothing of it keeps running, so a later connect starts afresh.
     */
    @Test
    @Config(instrumentedPackages = {"com.pg.oralb.oralbapp.SimulatedBrush", "isolated.smartguidedisconnect"})
    public void disconnectingASmartGuideBrushLetsItGo() {
        Application app = RuntimeEnvironment.getApplication();
        byte[] record = SimulatedBrush.nearby(app, SimulatedBrush.PROTOCOL, (byte) 0).getScanRecord().getBytes();
        Brush brush = Brush.Companion.build(SimulatedBrush.ADDRESS, Arrays.copyOfRange(record, 3, record.length), -50);
        List<Object> states = new ArrayList<>();
        WhiteTooth whiteTooth = new WhiteToothBuilder(app).build();
        whiteTooth.setBrushListener((WhiteToothBrushListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {WhiteToothBrushListener.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onConnectionState")) states.add(args[0]);
                    return null;
                }));
        whiteTooth.connectWithoutPreScan(brush, false, true, null); // Smart Guide
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(whiteTooth.hasActiveBrushSubscriptions());
        whiteTooth.disconnectBrush();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(ConnectionState.DISCONNECTED), states);
        assertFalse(whiteTooth.hasActiveBrushSubscriptions());
    }

    /**
     * A 16-zone brush whose device UUID holds bytes of 0x80 and up, as a random one does: pairing
     * reads it as the brush's UUID.
     */
    @Test
    @Config(instrumentedPackages = {"com.pg.oralb.oralbapp.SimulatedBrush", "isolated.brushuuid"})
    public void aDeviceUuidWithHighBytesIsRead() throws Exception {
        AfterBrushingTest.installHostKeyStore();
        Application app = RuntimeEnvironment.getApplication();
        SimulatedBrush.deviceUuid = new byte[] {0x01, (byte) 0x9A, (byte) 0xF0, 0x12, (byte) 0x80, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, (byte) 0xFF};
        SimulatedBrush.advertiseSixteenZones(app);
        StartActivity first = Robolectric.buildActivity(StartActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        FragmentBrushConnectBinding connect = next(first, "BrushConnectFragment");
        Finger.tap(connect.secondaryButton); // start: the app scans, connects and reads the brush's versions
        DeviceInteractor devices = KoinJavaComponent.get(DeviceInteractor.class);
        waitFor(() -> devices.getBrushData().getValue() != null && devices.getBrushData().getValue().getDeviceUUID() != null);
        assertNotNull("the brush is found", devices.getBrushData().getValue());
        assertEquals(java.util.UUID.fromString("019af012-8000-0000-0000-0000000000ff"), devices.getBrushData().getValue().getDeviceUUID());
    }

    /** A brush of a protocol before V006 sends its Bluetooth controller's versions in four bytes: pairing reads them. */
    @Test
    @Config(instrumentedPackages = {"com.pg.oralb.oralbapp.SimulatedBrush", "isolated.shortcontroller"})
    public void anOlderBrushsFourByteControllerVersionsAreRead() throws Exception {
        AfterBrushingTest.installHostKeyStore();
        Application app = RuntimeEnvironment.getApplication();
        SimulatedBrush.bleController = new byte[] {0x06, 'B', 7, 0}; // start byte, then the bootloader's alone
        SimulatedBrush.advertise(app); // a V005 brush
        StartActivity first = Robolectric.buildActivity(StartActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        FragmentBrushConnectBinding connect = next(first, "BrushConnectFragment");
        Finger.tap(connect.secondaryButton); // start: the app scans, connects and reads the brush's versions
        DeviceInteractor devices = KoinJavaComponent.get(DeviceInteractor.class);
        waitFor(() -> devices.getBrushData().getValue() != null && devices.getBrushData().getValue().getBootloaderVersion() != null);
        assertEquals(Integer.valueOf(7), devices.getBrushData().getValue().getBootloaderVersion());
    }

    /** The end countdown ("30s") shows. */
    private static boolean countdownShown(FragmentLiveBrushingTimerBinding screen) {
        ArrayList<View> countdown = new ArrayList<>();
        screen.getRoot().findViewsWithText(countdown, screen.getViewModel().getCountdownSeconds() + "s", View.FIND_VIEWS_WITH_TEXT);
        return countdown.stream().anyMatch(View::isShown);
    }

    private static Fragment screen(StartActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container_layout)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static Fragment screen(StartActivity activity, String screenClass) {
        Fragment screen = screen(activity);
        assertEquals(screenClass, screen.getClass().getSimpleName());
        return screen;
    }

    /** The binding of the screen shown next, once it shows. */
    private static <T extends ViewDataBinding> T next(StartActivity activity, String screenClass) throws InterruptedException {
        waitFor(() -> screen(activity) != null && screen(activity).getClass().getSimpleName().equals(screenClass));
        return DataBindingUtil.getBinding(screen(activity, screenClass).requireView());
    }

    /** The app's io threads, the stand-in and the screen's delays run while the main looper's clock moves on. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
