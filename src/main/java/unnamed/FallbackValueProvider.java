/*
 * Supplies a fallback value through a single no-argument invoke, picked by the index fixed at
 * construction. Each index maps to one result: Unit, a boolean, a preference delegate, a new HTTP
 * client, a reflected method, a singleton entry, a module snapshot or a thrown exception. Two
 * switches run in turn. The first handles a few indices and returns or throws, so only the
 * remaining indices reach the second. Any index neither switch lists, such as 29 or -1, gets the
 * second switch's default: a preference delegate starting at true.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import com.pg.oralb.oralbapp.ui.challenges.ChallengeMutedCardKt;
import com.pg.oralb.oralbapp.ui.devices.DevicesBrushDetailFragment;
import com.pg.oralb.oralbapp.ui.more.MoreAccountFragment;
import com.pg.oralb.oralbapp.ui.onboarding.LoginFragment;

import java.lang.reflect.Method;

import okhttp3.OkHttpClient;

public final class FallbackValueProvider implements Function0 {
    /**
     * Set once by the constructor; it alone decides which branch invoke takes, so every call on
     * one instance takes the same branch.
     */
    public final int index;

    public FallbackValueProvider(int value) {
        index = value;
    }

    @Override
    public final Object invoke() {
        int i = index;
        Method localMethod = null;
        kotlin.Unit localUnit;
        switch (i) {
            case 4:
                localUnit = kotlin.Unit.INSTANCE;
                return localUnit;
            case 7:
                return PreferencesManager.setFavorite(Boolean.FALSE);
            case 8:
                return ChallengeMutedCardKt.noOpAction();
            case 9:
                localUnit = kotlin.Unit.INSTANCE;
                return localUnit;
            case 10:
                // Index 10 never returns: it reports the unexpected call, then throws.
                ErrorReporter.report("Unexpected call to default provider");
                throw new GattResult();
            case 11: {
                // Reads the fragment's delegated-property table, then returns a preference
                // delegate that starts at false, the same result as index 7.
                PropertyRef[] properties = DevicesBrushDetailFragment.delegatedProperties;
                return PreferencesManager.setFavorite(Boolean.FALSE);
            }
            case 17:
                localUnit = kotlin.Unit.INSTANCE;
                return localUnit;
        }
        switch (i) {
            case 0:
                // The result is at least 65536. If nextInt2 yields 0 up to its bound minus one,
                // the largest sum is 2147418111 + 65536 = Integer.MAX_VALUE, so the addition
                // cannot overflow.
                return RandomBase.implementation.nextInt2(2147418112) + 65536;
            case 1:
                localUnit = kotlin.Unit.INSTANCE;
                return localUnit;
            case 2:
                localUnit = kotlin.Unit.INSTANCE;
                return localUnit;
            case 3:
                localUnit = kotlin.Unit.INSTANCE;
                return localUnit;
            case 5:
                localUnit = kotlin.Unit.INSTANCE;
                return localUnit;
            case 6:
                localUnit = kotlin.Unit.INSTANCE;
                return localUnit;
            case 13:
                // Looks up beginTransaction(int, SQLiteTransactionListener, int,
                // CancellationSignal) on the return type of the stored session method. A null at
                // either step, or any thrown error, leaves localMethod null, and null is returned.
                try {
                    Method savedMethod = (Method) SQLiteReflection.threadSessionMethod.getValue();
                    if (savedMethod != null) {
                        Class localClass = savedMethod.getReturnType();
                        if (localClass != null) {
                            Class[] getterClasses = new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE,
                                    CancellationSignal.class};
                            Method localMethod1 = localClass.getDeclaredMethod("beginTransaction", getterClasses);
                            localMethod = localMethod1;
                        }
                    }
                } catch (Throwable localThrowable) {
                    // Ignore
                }
                return localMethod;
            case 12:
                return Boolean.TRUE;
            case 14:
                localUnit = kotlin.Unit.INSTANCE;
                return localUnit;
            case 15:
                return new OkHttpClient();
            case 16:
                return null;
            case 19:
                return FallbackEntry.INSTANCE;
            case 22:
                // Indices 22 and 23 stand for composition locals that have no provided value, so
                // reading the default fails at once.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 18:
                return DefaultEntry.INSTANCE;
            case 20:
                return InitialEntry.INSTANCE;
            case 21:
                return new RetryPolicy2(0, 0);
            case 23:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 24: {
                PropertyRef[] properties = LoginFragment.delegatedProperties;
                // Starts the preference delegate at an empty string, not a boolean as in the other
                // preference branches.
                return PreferencesManager.setFavorite("");
            }
            case 25:
                return Boolean.FALSE;
            case 26:
                localUnit = kotlin.Unit.INSTANCE;
                return localUnit;
            case 27: {
                PropertyRef[] properties = MoreAccountFragment.delegatedProperties;
                return login.setFavorite(AuthFlow.EMAIL_CHANGE);
            }
            case 28:
                // Registers one initializer, keyed by the type adapter for WrappedHdaSource, then
                // returns a snapshot built from the registry.
                ModuleRegistry localModuleRegistry = new ModuleRegistry();
                DispatchFunction localDispatchFunction = new DispatchFunction(9);
                localModuleRegistry.addInitializer(PlatformHolder.INSTANCE.getTypeAdapter(WrappedHdaSource.class), localDispatchFunction);
                return localModuleRegistry.buildSnapshot();
            default:
                return PreferencesManager.setFavorite(Boolean.TRUE);
        }
    }
}
