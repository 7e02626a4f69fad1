package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.os.Parcelable;
import android.provider.Settings;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import codes.alchemy.oralb.blesdk.devices.model.Brush;

import com.pg.oralb.oralbapp.application.MainApplication;

import java.io.Serializable;
import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.compose.runtime.Composer;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;

/**
 * Abstract only for getBounds; every other member is static, so the helpers are called on the
 * class itself. drawLayer also receives outlines typed as this class and tells them apart by
 * subclass (RectOutline, RoundedOutline, GenericOutline).
 */
public abstract class KeyHolder {
    public static HandlerState defaultHandler;
    /**
     * Created in its own declaration, so it exists before the static initializer at the end of the
     * class runs and sets the remaining static finals.
     */
    public static final SwitchLambda3 defaultLambda = new SwitchLambda3(18);
    /**
     * Assigned in the static initializer, where it wraps a ComposableLambda6 built there;
     * defaultBorderState, defaultSettingKey and defaultEmpty are also set in that block.
     */
    public static final ComposableLambda composableLambda;
    public static final SwitchLambda5 defaultBorderState;
    public static final SettingKey defaultSettingKey;
    public static final SwitchLambda6 defaultEmpty;

    /**
     * Makes a serializer that also accepts null. If the descriptor already reports nullable, the
     * same object comes back; otherwise a GeneralWrapper holds the serializer and a
     * NullableDescriptor whose serial name is the wrapped name plus a question mark. Example: a
     * serializer named Item yields a wrapper whose descriptor is named Item?.
     */
    public static final KSerializerRef nullable(KSerializerRef kSerializerRef) {
        // Called only for its side effect: a null argument throws NullPointerException here rather
        // than later inside the wrapper.
        kSerializerRef.getClass();
        // Serializers that are already nullable get no second wrapper, so repeated calls on them
        // keep returning the same object.
        if (kSerializerRef.getDescriptor().isNullable()) {
            return kSerializerRef;
        }
        GeneralWrapper generalWrapper = new GeneralWrapper();
        generalWrapper.serializer = kSerializerRef;
        SerialDescriptor descriptor = kSerializerRef.getDescriptor();
        // Fails fast with NullPointerException when the serializer reports no descriptor.
        descriptor.getClass();
        NullableDescriptor nullableDescriptor = new NullableDescriptor();
        nullableDescriptor.original = descriptor;
        nullableDescriptor.serialName = descriptor.getSerialName() + "?";
        // Element names are taken from the wrapped descriptor through the shared helper, so the
        // nullable form lists the same names.
        nullableDescriptor.serialNames = BindingAdapterUtil.cachedSerialNames(descriptor);
        // The store-store fence keeps the writes to the new descriptor's fields from being
        // reordered after the store that publishes it into the wrapper; the second fence does the
        // same for the wrapper's fields before it is returned.
        VarHandle.storeStoreFence();
        generalWrapper.descriptor = nullableDescriptor;
        VarHandle.storeStoreFence();
        return generalWrapper;
    }

    /**
     * Picks a navigation value type for a class in a fixed order: Parcelable first, then Enum
     * (only for single values), then Serializable; anything else yields null, which
     * navTypeFromName turns into IllegalArgumentException. Because every Java enum is
     * Serializable, an enum array skips the enum branch and gets SerializableArraySerializer,
     * while a single enum gets EnumSerializer.
     */
    public static SerializerLookup navTypeForClass(Class type, boolean isArray) {
        // Checked before Enum and Serializable, so a class that is both Parcelable and
        // Serializable is handled as Parcelable.
        if (Parcelable.class.isAssignableFrom(type)) {
            if (isArray) {
                return new ParcelableArraySerializer(type);
            }
            return new ParcelableSerializer(type);
        }
        if (Enum.class.isAssignableFrom(type) && !isArray) {
            return new EnumSerializer(type);
        }
        if (Serializable.class.isAssignableFrom(type)) {
            if (isArray) {
                return new SerializableArraySerializer(type);
            }
            return new SerializableSerializer(type);
        }
        return null;
    }

