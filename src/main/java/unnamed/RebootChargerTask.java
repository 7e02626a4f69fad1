/*
 * Acts as a multi-role helper: its behavior is picked by the kind field and by what the two
 * untyped fields primary and secondary hold, and each method casts them to the types it expects.
 * Many interface methods are thin adapters over GraphOps for nodes, keys, items, slots and edges.
 * sameItem adds an equivalence check backed by a map and a checker. get() builds provider results
 * for kinds 4, 9 and 12 and a default case. The int constructor with kind 15 makes the two fields
 * the tail and head of a linked queue that offer and poll share. A text and TextPaint pair drives
 * cursor navigation, and other methods handle preference storage in a WorkDatabase, a per-class
 * cache, a media renderer array, observer forwarding and a charger reboot over BLE.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextPaint;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.media3.exoplayer.image.ImageOutput;
import androidx.work.impl.WorkDatabase;

import codes.alchemy.oralb.blesdk.devices.model.Charger;

import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.PriorityQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One instance only serves the roles its constructor set up, because a method that casts primary
 * or secondary to a type they do not hold fails with ClassCastException.
 */
public final class RebootChargerTask implements GraphAccess, InstanceProvider, OffsetMapper, ViewBinding, AppComponent, ActionHandler, Supplier2, ResultSink, Observer2, ResultCallback {

    public static final RootEntry ROOT_ENTRY = new RootEntry();
    /**
     * The single-int constructor registers this shared entry with every non-queue instance it
     * builds.
     */
    public static final DefaultEntry DEFAULT_ENTRY = new DefaultEntry();

    /**
     * Selects the branch taken in get(), in the single-int constructor and in toString; for
     * example 17 comes from the equivalence constructor, 15 gives the queue and 23 gives the
     * Bounds string.
     */
    public final int kind;

    /**
     * Holds a different object per role: the equivalence map, a provider, the WorkDatabase, the
     * Context, the queue tail reference, the text being navigated, the lower bound or the charger.
     */
    public Object primary;
    /**
     * The partner of primary in each role, such as the equivalence checker, the cache map, the
     * queue head reference, the TextPaint or the forwarding observer.
     */
    public Object secondary;

    @Override
    public void bindKeyItem(KeyMarker marker, ItemRef item) {

    }

    @Override
    public ScopeFunction currentScope() {
        return null;
    }

    /**
     * The checker must be non-null, but the map may be null because sameItem skips the map lookup
     * in that case.
     */
    public RebootChargerTask(HashMap equivalences, EquivalenceChecker equivalenceChecker) {
        this.kind = 17;
        Objects.requireNonNull(equivalenceChecker);
        this.primary = equivalences;
        this.secondary = equivalenceChecker;
    }

    /**
     * Leaves primary and secondary null, so callers fill them afterwards, as createRenderers does
     * when it builds the kind-7 context holder.
     */
    public RebootChargerTask(int kind, boolean isSynthetic) {
        this.kind = kind;
    }

    @Override
    public boolean isLinkEdge(ConstructorTypeMarker capturedType2) {
        return GraphOps.isLinkKind(capturedType2);
    }

    @Override
    public void detachNode(RawItem rawItem) {
        rawItem.getClass();
        GraphOps.nodeKeyOf(rawItem);
    }

    @Override
    public boolean isItemBound(ItemRef itemRef) {
        return GraphOps.isBoundItem(itemRef);
    }

    @Override
    public int sizeOfGroup(ArgList argList) {
        // getClass() throws NullPointerException on a null list, so a null input fails here before
        // any type test.
        argList.getClass();
        // KeyMarker lists are measured by GraphOps and ArgumentListImpl by its own size; any other
        // type gets 0 after a description of its class is appended to the builder.
        if (!(argList instanceof KeyMarker)) {
            if (!(argList instanceof ArgumentListImpl)) {
                StringBuilder stringBuilder = new StringBuilder("unknown type argument list type: ");
                stringBuilder.append(argList);
                Class<? extends ArgList> class1 = argList.getClass();
                TextAppender.appendJoined(", ", PlatformHolder.platform.describe(class1), stringBuilder);
                return 0;
            } else {
                return ((ArgumentListImpl) argList).size();
            }
        } else {
            return GraphOps.sizeOf((RawItem) argList);
        }
    }

    @Override
    public boolean hasItem(ItemRef itemRef) {
        return GraphOps.hasItemOf(itemRef);
    }

    @Override
    public int itemCount(ItemRef itemRef) {
        return GraphOps.itemCountOf(itemRef);
    }

    @Override
    public boolean sameKey(KeyMarker a, KeyMarker b) {
        return GraphOps.sameKeyOp(a, b);
    }

    @Override
    public boolean bindEntry(EntryRef entryRef, ItemRef itemRef) {
        return GraphOps.bindEntryOp(entryRef, itemRef);
    }

    @Override
    public boolean isNodeBound(RawItem rawItem) {
        rawItem.getClass();
        // True only when the node has a state snapshot and that snapshot carries capture info; a
        // missing snapshot skips the capture lookup.
        StateSnapshot cs = GraphOps.stateOfNode(rawItem);
        CapturedInfo info = cs != null ? GraphOps.captureInfo(cs) : null;
        return info != null;
    }

    @Override
    public boolean isItemLinked(ItemRef itemRef) {
        return GraphOps.isLinkedItem(itemRef);
    }

    @Override
    public ComputationMode edgeKind(ConstructorTypeMarker capturedType2) {
        return GraphOps.computationOf(capturedType2);
    }

