package com.pg.oralb.oralbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences;
import com.pg.oralb.oralbapp.navigation.NavigationCoordinator;
import com.pg.oralb.oralbapp.navigation.app.StartupNavPath;
import com.pg.oralb.oralbapp.network.platform.IotPlatformInitializer;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as the launcher does: the manifest's Application, then its launcher activity (or,
 * with START_LINK set, the activity that takes that link). Writes what the screen then holds to
 * target/start-screen.txt (README: "Start the app").
 */
@RunWith(HostRunner.class)
// its own sandbox (a package of no class): a first start, whatever the tests before it left in the app
@Config(instrumentedPackages = "isolated.start")
public class StartTest {

    /**
     * The device's key store ("AndroidKeyStore"), which the host lacks: AES keys made and kept in
     * memory, so code that keeps its secrets there (security-crypto's MasterKeys) runs.
     */
    public static final class HostKeyStore extends java.security.Provider {
        static final java.util.Map<String, java.security.Key> KEYS = new java.util.concurrent.ConcurrentHashMap<>();

        public HostKeyStore() {
            super("AndroidKeyStore", "1.0", "stand-in for the device key store");
            put("KeyStore.AndroidKeyStore", Store.class.getName());
            put("KeyGenerator.AES", Generator.class.getName());
        }

        public static final class Store extends java.security.KeyStoreSpi {
            @Override public java.security.Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
            @Override public java.security.cert.Certificate[] engineGetCertificateChain(String alias) { return null; }
            @Override public java.security.cert.Certificate engineGetCertificate(String alias) { return null; }
            @Override public java.util.Date engineGetCreationDate(String alias) { return KEYS.containsKey(alias) ? new java.util.Date() : null; }
            @Override public void engineSetKeyEntry(String alias, java.security.Key key, char[] password, java.security.cert.Certificate[] chain) { KEYS.put(alias, key); }
            @Override public void engineSetKeyEntry(String alias, byte[] key, java.security.cert.Certificate[] chain) { throw new UnsupportedOperationException(); }
            @Override public void engineSetCertificateEntry(String alias, java.security.cert.Certificate cert) { throw new UnsupportedOperationException(); }
            @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
            @Override public java.util.Enumeration<String> engineAliases() { return java.util.Collections.enumeration(KEYS.keySet()); }
            @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
            @Override public int engineSize() { return KEYS.size(); }
            @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
            @Override public boolean engineIsCertificateEntry(String alias) { return false; }
            @Override public String engineGetCertificateAlias(java.security.cert.Certificate cert) { return null; }
            @Override public void engineStore(java.io.OutputStream stream, char[] password) { }
            @Override public void engineLoad(java.io.InputStream stream, char[] password) { }
            @Override public void engineLoad(java.security.KeyStore.LoadStoreParameter parameter) { }
        }

        public static final class Generator extends javax.crypto.KeyGeneratorSpi {
            private String alias;
            private int bits = 256;

            @Override protected void engineInit(java.security.SecureRandom random) { }
            @Override protected void engineInit(int keySize, java.security.SecureRandom random) { bits = keySize; }
            @Override protected void engineInit(java.security.spec.AlgorithmParameterSpec spec, java.security.SecureRandom random) {
                android.security.keystore.KeyGenParameterSpec keySpec = (android.security.keystore.KeyGenParameterSpec) spec;
                alias = keySpec.getKeystoreAlias();
                if (keySpec.getKeySize() > 0) bits = keySpec.getKeySize();
            }
            @Override protected javax.crypto.SecretKey engineGenerateKey() {
                byte[] bytes = new byte[bits / 8];
                new java.security.SecureRandom().nextBytes(bytes);
                javax.crypto.SecretKey key = new javax.crypto.spec.SecretKeySpec(bytes, "AES");
                if (alias != null) KEYS.put(alias, key);
                return key;
            }
        }
    }

    @Test
    public void launcherOpensTheSplashAndRoutesOn() throws Exception {
        installHostKeyStore();
        Context context = RuntimeEnvironment.getApplication();
        String link = System.getenv("START_LINK");
        Intent intent = link == null || link.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(context.getPackageName());
        assertNotNull("the manifest names a launcher activity", intent);
        assertEquals(StartActivity.class.getName(), context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);

        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class, intent).create().start();
        StartActivity activity = controller.get();
        if (link == null || link.isEmpty()) {
            assertEquals(R.id.splashFragment, navHost(activity).getNavController().getCurrentDestination().getId());
        }
        controller.postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idle();

