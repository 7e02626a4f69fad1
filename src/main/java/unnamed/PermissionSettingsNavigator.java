/*
 * Base for one permission's request state that can also send the user to a system settings screen.
 * The constructor builds the settings intent from the subclass's getPermissionName.
 * registerLauncher must run for an activity before openSettings, which queues a pending action on
 * requests and launches that intent from the last activity pushed onto backStack.
 * isPermissionGranted combines the asked, requested and checked flags with the subclass's
 * isPermanentlyDenied and shouldShowRationale.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.ContextCompat;

import com.pg.oralb.oralbapp.BaseActivity;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public abstract class PermissionSettingsNavigator {
    public final BatchProcessor resultFlow;
    public final Application application;
    public final Intent settingsIntent;
    public final BackStack backStack;
    public boolean asked;
    public boolean requested;
    public boolean checked;
    public final PendingActionRunner requests;

    public PermissionSettingsNavigator(Application application) {
        this.application = application;
        this.backStack = new BackStack();
        this.resultFlow = ComposeAppUtils.createSharedFlow(1, 1, BufferOverflowPolicy.DROP_OLDEST);
        PendingActionRunner pendingActionRunner = new PendingActionRunner();
        pendingActionRunner.pendingActions = new ArrayList();
        // The fence orders the list write before the runner is published to the final field.
        VarHandle.storeStoreFence();
        this.requests = pendingActionRunner;
        Intent intent = new Intent(getPermissionName());
        // The app-details action needs a package URI; any other settings action instead gets the
        // DEFAULT category.
        if (getPermissionName().equals("android.settings.APPLICATION_DETAILS_SETTINGS")) {
            intent.setData(Uri.fromParts("package", "com.example.app", null));
        } else {
            intent.addCategory("android.intent.category.DEFAULT").getClass();
        }
        // Intent flags NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS: the screen opens in its own
        // task and leaves no history or recents entry.
        intent.addFlags(268435456);
        intent.addFlags(1073741824);
        intent.addFlags(8388608);
        this.settingsIntent = intent;
    }

    public abstract String getPermissionName();

    public abstract boolean isPermanentlyDenied();

    public abstract boolean shouldShowRationale();

    /**
     * Refreshes requested from isPermanentlyDenied while checked is false, then returns requested
     * || (!asked && shouldShowRationale()); e.g. asked true with requested false gives false, and
     * asked false with a rationale gives true.
     */
    public final boolean isPermissionGranted() {
        if (!this.checked) {
            this.requested = isPermanentlyDenied();
        }
        boolean zShouldShowRationale = (this.asked || this.requested || shouldShowRationale()) ? false : true;
        boolean z = this.asked && !this.requested;
        return (zShouldShowRationale || z) ? false : true;
    }

    public final boolean hasPermission(String str) {
        str.getClass();
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the app holds str.
        return ContextCompat.checkSelfPermission(this.application, str) == 0;
    }

    /**
     * Queues a FactoryInvoker(1) on requests first, then starts the settings intent from the last
     * registered activity, so it needs a prior registerLauncher call.
     */
    public static void openSettings(PermissionSettingsNavigator permissionSettingsNavigator) {
        FactoryInvoker factoryInvoker = new FactoryInvoker(1);
        permissionSettingsNavigator.getClass();
        PendingActionRunner pendingActionRunner = permissionSettingsNavigator.requests;
        pendingActionRunner.getClass();
        ArrayList arrayList = pendingActionRunner.pendingActions;
        arrayList.add(factoryInvoker);
        BackStack backStack = permissionSettingsNavigator.backStack;
        backStack.getClass();
        ((LauncherEntry) backStack.last()).activity.startActivity(permissionSettingsNavigator.settingsIntent);
    }

    /**
     * Wires one activity in: a result callback bound to this navigator, a lifecycle observer
     * holding this and the activity, requests as a second observer, and finally the
     * activity/launcher pair pushed onto backStack for openSettings.
     */
    public final void registerLauncher(BaseActivity baseActivity) {
        PermissionRequestContract permissionRequestContract = new PermissionRequestContract(0);
        Disposable2 disposable2 = new Disposable2(1);
        disposable2.target = this;
        VarHandle.storeStoreFence();
        ResultLauncher resultLauncherRegisterForActivityResult = baseActivity.registerForActivityResult(permissionRequestContract, disposable2);
        EventBus lifecycle = baseActivity.getLifecycle();
        ActivityLifecycleObserver activityLifecycleObserver = new ActivityLifecycleObserver();
        activityLifecycleObserver.lifecycleHolder = this;
        activityLifecycleObserver.activity = baseActivity;
        VarHandle.storeStoreFence();
        lifecycle.addObserver(activityLifecycleObserver);
        baseActivity.getLifecycle().addObserver(this.requests);
        BackStack backStack = this.backStack;
        backStack.getClass();
        resultLauncherRegisterForActivityResult.getClass();
        LauncherEntry launcherEntry = new LauncherEntry();
        launcherEntry.activity = baseActivity;
        launcherEntry.launcher = resultLauncherRegisterForActivityResult;
        VarHandle.storeStoreFence();
        backStack.addLast(launcherEntry);
    }
}
