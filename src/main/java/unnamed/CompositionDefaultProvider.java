/*
 * Implements thirty zero-argument providers in one class: each static instance fixes a providerId,
 * and invoke switches on it to produce that provider's value. Some ids return constants (64, Unit,
 * null, FALSE, TRUE) or new objects. Some read platform state such as a random UUID, the data
 * partition's StatFs or a private LayoutInflater field. Ids 2–4, 14–19, 22 and 23 pass a
 * composition-local name to AndroidCompositionLocals_androidKt.b or
 * LocalDensityKey.noLocalProvided. Every throwable raised in a branch leaves invoke unchanged
 * through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;
import android.view.Choreographer;
import android.view.LayoutInflater;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Field;
import java.util.UUID;

/**
 * Extends Kotlin's Lambda so each instance can be passed wherever a Function0 is expected.
 */
public final class CompositionDefaultProvider extends kotlin.jvm.internal.Lambda implements Function0 {

    public static final CompositionDefaultProvider inflaterConstructorArgs = new CompositionDefaultProvider(0, 0);
    public static final CompositionDefaultProvider defaultMaxSize = new CompositionDefaultProvider(0, 1);
    public static final CompositionDefaultProvider localContext = new CompositionDefaultProvider(0, 2);
    public static final CompositionDefaultProvider localResourceIdCache = new CompositionDefaultProvider(0, 3);
    public static final CompositionDefaultProvider localView = new CompositionDefaultProvider(0, 4);
    public static final CompositionDefaultProvider randomUuid = new CompositionDefaultProvider(0, 5);
    public static final CompositionDefaultProvider choreographerProvider = new CompositionDefaultProvider(0, 6);
    public static final CompositionDefaultProvider unitValue = new CompositionDefaultProvider(0, 7);
    public static final CompositionDefaultProvider unitFallback = new CompositionDefaultProvider(0, 8);
    public static final CompositionDefaultProvider nullProvider = new CompositionDefaultProvider(0, 9);
    public static final CompositionDefaultProvider pooledObjectProvider = new CompositionDefaultProvider(0, 10);
    public static final CompositionDefaultProvider snapshotStateProvider = new CompositionDefaultProvider(0, 11);
    public static final CompositionDefaultProvider scopeProvider = new CompositionDefaultProvider(0, 12);
    public static final CompositionDefaultProvider placeholderNull = new CompositionDefaultProvider(0, 13);
    public static final CompositionDefaultProvider localAutofillTree = new CompositionDefaultProvider(0, 14);
    public static final CompositionDefaultProvider localClipboardManager = new CompositionDefaultProvider(0, 15);
    public static final CompositionDefaultProvider localDensity = new CompositionDefaultProvider(0, 16);
    public static final CompositionDefaultProvider localFontFamilyResolver = new CompositionDefaultProvider(0, 17);
    public static final CompositionDefaultProvider localGraphicsContext = new CompositionDefaultProvider(0, 18);
    public static final CompositionDefaultProvider localInputManager = new CompositionDefaultProvider(0, 19);
    public static final CompositionDefaultProvider nullProvider2 = new CompositionDefaultProvider(0, 20);
    public static final CompositionDefaultProvider nullProvider3 = new CompositionDefaultProvider(0, 21);
    public static final CompositionDefaultProvider localTextToolbar = new CompositionDefaultProvider(0, 22);
    public static final CompositionDefaultProvider localViewConfiguration = new CompositionDefaultProvider(0, 23);
    public static final CompositionDefaultProvider totalStorageBytes = new CompositionDefaultProvider(0, 24);
    public static final CompositionDefaultProvider nullProvider4 = new CompositionDefaultProvider(0, 25);
    public static final CompositionDefaultProvider falseProvider = new CompositionDefaultProvider(0, 26);
    public static final CompositionDefaultProvider nullProvider5 = new CompositionDefaultProvider(0, 27);
    public static final CompositionDefaultProvider dataStatFs = new CompositionDefaultProvider(0, 28);
    public static final CompositionDefaultProvider trueProvider = new CompositionDefaultProvider(0, 29);

    /**
     * Picks the branch in invoke; any id without its own case, including 29, reaches the default
     * and yields Boolean.TRUE.
     */
    public final int providerId;

    /**
     * arity goes to the Lambda base; every instance here passes 0 because invoke takes no
     * arguments.
     */
    public CompositionDefaultProvider(int arity, int providerId) {
        super(arity);
        this.providerId = providerId;
    }