    /**
     * Runs exit handling for a focus target and its focused descendants, deepest first. Active and
     * Inactive nodes report None and Captured nodes report Cancelled. For ActiveParent the active
     * child is visited recursively; only if that yields None does this node's onExit callback run,
     * and its outcome is judged by comparing the owner's active target before and after the call.
     */
    public static final FocusResult visitFocusChildren(FocusNode focusNode, int focusDirection) {
        switch (focusNode.getFocusState()) {
            case Active:
            case Inactive:
                return FocusResult.None;
            case Captured:
                return FocusResult.Cancelled;
            case ActiveParent:
                // An ActiveParent is expected to have an active descendant target; the lookup
                // result drives the recursion below.
                FocusNode findActiveFocusTarget = AppUtils3.findActiveFocusTarget(focusNode);
                if (findActiveFocusTarget == null) {
                    // Reports the broken invariant; the null result is only reached if that call
                    // returns, and callers then receive null instead of a FocusResult.
                    Logger2.illegalState("ActiveParent with no focused child");
                    return null;
                }
                FocusResult visitFocusChildren = visitFocusChildren(findActiveFocusTarget, focusDirection);
                FocusResult focusResult = FocusResult.None;
                // Any decision from a descendant (Cancelled or Redirected) ends the walk, so this
                // node's onExit does not run when a deeper node already cancelled or moved focus.
                if (visitFocusChildren != focusResult) {
                    return visitFocusChildren;
                }
                // Reentrancy guard: if onExit starts another focus search that reaches this node
                // again, that inner visit returns None instead of calling onExit a second time.
                if (focusNode.isProcessingCustomExit) {
                    return focusResult;
                }
                // Set before the callback and cleared in the finally block, so an exception thrown
                // by onExit cannot leave the guard stuck on.
                focusNode.isProcessingCustomExit = true;
                try {
                    FocusCallbacks focusProperties = focusNode.fetchFocusProperties();
                    FocusEventState focusEventState = new FocusEventState(focusDirection);
                    FocusOwner focusOwner = ComposeUtils.requireOwner(focusNode).getFocusOwner();
                    // Snapshot of the owner's active target; comparing it with the value after
                    // onExit is how a callback that requested focus elsewhere is detected.
                    FocusNode previousActive = ((ComposeViewFocus) focusOwner).activeFocusTarget;
                    focusProperties.onExit.invoke(focusEventState);
                    FocusNode currentActive = ((ComposeViewFocus) focusOwner).activeFocusTarget;
                    // Cancellation by the callback wins over any change of target, because it is
                    // checked first.
                    if (focusEventState.isCanceled) {
                        FocusConstants focusConstants = FocusConstants.defaultRequester;
                        return FocusResult.Cancelled;
                    } else if (previousActive == currentActive || currentActive == null) {
                        return focusResult;
                    } else {
                        // The target moved; it is still reported as Cancelled when the shared
                        // current requester is the cancel requester, and as Redirected otherwise.
                        if (FocusConstants.currentRequester == FocusConstants.cancelRequester) {
                            return FocusResult.Cancelled;
                        }
                        return FocusResult.Redirected;
                    }
                } finally {
                    focusNode.isProcessingCustomExit = false;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Runs the onEnter callback of one focus target, at most once at a time per node thanks to the
     * isProcessingCustomEnter guard. It returns Cancelled if the callback cancelled, or if the
     * target moved while the current requester is the cancel requester; Redirected if the owner's
     * active target changed to another non-null node; and None in every other case, including a
     * nested call while the guard is set.
     */
    public static final FocusResult visitFocusSelf(FocusNode focusNode, int focusDirection) {
        // A nested visit during this node's own onEnter skips the callback and falls straight
        // through to None.
        if (!focusNode.isProcessingCustomEnter) {
            focusNode.isProcessingCustomEnter = true;
            try {
                FocusCallbacks focusProperties = focusNode.fetchFocusProperties();
                FocusEventState focusEventState = new FocusEventState(focusDirection);
                FocusOwner focusOwner = ComposeUtils.requireOwner(focusNode).getFocusOwner();
                FocusNode previousActive = ((ComposeViewFocus) focusOwner).activeFocusTarget;
                // The callback may change the owner's active target; the values read just before
                // and after it are compared below.
                focusProperties.onEnter.invoke(focusEventState);
                FocusNode currentActive = ((ComposeViewFocus) focusOwner).activeFocusTarget;
                if (focusEventState.isCanceled) {
                    FocusConstants focusConstants = FocusConstants.defaultRequester;
                    return FocusResult.Cancelled;
                } else if (previousActive != currentActive && currentActive != null) {
                    if (FocusConstants.currentRequester == FocusConstants.cancelRequester) {
                        return FocusResult.Cancelled;
                    }
                    return FocusResult.Redirected;
                }
            } finally {
                // Cleared in finally so an exception from onEnter does not block later visits to
                // this node.
                focusNode.isProcessingCustomEnter = false;
            }
        }
        // Reached when the guard was already set, or when the callback neither cancelled nor moved
        // focus to another non-null target.
        return FocusResult.None;
    }

    /**
     * Handles focus movement from the ancestor side of a node. Active and Captured nodes report
     * None; an ActiveParent delegates to visitFocusChildren on its active child; an Inactive node
     * looks for the nearest focus-target ancestor and acts on that ancestor's state. Recursion
     * climbs through Inactive and ActiveParent ancestors until one answers with a non-None result
     * or none is left.
     */
    public static final FocusResult visitFocusAncestors(FocusNode focusNode, int focusDirection) {
        switch (focusNode.getFocusState()) {
            case Active:
            case Captured:
                return FocusResult.None;
            case ActiveParent:
                FocusNode findActiveFocusTarget = AppUtils3.findActiveFocusTarget(focusNode);
                if (findActiveFocusTarget != null) {
                    // For an ActiveParent the exit handling of its focused subtree is run, not the
                    // ancestor search below.
                    return visitFocusChildren(findActiveFocusTarget, focusDirection);
                }
                Logger2.illegalState("ActiveParent with no focused child");
                return null;
            case Inactive: {
                FocusResult result = null;
                // Ancestor walks need the node to be part of an attached tree; an unattached node
                // is reported through the precondition helper.
                if (!focusNode.node.isAttached) {
                    Preconditions.illegalState("visitAncestors called on an unattached node");
                }
                // The search starts at the parent within this node's own modifier chain and later
                // continues in parent layout nodes from the tail of their chains.
                AnimatedValueBase current = focusNode.node.parent;
                LayoutNode layoutNode = ComposeUtils.requireLayoutNode(focusNode);
                AnimatedValueBase found;
                // Walks up the ancestors looking for the nearest focus target (kind mask 0x400)
                search: while (true) {
                    // Running out of layout nodes means no focus-target ancestor exists; found
                    // stays null and the method returns None.
                    if (layoutNode == null) {
                        found = null;
                        break;
                    }
                    // The head's aggregate kind set summarizes the whole chain, so a layout node
                    // whose chain contains no node of this kind is skipped without visiting its
                    // nodes one by one.
                    if ((((AnimatedValueBase) layoutNode.nodes.head).aggregateChildKindSet & 0x400) != 0) {
                        for (; current != null; current = current.parent) {
                            if ((current.kindSet & 0x400) != 0) {
                                found = current;
                                ObjectList stack = null;
                                while (found != null) {
                                    // The first FocusNode reached is the nearest ancestor target;
                                    // the labeled break leaves all loops at once.
                                    if (found instanceof FocusNode) {
                                        break search;
                                    }
                                    // A delegating node may hide the target among its delegates.
                                    // Each delegate with the kind bit is counted: the first
                                    // becomes the next candidate; from the second on, the pending
                                    // candidate and each further delegate are pushed onto a stack
                                    // created on first need with room for 16.
                                    if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingNode) {
                                        AnimatedValueBase delegate = ((DelegatingNode) found).delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0) {
                                                if (++count == 1) {
                                                    found = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new ObjectList(new AnimatedValueBase[16]);
                                                    }
                                                    if (found != null) {
                                                        stack.add(found);
                                                        found = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        // With exactly one matching delegate the loop re-examines
                                        // it directly without touching the stack.
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    // Otherwise the next candidate comes from the stack helper;
                                    // when it yields null, the inner search stops and the walk
                                    // moves to the next node up the chain.
                                    found = ComposeUtils.pop(stack);
                                }
                            }
                        }
                    }
                    // Moves up one layout node and resumes at the tail of its chain, so the nodes
                    // nearest to the child layout are checked first.
                    layoutNode = layoutNode.getParent();
                    if (layoutNode != null) {
                        NodeChain nodes = layoutNode.nodes;
                        if (nodes != null) {
                            current = (LayoutNodeWrapper) nodes.tail;
                            continue;
                        }
                    }
                    // A parent without a node chain has nothing to scan; the loop then goes on
                    // with its own parent.
                    current = null;
                }
                FocusNode parentTarget = (FocusNode) found;
                if (parentTarget == null) {
                    return FocusResult.None;
                }
                // The ancestor's state decides the outcome: Active runs its onEnter, Captured
                // cancels, ActiveParent recurses upward, and Inactive first recurses further up
                // and only calls onEnter on this ancestor when nothing above decided.
                switch (parentTarget.getFocusState()) {
                    case Active:
                        return visitFocusSelf(parentTarget, focusDirection);
                    case Captured:
                        return FocusResult.Cancelled;
                    case ActiveParent:
                        return visitFocusAncestors(parentTarget, focusDirection);
                    case Inactive: {
                        // Example: if the search above this ancestor returns Redirected, that
                        // value is returned and this ancestor's onEnter does not run; if it
                        // returns None, result stays null and visitFocusSelf runs on this
                        // ancestor.
                        FocusResult visitFocusAncestors = visitFocusAncestors(parentTarget, focusDirection);
                        if (visitFocusAncestors != FocusResult.None) {
                            result = visitFocusAncestors;
                        }
                        if (result == null) {
                            return visitFocusSelf(parentTarget, focusDirection);
                        }
                        return result;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Moves focus to focusNode and sends state callbacks to each node whose state changes. It
     * collects the ancestor targets of the current active node, sorts the new node's ancestors
     * into shared and new ones, clears the old target if it is not an ancestor, sets the owner's
     * active target, then calls back old ancestors, new ancestors and finally the node itself.
     * Returns true only if focusNode is still the active target after its own callback; a callback
     * that moves focus elsewhere makes it return false.
     */
    public static final boolean requestFocus(FocusNode focusNode) {
        FocusOwner focusOwner = ComposeUtils.requireOwner(focusNode).getFocusOwner();
        FocusNode activeNode = ((ComposeViewFocus) focusOwner).activeFocusTarget;
        FocusState previousState = focusNode.getFocusState();
        // Requesting focus on the node that already has it only repeats its callback with an
        // unchanged state and succeeds.
        if (activeNode == focusNode) {
            focusNode.dispatchFocusCallbacks(previousState, previousState);
            return true;
        }
        // Focus is granted only when some node is active or the root itself holds focus; otherwise
        // all work is skipped and false is returned at the end.
        if (activeNode != null || ((ComposeViewFocus) ComposeUtils.requireOwner(focusNode).getFocusOwner()).rootState.hasFocus()) {
            ObjectList activeAncestors;
            if (activeNode != null) {
                // Ancestor targets of the old active node are gathered nearest first, using the
                // same layout walk and delegate stack as visitFocusAncestors but collecting every
                // FocusNode instead of stopping at the first.
                activeAncestors = new ObjectList(new FocusNode[16]);
                if (!activeNode.node.isAttached) {
                    Preconditions.illegalState("visitAncestors called on an unattached node");
                }
                AnimatedValueBase current = activeNode.node.parent;
                LayoutNode layoutNode = ComposeUtils.requireLayoutNode(activeNode);
                while (layoutNode != null) {
                    if ((((AnimatedValueBase) layoutNode.nodes.head).aggregateChildKindSet & 0x400) != 0) {
                        for (; current != null; current = current.parent) {
                            if ((current.kindSet & 0x400) != 0) {
                                AnimatedValueBase candidate = current;
                                ObjectList stack = null;
                                while (candidate != null) {
                                    if (candidate instanceof FocusNode) {
                                        activeAncestors.add((FocusNode) candidate);
                                    } else if ((candidate.kindSet & 0x400) != 0 && candidate instanceof DelegatingNode) {
                                        AnimatedValueBase delegate = ((DelegatingNode) candidate).delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kindSet & 0x400) != 0) {
                                                if (++count == 1) {
                                                    candidate = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new ObjectList(new AnimatedValueBase[16]);
                                                    }
                                                    if (candidate != null) {
                                                        stack.add(candidate);
                                                        candidate = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    candidate = ComposeUtils.pop(stack);
                                }
                            }
                        }
                    }
                    layoutNode = layoutNode.getParent();
                    if (layoutNode != null) {
                        NodeChain nodes = layoutNode.nodes;
                        if (nodes != null) {
                            current = (LayoutNodeWrapper) nodes.tail;
                            continue;
                        }
                    }
                    current = null;
                }
            } else {
                activeAncestors = null;
            }
            // New ancestors go into a plain array that grows on demand: when the next count
            // exceeds the length, a copy of size max(count, 2 × length) replaces it. Example:
            // adding the 17th ancestor to the initial 16 slots grows the array to 32.
            Object[] newAncestors = new FocusNode[16];
            // Ancestors already on the old active path; they keep the ActiveParent state and
            // receive no callbacks.
            ArrayList sharedAncestors = new ArrayList();
            if (!focusNode.node.isAttached) {
                Preconditions.illegalState("visitAncestors called on an unattached node");
            }
            AnimatedValueBase current = focusNode.node.parent;
            LayoutNode layoutNode = ComposeUtils.requireLayoutNode(focusNode);
            // Stays 1 unless the old active node turns out to be an ancestor of focusNode; in that
            // case it is not cleared but becomes an ActiveParent.
            int clearActive = 1;
            int newCount = 0;
            while (layoutNode != null) {
                if ((((AnimatedValueBase) layoutNode.nodes.head).aggregateChildKindSet & 0x400) != 0) {
                    for (; current != null; current = current.parent) {
                        if ((current.kindSet & 0x400) != 0) {
                            AnimatedValueBase candidate = current;
                            ObjectList stack = null;
                            while (candidate != null) {
                                if (candidate instanceof FocusNode) {
                                    FocusNode ancestor = (FocusNode) candidate;
                                    Boolean alreadyActive;
                                    // With no old active node the lookup result is null, and every
                                    // ancestor counts as new.
                                    if (activeAncestors != null) {
                                        alreadyActive = activeAncestors.contains(ancestor);
                                    } else {
                                        alreadyActive = null;
                                    }
                                    if (alreadyActive == null || !alreadyActive) {
                                        int nextCount = newCount + 1;
                                        if (newAncestors.length < nextCount) {
                                            int length = newAncestors.length;
                                            Object[] grown = new Object[Math.max(nextCount, length * 2)];
                                            System.arraycopy(newAncestors, 0, grown, 0, length);
                                            newAncestors = grown;
                                        }
                                        newAncestors[newCount] = ancestor;
                                        newCount = nextCount;
                                    } else {
                                        sharedAncestors.add(ancestor);
                                    }
                                    // Covers focusing a descendant of the current target: the old
                                    // target stays on the path, and its callback later goes from
                                    // Active to ActiveParent instead of to Inactive.
                                    if (ancestor == activeNode) {
                                        clearActive = 0;
                                    }
                                } else if ((candidate.kindSet & 0x400) != 0 && candidate instanceof DelegatingNode) {
                                    AnimatedValueBase delegate = ((DelegatingNode) candidate).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x400) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (stack == null) {
                                                    stack = new ObjectList(new AnimatedValueBase[16]);
                                                }
                                                if (candidate != null) {
                                                    stack.add(candidate);
                                                    candidate = null;
                                                }
                                                stack.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                candidate = ComposeUtils.pop(stack);
                            }
                        }
                    }
                }
                layoutNode = layoutNode.getParent();
                if (layoutNode != null) {
                    NodeChain nodes = layoutNode.nodes;
                    if (nodes != null) {
                        current = (LayoutNodeWrapper) nodes.tail;
                        continue;
                    }
                }
                current = null;
            }
            // Short-circuit order matters: clearFocus runs only when an old target exists and is
            // not an ancestor. If it refuses, for example a Captured target cleared without force,
            // nothing else happens and false is returned.
            if (clearActive == 0 || activeNode == null || clearFocus(activeNode, false)) {
                ComposeUtilsOps.observeReads(focusNode, new SwitchLambda2(24, focusNode));
                // A node already Active or Captured leaves the owner's active target as it is;
                // ActiveParent and Inactive nodes become the new target.
                switch (focusNode.getFocusState()) {
                    case Active:
                    case Captured:
                        break;
                    case ActiveParent:
                    case Inactive:
                        ((ComposeViewFocus) ComposeUtils.requireOwner(focusNode).getFocusOwner()).setActiveFocusTarget(focusNode);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                if (activeAncestors != null) {
                    // Walks the old ancestors from the last collected, the farthest, back to the
                    // nearest, sending ActiveParent to Inactive to each one not shared with the
                    // new path.
                    int index = activeAncestors.size - 1;
                    Object[] content = activeAncestors.content;
                    if (index < content.length) {
                        for (; index >= 0; index--) {
                            FocusNode ancestor = (FocusNode) content[index];
                            // A callback may request focus elsewhere; once the owner's target is
                            // no longer focusNode, the remaining callbacks are not sent and the
                            // request reports false.
                            if (((ComposeViewFocus) focusOwner).activeFocusTarget != focusNode) {
                                return false;
                            }
                            if (!sharedAncestors.contains(ancestor)) {
                                ancestor.dispatchFocusCallbacks(FocusState.ActiveParent, FocusState.Inactive);
                            }
                        }
                    }
                }
                // Turns the count into the index of the last, farthest, new ancestor so the walk
                // below also runs outermost first.
                newCount--;
                if (newCount < newAncestors.length) {
                    for (; newCount >= 0; newCount--) {
                        FocusNode ancestor = (FocusNode) newAncestors[newCount];
                        if (((ComposeViewFocus) focusOwner).activeFocusTarget != focusNode) {
                            return false;
                        }
                        // Each new ancestor moves to ActiveParent; only the former active node
                        // starts from Active, all others from Inactive.
                        ancestor.dispatchFocusCallbacks(ancestor == activeNode ? FocusState.Active : FocusState.Inactive, FocusState.ActiveParent);
                    }
                }
                ComposeViewFocus owner = (ComposeViewFocus) focusOwner;
                // The node's own callback goes last, from its state at the start of the call to
                // Active, and success is checked again afterwards since that callback can move
                // focus too.
                if (owner.activeFocusTarget == focusNode) {
                    focusNode.dispatchFocusCallbacks(previousState, FocusState.Active);
                    if (owner.activeFocusTarget == focusNode) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Subtracts produced from the outstanding request count in a compare-and-set loop, retrying if
     * another thread changed it between the read and the write.
     */
    public static void decrementDemand(AtomicLong atomicLong, long produced) {
        long current;
        long next;
        do {
            current = atomicLong.get();
            // Long.MAX_VALUE stands for unbounded demand and is left as it is, never decremented.
            if (current == Long.MAX_VALUE) {
                return;
            }
            next = current - produced;
            // More items than requested: the error is reported and the count clamps at 0. Example:
            // demand 5 and produced 7 give -2, which is stored as 0.
            if (next < 0) {
                FlowFactory.onError(new IllegalStateException(AppUtils.describe(next, "More produced than requested: ")));
                next = 0;
            }
        } while (!atomicLong.compareAndSet(current, next));
    }

    /**
     * Rounds half up with Math.round after clamping to the int range, so out-of-range values
     * saturate instead of wrapping. Examples: 2.5 gives 3, -2.5 gives -2, 3.0E9 gives
     * Integer.MAX_VALUE and -3.0E9 gives Integer.MIN_VALUE.
     */
    public static int roundToInt(double d) {
        if (Double.isNaN(d)) {
            // NaN has no integer value; the helper reports it, and 0 is returned only if that call
            // returns.
            Logger2.illegalState("Cannot round NaN value.");
            return 0;
        } else if (d > 2.147483647E9d) {
            return Integer.MAX_VALUE;
        } else {
            if (d < -2.147483648E9d) {
                return Integer.MIN_VALUE;
            }
            // Inside the bounds Math.round returns a long that fits in an int, so the cast keeps
            // the value.
            return (int) Math.round(d);
        }
    }

    /**
     * No explicit clamp is needed here: Math.round(float) already returns Integer.MAX_VALUE or
     * Integer.MIN_VALUE for values beyond the int range.
     */
    public static int roundToInt(float f) {
        if (Float.isNaN(f)) {
            Logger2.illegalState("Cannot round NaN value.");
            return 0;
        }
        return Math.round(f);
    }

    /**
     * Math.round(double) saturates at the long range, so only NaN needs separate handling.
     */
    public static long roundToLong(double d) {
        if (Double.isNaN(d)) {
            Logger2.illegalState("Cannot round NaN value.");
            return 0L;
        }
        return Math.round(d);
    }

    /**
     * Maps each of the four connection event classes to its ConnectionState; any other event,
     * including null, matches no instanceof test and throws NoWhenBranchMatchedException.
     */
    public static final ConnectionState mapConnectionState(BleEvent bleEvent) {
        if (bleEvent instanceof GattConnectedEvent) {
            return ConnectionState.GATT_CONNECTED;
        }
        if (bleEvent instanceof DisconnectedEvent) {
            return ConnectionState.DISCONNECTED;
        }
        if (bleEvent instanceof ConnectingEvent) {
            return ConnectionState.CONNECTING;
        }
        if (bleEvent instanceof DisconnectingEvent) {
            return ConnectionState.DISCONNECTING;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Turns a token class byte into a readable name for messages. Only the listed bytes get a
     * specific name; every other byte, for example 0 or 3, falls through to "valid token".
     */
    public static final String describeToken(byte b) {
        return b == 1 ? "quotation mark '\"'" : b == 2 ? "string escape sequence '\\'" : b == 4 ? "comma ','" : b == 5 ? "colon ':'" : b == 6 ? "start of the object '{'" : b == 7 ? "end of the object '}'" : b == 8 ? "start of the array '['" : b == 9 ? "end of the array ']'" : b == 10 ? "end of the input" : b == 127 ? "invalid token" : "valid token";
    }

    /**
     * Runs block with a ContinuationHolder that carries the caller's continuation and the given
     * context, while the thread context element for countOrElement is installed. The previous
     * thread context is restored in the finally block even when the block throws. The block's
     * result, which may be the suspension marker, is returned as is.
     */
    public static final Object withContinuation(CoroutineContext context, Object receiver, Object countOrElement, Function2 block, Continuation continuation) {
        Object oldValue = ScopeHelper.updateThreadContext(context, countOrElement);
        Object result;
        try {
            ContinuationHolder continuationHolder = new ContinuationHolder();
            continuationHolder.continuation = continuation;
            continuationHolder.context = context;
            VarHandle.storeStoreFence();
            if (block == null) {
                result = UiHelpers.invokeSuspend(block, receiver, continuationHolder);
            } else {
                // The function object is checked to take two arguments before it is invoked with
                // the receiver and the holder.
                AppUtils2.checkArity(2, block);
                result = block.invoke(receiver, continuationHolder);
            }
        } finally {
            // Restoring here means the installed context only covers the part of the block that
            // runs before it first suspends or returns.
            ScopeHelper.restoreThreadContext(context, oldValue);
        }
        // When the block suspended, the continuation is null-checked before the marker is handed
        // back.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            continuation.getClass();
        }
        return result;
    }

    /**
     * Converts a value to something org.json accepts. Null becomes JSONObject.NULL, JSON values
     * pass through, collections and arrays become JSONArray and maps become JSONObject with each
     * element converted recursively, boxed primitives and strings pass through, other java.*
     * objects become their toString(), and anything else, or any exception, yields null. Example:
     * a list holding 1, null and a java.util.Date becomes a JSONArray of 1, JSONObject.NULL and
     * the date's string.
     */
    public static Object toJsonCompatible(Object value) {
        Object obj2 = null;
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof JSONArray) {
            return value;
        }
        if (value instanceof JSONObject) {
            return value;
        }
        // Catches the NULL sentinel itself so it is not treated as an unknown object further down.
        if (value.equals(JSONObject.NULL)) {
            return value;
        }
        try {
            if (value instanceof Collection) {
                JSONArray jSONArray = new JSONArray();
                // Each element is converted by a separate call with its own catch, so an element
                // that cannot be converted becomes null in the array instead of failing the whole
                // list.
                for (Object jsonCompatible : (Collection) value) {
                    jSONArray.put(toJsonCompatible(jsonCompatible));
                }
                return jSONArray;
            } else if (value.getClass().isArray()) {
                JSONArray jSONArray2 = new JSONArray();
                // java.lang.reflect.Array handles both primitive and object arrays, so int[] and
                // String[] are treated alike.
                int length = Array.getLength(value);
                for (int i = 0; i < length; i++) {
                    jSONArray2.put(toJsonCompatible(Array.get(value, i)));
                }
                return jSONArray2;
            } else if (value instanceof Map) {
                JSONObject jSONObject = new JSONObject();
                // Keys are cast to String; a map with a non-String key throws ClassCastException,
                // which the catch below turns into a null result for the whole map.
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                    jSONObject.put((String) entry.getKey(), toJsonCompatible(entry.getValue()));
                }
                return jSONObject;
            } else if ((value instanceof Boolean) || (value instanceof Byte) || (value instanceof Character) || (value instanceof Double) || (value instanceof Float) || (value instanceof Integer) || (value instanceof Long) || (value instanceof Short)) {
                return value;
            } else {
                if (value instanceof String) {
                    return value;
                }
                // Objects from java.* packages, such as java.util.Date or java.math.BigDecimal,
                // are stored as their string form; instances of classes from other packages yield
                // null.
                return value.getClass().getPackage().getName().startsWith("java.") ? value.toString() : obj2;
            }
        } catch (Exception unused) {
            return obj2;
        }
    }

    /**
     * Builds a ClassKeyHolder that pairs a class key with the serializer and a SerialMapper around
     * the serializer's descriptor; Objects.requireNonNull makes a null descriptor fail with
     * NullPointerException before the holder is returned.
     */
    public static final ClassKeyHolder serializerDescriptor(ClassKey classKey, KSerializerRef serializer) {
        serializer.getClass();
        ClassKeyHolder holder = new ClassKeyHolder(serializer);
        holder.classKey = classKey;
        holder.descriptor = new SerialMapper(Objects.requireNonNull(serializer.getDescriptor()), 0);
        VarHandle.storeStoreFence();
        return holder;
    }

    /**
     * Composable showing a title and value in a full-width clickable area with 20 dp padding, laid
     * out by a constraint-style measure policy. Change bits: title uses 4 or 2 in bits 1-3, value
     * 32 or 16, onClick 256 or 128, and the modifier slot is forced to 0xc00 without a comparison.
     * The body is skipped only when dirty1 & 0x493 equals 1170, which is 2 | 16 | 128 | 1024:
     * every slot reporting unchanged with the force bit clear.
     */
    public static final void StyledLabel(String title, String value, Function0 onClick, Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-779927694);
        int dirty;
        // When the caller already put change bits in this slot they are kept; only an unknown
        // slot, both bits 0, triggers a comparison.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(value) ? 32 : 16;
        }
        int dirty1 = ((changed & 0x180) == 0 ? dirty | (composerImpl.changedInstance(onClick) ? 256 : 128) : dirty) | 0xc00;
        Modifier resultModifier;
        if (composerImpl.shouldExecute(dirty1 & 1, (dirty1 & 0x493) != 1170)) {
            String label = SydalioStrings.getString(2132017300);
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            // Remembered values are read in a fixed order within this group; adding, removing or
            // reordering rememberedValue calls would hand each slot the value stored for a
            // different one.
            Object semanticsBlock = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            // The empty marker means first composition; the semantics block is created once and
            // reused on later recompositions.
            if (semanticsBlock == empty) {
                semanticsBlock = new SwitchLambda7(24);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Modifier clickableModifier = androidx.compose.foundation.ClickableKt.clickable(androidx.compose.foundation.layout.PaddingKt.padding(SemanticsModifierKt.semantics(fillWidth, true, (Function1) semanticsBlock),
                    20.0F, 20.0F), false, label, Roles.of(0), onClick, 9);
            composerImpl.startReplaceGroup(-1003410150);
            composerImpl.startReplaceGroup(212064437);
            composerImpl.end(false);
            Density density = (Density) composerImpl.consume(CompositionLocals.localDensity);
            Object measurerValue = composerImpl.rememberedValue();
            Measurer measurer = (Measurer) (measurerValue == empty ? AppUtils.createMeasurer(density, composerImpl) : measurerValue);
            Object scopeValue = composerImpl.rememberedValue();
            ConstraintLayoutScope scope = (ConstraintLayoutScope) (scopeValue == empty ? AppUtils.createConstraintLayoutScope(composerImpl) : scopeValue);
            Object trackerValue = composerImpl.rememberedValue();
            if (trackerValue == empty) {
                trackerValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(trackerValue);
            }
            MutableState contentTracker = (MutableState) trackerValue;
            Object constraintSetValue = composerImpl.rememberedValue();
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) (constraintSetValue == empty ? AppUtils.createConstraintSet(scope, composerImpl) : constraintSetValue);
            Object remeasureValue = composerImpl.rememberedValue();
            MutableState remeasureState = (MutableState) (remeasureValue == empty ? AppUtils.createMutableState(UnitHolder.instance, SharedPolicies.neverEqual, composerImpl) : remeasureValue);
            // The measure policy is rebuilt when the measurer instance changes and on first
            // composition; it captures the remembered remeasure state, measurer, constraint set
            // and content tracker.
            boolean invalid = composerImpl.changedInstance(measurer) | composerImpl.changed(257);
            Object policyValue = composerImpl.rememberedValue();
            if (invalid || policyValue == empty) {
                ConstraintMeasurePolicy policy = new ConstraintMeasurePolicy(3);
                policyValue = policy;
                policy.remeasureState = remeasureState;
                policy.measurer = measurer;
                policy.constraintSet = constraintSet;
                policy.contentTracker = contentTracker;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(policyValue);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) policyValue;
            Object helpersValue = composerImpl.rememberedValue();
            if (helpersValue == empty) {
                helpersValue = new HelpersChangedCallback(contentTracker, constraintSet, 3);
                composerImpl.updateRememberedValue(helpersValue);
            }
            Function0 onHelpersChanged = (Function0) helpersValue;
            boolean measurerChanged = composerImpl.changedInstance(measurer);
            Object designInfoValue = composerImpl.rememberedValue();
            // Design info semantics follow the measurer as well, so a new measurer brings a new
            // semantics block.
            if (measurerChanged || designInfoValue == empty) {
                designInfoValue = new DesignInfoSemantics(measurer, 3);
                composerImpl.updateRememberedValue(designInfoValue);
            }
            Modifier layoutModifier = SemanticsModifierKt.semantics(clickableModifier, false, (Function1) designInfoValue);
            // The modifier argument is not read when the body runs; the restart block records the
            // default companion instead, while the skip path keeps what the caller passed.
            resultModifier = companion;
            ComposeFlows.Layout(layoutModifier, ComposableLambdas.rememberLambda(1200550679, new ConstraintContent(remeasureState, scope, onHelpersChanged, value, title, 0), composerImpl), measurePolicy, composerImpl, 48);
            composerImpl.end(false);
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup returns a scope only when this composition must be able to restart; the
        // block stored there calls the function again with the same arguments and change bits.
        RecomposeScopeImpl scopeImpl = composerImpl.endRestartGroup();
        if (scopeImpl != null) {
            StyledLabelRestart restart = new StyledLabelRestart(1);
            restart.title = title;
            restart.value = value;
            restart.onClick = onClick;
            restart.modifier = resultModifier;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scopeImpl.block = restart;
        }
    }

    /**
     * Settings panel in a vertically scrolling column. For a non-null brush it shows up to two
     * toggles that exclude each other, an optional spacer, a link button and a third toggle; then
     * always a styled label; then, unless the brush is a legacy type not on the supported list, a
     * heading, text and index selector; and for a non-null brush a guidance section with an
     * optional switch, a mode switch, an optional mode picker and, when supported, a rainbow
     * toggle.
     */
    public static final void ScanStatusCard(Brush brush, boolean hideSpacer, boolean firstSwitchOn, Function1 onFirstSwitchChange, boolean secondSwitchOn,
            Function1 onSecondSwitchChange, Function0 onLinkClick, boolean thirdSwitchOn, Function1 onThirdSwitchChange,
            String labelTitle, String labelValue, Function0 onLabelClick, int selectedIndex, Function1 onIndexSelected, boolean optionalSwitchOn,
            Function1 onOptionalSwitchChange, boolean showOptionalSwitch, Toggle guidanceMode, Function1 onModeSwitchChange, Function1 onModeSelected,
            boolean showModePicker, boolean rainbowOn, Function1 onRainbowChange, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-279393623);
        // Every argument is compared on each call without checking whether the caller already
        // supplied its bits; dirty carries ten slots, dirty1 the next ten and dirty2 the last
        // three.
        int dirty = changed | (composerImpl.changedInstance(brush) ? 4 : 2);
        dirty |= composerImpl.changed(hideSpacer) ? 32 : 16;
        dirty |= composerImpl.changed(firstSwitchOn) ? 256 : 128;
        dirty |= composerImpl.changedInstance(onFirstSwitchChange) ? 2048 : 1024;
        dirty |= composerImpl.changed(secondSwitchOn) ? 16384 : 8192;
        dirty |= composerImpl.changedInstance(onSecondSwitchChange) ? 131072 : 65536;
        dirty |= composerImpl.changedInstance(onLinkClick) ? 1048576 : 524288;
        dirty |= composerImpl.changed(thirdSwitchOn) ? 8388608 : 4194304;
        dirty |= composerImpl.changedInstance(onThirdSwitchChange) ? 67108864 : 33554432;
        dirty |= composerImpl.changed(labelTitle) ? 536870912 : 268435456;
        int dirty1 = (composerImpl.changed(labelValue) ? 4 : 2) | (composerImpl.changedInstance(onLabelClick) ? 32 : 16)
                | (composerImpl.changed(selectedIndex) ? 256 : 128) | (composerImpl.changedInstance(onIndexSelected) ? 2048 : 1024)
                | (composerImpl.changed(optionalSwitchOn) ? 16384 : 8192) | (composerImpl.changedInstance(onOptionalSwitchChange) ? 131072 : 65536)
                | (composerImpl.changed(showOptionalSwitch) ? 1048576 : 524288)
                | (composerImpl.changed(guidanceMode.ordinal()) ? 8388608 : 4194304) | (composerImpl.changedInstance(onModeSwitchChange) ? 67108864 : 33554432)
                | (composerImpl.changedInstance(onModeSelected) ? 536870912 : 268435456);
        int dirty2 = (composerImpl.changed(showModePicker) ? 4 : 2) | (composerImpl.changed(rainbowOn) ? 32 : 16) | (composerImpl.changedInstance(onRainbowChange) ? 256 : 128);
        // 306783378 is 0x12492492, ten slots each reporting unchanged, and 146 is 0x92 for three;
        // the body is skipped only when all 23 arguments report unchanged and the force bit is
        // clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x12492493) != 306783378 || (dirty2 & 0x93) != 146)) {
            // All Toggle entries are listed once per run of the body and handed to the mode
            // picker.
            List modes = CollectionHelpers.toList(Toggle.getEntries());
            ScrollState scrollState = ScrollKt.rememberScrollState(composerImpl);
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier columnModifier = androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(ScrollKt.verticalScroll(companion, scrollState, 14),
                    1.0F), 0.0F, 0.0F, 0.0F, 20.0F, 7);
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SharedApi.top, AlignmentConstants.start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = Modifiers.materializeModifier(composerImpl, columnModifier);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory factory = ComposeNodeKeys.constructor;
            // Emits the column node: created when inserting for the first time, reused otherwise,
            // then its measure policy, composition locals, key hash and modifier are set.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
            Updater.set(composerImpl, ComposeNodeKeys.setResolvedCompositionLocals, localMap);
            KeyedNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            // The composite key hash is written only on insertion or when the remembered one
            // differs, which saves node updates on ordinary recompositions.
            if (composerImpl.inserting || !CommonConstants.areEqual(composerImpl.rememberedValue(), hashCode)) {
                ComposeInternals.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            Updater.set(composerImpl, ComposeNodeKeys.setModifier, materialized);
            // Each branch opens a group with its own key even when it is empty, so the slot table
            // keeps a stable shape when brush switches between null and non-null.
            if (brush == null) {
                composerImpl.startReplaceGroup(-106221006);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-106221005);
                // This toggle and the next exclude each other: each one is hidden while the
                // other's switch is on.
                if (BrushFeatures.isSupportedModel(brush) && !secondSwitchOn) {
                    composerImpl.startReplaceGroup(768668233);
                    // dirty & 0x380 and dirty & 0x1c00 already sit in slots 2 and 3, matching the
                    // value and callback positions of toggleRow, and 0x36 marks the two
                    // resource-id arguments fixed without comparison.
                    FlowFactory.toggleRow(R.string.position_detection_title, R.string.position_detection_subtitle, firstSwitchOn, onFirstSwitchChange, null, composerImpl, dirty & 0x380 | 0x36 | dirty & 0x1c00, 48);
                    Divider(androidx.compose.foundation.layout.PaddingKt.padding(companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), composerImpl, 6);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(769042062);
                    composerImpl.end(false);
                }
                if (brush.canAdjustSmartGuide() && !firstSwitchOn) {
                    composerImpl.startReplaceGroup(769122724);
                    Integer description = 2132020191;
                    // Shifting by 6 moves secondSwitchOn from slot 4 (16384 or 8192) to slot 2
                    // (256 or 128) and its callback from 131072 or 65536 to 2048 or 1024.
                    int shifted = dirty >> 6;
                    FlowFactory.toggleRow(2132020192, description, secondSwitchOn, onSecondSwitchChange, null, composerImpl, shifted & 0x380 | 0x36 | shifted & 0x1c00, 48);
                    Divider(androidx.compose.foundation.layout.PaddingKt.padding(companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), composerImpl, 6);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(769501358);
                    composerImpl.end(false);
                }
                // The 20 dp spacer appears only when hideSpacer is false; both branches are closed
                // by the single end call below.
                if (!hideSpacer) {
                    composerImpl.startReplaceGroup(-390818053);
                    SpacerKt.Spacer(composerImpl, androidx.compose.foundation.layout.SizeKt.size(companion, 20.0F));
                } else {
                    composerImpl.startReplaceGroup(769579726);
                }
                composerImpl.end(false);
                String linkText = SydalioStrings.getString(2132019571);
                HorizontalAlignment centered = AlignmentConstants.centerHorizontally;
                HorizontalAlignElement element = new HorizontalAlignElement();
                element.horizontal = centered;
                VarHandle.storeStoreFence();
                int shifted;
                // dirty >> 15 moves onLinkClick from 1048576 or 524288 down to 32 or 16, the slot
                // of LinkButton's callback; the same shifted value then gives thirdSwitchOn and
                // its callback their slots 2 and 3 for the toggle after the divider.
                LinkButtonKt.LinkButton(linkText, onLinkClick, androidx.compose.foundation.layout.PaddingKt.padding(element, 0.0F, 20.0F, 0.0F, 0.0F, 13), null, false,
                        composerImpl, (shifted = dirty >> 15) & 0x70, 24);
                Divider(androidx.compose.foundation.layout.PaddingKt.padding(companion, 0.0F, 36.0F, 0.0F, 0.0F, 13), composerImpl, 6);
                FlowFactory.toggleRow(2132017429, 2132017430, thirdSwitchOn, onThirdSwitchChange, null, composerImpl, shifted & 0x380 | 0x36 | shifted & 0x1c00, 48);
                Divider(androidx.compose.foundation.layout.PaddingKt.padding(companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), composerImpl, 6);
                composerImpl.end(false);
            }
            int labelFlags = dirty1 << 3;
            // Bits are realigned for StyledLabel: labelTitle's 536870912 or 268435456 shifted
            // right by 27 becomes 4 or 2, and labelValue and onLabelClick move from dirty1 slots 0
            // and 1 to slots 1 and 2 by shifting left 3.
            StyledLabel(labelTitle, labelValue, onLabelClick, null, composerImpl, dirty >> 27 & 0xe | labelFlags & 0x70 | labelFlags & 0x380);
            Divider(androidx.compose.foundation.layout.PaddingKt.padding(companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), composerImpl, 6);
            boolean supported = BrushFeatures.isSupportedModel(brush);
            // The index section is skipped only for a non-null brush that is a legacy type and not
            // a supported model; with a null brush the condition is false and the section is
            // shown.
            if ((brush != null ? BrushFeatures.isLegacyType(brush.getDeviceType()) : true) && !supported && brush != null) {
                composerImpl.startReplaceGroup(-101976733);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-103978496);
                SpacerKt.Spacer(composerImpl, androidx.compose.foundation.layout.SizeKt.size(companion, 22.0F));
                String heading = SydalioStrings.getString(2132019008);
                long headingSize = TextUnits.sp(13);
                FontFamily family = Fonts.family;
                long titleColor = ColorPalette2.titleText;
                TextStyle headingStyle = new TextStyle(titleColor, headingSize, null, FontStyleFactory.create(0), family, 0L, 0, 0L, 16777172);
                TextKt.Text(heading, androidx.compose.foundation.layout.PaddingKt.padding(companion, 20.0F, 0.0F, 0.0F, 0.0F, 14), titleColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composerImpl, 48, 0, 131064);
                String body = SydalioStrings.getString(2132019004);
                long bodySize = TextUnits.sp(13);
                long bodyColor = ColorPalette2.bodyText;
                TextStyle bodyStyle = new TextStyle(bodyColor, bodySize, null, FontStyleFactory.create(0), family, 0L, 0, 0L, 16777172);
                TextKt.Text(body, androidx.compose.foundation.layout.PaddingKt.padding(companion, 20.0F, 10.0F, 20.0F, 0.0F, 8), 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 131068);
                Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(companion, 20.0F);
                IndexSelectorContent selector = new IndexSelectorContent(0);
                selector.selectedIndex = selectedIndex;
                selector.onIndexSelected = onIndexSelected;
                VarHandle.storeStoreFence();
                // The selector lambda is remembered under a fixed key and gets the selected index
                // and callback through fields set before the fence.
                OptionRow(rowModifier, ComposableLambdas.rememberLambda(-912633796, selector, composerImpl), composerImpl, 48);
                Divider(androidx.compose.foundation.layout.PaddingKt.padding(companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), composerImpl, 6);
                composerImpl.end(false);
            }
            // The guidance section needs a brush, because its last toggle asks the brush whether
            // rainbow illumination is supported.
            if (brush == null) {
                composerImpl.startReplaceGroup(-101846379);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-101846378);
                String heading = SydalioStrings.getString(2132019012);
                long headingSize = TextUnits.sp(13);
                FontFamily family = Fonts.family;
                long titleColor = ColorPalette2.titleText;
                TextStyle headingStyle = new TextStyle(titleColor, headingSize, null, FontStyleFactory.create(0), family, 0L, 0, 0L, 16777172);
                TextKt.Text(heading, androidx.compose.foundation.layout.PaddingKt.padding(companion, 20.0F, 16.0F, 0.0F, 0.0F, 12), titleColor, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, headingStyle, composerImpl, 48, 0, 131064);
                if (showOptionalSwitch) {
                    composerImpl.startReplaceGroup(-1172843354);
                    Integer description = 2132019016;
                    // dirty1 >> 6 moves optionalSwitchOn from 16384 or 8192 to 256 or 128, and its
                    // callback from 131072 or 65536 to 2048 or 1024.
                    int shifted = dirty1 >> 6;
                    FlowFactory.toggleRow(2132019017, description, optionalSwitchOn, onOptionalSwitchChange, null, composerImpl, shifted & 0x380 | 0x36 | shifted & 0x1c00, 48);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1172550249);
                    composerImpl.end(false);
                }
                // The switch shows on for the UnguidedOrTimer and AlwaysOn modes and off for any
                // other; because that value is computed here, only the callback's bits are passed,
                // dirty1 >> 15 moving 67108864 or 33554432 to 2048 or 1024.
                FlowFactory.toggleRow(2132019015, 2132019014, guidanceMode == Toggle.UnguidedOrTimer || guidanceMode == Toggle.AlwaysOn, onModeSwitchChange, null, composerImpl,
                        dirty1 >> 15 & 0x1c00 | 0x36, 48);
                if (showModePicker) {
                    composerImpl.startReplaceGroup(-1172079762);
                    Modifier rowModifier = androidx.compose.foundation.layout.PaddingKt.padding(companion, 10.0F);
                    ModeSelectorContent modeSelector = new ModeSelectorContent(0);
                    modeSelector.modes = modes;
                    modeSelector.selectedMode = guidanceMode;
                    modeSelector.onModeSelected = onModeSelected;
                    VarHandle.storeStoreFence();
                    OptionRow(rowModifier, ComposableLambdas.rememberLambda(586159807, modeSelector, composerImpl), composerImpl, 54);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1170287497);
                    composerImpl.end(false);
                }
                Divider(androidx.compose.foundation.layout.PaddingKt.padding(companion, 0.0F, 12.0F, 0.0F, 0.0F, 13), composerImpl, 6);
                if (brush.supportsRainbowIllumination()) {
                    composerImpl.startReplaceGroup(-1170144308);
                    Integer description = 2132017680;
                    // dirty2 << 3 moves rainbowOn from 32 or 16 to 256 or 128, and onRainbowChange
                    // from 256 or 128 to 2048 or 1024.
                    int shifted = dirty2 << 3;
                    FlowFactory.toggleRow(2132017681, description, rainbowOn, onRainbowChange, null, composerImpl, shifted & 0x380 | 0x36 | shifted & 0x1c00, 48);
                    composerImpl.end(false);
                } else {
                    composerImpl.startReplaceGroup(-1169826217);
                    composerImpl.end(false);
                }
                composerImpl.end(false);
            }
            // Closes the column node emitted at the top of the body.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scopeImpl = composerImpl.endRestartGroup();
        if (scopeImpl != null) {
            // The restart block stores every argument so an invalidated scope can rerun the whole
            // panel.
            ScanStatusCardRestart restart = new ScanStatusCardRestart();
            restart.brush = brush;
            restart.hideSpacer = hideSpacer;
            restart.firstSwitchOn = firstSwitchOn;
            restart.onFirstSwitchChange = onFirstSwitchChange;
            restart.secondSwitchOn = secondSwitchOn;
            restart.onSecondSwitchChange = onSecondSwitchChange;
            restart.onLinkClick = onLinkClick;
            restart.thirdSwitchOn = thirdSwitchOn;
            restart.onThirdSwitchChange = onThirdSwitchChange;
            restart.labelTitle = labelTitle;
            restart.labelValue = labelValue;
            restart.onLabelClick = onLabelClick;
            restart.selectedIndex = selectedIndex;
            restart.onIndexSelected = onIndexSelected;
            restart.optionalSwitchOn = optionalSwitchOn;
            restart.onOptionalSwitchChange = onOptionalSwitchChange;
            restart.showOptionalSwitch = showOptionalSwitch;
            restart.guidanceMode = guidanceMode;
            restart.onModeSwitchChange = onModeSwitchChange;
            restart.onModeSelected = onModeSelected;
            restart.showModePicker = showModePicker;
            restart.rainbowOn = rainbowOn;
            restart.onRainbowChange = onRainbowChange;
            VarHandle.storeStoreFence();
            scopeImpl.block = restart;
        }
    }

    /**
     * Screen that resolves its view model, collects its state flows and builds a scaffold with a
     * top bar and content. Each flow is collected with a start value (false for the booleans, 4
     * for the mode count, 0 seconds, Toggle.Off) until it emits. Only the brushing time is read in
     * this function, to build the time text.
     */
    public static final void BrushScanScreen(ScrollConnection connection, BrushSettingsViewModel viewModel, Function0 onBack, Composer composer, int changed) {
        // A null connection or onBack throws NullPointerException here, before any group is
        // started.
        connection.getClass();
        onBack.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2028625439);
        // 0x10 marks the view model slot without a comparison, since its value may be replaced by
        // the resolved default.
        int dirty = changed | (composerImpl.changed(connection) ? 4 : 2) | 0x10 | (composerImpl.changedInstance(onBack) ? 256 : 128);
        BrushSettingsViewModel resolvedViewModel;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            composerImpl.startDefaults();
            // On a restart with valid defaults, default evaluation is skipped and the passed view
            // model is used.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedViewModel = viewModel;
            } else {
                composerImpl.startReplaceableGroup(-1614864554);
                ViewModelStoreOwner owner = LocalOwners.current(composerImpl);
                // Resolution needs a ViewModelStoreOwner from the composition; without one the
                // error helper reports it.
                if (owner == null) {
                    CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                CreationExtras extras = ThrowableUtils.defaultExtras(owner, composerImpl);
                KoinScope scope = KoinScopes.current(composerImpl);
                // The view model is looked up by class in the owner's store together with the
                // creation extras and the current dependency-injection scope.
                ViewModel created = CommonConstants.resolveViewModel(PlatformHolder.factory.kotlinClass(BrushSettingsViewModel.class), owner.getViewModelStore(), extras, null, scope, null);
                composerImpl.end(false);
                resolvedViewModel = (BrushSettingsViewModel) created;
            }
            composerImpl.endDefaults();
            StateFlow connectedFlow = resolvedViewModel.brushConnected;
            Boolean off = Boolean.FALSE;
            MutableState connectedState = ComposeFlows.collectAsState(connectedFlow, off, composerImpl, 48);
            MutableState smartGuideState = ComposeFlows.collectAsState(resolvedViewModel.smartGuideOn, off, composerImpl, 48);
            MutableState timerState = ComposeFlows.collectAsState(resolvedViewModel.timerOn, off, composerImpl, 48);
            MutableState modeCountState = ComposeFlows.collectAsState(resolvedViewModel.brushingModeCount, 4, composerImpl, 48);
            MutableState timeSecondsState = ComposeFlows.collectAsState(resolvedViewModel.brushingTimeSeconds, 0, composerImpl, 48);
            MutableState sensitiveState = ComposeFlows.collectAsState(resolvedViewModel.sensitiveModeOn, off, composerImpl, 48);
            MutableState modeToggleState = ComposeFlows.collectAsState(resolvedViewModel.modeToggleOn, off, composerImpl, 48);
            MutableState guidanceModeState = ComposeFlows.collectAsState(resolvedViewModel.guidanceMode, Toggle.Off, composerImpl, 48);
            MutableState pickerVisibleState = ComposeFlows.collectAsState(resolvedViewModel.modePickerVisible, off, composerImpl, 48);
            MutableState illuminationState = ComposeFlows.collectAsState(resolvedViewModel.illuminationOn, off, composerImpl, 48);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Reading the value here makes this function recompose whenever the seconds change.
            int intValue = ((Number) timeSecondsState.getValue()).intValue();
            context.getClass();
            String timeText;
            // Under a minute a one-number string is used; otherwise minutes and remaining seconds.
            // Example: 135 seconds gives 2 and 15, while 59 seconds uses the first format with 59.
            if (intValue < 60) {
                timeText = SydalioStrings.getFormattedString(2132017284, context, intValue);
                timeText.getClass();
            } else {
                // Minutes and remaining seconds
                Object[] args = new Object[2];
                int minutes = intValue / 60;
                int seconds = intValue % 60;
                args[0] = minutes;
                args[1] = seconds;
                timeText = SydalioStrings.getFormattedString(2132017280, context, args);
                timeText.getClass();
            }
            Modifier scrollModifier = androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(connection, null);
            SwitchLambda8 topBar = new SwitchLambda8(22);
            topBar.viewModel = resolvedViewModel;
            VarHandle.storeStoreFence();
            ComposableLambda topBarLambda = ComposableLambdas.rememberLambda(-841484899, topBar, composerImpl);
            BrushScanContent content = new BrushScanContent();
            content.viewModel = resolvedViewModel;
            content.timeText = timeText;
            content.onBack = onBack;
            content.connectedState = connectedState;
            content.smartGuideState = smartGuideState;
            content.timerState = timerState;
            content.timeSecondsState = timeSecondsState;
            content.modeCountState = modeCountState;
            content.sensitiveState = sensitiveState;
            content.modeToggleState = modeToggleState;
            content.guidanceModeState = guidanceModeState;
            content.pickerVisibleState = pickerVisibleState;
            content.illuminationState = illuminationState;
            VarHandle.storeStoreFence();
            // The other states are handed to the content lambda as State objects, not values, so
            // this function itself does not read them.
            FocusAndUiUtils.Scaffold(scrollModifier, topBarLambda, null, null, null, 0, 0L, 0L, null, ComposableLambdas.rememberLambda(114383922, content, composerImpl), composerImpl, 805306416, 508);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedViewModel = viewModel;
        }
        RecomposeScopeImpl scopeImpl = composerImpl.endRestartGroup();
        if (scopeImpl != null) {
            BrushScanScreenRestart restart = new BrushScanScreenRestart(9);
            restart.connection = connection;
            // The restart block keeps the resolved view model rather than the argument, so a rerun
            // receives the instance found here.
            restart.viewModel = resolvedViewModel;
            restart.onBack = onBack;
            VarHandle.storeStoreFence();
            scopeImpl.block = restart;
        }
    }

    /**
     * A fixed 36 dp circular box with a 28 dp tinted icon centered inside. It takes no arguments,
     * so a zero changed value lets the body be skipped and any other value forces it to run.
     */
    public static final void ConnectionIndicator(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-997662619);
        if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier background = androidx.compose.foundation.ClickableKt.background(androidx.compose.foundation.layout.SizeKt.size(companion, 36.0F), ColorPalette2.indicatorBackground, ShapeCorners.circle);
            MeasurePolicy boxPolicy = BoxMeasure.boxMeasurePolicy(AlignmentConstants.center, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = Modifiers.materializeModifier(composerImpl, background);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory factory = ComposeNodeKeys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
            Updater.set(composerImpl, ComposeNodeKeys.setResolvedCompositionLocals, localMap);
            KeyedNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composerImpl.inserting || !CommonConstants.areEqual(composerImpl.rememberedValue(), hashCode)) {
                ComposeInternals.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            Updater.set(composerImpl, ComposeNodeKeys.setModifier, materialized);
            Painter painter = ComposeUtilsOps.painterResource(2131235185, composerImpl, 6);
            long tint = ColorPalette2.indicatorTint;
            MiscUtils.Icon(painter, null, androidx.compose.foundation.layout.SizeKt.size(companion, 28.0F), tint, composerImpl, 432, 0);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scopeImpl = composerImpl.endRestartGroup();
        if (scopeImpl != null) {
            // The restart block needs no fields, since there are no arguments to pass again.
            ComposableLambda6 restart = new ComposableLambda6(28);
            VarHandle.storeStoreFence();
            scopeImpl.block = restart;
        }
    }

    /**
     * Column showing the on-device flag rows at 60% of the available size, a full-width refresh
     * button, a header naming the country, and the configuration text in a vertically scrolling
     * inner column. The modifier argument is not applied; the outer column uses the default
     * modifier.
     */
    public static final void FeatureFlagList(List flags, String configText, String country, Function0 onRefresh, Modifier modifier, String selectedFlag,
            Function1 onFlagSelected, Composer composer, int changed) {
        flags.getClass();
        onRefresh.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(362910468);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 in the caller's slot selects identity comparison with changedInstance;
            // otherwise the list is compared with changed.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(flags) : composerImpl.changedInstance(flags)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(configText) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(country) ? 256 : 128;
        }
        // 0x6000 marks the modifier slot fixed without comparing it.
        int dirty1 = ((changed & 0xc00) == 0 ? dirty | (composerImpl.changedInstance(onRefresh) ? 2048 : 1024) : dirty) | 0x6000;
        if ((0x30000 & changed) == 0) {
            dirty1 |= composerImpl.changed(selectedFlag) ? 131072 : 65536;
        }
        int dirty2 = (0x180000 & changed) == 0 ? dirty1 | (composerImpl.changedInstance(onFlagSelected) ? 1048576 : 524288) : dirty1;
        Modifier resultModifier;
        // 599186 is 0x92492, slots 0 to 6 all reporting unchanged: 2 + 16 + 128 + 1024 + 8192 +
        // 65536 + 524288 = 599186.
        if (composerImpl.shouldExecute(dirty2 & 1, (dirty2 & 0x92493) != 599186)) {
            VerticalArrangement top = SharedApi.top;
            HorizontalAlignment start = AlignmentConstants.start;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier materialized = Modifiers.materializeModifier(composerImpl, companion);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory factory = ComposeNodeKeys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater setLocals = ComposeNodeKeys.setResolvedCompositionLocals;
            Updater.set(composerImpl, setLocals, localMap);
            KeyedNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composerImpl.inserting || !CommonConstants.areEqual(composerImpl.rememberedValue(), hashCode)) {
                ComposeInternals.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            KeyedNodeUpdater setModifier = ComposeNodeKeys.setModifier;
            Updater.set(composerImpl, setModifier, materialized);
            UiHelpers.SectionHeader("Current On-device State of Feature Flags", null, composerImpl, 6);
            Modifier listModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion, 0.6F);
            int shifted = dirty2 >> 6;
            // dirty2 >> 6 moves selectedFlag from 131072 or 65536 to 2048 or 1024 (slot 3) and
            // onFlagSelected from 1048576 or 524288 to 16384 or 8192 (slot 4), matching their
            // positions in FeatureFlagRows; 0x30 marks the list modifier fixed.
            UiHelpers.FeatureFlagRows(flags, listModifier, null, selectedFlag, onFlagSelected, composerImpl, shifted & 0x1c00 | (dirty2 & 0xe | 0x30) | 0xe000 & shifted, 4);
            ButtonShape shape = ButtonDefaults.defaultShape;
            ButtonColors colors = ButtonDefaults.buttonColors(ColorPalette2.buttonContainer, 0L, 0L, 0L, composerImpl, 14);
            // dirty2 >> 9 & 0xe brings onRefresh's 2048 or 1024 down to slot 0 as 4 or 2.
            AppUtils2.PrimaryButton(onRefresh, androidx.compose.foundation.layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), 16.0F),
                    false, null, colors, null, null, null, ButtonContents.refreshLabel, composerImpl, dirty2 >> 9 & 0xe | 0x30000030, 492);
            // The country argument is placed between parentheses in the second header; a null
            // country is handed to the concat helper as is.
            UiHelpers.SectionHeader(ComposeInternals.concat("Country Config From Firebase (", country, ")"), null, composerImpl, 0);
            Modifier configModifier = ScrollKt.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion, 1.0F), ScrollKt.rememberScrollState(composerImpl), 12);
            ColumnMeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int innerHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap innerLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier innerMaterialized = Modifiers.materializeModifier(composerImpl, configModifier);
            // The inner column reuses the node factory and updaters of the outer one; its key hash
            // is taken from the compound key at this point.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, setMeasurePolicy, innerPolicy);
            Updater.set(composerImpl, setLocals, innerLocalMap);
            if (composerImpl.inserting || !CommonConstants.areEqual(composerImpl.rememberedValue(), innerHashCode)) {
                ComposeInternals.applyCompositeKeyHash(innerHashCode, composerImpl, innerHashCode, setKeyHash);
            }
            Updater.set(composerImpl, setModifier, innerMaterialized);
            // dirty2 >> 3 & 0xe moves configText's 32 or 16 to slot 0 as 4 or 2.
            TextKt.Text(configText, androidx.compose.foundation.layout.PaddingKt.padding(companion, 16.0F), 0L, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, null, composerImpl, dirty2 >> 3 & 0xe | 0x30, 0, 262140);
            // Two ends close the inner column and then the outer one.
            composerImpl.end(true);
            composerImpl.end(true);
            resultModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScopeImpl scopeImpl = composerImpl.endRestartGroup();
        if (scopeImpl != null) {
            FeatureFlagListRestart restart = new FeatureFlagListRestart(1);
            restart.flags = flags;
            restart.configText = configText;
            restart.country = country;
            restart.onRefresh = onRefresh;
            restart.modifier = resultModifier;
            restart.selectedFlag = selectedFlag;
            restart.onFlagSelected = onFlagSelected;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scopeImpl.block = restart;
        }
    }

