/*
 * One class that serves as many unrelated callbacks, chosen by kind, each reading its inputs from
 * stateA and stateB. invoke covers a type-qualifier lookup, a call cancel, a back-key handler, a
 * class-entry factory, two constraint layouts, a toggle forwarder, a mutable-collection type
 * builder, a node visit and a connection teardown. As a ResponseCallback, onFailure2 and
 * onResponse resume the AwaitBase in stateB. stateA and stateB must hold the types that the chosen
 * kind casts them to.
 */
package unnamed;

import android.view.KeyEvent;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchableCallback implements ValueTransform, ResponseCallback {
    /**
     * Values 0 to 8 have their own branches; any other value runs the teardown branch.
     */
    public final int kind;
    public Object stateA;
    public Object stateB;

    public SwitchableCallback(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        boolean z = false;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                ValueCache valueCache = (ValueCache) this.stateA;
                JavaTypeQualifiers[] javaTypeQualifiersArr = (JavaTypeQualifiers[]) this.stateB;
                int intValue = ((Number) obj).intValue();
                // A cache entry, when one exists, takes priority over the array.
                if (valueCache != null) {
                    JavaTypeQualifiers javaTypeQualifiers = (JavaTypeQualifiers) valueCache.entries.get(intValue);
                    if (javaTypeQualifiers != null) {
                        return javaTypeQualifiers;
                    }
                }
                // Indexes outside the array fall back to DEFAULT rather than throwing; for
                // example, index 5 with a three-element array and no cache hit gives DEFAULT.
                if (intValue >= 0 && intValue < javaTypeQualifiersArr.length) {
                    return javaTypeQualifiersArr[intValue];
                }
                return JavaTypeQualifiers.DEFAULT;
            case 1:
                Throwable th = (Throwable) obj;
                // The throwable is not used, and any error from cancel is swallowed so this
                // handler never throws.
                try {
                    ((HttpResponse) ((CallHandle) this.stateA)).cancel();
                    break;
                } catch (Throwable unused) {
                    break;
                }
            case 2:
                KeyEvent keyEvent = ((KeyEventWrapper) obj).nativeKeyEvent;
                // Consumes the back key (code 4, KeyEvent.KEYCODE_BACK) on action 1
                // (KeyEvent.ACTION_UP) only while the state is Selection, clearing the selection;
                // otherwise it returns false so the event passes on.
                if (((ScreenState) this.stateA).getTimerState() == ClipboardState.Selection && keyEvent.getKeyCode() == 4 && ResultCallback5.getAction(keyEvent) == 1) {
                    ((ClipboardViewModel) this.stateB).clearSelection(null);
                    z = true;
                }
                return Boolean.valueOf(z);
            case 3:
                CallResult callResult = (CallResult) this.stateA;
                ScopeHolder scopeHolder = (ScopeHolder) this.stateB;
                ContainerRef containerRef = scopeHolder.context;
                SimpleName simpleName = (SimpleName) obj;
                simpleName.getClass();
                // Names that are missing from the map produce null.
                ClassEntry classEntry = (ClassEntry) ((LinkedHashMap) callResult.map).get(simpleName);
                if (classEntry != null) {
                    ClientRef clientRef = ((ServiceContainer) containerRef.container).client;
                    Source source = (Source) callResult.source;
                    Object companion = DeferredValue.Companion;
                    ClientRef clientRef2 = ((ServiceContainer) containerRef.container).client;
                    // MultiLambda kind 5 captures the scope holder and the entry so the value can
                    // be built later through DeferredValue.
                    MultiLambda multiLambda = new MultiLambda(5);
                    multiLambda.first = scopeHolder;
                    multiLambda.second = classEntry;
                    // Orders the two field writes before the lambda is handed to DeferredValue.
                    VarHandle.storeStoreFence();
                    result = EntryFactory.create(clientRef, scopeHolder, simpleName, source, new DeferredValue(clientRef2, multiLambda), Sources.EMPTY);
                }
                return result;
            case 4:
                ConstraintScope constraintScope = (ConstraintScope) obj;
                constraintScope.getClass();
                AnchorRef anchorRef = constraintScope.top;
                ConstraintSetData constraintSetData = (ConstraintSetData) this.stateA;
                // Pins all four edges to the matching lines of the constraint set with zero
                // margin.
                AnchorRef.anchorTo(anchorRef, constraintSetData.top, 0.0f, 6);
                AnchorRef.anchorTo(constraintScope.bottom, constraintSetData.bottom, 0.0f, 6);
                ServiceHub.anchorVertical(constraintScope.start, constraintSetData.start, 0.0f, 6);
                ServiceHub.anchorVertical(constraintScope.end, constraintSetData.end, 0.0f, 6);
                CleaningMode cleaningMode = ((DispatcherHolder) this.stateB).mode;
                // A null mode skips the "spread" animation; so does any mode that is not a tongue
                // mode.
                if (cleaningMode != null && BrushMappings.isTongueMode(cleaningMode)) {
                    constraintScope.dispatch(new AnimationEvent(null, "spread"));
                }
                return unit;
            case 5:
                Boolean bool = (Boolean) obj;
                // Null check; the value is stored first and onSelected is then told the same flag.
                bool.getClass();
                ((MutableValue2) this.stateA).setValue(bool);
                ((TrackEntry) this.stateB).onSelected.invoke(bool);
                return unit;
            case 6:
                ClassIdentifier classIdentifier = (ClassIdentifier) this.stateA;
                ClassKey classKey = (ClassKey) this.stateB;
                StateHolder stateHolder = (StateHolder) obj;
                stateHolder.getClass();
                ClassKey mutableClass;
                // Iterable, Collection and Iterator identifiers look up a mutable counterpart
                // class through the registry and throw if none exists. OTHER_COLLECTION also maps
                // to Collection, and any other identifier gets no mutable class.
                if (Intrinsics.areEqual(classIdentifier, BuiltinTypes.ITERABLE)) {
                    TypeDescriptor descriptor = ClassResolver.typeOf(Iterable.class, TypeVariance.DEFAULT);
                    TypeRegistry registry = ClassResolver.registry;
                    mutableClass = ((TypeHandle) registry.lookup(descriptor)).toMutableClass();
                    if (mutableClass == null) {
                        String message = DateTimeUtilsKt.describeClass(registry, Iterable.class,
                                new StringBuilder("No mutable collection class found: "));
                        throw new TypeResolutionException(message);
                    }
                } else if (Intrinsics.areEqual(classIdentifier, BuiltinTypes.COLLECTION)) {
                    TypeDescriptor descriptor = ClassResolver.typeOf(Collection.class, TypeVariance.DEFAULT);
                    TypeRegistry registry = ClassResolver.registry;
                    mutableClass = ((TypeHandle) registry.lookup(descriptor)).toMutableClass();
                    if (mutableClass == null) {
                        String message = DateTimeUtilsKt.describeClass(registry, Collection.class,
                                new StringBuilder("No mutable collection class found: "));
                        throw new TypeResolutionException(message);
                    }
                } else if (Intrinsics.areEqual(classIdentifier, BuiltinTypes.OTHER_COLLECTION)) {
                    TypeDescriptor descriptor = ClassResolver.typeOf(Collection.class, TypeVariance.DEFAULT);
                    TypeRegistry registry = ClassResolver.registry;
                    mutableClass = ((TypeHandle) registry.lookup(descriptor)).toMutableClass();
                    if (mutableClass == null) {
                        String message = DateTimeUtilsKt.describeClass(registry, Collection.class,
                                new StringBuilder("No mutable collection class found: "));
                        throw new TypeResolutionException(message);
                    }
                } else if (Intrinsics.areEqual(classIdentifier, BuiltinTypes.ITERATOR)) {
                    TypeDescriptor descriptor = ClassResolver.typeOf(Iterator.class, TypeVariance.DEFAULT);
                    TypeRegistry registry = ClassResolver.registry;
                    mutableClass = ((TypeHandle) registry.lookup(descriptor)).toMutableClass();
                    if (mutableClass == null) {
                        String message = DateTimeUtilsKt.describeClass(registry, Iterator.class,
                                new StringBuilder("No mutable collection class found: "));
                        throw new TypeResolutionException(message);
                    }
                } else {
                    mutableClass = null;
                }
                Iterable iterable = (Iterable) stateHolder.elements;
                ArrayList arrayList = new ArrayList(CollectionExtensions.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    TypeParameterKey typeParameterKey = (TypeParameterKey) it.next();
                    TypeVariance variance = TypeVariance.DEFAULT;
                    // Each type parameter becomes one type argument, in order.
                    arrayList.add(MiscUtils2.toTypeArgument(FocusUtils.mapType(typeParameterKey, null, false, 7)));
                }
                // classKey and the mutable class, if one was found, each receive the same list of
                // type arguments.
                ArrayList listOfNotNull = ArrayUtil.listOfNotNull(new ClassKey[]{classKey, mutableClass});
                ArrayList arrayList2 = new ArrayList(CollectionExtensions.collectionSizeOrDefault(listOfNotNull, 10));
                Iterator it2 = listOfNotNull.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(FocusUtils.mapType((ClassKey) it2.next(), arrayList, false, 6));
                }
                return arrayList2;
            case 7:
                ConstraintScope constraintScope2 = (ConstraintScope) obj;
                constraintScope2.getClass();
                ServiceHub end = constraintScope2.end;
                ServiceHub start = constraintScope2.start;
                AnchorRef top = constraintScope2.top;
                ConstraintSetData constraintSetData2 = (ConstraintSetData) this.stateA;
                AnchorLine endLine = constraintSetData2.end;
                AnchorLine startLine = constraintSetData2.start;
                // Places the top just past the reference bottom, with a margin of -2.
                AnchorRef.anchorTo(top, constraintSetData2.bottom, -2.0f, 4);
                AnchorMode anchorMode = (AnchorMode) this.stateB;
                // START pins the start edge with margin 64 and END the end edge with 64. CENTER
                // pins both edges with 0, CENTER_START uses start 0 and end 64, and CENTER_END
                // uses start 64 and end 0.
                switch (anchorMode) {
                    case START:
                        ServiceHub.anchorVertical(start, startLine, 64.0f, 4);
                        break;
                    case END:
                        ServiceHub.anchorVertical(end, endLine, 64.0f, 4);
                        break;
                    case CENTER:
                        ServiceHub.anchorVertical(start, startLine, 0.0f, 6);
                        ServiceHub.anchorVertical(end, endLine, 0.0f, 6);
                        break;
                    case CENTER_START:
                        ServiceHub.anchorVertical(start, startLine, 0.0f, 6);
                        ServiceHub.anchorVertical(end, endLine, 64.0f, 4);
                        break;
                    case CENTER_END:
                        ServiceHub.anchorVertical(start, startLine, 64.0f, 4);
                        ServiceHub.anchorVertical(end, endLine, 0.0f, 6);
                        break;
                    default:
                        // Any other mode logs and returns null rather than Unit.
                        Logger2.logUnreachable();
                        return result;
                }
                result = unit;
                return result;
            case 8:
                VisualNode visualNode = (VisualNode) obj;
                visualNode.getClass();
                ((NodeVisitor) this.stateA).visit((VisualNode) this.stateB, visualNode);
                return unit;
            default:
                Throwable th2 = (Throwable) obj;
                BrushMetadataReader brushMetadataReader = (BrushMetadataReader) this.stateA;
                // Disposes both disposable groups around a reset, publishes DISCONNECTED when a
                // connection holder exists, then reports the error.
                brushMetadataReader.disposables = SqlStrings.dispose((CompositeDisposable2) brushMetadataReader.disposables);
                brushMetadataReader.reset();
                brushMetadataReader.secondaryDisposables = SqlStrings.dispose((CompositeDisposable2) brushMetadataReader.secondaryDisposables);
                BackgroundSync backgroundSync = brushMetadataReader.connectionHolder;
                if (backgroundSync != null) {
                    backgroundSync.publishConnectionState(ConnectionState4.DISCONNECTED);
                }
                AwaitBase awaitBase = (AwaitBase) this.stateB;
                // Resumes only while the waiter is still suspended, so a waiter that has already
                // resumed is not resumed again.
                if (awaitBase.getState() instanceof SuspendedMarker) {
                    th2.getClass();
                    awaitBase.resumeWith(ComposeHelpers.wrapError(th2));
                }
                return unit;
        }
        return unit;
    }

    @Override
    public void onFailure2(CallHandle call, IOException e) {
        // A cancelled call leaves the waiter alone instead of resuming it with the error.
        if (!((HttpResponse) call).cancelled) {
            ((AwaitBase) this.stateB).resumeWith(ComposeHelpers.wrapError(e));
        }
    }

    @Override
    public void onResponse(CallHandle call, HttpResponse3 response) {
        ((AwaitBase) this.stateB).resumeWith(response);
    }
}
