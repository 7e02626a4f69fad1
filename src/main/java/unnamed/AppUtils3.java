/*
 * Collects static helpers used across the app. They cover focus-tree searches and layout checks on
 * composition nodes, constraint-layout chain grouping and match-parent solving, package-manager
 * lookups for parent activities and permissions, list, range and index utilities, default-mask
 * factories for channel, spring and timing configs, and ID token claim validation. Most composable
 * functions here follow one pattern: open a restart group, fold per-argument change checks into a
 * dirty bitmask, render or skip, then store the arguments as the scope's update block so the call
 * can be replayed. Feature lookups are cached in static Booleans on first use. Subclasses supply
 * the abstract hooks, and dispatchSafely calls handleEvent.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.os.BaseBundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.TransformationMethod;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.auth0.android.provider.AudClaimMismatchException;
import com.auth0.android.provider.AudClaimMissingException;
import com.auth0.android.provider.AuthTimeClaimMismatchException;
import com.auth0.android.provider.AuthTimeClaimMissingException;
import com.auth0.android.provider.AzpClaimMismatchException;
import com.auth0.android.provider.AzpClaimMissingException;
import com.auth0.android.provider.ExpClaimMissingException;
import com.auth0.android.provider.IatClaimMissingException;
import com.auth0.android.provider.IdTokenAlgorithmNotSupportedException;
import com.auth0.android.provider.IdTokenExpiredException;
import com.auth0.android.provider.InvalidIdTokenSignatureException;
import com.auth0.android.provider.IssClaimMismatchException;
import com.auth0.android.provider.IssClaimMissingException;
import com.auth0.android.provider.NonceClaimMismatchException;
import com.auth0.android.provider.NonceClaimMissingException;
import com.auth0.android.provider.OrgClaimMismatchException;
import com.auth0.android.provider.OrgClaimMissingException;
import com.auth0.android.provider.OrgNameClaimMismatchException;
import com.auth0.android.provider.OrgNameClaimMissingException;
import com.auth0.android.provider.SubClaimMissingException;

import java.lang.invoke.VarHandle;
import java.nio.charset.StandardCharsets;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only dispatchSafely depends on an instance; it routes into the abstract handleEvent, so a
 * concrete subclass is needed for it. Every other member is static and usable without one.
 */
public abstract class AppUtils3 {
    /**
     * Stays null until isWearDevice first queries the package manager; after that the cached
     * answer is reused and the system is not asked again.
     */
    public static Boolean watchFeature;
    /**
     * Filled lazily by isWearDevice only when watchFeature is false, so it can remain null if the
     * watch check already answered true.
     */
    public static Boolean cnGoogleFeature;
    public static Boolean secondaryFeature;
    public static Boolean tertiaryFeature;
    public static SharedConfig sharedConfig;
    public static final ClassMembers defaultMembers = new ClassMembers(19);
    public static final ContentLambda defaultContent;
    public static final NamedSymbol removedTask;
    public static final NamedSymbol closedEmpty;
    public static final boolean[] flags;
    public static final TaggedAction defaultAction;

    static {
        // The static block runs once per class load, so these shared constants are built a single
        // time and reused by every caller.
        ComposableContent content = new ComposableContent(20);
        defaultContent = new ContentLambda(1065564407, content, false);
        removedTask = new NamedSymbol("REMOVED_TASK", 4);
        closedEmpty = new NamedSymbol("CLOSED_EMPTY", 4);
        // Three flags, all false at start because Java zero-initialises boolean arrays.
        flags = new boolean[3];
        defaultAction = new TaggedAction(26);
    }

    /**
     * Reads the active focus node from the focus owner of the node's owner. A stale node that is
     * no longer attached is reported as null, so callers never get a detached focus target.
     */
    public static final FocusNode findFocusedNode(final FocusNode node) {
        FocusNode focused = ((FocusOwnerState) ComposeUtils.getOwner(node).getFocusOwner()).activeFocusNode;
        if (focused != null && focused.isAttached) {
            return focused;
        }
        return null;
    }

    /**
     * Assigns the widget to a chain for one orientation (0 uses the horizontal group field, 1 the
     * vertical one) and returns the chain it ends up in. The chain may be an existing one found by
     * id, a group reused from a helper's members, or a new one. The widget's anchors are then
     * walked with the same chain and list, so connected widgets can be gathered into it too.
     */
    public static ChainInfo addToChain(final ChildContainer widget, final int orientation, final ArrayList chainParams, ChainInfo currentChain) {
        final int groupId;
        if (orientation == 0) {
            groupId = widget.horizontalGroup;
        }
        else {
            groupId = widget.verticalGroup;
        }
        // The widget already carries a group id that differs from the current chain, or there is
        // no current chain. The matching chain is looked up in the list; if none matches,
        // currentChain keeps its value.
        if (groupId != -1 && (currentChain == null || groupId != currentChain.id)) {
            for (int j = 0; j < chainParams.size(); ++j) {
                final ChainInfo chainInfo = (ChainInfo)chainParams.get(j);
                if (chainInfo.id == groupId) {
                    if (currentChain != null) {
                        // Merge step: for example, with current chain 3 and the widget in group 5,
                        // chain 3 moves its members into chain 5 and is dropped from the list, so
                        // only chain 5 remains registered.
                        currentChain.moveTo(orientation, chainInfo);
                        chainParams.remove(currentChain);
                    }
                    currentChain = chainInfo;
                    break;
                }
            }
        }
        else if (groupId != -1) {
            return currentChain;
        }
        // No chain was found. A helper group first tries to reuse the chain of any of its widgets;
        // only if that fails is a fresh chain created.
        if (currentChain == null) {
            if (widget instanceof WidgetHelperGroup) {
                final WidgetHelperGroup helper = (WidgetHelperGroup)widget;
                int n = 0;
                int found;
                // first group id already assigned to one of the helper's widgets
                while (true) {
                    // Running past the last helper widget without meeting an assigned group leaves
                    // found at -1, and no reuse is attempted.
                    if (n >= helper.widgetCount) {
                        found = -1;
                        break;
                    }
                    final ChildContainer child = helper.widgets[n];
                    if (orientation == 0) {
                        found = child.horizontalGroup;
                        if (found != -1) {
                            break;
                        }
                    }
                    if (orientation == 1) {
                        found = child.verticalGroup;
                        if (found != -1) {
                            break;
                        }
                    }
                    n++;
                }
                if (found != -1) {
                    for (int k = 0; k < chainParams.size(); ++k) {
                        final ChainInfo chainInfo2 = (ChainInfo)chainParams.get(k);
                        if (chainInfo2.id == found) {
                            currentChain = chainInfo2;
                            break;
                        }
                    }
                }
            }
            if (currentChain == null) {
                // A fresh chain takes its id from the class-wide counter, which is incremented
                // afterwards, so each new chain gets an id not handed out before in this process.
                // moveToId of -1 marks that it has not been merged anywhere.
                currentChain = new ChainInfo();
                currentChain.widgets = new ArrayList<>();
                currentChain.results = null;
                currentChain.moveToId = -1;
                currentChain.id = ChainInfo.count++;
                currentChain.orientation = orientation;
            }
            chainParams.add(currentChain);
        }
        final ArrayList members = currentChain.widgets;
        // Returning early when the widget is already a member keeps each widget in the chain only
        // once and stops repeated visits that arrive through its anchors.
        if (members.contains(widget)) {
            return currentChain;
        }
        members.add(widget);
        // A ChainParent passes the crossing orientation to its own anchor: orientation 0 becomes 1
        // and anything else becomes 0.
        if (widget instanceof ChainParent) {
            final ChainParent chainParent = (ChainParent)widget;
            chainParent.anchor.collectDependents((chainParent.orientation == 0) ? 1 : 0, currentChain, chainParams);
        }
        // The chain id is stamped into the widget before its anchors are walked. A later visit to
        // this widget from one of those anchors then matches the current chain id and returns at
        // once.
        final int id = currentChain.id;
        if (orientation == 0) {
            widget.horizontalGroup = id;
            widget.leftAnchor.collectDependents(orientation, currentChain, chainParams);
            widget.rightAnchor.collectDependents(orientation, currentChain, chainParams);
        }
        else {
            widget.verticalGroup = id;
            widget.topAnchor.collectDependents(orientation, currentChain, chainParams);
            widget.baselineAnchor.collectDependents(orientation, currentChain, chainParams);
            widget.bottomAnchor.collectDependents(orientation, currentChain, chainParams);
        }
        // The center anchor is walked for both orientations. Horizontal walks also cover left and
        // right, vertical walks cover top, baseline and bottom.
        widget.centerAnchor.collectDependents(orientation, currentChain, chainParams);
        return currentChain;
    }

    /**
     * Measures the node's bounding box in the coordinates of the root of its coordinator tree. A
     * node without a coordinator yields FloatRect.ZERO instead of failing.
     */
    public static final FloatRect getNodeBounds(final FocusNode focusNode) {
        final NodeLayer coordinator = focusNode.coordinator;
        if (coordinator != null) {
            return ComposeUtils4.rootOf(coordinator).localBoundingBoxOf(coordinator, false);
        }
        return FloatRect.ZERO;
    }

