/*
 * A single Lambda class whose caseIndex decides what invoke returns, each public static instance
 * being fixed to one index. Some cases return constants (a string, Booleans, Unit, 100, null),
 * some build a fresh object on every call (a UUID, a hex-id matcher, a layout node, a main-looper
 * Handler, an Embrace interface), and the Compose local cases call a helper naming the local and
 * then throw. Case 24 returns a default Koin scope when a Koin application state is cached and
 * reports an error otherwise. Index 29 has no case of its own and returns 100 through default.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import io.embrace.android.embracesdk.internal.api.delegate.NoopEmbraceInternalInterface;

import java.lang.invoke.VarHandle;
import java.util.UUID;
import java.util.regex.Pattern;
import kotlin.jvm.functions.Function0;

public final class CompositionLocalDefaults extends kotlin.jvm.internal.Lambda implements Function0 {
    /**
     * The static fields use indexes 0 to 29; any value not matched by a case, 29 included, returns
     * 100.
     */
    private final int caseIndex;
    public static final CompositionLocalDefaults hundred = new CompositionLocalDefaults(0, 25);
    public static final CompositionLocalDefaults unitResult = new CompositionLocalDefaults(0, 28);
    public static final CompositionLocalDefaults hexIdValidator = new CompositionLocalDefaults(0, 5);
    public static final CompositionLocalDefaults localHapticFeedback = new CompositionLocalDefaults(0, 14);
    public static final CompositionLocalDefaults falseFlag = new CompositionLocalDefaults(0, 27);
    public static final CompositionLocalDefaults localFontLoader = new CompositionLocalDefaults(0, 13);
    public static final CompositionLocalDefaults emptyUnit = new CompositionLocalDefaults(0, 4);
    public static final CompositionLocalDefaults randomUuid = new CompositionLocalDefaults(0, 3);
    public static final CompositionLocalDefaults falseValue = new CompositionLocalDefaults(0, 16);
    public static final CompositionLocalDefaults trueDefault = new CompositionLocalDefaults(0, 20);
    public static final CompositionLocalDefaults localUriHandler = new CompositionLocalDefaults(0, 18);
    public static final CompositionLocalDefaults localConfiguration = new CompositionLocalDefaults(0, 0);
    public static final CompositionLocalDefaults localWindowInfo = new CompositionLocalDefaults(0, 19);
    public static final CompositionLocalDefaults localClipboard = new CompositionLocalDefaults(0, 10);
    public static final CompositionLocalDefaults defaultTestTag = new CompositionLocalDefaults(0, 2);
    public static final CompositionLocalDefaults trueValue = new CompositionLocalDefaults(0, 11);
    public static final CompositionLocalDefaults localAutofillManager = new CompositionLocalDefaults(0, 9);
    public static final CompositionLocalDefaults localLayoutDirection = new CompositionLocalDefaults(0, 15);
    public static final CompositionLocalDefaults emptyKoinContext = new CompositionLocalDefaults(0, 26);
    public static final CompositionLocalDefaults nullDefault = new CompositionLocalDefaults(0, 17);
    public static final CompositionLocalDefaults arrayBuilder = new CompositionLocalDefaults(0, 6);
    public static final CompositionLocalDefaults hundredDefault = new CompositionLocalDefaults(0, 29);
    public static final CompositionLocalDefaults mainHandler = new CompositionLocalDefaults(0, 21);
    public static final CompositionLocalDefaults layoutNode = new CompositionLocalDefaults(0, 7);
    public static final CompositionLocalDefaults falseDefault = new CompositionLocalDefaults(0, 23);
    public static final CompositionLocalDefaults noopEmbraceInterface = new CompositionLocalDefaults(0, 22);
    public static final CompositionLocalDefaults koinScope = new CompositionLocalDefaults(0, 24);
    public static final CompositionLocalDefaults localFocusManager = new CompositionLocalDefaults(0, 12);
    public static final CompositionLocalDefaults localImageVectorCache = new CompositionLocalDefaults(0, 1);
    public static final CompositionLocalDefaults nullResult = new CompositionLocalDefaults(0, 8);

    /**
     * The first argument is the arity given to Lambda; every static instance passes 0, matching
     * the no-argument invoke.
     */
    public CompositionLocalDefaults(int i, int i2) {
        super(i);
        this.caseIndex = i2;
    }

    @Override
    public final Object invoke() {
        KoinScope scope;
        switch (this.caseIndex) {
            case 0:
                // throw null after the call ends the case with no return value; if b returns
                // normally, the throw raises NullPointerException.
                AndroidCompositionLocals_androidKt.b("LocalConfiguration");
                throw null;
            case 1:
                AndroidCompositionLocals_androidKt.b("LocalImageVectorCache");
                throw null;
            case 2:
                return "DEFAULT_TEST_TAG";
            case 3:
                // A new random UUID on every invoke, so a caller that needs a stable id must keep
                // the first one it gets.
                return UUID.randomUUID();
            case 4:
                return Unit.INSTANCE;
            case 5: {
                // Accepts exactly 32 hex characters in either case: a 32-character string of 0-9
                // and a-f matches, while 31 characters or any 'g' fails; the pattern is compiled
                // again on each call.
                Pattern patternCompile = Pattern.compile("^[0-9a-fA-F]{32}$");
                patternCompile.getClass();
                KClassType matcher = new KClassType();
                matcher.pattern = patternCompile;
                // Publishes the pattern field before the matcher is returned.
                VarHandle.storeStoreFence();
                return matcher;
            }
            case 6: {
                ArrayBuilder builder = new ArrayBuilder(16);
                ConfigEntry configEntry = ConfigEntry.DEFAULT;
                new ConfigWrapper(configEntry);
                return builder;
            }
            case 7:
                return new LayoutNode(2);
            case 8:
                return null;
            case 9:
                // Passes the local's name to noLocalProvidedFor and then throws; cases 10, 12 to
                // 15, 18 and 19 follow the same pattern for other locals.
                LocalDensityKey.noLocalProvidedFor("LocalAutofillManager");
                throw null;
            case 10:
                LocalDensityKey.noLocalProvidedFor("LocalClipboard");
                throw null;
            case 11:
                return Boolean.TRUE;
            case 12:
                LocalDensityKey.noLocalProvidedFor("LocalFocusManager");
                throw null;
            case 13:
                LocalDensityKey.noLocalProvidedFor("LocalFontLoader");
                throw null;
            case 14:
                LocalDensityKey.noLocalProvidedFor("LocalHapticFeedback");
                throw null;
            case 15:
                LocalDensityKey.noLocalProvidedFor("LocalLayoutDirection");
                throw null;
            case 16:
                return Boolean.FALSE;
            case 17:
                return null;
            case 18:
                LocalDensityKey.noLocalProvidedFor("LocalUriHandler");
                throw null;
            case 19:
                LocalDensityKey.noLocalProvidedFor("LocalWindowInfo");
                throw null;
            case 20:
                return Boolean.TRUE;
            case 21:
                // A new Handler per call, tied to the main looper by passing it explicitly, so it
                // can be created from any thread.
                return new Handler(Looper.getMainLooper());
            case 22: {
                InternalDelegate internalDelegate = DelegateHolder.instance;
                // When DelegateHolder.instance is null, a new NoopDelegate(6) is used instead, so
                // the interface is always built around a non-null delegate.
                if (internalDelegate == null) {
                    internalDelegate = new NoopDelegate(6);
                }
                return new NoopEmbraceInternalInterface(internalDelegate);
            }
            case 23:
                return Boolean.FALSE;
            case 24: {
                ResultWrapperSource resultWrapperSource = ThemeProvider.defaultValue;
                KoinApplicationState state = CallResultHolder.cachedValue;
                // With a cached state, a warning is logged at INFO and the scope from its registry
                // is returned; without one, the error is reported and scope is left null for the
                // return.
                if (state != null) {
                    KoinLogger logger = (KoinLogger) state.logger;
                    logger.getClass();
                    logger.log(LogLevel.INFO, "[Warning] - No Koin context defined in Compose, fallback to default Koin context.\nUse KoinContext(), KoinAndroidContext() or KoinApplication() to setup or create Koin context with Compose and avoid such message.");
                    scope = ((ScopeConstants) state.registry).scope;
                } else {
                    CoroutineErrors.report("KoinApplication has not been started");
                    scope = null;
                }
                return scope;
            }
            case 25:
                // Boxed to an Integer; the default branch gives the same value.
                return 100;
            case 26:
                // Computed on each invoke, not cached in this instance.
                return KoinHelper.emptyContext();
            case 27:
                return Boolean.FALSE;
            case 28:
                return Unit.INSTANCE;
            // Reached by index 29 (hundredDefault) and by any index with no case.
            default:
                return 100;
        }
    }
}