    @Override
    public KeyRef refOfNode(RawItem rawItem) { return GraphOps.nodeKeyOf(rawItem); }

    @Override
    public StateSnapshot keyFromRef(KeyRef keyRef) {
        return GraphOps.captureOfKey(keyRef);
    }

    @Override
    public KeyMarker normalizeKey(KeyMarker marker) {
        return GraphOps.resolveForKey(marker, false);
    }

    @Override
    public StateSnapshot resolveTransition(MappedItem mappedItem) {
        return GraphOps.stateOfNode(mappedItem);
    }

    @Override
    public RawItem nodeOfSlot(SlotRef slotRef) {
        return GraphOps.nodeFromSlot(this, slotRef);
    }

    /**
     * Removes the view from the slot registry first and then releases it in the tracker.
     */
    public void detachView(int i) {
        ((ViewSlotRegistry) this.secondary).removeViewIfPresent(i);
        ((ViewTracker) this.primary).release(i);
    }

    /**
     * Registry removal happens whether or not the tracker held the id; only the tracker's answer
     * is returned.
     */
    public boolean removeIfPresent(int i) {
        ((ViewSlotRegistry) this.secondary).removeViewIfPresent(i);
        return ((ViewTracker) this.primary).removeIfPresent(i);
    }

    /**
     * Checks run in a fixed order: a non-ConstructorNode argument logs an error and gives false,
     * then GraphOps identity, then the checker, then the map in both directions.
     */
    @Override
    public boolean sameItem(ItemRef itemRef, ItemRef itemRef2) {
        Objects.requireNonNull(itemRef);
        Objects.requireNonNull(itemRef2);
        if (!(itemRef instanceof ConstructorNode)) {
            Logger2.error("Failed requirement.");
            return false;
        }
        if (!(itemRef2 instanceof ConstructorNode)) {
            Logger2.error("Failed requirement.");
            return false;
        }
        if (GraphOps.areSame(itemRef, itemRef2)) {
            return true;
        }
        ConstructorNode itemA = (ConstructorNode) itemRef;
        ConstructorNode itemB = (ConstructorNode) itemRef2;
        Map equivalences = (Map) this.primary;
        EquivalenceChecker checker = (EquivalenceChecker) this.secondary;
        if (checker.areEquivalent(itemA, itemB)) {
            return true;
        }
        // The map is read one hop in each direction. With {A→B}, both sameItem(A,B) and
        // sameItem(B,A) are true, but {A→B, B→C} does not make A and C the same.
        if (equivalences != null) {
            ConstructorNode equivA = (ConstructorNode) equivalences.get(itemA);
            ConstructorNode equivB = (ConstructorNode) equivalences.get(itemB);
            if ((equivA != null && equivA.equals(itemB)) || (equivB != null && equivB.equals(itemA))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public RawItem nodeFromList(ArrayList list) {
        return NodeLists.fromList(list);
    }

    @Override
    public Collection itemsOf(ItemRef itemRef) {
        return GraphOps.itemsOfItem(itemRef);
    }

    @Override
    public ItemRef itemForKey(KeyMarker marker) {
        return GraphOps.itemOfKey(marker);
    }

    @Override
    public boolean isKeyPresent(KeyMarker marker) {
        // A key counts as present when its node has a snapshot from which an edge can be derived,
        // with any captured snapshot unwrapped first.
        StateSnapshot cs = GraphOps.stateOfNode(marker);
        ConstructorTypeMarker edge = cs != null ? GraphOps.edgeFromMarker(this, unwrapCaptured(cs)) : null;
        return edge != null;
    }

    @Override
    public void removeKey(KeyMarker marker) {
        GraphOps.removeKeyOp(marker);
    }

    @Override
    public SlotRef slotAt(ArgList argList, int i) {
        argList.getClass();
        // Unlike sizeOfGroup, this tests for MarkerInterface2 before falling back to
        // ArgumentListImpl; any other list type yields null.
        if (argList instanceof MarkerInterface2) {
            return GraphOps.slotOfArg((RawItem) argList, i);
        }
        if (argList instanceof ArgumentListImpl) {
            Object slot = ((ArgumentListImpl) argList).get(i);
            // A null element at index i throws here instead of being returned as a null slot.
            slot.getClass();
            return (SlotRef) slot;
        }
        StringBuilder stringBuilder = new StringBuilder("unknown type argument list type: ");
        stringBuilder.append(argList);
        Class<? extends ArgList> class1 = argList.getClass();
        TextAppender.appendJoined(", ", PlatformHolder.platform.describe(class1), stringBuilder);
        return null;
    }

    @Override
    public boolean isNodeRoot(RawItem rawItem) {
        rawItem.getClass();
        // True when the key from keyOfNode and the key from keyOfChild resolve to different items.
        return !Equality.same(GraphOps.itemOfKey(keyOfNode(rawItem)), GraphOps.itemOfKey(keyOfChild(rawItem)));
    }

    @Override
    public boolean isKeyBound(KeyMarker marker) {
        return GraphOps.isKeyBoundOp(GraphOps.itemOfKey(marker));
    }

    /**
     * Tries the state behind the node's key first and falls back to the node's own state, which
     * must then exist or getClass() throws; keyOfChild mirrors this with captureOfKey.
     */
    @Override
    public KeyMarker keyOfNode(RawItem rawItem) {
        rawItem.getClass();
        KeyNode kn = GraphOps.nodeKeyOf(rawItem);
        if (kn != null) {
            StateSnapshot fromKey = GraphOps.stateOfKey(kn);
            if (fromKey != null) {
                return fromKey;
            }
        }
        StateSnapshot fromNode = GraphOps.stateOfNode(rawItem);
        fromNode.getClass();
        return fromNode;
    }

    @Override
    public KeyMarker rekeyWithKind(KeyMarker marker, ComputationMode cm) {
        return GraphOps.rekeyOp(marker, cm);
    }

    @Override
    public SlotRef slotOfNodeRef(RawItem rawItem) {
        return GraphOps.slotOfNodeOp(rawItem);
    }

    @Override
    public void replace(Disposable5 disposable5) {
        DisposableRefs.replace((DisposableSlot) this.primary, disposable5);
    }

    @Override
    public boolean isNodeLinked(RawItem rawItem) {
        return GraphOps.kindOf(rawItem);
    }

    @Override
    public boolean isNodeChecked(RawItem rawItem) {
        return GraphOps.isCheckedNode(rawItem);
    }

    @Override
    public void releaseKey(KeyMarker marker) {
        GraphOps.releaseKeyOp(marker);
    }

    /**
     * Each case reads its inputs from the two fields and publishes a new holder; the
     * storeStoreFence keeps the field stores ordered before any later store that publishes the
     * returned reference.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 4: {
                // Case 4 pairs the checker from the provider in primary with the permission groups
                // supplied by secondary.
                AccessChecker checker = (AccessChecker) ((InstanceProvider) this.primary).get();
                String[][] permissionGroups = (String[][]) ((PermissionsProvider) this.secondary).get();
                PermissionHolder holder = new PermissionHolder();
                holder.checker = checker;
                holder.groups = permissionGroups;
                VarHandle.storeStoreFence();
                return holder;
            }

            case 9: {
                // Case 9 joins a session source with a snapshot source read from the field holder
                // in secondary.
                SessionSource sessionSource = (SessionSource) ((InstanceProvider) this.primary).get();
                SnapshotSource snapshotSource = (SnapshotSource) ((FieldHolder) this.secondary).get();
                SubscriptionHandler sub = new SubscriptionHandler();
                sub.factory = sessionSource;
                sub.request = snapshotSource;
                VarHandle.storeStoreFence();
                return sub;
            }

            case 12: {
                // Case 12 creates a fresh Session on every call and pairs it with the settings and
                // timer that the two providers supply.
                Session newSess = new Session();

                Settings2 settings = (Settings2) ((InstanceProvider) this.primary).get();
                SessionTimer timer = (SessionTimer) ((InstanceProvider) this.secondary).get();

                SessionHolder holder = new SessionHolder();
                holder.session = newSess;
                holder.settings = settings;
                holder.timer = timer;

                VarHandle.storeStoreFence();
                return holder;
            }

            default: {
                // The default case evaluates the primary supplier once and requires its value to
                // be an EventOrigin; the secondary supplier is stored without being called.
                Supplier2 fn0 = (Supplier2) this.primary;
                Lock2 lock = new Lock2(17);
                ItemNode item = new ItemNode(16);
                Defaults defaults = Defaults.INSTANCE;
                Object value = fn0.get();
                Supplier2 transform = (Supplier2) this.secondary;
                Object marker = EventDispatcher2.SENTINEL;
                EventOrigin source = (EventOrigin) value;
                EventDispatcher2 disposable12 = new EventDispatcher2();
                disposable12.source = source;
                disposable12.lock = lock;
                disposable12.item = item;
                disposable12.defaults = defaults;
                disposable12.transform = transform;
                VarHandle.storeStoreFence();
                return disposable12;
            }
        }
    }

    /**
     * Returns null both when no row matches the key and when the stored long_value is SQL NULL;
     * for example, an absent key makes moveToFirst false, which gives null.
     */
    public Long getLongPreference(String key) {
        WorkDatabase workDatabase = (WorkDatabase) this.primary;

        SqlStatement sqlStatement0 = SqlStatement.acquire(1, "SELECT long_value FROM Preference where `key`=?");
        sqlStatement0.bindString(1, key);

        // The thread check runs before the query, so a call from the main thread fails before
        // touching the cursor.
        workDatabase.assertNotMainThread();

        Cursor cursor1 = DbQueries.queryCursor(workDatabase, sqlStatement0);
        try {
            return cursor1.moveToFirst() && !cursor1.isNull(0) ? Long.valueOf(cursor1.getLong(0)) : null;
        } finally {
            cursor1.close();
            sqlStatement0.release();
        }
    }

    /**
     * The insert counts only if it returns normally, because setTransactionSuccessful comes after
     * it; if it throws, endTransaction ends the transaction without that mark and rolls it back.
     */
    public void insertPreference(PreferenceEntry preference) {
        WorkDatabase workDatabase = (WorkDatabase) this.primary;
        workDatabase.assertNotMainThread();
        workDatabase.beginTransaction();
        try {
            ((PreferenceInserter) this.secondary).insert(preference);
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
    }

    /** Returns the cached value for the class, creating and caching it on first use. */
    public Object getOrCreate(Class type) {
        type.getClass();
        ConcurrentHashMap cache = (ConcurrentHashMap) this.secondary;
        Object cached = cache.get(type);
        if (cached == null) {
            // Two threads that miss at the same time may both call the factory; putIfAbsent keeps
            // the first value stored and the other thread returns it, so every caller sees one
            // instance per class even though the factory may run more than once.
            Object created = ((ValueFactory) this.primary).invoke(type);
            Object previous = cache.putIfAbsent(type, created);
            if (previous == null) {
                return created;
            }
            return previous;
        }
        return cached;
    }

    @Override
    public ItemRef itemOfNode(RawItem rawItem) {
        rawItem.getClass();
        // Uses the node's own state when present, otherwise the key found by keyOfNode.
        KeyMarker marker = GraphOps.stateOfNode(rawItem);
        return GraphOps.itemOfKey(marker == null ? keyOfNode(rawItem) : marker);
    }

    @Override
    public KeyMarker keyOfChild(RawItem rawItem) {
        rawItem.getClass();
        KeyNode kn = GraphOps.nodeKeyOf(rawItem);
        if (kn != null) {
            StateSnapshot fromKey = GraphOps.captureOfKey(kn);
            if (fromKey != null) {
                return fromKey;
            }
        }
        StateSnapshot fromNode = GraphOps.stateOfNode(rawItem);
        fromNode.getClass();
        return fromNode;
    }

    @Override
    public RawItem nodeParent(RawItem node) {
        return GraphOps.nodeParentOf(this, node);
    }

    @Override
    public RawItem normalizeNode(RawItem node) {
        return GraphOps.normalizedOf(node);
    }

    @Override
    public Direction ownerOfSlot(SlotRef slotRef) {
        return GraphOps.directionOf(slotRef);
    }

    @Override
    public VisibilityMapper typeOfKey(KeyMarker marker) {
        return GraphOps.visibilityOf(this, marker);
    }

    @Override
    public boolean isNodeHeld(RawItem rawItem) {
        rawItem.getClass();
        return rawItem instanceof HeldItem;
    }

    @Override
    public Collection valuesOfKey(KeyMarker marker) {
        return GraphOps.valuesOf(this, marker);
    }

    @Override
    public boolean isKeyVisible(KeyMarker marker) {
        marker.getClass();
        return GraphOps.isVisibleItem(GraphOps.itemOfKey(marker));
    }

    @Override
    public boolean hasNode(RawItem rawItem) {
        rawItem.getClass();
        // True when the keys from keyOfNode and keyOfChild have different kinds.
        return GraphOps.kindOf(keyOfNode(rawItem)) != GraphOps.kindOf(keyOfChild(rawItem));
    }

    @Override
    public SlotRef slotForKey(KeyMarker marker, int i) {
        // Out-of-range indexes return null instead of reaching GraphOps; with a size of 3, index 3
        // or -1 gives null and 0 to 2 are delegated.
        if (i < 0 || i >= GraphOps.sizeOf(marker)) return null;
        return GraphOps.slotOfArg(marker, i);
    }

    @Override
    public DescriptorInfo descriptorInfo() {
        // Every call throws, so callers of this interface must not rely on it here.
        throw new UnsupportedOperationException("Not supported");
    }

    public AutofillId newAutofillId(long virtualChildId) {
        Object obj = this.secondary;
        // The virtual child id is created under the autofill id of the view in secondary, through
        // the capture session in primary.
        AutofillId parentId = (AutofillId) AutofillIds.autofillOf((View) obj).id;
        return ((ContentCaptureSession) this.primary).newAutofillId(parentId, virtualChildId);
    }

    @Override
    public SlotRef slotOfNode(RawItem rawItem, int i) {
        return GraphOps.slotOfArg(rawItem, i);
    }

    @Override
    public ArgList argsOfKey(KeyMarker marker) {
        return GraphOps.argumentsOf(marker);
    }

    /**
     * Every entry goes into the wrapped collection first; a RootEntry is then registered as a
     * root, while a ChildEntry only has its children registered.
     */
    public void addDisposable(ComposeUtils4 disposable) {
        EventRouter router = (EventRouter) this.secondary;
        ((WrappedObject) this.primary).add(disposable);
        if (disposable instanceof RootEntry) {
            router.addRoot((RootEntry) disposable);
            return;
        }
        if (disposable instanceof ChildEntry) {
            router.addChildren(((ChildEntry) disposable).children);
        }
    }

    @Override
    public SlotRef slotOfEdge(EdgeRef edgeRef) {
        return GraphOps.slotOfEdgeOp(edgeRef);
    }

    @Override
    public RawItem edgeTarget(ConstructorTypeMarker capturedType2) {
        return GraphOps.edgeTargetOf(capturedType2);
    }

    @Override
    public ConstructorTypeMarker edgeOfSource(MarkerInterface2 markerInterface2) {
        return GraphOps.edgeFromMarker(this, markerInterface2);
    }

    @Override
    public int depthOfNode(RawItem rawItem) {
        return GraphOps.sizeOf(rawItem);
    }

    @Override
    public EntryRef entryAt(ItemRef itemRef, int i) {
        return GraphOps.entryAtOp(itemRef, i);
    }

    @Override
    public boolean isItemVisible(ItemRef itemRef) {
        return GraphOps.isVisibleItem(itemRef);
    }

    @Override
    public EdgeRef edgeData(ConstructorTypeMarker capturedType2) {
        return GraphOps.edgeDataOf(capturedType2);
    }

    @Override
    public boolean isCaptured(KeyMarker marker) {
        marker.getClass();
        return GraphOps.captureInfo(marker) != null;
    }

    @Override
    public MarkerCombination combine(MarkerInterface2 first, MarkerInterface2 second) {
        return GraphOps.combineOf(this, first, second);
    }

    /** Returns the captured snapshot behind the marker, or the marker itself when there is none. */
    public MarkerInterface2 unwrapCaptured(KeyMarker marker) {
        // A marker without a captured snapshot must itself be a MarkerInterface2, or the cast
        // below throws.
        CapturedInfo info = GraphOps.captureInfo(marker);
        if (info != null) {
            StateSnapshot snapshot = info.snapshot;
            if (snapshot != null) {
                return snapshot;
            }
        }
        return (MarkerInterface2) marker;
    }

    @Override
    public StateSnapshot resolveSnapshot(KeyMarker marker) {
        // Same resolver as normalizeKey, but with the flag set to true.
        return GraphOps.resolveForKey(marker, true);
    }

    @Override
    public StateSnapshot stateFromRef(KeyRef keyRef) {
        return GraphOps.stateOfKey(keyRef);
    }

    @Override
    public boolean isClassEdge(ConstructorTypeMarker edge) {
        return edge instanceof ClassConstructor;
    }

    @Override
    public boolean isSlotMarked(SlotRef slotRef) {
        return GraphOps.isMarkedSlot(slotRef);
    }

    @Override
    public boolean isItemMarked(ItemRef itemRef) {
        return GraphOps.isMarkedItem(itemRef);
    }

    @Override
    public boolean isItemKeyBound(ItemRef itemRef) {
        return GraphOps.isKeyBoundOp(itemRef);
    }

    @Override
    public boolean isKeyItemBound(KeyMarker marker) {
        marker.getClass();
        return GraphOps.isBoundItem(itemOfNode(marker)) && !GraphOps.isExcludedKey(marker);
    }

    @Override
    public KeyMarker snapshotOfNode(RawItem rawItem) {
        return GraphOps.stateOfNode(rawItem);
    }

    @Override
    public Direction directionOfEntry(EntryRef entryRef) {
        return GraphOps.entryDirectionOf(entryRef);
    }

    @Override
    public ConstructorTypeMarker edgeOfKey(KeyMarker marker) {
        return GraphOps.edgeFromMarker(this, unwrapCaptured(marker));
    }

    @Override
    public boolean isTerminalItem(ItemRef itemRef) {
        return GraphOps.isTerminal(itemRef);
    }

    /**
     * Builds seven renderer entries in a fixed order: video, audio, handler bridge, two looper
     * bridges, extractor holder and image decoder chain. The order sets each one's index in the
     * returned array; provider1 feeds video frames, provider2 audio state, provider3 the handler
     * bridge and provider4 both looper bridges.
     */
    public RendererHolder[] createRenderers(
            Handler handler,
            RendererProvider provider1,
            RendererProvider provider2,
            RendererProvider provider3,
            RendererProvider provider4) {
        ArrayList tracks = new ArrayList();
        Context context = (Context) this.primary;
        DeviceConfig tracker = (DeviceConfig) this.secondary;
        int sdkInt = Build.VERSION.SDK_INT;
        ComposeUtils4.checkState(!false);
        VideoRenderer videoRenderer1 = new VideoRenderer(2, tracker, 30f);
        Context context2 = context.getApplicationContext();
        videoRenderer1.context = context2;
        videoRenderer1.maxDrops = 50;
        videoRenderer1.surfaceHint = null;
        // The frame listener posts to the caller's handler and reports to provider1.
        FilterOperatorInner filterOperatorInner = new FilterOperatorInner(17);
        filterOperatorInner.handler = handler;
        filterOperatorInner.callback = provider1;
        VarHandle.storeStoreFence();
        videoRenderer1.frameListener = filterOperatorInner;
        // Evaluates to true here because surfaceHint was just set to null.
        videoRenderer1.frameListenerEnabled = videoRenderer1.surfaceHint == null;
        PlaybackConfig playbackConfig1 = new PlaybackConfig();
        playbackConfig1.renderer = videoRenderer1;
        playbackConfig1.timeoutMs = 5000L;
        SyncState state = new SyncState();
        PendingState pendingState = new PendingState();
        pendingState.first = new SampleIntervalTracker();
        pendingState.second = new SampleIntervalTracker();
        // timeUnset is Long.MIN_VALUE + 1 and is the starting value of every start, end, deadline and
        // timestamp field below.
        long timeUnset = -9223372036854775807L;
        pendingState.timestamp = timeUnset;
        state.timing = pendingState;
        DisplayHelper displayHelper1 = null;
        // A null application context or a missing display service leaves the display helper null.
        DisplayManager displayManager = (DisplayManager) (context2 != null ? context2.getSystemService("display") : null);
        if (displayManager != null) {
            displayHelper1 = new DisplayHelper();
            displayHelper1.syncState = (SyncState) state;
            displayHelper1.displayManager = displayManager;
            VarHandle.storeStoreFence();
        } else {
            displayHelper1 = null;
        }
        state.display = (DisplayHelper) displayHelper1;
        // The refresh rate is set only when a display helper exists, so the two fields are either
        // both set or both null.
        RefreshRate rr = displayHelper1 != null ? RefreshRate.DEFAULT : null;
        state.refreshRate = rr;
        state.startUs = timeUnset;
        state.endUs = timeUnset;
        state.rate = -1.0f;
        state.speed = 1.0f;
        state.mode = 0;
        VarHandle.storeStoreFence();
        playbackConfig1.syncState = (SyncState) state;
        playbackConfig1.mode = 0;
        playbackConfig1.startUs = timeUnset;
        playbackConfig1.endUs = timeUnset;
        playbackConfig1.deadline = timeUnset;
        playbackConfig1.speed = 1.0f;
        playbackConfig1.clock = ClockDefaults.SYSTEM;
        VarHandle.storeStoreFence();
        videoRenderer1.playbackConfig = playbackConfig1;
        videoRenderer1.clock = new PositionRange();
        // An exact, case-sensitive match on the manufacturer string.
        videoRenderer1.isNvidia = "NVIDIA".equals(Build.MANUFACTURER);
        videoRenderer1.codecs = CodecFactories.DEFAULT;
        videoRenderer1.threadCount = 1;
        videoRenderer1.priority = 0;
        videoRenderer1.scheduler = SchedulerDefaults.DEFAULT;
        videoRenderer1.mode = 0;
        videoRenderer1.nullSink = null;
        videoRenderer1.delayMs = -1000;
        videoRenderer1.startMs = timeUnset;
        videoRenderer1.endMs = timeUnset;
        videoRenderer1.queue = new PriorityQueue();
        videoRenderer1.lastTime = timeUnset;
        videoRenderer1.owner = null;
        VarHandle.storeStoreFence();
        VideoRenderer videoRenderer2 = videoRenderer1;
        tracks.add((RendererHolder) videoRenderer2);

        AudioSinkBuilder sinkBuilder = new AudioSinkBuilder();
        sinkBuilder.context = context;
        sinkBuilder.capabilities = CapabilityDefaults.DEFAULT;
        sinkBuilder.bufferPolicy = BufferPolicies.DEFAULT;
        sinkBuilder.offloadPolicy = OffloadPolicies.DEFAULT;
        VarHandle.storeStoreFence();

        // The builder may be built once; the flag set next makes any second build fail this check.
        ComposeUtils4.checkState(!sinkBuilder.built);
        sinkBuilder.built = true;

        // A default chain is created only when none was set: a silence stage at index 0 and a
        // speed stage at index 1, each also kept in its own field.
        ParamsHolder params = (ParamsHolder) sinkBuilder.processorChain;
        if (params == null) {
            SampleProcessor[] processors = new SampleProcessor[0];
            SilenceConfig silence = new SilenceConfig();
            silence.startPaddingFrames = 0;
            silence.endPaddingFrames = 0;
            silence.paddingMode = 0;
            silence.maxDurationUs = 100_000L;
            silence.threshold = 0.2f;
            silence.durationUs = 2_000_000L;
            silence.count = 10;
            silence.size = 1024;
            silence.outputFormat = silence.inputFormat = Constants2.DEFAULT_FORMAT;
            VarHandle.storeStoreFence();

            AudioSpec spd = new AudioSpec();
            spd.speed = 1.0f;
            spd.pitch = 1.0f;
            AudioFormat2 notSet = AudioFormat2.NOT_SET;
            spd.inputFormat = notSet;
            spd.outputFormat = notSet;
            spd.channelFormat = notSet;
            spd.sampleFormat = notSet;
            ByteBuffer buf = SampleProcessor.EMPTY_BUFFER;
            spd.inputBuffer = buf;
            spd.shortBuffer = buf.asShortBuffer();
            spd.outputBuffer = buf;
            spd.index = -1;
            VarHandle.storeStoreFence();

            params = new ParamsHolder(9);
            SampleProcessor[] arr = new SampleProcessor[2];
            params.primary = arr;
            // Copies nothing because the source array is empty; the chain holds only the two
            // stages set below.
            System.arraycopy(processors, 0, arr, 0, 0);

            params.secondary = silence;
            params.tertiary = spd;
            arr[0] = silence;
            arr[1] = spd;
            VarHandle.storeStoreFence();

            sinkBuilder.processorChain = params;
        }

        // When no context holder was given, a kind-7 instance holding the application context is
        // created.
        RebootChargerTask ref = (RebootChargerTask) sinkBuilder.contextHolder;
        if (ref == null) {
            ref = new RebootChargerTask(7, false);
            ref.primary = context.getApplicationContext();
            VarHandle.storeStoreFence();
            sinkBuilder.contextHolder = ref;
        }

        AudioOutputSink ci = new AudioOutputSink(sinkBuilder);
        ErrorPolicy policy;
        // An error policy exists only on SDK 35 and later; older releases pass null to the audio
        // renderer.
        if (sdkInt >= 35) {
            CoroutineErrors errors = CoroutineErrors.DEFAULT;
            policy = new ErrorPolicy();
            policy.handled = new HashSet();
            policy.errors = errors;
            VarHandle.storeStoreFence();
        } else {
            policy = null;
        }
        ClockSink audioRenderer = new ClockSink(1, tracker, 44100.0f);
        context.getApplicationContext();
        audioRenderer.monitor = ci;
        audioRenderer.errorPolicy = policy;
        audioRenderer.priority = -1000;
        LiveState liveState = new LiveState(3);
        liveState.handler = handler;
        liveState.listener = provider2;
        VarHandle.storeStoreFence();
        audioRenderer.liveState = liveState;
        audioRenderer.timeoutUs = timeUnset;

        RendererLink audioSink = new RendererLink(4);
        audioSink.target = audioRenderer;
        VarHandle.storeStoreFence();

        // Links the output sink back to the audio renderer, so sink events reach the renderer that
        // owns it.
        ci.listener = audioSink;
        VarHandle.storeStoreFence();

        tracks.add((RendererHolder) audioRenderer);
        Looper looper = handler.getLooper();
        ConstructorResolver resolver = RendererDefaults.RESOLVER;
        HandlerBridge bridge = new HandlerBridge(3);

        bridge.listener = provider3;
        // The bridge gets a Handler only when the caller's handler has a looper; otherwise its
        // handler stays null.
        Handler handler2 = looper == null ? null : new Handler(looper, bridge);
        bridge.handler = handler2;
        bridge.resolver = resolver;
        bridge.tracker = new EmptyTracker(24);
        bridge.factory = new HandlerFactory(1);
        bridge.anchor = new AnchorRef(19);
        bridge.deadlineUs = timeUnset;
        bridge.startUs = timeUnset;
        VarHandle.storeStoreFence();
        tracks.add((RendererHolder) bridge);

        Looper looper2 = handler.getLooper();
        // Two separate bridge instances are added, both on provider4 and the same looper.
        tracks.add((RendererHolder) new LooperBridge(provider4, looper2));

        tracks.add((RendererHolder) new LooperBridge(provider4, looper2));

        final ExtractorHolder result = new ExtractorHolder(6);
        result.factory = new HandlerFactory(1);
        result.buffer = new SampleBuffer();
        VarHandle.storeStoreFence();

        tracks.add((RendererHolder) result);

        PackageHelper py = new PackageHelper();
        py.context = context;

        VarHandle.storeStoreFence();

        RendererChain decoder = new RendererChain(4);
        decoder.helper = py;
        decoder.output = ImageOutput.NO_OP;
        decoder.factory = new HandlerFactory(0);
        decoder.range = TimeRange.NONE;
        decoder.queue = new ArrayDeque();
        // The same unset marker as timeUnset, written as a literal.
        decoder.startUs = -9223372036854775807L;
        decoder.endUs = -9223372036854775807L;
        decoder.index = 0;
        decoder.state = 1;
        VarHandle.storeStoreFence();

        tracks.add((RendererHolder) decoder);

        // Passing a zero-length array lets toArray allocate one of the list's exact size.
        return (RendererHolder[]) tracks.toArray(new RendererHolder[0]);
    }

    /**
     * For kind 15 the two references start pointing at one shared stub node, so the queue begins
     * empty; every other kind gets a fresh collection and router with DEFAULT_ENTRY registered.
     */
    public RebootChargerTask(int kind) {
        this.kind = kind;
        switch (kind) {
            case 15:
                AtomicReference<Object> node0 = new AtomicReference<>();
                this.primary = node0;
                AtomicReference<Object> node1 = new AtomicReference<>();
                this.secondary = node1;

                LinkedNode default0 = new LinkedNode();
                // The head (secondary) is set to the stub before the tail (primary) is swapped to
                // it, so both refer to the same node when the constructor returns.
                node1.lazySet(default0);

                LinkedNode prev = (LinkedNode) node0.getAndSet(default0);
                break;
            default:
                this.primary = new WrappedObject();
                this.secondary = new EventRouter();
                this.addDisposable(DEFAULT_ENTRY);
                break;
        }
    }

    public RebootChargerTask(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Returns the first forward position only if a second forward move from it is also valid; for
     * example, if the first move gives 5 and the move from 5 gives -1, the result is -1.
     */
    @Override
    public int nextWordBoundary(int offset) {
        TextPaint textPaint = (TextPaint) this.secondary;
        CharSequence text = (CharSequence) this.primary;
        // Cursor option 0 moves after offset and option 2 moves before it, with the whole text as the
        // left-to-right context. A result of -1 means no valid position.
        int navigateText = textPaint.getTextRunCursor(text, 0, text.length(), false, offset, 0);
        if (navigateText != -1 && ((TextPaint) this.secondary).getTextRunCursor(text, 0, text.length(), false, navigateText, 0) != -1) {
            return navigateText;
        }
        return -1;
    }

    @Override
    public int prevTextRunBoundary(int offset) {
        TextPaint textPaint = (TextPaint) this.secondary;
        CharSequence text = (CharSequence) this.primary;
        // A single backward move with no extra check, unlike prevWordBoundary.
        return textPaint.getTextRunCursor(text, 0, text.length(), false, offset, 2);
    }

    @Override
    public int nextTextRunBoundary(int offset) {
        TextPaint textPaint = (TextPaint) this.secondary;
        CharSequence text = (CharSequence) this.primary;
        // A single forward move with no extra check, unlike nextWordBoundary.
        return textPaint.getTextRunCursor(text, 0, text.length(), false, offset, 0);
    }

    @Override
    public int prevWordBoundary(int offset) {
        TextPaint textPaint = (TextPaint) this.secondary;
        CharSequence text = (CharSequence) this.primary;
        // Mirrors nextWordBoundary backwards: the first result is kept only when a second backward
        // move from it succeeds.
        int navigateText = textPaint.getTextRunCursor(text, 0, text.length(), false, offset, 2);
        if (navigateText != -1 && ((TextPaint) this.secondary).getTextRunCursor(text, 0, text.length(), false, navigateText, 2) != -1) {
            return navigateText;
        }
        return -1;
    }

    /**
     * Each stored value is cut to 128 characters before comparison, so a longer target never matches.
     * A null list returns false, and a null target throws.
     */
    public boolean containsString(String target) {
        Objects.requireNonNull(target);
        List values = (List) this.secondary;
        if (values != null) {
            Iterable<String> iterable1 = values;
            // An empty collection returns false without iterating.
            if ((iterable1 instanceof Collection) && ((Collection<?>) iterable1).isEmpty()) {
                return false;
            }

            for (String value : iterable1) {
                if (StringTrimmer.truncate(128, value).equals(target)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public boolean offer(Object obj) {
        // Producer side: the new node becomes the tail with one atomic swap, then the old tail is
        // linked to it, so many producers can offer at once without locking.
        if (obj != null) {
            LinkedNode efss1 = new LinkedNode();
            efss1.value = obj;
            ((LinkedNode) ((AtomicReference) this.primary).getAndSet(efss1)).lazySet(efss1);
            return true;
        } else {
            ThrowHelper.throwNullPointer("Null is not a valid element");
            return false;
        }
    }

    /**
     * Consumer side: the head node is always a consumed stub and the element lives in its next
     * node. Offering x to a fresh queue links stub→n1(x); poll returns x, clears n1.value and
     * makes n1 the head, so head equals tail and the queue is empty again.
     */
    @Override
    public Object poll() {
        Object value = this.secondary;
        LinkedNode linkedNode1 = (LinkedNode) ((AtomicReference<?>) value).get();
        LinkedNode linkedNode2 = (LinkedNode) linkedNode1.get();
        if (linkedNode2 != null) {
            Object value2 = linkedNode2.value;
            // Clearing the value stops the new head stub from keeping the returned element
            // reachable.
            linkedNode2.value = null;
            ((AtomicReference) this.secondary).lazySet(linkedNode2);
            return value2;
        } else if (linkedNode1 != (LinkedNode) ((AtomicReference<?>) this.primary).get()) {
            do {
                linkedNode2 = (LinkedNode) linkedNode1.get();
            } while (linkedNode2 == null);

            Object value3 = linkedNode2.value;
            linkedNode2.value = null;
            ((AtomicReference) this.secondary).lazySet(linkedNode2);
            return value3;
        } else {
            return null;
        }
    }

    @Override
    public void clear() {
        while (this.poll() != null && !this.isEmpty());
    }

    @Override
    public boolean isEmpty() {
        // Empty exactly when the head stub is also the tail; a producer that has swapped the tail
        // but not linked yet already makes this false.
        return (LinkedNode) ((AtomicReference<?>) this.secondary).get() == (LinkedNode) ((AtomicReference<?>) this.primary).get();
    }

    @Override
    public void onError(Throwable t) {
        ((Observer2) this.secondary).onError(t);
    }

    @Override
    public void onSuccess(Object obj) {
        ((Observer2) this.secondary).onSuccess(obj);
    }

    @Override
    public void reply(Object data) {
        ReplyHandler handler = (ReplyHandler) this.primary;
        // The encoder comes from the second field of the holder in secondary; its encoded form of
        // data is what reaches the reply handler.
        ResponseEncoder encoder = (ResponseEncoder) ((ValueHolder6) this.secondary).second;
        handler.reply(encoder.encoder.encode(data));
    }

    @Override
    public void removeEntry(HandlerQueue handlerQueue) {
        Map map = (Map) ((ListenerRegistry) this.secondary).listeners;
        // Removes the listener held in primary from the registry's map.
        map.remove((TaskCompletionHelper) this.primary);
    }

    @Override
    public String toString() {
        switch (this.kind){
            // Kind 23 prints both fields as bounds; primary 1 and secondary 5 give "Bounds{lower=1
            // upper=5}". Other kinds fall back to Object.toString.
            case 23:
                StringBuilder stringBuilder = new StringBuilder("Bounds{lower=");
                stringBuilder.append(this.primary);
                stringBuilder.append(" upper=");
                stringBuilder.append(this.secondary);
                stringBuilder.append("}");
                return stringBuilder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Sends the reboot command to the charger in primary and returns a holder with that charger
     * right away, without waiting for the command's outcome.
     */
    @Override
    public Object handle(SwitchingSuspendAction provider1, kotlin.coroutines.Continuation selector) {
        BrushSyncManager brushSyncManager = (BrushSyncManager) this.secondary;
        Charger charger = (Charger) this.primary;
        BrushSessionController bdkPipe = brushSyncManager.bluetoothManager;
        CompositeDisposable2 disposableTracker = (CompositeDisposable2) bdkPipe.disposables;
        BleConnection bleClient = bdkPipe.bleClient;
        // getClass() makes a missing BLE client fail here with NullPointerException before the
        // command is built.
        bleClient.getClass();
        BleOperation bleOperation = BleConnection.sendCommand(
                bleClient, charger, DeviceCommand.SYS_REBOOT, null, false, null, null, 60).timeout(Timeouts.DEFAULT)
                .observeOn(MainSchedulers.mainThread());
        SuccessHandler successHandler = new SuccessHandler(5);
        VarHandle.storeStoreFence();
        SwitchFunction switchFunction = new SwitchFunction(16);
        VarHandle.storeStoreFence();
        MultiCallback multiCallback = new MultiCallback(22);
        multiCallback.target = switchFunction;
        VarHandle.storeStoreFence();
        // The subscription joins the controller's composite, so disposing that composite also
        // cancels a pending reboot.
        disposableTracker.add(bleOperation.subscribe(successHandler, multiCallback));
        ResultHolder resultHolder = new ResultHolder();
        resultHolder.device = charger;
        VarHandle.storeStoreFence();
        return resultHolder;
    }

    @Override
    public String getName() {
        // A fixed name for this action, whatever the kind.
        return "RebootCharger";
    }
}