    /**
     * Depth-first search below the node for the first attached focus node whose state is Active,
     * ActiveParent or Captured. An unattached start node, or a tree with none of these, gives
     * null.
     */
    public static final FocusNode findActiveFocusTarget(final FocusNode focusNode) {
        final boolean attached = focusNode.node.isAttached;
        if (attached) {
            if (!attached) {
                NodeChecks.illegalState("visitChildren called on an unattached node");
            }
            // Explicit stack with room for 16 entries. Nodes are popped from the end, so the most
            // recently pushed branch is searched first.
            final NodeVector stack = new NodeVector(new AnimatedValueBase[16]);
            final AnimatedValueBase root = focusNode.node;
            final AnimatedValueBase child = root.child;
            // With no direct child link the root's children are pushed through addChildren;
            // otherwise the child itself is the starting point.
            if (child == null) {
                ComposeUtils.addChildren(stack, root);
            }
            else {
                stack.add(child);
            }
            while (true) {
                int size = stack.size;
                if (size == 0) {
                    return null;
                }
                size--;
                AnimatedValueBase current = (AnimatedValueBase)stack.removeAt(size);
                // 0x400 marks focus target nodes
                if ((current.aggregateKindSet & 0x400) == 0) {
                    ComposeUtils.addChildren(stack, current);
                    continue;
                }
                // Walks down the child links until it reaches a node whose own kind set carries
                // the focus bit.
                for (; current != null; current = current.child) {
                    if ((current.kindSet & 0x400) != 0) {
                        NodeVector branches = null;
                        while (current != null) {
                            if (current instanceof FocusNode) {
                                final FocusNode candidate = (FocusNode)current;
                                if (candidate.node.isAttached) {
                                    final NodeState state = candidate.getFocusState();
                                    // An attached match returns at once. An Inactive target falls
                                    // through to the next queued branch. Any other state is
                                    // reported through noWhenBranchMatched.
                                    switch (state) {
                                        case Active:
                                        case ActiveParent:
                                        case Captured:
                                            return candidate;
                                        case Inactive:
                                            break;
                                        default:
                                            ErrorReporter2.noWhenBranchMatched();
                                            return null;
                                    }
                                }
                            }
                            else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNodeBase) {
                                // A delegating node is searched through its delegates that carry
                                // the focus bit. With exactly one such delegate the search
                                // continues straight into it. With two or more, every one of them
                                // is queued in branches and current is cleared, so they are
                                // handled one at a time from that queue.
                                AnimatedValueBase delegate = ((DelegatingNodeBase)current).firstDelegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        }
                                        else {
                                            // The branch queue is allocated lazily with room for
                                            // 16, so the common single-delegate case never creates
                                            // it.
                                            if (branches == null) {
                                                branches = new NodeVector(new AnimatedValueBase[16]);
                                            }
                                            if (current != null) {
                                                branches.add(current);
                                                current = null;
                                            }
                                            branches.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = ComposeUtils.popOrNull(branches);
                        }
                        // Once no branch is left, this child walk ends and the outer loop pops the
                        // next stacked node. Nodes below a target that was already examined on
                        // this path are not pushed.
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Runs handleEvent. A NullPointerException escapes unchanged. Any other throwable is first
     * checked by throwIfFatal, then passed to ErrorHooks.onError, and finally rethrown as the
     * cause of a new NullPointerException, as the message explains. The outer catch rethrows
     * whatever arrives through sneakyThrow, without further wrapping.
     */
    public void dispatchSafely(final GpHolder holder) {
        try {
            try {
                handleEvent(holder);
                return;
            }
            catch (NullPointerException e) {
                throw e;
            }
            catch (Throwable e) {
                ComposableLambdaFactory.throwIfFatal(e);
                ErrorHooks.onError(e);
                Throwable wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(e);
                throw wrapped;
            }
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hook called by dispatchSafely for each holder; failures it throws are handled as described
     * there.
     */
    public abstract void handleEvent(final GpHolder p0);

    public abstract boolean isActive();

    public abstract InputFilter[] wrapFilters(final InputFilter[] p0);

    /**
     * Looks the column up by its plain name, then by the backtick-quoted name. For example, a
     * cursor that exposes "`id`" is still found when asked for "id". A miss is reported as an
     * illegal argument whose message lists the available column names.
     */
    public static final int getColumnIndexOrThrow(final Cursor cursor, final String s) {
        cursor.getClass();
        int columnIndex = cursor.getColumnIndex(s);
        if (columnIndex < 0) {
            columnIndex = cursor.getColumnIndex("`" + s + "`");
            if (columnIndex < 0) {
                // Any negative index from the quoted lookup is normalised to -1 before the single
                // success test below.
                columnIndex = -1;
            }
        }
        if (columnIndex >= 0) {
            return columnIndex;
        }
        String available;
        // Listing the column names only serves the error message. If reading them throws, the
        // message says "unknown" instead of masking the missing-column error with a new one.
        try {
            final String[] columnNames = cursor.getColumnNames();
            columnNames.getClass();
            available = ArrayUtils.joinToString(columnNames, null, null, null, null, 63);
        }
        catch (Exception t) {
            Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", t);
            available = "unknown";
        }
        ErrorReporter2.illegalArgument(HashUtils.concat("column '", s, "' does not exist. Available columns: ", available));
        return 0;
    }

    /**
     * Index of the last element, computed as size minus one; an empty list gives -1.
     */
    public static int lastIndex(final List list) {
        list.getClass();
        return list.size() - 1;
    }

    public abstract void setSelectedState(final boolean p0);

    public abstract void setEnabledState(final boolean p0);

    public abstract TransformationMethod wrapTransformation(final TransformationMethod p0);

    /**
     * Resolves the component's parent activity within the same package and returns null when none
     * is declared. A parent that itself has no parent is built with Intent.makeMainActivity;
     * otherwise a plain intent naming the component is returned. A NameNotFoundException from
     * either lookup reaches the caller.
     */
    public static Intent getParentActivityIntentFor(final Context context, final ComponentName component) throws PackageManager.NameNotFoundException {
        final String parentActivityName = getParentActivityName(context, component);
        if (parentActivityName == null) {
            return null;
        }
        final ComponentName componentName = new ComponentName(component.getPackageName(), parentActivityName);
        if (getParentActivityName(context, componentName) == null) {
            return Intent.makeMainActivity(componentName);
        }
        return new Intent().setComponent(componentName);
    }

    /**
     * Uses the activity's own parent intent first and only then falls back to the manifest lookup.
     * A missing entry for the activity itself becomes an IllegalArgumentException. A parent name
     * that cannot be resolved is logged and yields null.
     */
    public static Intent createParentIntent(final AppCompatActivity activity) {
        final Intent parentActivityIntent = activity.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        String parentActivityName;
        try {
            parentActivityName = getParentActivityName(activity, activity.getComponentName());
        }
        catch (PackageManager.NameNotFoundException ex) {
            throw new IllegalArgumentException(ex);
        }
        if (parentActivityName == null) {
            return null;
        }
        // This ComponentName constructor resolves the parent name against the activity's own
        // package.
        final ComponentName componentName = new ComponentName(activity, parentActivityName);
        try {
            if (getParentActivityName(activity, componentName) == null) {
                return Intent.makeMainActivity(componentName);
            }
            return new Intent().setComponent(componentName);
        }
        catch (PackageManager.NameNotFoundException ex2) {
            Log.e("NavUtils", "getParentActivityIntent: bad parentActivityName '" + parentActivityName + "' in manifest");
            return null;
        }
    }

    /**
     * Prefers the parentActivityName attribute and falls back to the
     * "android.support.PARENT_ACTIVITY" meta-data entry. Either source may be absent, which gives
     * null.
     */
    public static String getParentActivityName(final Context context, final ComponentName componentName) throws PackageManager.NameNotFoundException {
        final ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, 269222528);
        final String parentActivityName = activityInfo.parentActivityName;
        if (parentActivityName != null) {
            return parentActivityName;
        }
        final BaseBundle metaData = activityInfo.metaData;
        if (metaData == null) {
            return null;
        }
        final String string = metaData.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // A leading dot marks a name relative to the calling context's package. For example,
        // package "a.b" and value ".Home" give "a.b.Home". An empty meta-data string makes
        // charAt(0) throw.
        if (string.charAt(0) == '.') {
            return context.getPackageName() + string;
        }
        return string;
    }

    /**
     * Checks whether the app's manifest requests ACCESS_NETWORK_STATE. It looks at declared
     * requests, not runtime grants. A null or empty permission list gives false. Any exception,
     * such as a failed package lookup, is rethrown unchanged through sneakyThrow.
     */
    public static boolean hasNetworkStatePermission(final Context context) {
        try {
            context.getClass();
            final String[] requestedPermissions = context.getPackageManager().getPackageInfo(context.getPackageName(), 4096).requestedPermissions;
            if (requestedPermissions != null && requestedPermissions.length != 0) {
                for (final String s : requestedPermissions) {
                    if (Intrinsics.areEqual(s, "android.permission.ACCESS_NETWORK_STATE")) {
                        return true;
                    }
                }
            }
            return false;
        }
        catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The mask works like default-argument bits: with bit 0x2 set, the mode argument is ignored
     * and Restart is used. For example, mask 2 with any mode gives Restart, and mask 0 keeps the
     * mode passed in.
     */
    public static SharedFlowHolder newSharedFlowState(final Source source, final SharedFlowMode mode, final int mask) {
        final SharedFlowMode resolvedMode = (mask & 0x2) != 0x0 ? SharedFlowMode.Restart : mode;
        final SharedFlowHolder holder = new SharedFlowHolder();
        holder.source = source;
        holder.mode = resolvedMode;
        holder.offset = 0L;
        // The store-store fence keeps the field writes above from being reordered after later
        // stores, such as the one that hands the holder to another thread.
        VarHandle.storeStoreFence();
        return holder;
    }

    /**
     * True only when the node has a coordinator whose layout node is both placed and attached; a
     * missing coordinator or layout node gives false.
     */
    public static final boolean hasValidLayout(final FocusNode focusNode) {
        final NodeLayer coordinator = focusNode.coordinator;
        if (coordinator != null) {
            final LayoutTreeNode layoutNode = coordinator.layoutNode;
            if (layoutNode != null && layoutNode.isPlaced()) {
                final NodeLayer coordinator2 = focusNode.coordinator;
                if (coordinator2 != null) {
                    final LayoutTreeNode layoutNode2 = coordinator2.layoutNode;
                    if (layoutNode2 != null && layoutNode2.isAttached()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Both arguments must be non-null, which getClass enforces. In legacy mode the wrapped types
     * are compared directly. Otherwise identical references match at once, an equality override
     * from the shared comparator decides when it returns non-null, and the shared structural check
     * runs last with a key whose three flags are false.
     */
    public static final boolean areEquivalent(final TypeRef first, final TypeRef second) {
        first.getClass();
        second.getClass();
        if (MiscUtils.legacyMode) {
            return MiscUtils2.typesEqual(((Wrapper)first).type, ((Wrapper)second).type);
        }
        TypeComparator comparator;
        final TypeKey typeKey = new TypeKey(false, false, false, comparator = SharedDefaults.typeComparator, ListKey.DEFAULT, MapKey.DEFAULT);
        final Holder2 left = (Holder2)first;
        final Holder2 right = (Holder2)second;
        if (left == right) {
            return true;
        }
        final BinaryCallback override = comparator.equalityOverride();
        Boolean result;
        if (override != null) {
            result = (Boolean)override.invoke(left, right);
        }
        else {
            result = null;
        }
        if (result != null) {
            return result;
        }
        return ClassMembers.shared.isEquivalent(typeKey, comparator, left, right);
    }

    /**
     * True if the device reports the watch feature or the "cn.google" feature. Each answer is
     * cached in its static field, and the second query happens only when the first answer is
     * false.
     */
    public static boolean isWearDevice(final Context context) {
        final PackageManager packageManager = context.getPackageManager();
        if (AppUtils3.watchFeature == null) {
            AppUtils3.watchFeature = Boolean.valueOf(packageManager.hasSystemFeature("android.hardware.type.watch"));
        }
        if (AppUtils3.watchFeature) {
            return true;
        }
        if (((AppUtils3.cnGoogleFeature == null) ? (AppUtils3.cnGoogleFeature = Boolean.valueOf(context.getPackageManager().hasSystemFeature("cn.google"))) : AppUtils3.cnGoogleFeature)) {
            return true;
        }
        return false;
    }

    /**
     * Prepares a holder with a 300 ms duration and a fresh entry map, lets the callback adjust it,
     * and only then wraps it in a builder. The callback therefore sees the defaults and can
     * override them.
     */
    public static final RequestBuilder createConfig(final UnaryCallback callback) {
        final RequestHolder holder = new RequestHolder();
        holder.durationMillis = 300;
        final EntryMap defaults = EmptyBuilders.empty;
        holder.entries = new EntryMap();
        callback.invoke(holder);
        final RequestBuilder builder = new RequestBuilder();
        builder.config = holder;
        VarHandle.storeStoreFence();
        return builder;
    }

    /**
     * Returns an immutable one-element list. A null argument yields a list holding null, not an
     * empty list.
     */
    public static List listOfNullable(final Object o) {
        final List singletonList = Collections.singletonList(o);
        singletonList.getClass();
        return singletonList;
    }

    /**
     * With no arguments the shared empty list is returned. Otherwise Arrays.asList gives a
     * fixed-size view backed by the varargs array: set writes through to the array, and add or
     * remove throws.
     */
    public static List listOf(final Object... values) {
        values.getClass();
        if (values.length > 0) {
            final List list = Arrays.asList(values);
            list.getClass();
            return list;
        }
        return EmptyListHolder.INSTANCE;
    }

    /**
     * Unlike listOfNullable, a null argument gives the shared empty list rather than a list
     * containing null.
     */
    public static List listOfNullableOrEmpty(final Object o) {
        if (o != null) {
            return listOfNullable(o);
        }
        return EmptyListHolder.INSTANCE;
    }

    /**
     * No arguments give a new empty ArrayList. Otherwise the array is wrapped in an
     * ArrayViewWrapper and handed to the ArrayList collection constructor, which takes its
     * elements through that wrapper.
     */
    public static ArrayList arrayListOf(final Object... values) {
        if (values.length == 0) {
            return new ArrayList<>();
        }
        final ArrayViewWrapper wrapper = new ArrayViewWrapper();
        wrapper.values = values;
        wrapper.isVarArgs = true;
        VarHandle.storeStoreFence();
        return new ArrayList<>(wrapper);
    }

    /**
     * Picks a uniform value from the inclusive range first..last. The upper bound is raised by one
     * so it can serve as an exclusive end; for example, 1..6 calls nextIntInRange(1, 7). When last
     * is Integer.MAX_VALUE the lower bound is lowered instead and one is added back, so
     * 5..MAX_VALUE uses (4, MAX_VALUE) plus 1. The full int range uses an unbounded draw. An empty
     * range is reported through Failures.emptyRange.
     */
    public static final int randomIntInRange(final IntBounds range) {
        final RandomCompanion companion = RandomBase.companion;
        if (!range.isEmpty()) {
            int last = range.last;
            int first = range.first;
            if (last < Integer.MAX_VALUE) {
                last++;
                return RandomBase.defaultRandom.nextIntInRange(first, last);
            }
            if (first > Integer.MIN_VALUE) {
                first--;
                return RandomBase.defaultRandom.nextIntInRange(first, last) + 1;
            }
            return RandomBase.defaultRandom.nextIntUnbounded();
        }
        Failures.emptyRange(range, "Cannot get random in empty range: ");
        return 0;
    }

    /**
     * Shrinks the list by size: size 0 gives the shared empty list, size 1 gives an immutable
     * singleton of the first element, and larger lists are returned as the same instance.
     */
    public static final List simplifyList(final List list) {
        switch (list.size()) {
            case 0: {
                return EmptyListHolder.INSTANCE;
            }
            case 1: {
                return listOfNullable(list.get(0));
            }
            default: {
                return list;
            }
        }
    }

    /**
     * Packs the width into the high 32 bits and the height into the low 32 bits as raw float bits.
     * A 10 by 4 rect gives 0x41200000_40800000. Masking the height with 0xFFFFFFFFL stops a
     * negative height's sign bit from spreading into the width half.
     */
    public static final long packSize(final FloatRect rect) {
        return ((long)Float.floatToRawIntBits(rect.right - rect.left) << 32 | Float.floatToRawIntBits(rect.bottom - rect.top) & 0xFFFFFFFFL);
    }

    // capacity -2 buffered, -1 conflated, 0 rendezvous, MAX_VALUE unlimited
    public static ChannelBuffer createChannel(int capacity, final int mask, OverflowPolicy overflow) {
        // Mask bit 0x1 replaces the capacity with 0 and bit 0x2 replaces the overflow policy with
        // SUSPEND, as default-argument bits. A positive finite capacity with SUSPEND gets a plain
        // buffer of that size; with any other policy it gets a ConflatedBuffer of that size; for
        // example, capacity 5 with DROP_OLDEST gives ConflatedBuffer(5, DROP_OLDEST).
        if ((mask & 0x1) != 0x0) {
            capacity = 0;
        }
        if ((mask & 0x2) != 0x0) {
            overflow = OverflowPolicy.SUSPEND;
        }
        if (capacity != -2) {
            if (capacity != -1) {
                if (capacity != 0) {
                    if (capacity != Integer.MAX_VALUE) {
                        if (overflow == OverflowPolicy.SUSPEND) {
                            return new ChannelBuffer(capacity);
                        }
                        return new ConflatedBuffer(capacity, overflow);
                    }
                    return new ChannelBuffer(Integer.MAX_VALUE);
                }
                // A zero capacity with a policy other than SUSPEND becomes a one-slot
                // ConflatedBuffer using that policy.
                if (overflow == OverflowPolicy.SUSPEND) {
                    return new ChannelBuffer(0);
                }
                return new ConflatedBuffer(1, overflow);
            }
            // The -1 capacity only accepts the SUSPEND default and then becomes a one-slot buffer
            // that drops the oldest element. Any other policy is rejected as an illegal argument.
            if (overflow == OverflowPolicy.SUSPEND) {
                final OverflowPolicy dropOldest = OverflowPolicy.DROP_OLDEST;
                return new ConflatedBuffer(1, dropOldest);
            }
            ErrorReporter2.illegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            return null;
        }
        // The -2 capacity with SUSPEND takes its size from ChannelDefaults.defaultBufferSize; with
        // any other policy it becomes a one-slot ConflatedBuffer using that policy.
        if (overflow == OverflowPolicy.SUSPEND) {
            final Object sentinel = ChannelBuffer.sentinel;
            ChannelReceiver.Companion.getClass();
            final int bufferSize = ChannelDefaults.defaultBufferSize;
            return new ChannelBuffer(bufferSize);
        }
        return new ConflatedBuffer(1, overflow);
    }

    /**
     * The mask fills in defaults: bit 0x1 sets the first value to 1.0f, bit 0x2 sets the second to
     * 1500f, and bit 0x4 clears the third to null. For example, mask 3 gives (1.0f, 1500f, the
     * given third value).
     */
    public static SpringConfig createAnimationSpec(float stiffness, float n, Object initialVelocity, int n2) {
        if ((n2 & 0x1) != 0x0) {
            stiffness = 1.0f;
        }
        if ((n2 & 0x2) != 0x0) {
            n = 1500.0f;
        }
        if ((n2 & 0x4) != 0x0) {
            initialVelocity = null;
        }
        return new SpringConfig(stiffness, n, initialVelocity);
    }

    /**
     * Draws s as text with a semantics label taken from str. The colour is primary when b is false
     * and accent when it is true, and the body text style's alpha is scaled by n. Default bits in
     * n3 set b to false (0x8) and n to 1.0f (0x10).
     */
    public static final void ChipLabel(final String s, final String str, final Modifier2 c, boolean b, float n, final ComposeScope2 composeScope2, final int n2, final int n3) {
        s.getClass();
        str.getClass();
        final ComposerEngine composer = (ComposerEngine)composeScope2;
        composer.startRestartGroup(1311195207);
        // Each argument gets a three-bit slot in dirty: s uses 2 or 4, str 16 or 32, c 128 or 256,
        // and the larger value in each pair means it changed. A defaulted argument's slot is
        // filled with the full 0xC00 or 0x6000 value instead of a comparison.
        final int base = (composer.changed(s) ? 4 : 2) | n2 | (composer.changed(str) ? 32 : 16) | (composer.changed(c) ? 256 : 128);
        final int disabledDefault = n3 & 0x8;
        int dirty;
        if (disabledDefault != 0) {
            dirty = base | 0xC00;
        }
        else {
            dirty = base | (composer.changedBoolean(b) ? 2048 : 1024);
        }
        final int scaleDefault = n3 & 0x10;
        if (scaleDefault != 0) {
            dirty |= 0x6000;
        }
        else if ((n2 & 0x6000) == 0x0) {
            dirty |= (composer.changedFloat(n) ? 16384 : 8192);
        }
        // The body runs when forced or when any slot differs from its unchanged value. For
        // example, if only str changed, bit 16 is replaced by 32, so dirty & 0x2493 no longer
        // equals 0x2492.
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x2493) != 0x2492)) {
            if (disabledDefault != 0) {
                b = false;
            }
            if (scaleDefault != 0) {
                n = 1.0f;
            }
            // The remembered semantics action is rebuilt only when str's slot reports a change
            // (32), or on first composition when the slot still holds the empty marker.
            final boolean labelChanged = (dirty & 0x70) == 32;
            Object action = composer.rememberedValue();
            if (labelChanged || action == ComposeConstants.empty) {
                final ItemAction itemAction = new ItemAction(7);
                action = itemAction;
                itemAction.label = str;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(action);
            }
            final Modifier2 modifier = SelectableModifier.semantics(c, false, (UnaryCallback)action);
            final TextStyle2 style = ColorPalette.bodyStyle;
            final long color = style.spanStyle.color;
            HelperUtils.validateColor(color);
            // Builds a copy of the body style whose colour comes from the style colour with its
            // alpha multiplied by n. For example, n of 0.5 halves that alpha.
            final TextStyle2 scaledStyle = TextStyle2.copy(style, 0L, HelperUtils.withAlpha(DefaultDimension.alphaOf(color) * n, 0xFF00000000L & color), null, null, null, 0L, 0L, null, 0, 16777213);
            // dirty & 0xE passes only s's slot on to the text call.
            TextComposable.text(s, modifier, (!b ? ColorPalette2.primary : ColorPalette2.accent), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, scaledStyle, composer, dirty & 0xE, 0, 131064);
        }
        else {
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, the arguments, including the raw n2 and n3 bits, are stored
        // as its update block. Recomposition can then call this function again with identical
        // inputs and re-apply the same defaults.
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            final RenderArgs args = new RenderArgs();
            args.text = s;
            args.label = str;
            args.modifier = c;
            args.disabled = b;
            args.alphaScale = n;
            args.changedFlags = n2;
            args.defaultFlags = n3;
            VarHandle.storeStoreFence();
            scope.updateBlock = args;
        }
    }

    /**
     * Builds a layout whose child content is a composable lambda fed with both maps, the zone
     * data, the toggle handler, the corner, the state, the three flags, sizes of 30 and 15 scaled
     * by n, and the icon map chosen by b. Around it, it remembers scroll, holder, flag, unit and
     * callback state and feeds them into the layout policy and the actions.
     */
    public static final void ChartLegend(final Map map, final Map map2, final DentitionPressureZones dentitionPressureZones, final ToggleHandler toggleHandler, final CornerPosition cornerPosition, final ToothbrushState toothbrushState, final boolean b, final boolean b2, final boolean b3, final Modifier2 modifier2, final float n, final ComposeScope2 composeScope2, final int n2) {
        cornerPosition.getClass();
        toothbrushState.getClass();
        final ComposerEngine composer = (ComposerEngine)composeScope2;
        composer.startRestartGroup(-842178326);
        // Ten argument slots fill one dirty word. n does not fit, so its change bit goes into
        // dirty1.
        final int dirty = n2 | (composer.changed(map) ? 4 : 2) | (composer.changed(map2) ? 32 : 16) | (composer.changedInstance(dentitionPressureZones) ? 256 : 128) | (composer.changedInstance(toggleHandler) ? 2048 : 1024) | (composer.changedInt(cornerPosition.ordinal()) ? 16384 : 8192) | (composer.changedInt(toothbrushState.ordinal()) ? 131072 : 65536) | (composer.changedBoolean(b) ? 1048576 : 524288) | (composer.changedBoolean(b2) ? 8388608 : 4194304) | (composer.changedBoolean(b3) ? 67108864 : 33554432) | (composer.changed(modifier2) ? 536870912 : 268435456);
        final int dirty1 = !composer.changedFloat(n) ? 2 : 4;
        // Runs the body when forced, when any slot of dirty changed, or when n changed according
        // to dirty1.
        if (composer.shouldExecute(dirty & 0x1, (0x12492493 & dirty) != 0x12492492 || (dirty1 & 0x3) != 0x2)) {
            // b chooses the primary icon map, otherwise the secondary one.
            final Map icons = b ? PlacementIconMap.primaryIcons : PlacementIconMap.secondaryIcons;
            final float f = 30.0f * n;
            final float f2 = 15.0f * n;
            final Modifier2 filled = androidx.compose.foundation.layout.d.d(modifier2, 1.0F);
            Object semanticsBlock = composer.rememberedValue();
            final ContextKeyRef empty = ComposeConstants.empty;
            if (semanticsBlock == empty) {
                semanticsBlock = new MessageSink(2);
                composer.updateRememberedValue(semanticsBlock);
            }
            final Modifier2 withSemantics = SelectableModifier.semantics(filled, false, (UnaryCallback)semanticsBlock);
            composer.startReplaceGroup(-1003410150);
            composer.startReplaceGroup(212064437);
            composer.endGroup(false);
            final DensityHolder density = (DensityHolder)composer.consume(LocalDensityKey.DENSITY);
            final Object cachedScroll = composer.rememberedValue();
            final ScrollState4 scrollState = (ScrollState4)((cachedScroll == empty) ? HashUtils.rememberWithDensity(density, composer) : cachedScroll);
            final Object cachedHolder = composer.rememberedValue();
            final ScrollHolder scrollHolder = (ScrollHolder)((cachedHolder == empty) ? HashUtils.rememberScope(composer) : cachedHolder);
            Object cachedFlag = composer.rememberedValue();
            // A boolean state starting at false is created once and shared by the layout policy
            // and the dismiss action below, so both see the same flag.
            if (cachedFlag == empty) {
                cachedFlag = PartBodyFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedFlag);
            }
            final ChangeTracker flagState = (ChangeTracker)cachedFlag;
            final Object cachedCallback = composer.rememberedValue();
            final ScrollCallback scrollCallback = (ScrollCallback)((cachedCallback == empty) ? HashUtils.rememberWithScope(scrollHolder, composer) : cachedCallback);
            // The unit state uses a never-equal policy, so each write counts as a change even
            // though the value is always the same unit.
            Object cachedState = composer.rememberedValue();
            if (cachedState == empty) {
                cachedState = HashUtils.rememberState(UnitValue.INSTANCE, SharedDefaults.neverEqualPolicy, composer);
            }
            final ChangeTracker unitState = (ChangeTracker)cachedState;
            // The layout policy is rebuilt when the scroll state instance changes. The second term
            // compares a constant, so it adds a change only when that remembered slot is first
            // filled.
            final boolean policyChanged = composer.changedInstance(scrollState) | composer.changedInt(257);
            Object cachedPolicy = composer.rememberedValue();
            if (policyChanged || cachedPolicy == empty) {
                final ParamsLambda params = new ParamsLambda(12);
                cachedPolicy = params;
                params.state = unitState;
                params.scroll = scrollState;
                params.callback = scrollCallback;
                params.tracker = flagState;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(cachedPolicy);
            }
            final LayoutPolicy policy = (LayoutPolicy)cachedPolicy;
            Object cachedDismiss = composer.rememberedValue();
            // The dismiss action is created once and captures the shared flag and scroll callback.
            if (cachedDismiss == empty) {
                cachedDismiss = new DismissLambda(flagState, scrollCallback, 12);
                composer.updateRememberedValue(cachedDismiss);
            }
            final Action dismiss = (Action)cachedDismiss;
            final boolean scrollChanged = composer.changedInstance(scrollState);
            Object cachedPicker = composer.rememberedValue();
            // The picker semantics block is tied to the scroll state and is rebuilt whenever a
            // different scroll state instance arrives.
            if (scrollChanged || cachedPicker == empty) {
                cachedPicker = new PickerLambda(scrollState, 12);
                composer.updateRememberedValue(cachedPicker);
            }
            ThrowableUtils.layout(SelectableModifier.semantics(withSemantics, false, (UnaryCallback)cachedPicker), ComposableLambdaFactory.composableLambda(1200550679, new RecordStepsContent(unitState, scrollHolder, dismiss, f2, f, icons, cornerPosition, toothbrushState, b3, map, b2, map2, dentitionPressureZones, toggleHandler), composer), policy, composer, 48);
            composer.endGroup(false);
        }
        else {
            composer.skipToGroupEnd();
        }
        // Stores every argument in the update block, so a recomposition replays the call with the
        // same inputs.
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            final ChartPayload payload = new ChartPayload();
            payload.pressureMap = map;
            payload.detailMap = map2;
            payload.zones = dentitionPressureZones;
            payload.toggleHandler = toggleHandler;
            payload.corner = cornerPosition;
            payload.state = toothbrushState;
            payload.primaryIcons = b;
            payload.showOverlay = b2;
            payload.highlighted = b3;
            payload.modifier = modifier2;
            payload.scale = n;
            VarHandle.storeStoreFence();
            scope.updateBlock = payload;
        }
    }

    /**
     * Draws one chart display: a background image, optional per-zone level icons, an outline, and
     * tinted overlays. Only SixZoneDisplay and SixteenZoneDisplay are handled; any other display
     * reaches noWhenBranchMatched. b shows or hides the background, b2 turns on the level icons,
     * and b3 switches to highlight colours and hides the outline.
     */
    public static final void ChartSeriesItem(final IntPair intPair, final int n, final boolean b, final boolean b2, final boolean b3, final Map map, final DentitionPressureZones dentitionPressureZones, final ToggleHandler toggleHandler, final Modifier2 modifier2, final ComposeScope2 composeScope2, final int n2) {
        intPair.getClass();
        final ComposerEngine composer = (ComposerEngine)composeScope2;
        composer.startRestartGroup(-433099164);
        // The fixed 0x6000000 fills the modifier's slot, so modifier2 is never compared here.
        final int dirty = n2 | (composer.changed(intPair) ? 4 : 2) | (composer.changedInt(n) ? 32 : 16) | (composer.changedBoolean(b) ? 256 : 128) | (composer.changedBoolean(b2) ? 2048 : 1024) | (composer.changedBoolean(b3) ? 16384 : 8192) | (composer.changed(map) ? 131072 : 65536) | (composer.changedInstance(dentitionPressureZones) ? 1048576 : 524288) | (composer.changedInstance(toggleHandler) ? 8388608 : 4194304) | 0x6000000;
        Modifier2 modifier;
        if (composer.shouldExecute(dirty & 0x1, (0x2492493 & dirty) != 0x2492492)) {
            // Emits a centred box node. The node is created on first insertion and reused
            // afterwards. Measure policy, local map and modifier are set on every pass, while the
            // key hash is written only when inserting or when the remembered hash differs.
            final LayoutPolicy boxPolicy = BoxPolicies.measurePolicy(AlignmentDefaults.center, false);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final ComposeNodeCompanion localMap = composer.currentLocalMap();
            final ModifierCompanion empty = ModifierCompanion.INSTANCE;
            final Modifier2 materialized = Modifiers.materialize(composer, empty);
            ComposeNodeFactory.Companion.getClass();
            final NodeConstructor constructor = ComposeNodeKeys.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposerSetter.set(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
            ComposerSetter.set(composer, ComposeNodeKeys.setLocalMap, localMap);
            final NodeKey setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                FieldFormatter.applyKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            ComposerSetter.set(composer, ComposeNodeKeys.setModifier, materialized);
            final IconPainter background = CoroutineBuilders.loadPainter(intPair.backgroundRes(), composer, 0);
            // The background keeps its place in the layout and is only made invisible by alpha 0
            // when b is false.
            final Modifier2 backgroundModifier = BindingAdapters.alpha(androidx.compose.foundation.layout.d.d(empty, 1.0F), b ? 1.0F : 0.0F);
            modifier = empty;
            IconComposable.image(background, null, backgroundModifier, null, null, 0.0F, null, composer, 48, 120);
            // Every branch opens a replace group with its own key, even when it draws nothing.
            // This keeps the group structure between compositions aligned whichever branch is
            // taken.
            if (b2) {
                composer.startReplaceGroup(-1891104004);
                final boolean isSixZone = intPair instanceof SixZoneDisplay;
                Number iconRes = null;
                if (isSixZone) {
                    composer.startReplaceGroup(-1891090178);
                    PressureSample sample;
                    // A missing zone data object or sample counts as pressure 0, which draws no
                    // icon.
                    if (dentitionPressureZones != null) {
                        sample = dentitionPressureZones.sampleFor(ComposeUtils4.toZone(((SixZoneDisplay)intPair).zone));
                    }
                    else {
                        sample = null;
                    }
                    double value;
                    if (sample != null) {
                        value = sample.value;
                    }
                    else {
                        value = 0.0;
                    }
                    if (value > 0.0) {
                        composer.startReplaceGroup(-1890824539);
                        // The pressure is truncated to an int: above 1 picks the multiple-icon
                        // resource and exactly 1 picks the single one. For example, 2.4 gives 2
                        // and the multiple icon, while 0.6 gives 0, so iconRes stays null and an
                        // empty group is emitted.
                        final int level = (int)value;
                        final Map icons = PlacementIconMap.primaryIcons;
                        if (level > 1) {
                            iconRes = ((SixZoneDisplay)intPair).multipleRes;
                        }
                        else if (level == 1) {
                            iconRes = ((SixZoneDisplay)intPair).singleRes;
                        }
                        if (iconRes == null) {
                            composer.startReplaceGroup(-1890465808);
                            composer.endGroup(false);
                        }
                        else {
                            composer.startReplaceGroup(-1890465807);
                            IconComposable.image(CoroutineBuilders.loadPainter(iconRes.intValue(), composer, 0), null, androidx.compose.foundation.layout.d.d(modifier, 1.0F), null, null, 0.0F, null, composer, 432, 120);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    }
                    else {
                        composer.startReplaceGroup(-1890148956);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
                else {
                    if (!(intPair instanceof SixteenZoneDisplay)) {
                        composer.startReplaceGroup(1047375302);
                        composer.endGroup(false);
                        ErrorReporter2.noWhenBranchMatched();
                        return;
                    }
                    composer.startReplaceGroup(-1890052143);
                    final SixteenZoneDisplay display = (SixteenZoneDisplay)intPair;
                    final Map multipleIcons = display.multipleIcons;
                    // Every zone that has a multiple-pressure icon is looked up through the toggle
                    // handler. A missing handler or sample counts as 0 and draws nothing for that
                    // zone.
                    for (final PlacementZone zone : (Set<PlacementZone>)multipleIcons.keySet()) {
                        PressureSample sample;
                        if (toggleHandler != null) {
                            sample = toggleHandler.sampleFor(ComposeUtils4.toDetailedPosition(zone));
                        }
                        else {
                            sample = null;
                        }
                        double value;
                        if (sample != null) {
                            value = sample.value;
                        }
                        else {
                            value = 0.0;
                        }
                        if (value > 0.0) {
                            composer.startReplaceGroup(909061837);
                            final int level = (int)value;
                            final Map icons = PlacementIconMap.primaryIcons;
                            Number zoneIcon;
                            // Same truncation rule as the six-zone case. The single icon comes
                            // from a separate map and may be missing, which also leaves an empty
                            // group.
                            if (level > 1) {
                                zoneIcon = (Integer)multipleIcons.get(zone);
                            }
                            else if (level == 1) {
                                zoneIcon = (Integer)display.singleIcons.get(zone);
                            }
                            else {
                                zoneIcon = null;
                            }
                            if (zoneIcon == null) {
                                composer.startReplaceGroup(909458884);
                                composer.endGroup(false);
                            }
                            else {
                                composer.startReplaceGroup(909458885);
                                IconComposable.image(CoroutineBuilders.loadPainter(zoneIcon.intValue(), composer, 0), null, androidx.compose.foundation.layout.d.d(modifier, 1.0F), null, null, 0.0F, null, composer, 432, 120);
                                composer.endGroup(false);
                            }
                            composer.endGroup(false);
                        }
                        else {
                            composer.startReplaceGroup(909802768);
                            composer.endGroup(false);
                        }
                    }
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            else {
                composer.startReplaceGroup(-1888903004);
                composer.endGroup(false);
            }
            final IconPainter outline = CoroutineBuilders.loadPainter(intPair.outlineRes(), composer, 0);
            final Modifier2 outlineModifier = androidx.compose.foundation.layout.d.d(modifier, 1.0F);
            // With b3 set, an alpha 0 modifier is chained after the outline modifier, so the
            // outline takes up space but is not visible.
            IconComposable.image(outline, null, b3 ? outlineModifier.then(BindingAdapters.alpha(modifier, 0.0F)) : outlineModifier.then(modifier), null, null, 0.0F, null, composer, 48, 120);
            // The six-zone overlay is tinted through a blend-mode colour filter, using the fixed
            // highlight colour when b3 is set or a colour chosen from n otherwise.
            if (intPair instanceof SixZoneDisplay) {
                composer.startReplaceGroup(-1888487697);
                final IconPainter overlay = CoroutineBuilders.loadPainter(((SixZoneDisplay)intPair).overlayRes, composer, 0);
                ColorFilterParams filterParams;
                if (b3) {
                    final long color = ColorPalette2.highlight;
                    final int argb = ColorMath.toArgb(color);
                    final BlendMode mode = ComposeUtils.toBlendMode(5);
                    final BlendModeColorFilter filter = new BlendModeColorFilter(argb, mode);
                    filterParams = new ColorFilterParams();
                    filterParams.filter = filter;
                    filterParams.color = color;
                    filterParams.blendMode = 5;
                    VarHandle.storeStoreFence();
                }
                else {
                    final long color = ComposeUtils4.toColorLong(ComposeUtils4.colorForLevel(n));
                    final int argb = ColorMath.toArgb(color);
                    final BlendMode mode = ComposeUtils.toBlendMode(5);
                    final BlendModeColorFilter filter = new BlendModeColorFilter(argb, mode);
                    filterParams = new ColorFilterParams();
                    filterParams.filter = filter;
                    filterParams.color = color;
                    filterParams.blendMode = 5;
                    VarHandle.storeStoreFence();
                }
                IconComposable.image(overlay, null, androidx.compose.foundation.layout.d.d(modifier, 1.0F), null, null, 0.0F, filterParams, composer, 432, 56);
                composer.endGroup(false);
            }
            else {
                if (!(intPair instanceof SixteenZoneDisplay)) {
                    composer.startReplaceGroup(1047459215);
                    composer.endGroup(false);
                    ErrorReporter2.noWhenBranchMatched();
                    return;
                }
                composer.startReplaceGroup(1047476472);
                // Sixteen-zone overlays are stacked in an inner box aligned to the top-start
                // corner, created and updated the same way as the outer box.
                final LayoutPolicy innerPolicy = BoxPolicies.measurePolicy(AlignmentDefaults.topStart, false);
                final int innerHashCode = Long.hashCode(composer.compoundKeyHash);
                final ComposeNodeCompanion innerLocalMap = composer.currentLocalMap();
                final Modifier2 innerModifier = Modifiers.materialize(composer, modifier);
                ComposeNodeFactory.Companion.getClass();
                final NodeConstructor innerConstructor = ComposeNodeKeys.nodeConstructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(innerConstructor);
                }
                else {
                    composer.useNode();
                }
                ComposerSetter.set(composer, ComposeNodeKeys.setMeasurePolicy, innerPolicy);
                ComposerSetter.set(composer, ComposeNodeKeys.setLocalMap, innerLocalMap);
                final NodeKey innerSetKeyHash = ComposeNodeKeys.setCompositeKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerHashCode)) {
                    FieldFormatter.applyKeyHash(innerHashCode, composer, innerHashCode, innerSetKeyHash);
                }
                ComposerSetter.set(composer, ComposeNodeKeys.setModifier, innerModifier);
                composer.startReplaceGroup(1024134805);
                for (final Map.Entry entry : (Set<Map.Entry>)((SixteenZoneDisplay)intPair).overlayIcons.entrySet()) {
                    final PlacementZone key = (PlacementZone)entry.getKey();
                    final int intValue = ((Number)entry.getValue()).intValue();
                    final DetailedPosition position = ComposeUtils4.toDetailedPosition(key);
                    final Map icons = PlacementIconMap.primaryIcons;
                    position.getClass();
                    // A position missing from the pressure map counts as 0.
                    final Double ownValue = (Double)map.get(position);
                    double total;
                    if (ownValue != null) {
                        total = ownValue;
                    }
                    else {
                        total = 0.0;
                    }
                    double neighbour;
                    // corner zones also take half of the adjacent outside zone
                    switch (position) {
                        case TOP_LEFT_OUTSIDE:
                        case BOTTOM_LEFT_OUTSIDE: {
                            final Double outside = (Double)map.get(DetailedPosition.LEFT_OUTSIDE);
                            if (outside != null) {
                                neighbour = outside;
                                total = neighbour / 2.0 + total;
                                break;
                            }
                            neighbour = 0.0;
                            total = neighbour / 2.0 + total;
                            break;
                        }
                        case TOP_CENTER_OUTSIDE:
                        case BOTTOM_CENTER_OUTSIDE: {
                            final Double outside = (Double)map.get(DetailedPosition.CENTER_OUTSIDE);
                            if (outside != null) {
                                neighbour = outside;
                                total = neighbour / 2.0 + total;
                                break;
                            }
                            neighbour = 0.0;
                            total = neighbour / 2.0 + total;
                            break;
                        }
                        case TOP_RIGHT_OUTSIDE:
                        case BOTTOM_RIGHT_OUTSIDE: {
                            final Double outside = (Double)map.get(DetailedPosition.RIGHT_OUTSIDE);
                            if (outside != null) {
                                neighbour = outside;
                                total = neighbour / 2.0 + total;
                                break;
                            }
                            neighbour = 0.0;
                            total = neighbour / 2.0 + total;
                            break;
                        }
                        default:
                            break;
                    }
                    // The total is divided by 7 and capped at 1, then turned into a percent level.
                    // For example, own value 2.0 plus half of a neighbouring 3.0 gives 3.5, so 0.5
                    // and level 50. Any total of 7 or more gives level 100.
                    final double min = Math.min(total / 7.0, 1.0);
                    final IconPainter zoneOverlay = CoroutineBuilders.loadPainter(intValue, composer, 0);
                    ColorFilterParams filterParams;
                    // In highlight mode every overlay uses one fixed colour, so the pressure total
                    // does not affect the tint.
                    if (b3) {
                        final long color = ColorPalette2.highlightAlt;
                        final int argb = ColorMath.toArgb(color);
                        final BlendMode mode = ComposeUtils.toBlendMode(5);
                        final BlendModeColorFilter filter = new BlendModeColorFilter(argb, mode);
                        filterParams = new ColorFilterParams();
                        filterParams.filter = filter;
                        filterParams.color = color;
                        filterParams.blendMode = 5;
                        VarHandle.storeStoreFence();
                    }
                    else {
                        final long color = ComposeUtils4.toColorLong(ComposeUtils4.colorForLevel((int)(min * 100.0)));
                        final int argb = ColorMath.toArgb(color);
                        final BlendMode mode = ComposeUtils.toBlendMode(5);
                        final BlendModeColorFilter filter = new BlendModeColorFilter(argb, mode);
                        filterParams = new ColorFilterParams();
                        filterParams.filter = filter;
                        filterParams.color = color;
                        filterParams.blendMode = 5;
                        VarHandle.storeStoreFence();
                    }
                    IconComposable.image(zoneOverlay, null, androidx.compose.foundation.layout.d.d(modifier, 1.0F), null, null, 0.0F, filterParams, composer, 432, 56);
                }
                StringFormatter.endGroups(composer, false, true, false);
            }
            // Closes the outer box node opened at the start of the body.
            composer.endGroup(true);
        }
        else {
            // When the body is skipped, the caller's modifier is what gets stored for replay.
            composer.skipToGroupEnd();
            modifier = modifier2;
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            final SegmentPayload payload = new SegmentPayload(0);
            payload.display = intPair;
            payload.percent = n;
            payload.visible = b;
            payload.showOverlay = b2;
            payload.highlighted = b3;
            payload.pressures = map;
            payload.zones = dentitionPressureZones;
            payload.toggleHandler = toggleHandler;
            payload.modifier = modifier;
            VarHandle.storeStoreFence();
            scope.updateBlock = payload;
        }
    }

    /**
     * Raised when a count would exceed the int range.
     */
    public static void throwCountOverflow() {
        throw new ArithmeticException("Count overflow has happened.");
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * Shows a full-width card with corners rounded at 6 and primary card colours. Its content
     * lambda receives s4, s, s2, s3 and the click action. Whenever the body runs, the modifier
     * parameter is set to the empty modifier, and that value is the one recorded in the update
     * block.
     */
    public static final void SectionHeader(final String s, final String s2, final String s3, final Action action, Modifier2 a, final String s4, final ComposeScope2 composeScope2, final int n) {
        action.getClass();
        final ComposerEngine composer = (ComposerEngine)composeScope2;
        composer.startRestartGroup(78379949);
        // 0x6000 fills the modifier slot without comparing a, so only the four strings and the
        // action can mark this call changed.
        final int dirty = n | (composer.changed(s) ? 4 : 2) | (composer.changed(s2) ? 32 : 16) | (composer.changed(s3) ? 256 : 128) | (composer.changedInstance(action) ? 2048 : 1024) | 0x6000 | (composer.changed(s4) ? 131072 : 65536);
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x12493) != 0x12492)) {
            a = ModifierCompanion.INSTANCE;
            final Modifier2 filled = androidx.compose.foundation.layout.d.e(a, 1.0f);
            final ModifierContext shape = CornerSize.rounded(6.0f);
            final Quad colors = MemberRef.cardColors(ColorPalette2.primary, 0L, composer, 24576, 14);
            final StatusCardContent content = new StatusCardContent(2);
            content.tag = s4;
            content.title = s;
            content.subtitle = s2;
            content.detail = s3;
            content.onClick = action;
            VarHandle.storeStoreFence();
            AppUtils4.card(filled, shape, colors, null, null, ComposableLambdaFactory.composableLambda(-315086433, content, composer), composer, 196608, 24);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            final DispatchingAction update = new DispatchingAction(2);
            update.title = s;
            update.subtitle = s2;
            update.detail = s3;
            update.onClick = action;
            update.modifier = a;
            update.tag = s4;
            VarHandle.storeStoreFence();
            scope.updateBlock = update;
        }
    }

    /**
     * Lays out a scaffold on the surface colour, with a title lambda built from the action and a
     * body lambda built from the list and the item callback.
     */
    public static final void BulletList(final Action action, final UnaryCallback callback, final List list, final ComposeScope2 composeScope2, final int n) {
        final ComposerEngine composer = (ComposerEngine)composeScope2;
        composer.startRestartGroup(562845855);
        final int dirty = n | (composer.changedInstance(action) ? 4 : 2) | (composer.changedInstance(callback) ? 32 : 16) | (composer.changed(list) ? 256 : 128);
        // Skips when neither the action, the callback nor the list reports a change and the force
        // bit is clear.
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x93) != 0x92)) {
            final ItemHolder itemHolder = new ItemHolder(3);
            itemHolder.action = action;
            VarHandle.storeStoreFence();
            final ContentLambda title = ComposableLambdaFactory.composableLambda(-1249470365, itemHolder, composer);
            final long surface = ColorPalette2.surface;
            final ListHolder listHolder = new ListHolder(0);
            listHolder.items = list;
            listHolder.onItemClick = callback;
            VarHandle.storeStoreFence();
            ListItemHost.scaffold(null, title, null, null, null, 0, surface, 0L, null, ComposableLambdaFactory.composableLambda(336372078, listHolder, composer), composer, 805306416, 445);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            final BulletPayload payload = new BulletPayload(12);
            payload.action = action;
            payload.callback = callback;
            payload.items = list;
            VarHandle.storeStoreFence();
            scope.updateBlock = payload;
        }
    }

    /**
     * Default-mask factory: bit 0x1 sets duration 300, bit 0x2 sets delay 0 (otherwise 90), and
     * bit 0x4 sets the easing to MotionEasings.DEFAULT. Mask 0 gives (n, 90, easing) and mask 7
     * gives (300, 0, DEFAULT). No value other than 0 or 90 can reach the delay.
     */
    public static TimeoutConfig createDefaultConfig(final int n, final int mask, final EasingCurve easing) {
        final int duration = (mask & 0x1) != 0x0 ? 300 : n;
        final int delay = (mask & 0x2) != 0x0 ? 0 : 90;
        final EasingCurve resolvedEasing = (mask & 0x4) != 0x0 ? MotionEasings.DEFAULT : easing;
        return new TimeoutConfig(duration, delay, resolvedEasing);
    }

    /**
     * Reads the registry local and remembers a saveable holder whose parent registry is set again
     * on every pass. It then remembers a saveable store built from that registry and holder, and
     * provides it as the new value of the same local around content. Content therefore sees the
     * store, not the outer registry.
     */
    public static final void ThemedWrapper(final ContentLambda content, final ComposeScope2 composeScope2, final int n) {
        final ComposerEngine composer = (ComposerEngine)composeScope2;
        composer.startRestartGroup(-709502251);
        if (composer.shouldExecute(n & 0x1, (n & 0x3) != 0x2)) {
            final ProvidableKey registryKey = ContextLocals.localRegistry;
            final ContextValue registry = (ContextValue)composer.consume(registryKey);
            composer.startReplaceGroup(1967008021);
            final Object[] inputs = new Object[0];
            final ListenerHolder saver = StateHolderRef.SAVER;
            Object factory = composer.rememberedValue();
            final ContextKeyRef empty = ComposeConstants.empty;
            if (factory == empty) {
                factory = new ThemeCallback(18);
                composer.updateRememberedValue(factory);
            }
            final StateHolderRef holder = (StateHolderRef)SaveableHelper.rememberSaveable(inputs, saver, (Action)factory, composer, 384);
            holder.parentRegistry = (ContextValue)composer.consume(registryKey);
            composer.endGroup(false);
            final Object[] storeInputs = { registry };
            final ProviderHost restore = new ProviderHost(4);
            final SwitchFunction2 save = new SwitchFunction2(19);
            save.registry = registry;
            save.holder = holder;
            VarHandle.storeStoreFence();
            final ListenerHolder storeSaver = ProviderFactory.saver(restore, save);
            // The store factory is rebuilt when either the registry or the holder instance
            // changes, so the saved store always refers to the current pair.
            final boolean changed = composer.changedInstance(registry) | composer.changedInstance(holder);
            Object storeFactory = composer.rememberedValue();
            if (changed || storeFactory == empty) {
                final ActionLambda lambda = new ActionLambda(18);
                storeFactory = lambda;
                lambda.registry = registry;
                lambda.holder = holder;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(storeFactory);
            }
            final CachedStoreWrapper store = (CachedStoreWrapper)SaveableHelper.rememberSaveable(storeInputs, storeSaver, (Action)storeFactory, composer, 0);
            final ProvidedEntry provided = registryKey.provides(store);
            final ComposeLambda2 body = new ComposeLambda2(4);
            body.content = content;
            body.store = store;
            VarHandle.storeStoreFence();
            ComposeLayoutKt.provide(provided, ComposableLambdaFactory.composableLambda(-412824043, body, composer), composer, 56);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            final CompositionCallback callback = new CompositionCallback(0);
            callback.content = content;
            VarHandle.storeStoreFence();
            scope.updateBlock = callback;
        }
    }

    /**
     * Returns true when at least one axis is fixed, wraps content, or matches a parent that does
     * not wrap content. For example, first MATCH_PARENT under a WRAP_CONTENT parent fails on its
     * own, and the answer then depends on the second axis.
     */
    public static boolean isDimensionFlexible(final SizeMode parentFirst, final SizeMode parentSecond, final SizeMode first, final SizeMode second) {
        final boolean b = first == SizeMode.FIXED || first == SizeMode.WRAP_CONTENT || (first == SizeMode.MATCH_PARENT && parentFirst != SizeMode.WRAP_CONTENT);
        final boolean b2 = second == SizeMode.FIXED || second == SizeMode.WRAP_CONTENT || (second == SizeMode.MATCH_PARENT && parentSecond != SizeMode.WRAP_CONTENT);
        return b || b2;
    }

    /**
     * Wraps the chart content in a box centred on its contents, with modifier a applied. Each
     * argument is compared only when the caller left its slot in n empty. The slot's extra bit
     * (0x8, 0x40, 0x200, 0x1000) chooses an instance comparison over equality for the map-like
     * arguments.
     */
    public static final void ChartCompose(final Map map, final Map map2, final DentitionPressureZones dentitionPressureZones, final ToggleHandler toggleHandler, final CornerPosition cornerPosition, final ToothbrushState toothbrushState, final boolean b, final boolean b2, final boolean b3, final Modifier2 a, final ComposeScope2 composeScope2, final int n) {
        cornerPosition.getClass();
        toothbrushState.getClass();
        final ComposerEngine composer = (ComposerEngine)composeScope2;
        composer.startRestartGroup(1295735686);
        int dirty;
        if ((n & 0x6) == 0x0) {
            dirty = ((((n & 0x8) == 0x0) ? composer.changed(map) : composer.changedInstance(map)) ? 4 : 2) | n;
        }
        else {
            dirty = n;
        }
        if ((n & 0x30) == 0x0) {
            dirty |= (((n & 0x40) == 0x0) ? composer.changed(map2) : composer.changedInstance(map2)) ? 32 : 16;
        }
        if ((n & 0x180) == 0x0) {
            dirty |= (((n & 0x200) == 0x0) ? composer.changed(dentitionPressureZones) : composer.changedInstance(dentitionPressureZones)) ? 256 : 128;
        }
        if ((n & 0xC00) == 0x0) {
            dirty |= (((n & 0x1000) == 0x0) ? composer.changed(toggleHandler) : composer.changedInstance(toggleHandler)) ? 2048 : 1024;
        }
        if ((n & 0x6000) == 0x0) {
            dirty |= composer.changedInt(cornerPosition.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & n) == 0x0) {
            dirty |= composer.changedInt(toothbrushState.ordinal()) ? 131072 : 65536;
        }
        if ((0x180000 & n) == 0x0) {
            dirty |= composer.changedBoolean(b) ? 1048576 : 524288;
        }
        if ((0xC00000 & n) == 0x0) {
            dirty |= composer.changedBoolean(b2) ? 8388608 : 4194304;
        }
        if ((0x6000000 & n) == 0x0) {
            dirty |= composer.changedBoolean(b3) ? 67108864 : 33554432;
        }
        if ((0x30000000 & n) == 0x0) {
            dirty |= composer.changed(a) ? 536870912 : 268435456;
        }
        if (composer.shouldExecute(dirty & 0x1, (0x12492493 & dirty) != 0x12492492)) {
            final AlignmentValue center = AlignmentDefaults.center;
            final ChartComposeArgs args = new ChartComposeArgs();
            args.pressureMap = map;
            args.detailMap = map2;
            args.zones = dentitionPressureZones;
            args.toggleHandler = toggleHandler;
            args.corner = cornerPosition;
            args.state = toothbrushState;
            args.showOverlay = b2;
            args.primaryIcons = b;
            args.highlighted = b3;
            VarHandle.storeStoreFence();
            // dirty >> 27 & 0xE moves the modifier's slot from bits 28 to 30 down to bits 1 to 3,
            // the box's first slot. The fixed 0xC30 fills the other box slots.
            CountryCodes.box(a, center, ComposableLambdaFactory.composableLambda(-1244678436, args, composer), composer, dirty >> 27 & 0xE | 0xC30, 4);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            final ChartComposeUpdate update = new ChartComposeUpdate();
            update.pressureMap = map;
            update.detailMap = map2;
            update.zones = dentitionPressureZones;
            update.toggleHandler = toggleHandler;
            update.corner = cornerPosition;
            update.state = toothbrushState;
            update.primaryIcons = b;
            update.showOverlay = b2;
            update.highlighted = b3;
            update.modifier = a;
            update.changedFlags = n;
            VarHandle.storeStoreFence();
            scope.updateBlock = update;
        }
    }

    /**
     * Validates a decoded ID token in a fixed order and throws on the first failure. The order is
     * algorithm, signature, issuer, subject, audience, expiry, issued-at, nonce, organization,
     * authorized party, then auth time. Expected values come from options, and options.clock, when
     * set, replaces the current time in the time checks.
     */
    public static void validateIdToken(final DecodedJwt jwt, final TrackerRef options) {
        final List audience = jwt.audience;
        final String issuer = jwt.issuer;
        final String expectedIssuer = (String)options.issuer;
        final String expectedAudience = (String)options.audience;
        final TokenVerifierConfig verifier = (TokenVerifierConfig)options.verifier;
        final String algorithm = jwt.algorithm;
        final List algorithms = verifier.algorithms;
        // An algorithm is rejected when it is not in the verifier's list, and "none" in any letter
        // case is always rejected even if listed. The message names the single expected algorithm
        // or prints the whole list.
        if (!algorithms.contains(algorithm) || "none".equalsIgnoreCase(algorithm)) {
            final String t = (algorithms.size() == 1)
                    ? StringFormatter.appendAndBuild(FieldFormatter.builderOf("Signature algorithm of \"", algorithm, "\" is not supported. Expected the ID token to be signed with "), (String)algorithms.get(0), '.')
                    : "Signature algorithm of \"" + algorithm + "\" is not supported. Expected the ID token to be signed with any of " + algorithms + ".";
            throw new IdTokenAlgorithmNotSupportedException(t, null);
        }
        final String[] parts = jwt.parts;
        final Signature signature = verifier.signature;
        // The signature covers the UTF-8 bytes of the first two dot-separated parts joined by a
        // dot, checked against the decoded third part.
        final byte[] bytes = (parts[0] + "." + parts[1]).getBytes(StandardCharsets.UTF_8);
        boolean verified = false;
        try {
            final byte[] decode = Base64.decode(parts[2], 10);
            signature.update(bytes);
            verified = signature.verify(decode);
        }
        catch (Exception ex) {}
        if (!verified) {
            throw new InvalidIdTokenSignatureException("Invalid ID token signature.", null);
        }
        if (TextUtils.isEmpty(issuer)) {
            throw new IssClaimMissingException("Issuer (iss) claim must be a string present in the ID token", null);
        }
        if (!Intrinsics.areEqual(issuer, expectedIssuer)) {
            expectedIssuer.getClass();
            throw new IssClaimMismatchException("Issuer (iss) claim mismatch in the ID token, expected \"" + expectedIssuer + "\", found \"" + issuer + "\"", null);
        }
        if (TextUtils.isEmpty(jwt.subject)) {
            throw new SubClaimMissingException("Subject (sub) claim must be a string present in the ID token", null);
        }
        // The audience may hold several values, but it must contain the expected audience exactly.
        if (audience.isEmpty()) {
            throw new AudClaimMissingException("Audience (aud) claim must be a string or array of strings present in the ID token", null);
        }
        if (!audience.contains(expectedAudience)) {
            throw new AudClaimMismatchException("Audience (aud) claim mismatch in the ID token; expected \"" + expectedAudience + "\" but was not one of \"" + audience + "\"", null);
        }
        final Calendar instance = Calendar.getInstance();
        Date time = (Date)options.clock;
        if (time == null) {
            time = instance.getTime();
        }
        final Date expiresAt = jwt.expiresAt;
        if (expiresAt == null) {
            throw new ExpClaimMissingException("Expiration Time (exp) claim must be a number present in the ID token", null);
        }
        // Calendar field 13 is Calendar.SECOND. For example, with exp at second 1000 the limit
        // becomes 1060: a current time of 1059 passes and 1061 throws IdTokenExpiredException.
        instance.setTime(expiresAt);
        // 60 seconds of clock skew leeway
        instance.add(13, 60);
        final Date time2 = instance.getTime();
        time.getClass();
        if (time.after(time2)) {
            throw new IdTokenExpiredException("Expiration Time (exp) claim error in the ID token; current time (" + time.getTime() / 1000L + ") is after expiration time (" + time2.getTime() / 1000L + ")", null);
        }
        if (jwt.issuedAt == null) {
            throw new IatClaimMissingException("Issued At (iat) claim must be a number present in the ID token", null);
        }
        // The nonce is only checked when the options carry one, and then it must be present and
        // exactly equal.
        if ((String)options.nonce != null) {
            final String nonce = jwt.nonce;
            if (TextUtils.isEmpty(nonce)) {
                throw new NonceClaimMissingException("Nonce (nonce) claim must be a string present in the ID token", null);
            }
            if (!Intrinsics.areEqual((String)options.nonce, nonce)) {
                throw new NonceClaimMismatchException("Nonce (nonce) claim mismatch in the ID token; expected \"" + (String)options.nonce + "\", found \"" + nonce + "\"", null);
            }
        }
        final String organization = (String)options.organization;
        if (organization != null) {
            // A configured value starting with "org_" is compared exactly against org_id. Any
            // other value is lowercased with Locale.ROOT and compared against org_name as given,
            // so a claim containing capitals does not match.
            if (RegionMatcher.startsWith(organization, "org_", false)) {
                final String organizationId = jwt.organizationId;
                if (TextUtils.isEmpty(organizationId)) {
                    throw new OrgClaimMissingException("Organization Id (org_id) claim must be a string present in the ID token", null);
                }
                if (!organization.equals(organizationId)) {
                    throw new OrgClaimMismatchException("Organization Id (org_id) claim mismatch in the ID token; expected \"" + organization + "\", found \"" + organizationId + "\"", null);
                }
            }
            else {
                final String organizationName = jwt.organizationName;
                if (TextUtils.isEmpty(organizationName)) {
                    throw new OrgNameClaimMissingException("Organization Name (org_name) claim must be a string present in the ID token", null);
                }
                final String lowerCase = organization.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                if (!lowerCase.equals(organizationName)) {
                    throw new OrgNameClaimMismatchException("Organization Name (org_name) claim mismatch in the ID token; expected \"" + organization + "\", found \"" + organizationName + "\"", null);
                }
            }
        }
        // With more than one audience, azp must be present and equal the expected audience; with a
        // single audience azp is not checked.
        if (audience.size() > 1) {
            final String authorizedParty = jwt.authorizedParty;
            if (TextUtils.isEmpty(authorizedParty)) {
                throw new AzpClaimMissingException("Authorized Party (azp) claim must be a string present in the ID token when Audience (aud) claim has multiple values", null);
            }
            if (!expectedAudience.equals(authorizedParty)) {
                throw new AzpClaimMismatchException("Authorized Party (azp) claim mismatch in the ID token; expected \"" + expectedAudience + "\", found \"" + authorizedParty + "\"", null);
            }
        }
        // With max_age set, auth_time plus max_age plus 60 seconds must not be before the current
        // time. For example, auth_time 0 and max_age 300 allow up to second 360.
        if ((Integer)options.maxAge != null) {
            final Date authTime = jwt.authenticationTime;
            if (authTime == null) {
                throw new AuthTimeClaimMissingException("Authentication Time (auth_time) claim must be a number present in the ID token when Max Age (max_age) is specified", null);
            }
            instance.setTime(authTime);
            final Integer maxAge = (Integer)options.maxAge;
            maxAge.getClass();
            instance.add(13, maxAge);
            instance.add(13, 60);
            final Date time3 = instance.getTime();
            if (time.after(time3)) {
                throw new AuthTimeClaimMismatchException("Authentication Time (auth_time) claim in the ID token indicates that too much time has passed since the last end-user authentication. Current time (" + time.getTime() / 1000L + ") is after last auth at (" + time3.getTime() / 1000L + ")", null);
            }
        }
    }

    /**
     * Keeps an expanded flag that b seeds only on first composition; later values of b do not
     * reset it. The host is given a toggle callback that captures the flag and the caller's
     * callback.
     */
    public static final void ExpandableSection(final int n, final ComposeScope2 composeScope2, final UnaryCallback callback, final Modifier2 modifier2, final boolean b) {
        final ComposerEngine composer = (ComposerEngine)composeScope2;
        composer.startRestartGroup(728155691);
        final int dirty = n | (composer.changedBoolean(b) ? 4 : 2) | (composer.changed(modifier2) ? 256 : 128) | (composer.changedInstance(callback) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x493) != 0x492)) {
            Object state = composer.rememberedValue();
            final ContextKeyRef empty = ComposeConstants.empty;
            if (state == empty) {
                state = PartBodyFactory.stateOf(b);
                composer.updateRememberedValue(state);
            }
            final ChangeTracker tracker = (ChangeTracker)state;
            // The toggle wrapper is rebuilt only when the callback slot reports a change (0x800),
            // or when the remembered slot is still empty.
            final boolean callbackChanged = (dirty & 0x1C00) == 0x800;
            Object onToggle = composer.rememberedValue();
            if (callbackChanged || onToggle == empty) {
                final ExpandableArgs args = new ExpandableArgs(3);
                onToggle = args;
                args.expandedState = tracker;
                args.onToggle = callback;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(onToggle);
            }
            // Passes on only the modifier's slot (dirty & 0x380), plus the fixed 0x36 for the
            // first two host slots.
            AndroidViewHost(tracker, modifier2, (UnaryCallback)onToggle, composer, dirty & 0x380 | 0x36);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            final ExpandableUpdate update = new ExpandableUpdate(4);
            update.expanded = b;
            update.modifier = modifier2;
            update.onToggle = callback;
            VarHandle.storeStoreFence();
            scope.updateBlock = update;
        }
    }

    /**
     * Lays out a horizontally centred row and, inside it, makes the viewinterop call with a
     * factory created once and an update handler that captures the key holder and the callback.
     */
    public static final void AndroidViewHost(final KeyHolder keyHolder, final Modifier2 modifier2, final UnaryCallback callback, final ComposeScope2 composeScope2, final int n) {
        keyHolder.getClass();
        final ComposerEngine composer = (ComposerEngine)composeScope2;
        composer.startRestartGroup(478458260);
        int dirty;
        if ((n & 0x6) == 0x0) {
            dirty = (composer.changed(keyHolder) ? 4 : 2) | n;
        }
        else {
            dirty = n;
        }
        if ((n & 0x30) == 0x0) {
            // This slot compares the constant true, so it can report a change only when the
            // remembered slot is first filled.
            dirty |= (composer.changedBoolean(true) ? 32 : 16);
        }
        if ((n & 0x180) == 0x0) {
            dirty |= (composer.changed(modifier2) ? 256 : 128);
        }
        if ((n & 0xC00) == 0x0) {
            dirty |= (composer.changedInstance(callback) ? 2048 : 1024);
        }
        if (composer.shouldExecute(dirty & 0x1, (dirty & 0x493) != 0x492)) {
            final ToothbrushStateHolder rowPolicy = AlignmentHolder.rowMeasurePolicy(AlignmentKey.centerArrangement, AlignmentDefaults.centerVertically, composer, 54);
            final int hashCode = Long.hashCode(composer.compoundKeyHash);
            final ComposeNodeCompanion localMap = composer.currentLocalMap();
            final Modifier2 materialized = Modifiers.materialize(composer, modifier2);
            ComposeNodeFactory.Companion.getClass();
            final NodeConstructor constructor = ComposeNodeKeys.nodeConstructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposerSetter.set(composer, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
            ComposerSetter.set(composer, ComposeNodeKeys.setLocalMap, localMap);
            final NodeKey setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hashCode)) {
                FieldFormatter.applyKeyHash(hashCode, composer, hashCode, setKeyHash);
            }
            ComposerSetter.set(composer, ComposeNodeKeys.setModifier, materialized);
            final Modifier2 wrapped = androidx.compose.foundation.layout.d.t(ModifierCompanion.INSTANCE, null, 3);
            Object factory = composer.rememberedValue();
            final ContextKeyRef empty = ComposeConstants.empty;
            if (factory == empty) {
                factory = new MessageSink(16);
                composer.updateRememberedValue(factory);
            }
            final UnaryCallback viewFactory = (UnaryCallback)factory;
            // The update handler is rebuilt when the callback, key holder or boolean slot reports
            // a change, or on first composition.
            final int changed = ((dirty & 0x1C00) == 0x800 ? 1 : 0) | (((dirty & 0xE) == 0x4 ? 1 : 0) | ((dirty & 0x70) == 0x20 ? 1 : 0));
            Object update = composer.rememberedValue();
            if (changed != 0 || update == empty) {
                final ChargerMessageHandler handler = new ChargerMessageHandler(3);
                update = handler;
                handler.state = keyHolder;
                handler.onUpdate = callback;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(update);
            }
            androidx.compose.ui.viewinterop.a.a(viewFactory, wrapped, (UnaryCallback)update, composer, 54, 0);
            composer.endGroup(true);
        }
        else {
            composer.skipToGroupEnd();
        }
        final RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            final ViewBindingParams params = new ViewBindingParams(12);
            params.state = keyHolder;
            params.modifier = modifier2;
            params.onUpdate = callback;
            params.changedFlags = n;
            VarHandle.storeStoreFence();
            scope.updateBlock = params;
        }
    }

    /**
     * Seeds a generator from one long. The low and high 32 bits become x and y, z and w start at
     * 0, v is the complement of the low half, and addend mixes both halves. For example, seed 1
     * gives x 1, y 0, v -2 and addend 1024. checkSeed runs before the warm-up calls.
     */
    public static final TimeValue createSeededRandom(final long seed) {
        final int low = (int)seed;
        final int high = (int)(seed >> 32);
        final TimeValue random = new TimeValue();
        random.x = low;
        random.y = high;
        random.z = 0;
        random.w = 0;
        random.v = ~low;
        random.addend = (low << 10 ^ high >>> 4);
        random.checkSeed();
        // discard the first 64 values to mix the seed
        for (int i = 0; i < 64; ++i) {
            random.nextInt();
        }
        return random;
    }

    /**
     * Atomically adds n and returns the value seen before the add. A stored Long.MAX_VALUE stays
     * there and is returned. Any negative sum stores Long.MAX_VALUE: for example, MAX_VALUE-1 plus
     * 5 wraps negative and saturates, returning MAX_VALUE-1. A failed compareAndSet means another
     * thread changed the value, so the loop retries with a fresh read.
     */
    public static long addSaturating(final AtomicLong atomicLong, final long n) {
        long value;
        long updated;
        do {
            value = atomicLong.get();
            updated = Long.MAX_VALUE;
            if (value == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            final long sum = value + n;
            if (sum >= 0L) {
                updated = sum;
            }
        } while (!atomicLong.compareAndSet(value, updated));
        return value;
    }

    /**
     * Same result as arrayListOf: an empty argument list gives a new ArrayList; otherwise the
     * array is wrapped and passed to the ArrayList collection constructor.
     */
    public static ArrayList newArrayList(final Object... array) {
        if (array.length == 0) {
            return new ArrayList<>();
        }
        final ArrayViewWrapper wrapper = new ArrayViewWrapper();
        wrapper.values = array;
        wrapper.isVarArgs = true;
        VarHandle.storeStoreFence();
        return new ArrayList<>(wrapper);
    }

    /**
     * Binary search over the whole list, which must be sorted ascending under compareValues. A hit
     * returns its index; a miss returns -(insertion point + 1). For example, searching [1, 3, 5]
     * for 4 ends with low 2 and returns -3. With toIndex equal to the size, both bound checks pass
     * for any list.
     */
    public static int binarySearchIndex(final ArrayList list, final Comparable comparable) {
        int high = list.size();
        list.getClass();
        final int size = list.size();
        int low = 0;
        if (high >= 0) {
            if (high <= size) {
                high--;
                while (low <= high) {
                    // The unsigned shift halves the sum without turning it negative if low + high
                    // overflows int.
                    final int mid = low + high >>> 1;
                    final int cmp = BindingAdapters.compareValues((Comparable)list.get(mid), comparable);
                    if (cmp < 0) {
                        low = mid + 1;
                        continue;
                    }
                    if (cmp <= 0) {
                        return mid;
                    }
                    high = mid - 1;
                }
                low++;
                return -low;
            }
            Failures.indexOutOfBounds(StringFormatter.formatBounds("toIndex (", high, ") is greater than size (", size, ")."));
            return 0;
        }
        ErrorReporter2.illegalArgument(StringFormatter.formatBounds("fromIndex (", 0, ") is greater than toIndex (", high, ")."));
        return 0;
    }

    /**
     * The message shows the range as half-open, including the start and excluding the end.
     */
    public static final String randomRangeEmptyMessage(final Number n, final Number n2) {
        return "Random range is empty: [" + n + ", " + n2 + ").";
    }

    /**
     * Freezes the builder, after checkMutable has confirmed it can still change. A non-empty
     * builder is returned itself; an empty one is swapped for the shared EMPTY instance.
     */
    public static CharacterBuilder finishBuilder(final CharacterBuilder characterBuilder) {
        characterBuilder.checkMutable();
        characterBuilder.readOnly = true;
        if (characterBuilder.size > 0) {
            return characterBuilder;
        }
        return CharacterBuilder.EMPTY;
    }

    public static void checkArgument(final String s, final boolean b) {
        if (b) {
            return;
        }
        ErrorReporter2.illegalArgument(s);
    }

    public static void checkNonNegative(final int n) {
        if (n >= 0) {
            return;
        }
        ThrowHelper.throwNegative();
    }

    /**
     * Bounds are checked before order. For example, (2, 5, 4) fails as out of bounds because the
     * end exceeds the size, while (3, 1, 4) passes bounds and then fails as an illegal argument
     * because the start is after the end.
     */
    public static void checkStartEndIndex(final int n, final int n2, final int n3) {
        if (n < 0 || n2 > n3) {
            MultiRoleHelper.throwOutOfBounds(StringFormatter.formatIndexPrefix("startIndex: ", n, ", endIndex: ", n2, ", size: "), n3);
            return;
        }
        if (n <= n2) {
            return;
        }
        ErrorReporter2.illegalArgument(HashUtils.rangeMessage("startIndex: ", n, n2, " > endIndex: "));
    }

    /**
     * Solves match-parent sizes directly whenever the parent does not wrap content on that axis.
     * Both anchors are pinned to their margins and resolution 2 is recorded. For example, width
     * 400 with margins 16 and 24 gives x 16 and width 360, raised to minWidth if that is larger.
     * Axes not handled keep resolution -1.
     */
    public static void applyMatchConstraints(final LayoutContainer container, final LinearSolver solver, final ChildContainer widget) {
        widget.horizontalResolution = -1;
        final AnchorPoint baseline = widget.baselineAnchor;
        final SizeMode[] behaviors = widget.dimensionBehaviors;
        final AnchorPoint bottom = widget.bottomAnchor;
        final AnchorPoint top = widget.topAnchor;
        final AnchorPoint right = widget.rightAnchor;
        final AnchorPoint left = widget.leftAnchor;
        widget.verticalResolution = -1;
        final SizeMode[] parentBehaviors = container.dimensionBehaviors;
        final SizeMode horizontalMode = parentBehaviors[0];
        final SizeMode wrapContent = SizeMode.WRAP_CONTENT;
        if (horizontalMode != wrapContent && behaviors[0] == SizeMode.MATCH_PARENT) {
            final int start = left.margin;
            final int end = container.getWidth() - right.margin;
            left.solverVariable = solver.createObjectVariable(left);
            right.solverVariable = solver.createObjectVariable(right);
            solver.addEquality(left.solverVariable, start);
            solver.addEquality(right.solverVariable, end);
            widget.horizontalResolution = 2;
            widget.x = start;
            widget.width = end - start;
            final int minWidth = widget.minWidth;
            if (widget.width < minWidth) {
                widget.width = minWidth;
            }
        }
        if (parentBehaviors[1] != wrapContent && behaviors[1] == SizeMode.MATCH_PARENT) {
            final int start = top.margin;
            final int end = container.getHeight() - bottom.margin;
            top.solverVariable = solver.createObjectVariable(top);
            bottom.solverVariable = solver.createObjectVariable(bottom);
            solver.addEquality(top.solverVariable, start);
            solver.addEquality(bottom.solverVariable, end);
            // visibility 8 means GONE
            if (widget.baselineDistance > 0 || widget.visibility == 8) {
                baseline.solverVariable = solver.createObjectVariable(baseline);
                solver.addEquality(baseline.solverVariable, widget.baselineDistance + start);
            }
            widget.verticalResolution = 2;
            widget.y = start;
            widget.height = end - start;
            final int minHeight = widget.minHeight;
            if (widget.height < minHeight) {
                widget.height = minHeight;
            }
        }
    }

    public static void checkNotNull(final Object o, final String s) {
        if (o != null) {
            return;
        }
        ThrowHelper.throwNullArgument(s);
    }

    /**
     * Same checks as checkStartEndIndex with from/to wording: bounds first, then from must not
     * exceed to.
     */
    public static void checkFromToIndex(final int i, final int j, final int k) {
        if (i < 0 || j > k) {
            MultiRoleHelper.throwOutOfBounds(StringFormatter.formatIndexPrefix("fromIndex: ", i, ", toIndex: ", j, ", size: "), k);
            return;
        }
        if (i <= j) {
            return;
        }
        ErrorReporter2.illegalArgument(HashUtils.rangeMessage("fromIndex: ", i, j, " > toIndex: "));
    }

    /**
     * Appends the parsed name from s as a child of the identifier.
     */
    public static final ClassIdentifier withLanguageTag(final ClassIdentifier identifier, final String s) {
        return identifier.child(NameParts.fromString(s));
    }

    public static CharacterBuilder createDefaultBuilder() {
        return new CharacterBuilder(10);
    }

    /**
     * Fills a shape with colour n, handling three shape kinds. A plain rect is drawn from its
     * top-left corner, packed as left in the high bits and top in the low bits, and its packed
     * size. A rounded shape uses its path when it has one; otherwise it draws a round rect whose
     * top-left radius, taken from the high 32 bits, is used for both corner radii. A circle uses
     * its path. Any other kind reaches noWhenBranchMatched.
     */
    public static void drawBrush(final DrawingSurface surface, final LayoutKey layoutKey, final long n) {
        if (layoutKey instanceof KeyWrapper) {
            final FloatRect rect = ((KeyWrapper)layoutKey).rect;
            final float left = rect.left;
            final float top = rect.top;
            surface.drawRectangle(n, (long)Float.floatToRawIntBits(left) << 32 | ((long)Float.floatToRawIntBits(top) & 0xFFFFFFFFL), packSize(rect), 3);
            return;
        }
        final boolean isRounded = layoutKey instanceof RoundedShapeData;
        final FillMarker fill = FillMarker.INSTANCE;
        if (isRounded) {
            final RoundedShapeData shape = (RoundedShapeData)layoutKey;
            final PathHolder path = shape.path;
            if (path != null) {
                surface.drawPathShape(path, n, fill);
                return;
            }
            final RectHolder roundRect = shape.roundRect;
            final float radius = Float.intBitsToFloat((int)(roundRect.topLeftRadius >> 32));
            final float left = roundRect.left;
            final float top = roundRect.top;
            final long leftBits = Float.floatToRawIntBits(left);
            final long topLeft = Float.floatToRawIntBits(top) & 0xFFFFFFFFL | leftBits << 32;
            final float width = roundRect.width();
            final float height = roundRect.height();
            final long size = (long)Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL;
            final long radiusBits = Float.floatToRawIntBits(radius);
            surface.drawRoundRectangle(n, topLeft, size, 0xFFFFFFFFL & Float.floatToRawIntBits(radius) | radiusBits << 32);
            return;
        }
        if (layoutKey instanceof CircleShapeData) {
            surface.drawPathShape(((CircleShapeData)layoutKey).path, n, fill);
            return;
        }
        ErrorReporter2.noWhenBranchMatched();
    }

    /**
     * True only when every bit of n2 is set in n. For example, (0b110, 0b010) gives true and
     * (0b100, 0b110) gives false. An n2 of 0 is always true.
     */
    public static final boolean hasFlag(final int n, final int n2) {
        return (n & n2) == n2;
    }

    /**
     * Type erasure removes the cast at runtime, so any throwable, checked ones included, leaves
     * unchanged while callers need no throws clause. The declared return type lets callers write
     * throw sneakyThrow(t), so the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