        StringBuilder screen = new StringBuilder("Application: " + activity.getApplication().getClass().getName()
                + "\nActivity: " + activity.getClass().getName() + "\n");
        int destination = navHost(activity).getNavController().getCurrentDestination().getId();
        screen.append("Destination: ").append(context.getResources().getResourceEntryName(destination)).append("\n\n");
        dump(activity.getWindow().getDecorView(), "", screen);
        File out = new File("target/start-screen.txt");
        Files.write(out.toPath(), screen.toString().getBytes("UTF-8"));
        System.out.println(screen);
        // a fresh install outside China routes on from the splash to the first run: the brush connection
        if (link == null || link.isEmpty()) assertEquals(R.id.connectBrushFragment, destination);
    }

    /** The route that a first start in China takes from the splash (TERMS) opens the terms and data use. */
    @Test
    public void termsRouteOpensTheTermsAndDataUse() {
        installHostKeyStore();
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).create().start();
        controller.get().appCoordinator.navigate(new StartupNavPath(false, false, true));
        controller.postCreate(null).resume().visible();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.termsAndDataUseFragment, navHost(controller.get()).getNavController().getCurrentDestination().getId());
    }

    /**
     * With the region lookup unreachable (no backend runs here), the platform's start fails: its
     * network error shows, and the /app link then goes on to the sign-in.
     */
    @Test
    public void unreachableRegionLookupShowsTheNetworkErrorAndTheAppLinkGoesOn() throws Exception {
        installHostKeyStore();
        ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
        String error = controller.get().getString(R.string.user_auth_network_error);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < 150 && shown.indexOf(error) < 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            shown.setLength(0);
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing()) dump(dialog.getWindow().getDecorView(), "", shown);
            }
        }
        // a backend that another run leaves on this machine answers the lookup: the platform then starts
        assertTrue("the network error shows; platform: " + IotPlatformInitializer.Companion.getState().getValue(), shown.indexOf(error) >= 0);
        // its title stands above its message, and only the OK that the splash adds shows
        View dialog = dialogWithText(error).getWindow().getDecorView();
        assertTrue(top(dialog, controller.get().getString(R.string.error_title_network_error)) < top(dialog, error));
        assertEquals(java.util.List.of(controller.get().getString(R.string.ok_cta)), buttons(dialog));

        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/app")));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(R.id.oAuthGetStartedAccountFragment, navHost(controller.get()).getNavController().getCurrentDestination().getId());
    }

    /**
     * After the first run, each later start with the region lookup unreachable reaches the tabs and
     * shows the network error once: also when the failure comes before the splash collects it, and
     * not again when the collection starts over (the activity stopped and started again).
     */
    @Test
    public void laterStartsWithTheLookupUnreachableShowTheNetworkErrorOnce() throws Exception {
        installHostKeyStore();
        OralBPreferences preferences = KoinJavaComponent.get(OralBPreferences.class);
        preferences.setOnboardingCompleted(true); // the first run is finished
        try {
            for (int start = 1; start <= 4; start++) {
                int before = ShadowDialog.getShownDialogs().size();
                ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
                String error = controller.get().getString(R.string.user_auth_network_error);
                for (int i = 0; i < 150 && networkErrorDialogs(before, error).isEmpty(); i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(100);
                }
                controller.pause().stop().start().resume(); // the splash's collection starts over
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                java.util.List<Dialog> errors = networkErrorDialogs(before, error);
                assertEquals("network errors shown on start " + start, 1, errors.size());
                assertTrue("the network error still shows on start " + start, errors.get(0).isShowing());
                assertEquals(R.id.bottomNavigationFragment, navHost(controller.get()).getNavController().getCurrentDestination().getId());
                errors.get(0).dismiss(); // closed, as its OK does
                controller.pause().stop().destroy();
            }
        } finally {
            preferences.setOnboardingCompleted(false);
        }
    }

    /**
     * Recreated (the screen turned) over the tabs with the sign-in of an email link on top, the
     * app's flows all navigate through the new screen's NavController, the tabs' too.
     */
    @Test
    public void recreatedActivityGivesEveryFlowTheNewNavController() {
        installHostKeyStore();
        OralBPreferences preferences = KoinJavaComponent.get(OralBPreferences.class);
        preferences.setOnboardingCompleted(true); // the first run is finished
        try {
            ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://applaunch.app.example/app/callback/email-verified")));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            controller.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            java.util.List<NavigationCoordinator> flows = controller.get().appCoordinator.getCoordinators();
            assertEquals("the tabs and the sign-in", 2, flows.size());
            for (NavigationCoordinator flow : flows) {
                assertSame(flow.getClass().getSimpleName(), navHost(controller.get()).getNavController(), flow.getNavController());
            }
        } finally {
            preferences.setOnboardingCompleted(false);
        }
    }

    /** The dialogs shown since the first {@code from} that hold the given error. */
    static java.util.List<Dialog> networkErrorDialogs(int from, String error) {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        java.util.List<Dialog> errors = new java.util.ArrayList<>();
        for (Dialog dialog : shown.subList(from, shown.size())) {
            StringBuilder texts = new StringBuilder();
            dump(dialog.getWindow().getDecorView(), "", texts);
            if (texts.indexOf(error) >= 0) errors.add(dialog);
        }
        return errors;
    }

    private static void installHostKeyStore() {
        if (java.security.Security.getProvider("AndroidKeyStore") == null) {
            java.security.Security.addProvider(new HostKeyStore());
        }
    }

    private static NavHostFragment navHost(StartActivity activity) {
        NavHostFragment host = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) host = (NavHostFragment) fragment;
        }
        assertNotNull("the launcher hosts the app's navigation", host);
        return host;
    }

    /**
     * The newest dialog on the screen that holds the given view: with no backend on this machine the
     * splash's network-error dialog may stand over the one a test waits for.
     */
    static android.app.Dialog dialogWith(int viewId) {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(viewId) != null) return shown.get(i);
        }
        return null;
    }

    private static Dialog dialogWithText(String text) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && top(dialog.getWindow().getDecorView(), text) >= 0) found = dialog;
        }
        return found;
    }

    /** Where the shown view with the given text stands in the window, -1 for none. */
    private static int top(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) return -1;
        int[] at = new int[2];
        found.get(0).getLocationInWindow(at);
        return at[1];
    }

    /** The texts of the buttons that a view shows. */
    static java.util.List<String> buttons(View view) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof android.widget.Button) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(buttons(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    static void dump(View view, String indent, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        out.append(indent).append(view.getClass().getSimpleName());
        if (view.getId() > 0) {
            try {
                out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id that no resource names
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" \"").append(((TextView) view).getText()).append('"');
        }
        out.append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) dump(group.getChildAt(i), indent + "  ", out);
        }
    }
}