    @Override
    public final Object invoke() {
        // Wrapping the whole switch lets checked exceptions, such as NoSuchFieldException from the
        // reflection below, escape invoke without being declared or wrapped.
        try {
            switch (providerId) {
                case 0: {
                    Object o = null;
                    // The result is the Field object itself, made accessible, not the field's
                    // value, so callers can later read or write mConstructorArgs on any
                    // LayoutInflater.
                    Field field = LayoutInflater.class.getDeclaredField("mConstructorArgs");
                    if (field != null) {
                        field.setAccessible(true);
                        o = field;
                    } else {
                        Logger2.reportError("No constructor arguments field found in LayoutInflater!");
                    }
                    return o;
                }
                case 1:
                    return 64;
                case 2:
                    // If the call returns instead of throwing, throw null raises
                    // NullPointerException, so this id never yields a value; the same holds for
                    // every noProvided case below.
                    AndroidCompositionLocals_androidKt.b("LocalContext");
                    throw null;
                case 3:
                    AndroidCompositionLocals_androidKt.b("LocalResourceIdCache");
                    throw null;
                case 4:
                    AndroidCompositionLocals_androidKt.b("LocalView");
                    throw null;
                case 5:
                    // A new random UUID on every call, not a cached one.
                    return UUID.randomUUID();
                case 6: {
                    // Reading ChoreographerDispatcher.main forces that class's static
                    // initialisation before the dispatcher is built.
                    Object obj = ChoreographerDispatcher.main;
                    Choreographer choreographer2;
                    // Choreographer.getInstance is per thread and needs a looper, so on the main
                    // thread it is called directly; any other thread gets the Choreographer by
                    // blocking on a ChoreographerLoader run through id7.a.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        choreographer2 = Choreographer.getInstance();
                    } else {
                        h43 mainDispatcher = DispatcherRegistry.dispatcher;
                        choreographer2 = (Choreographer) CoroutineRunner.runBlocking(id7.a, new ChoreographerLoader(2, null, 0));
                    }
                    // An asynchronous Handler on the main looper, whose messages are not held back
                    // by synchronization barriers.
                    Handler mainThreadHandler = Handler.createAsync(Looper.getMainLooper());
                    ChoreographerDispatcher dispatcher = new ChoreographerDispatcher(choreographer2, mainThreadHandler);
                    // Returns the dispatcher combined with its own frameClock as a single context
                    // value.
                    return ContextCombiner.combine(dispatcher, dispatcher.frameClock);
                }
                case 7:
                    // Ids 7 and 8 both return Unit.INSTANCE.
                    return kotlin.Unit.INSTANCE;
                case 8:
                    return kotlin.Unit.INSTANCE;
                // Ids 9, 13, 20, 21, 25 and 27 all return null.
                case 9:
                    return null;
                case 10:
                    return new ContextHolderFactory(1);
                case 11: {
                    StateContainer state = new StateContainer();
                    ComposeNode tail = ComposeNode.DEFAULT;
                    state.value = new ApiKeyProvider(tail);
                    // Store-store fence so the write to state.value is ordered before the
                    // container is returned and possibly handed to another thread.
                    VarHandle.storeStoreFence();
                    return state;
                }
                case 12: {
                    ItemNode head = new ItemNode(14);
                    ProviderFactory tail = ProviderFactory.DEFAULT;
                    new ApiKeyProvider(tail);
                    return head;
                }
                case 13:
                    return null;
                case 14:
                    LocalDensityKey.noLocalProvided("LocalAutofillTree");
                    throw null;
                case 15:
                    LocalDensityKey.noLocalProvided("LocalClipboardManager");
                    throw null;
                case 16:
                    LocalDensityKey.noLocalProvided("LocalDensity");
                    throw null;
                case 17:
                    LocalDensityKey.noLocalProvided("LocalFontFamilyResolver");
                    throw null;
                case 18:
                    LocalDensityKey.noLocalProvided("LocalGraphicsContext");
                    throw null;
                case 19:
                    LocalDensityKey.noLocalProvided("LocalInputManager");
                    throw null;
                case 20:
                    return null;
                case 21:
                    return null;
                case 22:
                    LocalDensityKey.noLocalProvided("LocalTextToolbar");
                    throw null;
                case 23:
                    LocalDensityKey.noLocalProvided("LocalViewConfiguration");
                    throw null;
                // Total size in bytes of the filesystem holding the data directory, boxed as a
                // Long; id 28 returns the StatFs object itself instead.
                case 24: {
                    File data = Environment.getDataDirectory();
                    String path = data.getPath();
                    String name = path;
                    return Long.valueOf(new StatFs(name).getTotalBytes());
                }
                case 25:
                    return null;
                case 26:
                    return Boolean.FALSE;
                case 27:
                    return null;
                case 28: {
                    File data = Environment.getDataDirectory();
                    String path = data.getPath();
                    String name = path;
                    return new StatFs(name);
                }
                default:
                    return Boolean.TRUE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Relies on erasure: the cast to T is unchecked, so any Throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