    /**
     * Lazy list layout: it builds a derived item provider from the latest content lambda, a
     * semantics state, a remembered coroutine scope and a measure policy, then hands them to
     * LazyLayout with a modifier chain for remeasurement, semantics, beyond-bounds handling, item
     * animation and scrolling. Four alignment and arrangement arguments can be defaulted through
     * defaults bits 0x200, 0x400, 0x800 and 0x1000, and each defaulted one resolves to null.
     * Cached objects are rebuilt only when the inputs they capture report changes.
     */
    public static final void EntryCard(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean isVertical, FlingBehavior flingBehavior,
            boolean userScrollEnabled, OverscrollEffect overscrollEffect, HorizontalAlignmentSpec horizontalAlignment, VerticalArrangementSpec verticalArrangement,
            VerticalAlignmentSpec verticalAlignment, HorizontalArrangementSpec horizontalArrangement, Function1 content, Composer composer, int changed, int changed1, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(924924659);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int unchangedBit16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(state) ? 32 : 16;
        }
        int unchangedBit128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(contentPadding) ? 256 : 128;
        }
        int unchangedBit1024 = 1024;
        if ((changed & 0xc00) == 0) {
            // Slot 3 compares the constant false, the same value later passed to scrollableArea
            // and checked again for the measure policy.
            dirty |= composerImpl.changed(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(isVertical) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(flingBehavior) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(userScrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(overscrollEffect) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            // Slot 8 is marked unchanged without a comparison; flags later clears bits 25 to 27
            // with 0xf1ffffff.
            dirty |= 0x2000000;
        }
        // A defaulted argument gets both bits of its slot set and no comparison.
        int defaultHorizontalAlignment = defaults & 0x200;
        if (defaultHorizontalAlignment != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changed(horizontalAlignment) ? 536870912 : 268435456;
        }
        int defaultVerticalArrangement = defaults & 0x400;
        int dirty1;
        if (defaultVerticalArrangement != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composerImpl.changed(verticalArrangement) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int defaultVerticalAlignment = defaults & 0x800;
        if (defaultVerticalAlignment != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composerImpl.changed(verticalAlignment) ? 32 : unchangedBit16;
        }
        int defaultHorizontalArrangement = defaults & 0x1000;
        if (defaultHorizontalArrangement != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composerImpl.changed(horizontalArrangement) ? 256 : unchangedBit128;
        }
        int dirty2 = (changed1 & 0xc00) == 0 ? dirty1 | (composerImpl.changedInstance(content) ? 2048 : unchangedBit1024) : dirty1;
        boolean alwaysTrue = true;
        HorizontalAlignmentSpec resolvedHorizontalAlignment;
        VerticalAlignmentSpec resolvedVerticalAlignment;
        VerticalArrangementSpec resolvedVerticalArrangement;
        HorizontalArrangementSpec resolvedHorizontalArrangement;
        // The body runs unless all ten slots of dirty report unchanged (306783378 = 0x12492492)
        // and the first four of dirty2 do too (1170 = 0x492).
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
            composerImpl.startDefaults();
            ScrollSpec noSpec = null;
            int flags;
            // Restart with valid defaults: the stored, already resolved values are kept.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                resolvedVerticalArrangement = verticalArrangement;
                resolvedVerticalAlignment = verticalAlignment;
                resolvedHorizontalArrangement = horizontalArrangement;
                flags = dirty & 0xf1ffffff;
                resolvedHorizontalAlignment = horizontalAlignment;
            } else {
                flags = dirty & 0xf1ffffff;
                if (defaultHorizontalAlignment != 0) {
                    resolvedHorizontalAlignment = null;
                } else {
                    resolvedHorizontalAlignment = horizontalAlignment;
                }
                if (defaultVerticalArrangement != 0) {
                    resolvedVerticalArrangement = null;
                } else {
                    resolvedVerticalArrangement = verticalArrangement;
                }
                if (defaultVerticalAlignment != 0) {
                    resolvedVerticalAlignment = null;
                } else {
                    resolvedVerticalAlignment = verticalAlignment;
                }
                if (defaultHorizontalArrangement != 0) {
                    resolvedHorizontalArrangement = null;
                } else {
                    resolvedHorizontalArrangement = horizontalArrangement;
                }
            }
            composerImpl.endDefaults();
            // flags >> 3 moves the state slot from bits 4-6 down to bits 1-3; providerFlags adds
            // the content slot from dirty2, moved from bits 10-12 to bits 4-6.
            int stateFlags = flags >> 3;
            int stateBits = stateFlags & 0xe;
            int providerFlags = stateBits | dirty2 >> 6 & 0x70;
            MutableState latestContent = SnapshotStates.rememberUpdatedState(content, composerImpl);
            // Change test for one slot value v in bits 1-3: v ^ 6 > 4 holds for 0 and for values
            // with bit 3 set, so an uncertain slot is compared with changed(state); v = 4 counts
            // as changed, and 2 or 6 count as unchanged. Java applies & before ^, so the mask is
            // taken first.
            int stateChanged = (providerFlags & 0xe ^ 6) > 4 && composerImpl.changed(state) || (providerFlags & 6) == 4 ? 1 : 0;
            Object providerValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            if (stateChanged != 0 || providerValue == empty) {
                // The item scope starts with both maximum sizes at Integer.MAX_VALUE.
                LazyItemScopeImpl itemScope = new LazyItemScopeImpl();
                itemScope.maxWidthState = new MutableIntState(Integer.MAX_VALUE);
                itemScope.maxHeightState = new MutableIntState(Integer.MAX_VALUE);
                EqualityPolicy policy = EqualityPolicy.referential;
                LatestContentLambda contentLambda = new LatestContentLambda(18);
                contentLambda.latestContent = latestContent;
                VarHandle.storeStoreFence();
                SnapshotThreadLocal nestedLevel = SnapshotThreadLocals.calculationBlockNestedLevel;
                // Two derived states chain here: intervalContent follows the latest content
                // lambda, and the item provider derives from it together with state and the item
                // scope; both use referential equality.
                DerivedState intervalContent = new DerivedState(contentLambda, policy);
                ItemProviderLambda providerLambda = new ItemProviderLambda(5);
                providerLambda.intervalContent = intervalContent;
                providerLambda.state = state;
                providerLambda.itemScope = itemScope;
                VarHandle.storeStoreFence();
                Class<State> stateClass = State.class;
                DerivedState itemProvider = new DerivedState(providerLambda, policy);
                // The provider is stored as a property reference to the derived state's value, so
                // each read fetches the current provider.
                providerValue = new StatePropertyReference(0, 0, stateClass, itemProvider, "value", "getValue()Ljava/lang/Object;");
                composerImpl.updateRememberedValue(providerValue);
            }
            ItemProviderProperty itemProvider = (ItemProviderProperty) providerValue;
            int shiftedFlags = flags >> 9;
            int semanticFlags = stateBits | shiftedFlags & 0x70;
            // The semantic state is rebuilt when state or isVertical changes; flags >> 9 brings
            // isVertical's slot from bits 13-15 to bits 4-6.
            int semanticStateChanged = (semanticFlags & 0xe ^ 6) > 4 && composerImpl.changed(state) || (semanticFlags & 6) == 4 ? 1 : 0;
            int semanticChanged = ((semanticFlags & 0x70 ^ 0x30) > 32 && composerImpl.changed(isVertical) || (semanticFlags & 0x30) == 32 ? 1 : 0) | semanticStateChanged;
            Object semanticValue = composerImpl.rememberedValue();
            if (semanticChanged != 0 || semanticValue == empty) {
                LazySemanticState semanticState = new LazySemanticState();
                semanticValue = semanticState;
                semanticState.state = state;
                semanticState.isVertical = isVertical;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(semanticValue);
            }
            LazySemanticState semanticState = (LazySemanticState) semanticValue;
            Object scopeValue = composerImpl.rememberedValue();
            // The coroutine scope is created on first composition and kept afterwards.
            if (scopeValue == empty) {
                scopeValue = CommonConstants.createCoroutineScope(composerImpl);
                composerImpl.updateRememberedValue(scopeValue);
            }
            CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
            GraphicsContext graphicsContext = (GraphicsContext) composerImpl.consume(CompositionLocals.localGraphicsContext);
            // In inspection mode no scroll spec is used; otherwise the default spec applies.
            ScrollSpec scrollSpec = !((Boolean) composerImpl.consume(CompositionLocals.localInspectionMode)).booleanValue() ? AlignmentConstants.defaultSpec : noSpec;
            int shiftedDirty2 = dirty2 << 18;
            // policyFlags places each input the measure policy captures into its own slot, so the
            // combined test below rebuilds the policy when any of them changes; graphicsContext
            // and scrollSpec are always compared.
            int policyFlags = flags & 0xfff0 | shiftedFlags & 0x380000 | shiftedDirty2 & 0x1c00000 | shiftedDirty2 & 0xe000000 | dirty2 << 27 & 0x70000000;
            // Single | combines the tests so each one is evaluated, not only until the first true
            // one.
            boolean policyChanged = ((policyFlags & 0x70 ^ 0x30) > 32 && composerImpl.changed(state) || (policyFlags & 0x30) == 32)
                    | ((policyFlags & 0x380 ^ 0x180) > 256 && composerImpl.changed(contentPadding) || (policyFlags & 0x180) == 256)
                    | ((policyFlags & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changed(false) || (policyFlags & 0xc00) == 2048)
                    | ((0xe000 & policyFlags ^ 0x6000) > 16384 && composerImpl.changed(isVertical) || (policyFlags & 0x6000) == 16384) | composerImpl.changed(0)
                    | ((policyFlags & 0x380000 ^ 0x180000) > 1048576 && composerImpl.changed(resolvedHorizontalAlignment) || (policyFlags & 0x180000) == 1048576)
                    | ((policyFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composerImpl.changed(resolvedVerticalAlignment) || (policyFlags & 0xc00000) == 8388608)
                    | ((policyFlags & 0xe000000 ^ 0x6000000) > 67108864 && composerImpl.changed(resolvedHorizontalArrangement) || (policyFlags & 0x6000000) == 67108864)
                    | ((policyFlags & 0x70000000 ^ 0x30000000) > 536870912 && composerImpl.changed(resolvedVerticalArrangement) || (policyFlags & 0x30000000) == 536870912)
                    | composerImpl.changed(graphicsContext) | composerImpl.changed(scrollSpec);
            Object policyValue = composerImpl.rememberedValue();
            if (policyChanged || policyValue == empty) {
                LazyMeasurePolicy measurePolicy = new LazyMeasurePolicy();
                policyValue = measurePolicy;
                measurePolicy.state = state;
                measurePolicy.isVertical = isVertical;
                measurePolicy.contentPadding = contentPadding;
                measurePolicy.itemProvider = itemProvider;
                measurePolicy.verticalArrangement = resolvedVerticalArrangement;
                measurePolicy.horizontalArrangement = resolvedHorizontalArrangement;
                measurePolicy.coroutineScope = coroutineScope;
                measurePolicy.scrollSpec = scrollSpec;
                measurePolicy.horizontalAlignment = resolvedHorizontalAlignment;
                measurePolicy.verticalAlignment = resolvedVerticalAlignment;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(policyValue);
            }
            LazyMeasurePolicy measurePolicy = (LazyMeasurePolicy) policyValue;
            Orientation orientation;
            if (isVertical) {
                orientation = Orientation.Vertical;
            } else {
                orientation = Orientation.Horizontal;
            }
            Modifier beyondBoundsModifier;
            // Beyond-bounds handling is attached only while user scrolling is enabled; otherwise
            // an empty group keeps the slot layout stable and the plain companion is used.
            if (userScrollEnabled) {
                composerImpl.startReplaceGroup(-2077085864);
                boolean beyondBoundsChanged = (((stateFlags & 0xe ^ 6) <= 4 || !composerImpl.changed(state)) && (stateFlags & 6) != 4 ? false : alwaysTrue) | composerImpl.changed(0);
                Object beyondBoundsValue = composerImpl.rememberedValue();
                if (beyondBoundsChanged || beyondBoundsValue == empty) {
                    BeyondBoundsState beyondBoundsState = new BeyondBoundsState();
                    beyondBoundsValue = beyondBoundsState;
                    beyondBoundsState.state = state;
                    VarHandle.storeStoreFence();
                    composerImpl.updateRememberedValue(beyondBoundsValue);
                }
                beyondBoundsModifier = androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsKt.lazyLayoutBeyondBoundsModifier((BeyondBoundsState) beyondBoundsValue, state.beyondBoundsInfo, orientation);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-2076657041);
                composerImpl.end(false);
                beyondBoundsModifier = ModifierCompanion.instance;
            }
            // Modifier order: the caller's modifier first, then remeasurement and await-layout
            // hooks, semantics, the beyond-bounds modifier and the item animator, with scrolling
            // applied around the whole chain.
            SharedApi.LazyLayout(itemProvider,
                    androidx.compose.foundation.ClickableKt.scrollableArea(androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsKt.lazyLayoutSemantics(modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier), itemProvider,
                    semanticState, orientation, userScrollEnabled).then(beyondBoundsModifier).then(state.itemAnimator.modifier), state, orientation, userScrollEnabled, flingBehavior, state.interactionSource, false, overscrollEffect), state.prefetchState, measurePolicy, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
            resolvedHorizontalAlignment = horizontalAlignment;
            resolvedVerticalArrangement = verticalArrangement;
            resolvedVerticalAlignment = verticalAlignment;
            resolvedHorizontalArrangement = horizontalArrangement;
        }
        RecomposeScopeImpl scopeImpl = composerImpl.endRestartGroup();
        if (scopeImpl != null) {
            // The restart block stores the resolved alignment and arrangement values together with
            // the defaults bits.
            EntryCardRestart restart = new EntryCardRestart();
            restart.modifier = modifier;
            restart.state = state;
            restart.contentPadding = contentPadding;
            restart.isVertical = isVertical;
            restart.flingBehavior = flingBehavior;
            restart.userScrollEnabled = userScrollEnabled;
            restart.overscrollEffect = overscrollEffect;
            restart.horizontalAlignment = resolvedHorizontalAlignment;
            restart.verticalArrangement = resolvedVerticalArrangement;
            restart.verticalAlignment = resolvedVerticalAlignment;
            restart.horizontalArrangement = resolvedHorizontalArrangement;
            restart.content = content;
            restart.changed = changed;
            restart.changed1 = changed1;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scopeImpl.block = restart;
        }
    }

    /**
     * Shows an information screen with a title, message and button text from string resources, the
     * tag string "migration_account_update_next", onNext for the button and onDismiss for closing.
     * Its parameter order differs from the other composables here: changed comes first and
     * modifier last.
     */
    public static final void MigrationAccountCard(int changed, Composer composer, Function0 onNext, Function0 onDismiss, ScreenState screenState, Modifier modifier) {
        screenState.getClass();
        onNext.getClass();
        onDismiss.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(672142323);
        // Every argument is compared, and 0xc00 marks the modifier slot fixed; the body is skipped
        // when dirty & 0x493 equals 1170.
        int dirty = changed | (composerImpl.changed(screenState) ? 4 : 2) | (composerImpl.changedInstance(onNext) ? 32 : 16) | (composerImpl.changedInstance(onDismiss) ? 256 : 128) | 0xc00;
        Modifier resultModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            String title = SydalioStrings.getString(2132018853);
            String message = SydalioStrings.getString(2132018852);
            String buttonText = SydalioStrings.getString(2132017719);
            resultModifier = ModifierCompanion.instance;
            // dirty & 0xe passes screenState's bits to slot 0, and dirty << 12 & 0x70000 moves
            // onNext's 32 or 16 to 131072 or 65536, slot 5, where onNext sits in this call.
            InfoScreens.InfoScreen(screenState, title, message, buttonText, "migration_account_update_next", onNext, resultModifier, true, null, false, null, true, onDismiss, false, null,
                    null, null, null, null, null, null, false, composerImpl, dirty & 0xe | 0xc06000 | dirty << 12 & 0x70000 | 0x180000,
                    dirty << 6 & 0xe000 | 0xc00, 0, 16752384);
        } else {
            composerImpl.skipToGroupEnd();
            resultModifier = modifier;
        }
        RecomposeScopeImpl scopeImpl = composerImpl.endRestartGroup();
        if (scopeImpl != null) {
            MigrationAccountCardRestart restart = new MigrationAccountCardRestart(2);
            restart.screenState = screenState;
            restart.onNext = onNext;
            restart.onDismiss = onDismiss;
            restart.modifier = resultModifier;
            VarHandle.storeStoreFence();
            scopeImpl.block = restart;
        }
    }

    /**
     * Password text field that tracks its own focus and, while focused, lists the rules of ruleSet
     * under it with a status icon each. Defaults bits: 0x10 showAllRules (true), 0x20 trailingIcon
     * (null), 0x200 keyboardActions (none), 0x400 colors (ColorDefaults.defaultColors), 0x800
     * singleLine (false). The field always gets the password transformation when the body runs.
     */
    public static final void PasswordRules(String password, String label, RuleSet ruleSet, Modifier modifier, boolean showAllRules, IconLabel trailingIcon,
            VisualTransformation visualTransformation, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, TextFieldColors colors,
            boolean singleLine, Function1 onValueChange, Composer composer, int changed, int changed1, int defaults) {
        Integer ruleLabel = 2132017311;
        // A null password, label, ruleSet or onValueChange throws NullPointerException here.
        password.getClass();
        label.getClass();
        ruleSet.getClass();
        onValueChange.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1171430676);
        int dirty = (composerImpl.changed(password) ? 4 : 2) | changed;
        boolean labelChanged = composerImpl.changed(label);
        int changedBit32 = 32;
        int dirtyWithLabel = dirty | (labelChanged ? 32 : 16);
        boolean rulesChanged = composerImpl.changed(ruleSet);
        int unchangedBit128 = 128;
        int dirtyWithRules = dirtyWithLabel | (rulesChanged ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirtyWithRules |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        int defaultShowAll = defaults & 0x10;
        int dirty1;
        if (defaultShowAll != 0) {
            dirty1 = dirtyWithRules | 0x6000;
        } else {
            dirty1 = dirtyWithRules | (composerImpl.changed(showAllRules) ? 16384 : 8192);
        }
        int defaultIcon = defaults & 0x20;
        int dirty2;
        IconLabel resolvedIcon;
        if (defaultIcon != 0) {
            dirty2 = dirty1 | 0x30000;
            resolvedIcon = trailingIcon;
        } else {
            resolvedIcon = trailingIcon;
            dirty2 = dirty1 | (composerImpl.changed(trailingIcon) ? 131072 : 65536);
        }
        int dirty3 = dirty2 | 0xd80000 | (composerImpl.changed(keyboardOptions) ? 67108864 : 33554432);
        int defaultActions = defaults & 0x200;
        int dirty4;
        if (defaultActions != 0) {
            dirty4 = dirty3 | 0x30000000;
        } else {
            dirty4 = dirty3 | (composerImpl.changed(keyboardActions) ? 536870912 : 268435456);
        }
        int defaultColors = defaults & 0x400;
        int dirty5;
        if (defaultColors != 0) {
            dirty5 = changed1 | 6;
        } else {
            // Bit 8 of the caller's slot selects identity comparison for colors, as in
            // FeatureFlagList.
            dirty5 = changed1 | (((changed1 & 8) == 0 ? composerImpl.changed(colors) : composerImpl.changedInstance(colors)) ? 4 : 2);
        }
        int defaultSingleLine = defaults & 0x800;
        if (defaultSingleLine != 0) {
            dirty5 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty5 |= !composerImpl.changed(singleLine) ? 16 : changedBit32;
        }
        int dirty6 = dirty5 | (composerImpl.changedInstance(onValueChange) ? 256 : unchangedBit128);
        KeyboardActions resolvedActions;
        TextFieldColors resolvedColors;
        VisualTransformation resolvedTransformation;
        // Skipped only when every slot in dirty4 and the first three in dirty6 report unchanged.
        if (composerImpl.shouldExecute(dirty4 & 1, (dirty4 & 0x12492493) != 306783378 || (dirty6 & 0x93) != 146)) {
            if (defaultShowAll != 0) {
                showAllRules = true;
            }
            resolvedIcon = defaultIcon != 0 ? null : resolvedIcon;
            PasswordVisualTransformation passwordTransformation = Transformations.password;
            if (defaultActions != 0) {
                resolvedActions = KeyboardActions.none;
            } else {
                resolvedActions = keyboardActions;
            }
            if (defaultColors != 0) {
                resolvedColors = ColorDefaults.defaultColors;
            } else {
                resolvedColors = colors;
            }
            if (defaultSingleLine != 0) {
                singleLine = false;
            }
            Object textValue = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.empty;
            // The text state is seeded from password on first composition only; later password
            // arguments do not overwrite it here, and the rules below validate this state.
            if (textValue == empty) {
                textValue = SnapshotStates.mutableStateOf(password);
                composerImpl.updateRememberedValue(textValue);
            }
            MutableState textState = (MutableState) textValue;
            Object focusValue = composerImpl.rememberedValue();
            // The focus flag starts false and is updated by the focus tracker lambda attached to
            // the field.
            if (focusValue == empty) {
                focusValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(focusValue);
            }
            MutableState focusedState = (MutableState) focusValue;
            VerticalArrangement top = SharedApi.top;
            HorizontalAlignment start = AlignmentConstants.start;
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.instance;
            Modifier materialized = Modifiers.materializeModifier(composerImpl, companion);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory factory = ComposeNodeKeys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeUpdater setLocals = ComposeNodeKeys.setResolvedCompositionLocals;
            Updater.set(composerImpl, setLocals, localMap);
            KeyedNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composerImpl.inserting || !CommonConstants.areEqual(composerImpl.rememberedValue(), hashCode)) {
                ComposeInternals.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            KeyedNodeUpdater setModifier = ComposeNodeKeys.setModifier;
            Updater.set(composerImpl, setModifier, materialized);
            Object focusTrackerValue = composerImpl.rememberedValue();
            if (focusTrackerValue == empty) {
                FocusTrackerLambda focusTracker = new FocusTrackerLambda(10);
                focusTrackerValue = focusTracker;
                focusTracker.focusedState = focusedState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(focusTrackerValue);
            }
            Modifier fieldModifier = androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(modifier, (Function1) focusTrackerValue);
            // The value-change wrapper is rebuilt only when onValueChange's slot reports changed
            // (256); otherwise the remembered wrapper is reused.
            int callbackChanged = (dirty6 & 0x380) == 256 ? 1 : 0;
            Object callbackValue = composerImpl.rememberedValue();
            if (callbackChanged != 0 || callbackValue == empty) {
                ValueChangeLambda valueChange = new ValueChangeLambda(2);
                callbackValue = valueChange;
                valueChange.onValueChange = onValueChange;
                valueChange.textState = textState;
                VarHandle.storeStoreFence();
                composerImpl.updateRememberedValue(callbackValue);
            }
            Function1 onChange = (Function1) callbackValue;
            int shifted = dirty4 >> 3;
            State currentText = textState;
            resolvedTransformation = passwordTransformation;
            PasswordFields.PasswordField(password, label, fieldModifier, resolvedIcon, false, false, resolvedTransformation, keyboardOptions, resolvedActions, resolvedColors, singleLine, onChange, composerImpl,
                    dirty4 & 0x7e | dirty4 >> 6 & 0x1c00 | 0x186000 | shifted & 0x1c00000 | shifted & 0xe000000 | 0x40000000
                    | dirty6 << 27 & 0x70000000, dirty6 >> 3 & 0xe, 32);
            // The rule list exists only while the field has focus; the else branch keeps an empty
            // group in its place.
            if ((Boolean) focusedState.getValue()) {
                composerImpl.startReplaceGroup(-1831336118);
                Modifier rulesModifier = androidx.compose.foundation.layout.PaddingKt.padding(companion, 16.0F, 4.0F, 0.0F, 0.0F, 12);
                ColumnMeasurePolicy rulesPolicy = ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
                int rulesHashCode = Long.hashCode(composerImpl.compoundKeyHash);
                CompositionLocalMap rulesLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier rulesMaterialized = Modifiers.materializeModifier(composerImpl, rulesModifier);
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, rulesPolicy);
                Updater.set(composerImpl, setLocals, rulesLocalMap);
                if (composerImpl.inserting || !CommonConstants.areEqual(composerImpl.rememberedValue(), rulesHashCode)) {
                    ComposeInternals.applyCompositeKeyHash(rulesHashCode, composerImpl, rulesHashCode, setKeyHash);
                }
                Updater.set(composerImpl, setModifier, rulesMaterialized);
                composerImpl.startReplaceGroup(130867412);
                // Each rule is checked against the current text state, not the password argument.
                for (Rule rule : (List<Rule>) ruleSet.rules) {
                    RuleStatus status = (RuleStatus) rule.validator.invoke((String) currentText.getValue());
                    IconLabel statusIcon;
                    Integer statusLabel;
                    // Each status picks its own drawable; only VALID also uses a different content
                    // label, and any other status value throws.
                    switch (status) {
                        case EMPTY:
                            statusLabel = ruleLabel;
                            statusIcon = new IconLabel(2131235421, statusLabel);
                            break;
                        case INVALID:
                            statusIcon = new IconLabel(2131235565, statusLabel = ruleLabel);
                            break;
                        case VALID:
                            statusIcon = new IconLabel(2131235418, 2132017324);
                            statusLabel = ruleLabel;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // With showAllRules false only INVALID rules are shown. Example: statuses
                    // EMPTY, INVALID, VALID render just the second row; with showAllRules true all
                    // three appear.
                    if (!showAllRules && status != RuleStatus.INVALID) {
                        composerImpl.startReplaceGroup(-1126213251);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-1126493863);
                        RuleRows.RuleRow(statusIcon, rule.label, androidx.compose.foundation.layout.PaddingKt.padding(companion, 0.0F, 2.0F, 0.0F, 0.0F, 13), composerImpl,
                                0);
                        composerImpl.end(false);
                    }
                    ruleLabel = statusLabel;
                }
                // Closes the loop group and the rules column opened above.
                GroupHelpers.endGroups(composerImpl, false, true, false);
            } else {
                composerImpl.startReplaceGroup(-1829969576);
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            // Skip path: the arguments are carried to the restart block unchanged.
            composerImpl.skipToGroupEnd();
            resolvedTransformation = visualTransformation;
            resolvedActions = keyboardActions;
            resolvedColors = colors;
        }
        RecomposeScopeImpl scopeImpl = composerImpl.endRestartGroup();
        if (scopeImpl != null) {
            PasswordRulesRestart restart = new PasswordRulesRestart();
            restart.password = password;
            restart.label = label;
            restart.ruleSet = ruleSet;
            restart.modifier = modifier;
            restart.showAllRules = showAllRules;
            restart.trailingIcon = resolvedIcon;
            restart.visualTransformation = resolvedTransformation;
            restart.keyboardOptions = keyboardOptions;
            restart.keyboardActions = resolvedActions;
            restart.colors = resolvedColors;
            restart.singleLine = singleLine;
            restart.onValueChange = onValueChange;
            restart.changed = changed;
            restart.changed1 = changed1;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scopeImpl.block = restart;
        }
    }

    /**
     * Full-width horizontal divider, 1 dp thick, in the palette's divider color. (changed & 3) !=
     * 2 runs the body unless the modifier slot reports unchanged and the force bit is clear.
     */
    public static final void Divider(Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1611653890);
        if (composerImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            long color = ColorPalette2.divider;
            Dividers.HorizontalDivider(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 1.0F, color, composerImpl, 48, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scopeImpl = composerImpl.endRestartGroup();
        if (scopeImpl != null) {
            DividerRestart restart = new DividerRestart(2);
            restart.modifier = modifier;
            VarHandle.storeStoreFence();
            scopeImpl.block = restart;
        }
    }

    /**
     * Column whose width is the minimum intrinsic width of its children, with semantics from
     * ClearSemanticsLambda, filled by content in ColumnScope. Defaults bit 1 replaces the modifier
     * with the companion, and its slot is then set to 6 without a comparison.
     */
    public static final void OptionColumn(Modifier modifier, ComposableLambda content, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-11318809);
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed | (composerImpl.changed(modifier) ? 4 : 2);
        }
        // 18 is 2 | 16: the modifier slot unchanged and the content slot, taken from the caller's
        // bits, unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (defaultModifier != 0) {
                modifier = ModifierCompanion.instance;
            }
            Modifier columnModifier = SemanticsModifierKt.semantics(androidx.compose.foundation.layout.PaddingKt.width(modifier, IntrinsicSize.Min), false, new ClearSemanticsLambda(7));
            ColumnMeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(SharedApi.top, AlignmentConstants.start, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = Modifiers.materializeModifier(composerImpl, columnModifier);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory factory = ComposeNodeKeys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeNodeKeys.setMeasurePolicy, columnPolicy);
            Updater.set(composerImpl, ComposeNodeKeys.setResolvedCompositionLocals, localMap);
            KeyedNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composerImpl.inserting || !CommonConstants.areEqual(composerImpl.rememberedValue(), hashCode)) {
                ComposeInternals.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            Updater.set(composerImpl, ComposeNodeKeys.setModifier, materialized);
            Integer flags = 54;
            // 54 is 0x36, both bits set in slots 0 and 1, so the content lambda is told not to
            // compare those inputs.
            content.invoke(ColumnScopeInstance.instance, composerImpl, flags);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scopeImpl = composerImpl.endRestartGroup();
        if (scopeImpl != null) {
            OptionColumnRestart restart = new OptionColumnRestart(4);
            restart.modifier = modifier;
            restart.content = content;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            scopeImpl.block = restart;
        }
    }

    /**
     * Full-width row whose height is the minimum intrinsic height of its children, with the same
     * semantics lambda as OptionColumn, filled by content in RowScope.
     */
    public static final void OptionRow(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1735472249);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Modifier rowModifier = SemanticsModifierKt.semantics(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.layout.PaddingKt.height(modifier, IntrinsicSize.Min),
                    1.0F), false, new ClearSemanticsLambda(7));
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(SharedApi.start, AlignmentConstants.top, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier materialized = Modifiers.materializeModifier(composerImpl, rowModifier);
            ComposeNodeCompanion.companion.getClass();
            NodeFactory factory = ComposeNodeKeys.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, ComposeNodeKeys.setMeasurePolicy, rowPolicy);
            Updater.set(composerImpl, ComposeNodeKeys.setResolvedCompositionLocals, localMap);
            KeyedNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
            if (composerImpl.inserting || !CommonConstants.areEqual(composerImpl.rememberedValue(), hashCode)) {
                ComposeInternals.applyCompositeKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            Updater.set(composerImpl, ComposeNodeKeys.setModifier, materialized);
            Integer flags = 54;
            content.invoke(RowScopeInstance.instance, composerImpl, flags);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScopeImpl scopeImpl = composerImpl.endRestartGroup();
        if (scopeImpl != null) {
            OptionRowRestart restart = new OptionRowRestart(1);
            restart.modifier = modifier;
            restart.content = content;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scopeImpl.block = restart;
        }
    }

    /**
     * Adds amount to the request count, saturating at Long.MAX_VALUE, and returns the value from before
     * the addition.
     */
    public static long addCap(AtomicLong atomicLong, long amount) {
        long current;
        long next;
        do {
            current = atomicLong.get();
            // An unbounded count stays unbounded and is returned as is.
            if (current == Long.MAX_VALUE) {
                return Long.MAX_VALUE;
            }
            next = current + amount;
            // Overflow shows up as a negative sum and saturates. Example: current Long.MAX_VALUE -
            // 1 plus 5 wraps negative and is stored as Long.MAX_VALUE.
            if (next < 0) {
                next = Long.MAX_VALUE;
            }
        } while (!atomicLong.compareAndSet(current, next));
        // Returning the value from before the addition lets a caller see, for example, whether
        // demand was 0 when it added its request.
        return current;
    }

    /**
     * Reads the global animator duration scale, defaulting to 1.0 when the setting is absent; only
     * an exact 0 counts as disabled, so a scale of 0.5 returns false.
     */
    public static final boolean isAnimationDisabled(Context context) {
        context.getClass();
        return Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f) == 0.0f;
    }

    /**
     * Characters below '~' (code 126) index the token class table, so it must hold at least 126
     * entries; '~' and anything above map to 0.
     */
    public static final byte separatorForChar(char c) {
        if (c < '~') {
            return TokenClasses.charToTokenClass[c];
        }
        return 0;
    }

    /**
     * Returns normally for non-null; null goes to ThrowHelper.throwNpe with message.
     */
    public static void requireNonNull(Object value, String message) {
        if (value != null) {
            return;
        }
        ThrowHelper.throwNpe(message);
    }

    /**
     * Removes focus from a node and its focused descendants, deepest first, and returns whether
     * that succeeded. Active clears the owner's target then calls back Active to Inactive;
     * Captured is released only when forced; ActiveParent first clears its active child
     * recursively and then calls back its own change; Inactive succeeds without callbacks.
     */
    public static final boolean clearFocus(FocusNode focusNode, boolean forced) {
        FocusState state = focusNode.getFocusState();
        switch (state) {
            case Active:
                ((ComposeViewFocus) ComposeUtils.requireOwner(focusNode).getFocusOwner()).setActiveFocusTarget(null);
                focusNode.dispatchFocusCallbacks(FocusState.Active, FocusState.Inactive);
                return true;
            case Captured:
                if (forced) {
                    ((ComposeViewFocus) ComposeUtils.requireOwner(focusNode).getFocusOwner()).setActiveFocusTarget(null);
                    focusNode.dispatchFocusCallbacks(FocusState.Captured, FocusState.Inactive);
                }
                // A Captured node keeps focus unless forced, and the false result makes
                // requestFocus fail.
                return forced;
            case ActiveParent: {
                FocusNode activeChild = AppUtils3.findActiveFocusTarget(focusNode);
                // An ActiveParent with no active descendant target counts as cleared; if the child
                // refuses, this node keeps ActiveParent and false propagates.
                if (activeChild != null ? clearFocus(activeChild, forced) : true) {
                    focusNode.dispatchFocusCallbacks(FocusState.ActiveParent, FocusState.Inactive);
                    return true;
                }
                return false;
            }
            case Inactive:
                return true;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns a compact List for list: the shared empty instance when it has no elements, a
     * singleton of the first element when it has one, and otherwise the same ArrayList after
     * trimToSize. Only the last case returns the argument itself, so later changes to list show up
     * there but not in the other two.
     */
    public static final List compactList(ArrayList list) {
        list.getClass();
        int size = list.size();
        if (size != 0) {
            if (size != 1) {
                list.trimToSize();
                return list;
            }
            return AppUtils3.singletonListOf(CollectionHelpers.first(list));
        }
        return EmptyListHolder.instance;
    }

    /**
     * Uses the mapped index of the state, -1 for null, in two passes. Indices 1, 2 and 3 return
     * true; 4, 5 and null return false; any other index throws NoWhenBranchMatchedException.
     */
    public static final boolean isConnectionActive(ConnectionState connectionState) {
        int index;
        if (connectionState == null) {
            index = -1;
        } else {
            index = ConnectionStateWhenMappings.$SwitchMap$unnamed$ConnectionState[connectionState.ordinal()];
        }
        if (index != -1 && index != 1 && index != 2) {
            if (index == 3) {
                return true;
            }
            if (index != 4 && index != 5) {
                throw new NoWhenBranchMatchedException();
            }
        }
        int index1;
        if (connectionState == null) {
            index1 = -1;
        } else {
            index1 = ConnectionStateWhenMappings.$SwitchMap$unnamed$ConnectionState[connectionState.ordinal()];
        }
        if (index1 != -1) {
            if (index1 == 1 || index1 == 2) {
                return true;
            }
            if (index1 != 3 && index1 != 4 && index1 != 5) {
                throw new NoWhenBranchMatchedException();
            }
        }
        return false;
    }

    /**
     * Edges count as inside on all four sides. Example: for left 0, top 0, right 10, bottom 10,
     * the point (10, 0) is inside and (10.1, 0) is not; a NaN coordinate fails every comparison
     * and gives false.
     */
    public static final boolean containsPoint(FloatRect rect, float x, float y) {
        float left = rect.left;
        if (x <= rect.right && left <= x) {
            float top = rect.top;
            if (y <= rect.bottom && top <= y) {
                return true;
            }
        }
        return false;
    }

    /**
     * Draws a graphics layer into the current draw scope. It prepares the outline and display
     * list, enables Z for shadows, and in software rendering saves or offscreen-layers the canvas,
     * translates to the layer position and applies the render node's matrix, then clips to the
     * outline. It records the layer as a dependency of the parent layer, draws the content itself
     * in software or the render node in hardware, and undoes the canvas changes in reverse order.
     */
    public static final void drawLayer(DrawingSurface drawScope, GraphicsLayer layer) {
        DrawCanvasOps canvas = drawScope.getDrawContext().getCanvas();
        GraphicsLayer parentLayer = (GraphicsLayer) drawScope.getDrawContext().graphicsLayer;
        GraphicsLayerImpl impl = layer.impl;
        GraphicsLayerImpl sameImpl = layer.impl;
        RenderNode renderNode = impl.renderNode;
        // A released layer draws nothing.
        if (!layer.isReleased) {
            layer.configureOutline();
            if (!renderNode.hasDisplayList()) {
                try {
                    // Exceptions while recording the display list are swallowed; drawing then
                    // continues with whatever the render node holds.
                    layer.recordDisplayList();
                } catch (Throwable unused) {
                }
            }
            int useZ;
            // Z ordering is enabled only for a positive shadow elevation and disabled again at the
            // end.
            if (sameImpl.shadowElevation > 0.0F) {
                useZ = 1;
            } else {
                useZ = 0;
            }
            if (useZ != 0) {
                canvas.enableZ();
            }
            Canvas nativeCanvas = CanvasAccessor.nativeCanvas(canvas);
            boolean hardwareAccelerated = nativeCanvas.isHardwareAccelerated();
            if (!hardwareAccelerated) {
                // Offset and size are packed as two ints in a long
                long topLeft = layer.topLeft;
                // topLeft packs x in the high 32 bits and y in the low 32. Example: (5L << 32) | 7
                // gives left 5 and top 7; with a size of (100L << 32) | 40, right is 105 and
                // bottom 47.
                float left = (int) (topLeft >> 32);
                long size = layer.size;
                float top = (int) (topLeft & 0xffffffffL);
                float right = (int) (size >> 32) + left;
                float bottom = top + (int) (size & 0xffffffffL);
                float alpha = sameImpl.alpha;
                int blendMode = impl.blendMode;
                // A plain save suffices only for full alpha, blend mode 3 and a compositing
                // strategy other than 1; any other combination draws into an offscreen layer over
                // the layer's bounds with a paint carrying alpha and blend mode, kept in
                // layer.softwarePaint after the first time.
                if (!(alpha < 1.0F) && blendMode == 3 && impl.compositingStrategy != 1) {
                    nativeCanvas.save();
                } else {
                    PaintWrapper paint = layer.softwarePaint;
                    if (paint == null) {
                        paint = AppUtils4.createPaint();
                        layer.softwarePaint = paint;
                    }
                    paint.setAlpha(alpha);
                    paint.setBlendMode(blendMode);
                    paint.setColorFilter(null);
                    nativeCanvas.saveLayer(left, top, right, bottom, (Paint) paint.internalPaint);
                }
                nativeCanvas.translate(left, top);
                // The matrix object is cached on the implementation and refilled from the render
                // node on each draw.
                Matrix matrix = impl.matrix;
                if (matrix == null) {
                    matrix = new Matrix();
                    impl.matrix = matrix;
                }
                renderNode.getMatrix(matrix);
                nativeCanvas.concat(matrix);
            }
            int clip;
            // Outline clipping is applied here only in the software path.
            if (!hardwareAccelerated && layer.clip) {
                clip = 1;
            } else {
                clip = 0;
            }
            if (clip != 0) {
                canvas.save();
                KeyHolder outline = layer.getOutline();
                if (outline instanceof RectOutline) {
                    DrawCanvasOps.clipRect(canvas, ((RectOutline) outline).rect);
                } else if (outline instanceof RoundedOutline) {
                    // The rounded clip path is cached on the layer and rewound instead of
                    // reallocated.
                    PathWrapper path = layer.roundRectClipPath;
                    if (path != null) {
                        path.internalPath.rewind();
                    } else {
                        path = PathFactory.createPath();
                        layer.roundRectClipPath = path;
                    }
                    PathWrapper.addRoundRect(path, ((RoundedOutline) outline).roundRect);
                    canvas.clipPath(path);
                } else {
                    // Only the three outline kinds are handled; any other subclass throws.
                    if (!(outline instanceof GenericOutline)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    canvas.clipPath(((GenericOutline) outline).path);
                }
            }
            // Dependency tracking on the parent layer is only allowed during tracking. A single
            // dependency lives in one field and moves into a set when a second arrives. If this
            // layer was among the old dependencies it is removed from that record; otherwise it
            // counts as new and parentLayerUsages grows by one.
            if (parentLayer != null) {
                DependencyTracker tracker = parentLayer.childDependenciesTracker;
                if (!tracker.isTracking) {
                    TrackingErrors.illegalState("Only add dependencies during a tracking");
                }
                MutableObjectSet dependencies = (MutableObjectSet) tracker.dependencies;
                if (dependencies != null) {
                    dependencies.add(layer);
                } else if ((GraphicsLayer) tracker.dependency != null) {
                    MutableObjectSet emptySet = ScatterSets.emptySet;
                    MutableObjectSet set = new MutableObjectSet();
                    GraphicsLayer firstDependency = (GraphicsLayer) tracker.dependency;
                    firstDependency.getClass();
                    set.add(firstDependency);
                    set.add(layer);
                    tracker.dependencies = set;
                    tracker.dependency = null;
                } else {
                    tracker.dependency = layer;
                }
                MutableObjectSet oldDependencies = (MutableObjectSet) tracker.oldDependencies;
                boolean isNewDependency;
                if (oldDependencies != null) {
                    isNewDependency = !oldDependencies.remove(layer);
                } else if ((GraphicsLayer) tracker.oldDependency != layer) {
                    isNewDependency = true;
                } else {
                    tracker.oldDependency = null;
                    isNewDependency = false;
                }
                if (isNewDependency) {
                    layer.parentLayerUsages++;
                }
            }
            AndroidCanvasWrapper androidCanvas = (AndroidCanvasWrapper) canvas;
            // Software canvases draw the content directly through a draw scope cached on the
            // layer; hardware canvases draw the recorded render node instead.
            if (!androidCanvas.internalCanvas.isHardwareAccelerated()) {
                CanvasDrawScopeImpl drawScopeImpl = layer.drawScope;
                if (drawScopeImpl == null) {
                    drawScopeImpl = new CanvasDrawScopeImpl();
                    layer.drawScope = drawScopeImpl;
                }
                DrawContextImpl drawContext = drawScopeImpl.drawContext;
                Density density = layer.density;
                LayoutDirection layoutDirection = layer.layoutDirection;
                long drawSize = SizeConversions.toSize(layer.size);
                DrawParams drawParams = ((CanvasDrawScopeImpl) drawContext.owner).drawParams;
                Density previousDensity = drawParams.density;
                LayoutDirection previousLayoutDirection = drawParams.layoutDirection;
                DrawCanvasOps previousCanvas = drawContext.getCanvas();
                long previousSize = drawContext.getSize();
                GraphicsLayer previousLayer = (GraphicsLayer) drawContext.graphicsLayer;
                // The draw context is pointed at this layer's density, direction, canvas, size and
                // layer for drawContent, and every field is restored in the finally block, so an
                // exception inside drawContent leaves the outer scope as it was.
                drawContext.setDensity(density);
                drawContext.setLayoutDirection(layoutDirection);
                drawContext.setCanvas(canvas);
                drawContext.setSize(drawSize);
                drawContext.graphicsLayer = layer;
                canvas.save();
                try {
                    layer.drawContent(drawScopeImpl);
                } finally {
                    canvas.restore();
                    drawContext.setDensity(previousDensity);
                    drawContext.setLayoutDirection(previousLayoutDirection);
                    drawContext.setCanvas(previousCanvas);
                    drawContext.setSize(previousSize);
                    drawContext.graphicsLayer = previousLayer;
                }
            } else {
                androidCanvas.internalCanvas.drawRenderNode(renderNode);
            }
            // Restores run in reverse order of setup: clip save, Z, then the software save or
            // layer.
            if (clip != 0) {
                canvas.restore();
            }
            if (useZ != 0) {
                canvas.disableZ();
            }
            if (!hardwareAccelerated) {
                nativeCanvas.restore();
            }
        }
    }

    /**
     * Replaces each type argument of type with the first upper bound of the matching type
     * parameter, substituted recursively, and returns a flexible type: its lower bound uses those
     * bounds as invariant projections and its upper bound uses star projections, both keeping the
     * type's nullability. Types without arguments come back unwrapped as they are. Example:
     * List<String> whose parameter is bounded by Any? becomes the flexible pair List<Any?> and
     * List<*>.
     */
    public static final ReflectType substituteUpperBounds(ReflectType type, ReflectType owner) {
        ReflectType unwrapped = (ReflectType) TypeUtils.unwrap(TypeUtils.transform(type, TypeFlags.defaultFlags));
        List arguments = unwrapped.getArguments();
        if (arguments.isEmpty()) {
            return unwrapped;
        }
        SharedPolicies typeContext = SharedPolicies.typeContext;
        TypeConstructor constructor = typeContext.typeConstructor((SimpleType) unwrapped);
        int count = typeContext.parametersCount(constructor);
        ArrayList parameters = new ArrayList<>(count);
        int index = 0;
        for (int i = 0; i < count; i++) {
            parameters.add((ReflectTypeParameter) typeContext.getParameter(constructor, i));
        }
        // A parameter count that differs from the argument count throws IllegalStateException
        // naming owner, the type and both counts, for example params (1) vs args (2) mismatch.
        if (parameters.size() != arguments.size()) {
            String message = "Error inside type '" + owner + "'. '" + unwrapped + "' params (" + parameters.size() + ") vs args ("
                    + arguments.size() + ") mismatch.";
            throw new IllegalStateException(message.toString());
        }
        ArrayList projections = new ArrayList<>(Iterables.collectionSizeOrDefault(parameters, 10));
        for (ReflectTypeParameter parameter : (ArrayList<ReflectTypeParameter>) parameters) {
            // Only the first upper bound is used; a parameter with none is reported through the
            // error helper, and null is returned if that call returns.
            ReflectType upperBound = (ReflectType) CollectionHelpers.firstOrNull(parameter.getUpperBounds());
            if (upperBound != null) {
                ReflectType substituted = substituteUpperBounds(upperBound, owner);
                TypeProjection star = TypeProjection.star;
                projections.add(SharedApi.invariant(substituted));
                continue;
            }
            Logger2.illegalStateConcat("Error inside type '", owner, "'. Parameter '", parameter,
                    "' has no upper bounds. There must always be at least the default 'Any?' upper bound");
            return null;
        }
        Classifier classifier = unwrapped.getClassifier();
        if (classifier != null) {
            SimpleType lowerBound = TypeFactory.createType(classifier, projections, unwrapped.isMarkedNullable(), 4);
            int size = parameters.size();
            ArrayList starProjections = new ArrayList<>(size);
            for (; index < size; index++) {
                starProjections.add(TypeProjection.star);
            }
            return FlexibleTypes.create(lowerBound, TypeFactory.createType(classifier, starProjections, unwrapped.isMarkedNullable(), 4), true);
        }
        // A type without a classifier cannot be rebuilt; the error is reported and null returned
        // if the helper returns.
        Logger2.illegalStateConcat("Error inside type '", owner, "'. The current type '", unwrapped, "' is not denotable");
        return null;
    }

    /**
     * Maps a type name to a navigation value type. Built-in names match exactly and
     * case-sensitively ("integer", "long[]", "List<Float>" and so on); then "reference", then the
     * empty name as string; anything else is loaded as a class, optionally relative to packageName
     * and with a trailing [] for arrays, and must be Parcelable, Enum or Serializable.
     */
    public static SerializerLookup navTypeFromName(String name, String packageName) {
        boolean equals = "integer".equals(name);
        StringNavType stringType = SerializerLookup.stringType;
        SerializerLookup navType;
        if (equals) {
            navType = SerializerLookup.intType;
        } else if ("integer[]".equals(name)) {
            navType = SerializerLookup.intArrayType;
        } else if ("List<Int>".equals(name)) {
            navType = SerializerLookup.intListType;
        } else if ("long".equals(name)) {
            navType = SerializerLookup.longType;
        } else if ("long[]".equals(name)) {
            navType = SerializerLookup.longArrayType;
        } else if ("List<Long>".equals(name)) {
            navType = SerializerLookup.longListType;
        } else if ("boolean".equals(name)) {
            navType = SerializerLookup.boolType;
        } else if ("boolean[]".equals(name)) {
            navType = SerializerLookup.boolArrayType;
        } else if ("List<Boolean>".equals(name)) {
            navType = SerializerLookup.boolListType;
        } else if ("string".equals(name)) {
            navType = stringType;
        } else if ("string[]".equals(name)) {
            navType = SerializerLookup.stringArrayType;
        } else if ("List<String>".equals(name)) {
            navType = SerializerLookup.stringListType;
        } else if ("float".equals(name)) {
            navType = SerializerLookup.floatType;
        } else if ("float[]".equals(name)) {
            navType = SerializerLookup.floatArrayType;
        } else if ("List<Float>".equals(name)) {
            navType = SerializerLookup.floatListType;
        } else {
            navType = null;
        }
        if (navType == null) {
            if ("reference".equals(name)) {
                return SerializerLookup.referenceType;
            }
            // An empty name falls back to the string type rather than a class lookup.
            if (name.length() == 0) {
                return stringType;
            }
            try {
                String className;
                // A leading dot means the name is relative to the package
                if (RegionMatcher.startsWith(name, ".", false) && packageName != null) {
                    // Example: name ".Item[]" with package "app.model" gives "app.model.Item[]"
                    // before the suffix is removed.
                    className = packageName.concat(name);
                } else {
                    className = name;
                }
                // The array flag comes from name, and the two characters are then cut from
                // className, which already carries the package prefix.
                boolean isArray = RegionMatcher.endsWith(name, "[]", false);
                if (isArray) {
                    className = className.substring(0, className.length() - 2);
                }
                SerializerLookup classType = navTypeForClass(Class.forName(className), isArray);
                // Classes that are none of the supported kinds raise IllegalArgumentException with
                // the class name.
                if (classType == null) {
                    String message = className.concat(" is not Serializable or Parcelable.");
                    throw new IllegalArgumentException(message.toString());
                }
                return classType;
            } catch (ClassNotFoundException e) {
                // A class that cannot be found goes to the rethrow helper; the null return is
                // reached only if it returns.
                ReflectionErrors.rethrow(e);
                return null;
            }
        }
        return navType;
    }

    /**
     * Returns the content resolver reference held by the application class. A null field goes to
     * the uninitialized-property helper, and throw null raises NullPointerException if that helper
     * returns, so null is never returned. The referent itself can still be cleared, so callers
     * must check get().
     */
    public static WeakReference contentResolverReference() {
        WeakReference weakReference = MainApplication.contentResolverRef;
        if (weakReference == null) {
            CommonConstants.throwUninitialized("contentResolverReference");
            throw null;
        }
        return weakReference;
    }

    /**
     * Looks up the platform's emoji consistency set by reflection. A class or method that cannot
     * be found, a failed call, a null result or any element that is not an int[] all yield the
     * empty set; otherwise the platform's own set is returned.
     */
    public static Set emojiConsistencySet() {
        try {
            Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", (Class<?>[]) null)
                    .invoke(null, (Object[]) null);
            if (result == null) {
                return Collections.EMPTY_SET;
            }
            Set set = (Set) result;
            Iterator iterator = set.iterator();
            // Only sets made entirely of int[] code point sequences are accepted
            do {
                // An empty set passes this check at once and is returned as is.
                if (!iterator.hasNext()) {
                    return set;
                }
            } while (iterator.next() instanceof int[]);
            set = Collections.EMPTY_SET;
            return set;
        } catch (Throwable e) {
            return Collections.EMPTY_SET;
        }
    }

    /**
     * Each concrete subclass supplies its bounds as a FloatRect; it is the only abstract member of
     * the class.
     */
    public abstract FloatRect getBounds();

    static {
        // Runs after defaultLambda's initializer, since static initialization follows source
        // order, and sets the remaining static finals.
        ComposableLambda6 lambda = new ComposableLambda6(19);
        composableLambda = new ComposableLambda(1638480199, lambda, false);
        defaultBorderState = new SwitchLambda5(29);
        defaultSettingKey = new SettingKey(5);
        defaultEmpty = new SwitchLambda6(1022);
    }
}
