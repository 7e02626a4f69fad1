/*
 * Holds two untyped slots, first and second, whose meaning depends on the constructor or factory
 * that built the instance; kind records that choice. The methods of several interfaces share this
 * one class, and each method casts the slots to the types its role needs, so calling a method on
 * an instance built for a different role fails with a ClassCastException. onSuccess, get and
 * toString switch on kind to pick their behaviour. The roles include finding a JSON instance
 * creator, escaping strings into option chunks, reading serialized annotations into constants,
 * building property views, posting HTTP callbacks to an executor, queuing BLE operations, marking
 * emoji spans, detecting the host platform and wiring session components.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.Log;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatTextView;

import com.auth0.android.Auth0Exception;
import com.auth0.android.authentication.AuthenticationException;
import com.auth0.android.result.Credentials;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.Executor;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;

public class ValueHolder6 implements AuthCallback, ByteMessageHandler, ValueProvider, EmitterSubscriber, StepListener, ResponseCallback, SequenceMatcher, ValueFactory, Observer2, DeclarationVisitor {
    /**
     * Sentinel that setUserLogFile stores in second whenever no log file is open; the FileStore
     * constructor starts with it.
     */
    public static final ValueHolder4 NO_VALUE = new ValueHolder4(4);
    // selects which role this instance plays
    public final int kind;
    /**
     * Role-dependent slot: for example a FileStore, a ModuleNode, a registered-creator map, a
     * ResponseCallback, or a lazily built SpannableWrapper.
     */
    public Object first;
    /**
     * Role-dependent partner of first: for example the open log channel, a CallResult, access
     * filters, an ExecutorCall, or a cached PlatformInfo.
     */
    public Object second;

   /**
    * Builds the fetch task described by the arguments and keeps its listener set in first. The
    * same LinkedHashSet object is stored both here and in task.listeners, so listeners added
    * through first are the ones the task sees.
    */
   public ValueHolder6(AppHandle app, SessionContinuation session, ConfigSource source, ConfigStore other, Context context, ConfigSettings settings, ScheduledExecutorService executor) {
       this.kind = 9;
        LinkedHashSet set = new LinkedHashSet<>();
        this.first = set;
        ScheduledTask task = new ScheduledTask();
        task.listeners = set;
        task.connectionRunning = false;
        task.executor = executor;
        task.random = new Random();
        // Retry budget derived from attempts already made, with a floor of one: 3 attempts leaves
        // 5, and 10 attempts gives max(-2, 1) = 1.
        task.retriesRemaining = Math.max(8 - settings.retryState().attempts, 1);
        task.clock = DefaultFactory.SYSTEM_CLOCK;
        task.app = app;
        task.source = source;
        task.session = session;
        task.store = other;
        task.context = context;
        task.namespace = "firebase";
        task.settings = settings;
        task.disabled = false;
        task.backgrounded = false;
        task.lock = new Object();
        // Orders every field store on the task before the store that publishes it through second.
        VarHandle.storeStoreFence();
        this.second = (ScheduledTask) task;
   }

    /**
     * Returns an error message when the class cannot be built through a constructor, or null for a
     * concrete class. Interfaces also carry the abstract modifier, so the interface test has to
     * come first; otherwise they would get the abstract-class message.
     */
    public static String instantiationError(Class c) {
        int modifiers = c.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: ".concat(c.getName());
        } else if (!Modifier.isAbstract(modifiers)) { return null; }
        else {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + c.getName() + "\nSee " + "https://github.com/google/gson/blob/main/Troubleshooting.md#".concat("r8-abstract-class");
        }
    }
    /**
     * Escapes each string as a JSON literal into one reusable buffer and turns each result into a
     * byte chunk. The chunk array becomes an options table via optionsOf. The kind-24 holder keeps
     * a copy of the input strings in first and the options in second, so index i in both refers to
     * the same string. An IOException is logged, and null is returned in that case.
     */
    public static ValueHolder6 ofEscapedStrings(String... ss) {
        try {
            if (false) {
                throw (IOException) null;
            }
            ByteChunk[] chunks = new ByteChunk[ss.length];
            Buffer2 buffer = new Buffer2();

            for(int i = 0; i < ss.length; ++i) {
                String s = ss[i];
                // Lookup table indexed by ASCII code; a null entry means the character is copied
                // as is.
                String[] e = JsonStringEscapes.REPLACEMENT_STRINGS;
                buffer.writeByte('\"');
                int length = s.length();
                // i1 marks the start of the run of characters not yet written, so plain text is
                // copied in bulk and never one char at a time.
                int i1 = 0;

                for(int i2 = 0; i2 < length; ++i2) {
                    char charAt = s.charAt(i2);
                    String s1;
                    if (charAt < 128) {
                        s1 = e[charAt];
                        if (s1 == null) {
                            continue;
                        }
                    } else if (charAt == 8232) {
                        s1 = "\\u2028";
                    } else {
                        if (charAt != 8233) {
                            continue;
                        }

                        s1 = "\\u2029";
                    }

                    // Flushes the plain run before the escape. For a"b, reaching the quote at
                    // index 1 writes "a", then the escape, and moves i1 to 2.
                    if (i1 < i2) {
                        buffer.writeUtf8Range(s, i1, i2);
                    }

                    buffer.writeUtf8(s1);
                    i1 = i2 + 1;
                }

                // Writes the plain tail after the last escape; for a"b this writes "b".
                if (i1 < length) {
                    buffer.writeUtf8Range(s, i1, length);
                }

                buffer.writeByte('\"');
                // drops the opening quote, the rest is the quoted form
                buffer.readByte();
                // Reading all buffer.size bytes drains the buffer, so the next string starts with
                // it empty.
                chunks[i] = buffer.readChunk(buffer.size);
            }

            // The clone keeps later writes to the caller's array from changing the strings stored
            // in the holder.
            String[] ss1 = (String[])ss.clone();
            IndexedItemList options = ClipDataFactoryKt.optionsOf(chunks);
            ValueHolder6 holder = new ValueHolder6(24);
            holder.first = (Object)ss1;
            holder.second = (Object)options;
            VarHandle.storeStoreFence();
            return holder;
        }
        catch (IOException ex) {
            Logger2.handleIoFailure((Throwable)ex);
            return null;
        }
    }

    /**
     * Closes whatever channel second holds before replacing it, so at most one log store is open
     * at a time. A null name leaves NO_VALUE in place. Otherwise the file comes from the FileStore
     * in first, keyed by the name and "userlog".
     */
    public void setUserLogFile(String s) {
        ((SessionChannel) this.second).close();
        // Reset before the null check, so a failed or null request never leaves a closed channel
        // in second.
        this.second = ValueHolder6.NO_VALUE;
        if (s == null) {
            return;
        }

        File file = ((FileStore)this.first).sessionFile(s, "userlog");
        FileLogStore logStore = new FileLogStore();
        logStore.file = file;
        VarHandle.storeStoreFence();
        this.second = logStore;
    }

    /**
     * Creates the map in second on first use. Every call uses the same ProtobufMarker.class key,
     * so a second call replaces the earlier binding.
     */
    public void putBinding(ProtobufProperty e) {
        Map c = (HashMap)this.second;
        if (c == null) {
            c = new HashMap<>();
            this.second = c;
        }

        c.put(ProtobufMarker.class, e);
    }

    @Override
    public Object visitClassifier(CallableMember member, Object o) {
        NoResult unit = (NoResult)o;
        // Wraps the member in a function view over the container in first; the NoResult cast of o
        // only checks the type of the argument.
        return new KFunctionView((KClassImplBase) this.first, member);
    }

    @Override
    public Object visitPackageFragment(FunctionDescriptorBase classNode, Object o) {
        // Package fragments yield no view; the caller gets null.
        return null;
    }

    @Override
    public Object visitValueParameter(AbstractPackageFragment fragment, Object o) {
        return null;
    }

    @Override
    public Object visitAnnotation(ConstructorDescriptorBase constructor, Object o) {
        // Annotations share the classifier path and also become function views.
        return this.visitClassifier(constructor, o);
    }


    @Override
    public Object visitProperty(PropertyNode property, Object o) {
        NoResult unit1 = (NoResult)o;
        KClassImplBase c = (KClassImplBase)this.second;
        // getClass() here throws NullPointerException on a null property or receiver list, which
        // acts as a null check.
        property.getClass();
        List list = property.getContextReceivers();
        list.getClass();
        int i;
        if (!((Collection)list).isEmpty()) {
            i = -1;
        } else {
            i = (property.firstReceiver != null ? 1 : 0) + (property.secondReceiver != null ? 1 : 0);
        }

        if (property.mutable) {
            if (i == -1) {
                return (MutablePropertyContextReceivers)(new MutablePropertyContextReceivers(c, property, Descriptor.NO_RECEIVER));
            }

            if (i == 0) {
                return (MutablePropertyNoReceiver)(new MutablePropertyNoReceiver(c, property, Descriptor.NO_RECEIVER));
            }

            if (i == 1) {
                return (MutablePropertyOneReceiver)(new MutablePropertyOneReceiver(c, property, Descriptor.NO_RECEIVER));
            }

            if (i == 2) {
                return (MutablePropertyTwoReceivers)(new MutablePropertyTwoReceivers(c, property, Descriptor.NO_RECEIVER));
            }
        } else {
            if (i == -1) {
                return (ReadOnlyPropertyContextReceivers)(new ReadOnlyPropertyContextReceivers(c, property, Descriptor.NO_RECEIVER));
            }

            if (i == 0) {
                return (ReadOnlyPropertyNoReceiver)(new ReadOnlyPropertyNoReceiver(c, property, Descriptor.NO_RECEIVER));
            }

            if (i == 1) {
                return (ReadOnlyPropertyOneReceiver)(new ReadOnlyPropertyOneReceiver(c, property, Descriptor.NO_RECEIVER));
            }

            if (i == 2) {
                return (ReadOnlyPropertyTwoReceivers)(new ReadOnlyPropertyTwoReceivers(c, property, Descriptor.NO_RECEIVER));
            }
        }

        ReflectionErrors.throwFor(property, "Unsupported property: ");
        return null;
    }

    @Override
    public Object current() {
        // The wrapper stays null until matches has added a span for the first time.
        return (SpannableWrapper)this.first;
    }

    @Override
    public void subscribe(Disposable5 disposable) {
        // setOnce on the reference in second, so the first disposable stored there is the one that
        // stays.
        DisposableSlots.setOnce((DisposableReference)this.second, disposable);
    }

    @Override
    public Object visitEnumEntry(EnumEntryNode entry, Object o) {
       return this.visitClassifier(entry, o);
    }

    @Override
    public Object visitDelegate(DelegateNode delegate, Object o) {
        return this.visitClassifier(delegate, o); }

    @Override
    public Object visitSetter(PropertyCopy parameter, Object o) {
        // Setters, constructors, functions, arguments and varargs produce no view and return null.
        return null;
    }

    @Override
    public Object visitConstructor(ConstructorNode constructor, Object o) {
        return null; }
    @Override
    public Object visitFunction(FunctionDeclaration function, Object o) {
        return null;
    }
    @Override
    public Object visitValueArgument(ValueArgumentNode argument, Object o) {
        return null;
    }

    @Override
    public Object visitTypeArgument(TypeArgumentNode argument, Object o) {
        return null;
    }

    @Override
    public Object visitVararg(VarargNode vararg, Object o) {
        return null;
    }

    /**
     * When bit 4 of the glyph flags is set, it reports a match without adding a span. Otherwise it
     * wraps the text once, reusing it when it is already Spannable and copying it into a
     * SpannableString when not, and attaches a glyph span over [i, i1). It returns true in both
     * branches.
     */
    @Override
    public boolean matches(CharSequence sequence, int i, int i1, EmojiGlyph glyph) {
        if ((glyph.flags & 4) > 0) {
            return true;
        } else {
            if (this.first == null) {
                // Built lazily, so text without spannable glyphs is never copied.
                this.first = (Object)(new SpannableWrapper((Spannable)(sequence instanceof Spannable ? sequence : new SpannableString(sequence))));
            }

            EmojiGlyphSpan glyphSpan = new EmojiGlyphSpan();
            glyphSpan.fontMetrics = new Paint.FontMetricsInt();
            glyphSpan.width = -1;
            glyphSpan.ratio = 1.0F;
            glyphSpan.glyph = glyph;
            VarHandle.storeStoreFence();
            Object span = glyphSpan;
            ((SpannableWrapper)this.first).setSpan(span, i, i1, 33);
            return true;
        }
    }

    @Override
    public void dispatchResult(HttpCall call, HttpResponseWrapper response) {
        Executor a = ((ExecutorCall)this.second).callbackExecutor;
        ResponseCallback b = (ResponseCallback)this.first;
        TaskRunnable2 task = new TaskRunnable2(1);
        task.owner = this;
        task.callback = b;
        task.payload = (Object)response;
        VarHandle.storeStoreFence();
        a.execute(task);
    }

    @Override
    public void dispatchError(HttpCall call, Throwable throwable) {
        Executor a = ((ExecutorCall)this.second).callbackExecutor;
        ResponseCallback b = (ResponseCallback)this.first;
        CallbackTask task = new CallbackTask(1);
        task.owner = this;
        task.callback = b;
        task.error = throwable;
        VarHandle.storeStoreFence();
        a.execute(task);
    }

    @Override
    public void enqueue(AdapterStateListener listener) {
        BleOperationBase operation = (BleOperationBase)this.first;
        PendingTask pending = new PendingTask(operation, listener);
        ScheduledTaskRemover remover = new ScheduledTaskRemover();
        remover.context = this;
        remover.task = pending;
        VarHandle.storeStoreFence();
        DisposableSlots.set(listener, new CancelOnDispose(remover));
        if (BleLog.isLoggable(3)) {
            // The operation is logged by class name and identity hash, which tells apart two
            // operations of the same class.
            BleLog.log("QUEUED   %s(%d)", new Object[]{operation.getClass().getSimpleName(), System.identityHashCode(operation)});
        }

        ((PriorityBlockingQueue) ((OperationQueue) this.second).queue.entries).add(pending);
    }

    @Override
    public void onStep(int i, float v) {

    }

    @Override
    public void onMessage(ByteBuffer buffer, ReplyHandler reply) {
        MessageChannel c = (MessageChannel)this.second;

        try {
            MessageListener listener = (MessageListener)this.first;
            Object o = c.codec.decodeMessage(buffer);
            RebootChargerTask replyTask = new RebootChargerTask(3, false);
            replyTask.secondary = (Object)this;
            replyTask.primary = (Object)reply;
            VarHandle.storeStoreFence();
            listener.onMessage(o, replyTask);
        } catch (RuntimeException ex) {
            Log.e("BasicMessageChannel#".concat(c.name), "Failed to handle message", (Throwable)ex);
            reply.reply((Object)null);
        }

    }

    @Override
    public void onFailure(Auth0Exception e) {
        // Wraps the cause in an AuthenticationException with a fixed message before it reaches the
        // verification callback, so callers see one exception type for this step.
        Auth0Exception auth0Exception = (Auth0Exception) new AuthenticationException("Could not verify the ID token", e);
        ((TokenVerification)this.first).callback.onFailure((Auth0Exception) auth0Exception);
    }

    @Override
    public void onError(Throwable e) {
        ((Observer2)this.first).onError(e);
    }

    @Override
    public void onSuccess(final Object result) {
        switch (this.kind) {
            case 26:
                ((Observer2) this.first).onSuccess(result);
                break;
            default:
            final Void void1 = (Void)result;
                ((TokenVerification)this.first).callback.onSuccess((Object)(Credentials) this.second);
                break;
        }
    }

    /**
     * Resolves the annotation class from proto.typeIndex and looks it up in the module in first,
     * using the CallResult in second. Arguments are read only when there are some, the class is
     * not an error type, it is an annotation class and singleOrNull gives a constructor; in every
     * other case the argument map is EmptyMaps.EMPTY. The instance always carries the class's
     * default type and SourceConstants.NONE.
     */
    public AnnotationInstance readAnnotation(MessageProto proto, NameTable names) {
        proto.getClass();
        names.getClass();
        ClassReference classRef = CloseUtils.resolveClass(names, proto.typeIndex);
        FunctionDescriptorBase classNode = ClassLookup.findClass((ModuleNode)this.first, classRef, (CallResult)this.second);
        Map map;
        if (proto.arguments.size() != 0 && !ErrorTypes.isError(classNode)) {
            int marker = KindChecks.MARKER;
            if (KindChecks.hasKind(classNode, DeclarationKind.ANNOTATION_CLASS)) {
                Collection collection = classNode.getOverriddenDescriptors();
                collection.getClass();
                AttributedNode constructor = (ConstructorDescriptorBase) ListUtils.singleOrNull((Iterable)collection);
                if (constructor != null) {
                    List list = constructor.valueParameters();
                    list.getClass();
                    Iterable iterable = (Iterable)list;
                    // Map capacity is derived from the parameter count through capacityFor and
                    // never goes below 16.
                    int i = MapUtils.capacityFor(CollectionExtensions.sizeOrDefault(iterable, 10));
                    if (i < 16) {
                        i = 16;
                    }

                    LinkedHashMap map1 = new LinkedHashMap<>(i);
                    // Indexes constructor parameters by name; if two share a name, the later one
                    // wins.
                    for (Object o : iterable) {
                        Object o1;
                        Object o2 = o1 = o;
                        map1.put(((PropertyCopy)o1).getName(), o2);
                    }

                    List d = proto.arguments;
                    d.getClass();
                    Iterable iterable1 = (Iterable)d;
                    ArrayList list1 = new ArrayList();
                    Iterator it = iterable1.iterator();

                    while(it.hasNext()) {
                        ArgumentProto argument = (ArgumentProto)it.next();
                        argument.getClass();
                        // An argument whose name matches no parameter leaves result null and is
                        // dropped from the list.
                        TypedNode parameter = (PropertyCopy) map1.get(SimpleName.of(names.getString(argument.value)));
                        Object result = null;
                        if (parameter != null) {
                            SimpleName name = SimpleName.of(names.getString(argument.value));
                            MappedItem expectedType =  parameter.type();
                            expectedType.getClass();
                            ArgumentValue argValue = argument.enumValue;
                            argValue.getClass();
                            ValueWrapper value = this.readAnnotationArgument(expectedType, argValue, names);
                            // Keeps the decoded value only when its type fits the parameter.
                            if (this.checkArgumentType(value, expectedType, argValue)) {
                                result = value;
                            }

                            // A mismatched value is still kept under its name, as an ErrorConstant
                            // whose message gives both types, so callers see the argument but not
                            // a wrong constant.
                            if (result == null) {
                                String s = "Unexpected argument value: actual type " + argValue.type + " != expected type " + expectedType;
                                NoResult noResult = NoResult.INSTANCE;
                                ErrorConstant error = new ErrorConstant(noResult);
                                result = error;
                                error.message = s;
                                VarHandle.storeStoreFence();
                            }

                            result = new NamedArgument(name, result);
                        }

                        if (result != null) {
                            list1.add(result);
                        }
                    }

                    map = MapUtils.toMap((Iterable)list1);
                } else {
                    map = EmptyMaps.EMPTY;
                }
            } else {
                map = EmptyMaps.EMPTY;
            }
        } else {
            map = EmptyMaps.EMPTY;
        }

            StateSnapshot type = classNode.defaultType();
            SettingKey source = SourceConstants.NONE;
            return new AnnotationInstance(type, map, (SettingKey)source);
    }

    /**
     * Converts one serialized argument into a constant. A null type maps to -1 and, like any
     * unknown kind, ends in IllegalStateException. Integer kinds narrow intValue by a cast, and
     * the unsigned flag selects UnsignedConstant for byte, short, int and long.
     */
    public ValueWrapper readAnnotationArgument(MappedItem expectedType, ArgumentValue argValue, NameTable names) {
        argValue.getClass();
        names.getClass();
        boolean unsigned = ProtoFlags.IS_UNSIGNED.test(argValue.flags);
        ValueType c2 = argValue.type;
        switch (c2 == null ? -1 : ValueTypeOrdinalMap.valueTypeMap[c2.ordinal()]) {
            case 1: {
                // The cast keeps the low 8 bits: intValue 300 becomes 44, and 255 becomes -1,
                // which UnsignedConstant then carries.
                byte b = (byte)((int)argValue.intValue);
                if (unsigned) {
                    return (ValueWrapper)(new UnsignedConstant((byte)b));
                }

                return (ValueWrapper)(new ByteConstant(b));
            }
            case 2: {
                Character character = (char)((int)argValue.intValue);
                return (ValueWrapper)(new CharConstant(character));
            }
            case 3: {
                short s = (short)((int)argValue.intValue);
                if (unsigned) {
                    return (ValueWrapper)(new UnsignedConstant((short)s));
                }

                return (ValueWrapper)(new ShortConstant(s));
            }
            case 4: {
                int i = (int)argValue.intValue;
                if (unsigned) {
                    return (ValueWrapper)(new UnsignedConstant((int)i));
                }

                return (ValueWrapper)(new IntConstant(i));
            }
            case 5: {
                long d = argValue.intValue;
                if (unsigned) {
                    return (ValueWrapper)(new UnsignedConstant((long)d));
                }

                return (ValueWrapper)(new LongConstant(d));
            }
            case 6: {
                float e = argValue.floatValue;
                return (ValueWrapper)(new FloatConstant(e));
            }
            case 7: {
                double f = argValue.doubleValue;
                return (ValueWrapper)(new PrimitiveConstant( f));
            }
            case 8: {
                // Any non-zero value is true; only 0 gives false.
                Boolean b = argValue.intValue != 0L;
                return (ValueWrapper)(new PrimitiveConstant(b));
            }
            case 9: {
                String string = names.getString(argValue.stringIndex);
                return (ValueWrapper)(new StringConstant(string));
            }
            case 10: {
                ClassReference classRef = CloseUtils.resolveClass(names, argValue.classIndex);
                int l = argValue.arrayDimensions;
                // Class literal; arrayDimensions says how many array levels wrap the class, so 0
                // means the class itself.
                return (ValueWrapper)(new ClassLiteralConstant( classRef, l));
            }
            case 11: {
                ClassReference classRef = CloseUtils.resolveClass(names, argValue.classIndex);
                SimpleName name = SimpleName.of(names.getString(argValue.enumIndex));
                // Enum entries stay unresolved, as a class reference plus the entry name.
                return new UnresolvedEnumType(classRef, name);
            }
            case 12: {
                MessageProto nested = argValue.annotation;
                nested.getClass();
                // Nested annotations recurse through readAnnotation with the same name table.
                AnnotationInstance annotation = this.readAnnotation(nested, names);
                return (ValueWrapper)(new AnnotationConstant((Object)annotation));
            }
            // Array elements are each read with the builtin Any type as their expected type, while
            // the ArrayConstant itself carries the array's expected type. Nested arrays recurse.
            case 13: {
                List k = argValue.elements;
                k.getClass();
                Iterable iterable = (Iterable)k;
                int size = CollectionExtensions.sizeOrDefault(iterable, 10);
                ArrayList list = new ArrayList<>(size);

                for (ArgumentValue element : (Iterable<ArgumentValue>) iterable) {
                    StateSnapshot anyType = ((ModuleNode)this.first).builtins().anyType();
                    element.getClass();
                    list.add((ValueWrapper)this.readAnnotationArgument(anyType, element, names));
                }

                return (ValueWrapper)(new ArrayConstant(list, expectedType));
            }
            default: {
                String s = ("Unsupported annotation argument type: " + argValue.type + " (expected " + expectedType + ")").toString();
                throw new IllegalStateException(s);
            }
        }
    }
    /**
     * For kinds other than class literal (10) and array (13), the value's type, converted through
     * the module in first, must equal expectedType. Arrays are checked element by element against
     * the element type. Class literals are accepted unless the expected type names a class other
     * than the builtin class type.
     */
    public boolean checkArgumentType(ValueWrapper value, MappedItem expectedType, ArgumentValue argValue) {
        ModuleNode module = (ModuleNode) first;
        ValueType c = argValue.type;
        int i;
        if (c == null) {
            i = -1;
        } else {
            i = ValueTypeOrdinalMap.valueTypeMap[c.ordinal()];
        }

        if (i != 10) {
            if (i != 13) {
                return Checks.areEqual(value.convert(module), expectedType);
            } else {
                if (value instanceof ResultFilter) {
                    Object a = ((ResultFilter)value).values;
                    // The decoded list must have as many entries as the serialized array before
                    // any element is compared.
                    if (((List)a).size() == argValue.elements.size()) {
                        MappedItem elementType = module.builtins().arrayElementType(expectedType);
                        // A null element type means expectedType is not an array type, and the
                        // value is rejected.
                        if (elementType == null) {
                            return false;
                        }

                        Collection collection = (Collection)a;
                        collection.getClass();
                        // Indices run from 0 to size - 1 with step 1: size 3 gives 0, 1, 2, and
                        // size 0 gives the empty range 0..-1.
                        IndexRange s = new IndexProgression(0,collection.size() -1, 1);

                        if (s instanceof Collection && ((Collection)s).isEmpty())
                        {
                            return true;
                        } else {
                            Iterator iterator = s.iterator();
                            ValueWrapper element;
                            ArgumentValue elementValue;
                            do {
                                // All indices are used up with no mismatch, so the array fits; the
                                // loop exits with false at the first element that fails its
                                // recursive check.
                                if (!((ProgressionIterator)iterator).hasMore) {
                                    return true;
                                }

                                int nextInt = ((IntSource)iterator).nextInt();
                                element = (ValueWrapper)((List)a).get(nextInt);
                                elementValue = (ArgumentValue)argValue.elements.get(nextInt);
                                elementValue.getClass();
                            } while(this.checkArgumentType(element, elementType, elementValue));

                            return false;
                        }
                    }
                }

                // Reached when the value is not a ResultFilter or its count differs; the value and
                // message go to throwIllegalStateReversed.
                MultiRoleHelper.throwIllegalStateReversed((Object)value, "Deserialized ArrayValue should have the same number of elements as the original array value: ");
                return false;
            }
        } else {
            // class literal: only a class reference type is accepted
            StatefulComponent descriptor = expectedType.constructorNode().descriptor();
            FunctionDescriptorBase classNode;
            if (descriptor instanceof FunctionDescriptorBase) {
                classNode = (FunctionDescriptorBase)descriptor;
            } else {
                classNode = null;
            }

            // No class descriptor on the expected type leaves nothing to compare, so the literal
            // is accepted.
            if (classNode == null) {
                return true;
            } else {
                SimpleName e = BuiltinChecks.ROOT_NAME;
                if (BuiltinChecks.matches(classNode, BuiltinTypes.CLASS_NAME)) {  return true;  }
                return false;
            }
        }
    }

    /**
     * Finds a creator in a fixed order: a creator registered for the exact type in first, then one
     * for the raw type, then EnumSet and EnumMap creators, then a no-arg constructor allowed by
     * the access filters in second, then a default collection or map class. After that comes an
     * error or, when z is true and access is ALLOW, a creator built from the raw type alone.
     * Errors are returned as creator objects, not thrown here.
     */
    public TypeCreator createInstanceCreator(TypeToken token, boolean z) {
        Type type = token.getType();
        Class rawType = token.getRawType();
        Map b = (Map)this.first;
        Object o = b.get(type);
        TypeCreator creator = null;
        // An exact-type registration such as List<String> is used in preference to one for raw
        // List.
        if (o == null) {
            if (b.get(rawType) == null) {
                TypeCreator specialCreator;
                if (EnumSet.class.isAssignableFrom(rawType)) {
                    TypedDelegate enumSetCreator = new TypedDelegate(28);
                    specialCreator = enumSetCreator;
                    enumSetCreator.target = type;
                    VarHandle.storeStoreFence();
                } else if (rawType == EnumMap.class) {
                    ReflectiveCreator enumMapCreator = new ReflectiveCreator(18);
                    specialCreator = enumMapCreator;
                    enumMapCreator.target = type;
                    VarHandle.storeStoreFence();
                } else {
                    specialCreator = null;
                }

                if (specialCreator != null) {
                    return specialCreator;
                }

                TypeCreator failure = null;
                AccessDecision decision = VisibilityMapper.evaluate((List)this.second);
                TypeCreator result;
                // Interfaces and abstract classes skip the constructor search and go on to the
                // collection and map defaults.
                if (!Modifier.isAbstract(rawType.getModifiers())) {
                    Constructor declaredConstructor;
                    try {
                        // Only a constructor with no parameters counts; without one, control falls
                        // through to the defaults below.
                        declaredConstructor = rawType.getDeclaredConstructor();
                    } catch (NoSuchMethodException ex) {
                        declaredConstructor = null;
                    }

                    if (declaredConstructor != null) {
                        AccessDecision allow = AccessDecision.ALLOW;
                        // With a decision other than ALLOW, the constructor must pass canAccess,
                        // and under BLOCK_ALL it must also be public; otherwise the result is an
                        // error creator with the explanation.
                        if (decision != allow && (!AccessChecks.INSTANCE.canAccess(null, declaredConstructor) || decision == AccessDecision.BLOCK_ALL && !Modifier.isPublic(declaredConstructor.getModifiers()))) {
                            String s = "Unable to invoke no-args constructor of " + rawType + "; constructor is not accessible and ReflectionAccessFilter does not permit making it accessible. Register an InstanceCreator or a TypeAdapter for this type, change the visibility of the constructor or adjust the access filter.";
                            JsonErrorThrower thrower = new JsonErrorThrower(0);
                            result = thrower;
                            thrower.message = s;
                            VarHandle.storeStoreFence();
                        } else {
                            // Only ALLOW tries setAccessible; a failure is turned into a
                            // FailingCreator whose message includes the exception text and a hint.
                            if (decision == allow) {
                                ComposeUtils2 helper = ReflectionSupport.HELPER;
                                String s;
                                try {
                                    declaredConstructor.setAccessible(true);
                                    s = null;
                                } catch (Exception e) {
                                    s = "Failed making constructor '" + ReflectionSupport.describe(declaredConstructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + e.getMessage() + ReflectionSupport.hintFor(e);
                                }

                                if (s != null) {
                                    FailingCreator failing = new FailingCreator(0);
                                    failing.message = s;
                                    VarHandle.storeStoreFence();
                                    failure = (TypeCreator)failing;
                                } else {
                                    failure = null;
                                }
                            }

                            if (failure != null) {
                                return (TypeCreator)failure;
                            }

                            ReflectiveCreator constructorCreator = new ReflectiveCreator(19);
                            constructorCreator.target = declaredConstructor;
                            VarHandle.storeStoreFence();
                            result = (TypeCreator)constructorCreator;
                        }

                        return result;
                    }
                }

               // Order matters because the first class the declared type can hold wins. Collection
               // and List get ArrayList, Set gets LinkedHashSet, SortedSet gets TreeSet, and Queue
               // or Deque gets ArrayDeque.
               if (Collection.class.isAssignableFrom(rawType)) {
                    if (rawType.isAssignableFrom(ArrayList.class)) {
                        creator = (TypeCreator)(new CoroutineErrors(20));
                    } else if (rawType.isAssignableFrom(LinkedHashSet.class)) {
                        creator = (TypeCreator)(new Logger2(22));
                    } else if (rawType.isAssignableFrom(TreeSet.class)) {
                        creator = (TypeCreator)(new CoroutineErrors(21));
                    } else if (rawType.isAssignableFrom(ArrayDeque.class)) {
                        creator = (TypeCreator)(new Logger2(23));
                    }
                } else if (Map.class.isAssignableFrom(rawType)) {
                    // the tree map only fits when the key type is String or not given
                    boolean treeMapUsable = rawType.isAssignableFrom(LinkedTreeMap.class);
                    if (treeMapUsable && type instanceof ParameterizedType) {
                        Type[] actualTypeArguments = ((ParameterizedType)type).getActualTypeArguments();
                        // Map<Integer, V> turns the tree map off, while Map<String, V> or a raw
                        // Map keeps it; an empty argument list also turns it off.
                        if (actualTypeArguments.length == 0 || ContextHelper.rawTypeOf(actualTypeArguments[0]) != String.class) {
                            treeMapUsable = false;
                        }
                    }

                    // Example: SortedMap<String, V> cannot hold a LinkedTreeMap or a
                    // LinkedHashMap, so it gets the TreeMap creator; ConcurrentMap gets
                    // ConcurrentHashMap.
                    if (treeMapUsable) {
                        creator = (TypeCreator)(new Logger2(19));
                    } else if (rawType.isAssignableFrom(LinkedHashMap.class)) {
                        creator = (TypeCreator)(new CoroutineErrors(18));
                    } else if (rawType.isAssignableFrom(TreeMap.class)) {
                        creator = (TypeCreator)(new Logger2(20));
                    } else if (rawType.isAssignableFrom(ConcurrentHashMap.class)) {
                        creator = (TypeCreator)(new CoroutineErrors(19));
                    } else if (rawType.isAssignableFrom(ConcurrentSkipListMap.class)) {
                        creator = (TypeCreator)(new Logger2(21));
                    }
                }

                if (creator != null) {
                    return creator;
                }

                // A non-null message here means an interface or abstract class that no default
                // fits.
                String s = instantiationError(rawType);
                if (s != null) {
                    FailingCreator failing = new FailingCreator(1);
                    failing.message = s;
                    VarHandle.storeStoreFence();
                    result = (TypeCreator)failing;
                } else if (!z) {
                    s = "Unable to create instance of " + rawType + ";" + " Register an InstanceCreator or a TypeAdapter for this type.";
                    JsonErrorThrower thrower = new JsonErrorThrower(1);
                    thrower.message = s;
                    VarHandle.storeStoreFence();
                    result = (TypeCreator)thrower;
                } else if (decision != AccessDecision.ALLOW) {
                    s = "Unable to create instance of " + rawType + "; ReflectionAccessFilter does not permit using reflection or Unsafe. Register an InstanceCreator or a TypeAdapter for this type or adjust the access filter to allow using reflection.";
                    FailingCreator failing = new FailingCreator(2);
                    failing.message = s;
                    VarHandle.storeStoreFence();
                    result = (TypeCreator)failing;
                } else {
                    // Last resort: a creator built on the raw type alone, which the preceding
                    // messages describe as needing reflection or Unsafe.
                    ReflectiveCreator unsafeCreator = new ReflectiveCreator(20);
                    unsafeCreator.target = rawType;
                    VarHandle.storeStoreFence();
                    result = (TypeCreator)unsafeCreator;
                }

                return result;
            } else {
                Object rawTypeCreator = b.get(rawType);
                // Delegates to the creator registered for the raw type, still passing the full
                // generic type to createInstance.
                return (TypeCreator) () -> ((InstanceCreator) rawTypeCreator).createInstance(type);
            }
        } else {
            return (TypeCreator) () -> ((InstanceCreator) o).createInstance(type);
        }
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 7:
                AccessChecker checker = (AccessChecker)((ValueProvider)this.first).get();
                String[][] ss = (String[][])((TableProvider)this.second).get();
                CheckerBundle bundle = new CheckerBundle();
                bundle.checker = checker;
                bundle.table = ss;
                VarHandle.storeStoreFence();
                return bundle;
            default:
                Context a = (Context)((InstanceHolder)this.first).instance;
                ContextChain a1 = (ContextChain)((InstanceHolder)this.second).instance;
                // getClass() throws on a null context or chain before any part of the store is
                // built.
                a.getClass();
                a1.getClass();
                SharedDefaults s = SharedDefaults.DEFAULT;
                DefaultDataProducer producer = new DefaultDataProducer(0);
                CorruptionFallback fallback = new CorruptionFallback();
                fallback.producer = producer;
                TaskScope scope = CloseUtils.scopeOf(a1);
                FileProducer fileProducer = new FileProducer(0);
                fileProducer.context = a;
                VarHandle.storeStoreFence();
                return ClassMembers.create(s, fallback, scope, fileProducer);
        }
    }

    public InputMethodManager getInputMethodManager() {
        // Both getters read a lazily computed value from the holder in second.
        return (InputMethodManager) ((LazyValue)this.second).getValue();
   }

    public AppInfo getAppInfo() {  return (AppInfo) ((StateHolder)this.second).getValue(); }

    /**
     * Detects the host platform once and caches the result in second, so later calls return the
     * same object. A string resource found by id selects the first platform and takes its version
     * from that resource. Otherwise, an asset that opens without an IOException selects the second
     * platform with no version. When neither is found, both fields stay null.
     */
    public PlatformInfo getPlatformInfo() {
        PlatformInfo info = (PlatformInfo)this.second;
        if (info == null) {
            info = new PlatformInfo(0);
            final Context context = (Context)this.first;
            int i = ResourceUtils.getResourceId(context, "com.google.firebase.crashlytics.unity_version", "string");
            // A resource id of 0 means the resource is absent.
            if (i != 0) {
                info.name = "Unity";
                final String string = context.getResources().getString(i);
                info.version = string;
                CrashLogger.INSTANCE.debug("Unity Editor version is: " + string);
            } else {
                InputStream open;
                boolean flutterFound;
                // A context without assets counts as not found and skips the probe.
                if (context.getAssets() == null) {
                    flutterFound = false;
                } else {
                    try {
                        open = context.getAssets().open("flutter_assets/NOTICES.Z");
                        if (open != null) {
                            // The stream is only opened to prove the asset exists, and it is
                            // closed right away.
                            open.close();
                        }
                        flutterFound = true;
                    }
                    catch (IOException ex) {
                        flutterFound = false;
                    }
                }
                if (flutterFound) {
                    info.name = "Flutter";
                    info.version = null;
                    CrashLogger.INSTANCE.debug("Development platform is: Flutter");
                }  else {
                    info.name = null;
                    info.version = null;
                }
            }
            VarHandle.storeStoreFence();
            this.second = info;
        }

    return info;
}

    /**
     * Requires the name in second, then wires a session component whose providers depend on each
     * other, parent AppComponents in first. The hub joins the name holder with the parent's shared
     * holder. The tagged factory mixes the parent's providers with a trigger aimed at the
     * component. The main provider combines hub, tagged factory, shared provider and the parent's
     * extra provider. The derived provider builds on the shared one.
     */
    public SessionComponent buildSession() {
        Checks.requireValue(String.class, (String)this.second);
        AppComponents b = (AppComponents)this.first;
        String c = (String)this.second;
        SessionComponent component = new SessionComponent();
        component.self = component;
        component.parent = b;
        component.name = c;
        if (c != null) {
            ValueHolder holder = new ValueHolder();
            holder.value = (Object)c;
            VarHandle.storeStoreFence();
            component.nameHolder = holder;
            ValueHolder4 shared = b.sharedHolder;
            ServiceHub hub = new ServiceHub(9, false);
            hub.primary = (Object)holder;
            hub.secondary = (Object)shared;
            VarHandle.storeStoreFence();
            component.hub = hub;
            Trigger trigger = new Trigger(21);
            trigger.target = (Object)component;
            VarHandle.storeStoreFence();
            ValueProvider primary = b.primaryProvider;
            ValueProvider secondary = b.secondaryProvider;
            TaggedFactory tagged = new TaggedFactory(10);
            tagged.primary = (Object)primary;
            tagged.secondary = (Object)trigger;
            tagged.extra = (Object)secondary;
            VarHandle.storeStoreFence();
            component.tagged = tagged;
            // sharedProvider has to be assigned here, before the main and derived factories read
            // it from the component.
            ValueProvider sharedProvider = component.sharedProvider = CachingProvider.wrap(BaseFactories.SHARED);
            ServiceHub e = component.hub;
            TaggedFactory f = component.tagged;
            ValueProvider extra = b.extraProvider;
            ProviderFactory5 factory = new ProviderFactory5(2);
            factory.firstProvider = e;
            factory.secondProvider = f;
            factory.thirdProvider = sharedProvider;
            factory.fourthProvider = extra;
            VarHandle.storeStoreFence();
            component.mainProvider = CachingProvider.wrap(factory);
            ValueProvider g = component.sharedProvider;
            DerivedFactory derived = new DerivedFactory(2);
            derived.source = g;
            VarHandle.storeStoreFence();
            component.derivedProvider = CachingProvider.wrap(derived);
            SharedDefaults defaults = new SharedDefaults(27);
            VarHandle.storeStoreFence();
            component.defaults = defaults;
            VarHandle.storeStoreFence();
            return component;
        } else {
            ThrowHelper.throwNullPointer("instance cannot be null");
            return null;
        }
    }

    /**
     * The copy into an unmodifiable map means later changes to the map in second do not reach the
     * FieldSpec; a null map becomes the empty map.
     */
    public FieldSpec buildConfig() { return new FieldSpec((String)this.first, this.second == null ? Collections.EMPTY_MAP : Collections.unmodifiableMap(new HashMap((Map)this.second))); }

    @Override
    public String toString() {
        // Kind 10 prints the map in first. Kind 25 prints the UUID, plus hex bytes when second is
        // non-null, for example [uuid='…', hexValue=…] or [uuid='…']. Kind 27 prints the name
        // followed by the values of the linked entries in braces.
        switch (this.kind) {
            case 10:
                return ((Map)this.first).toString();
            case 25:
                StringBuilder builder1 = new StringBuilder("[uuid='").append(BleFormatter.formatUuid((UUID) this.first));
                byte[] c = (byte[])this.second;
                return DateTimeUtilsKt.finishWith(builder1, c != null ? "', hexValue=".concat(BleFormatter.toHex(c)) : "'", ']');
            case 27:
                StringBuilder builder = new StringBuilder(32);
                builder.append((String)this.first);
                builder.append('{');
                // Printing starts after the head entry in second, so the head's own value never
                // appears.
                LiveState entry = (LiveState)((LiveState)this.second).next;
                String s = "";

                while(entry != null) {
                    TaskHandle b = (TaskHandle)entry.value;
                    builder.append(s);
                    // A null value takes the deepToString branch: [null] with its brackets
                    // stripped prints as null.
                    if (b != null && !TaskHandle.class.isArray()) {
                        builder.append(b);
                    } else {
                        String s1 = Arrays.deepToString(new Object[]{b});
                        builder.append(s1, 1, s1.length() - 1);
                    }

                    entry = (LiveState)entry.next;
                    // The separator is empty before the first value and ", " before each later
                    // one, giving name{a, b}.
                    s = ", ";
                }

                return builder.append('}').toString();
            default:
                return super.toString();
        }
    }

    /**
     * General constructor; the caller chooses kind and both slots directly.
     */
    public ValueHolder6(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The same container goes into both slots, so function views and property views share it.
     */
    public ValueHolder6(KClassImplBase container) {
        this.kind = 11;
        container.getClass();
        this.first = container;
        this.second = container;
    }

    /**
     * Starts with no log file open; setUserLogFile replaces the sentinel.
     */
    public ValueHolder6(FileStore store) {
        this.kind = 1;
        this.first = store;
        this.second = NO_VALUE;
    }

    /**
     * Reader for annotations: the module and call result that readAnnotation and checkArgumentType
     * cast from first and second.
     */
    public ValueHolder6(ModuleNode module, CallResult result) {
        this.kind = 3;
        module.getClass();
        result.getClass();
        this.first = module;
        this.second = result;
    }

    public ValueHolder6(String name, Set values) {
        this.kind = 15;
        name.getClass();
        this.first = name;
        this.second = values;
    }

    /**
     * Leaves both slots null for the caller or a factory to fill.
     */
    public ValueHolder6(int kind) {
        this.kind = kind;
    }

    public ValueHolder6(Animation animation) {
        this.kind = 20;
        this.first = animation;
        this.second = null;
    }

    /**
     * Wraps the animator in a new AnimatorSet kept in second; first stays null, unlike the
     * Animation constructor, which fills first and leaves second null.
     */
    public ValueHolder6(Animator animator) {
        this.kind = 20;
        this.first = null;
        AnimatorSet set = new AnimatorSet();
        this.second = set;
        set.play(animator);
    }

    /**
     * The same view goes into both slots.
     */
    public ValueHolder6(AppCompatTextView view) {
        this.kind = 4;
        this.second = view;
        this.first = view;
    }
}
