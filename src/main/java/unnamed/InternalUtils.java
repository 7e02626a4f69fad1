/*
 * Resolves types in protobuf declaration records, stored either inline or as an id into a
 * TypeTable; resumes and dispatches coroutine continuations and delivers their exceptions; looks
 * up and compacts sparse arrays, which share removedSentinel as the mark of a deleted slot; and
 * handles Opus timing, buffered byte search, text-range adjustment and reflective ViewModel2
 * creation. Most of the code is composable UI for a brushing summary screen, where summaryContent
 * picks pagesRow or weightedRow and both draw screenTitle and titleCard. Each composable opens a
 * restart group, folds per-argument change bits into a dirty mask, emits or skips, then registers
 * a restart lambda holding its arguments.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import java.lang.invoke.VarHandle;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.List;

import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.internal.DiagnosticCoroutineContextException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.NoWhenBranchMatchedException;

/**
 * Has one abstract method, describe; every other member is static, so callers use the class as a
 * namespace of helpers and none of the shown code needs an instance.
 */
public abstract class InternalUtils {
    /**
     * Always null; being final, it can never point at anything else.
     */
    public static final Object nullSentinel = null;
    public static final Marker2 sharedMarker = new Marker2();
    public static final ComposableLambda3 defaultPoolConfig;
    public static final BleNoOpAction undefinedState;
    public static final BleNoOpAction reusableClaimedState;
    /**
     * pendingSentinel, lockSentinel and removedSentinel are three distinct new Object instances,
     * so an identity comparison against one of them can never match a value that a caller
     * supplied.
     */
    public static final Object pendingSentinel;
    public static final Object lockSentinel;
    /**
     * Marks a deleted slot in SparseArray2.values: sparseGet treats a slot holding it as absent,
     * and compact squeezes such slots out and clears the array's garbage flag.
     */
    public static final Object removedSentinel;

    static {
        // Runs once at class load and assigns each final field exactly once; the content
        // dispatcher must exist before defaultPoolConfig, which takes it as an argument.
        ComposeContentDispatcher content = new ComposeContentDispatcher(13);
        defaultPoolConfig = new ComposableLambda3(-1731628306, content, false);
        undefinedState = new BleNoOpAction("UNDEFINED", 4);
        reusableClaimedState = new BleNoOpAction("REUSABLE_CLAIMED", 4);
        pendingSentinel = new Object();
        lockSentinel = new Object();
        removedSentinel = new Object();
    }

    /**
     * Reads a type alias's expanded type. Bit 0x10 in flags means the type is stored inline, and
     * bit 0x20 means only an id into typeTable is stored. The inline form is tested first, so when
     * both bits are set the id is ignored. With neither bit, reportError is called with a message
     * naming the absent field, and null is returned if that call returns. The getClass calls act
     * as null checks that throw NullPointerException on a null table or a null inline type.
     */
    public static final ProtoType expandedType(ProtoTypeAlias typeAlias, TypeTable typeTable) {
        typeTable.getClass();
        int flags = typeAlias.flags;
        if ((flags & 0x10) == 16) {
            ProtoType expandedType = typeAlias.expandedType;
            expandedType.getClass();
            return expandedType;
        }
        if ((flags & 0x20) == 32) {
            return typeTable.get(typeAlias.expandedTypeId);
        }
        CoroutineErrors.reportError("No expandedType in ProtoBuf.TypeAlias");
        return null;
    }

    /**
     * Builds a signature string from the name and descriptor, and the reference kind decides the
     * joint. For name "foo" and descriptor "(I)V", a NameAndDescriptorRef gives "foo(I)V", while a
     * NameAndSignatureRef gives "foo#(I)V". Only the first branch null-checks its strings before
     * use.
     */
    public static MemberSignature memberSignature(BorderFactory signature) {
        if (signature instanceof NameAndDescriptorRef) {
            NameAndDescriptorRef ref = (NameAndDescriptorRef) signature;
            String name = ref.name;
            String descriptor = ref.descriptor;
            name.getClass();
            descriptor.getClass();
            return new MemberSignature(name.concat(descriptor));
        }
        if (signature instanceof NameAndSignatureRef) {
            NameAndSignatureRef ref = (NameAndSignatureRef) signature;
            String name = ref.name;
            String descriptor = ref.descriptor;
            return new MemberSignature(new StringBuilder(name).append('#').append(descriptor).toString());
        }
        // Any other subtype of BorderFactory has no branch here and ends in
        // NoWhenBranchMatchedException.
        throw new NoWhenBranchMatchedException();
    }

    // Moves the live entries to the front, dropping the removed ones.
    public static final void compact(SparseArray2 array) {
        int size = array.size;
        int[] keys = array.keys;
        Object[] values = array.values;
        // i is the write position and i1 the read position. i never passes i1, so each live entry
        // is copied into a slot that has already been read. For example, values [A, removed, B]
        // with keys [1, 2, 3] become values [A, B, null] with keys [1, 3, 3] and size 2. Keys past
        // the new size are left as they were.
        int i = 0;
        for (int i1 = 0; i1 < size; i1++) {
            Object value = values[i1];
            if (value != removedSentinel) {
                if (i1 != i) {
                    keys[i] = keys[i1];
                    values[i] = value;
                    // Clearing the old slot stops it from holding a second reference to a value
                    // that now lives at index i.
                    values[i1] = null;
                }
                i++;
            }
        }
        // After this pass no slot below size holds removedSentinel, which is what the cleared flag
        // records.
        array.garbage = false;
        array.size = i;
    }

    /**
     * Uses the identity hash rather than hashCode, so an object that overrides hashCode still
     * yields its runtime-assigned value; for example, a hash of 255 gives "ff". Identity hashes
     * can repeat across objects, so the text is a label and not a unique address.
     */
    public static final String hexAddress(Object o) {
        return Integer.toHexString(System.identityHashCode(o));
    }

    /**
     * Null-checks both inputs, then builds a factory object and a callback object that each hold
     * the same classId and key, and hands both to a StateHolder together with the key and the
     * class name. Each storeStoreFence keeps the field writes above it from being reordered after
     * the writes that follow, so the fields are in place before the object is passed on.
     */
    public static final StateHolder createStateHolder(ClassIdentifier classId, ClassKey key) {
        classId.getClass();
        key.getClass();
        String name = classId.id.name;
        LambdaDispatch factory = new LambdaDispatch(12);
        factory.key = key;
        factory.classId = classId;
        VarHandle.storeStoreFence();
        SwitchableCallback callback = new SwitchableCallback(6);
        callback.classId = classId;
        callback.key = key;
        VarHandle.storeStoreFence();
        return new StateHolder(key, name, factory, callback);
    }

    // Duration of an Opus packet in microseconds, from its TOC byte and, for code 3, its frame count byte.
    public static long opusPacketDurationUs(byte toc, byte frameCountByte) {
        // Masking with 0xff first stops a negative byte from filling the high bits when it is
        // shifted, so config is always 0..31. The low two bits are the code: 0 means one frame, 1
        // and 2 mean two frames, and 3 means the count is the low six bits of frameCountByte.
        int i = toc & 0xff;
        int code = toc & 3;
        int frames;
        if (code != 0) {
            frames = 2;
            if (code != 1 && code != 2) {
                frames = frameCountByte & 0x3f;
            }
        } else {
            frames = 1;
        }
        // config picks the frame length in microseconds. 16..31 give 2500 shifted by the low two
        // bits (2500, 5000, 10000, 20000); 12..15 give 10000 or 20000 by the lowest bit; 0..11
        // give 10000, 20000, 40000 or 60000 by the low two bits. Example: toc 0x78 has config 15
        // and code 0, so one frame of 20000 gives 20000. Toc 0xFB with frame byte 0x05 is config
        // 31 and code 3, so five frames of 20000 give 100000.
        int config = i >> 3;
        int size = config & 3;
        return (long) frames * (config >= 16 ? 2500 << size : config >= 12 ? 10000 << (config & 1) : size == 3 ? 60000 : 10000 << size);
    }

