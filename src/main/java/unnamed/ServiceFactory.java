/*
 * Bundles many small single-method behaviours in one class, with the kind field choosing the
 * branch in get, transform and toString while the other methods ignore it. A lazily built,
 * process-wide component combines a preference store and a service hub behind double-checked
 * locking. Static helpers create views by reflection from a class name, escape strings into a JSON
 * sink, and search a throwable chain for any of several texts. Instances for kinds 2, 3 and 5 to
 * 15 are preallocated as constants.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ServiceFactory implements ViewFactory, Transformer2, PageRequestHandler, ResponseSpec, MapKey, ItemConfig, Tracker, Initializer, Provider, Cancellable, ObjectFilter, Checker {
    /**
     * Selects the branch in get, transform and toString; kind 23 prints as Empty, and kind 24
     * makes get return a MultiplexHandler.
     */
    public final int kind;
    /**
     * Volatile so the unlocked read in getComponent sees a fully built component written by
     * another thread.
     */
    public static volatile AnchorRef sharedComponent;
    /**
     * Constructor signatures tried by onCreateView: the Context and AttributeSet form first, then
     * the Context-only form.
     */
    public static final Class[] contextConstructorArgs = new Class[]{Context.class};
    public static final Class[] viewConstructorArgs = new Class[]{Context.class, AttributeSet.class};
    public static final ServiceFactory FACTORY_9 = new ServiceFactory(9);
    public static final ServiceFactory FACTORY_13 = new ServiceFactory(13);
    public static final ServiceFactory FACTORY_15 = new ServiceFactory(15);
    public static final ServiceFactory FACTORY_3 = new ServiceFactory(3);
    public static final ServiceFactory FACTORY_5 = new ServiceFactory(5);
    public static final ServiceFactory FACTORY_2 = new ServiceFactory(2);
    public static final ServiceFactory FACTORY_10 = new ServiceFactory(10);
    public static final ServiceFactory FACTORY_7 = new ServiceFactory(7);
    public static final ServiceFactory FACTORY_12 = new ServiceFactory(12);
    public static final ServiceFactory FACTORY_6 = new ServiceFactory(6);
    public static final ServiceFactory FACTORY_8 = new ServiceFactory(8);
    public static final ServiceFactory FACTORY_14 = new ServiceFactory(14);
    public static final ServiceFactory FACTORY_11 = new ServiceFactory(11);

    @Override
    public void release() {
    }

    /**
     * Reports enabled for every kind.
     */
    @Override
    public boolean isEnabled() {
        return true;
    }

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Lazy initialisation: the volatile read skips locking once the component is set, and the
     * second read under the class lock prevents building it twice across all instances.
     */
    public AnchorRef getComponent(Application application) {
        AnchorRef anchorRef = sharedComponent;
        if (anchorRef == null) {
            synchronized (ServiceFactory.class) {
                anchorRef = sharedComponent;
                if (anchorRef != null) {
                    return anchorRef;
                }
                // Built while holding the class lock, so concurrent first callers wait and then
                // take the early return with this instance.
                anchorRef = createComponent(application);
                // Assigned only after construction completes, so the unlocked fast path never sees
                // a partial component.
                sharedComponent = anchorRef;
            }
        }
        return anchorRef;
    }

    /**
     * Builds a preference store named user_opts over the application context and shares its
     * AutofillWrapper between a ServiceHub and the returned AnchorRef, fencing after each object's
     * fields are set; a null application context throws NullPointerException.
     */
    public static AnchorRef createComponent(Application application) {
        PreferenceStore preferenceStore = new PreferenceStore(Objects.requireNonNull(application.getApplicationContext()), "user_opts");
        AutofillWrapper autofillWrapper = new AutofillWrapper(22);
        autofillWrapper.preferenceStore = preferenceStore;
        VarHandle.storeStoreFence();
        Context context = application.getApplicationContext();
        ServiceHub serviceHub = new ServiceHub(17, false);
        serviceHub.primary = context;
        serviceHub.secondary = autofillWrapper;
        VarHandle.storeStoreFence();
        AnchorRef anchorRef = new AnchorRef(12);
        anchorRef.preferences = autofillWrapper;
        anchorRef.hub = serviceHub;
        VarHandle.storeStoreFence();
        return anchorRef;
    }

    @Override
    public Object get() {
        switch (this.kind) {
            default: {
                // Every kind except 24 takes this path, and each call builds a new single-thread
                // executor wrapped in an ExecutorHolder.
                ExecutorService executorService = Executors.newSingleThreadExecutor();
                ExecutorHolder executorHolder = new ExecutorHolder(1);
                executorHolder.executor = executorService;
                VarHandle.storeStoreFence();
                return executorHolder;
            }
            case 24: {
                MultiplexHandler multiplexHandler = new MultiplexHandler(22, false);
                // A seven-entry array of single-bit values from 1 to 64.
                multiplexHandler.target = new int[]{1, 2, 4, 8, 16, 32, 64};
                VarHandle.storeStoreFence();
                return multiplexHandler;
            }
        }
    }

    /**
     * Maps 7 to 6 and every other value, including 6 itself, to 3.
     */
    public int resolveKind(int value) {
        return value == 7 ? 6 : 3;
    }

    @Override
    public Object handle(BleSessionState bleSessionState) {
        // Looks up the Executor registered under the BackgroundQualifier key and wraps it as a
        // coroutine dispatcher.
        TypeKey typeKey = new TypeKey(BackgroundQualifier.class, Executor.class);
        Executor executor = (Executor)bleSessionState.getInstance(typeKey);
        return ComposeAppUtils.asCoroutineDispatcher(executor);
    }

    @Override
    public HandlerQueue toBooleanTask(Object object) {
        // The input is only cast to Void; the result is an already completed task holding TRUE.
        Void ignored = (Void)object;
        return Tasks.forResult(Boolean.TRUE);
    }

    @Override
    public ResponseCache createCache() {
        // Each collection is assigned to two fields, so both names refer to the same
        // insertion-ordered map or set.
        ResponseCacheBuilder responseCacheBuilder = new ResponseCacheBuilder();
        LinkedHashMap map = new LinkedHashMap();
        responseCacheBuilder.cacheMap = map;
        responseCacheBuilder.cacheIndex = map;
        LinkedHashSet set = new LinkedHashSet();
        responseCacheBuilder.keySet = set;
        responseCacheBuilder.keys = set;
        responseCacheBuilder.enabled = true;
        VarHandle.storeStoreFence();
        return responseCacheBuilder;
    }

    @Override
    public boolean test(Object object) {
        // Negates the Boolean input; a null input throws NullPointerException when unboxed.
        return !(Boolean) object;
    }

    @Override
    public String getAcceptHeader() {
        // Lists multipart responses first, then GraphQL response JSON, then plain JSON.
        return "multipart/mixed;deferSpec=20220824, application/graphql-response+json, application/json";
    }

    @Override
    public Object transform(Object object) {
        // Kind 2 only casts the input to DataSourceBase; every other kind reads one byte from a
        // ResponseBodyText and boxes it.
        switch (this.kind) {
            case 2:
                return (DataSourceBase)object;
            default:
                return Byte.valueOf(((ResponseBodyText)object).readByte());
        }
    }

    @Override
    public PhoneRequest toPhoneRequest(PagerSlot pagerSlot) {
        String digits = pagerSlot.text;
        // Groups the digits after the "+86 1" prefix with spaces
        StringBuilder builder = new StringBuilder("+86 1");
        // A space goes before the digits at index 2 and 6, so 3812345678 becomes +86 138 1234
        // 5678; empty text leaves just +86 1.
        for (int index = 0; index < digits.length(); ++index) {
            char charAt = digits.charAt(index);
            if (index == 2) {
                builder.append(' ');
            } else if (index == 6) {
                builder.append(' ');
            }
            builder.append(charAt);
        }
        PagerSlot formatted = new PagerSlot(builder.toString());
        // The recorded length is the raw digit count, 10 in that example, not the formatted
        // length.
        int length = digits.length();
        ContentLength contentLength = new ContentLength();
        contentLength.length = length;
        VarHandle.storeStoreFence();
        PhoneRequest phoneRequest = new PhoneRequest(formatted, contentLength);
        return phoneRequest;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 23: {
                return "Empty";
            }
        }
        return super.toString();
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attributeSet) {
        try {
            // asSubclass throws ClassCastException for non-View classes, which the catch below
            // rethrows rather than turning into null.
            Class<? extends View> clazz = Class.forName(name).asSubclass(View.class);
            Constructor constructor;
            Object[] args;
            try {
                constructor = clazz.getConstructor(Arrays.copyOf(viewConstructorArgs, 2));
                args = new Object[]{context, attributeSet};
            }
            catch (NoSuchMethodException noSuchMethodException) {
                // Falls back to the Context-only constructor; if that is missing too, the outer
                // catch returns null.
                constructor = clazz.getConstructor(Arrays.copyOf(contextConstructorArgs, 1));
                args = new Context[]{context};
            }
            constructor.setAccessible(true);
            return (View)constructor.newInstance(Arrays.copyOf(args, args.length));
        }
        catch (Exception exception) {
            // Missing classes, missing constructors, access failures, instantiation failures and
            // exceptions thrown by the constructor print a stack trace and yield null; anything
            // else is rethrown unchanged.
            if (!(exception instanceof ClassNotFoundException)) {
                if (exception instanceof NoSuchMethodException) {
                    exception.printStackTrace();
                    return null;
                } else if (exception instanceof IllegalAccessException) {
                    exception.printStackTrace();
                    return null;
                } else if (exception instanceof InstantiationException) {
                    exception.printStackTrace();
                    return null;
                } else if (exception instanceof InvocationTargetException) {
                    exception.printStackTrace();
                    return null;
                } else {
                    throw sneakyThrow(exception);
                }
            }
            exception.printStackTrace();
            return null;
        }
    }

    // Checks the message, then the stack trace, of the throwable and its causes for any of the given texts
    public static boolean containsAnyMessage(Throwable throwable, List list) {
        // Every text is tried against the message before any stack trace is rendered; a null
        // message skips this pass.
        for (Object item : list) {
            String pattern = (String) item;
            String message = throwable.getMessage();
            if (message != null && StringMatcher.contains(message, pattern, false)) {
                return true;
            }
        }
        for (Object item : list) {
            String pattern = (String) item;
            // The stack trace is rendered afresh for each text.
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            throwable.printStackTrace(printWriter);
            printWriter.flush();
            String stackTrace = writer.toString();
            if (StringMatcher.contains(stackTrace, pattern, false)) {
                return true;
            }
        }
        // Recurses into the cause, so an empty list, or no match anywhere in the chain, gives
        // false.
        Throwable cause = throwable.getCause();
        return cause != null && containsAnyMessage(cause, list);
    }

    // Writes the string in quotes, escaping characters from the table and U+2028/U+2029
    public static void writeEscapedJson(JsonSink jsonSink, String string) {
        String[] replacements = JsonEscapes.REPLACEMENTS;
        // 34 is the ASCII double quote, written at both ends.
        jsonSink.writeByte(34);
        int length = string.length();
        int start = 0;
        for (int index = 0; index < length; index++) {
            char charAt = string.charAt(index);
            String replacement;
            // Characters below 0x80 use the replacement table, which therefore needs at least 128
            // entries; a null entry leaves the character as it is.
            if (charAt < '\u0080') {
                replacement = replacements[charAt];
                if (replacement == null) {
                    continue;
                }
            } else if (charAt == '\u2028') {
                replacement = "\\u2028";
            } else {
                // Other non-ASCII characters are written unescaped.
                if (charAt != '\u2029') {
                    continue;
                }
                replacement = "\\u2029";
            }
            if (start < index) {
                jsonSink.writeRange(string, start, index);
            }
            jsonSink.writeText(replacement);
            start = index + 1;
        }
        if (start < length) {
            jsonSink.writeRange(string, start, length);
        }
        jsonSink.writeByte(34);
    }

    /**
     * Type erasure makes the cast unchecked, so any throwable, checked or not, is thrown without
     * being declared; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
