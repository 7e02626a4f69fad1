/*
 * Supplies per-thread values chosen by kind. ThreadLocal calls initialValue when a thread reads a
 * value it has not set, so each thread gets its own instance. Kind 0 builds a dispatcher context
 * tied to the calling thread's Looper and Choreographer, and kind 1 a strict GMT date formatter.
 * Kind 2 builds a JSON mapper by reflecting over the @ToJson and @FromJson methods of
 * AppFrameworkAdapter. Kind 3 gives a Random, kind 4 focus-ordering state, kind 5 a PathMeasure
 * and any other kind a Path. Keeping these mutable objects per thread avoids sharing them across
 * threads.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import io.embrace.android.embracesdk.internal.serialization.AppFrameworkAdapter;

import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Random;
import java.util.Set;

public final class SharedThreadLocal extends ThreadLocal {
    /**
     * Fixed at construction; it selects which value initialValue builds for every thread.
     */
    public final int kind;

    public SharedThreadLocal(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final Object initialValue() {
        switch (this.kind) {
            case 0:
                Object companion = UiDispatcher.companion;
                Choreographer instance = Choreographer.getInstance();
                Looper myLooper = Looper.myLooper();
                DispatcherContext context;
                // A thread without a Looper cannot host the dispatcher, so this fails instead of
                // building one.
                if (myLooper == null) {
                    CoroutineErrors.fail("no Looper on this thread");
                    context = null;
                } else {
                    // An async Handler posts messages that are not held back by synchronization
                    // barriers in the Looper's queue.
                    Handler createAsync = Handler.createAsync(myLooper);
                    UiDispatcher dispatcher = new UiDispatcher(instance, createAsync);
                    // The dispatcher is combined with its frame clock into one context value.
                    context = AppUtils4.foldInto(dispatcher, dispatcher.frameClock);
                }
                return context;
            case 1:
                // Locale.US keeps day and month names in English whatever the device locale, and
                // the literal GMT suffix matches the UTC time zone set below.
                DateFormat sdf = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                // Non-lenient parsing rejects out-of-range fields, such as a day of 32, instead of
                // rolling them into the next month.
                sdf.setLenient(false);
                sdf.setTimeZone(ThreadUtil.utc);
                return sdf;
            case 2: {
                ArrayList list = new ArrayList<>();
                // This one adapter instance is handed to every adapter method built below.
                AppFrameworkAdapter adapter = new AppFrameworkAdapter();
                ArrayList toJsonMethods = new ArrayList<>();
                ArrayList fromJsonMethods = new ArrayList<>();
                // Collects the annotated adapter methods of the class and its superclasses
                for (Class c = AppFrameworkAdapter.class; c != Object.class; c = c.getSuperclass()) {
                    // Declared methods include private ones, which is why setAccessible is called
                    // before each one is used.
                    for (Method method : c.getDeclaredMethods()) {
                        boolean annotationPresent = method.isAnnotationPresent(ToJsonAnnotation.class);
                        Class<Void> voidType = void.class;
                        if (annotationPresent) {
                            method.setAccessible(true);
                            Type genericReturnType = method.getGenericReturnType();
                            Type[] genericParameterTypes = method.getGenericParameterTypes();
                            Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                            int length = genericParameterTypes.length;
                            AdapterMethod adapterMethod;
                            toJsonResolved: {
                                // The stream form needs at least two parameters, the first being
                                // JsonOutput, a void return, and a parameterized
                                // JsonDelegateAdapter for every parameter from index 2 on. For
                                // example, void toJson(JsonOutput w, Foo v,
                                // JsonDelegateAdapter<Bar> d) passes, with Foo as the value type.
                                if (length >= 2 && genericParameterTypes[0] == JsonOutput.class && genericReturnType == voidType) {
                                    int paramCount = genericParameterTypes.length;
                                    int i = 2;
                                    while (true) {
                                        if (i >= paramCount) {
                                            // Qualifier annotations are taken from the value
                                            // parameter's annotations, not from the method's.
                                            Set set = JsonUtil.jsonAnnotations(parameterAnnotations[1]);
                                            Type valueType = genericParameterTypes[1];
                                            int adapterParamCount = genericParameterTypes.length;
                                            // Reaching the end of the parameters without meeting a
                                            // non-delegate type confirms the stream form, and the
                                            // value type comes from parameter 1.
                                            adapterMethod = new StreamAdapterMethod(valueType, set, adapter, method,
                                                    adapterParamCount, 2, true, 0);
                                            break toJsonResolved;
                                        }
                                        Type delegateType = genericParameterTypes[i];
                                        if (!(delegateType instanceof ParameterizedType)
                                                || ((ParameterizedType) delegateType).getRawType() != JsonDelegateAdapter.class) {
                                            // A non-delegate parameter abandons the stream form
                                            // and falls through to the value-form check below.
                                            break;
                                        }
                                        i++;
                                    }
                                }
                                // The value form needs exactly one parameter and a non-void
                                // return, as in String toJson(Foo v). Anything else fails with the
                                // signature message, including a stream method with a stray extra
                                // parameter.
                                if (genericParameterTypes.length != 1 || genericReturnType == voidType) {
                                    SignatureErrors.fail("Unexpected signature for ", method,
                                            ".\n@ToJson method signatures may have one of the following structures:\n    <any access modifier> void toJson(JsonWriter writer, T value) throws <any>;\n    <any access modifier> void toJson(JsonWriter writer, T value, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R toJson(T value) throws <any>;\n");
                                    return null;
                                }
                                Set noAnnotations = JsonUtil.noAnnotations;
                                Set set = JsonUtil.jsonAnnotations(method.getAnnotations());
                                Set parameterSet = JsonUtil.jsonAnnotations(parameterAnnotations[0]);
                                Annotation[] annotations = parameterAnnotations[0];
                                int annotationCount = annotations.length;
                                int i = 0;
                                boolean nullable;
                                // The parameter counts as nullable if any of its annotations has
                                // the simple name Nullable, whatever package that annotation comes
                                // from.
                                while (true) {
                                    if (i >= annotationCount) {
                                        nullable = false;
                                        break;
                                    }
                                    if (annotations[i].annotationType().getSimpleName().equals("Nullable")) {
                                        nullable = true;
                                        break;
                                    }
                                    i++;
                                }
                                Type valueType = genericParameterTypes[0];
                                int paramCount = genericParameterTypes.length;
                                adapterMethod = new ValueAdapterMethod(valueType, parameterSet, adapter, method, paramCount,
                                        nullable, genericParameterTypes, genericReturnType, parameterSet, set, 0);
                            }
                            // Two @ToJson methods with the same type and qualifier annotations
                            // cannot both be registered, so the second one found fails.
                            AdapterMethod existing = MethodAdapterFactory.find(toJsonMethods, adapterMethod.type,
                                    adapterMethod.annotations);
                            if (existing != null) {
                                StringBuilder builder = new StringBuilder("Conflicting @ToJson methods:\n    ")
                                        .append(existing.method);
                                ConflictErrors.fail("\n    ", adapterMethod.method, builder);
                                return null;
                            }
                            toJsonMethods.add(adapterMethod);
                        }
                        // This is checked independently of @ToJson, so a method carrying both
                        // annotations is registered in both lists.
                        if (method.isAnnotationPresent(FromJsonAnnotation.class)) {
                            method.setAccessible(true);
                            Type genericReturnType = method.getGenericReturnType();
                            Set noAnnotations = JsonUtil.noAnnotations;
                            Set set = JsonUtil.jsonAnnotations(method.getAnnotations());
                            Type[] genericParameterTypes = method.getGenericParameterTypes();
                            Annotation[][] parameterAnnotations = method.getParameterAnnotations();
                            AdapterMethod adapterMethod;
                            fromJsonResolved: {
                                // The stream form for reading needs JsonInput as the first
                                // parameter, a non-void return, and only JsonDelegateAdapter
                                // parameters after it. The produced type is the return type,
                                // qualified by the method's own annotations.
                                if (genericParameterTypes.length >= 1 && genericParameterTypes[0] == JsonInput.class
                                        && genericReturnType != voidType) {
                                    int paramCount = genericParameterTypes.length;
                                    int i = 1;
                                    while (true) {
                                        if (i >= paramCount) {
                                            int adapterParamCount = genericParameterTypes.length;
                                            adapterMethod = new StreamAdapterMethod(genericReturnType, set, adapter, method,
                                                    adapterParamCount, 1, true, 1);
                                            break fromJsonResolved;
                                        }
                                        Type delegateType = genericParameterTypes[i];
                                        if (!(delegateType instanceof ParameterizedType)
                                                || ((ParameterizedType) delegateType).getRawType() != JsonDelegateAdapter.class) {
                                            break;
                                        }
                                        i++;
                                    }
                                }
                                // The value form is R fromJson(T value), where one parameter is
                                // converted into the non-void return type.
                                if (genericParameterTypes.length != 1 || genericReturnType == voidType) {
                                    SignatureErrors.fail("Unexpected signature for ", method,
                                            ".\n@FromJson method signatures may have one of the following structures:\n    <any access modifier> R fromJson(JsonReader jsonReader) throws <any>;\n    <any access modifier> R fromJson(JsonReader jsonReader, JsonAdapter<any> delegate, <any more delegates>) throws <any>;\n    <any access modifier> R fromJson(T value) throws <any>;\n");
                                    return null;
                                }
                                // Nullability and qualifiers of the single parameter are taken
                                // from its own annotations.
                                Set parameterSet = JsonUtil.jsonAnnotations(parameterAnnotations[0]);
                                Annotation[] annotations = parameterAnnotations[0];
                                int annotationCount = annotations.length;
                                int i = 0;
                                boolean nullable;
                                while (true) {
                                    if (i >= annotationCount) {
                                        nullable = false;
                                        break;
                                    }
                                    if (annotations[i].annotationType().getSimpleName().equals("Nullable")) {
                                        nullable = true;
                                        break;
                                    }
                                    i++;
                                }
                                int paramCount = genericParameterTypes.length;
                                adapterMethod = new ValueAdapterMethod(genericReturnType, set, adapter, method, paramCount,
                                        nullable, genericParameterTypes, genericReturnType, parameterSet, set, 1);
                            }
                            // Duplicates are detected per list, so one @ToJson and one @FromJson
                            // for the same type do not conflict.
                            AdapterMethod existing = MethodAdapterFactory.find(fromJsonMethods, adapterMethod.type,
                                    adapterMethod.annotations);
                            if (existing != null) {
                                StringBuilder builder = new StringBuilder("Conflicting @FromJson methods:\n    ")
                                        .append(existing.method);
                                ConflictErrors.fail("\n    ", adapterMethod.method, builder);
                                return null;
                            }
                            fromJsonMethods.add(adapterMethod);
                        }
                    }
                }
                // When neither list was filled the adapter class contributes nothing, which is
                // reported as a failure below.
                if (!toJsonMethods.isEmpty() || !fromJsonMethods.isEmpty()) {
                    MethodAdapterFactory factory = new MethodAdapterFactory();
                    factory.toAdapters = toJsonMethods;
                    factory.fromAdapters = fromJsonMethods;
                    VarHandle.storeStoreFence();
                    // list starts empty, so the method factory sits at index 0, ahead of the
                    // built-in factories in the mapper.
                    list.add(0, factory);
                    JsonMapper mapper = new JsonMapper();
                    // Each mapper gets its own lookup stack and adapter cache.
                    mapper.lookupStack = new ThreadLocal<>();
                    mapper.adapterCache = new LinkedHashMap<>();
                    int size = list.size();
                    ArrayList builtIns = JsonMapper.builtInFactories;
                    // Sized for the custom factory plus all built-ins, so the copy never regrows.
                    int capacity = builtIns.size() + size;
                    ArrayList factories = new ArrayList<>(capacity);
                    factories.addAll(list);
                    factories.addAll(builtIns);
                    // Wrapped unmodifiable so the factory order cannot change through this list
                    // after construction.
                    mapper.factories = Collections.unmodifiableList(factories);
                    // Orders the mapper's field stores before it is returned as this thread's
                    // value.
                    VarHandle.storeStoreFence();
                    return mapper;
                }
                // Naming the class in the message shows which adapter lacks annotated methods.
                Logger2.fail("Expected at least one @ToJson or @FromJson method on "
                        .concat(AppFrameworkAdapter.class.getName()));
                return null;
            }
            case 3:
                // Each thread draws from its own generator.
                return new Random();
            case 4:
                // Each thread gets its own three Rect instances and fresh comparator maps for
                // focus ordering.
                FocusLayoutState state = new FocusLayoutState();
                state.focusedBounds = new Rect();
                state.candidateBounds = new Rect();
                state.bestBounds = new Rect();
                FocusOrderComparator comparator = new FocusOrderComparator();
                long[] parentArray = LongArrays.empty;
                comparator.parentMap = new ScopeMap();
                CompareTarget focuscompare = CompareTargets.empty;
                comparator.focusFilter = new CompareTarget();
                comparator.reverseMap = new ScopeMap();
                ObjectIntMap focusIndex = ObjectIntMaps.empty;
                comparator.focusOrder = new ObjectIntMap();
                // The fences order the comparator's field stores before it is attached to the
                // state, and the state's stores before it is returned.
                VarHandle.storeStoreFence();
                state.comparator = comparator;
                state.candidates = new ArrayList();
                VarHandle.storeStoreFence();
                return state;
            case 5:
                // PathMeasure and Path are mutable, so they are also kept one per thread.
                return new PathMeasure();
            default:
                return new Path();
        }
    }
}
