/*
 * Bundles several unrelated callbacks in one class whose per-instance kind number selects what
 * getSettingValue reads and how toString prints. Ten shared instances, kinds 20 to 29, each return
 * one setting flag. The other interface methods ignore kind and have fixed results, such as a
 * no-op accept, an always-true file filter and a scale of 1. Static helpers build delimiter and
 * stop-character sets, build a straight-line Path, and manage read observers on the calling
 * thread's snapshot. restoreSnapshot handles both outcomes of enterWithoutObserver, a reused
 * snapshot or a newly entered one.
 */
package unnamed;

import android.graphics.Path;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.lang.ref.ReferenceQueue;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class SettingsSupplier implements ValueCallback2, KeyHandler, ValueProvider, ObjectFilter, EventLogger, ReferenceFactory, StringResolver {

    /**
     * The shared instances differ only in kind. Kinds 20 to 29 map in declaration order to the
     * cases of getSettingValue, with kind 29 reaching its default branch.
     */
    public static final SettingsSupplier boolSetting = new SettingsSupplier(20);
    public static final SettingsSupplier stringSetting = new SettingsSupplier(21);
    public static final SettingsSupplier intSetting = new SettingsSupplier(22);
    public static final SettingsSupplier longSetting = new SettingsSupplier(23);
    public static final SettingsSupplier intSettingTwo = new SettingsSupplier(24);
    public static final SettingsSupplier longSettingTwo = new SettingsSupplier(25);
    public static final SettingsSupplier stringSettingTwo = new SettingsSupplier(26);
    public static final SettingsSupplier intSettingThree = new SettingsSupplier(27);
    public static final SettingsSupplier boolSettingTwo = new SettingsSupplier(28);
    public final static SettingsSupplier boolSettingThree = new SettingsSupplier(29);

    /**
     * Set once in the constructor. It picks the branch in toString and getSettingValue and is
     * ignored by every other method.
     */
    public final int kind;

    public SettingsSupplier(int kind) {
        this.kind = kind;
    }

    /**
     * Builds a delimiter state for a parser. Rules for '*' and '_' are registered first, then the
     * custom rules, all into one map keyed by delimiter character. That map's keys are then turned
     * into bit sets for fast character checks.
     */
    public static DelimiterState createDelimiterState(ServiceHub serviceHub) {
        DelimiterState delimiterState = new DelimiterState();
        // serviceHub.primary must hold a List of delimiter rules, or this cast fails. The same
        // serviceHub is kept as the state's config.
        List list = (List) serviceHub.primary;
        HashMap weakHashMap = new HashMap<>();
        DelimiterState.registerDelimiters(Arrays.asList(new DelimiterRule[]{new CharRule('*'), new CharRule('_')}), weakHashMap);
        DelimiterState.registerDelimiters(list, weakHashMap);
        delimiterState.delimiterMap = weakHashMap;
        Set keySet = weakHashMap.keySet();
        // Each map key is a Character whose code becomes a set bit, so testing whether a character
        // is a delimiter is one bit lookup.
        BitSet bitSet = new BitSet();
        Iterator it = keySet.iterator();
        while (it.hasNext()) {
            bitSet.set(((Character) it.next()).charValue());
        }
        delimiterState.delimiterChars = bitSet;
        // The stop set is a copy of the delimiter bits plus newline, backtick, both brackets,
        // backslash, '!', '<' and '&'. Using or on a fresh BitSet leaves delimiterChars itself
        // unchanged.
        BitSet stopChars = new BitSet();
        stopChars.or(delimiterState.delimiterChars);
        stopChars.set('\n');
        stopChars.set('`');
        stopChars.set('[');
        stopChars.set(']');
        stopChars.set('\\');
        stopChars.set('!');
        stopChars.set('<');
        stopChars.set('&');

        delimiterState.stopChars = stopChars;
        delimiterState.config = serviceHub;

        // Keeps all the field writes above ordered before the returned reference can be stored
        // anywhere.
        VarHandle.storeStoreFence();

        return delimiterState;
    }

    /**
     * Reads the snapshot that SnapshotRegistry holds for the calling thread. withReadObserver also
     * allows this value to be null.
     */
    public static ResourceHandle currentSnapshot() {
        return (ResourceHandle) SnapshotRegistry.threadSnapshot.get();
    }

    /**
     * A single open segment from start to end. The path is never closed, so it only shows when
     * stroked.
     */
    public static Path linePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    // Reuses a transparent snapshot of this thread with its read observer cleared, or enters a new one without observer.
    public static ResourceHandle enterWithoutObserver(ResourceHandle snapshot) {
        if (snapshot instanceof DelegatingTextStyle) {
            DelegatingTextStyle transparent = (DelegatingTextStyle) snapshot;
            // A snapshot is reused only when it was created on the calling thread. One from
            // another thread falls through to the next check or to creating a new snapshot.
            if (transparent.creationTime == ComposeUtils2.currentThreadId()) {
                transparent.startStyle = null;
                return snapshot;
            }
        }
        if (snapshot instanceof TransparentSnapshot) {
            TransparentSnapshot nested = (TransparentSnapshot) snapshot;
            if (nested.threadId == ComposeUtils2.currentThreadId()) {
                nested.readObserver = null;
                return snapshot;
            }
        }
        // The new transparent snapshot gets no read observer and is entered so it becomes current.
        // restoreSnapshot later closes it, because it differs from the previous snapshot.
        ResourceHandle created = SnapshotRegistry.createTransparent(snapshot, null, false);
        created.enter();
        return created;
    }

    /**
     * Runs block with readObserver added to read tracking and returns block's result. A null
     * observer simply runs block with no snapshot work.
     */
    public static Object withReadObserver(NoArgFunction block, ValueTransform readObserver) {
        ResourceHandle snapshot2;
        ValueTransform prevStartStyle;
        ValueTransform prevEndStyle;

        if (readObserver == null) {
            return block.invoke();
        }
        ResourceHandle snapshot = (ResourceHandle) SnapshotRegistry.threadSnapshot.get();
        // On a DelegatingTextStyle owned by this thread, the observer is combined with the
        // previous startStyle in place. The finally block puts both styles back even if block
        // throws.
        if (snapshot instanceof DelegatingTextStyle && ((DelegatingTextStyle) snapshot).creationTime == ComposeUtils2.currentThreadId()) {
            prevStartStyle = ((DelegatingTextStyle) snapshot).startStyle;
            prevEndStyle = ((DelegatingTextStyle) snapshot).endStyle;
            try {
                ((DelegatingTextStyle) snapshot).startStyle = SnapshotRegistry.setReadObserver(readObserver, prevStartStyle, true);
                ((DelegatingTextStyle) snapshot).endStyle = prevEndStyle;
                return block.invoke();
            } finally {
                ((DelegatingTextStyle) snapshot).startStyle = prevStartStyle;
                ((DelegatingTextStyle) snapshot).endStyle = prevEndStyle;
            }
        }

        // Otherwise a nested snapshot carrying the observer is made from the current one. When
        // there is none, or it is an AbstractLoadTask, a new DelegatingTextStyle wrapping it is
        // created instead.
        if (snapshot != null && !(snapshot instanceof AbstractLoadTask)) {
            if (readObserver == null) {
                return block.invoke();
            }
            snapshot2 = snapshot.nestedWith(readObserver);
        } else {
            snapshot2 = new DelegatingTextStyle(snapshot instanceof AbstractLoadTask ? (AbstractLoadTask) snapshot : null, readObserver, null, true, false);
        }
        Object result;
        // The nesting fixes the order: enter, run block, restore the snapshot that enter returned,
        // then close the temporary one. Both cleanup steps still run when block throws.
        try {
            ResourceHandle resourceHandleEnter = snapshot2.enter();
            try {
                result = block.invoke();
            } finally {
                ResourceHandle.restore(resourceHandleEnter);
            }
        } finally {
            snapshot2.close();
        }

        return result;
    }

    /**
     * The same object in both arguments means the snapshot was reused, so only its read observer
     * is put back. A reused snapshot of any other type is reported as an illegal state. Otherwise
     * the previous snapshot becomes current again before current is closed, so closing never
     * affects the active snapshot.
     */
    public static void restoreSnapshot(ResourceHandle previous, ResourceHandle current, ValueTransform readObserver) {
        if (previous == current) {
            if (previous instanceof DelegatingTextStyle) {
                ((DelegatingTextStyle) previous).startStyle = readObserver;
                return;
            }
            if (previous instanceof TransparentSnapshot) {
                ((TransparentSnapshot) previous).readObserver = readObserver;
                return;
            }
            StateChecks.reportIllegalState(previous, "Non-transparent snapshot was reused: ");
            return;
        }
        ResourceHandle.restore(previous);
        current.close();
    }

    /**
     * Identity scale: the result is 1 for every input, including NaN and zero.
     */
    public float scaleFactor(float value) {
        return 1.0f;
    }

    @Override
    public void logSkippedEvent(Bundle bundle) {
        // Writes the debug message only when the DEBUG level (3) is enabled for this tag. Nothing
        // else is done with the bundle.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
        }
    }

    /**
     * Builds a CallResult wired to the default scheduler. Its resolver and wrapper each get a back
     * reference to it, and its component carries a ten-second timeout on the same scheduler and
     * two backoff policies.
     */
    @Override
    public Object get() {
        TaskScheduler scheduler = SchedulerHolder.defaultScheduler;
        // The default scheduler must already be set. It is checked for null before any object is
        // built.
        CoroutineLauncher.checkNotNull(scheduler);
        CallResult callResult = new CallResult(21);
        ConstructorResolver pattern = new ConstructorResolver(5);
        pattern.owner = callResult;

        // Each fence follows the field writes of a newly built child and comes before that child
        // is stored into its owner, keeping those writes ordered before the store.
        VarHandle.storeStoreFence();

        callResult.resolver = pattern;
        AutofillWrapper task = new AutofillWrapper(16);
        task.owner = callResult;

        VarHandle.storeStoreFence();

        callResult.wrapper = task;
        callResult.scheduler = scheduler;

        ComponentHolder subscription1 = new ComponentHolder(14, false);
        subscription1.firstPolicy = new BackoffPolicy(6);
        subscription1.target = Observable2.ofTimeout(10L, TimeUnit.SECONDS, scheduler);
        StreamHolder relay1 = new StreamHolder(0);
        relay1.owner = subscription1;

        VarHandle.storeStoreFence();

        subscription1.relay = relay1;
        subscription1.secondPolicy = new BackoffPolicy(4);

        VarHandle.storeStoreFence();

        callResult.component = subscription1;

        VarHandle.storeStoreFence();

        return callResult;
    }

    @Override
    public ReferenceHolder createHolder(BindingOwner bindingOwner, int i, ReferenceQueue referenceQueue) {
        ReferenceTracker tracker = new ReferenceTracker();
        tracker.cleanup = null;
        ReferenceHolder holder = tracker.holder = new ReferenceHolder(bindingOwner, i, tracker, referenceQueue);

        VarHandle.storeStoreFence();

        return holder;
    }

    /**
     * Allows every file pair, whatever the arguments are.
     */
    public boolean isFileAllowed(Object o, File file, File file2) {
        return true;
    }

    /**
     * Discards its argument. Of all the kinds, only kind 0 is named EmptyConsumer by toString.
     */
    @Override
    public void accept(Object o) {
    }

    /**
     * Matches only events equal to EventTypes.DEFAULT_EVENT. obj must be a BleEvent, or the cast
     * fails.
     */
    @Override
    public boolean test(Object obj) {
        return ((BleEvent) obj).equals(EventTypes.DEFAULT_EVENT);
    }

    @Override
    public String toString() {
        // Kind 0 prints as EmptyConsumer. Every other kind, including the shared 20 to 29
        // instances, uses Object's default class name and hash form.
        switch (kind) {
            case 0 ->  {
                return "EmptyConsumer";
            }
            default ->  {
                return super.toString();
            }
        }
    }

    @Override
    public Object getSettingValue() {
        // Reads the flag selected by kind. Any kind other than 20 to 28 falls to the default
        // branch, so kind 29 and unknown kinds alike return BoolSettingThreeFlags' flag.
        switch (kind) {
            case 20 -> {
                List registered = FlagRegistry.registeredFlags;
                BoolSettingFlags flags = (BoolSettingFlags) BoolSettingFlagsHolder.INSTANCE.supplier.value;
                return (Boolean) BoolSettingFlags.flag.read();
            }
            case 21 -> {
                List registered = FlagRegistry.registeredFlags;
                ServiceFlagsHolder.INSTANCE.get();
                return (String) ServiceFlags.stringSettingFlag.read();
            }
            case 22 -> {
                List registered = FlagRegistry.registeredFlags;
                ServiceFlagsHolder.INSTANCE.get();
                // Integer kinds store the flag as a Long and narrow it with an int cast that keeps
                // the low 32 bits. For example, 4294967297 becomes 1.
                return (int) ((Long) ServiceFlags.intSettingFlag.read()).longValue();
            }
            case 23 -> {
                List registered = FlagRegistry.registeredFlags;
                ServiceFlagsHolder.INSTANCE.get();
                return (Long) ServiceFlags.longSettingFlag.read();
            }
            case 24 -> {
                List registered = FlagRegistry.registeredFlags;
                ServiceFlagsHolder.INSTANCE.get();
                return (int) ((Long) ServiceFlags.intSettingTwoFlag.read()).longValue();
            }
            case 25 -> {
                List registered = FlagRegistry.registeredFlags;
                ServiceFlagsHolder.INSTANCE.get();
                return (Long) ServiceFlags.longSettingTwoFlag.read();
            }
            case 26 -> {
                List registered = FlagRegistry.registeredFlags;
                ServiceFlagsHolder.INSTANCE.get();
                return (String) ServiceFlags.stringSettingTwoFlag.read();
            }
            case 27 -> {
                List registered = FlagRegistry.registeredFlags;
                ServiceFlagsHolder.INSTANCE.get();
                return (int) ((Long) ServiceFlags.intSettingThreeFlag.read()).longValue();
            }
            case 28 -> {
                List registered = FlagRegistry.registeredFlags;
                BoolSettingTwoFlags flags = (BoolSettingTwoFlags) BoolSettingTwoFlagsHolder.INSTANCE.supplier.value;
                return (Boolean) BoolSettingTwoFlags.flag.read();

            }
            default -> {
                List registered = FlagRegistry.registeredFlags;
                BoolSettingThreeFlags flags = (BoolSettingThreeFlags) BoolSettingThreeFlagsHolder.INSTANCE.supplier.value;
                return (Boolean) BoolSettingThreeFlags.flag.read();
            }
        }
    }
}