    /**
     * Offers the exception to every registered ErrorObserver, then always passes it to the current
     * thread's uncaught-exception handler as well. A handler that receives it therefore does not
     * stop the final delivery.
     */
    public static final void handleCoroutineException(ContextChain context, Throwable exception) {
        for (ErrorObserver handler : (Collection<ErrorObserver>) ExceptionHandlers.handlers) {
            try {
                // A handler that throws does not end the loop. Its throwable goes straight to the
                // thread handler, and the next handler still runs.
                handler.onFailure(context, exception);
            } catch (Throwable t) {
                Throwable reported;
                // When the handler rethrew the very exception it was given, that exception is
                // reported as it is. Otherwise the handler's failure is wrapped and the original
                // exception is attached as suppressed, so both stack traces reach the thread
                // handler.
                if (exception == t) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", t);
                    UiUtils2.addSuppressedSafely(reported, exception);
                }
                Thread thread = Thread.currentThread();
                thread.getUncaughtExceptionHandler().uncaughtException(thread, reported);
            }
        }
        try {
            // Attaches the coroutine context to the exception as a suppressed diagnostic, so the
            // context travels with the report. Any failure while doing so is swallowed, because
            // the exception is still delivered below.
            DiagnosticCoroutineContextException diagnostic = new DiagnosticCoroutineContextException();
            diagnostic.a = context;
            VarHandle.storeStoreFence();
            UiUtils2.addSuppressedSafely(exception, diagnostic);
        } catch (Throwable ignored) {}
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, exception);
    }

    /**
     * Places the view at the layout node's position in root coordinates, keeping the view's
     * measured size. localToRoot(0L) maps the node's local origin. The packed long holds x as
     * float bits in its high 32 bits and y in its low 32 bits, and each is rounded to whole
     * pixels. Example: position (10.6, 3.2) with a measured size of 100 by 40 lays out at left 11,
     * top 3, right 111, bottom 43.
     */
    public static final void layoutAccordingTo(ViewFactoryHolder holder, LayoutNode layoutNode) {
        long position = ((MeasuringNodeWrapper) layoutNode.nodes.innerCoordinator).localToRoot(0L);
        int x = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) (position & 0xffffffffL)));
        holder.layout(x, y, holder.getMeasuredWidth() + x, holder.getMeasuredHeight() + y);
    }

    /**
     * Converts each element's color value to a packed ARGB int, keeping list order; an empty list
     * gives an empty array. Every element must be a ShapeUtils, or the cast fails.
     */
    public static final int[] toArgbArray(List colors) {
        int size = colors.size();
        int[] result = new int[size];
        for (int i = 0; i < size; i++) {
            result[i] = MathUtils2.toArgb(((ShapeUtils) colors.get(i)).value);
        }
        return result;
    }

    /**
     * Null stops stay null, so callers can tell "no stops given" apart from an empty list.
     * Otherwise the stops are converted in order to a float array.
     */
    public static final float[] toFloatArrayOrNull(List stops, List colors) {
        if (stops != null) {
            return ListUtils.toFloatArray((Collection) stops);
        }
        return null;
    }

    // Values too large to be milliseconds are taken as nanoseconds.
    public static final long normalizeTimestamp(long timestamp) {
        // Values below the threshold come back unchanged. Larger values are divided by one million
        // with truncation, so 200000000000000 becomes 200000000.
        if (timestamp < 95617584000000L) {
            return timestamp;
        }
        return timestamp / 1000000L;
    }

    /**
     * Uses the same inline-or-id lookup, with bits 0x100 and 0x200. Here a type with neither bit
     * is a normal case and yields null without any error report, and the inline value is returned
     * without a null check.
     */
    public static final ProtoType outerType(ProtoType type, TypeTable typeTable) {
        type.getClass();
        typeTable.getClass();
        int flags = type.flags;
        if ((flags & 0x100) == 256) {
            return type.outerType;
        }
        if ((flags & 0x200) == 512) {
            return typeTable.get(type.outerTypeId);
        }
        return null;
    }

    /**
     * Gets a function's receiver type: 0x20 selects the inline receiverType and 0x40 the id in
     * typeTable. A function with neither bit gets null quietly. For example, flags 0x40 with
     * receiverTypeId 5 return typeTable.get(5).
     */
    public static final ProtoType functionReceiverType(ProtoFunction function, TypeTable typeTable) {
        function.getClass();
        typeTable.getClass();
        int flags = function.flags;
        if ((flags & 0x20) == 32) {
            return function.receiverType;
        }
        if ((flags & 0x40) == 64) {
            return typeTable.get(function.receiverTypeId);
        }
        return null;
    }

    /**
     * Uses the same bits and the same quiet null as functionReceiverType, applied to a property
     * record.
     */
    public static final ProtoType propertyReceiverType(ProtoProperty property, TypeTable typeTable) {
        property.getClass();
        typeTable.getClass();
        int flags = property.flags;
        if ((flags & 0x20) == 32) {
            return property.receiverType;
        }
        if ((flags & 0x40) == 64) {
            return typeTable.get(property.receiverTypeId);
        }
        return null;
    }

    /**
     * Null-checks both arguments and wraps them in a collection whose flag is false; the inputs
     * are not otherwise used here.
     */
    public static final AnnotationCollection createAnnotations(CallResult result, Options options) {
        result.getClass();
        options.getClass();
        return new AnnotationCollection(result, options, false);
    }

    /**
     * Resumes a continuation with a result that may hold a failure. A CancellableContinuation is
     * either handed to its dispatcher or, when no dispatch is needed, run on this thread's event
     * loop with the thread context swapped in around the resume.
     */
    public static final void resumeCancellableWith(kotlin.coroutines.Continuation continuation, Object result) {
        if (continuation instanceof CancellableContinuation) {
            CancellableContinuation dispatched = (CancellableContinuation) continuation;
            CoroutineDispatcher3 dispatcher = dispatched.dispatcher;
            kotlin.coroutines.Continuation delegate = dispatched.continuation;
            // A failure is stored as a HandledFailure that carries the exception, while a success
            // is stored as the raw result. The stored state is what the dispatched object reads
            // when it runs.
            Throwable exception = Result2.exceptionOrNull(result);
            Object state;
            if (exception == null) {
                state = result;
            } else {
                state = new HandledFailure(exception, false);
            }
            // The state and resume mode are set before dispatching, because the dispatched object
            // runs later as a Runnable and reads both at that point.
            if (safeIsDispatchNeeded(dispatcher, delegate.getContext())) {
                dispatched.state = state;
                dispatched.resumeMode = 1;
                safeDispatch(dispatcher, delegate.getContext(), dispatched);
                return;
            }
            EventLoop eventLoop = ThreadContext.getOrCreate();
            // 4294967296 is 1 shifted left by 32, so this test looks only at the part of useCount
            // above the low 32 bits. While that part is nonzero, the continuation is queued on the
            // loop instead of being resumed inside the call that is already running.
            if (eventLoop.useCount >= 4294967296L) {
                dispatched.state = state;
                dispatched.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatched);
            } else {
                // The use count is raised before running and lowered on every exit path, including
                // the one where handleFatalException itself throws, so the count stays balanced.
                eventLoop.incrementUseCount(true);
                try {
                    CoroutineJob job = (CoroutineJob) delegate.getContext().get(ServiceFactory.jobKey);
                    // When the job is no longer active, the resume becomes a failure carrying the
                    // job's cancellation exception, and the given result is dropped.
                    if (job != null && !job.isActive()) {
                        dispatched.resumeWith(ResultFailures.createFailure(job.getCancellationException()));
                    } else {
                        Object countOrElement = dispatched.countOrElement;
                        ContextChain context = delegate.getContext();
                        // Installs the context's thread elements and keeps the old value.
                        // noThreadElements means nothing was installed, so no undispatched
                        // completion is tracked.
                        Object oldValue = MathUtils2.updateThreadContext(context, countOrElement);
                        UndispatchedCoroutine2 undispatched;
                        if (oldValue != MathUtils2.noThreadElements) {
                            undispatched = ClipDataFactoryKt.updateUndispatchedCompletion(delegate, context, oldValue);
                        } else {
                            undispatched = null;
                        }
                        try {
                            delegate.resumeWith(result);
                        } finally {
                            // Restoring runs in finally, so it also happens if the resume throws.
                            // When an undispatched completion exists, its clearThreadContext
                            // result decides whether this frame restores the context.
                            if (undispatched == null || undispatched.clearThreadContext()) {
                                MathUtils2.restoreThreadContext(context, oldValue);
                            }
                        }
                    }
                    // Runs the events queued on this loop by nested resumes before the use count
                    // is released.
                    while (eventLoop.processUnconfinedEvent()) {}
                } catch (Throwable e2) {
                    try {
                        dispatched.handleFatalException(e2);
                    } catch (Throwable e3) {
                        eventLoop.decrementUseCount(true);
                        throw e3;
                    }
                }
                eventLoop.decrementUseCount(true);
            }
            return;
        }
        // Every other kind of continuation is resumed directly on the caller's thread.
        continuation.resumeWith(result);
    }

    /**
     * Bit 8 selects the inline return type and 0x10 the table id. Unlike the receiver lookups, a
     * function with neither bit goes through reportError instead of returning null quietly. Flags
     * of 0x18 return the inline value and never consult the table.
     */
    public static final ProtoType functionReturnType(ProtoFunction function, TypeTable typeTable) {
        function.getClass();
        typeTable.getClass();
        int flags = function.flags;
        if ((flags & 8) == 8) {
            ProtoType returnType = function.returnType;
            returnType.getClass();
            return returnType;
        }
        if ((flags & 0x10) == 16) {
            return typeTable.get(function.returnTypeId);
        }
        CoroutineErrors.reportError("No returnType in ProtoBuf.Function");
        return null;
    }

    /**
     * Uses the same bits and the same error report as functionReturnType, applied to a property
     * record.
     */
    public static final ProtoType propertyReturnType(ProtoProperty property, TypeTable typeTable) {
        property.getClass();
        typeTable.getClass();
        int flags = property.flags;
        if ((flags & 8) == 8) {
            ProtoType returnType = property.returnType;
            returnType.getClass();
            return returnType;
        }
        if ((flags & 0x10) == 16) {
            return typeTable.get(property.returnTypeId);
        }
        CoroutineErrors.reportError("No returnType in ProtoBuf.Property");
        return null;
    }

    /**
     * Wraps any throwable from the dispatcher in a DispatchException that carries the dispatcher
     * and the context. The outer catch receives that wrapper and rethrows it unchanged through
     * sneakyThrow, which lets the method throw without a throws clause.
     */
    public static final void safeDispatch(CoroutineDispatcher3 dispatcher, ContextChain context, Runnable runnable) {
        try {
            try {
                dispatcher.dispatch(context, runnable);
                return;
            } catch (Throwable e) {
                throw new DispatchException(e, dispatcher, context);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Applies the same wrapping as safeDispatch to the question of whether a dispatch is needed.
     * resumeCancellableWith asks this first and dispatches only when it gets true.
     */
    public static final boolean safeIsDispatchNeeded(CoroutineDispatcher3 dispatcher, ContextChain context) {
        try {
            try {
                return dispatcher.isDispatchNeeded(context);
            } catch (Throwable e) {
                throw new DispatchException(e, dispatcher, context);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Prefers the inline supertypes list and returns it as it is when it has entries. An empty
     * inline list counts as absent, and the ids are then resolved through typeTable in order.
     * Example: no inline types and ids [3, 7] give [typeTable.get(3), typeTable.get(7)]. When both
     * lists are empty the result is a new empty list, and a null id throws at its getClass check.
     */
    public static final List classSupertypes(ProtoTypeList protoClass, TypeTable typeTable) {
        protoClass.getClass();
        typeTable.getClass();
        List types = protoClass.supertypes;
        if (((Collection) types).isEmpty()) {
            types = null;
        }
        if (types == null) {
            List typeIds = protoClass.supertypeIds;
            typeIds.getClass();
            Iterable iterable = (Iterable) typeIds;
            types = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(iterable, 10));
            for (Integer id : (Iterable<Integer>) iterable) {
                id.getClass();
                types.add(typeTable.get(id));
            }
        }
        return types;
    }

    /**
     * CancellableContinuation instances use their own toString. Any other continuation becomes its
     * toString, then "@", then the identity hex. If toString throws, the failure is captured as a
     * result value and the fallback uses the class name instead, so a failing toString never
     * escapes this method.
     */
    public static final String toDebugString(kotlin.coroutines.Continuation continuation) {
        if (continuation instanceof CancellableContinuation) {
            return ((CancellableContinuation) continuation).toString();
        }
        Object result;
        try {
            result = continuation + "@" + hexAddress(continuation);
        } catch (Throwable e) {
            result = ResultFailures.createFailure(e);
        }
        return (String) (Result2.exceptionOrNull(result) != null
                ? new StringBuilder(continuation.getClass().getName()).append('@').append(hexAddress(continuation)).toString() : result);
    }

    /**
     * Lends the underlying MotionEvent to block in the receiver's coordinates. The offset packs x
     * float bits in its high 32 bits and y in its low 32 bits. The event is shifted by minus the
     * offset, block runs, then the event is shifted back and its saved action restored, so it
     * leaves in the state it arrived in. With cancel true, the action is set to 3,
     * MotionEvent.ACTION_CANCEL, while block runs.
     */
    public static final void withMotionEvent(PointerEventHolder pointerEvent, long offset, ValueTransform block, boolean cancel) {
        CombineOperatorInner internalEvent = pointerEvent.internalEvent;
        MotionEvent motionEvent;
        if (internalEvent != null) {
            motionEvent = (MotionEvent) ((FilterOperatorInner) internalEvent.pointerInput).motionEvent;
        } else {
            motionEvent = null;
        }
        if (motionEvent != null) {
            int action = motionEvent.getAction();
            if (cancel) {
                motionEvent.setAction(3);
            }
            int xBits = (int) (offset >> 32);
            float offsetX = -Float.intBitsToFloat(xBits);
            int yBits = (int) (offset & 0xffffffffL);
            motionEvent.offsetLocation(offsetX, -Float.intBitsToFloat(yBits));
            block.invoke(motionEvent);
            motionEvent.offsetLocation(Float.intBitsToFloat(xBits), Float.intBitsToFloat(yBits));
            motionEvent.setAction(action);
            return;
        }
        // A pointer event with no underlying MotionEvent is reported as an error, and block is not
        // invoked.
        Logger2.reportError("The PointerEvent receiver cannot have a null MotionEvent.");
    }

    // The list alternates names and values; a null value writes the name alone.
    public static void appendQueryParameters(ArrayList namesAndValues, StringBuilder builder) {
        // Walks the even indices 0, 2, 4 and so on, up to the last even index below size. An empty
        // list gives an empty range, so the guard skips the loop and nothing is written. Each even
        // index must hold a name, with its value right after it. Example: ["a", "1", "b", null]
        // appends "a=1&b".
        IntStepRange range = MathUtils2.step(MathUtils2.until(0, namesAndValues.size()), 2);
        int index = range.first;
        int last = range.last;
        int step = range.step;
        if (step > 0 && index <= last || step < 0 && last <= index) {
            while (true) {
                String name = (String) namesAndValues.get(index);
                String value = (String) namesAndValues.get(index + 1);
                // The separator goes before every pair except the first, so the output has neither
                // a leading nor a trailing '&'.
                if (index > 0) {
                    builder.append('&');
                }
                builder.append(name);
                if (value != null) {
                    builder.append('=');
                    builder.append(value);
                }
                // Stopping when index equals last ends the loop right after the final pair,
                // without a separate bound test.
                if (index == last) {
                    return;
                }
                index += step;
            }
        }
    }

    /**
     * Gets a value parameter's type: bit 4 selects the inline type and bit 8 the table id. A
     * parameter with neither bit goes through reportError, just as missing return types do.
     */
    public static final ProtoType valueParameterType(ProtoValueParameter parameter, TypeTable typeTable) {
        parameter.getClass();
        typeTable.getClass();
        int flags = parameter.flags;
        if ((flags & 4) == 4) {
            ProtoType type = parameter.type;
            type.getClass();
            return type;
        }
        if ((flags & 8) == 8) {
            return typeTable.get(parameter.typeId);
        }
        CoroutineErrors.reportError("No type in ProtoBuf.ValueParameter");
        return null;
    }

    /**
     * Always throws IllegalArgumentException naming the null parameter and the method in
     * DescriptorsJvmAbiUtil, and index picks both names. 1 gives companionObject in
     * isClassCompanionObjectWithBackingFieldsInOuter. 2 gives companionObject in
     * isMappedIntrinsicCompanionObject. 3 gives memberDescriptor in hasJvmFieldAnnotation. Any
     * other value gives propertyDescriptor in isPropertyWithBackingFieldInOuterClass.
     */
    public static void throwNullArgument(int index) {
        Object[] args = new Object[3];
        if (index != 1 && index != 2) {
            if (index != 3) {
                args[0] = "propertyDescriptor";
            } else {
                args[0] = "memberDescriptor";
            }
        } else {
            args[0] = "companionObject";
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/load/java/DescriptorsJvmAbiUtil";
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    args[2] = "isPropertyWithBackingFieldInOuterClass";
                } else {
                    args[2] = "hasJvmFieldAnnotation";
                }
            } else {
                args[2] = "isMappedIntrinsicCompanionObject";
            }
        } else {
            args[2] = "isClassCompanionObjectWithBackingFieldsInOuter";
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(message);
    }

    /**
     * Bits 4 and 8 of the same flags word mark an inline or table-id underlying type, apart from
     * the 0x10 and 0x20 bits that expandedType reads. One typeAlias.flags value therefore records
     * both fields.
     */
    public static final ProtoType underlyingType(ProtoTypeAlias typeAlias, TypeTable typeTable) {
        typeTable.getClass();
        int flags = typeAlias.flags;
        if ((flags & 4) == 4) {
            ProtoType underlyingType = typeAlias.underlyingType;
            underlyingType.getClass();
            return underlyingType;
        }
        if ((flags & 8) == 8) {
            return typeTable.get(typeAlias.underlyingTypeId);
        }
        CoroutineErrors.reportError("No underlyingType in ProtoBuf.TypeAlias");
        return null;
    }

    /**
     * Shows a dialog whose title, message and confirm and dismiss labels come from string
     * resources. For onConfirm the dirty mask gets 16384 when it changed or 8192 when it did not,
     * and likewise 131072 or 65536 for onDismiss. shouldExecute receives bit 0, plus whether the
     * bits under 0x12493 differ from the all-unchanged pattern 0x12492.
     */
    public static final void confirmationDialog(Function0 onConfirm, Function0 onDismiss, ComposeScope scope, int changed) {
        ComposeScope2 composer = (ComposeScope2) scope;
        composer.startRestartGroup(-1508414704);
        int dirty = changed | (composer.changedInstance(onConfirm) ? 16384 : 8192) | (composer.changedInstance(onDismiss) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            String message = SydalioStrings.getString(2132018483);
            int shifted = dirty >> 6;
            String title = SydalioStrings.getString(2132018485);
            String confirmLabel = SydalioStrings.getString(2132018484);
            String dismissLabel = SydalioStrings.getString(2132018000);
            // The dismiss-request callback is created once and stored in the composition. Later
            // runs reuse the same instance instead of allocating a new one.
            Object onDismissRequest = composer.rememberedValue();
            if (onDismissRequest == ComposeConstants.EMPTY) {
                onDismissRequest = new EmptyCallback(4);
                composer.updateRememberedValue(onDismissRequest);
            }
            // The flags move each argument's change bits into the callee's slot for it. dirty >> 6
            // shifts onConfirm's bits 13..15 to 7..9 (0x380), the slot of the third argument.
            // dirty << 9 shifts onDismiss's bits 16..18 to 25..27 (0xe000000), the slot of the
            // ninth argument. The 6 sets both bits of the first slot, the one for the remembered
            // callback.
            BindingAdapterUtil.dialog((Function0) onDismissRequest, title, onConfirm, null, message, confirmLabel, false, dismissLabel, onDismiss, null, null, null, composer,
                    shifted & 0x380 | 6 | dirty << 9 & 0xe000000, 0, 3656);
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope means this call may run again by itself. The lambda keeps both
        // callbacks so that such a rerun passes the same arguments, and its fields are written and
        // fenced before the block is published.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            DialogRestartLambda restart = new DialogRestartLambda(0);
            restart.onConfirm = onConfirm;
            restart.onDismiss = onDismiss;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    // Adjusts a text range after the range "deleted" has been removed.
    public static final long updateRangeAfterDelete(long range, long deleted) {
        // With range [s, e) and deleted [ds, de), the start and end are unpacked once and then
        // adjusted for the one case that applies.
        int start = TextRangeUtils.start(range);
        int end = TextRangeUtils.end(range);
        int deletedStart = TextRangeUtils.start(deleted);
        int rangeEnd = TextRangeUtils.end(range);
        int unused = 0;
        int length;
        // The ranges overlap when the deletion starts before the range ends and the range starts
        // before the deletion ends. The two tests are combined with & on 0 and 1, so both sides
        // are always evaluated.
        if (((deletedStart < rangeEnd ? 1 : 0) & (TextRangeUtils.start(range) < TextRangeUtils.end(deleted) ? 1 : 0)) != 0) {
            // The deletion covers the whole range, so the range collapses to an empty range at the
            // deletion point: [3,5) after deleting [2,8) becomes [2,2).
            if (((TextRangeUtils.start(deleted) <= TextRangeUtils.start(range) ? 1 : 0) & (TextRangeUtils.end(range) <= TextRangeUtils.end(deleted) ? 1 : 0)) != 0) {
                start = TextRangeUtils.start(deleted);
                end = start;
            } else if (((TextRangeUtils.start(range) <= TextRangeUtils.start(deleted) ? 1 : 0) & (TextRangeUtils.end(deleted) <= TextRangeUtils.end(range) ? 1 : unused)) != 0) {
                length = TextRangeUtils.length(deleted);
                end -= length;
            } else {
                // This is a partial overlap, where s is always below de, so the test comes down to
                // whether the deletion starts after s. If it does, the tail is cut: [2,8) minus
                // [5,10) becomes [2,5). Otherwise the head is cut and the rest shifts back: [5,10)
                // minus [2,8) becomes [2,4).
                int deletedStart2 = TextRangeUtils.start(deleted);
                if (start >= TextRangeUtils.end(deleted) || deletedStart2 > start) {
                    end = TextRangeUtils.start(deleted);
                } else {
                    start = TextRangeUtils.start(deleted);
                    length = TextRangeUtils.length(deleted);
                    end -= length;
                }
            }
        } else if (end > TextRangeUtils.start(deleted)) {
            start -= TextRangeUtils.length(deleted);
            length = TextRangeUtils.length(deleted);
            end -= length;
        }
        return TextRanges.of(start, end);
    }

    /**
     * Puts one box node at the given modifier and fills it with pagesRow when compact is true or
     * weightedRow otherwise. The dirty mask holds a changed-or-unchanged bit pair for each of the
     * nine arguments, and mask 0x2492493 checks bit 0 plus every unchanged bit.
     */
    public static final void summaryContent(boolean compact, BrushingSummaryUiState state, Function0 onCardClick, ValueTransform onPageSelected,
            ValueTransform onFirstAction, ValueTransform onSecondAction, ValueTransform onThirdAction, ValueTransform onFourthAction,
            UiModifier modifier, ComposeScope scope, int changed) {
        state.getClass();
        onCardClick.getClass();
        onPageSelected.getClass();
        onFirstAction.getClass();
        onSecondAction.getClass();
        onThirdAction.getClass();
        onFourthAction.getClass();
        ComposeScope2 composer = (ComposeScope2) scope;
        composer.startRestartGroup(1405576789);
        int dirty = changed | (composer.changedFlag(compact) ? 4 : 2) | (composer.changedInstance(state) ? 32 : 16) | (composer.changedInstance(onCardClick) ? 256 : 128) | (composer.changedInstance(onPageSelected) ? 2048 : 1024)
                | (composer.changedInstance(onFirstAction) ? 16384 : 8192) | (composer.changedInstance(onSecondAction) ? 131072 : 65536) | (composer.changedInstance(onThirdAction) ? 1048576 : 524288)
                | (composer.changedInstance(onFourthAction) ? 8388608 : 4194304) | (composer.changed(modifier) ? 67108864 : 33554432);
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            MeasurePolicy boxPolicy = BoxMeasure.policyFor(MediaDecoderFactory.topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap2 locals = composer.currentLocalMap();
            UiModifier materialized = Modifiers.materialize(composer, modifier);
            ComposeNode.Companion.getClass();
            FallbackLambda constructor = ComposeNodeKeys.constructor;
            // Node protocol that every layout below repeats. Start a reusable node, then create it
            // while inserting or reuse the existing one. Set the measure policy and the locals,
            // set the composite key hash only when inserting or when the remembered hash differs,
            // and set the modifier last. A later composer.end(true) closes the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.set(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
            ViewUtilsKt.set(composer, ComposeNodeKeys.setLocals, locals);
            NodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                SqlStrings.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ViewUtilsKt.set(composer, ComposeNodeKeys.setModifier, materialized);
            if (compact) {
                // Each branch has its own replace-group key, so switching between the compact and
                // wide layouts replaces the group's contents instead of reusing the other branch's
                // slots.
                composer.startReplaceGroup(-1853012536);
                // Shifting by 3 drops compact's slot. State's bits 4..6 land on the callee's slot
                // 0 at bits 1..3, and each callback keeps its relative position. The extra 8 is
                // bit 3 of slot 0, which tells pagesRow to compare state by instance.
                int shifted = dirty >> 3;
                pagesRow(state, onCardClick, onPageSelected, onFirstAction, onSecondAction, onThirdAction, onFourthAction, null, composer,
                        0x70000 & shifted | (0xe000 & shifted | (8 | shifted & 0xe | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00))
                        | 0x380000 & shifted);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1852626648);
                // Uses the same shift-by-3 mapping and the same bit 8 as the compact branch, here
                // for weightedRow's slots.
                int shifted = dirty >> 3;
                weightedRow(state, onCardClick, onPageSelected, onFirstAction, onSecondAction, onThirdAction, onFourthAction, null, composer,
                        shifted & 0xe | 8 | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | 0x380000 & shifted);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            SummaryContentRestart restart = new SummaryContentRestart();
            restart.compact = compact;
            restart.state = state;
            restart.onCardClick = onCardClick;
            restart.onPageSelected = onPageSelected;
            restart.onFirstAction = onFirstAction;
            restart.onSecondAction = onSecondAction;
            restart.onThirdAction = onThirdAction;
            restart.onFourthAction = onFourthAction;
            restart.modifier = modifier;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    public static final List upperBounds(ProtoValueArgs protoArgs, TypeTable typeTable) {
        protoArgs.getClass();
        typeTable.getClass();
        List types = protoArgs.upperBounds;
        if (((Collection) types).isEmpty()) {
            types = null;
        }
        if (types == null) {
            List typeIds = protoArgs.upperBoundIds;
            typeIds.getClass();
            Iterable iterable = (Iterable) typeIds;
            types = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(iterable, 10));
            for (Integer id : (Iterable<Integer>) iterable) {
                id.getClass();
                types.add(typeTable.get(id));
            }
        }
        return types;
    }

    /**
     * Compact layout. A vertically scrolling column, padded 20 by 24 with 24 spacing, holds the
     * screen title, then the title card unless the display type is NON_PD, then a rounded surface
     * card with the summary title, stats and page selector, and finally the action buttons.
     */
    public static final void pagesRow(BrushingSummaryUiState state, Function0 onCardClick, ValueTransform onPageSelected, ValueTransform onFirstAction,
            ValueTransform onSecondAction, ValueTransform onThirdAction, ValueTransform onFourthAction, UiModifier modifier, ComposeScope scope, int changed) {
        state.getClass();
        SummaryDisplay summary = state.summary;
        DisplayType displayType = state.displayType;
        onCardClick.getClass();
        onPageSelected.getClass();
        onFirstAction.getClass();
        onSecondAction.getClass();
        onThirdAction.getClass();
        onFourthAction.getClass();
        ComposeScope2 composer = (ComposeScope2) scope;
        composer.startRestartGroup(685264868);
        int dirty;
        // When the caller has already set bits in slot 0, state's status is known and no
        // comparison is made. Otherwise bit 3 chooses comparison by instance over comparison by
        // equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCardClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPageSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onFirstAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSecondAction) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onThirdAction) ? 131072 : 65536;
        }
        // Or-ing 0xc00000 sets the modifier slot's unchanged bit 22, so that slot always passes
        // the 0x492493 test and never forces the body to run.
        int dirty2 = ((0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onFourthAction) ? 1048576 : 524288) : dirty) | 0xc00000;
        UiModifier usedModifier;
        if (composer.shouldExecute(dirty2 & 1, (0x492493 & dirty2) != 4793490)) {
            ValuePair3 availablePages = displayType.getAvailablePages();
            ScrollStateHolder scrollState = ComposeUtils2.rememberScroll(composer);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            UiModifier columnModifier = androidx.compose.foundation.layout.a.m(ComposeUtils2.verticalScroll(companion, scrollState, 14), 20.0F, 24.0F);
            SpacedArrangement spacing = MiscUtils2.spacedBy(24.0F);
            ArrangementValue horizontalAlignment = MediaDecoderFactory.centerHorizontally;
            ColumnPolicy columnPolicy = SharedStateHolder3.columnPolicy(spacing, horizontalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap2 locals = composer.currentLocalMap();
            UiModifier materialized = Modifiers.materialize(composer, columnModifier);
            ComposeNode.Companion.getClass();
            FallbackLambda constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CommonConstants setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ViewUtilsKt.set(composer, setMeasurePolicy, columnPolicy);
            CommonConstants setLocals = ComposeNodeKeys.setLocals;
            ViewUtilsKt.set(composer, setLocals, locals);
            NodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                SqlStrings.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater setModifier = ComposeNodeKeys.setModifier;
            ViewUtilsKt.set(composer, setModifier, materialized);
            screenTitle(null, composer, 0);
            if (displayType != DisplayType.NON_PD) {
                composer.startReplaceGroup(1568801569);
                // dirty2 & 0x70 passes onCardClick's bits from slot 1, which is also titleCard's
                // slot for onClick.
                titleCard(dirty2 & 0x70, composer, onCardClick, null, summary.title);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1568962056);
                composer.end(false);
            }
            SpacedArrangement innerSpacing = MiscUtils2.spacedBy(20.0F);
            UiModifier cardModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(companion, ColorValues.surface, ShapeCorners.uniform(6.0F)),
                    20.0F, 16.0F);
            ColumnPolicy innerPolicy = SharedStateHolder3.columnPolicy(innerSpacing, horizontalAlignment, composer, 48);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap2 innerLocals = composer.currentLocalMap();
            UiModifier innerMaterialized = Modifiers.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.set(composer, setMeasurePolicy, innerPolicy);
            ViewUtilsKt.set(composer, setLocals, innerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
                SqlStrings.applyCompositeKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            ViewUtilsKt.set(composer, setModifier, innerMaterialized);
            // The three EnumMaps read below come straight from state, so the stats section shows
            // whatever state holds for the selected page.
            WireCodecUtil.summaryTitle(summary, null, composer, 0);
            PageKind selectedPage = state.selectedPage;
            EnumMap durationByZone = state.durationByZone;
            EnumMap coverageByZone = state.coverageByZone;
            EnumMap scrubbingByZone = state.scrubbingByZone;
            EnumMap pressureByZone = state.pressureByZone;
            usedModifier = companion;
            WireCodecUtil.statsSection(selectedPage, displayType, summary, durationByZone, coverageByZone, scrubbingByZone, pressureByZone, null, composer, 0, 128);
            // 0x380 keeps onPageSelected's slot 2, which matches pageSelector's third argument.
            WireCodecUtil.pageSelector(availablePages, state.selectedPage, onPageSelected, null, composer, dirty2 & 0x380);
            // Closes the inner card before the actions, so the actions sit below the card in the
            // outer column.
            composer.end(true);
            // << 3 & 0x1ffe000 moves the four action callbacks from slots 3..6 to slots 4..7,
            // their positions in the actions call.
            VisibilityBindings.actions(state.firstActionState, state.secondActionState, state.thirdActionState, state.fourthActionState,
                    onFirstAction, onSecondAction, onThirdAction, onFourthAction, composer, dirty2 << 3 & 0x1ffe000);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // usedModifier is what the restart lambda passes back on a rerun, so a rerun receives the
        // modifier this run settled on.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            PagesRowRestart restart = new PagesRowRestart(1);
            restart.state = state;
            restart.onCardClick = onCardClick;
            restart.onPageSelected = onPageSelected;
            restart.onFirstAction = onFirstAction;
            restart.onSecondAction = onSecondAction;
            restart.onThirdAction = onThirdAction;
            restart.onFourthAction = onFourthAction;
            restart.modifier = usedModifier;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    public static final void checkGradientArguments(List colors, List colorStops) {
        if (colorStops == null) {
            if (colors.size() < 2) {
                Logger2.reportError("colors must have length of at least 2 if colorStops is omitted.");
                return;
            }
        } else if (colors.size() != colorStops.size()) {
            Logger2.reportError("colors and colorStops arguments must have equal length.");
            return;
        }
    }

    /**
     * Top-level screen. It formats the title from the summary timestamp, works out whether the
     * width is compact, and hands both, with every callback, to a scaffold on the primary
     * background whose top bar and body are remembered lambdas.
     */
    public static final void summaryScreen(BrushingSummaryUiState state, Function0 onCardClick, ValueTransform formatDate, Function0 onBack,
            ValueTransform onPageSelected, ValueTransform onFirstAction, ValueTransform onSecondAction, ValueTransform onThirdAction,
            ValueTransform onFourthAction, UiModifier modifier, AdaptiveInfo adaptiveInfo, ComposeScope scope, int changed) {
        state.getClass();
        onCardClick.getClass();
        formatDate.getClass();
        onBack.getClass();
        onPageSelected.getClass();
        onFirstAction.getClass();
        onSecondAction.getClass();
        onThirdAction.getClass();
        onFourthAction.getClass();
        ComposeScope2 composer = (ComposeScope2) scope;
        composer.startRestartGroup(-1772392605);
        int dirty = changed | (composer.changedInstance(state) ? 4 : 2) | (composer.changedInstance(onCardClick) ? 32 : 16) | (composer.changedInstance(formatDate) ? 256 : 128) | (composer.changedInstance(onBack) ? 2048 : 1024)
                | (composer.changedInstance(onPageSelected) ? 16384 : 8192) | (composer.changedInstance(onFirstAction) ? 131072 : 65536) | (composer.changedInstance(onSecondAction) ? 1048576 : 524288)
                | (composer.changedInstance(onThirdAction) ? 8388608 : 4194304) | (composer.changedInstance(onFourthAction) ? 67108864 : 33554432) | 0x30000000;
        AdaptiveInfo usedInfo;
        UiModifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            // On a restart with valid defaults, the passed modifier and adaptive info are kept.
            // Otherwise adaptiveInfo is read from the composer and the modifier becomes
            // ModifierCompanion.INSTANCE.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                usedModifier = modifier;
                usedInfo = adaptiveInfo;
            } else {
                usedInfo = AdaptiveInfos.current(composer);
                usedModifier = ModifierCompanion.INSTANCE;
            }
            composer.endDefaults();
            // Only the COMPACT width class selects the compact layout; every other class gives
            // false.
            boolean compact = usedInfo.sizeClass.widthClass().equals(WindowSizeClass.COMPACT);
            String title = (String) formatDate.invoke(state.summary.timestamp);
            UiModifier screenModifier = androidx.compose.foundation.layout.d.d(usedModifier, 1.0F);
            long background = ColorValues.primary;
            MarkerLambda6 topBar = new MarkerLambda6(5);
            topBar.title = title;
            topBar.state = state;
            topBar.onBack = onBack;
            VarHandle.storeStoreFence();
            // Both lambdas are stored through rememberLambda under their own keys, and each one
            // captures the fields written just before its fence.
            ComposableLambda3 topBarContent = ComposableLambdaFactory.rememberLambda(1509003815, topBar, composer);
            DialogContent body = new DialogContent();
            body.compact = compact;
            body.state = state;
            body.onCardClick = onCardClick;
            body.onPageSelected = onPageSelected;
            body.onFirstAction = onFirstAction;
            body.onSecondAction = onSecondAction;
            body.onThirdAction = onThirdAction;
            body.onFourthAction = onFourthAction;
            VarHandle.storeStoreFence();
            ViewDragCallback.scaffold(screenModifier, topBarContent, null, null, null, 0, background, 0L, null, ComposableLambdaFactory.rememberLambda(2028621682, body, composer), composer, 805306416, 444);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
            usedInfo = adaptiveInfo;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            TwoStateTap restart = new TwoStateTap();
            restart.state = state;
            restart.onCardClick = onCardClick;
            restart.formatDate = formatDate;
            restart.onBack = onBack;
            restart.onPageSelected = onPageSelected;
            restart.onFirstAction = onFirstAction;
            restart.onSecondAction = onSecondAction;
            restart.onThirdAction = onThirdAction;
            restart.onFourthAction = onFourthAction;
            // usedModifier and usedInfo are the values this run used, so a rerun receives the same
            // ones.
            restart.modifier = usedModifier;
            restart.adaptiveInfo = usedInfo;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Wide layout. A row padded 48 by 20, with 48 spacing and centred vertically, holds the stats
     * section on a rounded surface and a scrolling column. The column holds the title, the
     * optional title card, a card with the summary title and page selector, and the actions.
     */
    public static final void weightedRow(BrushingSummaryUiState state, Function0 onCardClick, ValueTransform onPageSelected, ValueTransform onFirstAction,
            ValueTransform onSecondAction, ValueTransform onThirdAction, ValueTransform onFourthAction, UiModifier modifier, ComposeScope scope, int changed) {
        state.getClass();
        SummaryDisplay summary = state.summary;
        DisplayType displayType = state.displayType;
        onCardClick.getClass();
        onPageSelected.getClass();
        onFirstAction.getClass();
        onSecondAction.getClass();
        onThirdAction.getClass();
        onFourthAction.getClass();
        ComposeScope2 composer = (ComposeScope2) scope;
        composer.startRestartGroup(-890259778);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onCardClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onPageSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onFirstAction) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSecondAction) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onThirdAction) ? 131072 : 65536;
        }
        int dirty2 = ((0x180000 & changed) == 0 ? dirty | (composer.changedInstance(onFourthAction) ? 1048576 : 524288) : dirty) | 0xc00000;
        UiModifier usedModifier;
        if (composer.shouldExecute(dirty2 & 1, (0x492493 & dirty2) != 4793490)) {
            ValuePair3 availablePages = displayType.getAvailablePages();
            ArrangementValue horizontalAlignment = MediaDecoderFactory.centerHorizontally;
            SpacedArrangement rowSpacing = MiscUtils2.spacedByAligned(48.0F, horizontalAlignment);
            VerticalAlignment verticalAlignment = MediaDecoderFactory.centerVertically;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            usedModifier = companion;
            UiModifier rowModifier = androidx.compose.foundation.layout.a.m(companion, 48.0F, 20.0F);
            BoxState rowPolicy = BoxLayout.rowPolicy(rowSpacing, verticalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap2 locals = composer.currentLocalMap();
            UiModifier materialized = Modifiers.materialize(composer, rowModifier);
            ComposeNode.Companion.getClass();
            FallbackLambda constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CommonConstants setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ViewUtilsKt.set(composer, setMeasurePolicy, rowPolicy);
            CommonConstants setLocals = ComposeNodeKeys.setLocals;
            ViewUtilsKt.set(composer, setLocals, locals);
            NodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                SqlStrings.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater setModifier = ComposeNodeKeys.setModifier;
            ViewUtilsKt.set(composer, setModifier, materialized);
            PageKind selectedPage = state.selectedPage;
            EnumMap durationByZone = state.durationByZone;
            EnumMap coverageByZone = state.coverageByZone;
            EnumMap scrubbingByZone = state.scrubbingByZone;
            EnumMap pressureByZone = state.pressureByZone;
            // A weight must be positive and is capped at Float.MAX_VALUE. Both children get 1.0,
            // so they share the row's remaining width equally.
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                ExceptionThrower.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement element = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
            long surface = ColorValues.surface;
            WireCodecUtil.statsSection(selectedPage, displayType, summary, durationByZone, coverageByZone, scrubbingByZone, pressureByZone,
                    androidx.compose.foundation.a.b(element, surface, ShapeCorners.uniform(6.0F)), composer, 0, 0);
            UiModifier scrollModifier = ComposeUtils2.verticalScroll(companion, ComposeUtils2.rememberScroll(composer), 14);
            float columnWeight = 1.0F;
            if (!(1.0F > 0.0)) {
                ExceptionThrower.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            UiModifier columnModifier = androidx.compose.foundation.layout.a.m(scrollModifier.then(new LayoutWeightElement(1.0F > Float.MAX_VALUE
                    ? Float.MAX_VALUE : columnWeight, true)), 20.0F, 20.0F);
            Arrangement top = MiscUtils2.top;
            ColumnPolicy columnPolicy = SharedStateHolder3.columnPolicy(top, horizontalAlignment, composer, 48);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap2 columnLocals = composer.currentLocalMap();
            UiModifier columnMaterialized = Modifiers.materialize(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.set(composer, setMeasurePolicy, columnPolicy);
            ViewUtilsKt.set(composer, setLocals, columnLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                SqlStrings.applyCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ViewUtilsKt.set(composer, setModifier, columnMaterialized);
            screenTitle(null, composer, 0);
            ComposeRuntime.spacer(composer, androidx.compose.foundation.layout.d.m(companion, 24.0F));
            if (displayType != DisplayType.NON_PD) {
                composer.startReplaceGroup(1833409108);
                titleCard(dirty2 & 0x70, composer, onCardClick, null, summary.title);
                ComposeRuntime.spacer(composer, androidx.compose.foundation.layout.d.m(companion, 24.0F));
                composer.end(false);
            } else {
                composer.startReplaceGroup(1833645514);
                composer.end(false);
            }
            UiModifier cardModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(companion, surface, ShapeCorners.uniform(6.0F)),
                    20.0F, 16.0F);
            ColumnPolicy cardPolicy = SharedStateHolder3.columnPolicy(top, horizontalAlignment, composer, 48);
            int cardKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap2 cardLocals = composer.currentLocalMap();
            UiModifier cardMaterialized = Modifiers.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.set(composer, setMeasurePolicy, cardPolicy);
            ViewUtilsKt.set(composer, setLocals, cardLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), cardKeyHash)) {
                SqlStrings.applyCompositeKeyHash(cardKeyHash, composer, cardKeyHash, setKeyHash);
            }
            ViewUtilsKt.set(composer, setModifier, cardMaterialized);
            WireCodecUtil.summaryTitle(summary, null, composer, 0);
            ComposeRuntime.spacer(composer, androidx.compose.foundation.layout.d.m(companion, 20.0F));
            // Passes onPageSelected's slot 2 bits, just as pagesRow does.
            WireCodecUtil.pageSelector(availablePages, state.selectedPage, onPageSelected, null, composer, dirty2 & 0x380);
            composer.end(true);
            ComposeRuntime.spacer(composer, androidx.compose.foundation.layout.d.m(companion, 16.0F));
            VisibilityBindings.actions(state.firstActionState, state.secondActionState, state.thirdActionState, state.fourthActionState,
                    onFirstAction, onSecondAction, onThirdAction, onFourthAction, composer, dirty2 << 3 & 0x1ffe000);
            // Closes the scrolling column and then the row, the reverse of the order they were
            // opened in. The card was already closed above.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            WeightedRowRestart restart = new WeightedRowRestart(0);
            restart.state = state;
            restart.onCardClick = onCardClick;
            restart.onPageSelected = onPageSelected;
            restart.onFirstAction = onFirstAction;
            restart.onSecondAction = onSecondAction;
            restart.onThirdAction = onThirdAction;
            restart.onFourthAction = onFourthAction;
            restart.modifier = usedModifier;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Checks the three strings, tracks change bits for five arguments and, when the body runs,
     * renders a section surface. The content lambda captures the modifier, the strings and the
     * click handler. Mask 0x2493 against 9362 (0x2492) covers bit 0 and the unchanged bit of each
     * of the five slots.
     */
    public static final void titledSection(int changed, ComposeScope scope, Function0 onClick, UiModifier modifier, String title, String subtitle, String body) {
        NullChecks.checkAll(title, subtitle, body);
        ComposeScope2 composer = (ComposeScope2) scope;
        composer.startRestartGroup(217222890);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(subtitle) ? 32 : 16) | (composer.changed(body) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024)
                | (composer.changedInstance(onClick) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            TitledSectionLambda content = new TitledSectionLambda(4);
            content.modifier = modifier;
            content.title = title;
            content.onClick = onClick;
            content.subtitle = subtitle;
            content.body = body;
            VarHandle.storeStoreFence();
            SectionSurface.render(ComposableLambdaFactory.rememberLambda(1174725279, content, composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            TitledSectionRestart restart = new TitledSectionRestart(0);
            restart.title = title;
            restart.subtitle = subtitle;
            restart.body = body;
            restart.modifier = modifier;
            restart.onClick = onClick;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Provides one composition local value to content. It remembers the previous value holder,
     * asks the local for an updated holder, and builds the provider map that content sees, reusing
     * the old map when possible. providersInvalid is saved on a stack around content and restored
     * afterwards, so each nesting level keeps its own flag.
     */
    public static final void provideLocal(ProvidedValue2 value, ComposableContent content, ComposeScope scope, int changed) {
        ComposeScope2 composer = (ComposeScope2) scope;
        composer.startRestartGroup(-149765515);
        IntStack2 invalidStack = composer.providersInvalidStack;
        PersistentHashMap2 providers = composer.currentLocalMap();
        composer.startGroup(201, GroupKeys.provider);
        Object remembered = composer.rememberedValue();
        ValueHolder2 previous;
        if (Intrinsics.areEqual(remembered, ComposeConstants.EMPTY)) {
            previous = null;
        } else {
            remembered.getClass();
            previous = (ValueHolder2) remembered;
        }
        CompositionLocal2 local = (CompositionLocal2) value.local;
        // updatedStateOf may return the previous holder. Only a holder that differs is written
        // back to the slot.
        ValueHolder2 holder = local.updatedStateOf(value, previous);
        boolean unchanged = holder.equals(previous);
        if (!unchanged) {
            composer.updateRememberedValue(holder);
        }
        boolean inserting = composer.inserting;
        boolean invalid = true;
        boolean changedProviders;
        // On first composition the value is added unless the local does not allow overriding and
        // the map already has it. Nothing can have changed yet, so changedProviders is false.
        if (inserting) {
            if (value.canOverride || !providers.containsKey(local)) {
                providers = providers.putValue(local, holder);
            }
            composer.writerHasProvider = true;
            changedProviders = false;
        } else {
            SlotReader2 reader = composer.reader;
            int parent = reader.parent;
            Object aux = reader.groupAux(reader.groups, parent);
            aux.getClass();
            PersistentHashMap2 oldProviders = (PersistentHashMap2) aux;
            // On recomposition the previous map is read back from the parent group. It is reused
            // when skipping with an unchanged value, or when a non-overridable local is already
            // present, as long as providersInvalid is false. Otherwise the value is put into the
            // current map.
            if (composer.getSkipping() && unchanged || !value.canOverride && providers.containsKey(local)) {
                if (unchanged && !composer.providersInvalid || !composer.providersInvalid) {
                    providers = oldProviders;
                }
            } else {
                providers = providers.putValue(local, holder);
            }
            // Reusing, or a map that is not the same object as before, counts as a change;
            // identity, not equality, is compared here.
            if (composer.reusing || oldProviders != providers) {
                changedProviders = true;
            } else {
                changedProviders = false;
            }
        }
        if (changedProviders && !composer.inserting) {
            composer.recordProviderUpdate(providers);
        }
        // Saves the outer flag, then marks content's region invalid exactly when the providers
        // changed, and caches the map for lookups made inside content.
        invalidStack.push(composer.providersInvalid ? 1 : 0);
        composer.providersInvalid = changedProviders;
        composer.providerCache = providers;
        composer.start(202, 0, GroupKeys.providerValues, providers);
        // changed >> 3 & 0xe moves content's slot 1 bits into slot 0 for the content call.
        content.invoke(composer, changed >> 3 & 0xe);
        composer.end(false);
        composer.end(false);
        // Restores the outer flag: a saved 0 gives false and any other value true.
        composer.providersInvalid = invalidStack.pop() == 0 ? false : invalid;
        composer.providerCache = null;
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ProvideRestart restart = new ProvideRestart(4);
            restart.value = value;
            restart.content = content;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Array form of provideLocal. The provider group keeps two slots, the resulting scope map at 0
     * and the provided values at 1, and recomposition compares the newly computed values with slot
     * 1.
     */
    public static final void provideLocals(ProvidedValue2[] values, ComposableContent content, ComposeScope scope, int changed) {
        ComposeScope2 composer = (ComposeScope2) scope;
        composer.startRestartGroup(415205898);
        IntStack2 invalidStack = composer.providersInvalidStack;
        PersistentHashMap2 parentScope = composer.currentLocalMap();
        composer.startGroup(201, GroupKeys.provider);
        boolean inserting = composer.inserting;
        boolean invalid = true;
        PersistentHashMap2 providers;
        boolean changedProviders;
        if (inserting) {
            providers = composer.updateProviderMapGroup(parentScope, LocalMaps.updateLocalMap(values, parentScope, PersistentHashMap2.EMPTY));
            composer.writerHasProvider = true;
            changedProviders = false;
        } else {
            SlotReader2 reader = composer.reader;
            Object scopeSlot = reader.groupGet(reader.parent, 0);
            scopeSlot.getClass();
            PersistentHashMap2 oldScope = (PersistentHashMap2) scopeSlot;
            SlotReader2 valuesReader = composer.reader;
            Object valuesSlot = valuesReader.groupGet(valuesReader.parent, 1);
            valuesSlot.getClass();
            PersistentHashMap2 oldValues = (PersistentHashMap2) valuesSlot;
            PersistentHashMap2 newValues = LocalMaps.updateLocalMap(values, parentScope, oldValues);
            // When skipping, not reusing, and the values are equal, the whole group is skipped.
            // Its node count is added to the composer's, and the old scope is reused with no
            // change recorded.
            if (composer.getSkipping() && !composer.reusing && oldValues.equals(newValues)) {
                int nodeCount = composer.groupNodeCount;
                composer.groupNodeCount = composer.reader.skipGroup() + nodeCount;
                providers = oldScope;
                changedProviders = false;
            } else {
                // Otherwise the group's maps are rewritten. A change is reported when reusing, or
                // when the new scope does not equal the old one.
                providers = composer.updateProviderMapGroup(parentScope, newValues);
                if (composer.reusing || !Intrinsics.areEqual(providers, oldScope)) {
                    changedProviders = true;
                } else {
                    changedProviders = false;
                }
            }
        }
        if (changedProviders && !composer.inserting) {
            composer.recordProviderUpdate(providers);
        }
        invalidStack.push(composer.providersInvalid ? 1 : 0);
        composer.providersInvalid = changedProviders;
        composer.providerCache = providers;
        composer.start(202, 0, GroupKeys.providerValues, providers);
        content.invoke(composer, changed >> 3 & 0xe);
        composer.end(false);
        composer.end(false);
        composer.providersInvalid = invalidStack.pop() == 0 ? false : invalid;
        composer.providerCache = null;
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ProvideAllRestart restart = new ProvideAllRestart(2);
            restart.values = values;
            restart.content = content;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * A row holding the title text in a semi-bold label style and an optional icon of size 24,
     * both tinted with color and centred vertically. When defaults apply, showIcon becomes true
     * and color becomes the accent color, replacing what was passed.
     */
    public static final void sectionHeader(String title, UiModifier modifier, boolean showIcon, long color, ComposeScope scope, int changed) {
        title.getClass();
        ComposeScope2 composer = (ComposeScope2) scope;
        composer.startRestartGroup(827809452);
        int dirty = changed | (composer.changed(title) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16) | 0x580;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            composer.startDefaults();
            int dirty2;
            // On a restart with valid defaults, the passed showIcon and color are kept. In both
            // branches the color slot's bits (0x1c00) are cleared from the flags handed to the
            // text.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty2 = dirty & ~0x1c00;
            } else {
                color = ColorValues.accent;
                dirty2 = dirty & ~0x1c00;
                showIcon = true;
            }
            composer.endDefaults();
            BoxState rowPolicy = BoxLayout.rowPolicy(MiscUtils2.start, MediaDecoderFactory.top, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap2 locals = composer.currentLocalMap();
            UiModifier materialized = Modifiers.materialize(composer, modifier);
            ComposeNode.Companion.getClass();
            FallbackLambda constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.set(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
            ViewUtilsKt.set(composer, ComposeNodeKeys.setLocals, locals);
            NodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                SqlStrings.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ViewUtilsKt.set(composer, ComposeNodeKeys.setModifier, materialized);
            VerticalAlignment centerVertically = MediaDecoderFactory.centerVertically;
            VerticalAlignElement element = new VerticalAlignElement();
            element.a = centerVertically;
            VarHandle.storeStoreFence();
            SpacingToken spacingToken = SpacingTokens.DEFAULT;
            UiModifier textModifier = androidx.compose.foundation.layout.a.p(element, 0.0F, 0.0F, 4.0F, 0.0F, 11);
            TextStyle3 style = TextStyle3.copy(MaterialTheme2.labelMedium, 0L, 0L, FontWeights.semiBold, null, null, 0L, 0L, null, 0, 16777211);
            ComposeHelpersKt.text(title, textModifier, color, 0L, null, null, null, 0L, Typography.underline, null, 0L, 0, false, 0, 0, null, style, composer,
                    dirty2 & 0xe | 0x30000000, 0, 130552);
            // The two replace groups have different keys, so showing or hiding the icon swaps the
            // group's contents instead of leaving stale slots.
            if (showIcon) {
                composer.startReplaceGroup(-1639131139);
                Painter3 painter = PainterResources.painter(2131235195, composer, 6);
                VerticalAlignElement iconAlign = new VerticalAlignElement();
                iconAlign.a = centerVertically;
                VarHandle.storeStoreFence();
                IconBox.icon(painter, null, androidx.compose.foundation.layout.d.f(iconAlign, 24.0F), color, composer, 48, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1638847334);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            SectionHeaderRestart restart = new SectionHeaderRestart();
            restart.title = title;
            restart.modifier = modifier;
            restart.showIcon = showIcon;
            restart.color = color;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Reads the current View and the lifecycle owner from composition locals and passes them, with
     * action, to viewEffect. dirty << 6 & 0x380 moves action's bits from slot 0 to slot 2, its
     * position in viewEffect.
     */
    public static final void viewHost(Function0 action, ComposeScope scope, int changed) {
        ComposeScope2 composer = (ComposeScope2) scope;
        composer.startRestartGroup(-1646555525);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(action) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            viewEffect((View) composer.consume(AndroidCompositionLocals_androidKt.f), (LifecycleToken) composer.consume(HostLocals.lifecycleOwner), action, composer, dirty << 6 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ViewHostRestart restart = new ViewHostRestart(1);
            restart.action = action;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Registers a disposable effect keyed on the view and the owner, whose body is a lambda built
     * from the view and action.
     */
    public static final void viewEffect(View view, LifecycleToken owner, Function0 action, ComposeScope scope, int changed) {
        ComposeScope2 composer = (ComposeScope2) scope;
        composer.startRestartGroup(-1319522472);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(view) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(owner) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(action) ? 256 : 128;
        }
        boolean noChange = false;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The lambda is rebuilt when the view instance changed, when action's slot holds the
            // changed bit (256 after masking with 0x380), or when nothing is remembered yet.
            // Otherwise the remembered lambda is reused.
            boolean invalid = composer.changedInstance(view) | ((dirty & 0x380) == 256 ? true : noChange);
            Object effect = composer.rememberedValue();
            if (invalid || effect == ComposeConstants.EMPTY) {
                ViewEffectLambda lambda = new ViewEffectLambda(14);
                effect = lambda;
                lambda.view = view;
                lambda.action = action;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(effect);
            }
            ObjectUtils.disposableEffect(view, owner, (ValueTransform) effect, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ViewEffectRestart restart = new ViewEffectRestart(7);
            restart.view = view;
            restart.owner = owner;
            restart.action = action;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * A clickable column holding a circular badge of size 80 with the label centred inside it,
     * then a spacer of 8 and a caption string. The Java parameter order differs from the change
     * slots, which are label at 0, onClick at 1 and modifier at 2.
     */
    public static final void titleCard(int changed, ComposeScope scope, Function0 onClick, UiModifier modifier, String label) {
        label.getClass();
        onClick.getClass();
        ComposeScope2 composer = (ComposeScope2) scope;
        composer.startRestartGroup(-431809821);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 0x180 sets both bits of the modifier slot, so the modifier never counts as changed in
        // the 0x93 test.
        int dirty2 = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onClick) ? 32 : 16) : dirty) | 0x180;
        UiModifier usedModifier;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            ArrangementValue horizontalAlignment = MediaDecoderFactory.centerHorizontally;
            SelectionParams indication = SelectionParams.of(0);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            UiModifier clickable = androidx.compose.foundation.a.d(companion, false, null, indication, onClick, 11);
            ColumnPolicy columnPolicy = SharedStateHolder3.columnPolicy(MiscUtils2.top, horizontalAlignment, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap2 locals = composer.currentLocalMap();
            UiModifier materialized = Modifiers.materialize(composer, clickable);
            ComposeNode.Companion.getClass();
            FallbackLambda constructor = ComposeNodeKeys.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            CommonConstants setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            ViewUtilsKt.set(composer, setMeasurePolicy, columnPolicy);
            CommonConstants setLocals = ComposeNodeKeys.setLocals;
            ViewUtilsKt.set(composer, setLocals, locals);
            NodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                SqlStrings.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater setModifier = ComposeNodeKeys.setModifier;
            ViewUtilsKt.set(composer, setModifier, materialized);
            BoxAlignment center = MediaDecoderFactory.center;
            UiModifier badgeModifier = BadgeModifiers.apply(androidx.compose.foundation.layout.d.m(MixedExtensions.clip(companion, ShapeCorners.circle), 80.0F));
            MeasurePolicy boxPolicy = BoxMeasure.policyFor(center, false);
            int boxKeyHash = Long.hashCode(composer.compoundKeyHash);
            PersistentHashMap2 boxLocals = composer.currentLocalMap();
            UiModifier boxMaterialized = Modifiers.materialize(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ViewUtilsKt.set(composer, setMeasurePolicy, boxPolicy);
            ViewUtilsKt.set(composer, setLocals, boxLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                SqlStrings.applyCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ViewUtilsKt.set(composer, setModifier, boxMaterialized);
            TextStyle3 labelStyle = MaterialTheme2.titleSmall;
            ComposeHelpersKt.text(label, null, ColorValues.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, dirty2 & 0xe, 0,
                    131066);
            composer.end(true);
            ComposeRuntime.spacer(composer, androidx.compose.foundation.layout.d.m(companion, 8.0F));
            String caption = SydalioStrings.getString(2132019894);
            TextStyle3 captionStyle = MaterialTheme2.bodySmall;
            ComposeHelpersKt.text(caption, null, ColorValues.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
            // The first end(true) above closed the badge box; this one closes the outer column
            // after the caption.
            composer.end(true);
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            TitleCardRestart restart = new TitleCardRestart(0);
            restart.label = label;
            restart.onClick = onClick;
            restart.modifier = usedModifier;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Shows a fixed title string in the display style with a line height of 36 sp. changed | 6
     * sets both bits of slot 0, so dirty & 3 equals 2 unless bit 0 of changed is set. For changed
     * 0, the flag passed to shouldExecute is therefore false.
     */
    public static final void screenTitle(UiModifier modifier, ComposeScope scope, int changed) {
        ComposeScope2 composer = (ComposeScope2) scope;
        composer.startRestartGroup(1217795794);
        int dirty = changed | 6;
        UiModifier usedModifier;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            String title = SydalioStrings.getString(2132017673);
            TextStyle3 style = MaterialTheme2.displayLarge;
            long color = ColorValues.secondary;
            long lineHeight = TextUnits.sp(36);
            TextAlign2 align = TextAlign2.of(3);
            usedModifier = ModifierCompanion.INSTANCE;
            ComposeHelpersKt.text(title, usedModifier, color, 0L, null, null, null, 0L, null, align, lineHeight, 0, false, 0, 0, null, style, composer, 48, 48, 127992);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            ScreenTitleRestart restart = new ScreenTitleRestart(1);
            restart.modifier = usedModifier;
            VarHandle.storeStoreFence();
            restartScope.block = restart;
        }
    }

    /**
     * Null-checks the source, wraps it in a flow builder block, and applies a buffer with capacity
     * -1 to that flow.
     */
    public static final Flow2 toFlow(FlowSource source) {
        source.getClass();
        return FlowUtils.buffer(Flows.flow(new SuspendBlock(source, null, 27)), -1);
    }

    /**
     * Builds a FlowLiveData whose runner will execute a block capturing the flow. The block runs
     * in a scope on the immediate main dispatcher with its own SupervisorJob2, and onDone holds
     * the live data. The runner is attached before any value is set.
     */
    public static FlowLiveData asLiveData(Flow2 flow) {
        flow.getClass();
        SuspendBlock block = new SuspendBlock(flow, null, 28);
        FlowLiveData liveData = new FlowLiveData();
        SupervisorJob2 job = new SupervisorJob2(null);
        DispatcherRef defaultDispatcher = Dispatchers2.DEFAULT;
        MainDispatcher2 immediate = MainDispatcherLoader.loader.immediate;
        immediate.getClass();
        CoroutineScope2 scope = Scopes.of(MixedExtensions.plusContext(immediate, EmptyContext.INSTANCE).plus(job));
        ClearSourceLambda onDone = new ClearSourceLambda(2);
        onDone.liveData = liveData;
        VarHandle.storeStoreFence();
        BlockRunner runner = new BlockRunner();
        runner.liveData = liveData;
        runner.block = block;
        runner.scope = scope;
        runner.onDone = onDone;
        VarHandle.storeStoreFence();
        liveData.runner = runner;
        // A ValueFlow already holds a current value, so it is published at once: with setValue on
        // the main thread and with postValue from any other thread.
        if (flow instanceof ValueFlow) {
            if (TaskExecutors.getInstance().delegate.isMainThread()) {
                liveData.setValue(((ValueFlow) flow).getValue());
                return liveData;
            }
            liveData.postValue(((ValueFlow) flow).getValue());
        }
        return liveData;
    }

    // Binary search for the interval whose start index is the last one not above the given index.
    public static final int findIntervalIndex(int index, ObjectList2 intervals) {
        // Finds the index of the interval with the largest startIndex that is not above index, in
        // intervals sorted by startIndex. With starts [0, 5, 9], index 7 returns 1, index 9
        // returns 2 and index 0 returns 0. With an empty list the loop never runs and 0 is
        // returned.
        int high = intervals.size - 1;
        int low = 0;
        while (low < high) {
            int mid = (high - low) / 2 + low;
            Object[] content = intervals.content;
            int start = ((IntervalEntry) content[mid]).startIndex;
            if (start == index) {
                return mid;
            }
            if (start >= index) {
                high = mid - 1;
                continue;
            }
            // Once low moves past mid, mid is the answer when the next start already exceeds
            // index. mid is always below high, so content[low] stays in range.
            low = mid + 1;
            if (index < ((IntervalEntry) content[low]).startIndex) {
                return mid;
            }
        }
        return low;
    }

    // Opus codec initialization data: the header, the pre-skip in nanoseconds and the seek pre-roll.
    public static ArrayList opusInitializationData(byte[] header) {
        // Bytes 10 and 11 hold the pre-skip sample count, low byte first. It is converted from
        // 48000 Hz samples to nanoseconds in long arithmetic; for example, bytes 0x38 and 0x01
        // give 312 samples, or 6500000 ns.
        long preSkipNs = ((header[11] & 0xff) << 8 | header[10] & 0xff) * 1000000000L / 48000L;
        ArrayList list = new ArrayList<>(3);
        list.add(header);
        // Both values are written as 8-byte longs in native byte order. The third entry is a fixed
        // seek pre-roll of 80000000 ns, which is 80 ms.
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(preSkipNs).array());
        list.add(ByteBuffer.allocate(8).order(ByteOrder.nativeOrder()).putLong(80000000L).array());
        return list;
    }

    /**
     * Runs a binary search over the first size keys. A missing key, a slot holding removedSentinel
     * and a stored null all return null, so the caller cannot tell them apart.
     */
    public static final Object sparseGet(SparseArray2 array, int key) {
        array.getClass();
        int[] keys = array.keys;
        int index = FlowUtils.binarySearch(array.size, key, keys);
        if (index >= 0) {
            Object value = array.values[index];
            if (value != removedSentinel) {
                return value;
            }
        }
        return null;
    }

    // Searches the source for the bytes before toIndex, reading more data as needed.
    public static final long indexOf(BufferedSource2 source, ByteString2 bytes, int byteCount, long toIndex) {
        Buffer2 buffer = source.buffer;
        bytes.getClass();
        long size = bytes.size();
        long count = byteCount;
        // Checks that byteCount fits within bytes before any searching starts.
        FlowUtils.checkOffsetAndCount(size, 0L, count);
        boolean closed = source.closed;
        long fromIndex = 0L;
        if (!closed) {
            while (true) {
                // Searches what is already buffered, from fromIndex up to toIndex.
                long result = SegmentSearch.indexOf(buffer, bytes, fromIndex, toIndex, byteCount);
                if (result != -1L) {
                    return result;
                }
                long bufferSize = buffer.size;
                // nextFrom is the first start position that could still match once more bytes
                // arrive. If it is at or past toIndex, no match can start in range.
                long nextFrom = bufferSize - count + 1L;
                if (nextFrom >= toIndex) {
                    return -1L;
                }
                // The buffer already reaches toIndex, so only a match that straddles the buffer's
                // end can remain. Its buffered part must be a suffix, between minLength and count
                // - 1 long, equal to the start of bytes. Example: pattern "abc", buffer size 10
                // and toIndex 9 give minLength 2 and length 2, so only the last two bytes are
                // compared with "ab".
                if (bufferSize >= toIndex) {
                    int minLength = (int) Math.max(1L, bufferSize - toIndex + 1L);
                    int length = (int) Math.min(count, buffer.size - fromIndex + 1L) - 1;
                    if (minLength > length) {
                        return -1L;
                    }
                    for (; !buffer.rangeEquals(buffer.size - length, bytes, length); length--) {
                        if (length == minLength) {
                            return -1L;
                        }
                    }
                }
                // Reads up to 8192 more bytes; reaching the end of the stream means no match.
                if (source.upstream.read(buffer, 8192L) == -1L) {
                    break;
                }
                // Later passes resume at nextFrom, so bytes already ruled out are not searched
                // again.
                fromIndex = Math.max(fromIndex, nextFrom);
            }
            return -1L;
        }
        // A closed source is reported as an error, and 0 is returned if the report returns.
        CoroutineErrors.reportError("closed");
        return 0L;
    }

    /**
     * Creates a local whose default comes from defaultFactory and whose provider is the structural
     * policy. The first constructor argument is 1 here and 0 in computedLocalOf.
     */
    public static LocalDefinition localOf(Function0 defaultFactory) {
        Policies policy = Policies.structural;
        LocalDefinition local = new LocalDefinition(1, defaultFactory);
        local.provider = policy;
        VarHandle.storeStoreFence();
        return local;
    }

    /**
     * Creates a local whose provider is a ComputedValue that derives its value through compute.
     * The default comes from a fixed lambda, and each object is fenced before it is passed on.
     */
    public static final LocalDefinition computedLocalOf(ValueTransform compute) {
        LocalDefinition local = new LocalDefinition(0, new DefaultValueLambda(10));
        ComputedValue computed = new ComputedValue();
        computed.compute = compute;
        VarHandle.storeStoreFence();
        local.provider = computed;
        VarHandle.storeStoreFence();
        return local;
    }

    /**
     * Applies the inline-then-ids rule of classSupertypes to a class's context receiver types.
     */
    public static final List classContextReceiverTypes(ProtoTypeList protoClass, TypeTable typeTable) {
        protoClass.getClass();
        typeTable.getClass();
        List types = protoClass.contextReceiverTypes;
        if (((Collection) types).isEmpty()) {
            types = null;
        }
        if (types == null) {
            List typeIds = protoClass.contextReceiverTypeIds;
            typeIds.getClass();
            Iterable iterable = (Iterable) typeIds;
            types = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(iterable, 10));
            for (Integer id : (Iterable<Integer>) iterable) {
                id.getClass();
                types.add(typeTable.get(id));
            }
        }
        return types;
    }

    /**
     * Applies the same inline-then-ids rule to a function's context receiver types.
     */
    public static final List functionContextReceiverTypes(ProtoFunction function, TypeTable typeTable) {
        function.getClass();
        typeTable.getClass();
        List types = function.contextReceiverTypes;
        if (((Collection) types).isEmpty()) {
            types = null;
        }
        if (types == null) {
            List typeIds = function.contextReceiverTypeIds;
            typeIds.getClass();
            Iterable iterable = (Iterable) typeIds;
            types = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(iterable, 10));
            for (Integer id : (Iterable<Integer>) iterable) {
                id.getClass();
                types.add(typeTable.get(id));
            }
        }
        return types;
    }

    /**
     * Applies the same inline-then-ids rule to a property's context receiver types.
     */
    public static final List propertyContextReceiverTypes(ProtoProperty property, TypeTable typeTable) {
        property.getClass();
        typeTable.getClass();
        List types = property.contextReceiverTypes;
        if (((Collection) types).isEmpty()) {
            types = null;
        }
        if (types == null) {
            List typeIds = property.contextReceiverTypeIds;
            typeIds.getClass();
            // Applies the inline-then-ids rule of classSupertypes to upperBounds and
            // upperBoundIds.
            Iterable iterable = (Iterable) typeIds;
            types = new ArrayList<>(CollectionUtils3.collectionSizeOrDefault(iterable, 10));
            for (Integer id : (Iterable<Integer>) iterable) {
                id.getClass();
                types.add(typeTable.get(id));
            }
        }
        return types;
    }

    /**
     * Instantiates modelClass through its no-argument declared constructor, which must be public.
     * A missing or non-public constructor, and instantiation and access failures, all go to the
     * creation-error helpers with the same message prefix, and null is returned if a helper
     * returns. Any other throwable, such as an InvocationTargetException wrapping a failure inside
     * the constructor, reaches the outer catch and is rethrown unchanged.
     */
    public static ViewModel2 newInstance(Class modelClass) {
        try {
            Constructor declaredConstructor;
            try {
                // Passing null as the parameter-type array is read as an empty array, so this asks
                // for the no-argument constructor.
                declaredConstructor = modelClass.getDeclaredConstructor(null);
            } catch (NoSuchMethodException e) {
                InstantiationErrors.throwCreationError("Cannot create an instance of ", modelClass, e);
                return null;
            }
            if (Modifier.isPublic(declaredConstructor.getModifiers())) {
                try {
                    Object instance = declaredConstructor.newInstance(null);
                    instance.getClass();
                    return (ViewModel2) instance;
                } catch (InstantiationException e) {
                    InstantiationErrors.throwCreationError("Cannot create an instance of ", modelClass, e);
                    return null;
                } catch (IllegalAccessException e) {
                    InstantiationErrors.throwCreationError("Cannot create an instance of ", modelClass, e);
                    return null;
                }
            }
            AccessErrors.throwCreationError(modelClass, "Cannot create an instance of ");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The only abstract member; each concrete subclass supplies its own text.
     */
    public abstract String describe();

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, so checked throwables pass through
        // without a throws clause. The declared return type lets callers write throw
        // sneakyThrow(x), so Java sees that the path ends there.
        throw (T) thrown;
    }
}
