/*
 * Bundles many small zero-argument callbacks into one class. The constructor stores a kind code, a
 * receiver and an argument, and invoke switches on kind to run exactly one branch. Most branches
 * get a view model store through the argument and take creation extras either from the owner or
 * from the fragment. They then pass a class token, the store, the extras and a scope from oz0.c0
 * to b36.b0 and return what it gives back. Other branches forward events to AndroidComposeView
 * helpers, delegate to an i03's a field, copy a source between holders or start a fragment
 * transition. Each call reads only the three final fields, so no state carries over between
 * invocations.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupConnectBrushFragment;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupSetAgeFragment;
import com.pg.oralb.oralbapp.ui.brushhead.BrushHeadTrackerSetupSyncFragment;
import com.pg.oralb.oralbapp.ui.brushing.ChallengeCelebrationFragment;
import com.pg.oralb.oralbapp.ui.chargerupdate.ChargerUpdateRequiredFragment;
import com.pg.oralb.oralbapp.ui.devices.DevicesBrushDetailFragment;
import com.pg.oralb.oralbapp.ui.devices.DevicesChargerWifiFragment;
import com.pg.oralb.oralbapp.ui.devices.DevicesConnectFragment;
import com.pg.oralb.oralbapp.ui.home.BottomNavigationFragment;
import com.pg.oralb.oralbapp.ui.home.DevicesFragment;
import com.pg.oralb.oralbapp.ui.more.chinaMarket.ChinaMoreAccountFragment;
import com.pg.oralb.oralbapp.ui.onboarding.AddOtherNetworkFragment;
import com.pg.oralb.oralbapp.ui.ota.BrushOTAUpdateFragment;

import io.embrace.android.embracesdk.internal.payload.NetworkCapturedCall;

import java.io.InputStream;
import java.lang.invoke.VarHandle;

/**
 * Function0 whose work is picked by {@code kind}; most kinds resolve a view model
 * for the fragment held in {@code receiver}.
 */
public final class ViewModelSupplier extends go6 implements Function0 {
    /**
     * Values 0 through 28 have their own branches; any other value, negative ones included, falls
     * to the default branch instead of failing.
     */
    public final int kind;
    /**
     * Cast to a type chosen by kind, so a receiver that doesn't fit the kind fails with
     * ClassCastException only when invoke runs; only case 10 tests it for null.
     */
    public final Object receiver;
    /**
     * Second operand, also cast per kind: mostly a producer of the store owner, otherwise a key or
     * motion event, a stream, a captured call, a source holder or a view group.
     */
    public final Object argument;

    /**
     * Nothing is checked here; a mismatch between kind and the two objects shows up only on
     * invoke.
     */
    public ViewModelSupplier(int kind, Object receiver, Object argument) {

        super(0);

        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        Object argument = this.argument;
        Object receiver = this.receiver;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Shared by every branch but set only by those that prefer the owner's extras; it starts
        // null, so those branches can tell whether the owner supplied any.
        ps2 extras = null;
        switch (this.kind) {
            // Store comes from the owner that the SwitchLambda2 yields, while extras always come
            // from the fragment. getClass() throws NullPointerException if the fragment returned
            // none, before b36.b0 is reached.
            case 0: {
                AddOtherNetworkFragment addOtherNetworkFragment = (AddOtherNetworkFragment) receiver;
                foc viewModelStore = ((goc) ((SwitchLambda2) argument).invoke()).getViewModelStore();
                ps2 defaultViewModelCreationExtras = addOtherNetworkFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                // The fragment-derived scope goes in the fifth position; the fourth and sixth
                // arguments are always null in these calls.
                dia scope = oz0.c0(addOtherNetworkFragment);
                return b36.b0(hx9.a.b(AddNetworkViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            // Forwards the key event to the static helper, with the view as the first argument.
            case 1:
                return AndroidComposeView.c((AndroidComposeView) receiver, (KeyEvent) argument);
            // Same forwarding for a motion event, but this helper takes the event first and the
            // view second, the reverse of case 1.
            case 2: {
                AndroidComposeView androidComposeView = (AndroidComposeView) receiver;
                return AndroidComposeView.b((MotionEvent) argument, androidComposeView);
            }
            // Passes the receiver as the er instance and the eg6 argument to er.b, returning its
            // result unchanged.
            case 3:
                return er.b((er) receiver, (eg6) argument);
            // Same shape as case 0, for a ScopedFragment and ScopedFragmentViewModel.
            case 4: {
                ScopedFragment scopedFragment = (ScopedFragment) receiver;
                foc viewModelStore = ((goc) ((SwitchLambda2) argument).invoke()).getViewModelStore();
                ps2 defaultViewModelCreationExtras = scopedFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                dia scope = oz0.c0(scopedFragment);
                return b36.b0(hx9.a.b(ScopedFragmentViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            // The SwitchLambda2 is not invoked here: its receiver field is cast back to the dialog
            // fragment, and that fragment's own store is used.
            case 5: {
                BluetoothPermissionDialogFragment bluetoothPermissionDialogFragment = (BluetoothPermissionDialogFragment) receiver;
                foc viewModelStore = ((BluetoothPermissionDialogFragment) ((SwitchLambda2) argument).receiver).getViewModelStore();
                ps2 defaultViewModelCreationExtras = bluetoothPermissionDialogFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                dia scope = oz0.c0(bluetoothPermissionDialogFragment);
                return b36.b0(hx9.a.b(BluetoothPermissionViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            // Owner-first extras: if the owner from the NavigationOwnerProducer is a v72, its
            // extras are used. The fragment's extras are read only when the owner is not a v72 or
            // returns null. Example: an owner that is a goc but not a v72 leaves factoryOwner
            // null, so extras fall back to the fragment.
            case 6: {
                BottomNavigationFragment bottomNavigationFragment = (BottomNavigationFragment) receiver;
                goc owner = (goc) ((NavigationOwnerProducer) argument).invoke();
                foc viewModelStore = owner.getViewModelStore();

                v72 factoryOwner = null;
                // instanceof is false for null, but a null owner has already failed at
                // getViewModelStore above.
                if (owner instanceof v72) {
                    factoryOwner = (v72) owner;
                }
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                if (extras == null) {
                    extras = bottomNavigationFragment.getDefaultViewModelCreationExtras();
                    // Only the fallback is null-checked; the owner's extras skip this block
                    // because they are already non-null.
                    extras.getClass();
                }
                return b36.b0(hx9.a.b(MissionViewModel.class), viewModelStore, extras, null, oz0.c0(bottomNavigationFragment), null);
            }
            // Same owner-first extras as case 6, for BrushHeadViewModel2; case 28 requests the
            // same class from a DevicesFragment.
            case 7: {
                BottomNavigationFragment bottomNavigationFragment = (BottomNavigationFragment) receiver;
                goc owner = (goc) ((NavigationOwnerProducer) argument).invoke();
                foc viewModelStore = owner.getViewModelStore();

                v72 factoryOwner = null;
                if (owner instanceof v72) {
                    factoryOwner = (v72) owner;
                }
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                if (extras == null) {
                    extras = bottomNavigationFragment.getDefaultViewModelCreationExtras();
                    extras.getClass();
                }
                return b36.b0(hx9.a.b(BrushHeadViewModel2.class), viewModelStore, extras, null, oz0.c0(bottomNavigationFragment), null);
            }
            // Same as case 6, for HomeViewModel, which case 16 also requests from a different
            // fragment.
            case 8: {
                BottomNavigationFragment bottomNavigationFragment = (BottomNavigationFragment) receiver;
                goc owner = (goc) ((NavigationOwnerProducer) argument).invoke();
                foc viewModelStore = owner.getViewModelStore();

                v72 factoryOwner = null;
                if (owner instanceof v72) {
                    factoryOwner = (v72) owner;
                }
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                if (extras == null) {
                    extras = bottomNavigationFragment.getDefaultViewModelCreationExtras();
                    extras.getClass();
                }
                return b36.b0(hx9.a.b(HomeViewModel.class), viewModelStore, extras, null, oz0.c0(bottomNavigationFragment), null);
            }
            // Same as case 6, for PecHolder.
            case 9: {
                BottomNavigationFragment bottomNavigationFragment = (BottomNavigationFragment) receiver;
                goc owner = (goc) ((NavigationOwnerProducer) argument).invoke();
                foc viewModelStore = owner.getViewModelStore();

                v72 factoryOwner = null;
                if (owner instanceof v72) {
                    factoryOwner = (v72) owner;
                }
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                if (extras == null) {
                    extras = bottomNavigationFragment.getDefaultViewModelCreationExtras();
                    extras.getClass();
                }
                return b36.b0(hx9.a.b(PecHolder.class), viewModelStore, extras, null, oz0.c0(bottomNavigationFragment), null);
            }
            // Not a store lookup: returns the kt9 from the optional receiver function when it
            // yields one, otherwise builds a value from the y88 argument.
            case 10: {
                Function0 rectProvider = (Function0) receiver;
                // A null function and a function that returns null both lead to the fallback
                // below.
                if (rectProvider != null) {
                    kt9 rect = (kt9) rectProvider.invoke();
                    if (rect != null) {
                        return rect;
                    }
                }
                y88 coordinator = (y88) argument;
                // The coordinator is used only when W0().n is set; otherwise it is cleared and the
                // branch returns null.
                if (!coordinator.W0().n) {
                    coordinator = null;
                }
                if (coordinator != null) {
                    // Combines offset 0L with what xi1.O computes from coordinator.c.
                    return dfd.i(0L, xi1.O(coordinator.c));
                }
                // Callers must accept null here, reached when neither the function nor the
                // coordinator supplied a value.
                return null;
            }
            // Reads the store from the SwitchLambda2's receiver field without invoking it, as in
            // case 5.
            case 11: {
                BrushHeadTrackerSetupConnectBrushFragment brushHeadTrackerSetupConnectBrushFragment = (BrushHeadTrackerSetupConnectBrushFragment) receiver;
                foc viewModelStore = ((BrushHeadTrackerSetupConnectBrushFragment) ((SwitchLambda2) argument).receiver).getViewModelStore();
                ps2 defaultViewModelCreationExtras = brushHeadTrackerSetupConnectBrushFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                dia scope = oz0.c0(brushHeadTrackerSetupConnectBrushFragment);
                return b36.b0(hx9.a.b(ConnectBrushViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            // The owner comes from invoking a UiActionLambda. Cases 12 and 13 request the same
            // BrushHeadTrackerSetupViewModel class from two different fragments.
            case 12: {
                BrushHeadTrackerSetupSetAgeFragment brushHeadTrackerSetupSetAgeFragment = (BrushHeadTrackerSetupSetAgeFragment) receiver;
                foc viewModelStore = ((goc) ((UiActionLambda) argument).invoke()).getViewModelStore();
                ps2 defaultViewModelCreationExtras = brushHeadTrackerSetupSetAgeFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                dia scope = oz0.c0(brushHeadTrackerSetupSetAgeFragment);
                return b36.b0(hx9.a.b(BrushHeadTrackerSetupViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            case 13: {
                BrushHeadTrackerSetupSyncFragment brushHeadTrackerSetupSyncFragment = (BrushHeadTrackerSetupSyncFragment) receiver;
                foc viewModelStore = ((goc) ((UiActionLambda) argument).invoke()).getViewModelStore();
                ps2 defaultViewModelCreationExtras = brushHeadTrackerSetupSyncFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                dia scope = oz0.c0(brushHeadTrackerSetupSyncFragment);
                return b36.b0(hx9.a.b(BrushHeadTrackerSetupViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            // Same as case 5: the store belongs to the fragment held in the lambda's receiver.
            case 14: {
                BrushOTAUpdateFragment brushOTAUpdateFragment = (BrushOTAUpdateFragment) receiver;
                foc viewModelStore = ((BrushOTAUpdateFragment) ((SwitchLambda2) argument).receiver).getViewModelStore();
                ps2 defaultViewModelCreationExtras = brushOTAUpdateFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                dia scope = oz0.c0(brushOTAUpdateFragment);
                return b36.b0(hx9.a.b(BrushOtaUpdateViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            // Same as case 5, for ChallengeCelebrationViewModel.
            case 15: {
                ChallengeCelebrationFragment challengeCelebrationFragment = (ChallengeCelebrationFragment) receiver;
                foc viewModelStore = ((ChallengeCelebrationFragment) ((SwitchLambda2) argument).receiver).getViewModelStore();
                ps2 defaultViewModelCreationExtras = challengeCelebrationFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                dia scope = oz0.c0(challengeCelebrationFragment);
                return b36.b0(hx9.a.b(ChallengeCelebrationViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            // Owner-first extras as in case 6, with the owner produced by a ChargerOwnerProducer.
            case 16: {
                ChargerUpdateRequiredFragment chargerUpdateRequiredFragment = (ChargerUpdateRequiredFragment) receiver;
                goc owner = (goc) ((ChargerOwnerProducer) argument).invoke();
                foc viewModelStore = owner.getViewModelStore();

                v72 factoryOwner = null;
                if (owner instanceof v72) {
                    factoryOwner = (v72) owner;
                }
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                if (extras == null) {
                    extras = chargerUpdateRequiredFragment.getDefaultViewModelCreationExtras();
                    extras.getClass();
                }
                return b36.b0(hx9.a.b(HomeViewModel.class), viewModelStore, extras, null, oz0.c0(chargerUpdateRequiredFragment), null);
            }
            // Uses the same producer type as case 16, but reads its receiver field instead of
            // invoking it, and takes extras only from the fragment.
            case 17: {
                ChargerUpdateRequiredFragment chargerUpdateRequiredFragment = (ChargerUpdateRequiredFragment) receiver;
                foc viewModelStore = ((ChargerOwnerProducer) argument).receiver.getViewModelStore();
                ps2 defaultViewModelCreationExtras = chargerUpdateRequiredFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                dia scope = oz0.c0(chargerUpdateRequiredFragment);
                return b36.b0(hx9.a.b(ChargerUpdateRequiredViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            // Owner-first extras, with the owner from invoking the SwitchLambda2.
            case 18: {
                ChinaMoreAccountFragment chinaMoreAccountFragment = (ChinaMoreAccountFragment) receiver;
                goc owner = (goc) ((SwitchLambda2) argument).invoke();
                foc viewModelStore = owner.getViewModelStore();

                v72 factoryOwner = null;
                if (owner instanceof v72) {
                    factoryOwner = (v72) owner;
                }
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                if (extras == null) {
                    extras = chinaMoreAccountFragment.getDefaultViewModelCreationExtras();
                    extras.getClass();
                }
                return b36.b0(hx9.a.b(PasswordViewModel.class), viewModelStore, extras, null, oz0.c0(chinaMoreAccountFragment), null);
            }
            // Copies the source from the SourceHolder into the ConditionalHolder and returns Unit,
            // so the caller receives no data.
            case 19: {
                ConditionalHolder conditionalHolder = (ConditionalHolder) receiver;
                SourceHolder sourceHolder = (SourceHolder) argument;
                conditionalHolder.setSource(sourceHolder.source);
                return unit;
            }
            // Cases 20 to 22 forward the argument to the a field of the i03 receiver. Each calls a
            // different method: one for an InputStream, one for a NetworkCapturedCall and one for
            // an untyped value.
            case 20:
                return ((i03) receiver).a.d((InputStream) argument);
            case 21:
                return ((i03) receiver).a.g((NetworkCapturedCall) argument);
            case 22:
                return ((i03) receiver).a.b(argument);
            // Starts a transition for a fragment effect and returns Unit.
            case 23: {
                androidx.fragment.app.g effect = (androidx.fragment.app.g) receiver;
                // Level 2 equals Log.VERBOSE, matching the Log.v call, so the line is written only
                // when FragmentManager logging is on at that level.
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager", "Animating to start");
                }
                r65 transition = effect.f;
                Object target = effect.q;
                // Throws NullPointerException if the effect's q target is null, before any
                // callback is built.
                target.getClass();
                ViewGroup viewGroup = (ViewGroup) argument;
                // The callback holds the effect as its receiver and the view group as its
                // argument.
                SwitchCallback callback = new SwitchCallback(12);
                callback.receiver = effect;
                callback.argument = viewGroup;
                // Orders the two field writes before the callback is handed to transition.d, so
                // whatever runs it later sees both set.
                VarHandle.storeStoreFence();
                transition.d(target, callback);
                return unit;
            }
            // Store from invoking the BrushDetailOwnerProducer, extras from the fragment.
            case 24: {
                DevicesBrushDetailFragment devicesBrushDetailFragment = (DevicesBrushDetailFragment) receiver;
                foc viewModelStore = ((goc) ((BrushDetailOwnerProducer) argument).invoke()).getViewModelStore();
                ps2 defaultViewModelCreationExtras = devicesBrushDetailFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                dia scope = oz0.c0(devicesBrushDetailFragment);
                return b36.b0(hx9.a.b(BrushDetailSharedViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            // Reads the producer's receiver field without invoking it, giving the same invoked
            // versus direct split as cases 16 and 17.
            case 25: {
                DevicesBrushDetailFragment devicesBrushDetailFragment = (DevicesBrushDetailFragment) receiver;
                foc viewModelStore = ((BrushDetailOwnerProducer) argument).receiver.getViewModelStore();
                ps2 defaultViewModelCreationExtras = devicesBrushDetailFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                dia scope = oz0.c0(devicesBrushDetailFragment);
                return b36.b0(hx9.a.b(DevicesBrushDetailViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            // Owner-first extras, with the owner from invoking the SwitchLambda2.
            case 26: {
                DevicesChargerWifiFragment devicesChargerWifiFragment = (DevicesChargerWifiFragment) receiver;
                goc owner = (goc) ((SwitchLambda2) argument).invoke();
                foc viewModelStore = owner.getViewModelStore();

                v72 factoryOwner = null;
                if (owner instanceof v72) {
                    factoryOwner = (v72) owner;
                }
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                if (extras == null) {
                    extras = devicesChargerWifiFragment.getDefaultViewModelCreationExtras();
                    extras.getClass();
                }
                return b36.b0(hx9.a.b(ConnectionViewModelHandler.class), viewModelStore, extras, null, oz0.c0(devicesChargerWifiFragment), null);
            }
            // Same as case 5, for DevicesConnectViewModel.
            case 27: {
                DevicesConnectFragment devicesConnectFragment = (DevicesConnectFragment) receiver;
                foc viewModelStore = ((DevicesConnectFragment) ((SwitchLambda2) argument).receiver).getViewModelStore();
                ps2 defaultViewModelCreationExtras = devicesConnectFragment.getDefaultViewModelCreationExtras();
                defaultViewModelCreationExtras.getClass();
                dia scope = oz0.c0(devicesConnectFragment);
                return b36.b0(hx9.a.b(DevicesConnectViewModel.class), viewModelStore, defaultViewModelCreationExtras, null, scope, null);
            }
            // Owner-first extras from a DevicesOwnerProducer; requests the same class as case 7.
            case 28: {
                DevicesFragment devicesFragment = (DevicesFragment) receiver;
                goc owner = (goc) ((DevicesOwnerProducer) argument).invoke();
                foc viewModelStore = owner.getViewModelStore();

                v72 factoryOwner = null;
                if (owner instanceof v72) {
                    factoryOwner = (v72) owner;
                }
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                if (extras == null) {
                    extras = devicesFragment.getDefaultViewModelCreationExtras();
                    extras.getClass();
                }
                return b36.b0(hx9.a.b(BrushHeadViewModel2.class), viewModelStore, extras, null, oz0.c0(devicesFragment), null);
            }
            // Every kind outside 0 to 28 lands here, so a wrong kind is not rejected at dispatch.
            // It fails instead at the DevicesFragment cast, or requests MissionViewModel as case 6
            // does.
            default: {
                DevicesFragment devicesFragment = (DevicesFragment) receiver;
                goc owner = (goc) ((DevicesOwnerProducer) argument).invoke();
                foc viewModelStore = owner.getViewModelStore();

                v72 factoryOwner = null;
                if (owner instanceof v72) {
                    factoryOwner = (v72) owner;
                }
                if (factoryOwner != null) {
                    extras = factoryOwner.getDefaultViewModelCreationExtras();
                }
                if (extras == null) {
                    extras = devicesFragment.getDefaultViewModelCreationExtras();
                    extras.getClass();
                }
                return b36.b0(hx9.a.b(MissionViewModel.class), viewModelStore, extras, null, oz0.c0(devicesFragment), null);
            }
        }
    }
}
