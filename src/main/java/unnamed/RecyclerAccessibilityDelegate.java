/*
 * An accessibility delegate for a RecyclerView's children that routes each call to a per-view
 * delegate from the delegates map when one is registered, and otherwise to the inherited or
 * wrapped delegate. For node info and actions it also consults the host RecyclerView's layout
 * manager, but only when Q() returns false and a layout manager exists. The map has weak keys, so
 * an entry goes away once its view is no longer referenced elsewhere.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateWrapper {
    public WeakHashMap delegates;
    public RecyclerAccessibilityDelegate2 host;

    @Override
    public final boolean dispatchPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        // A missing entry, including a view that was never registered, falls through to
        // this.delegate.
        AccessibilityDelegateWrapper delegate =  (AccessibilityDelegateWrapper) this.delegates.get(view);
        if (delegate != null) {
            return delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
        }
        return this.delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
    }

    @Override
    public final DelegatingHandler getAccessibilityNodeProvider(View view) {
        AccessibilityDelegateWrapper delegate = (AccessibilityDelegateWrapper) this.delegates.get(view);
        if (delegate != null) {
            return delegate.getAccessibilityNodeProvider(view);
        }
        // Unlike dispatchPopulateAccessibilityEvent, this method falls back to the superclass
        // method rather than the delegate field.
        return super.getAccessibilityNodeProvider(view);
    }

    @Override
    public final void onInitializeAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateWrapper delegate = (AccessibilityDelegateWrapper) this.delegates.get(view);
        if (delegate != null) {
            delegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
        } else {
            super.onInitializeAccessibilityEvent(view, accessibilityEvent);
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, v6 accessibilityNodeInfoCompat) {
        RecyclerAccessibilityDelegate2 hostView = this.host;
        RecyclerView recyclerView = hostView.recyclerView;
        RecyclerView nodeInfo = hostView.recyclerView;
        // Node info is filled in two steps: the layout manager's W writes into the compat wrapper
        // first, then the per-view or wrapped delegate adds to it. When the check fails, only the
        // wrapped delegate runs.
        if (!recyclerView.Q() && nodeInfo.getLayoutManager() != null) {
            nodeInfo.getLayoutManager().W(view, accessibilityNodeInfoCompat);
            AccessibilityDelegateWrapper delegate = (AccessibilityDelegateWrapper) this.delegates.get(view);
            if (delegate != null) {
                delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat);
            } else {
                // This fallback receives the raw info object inside the wrapper, not the wrapper
                // itself.
                this.delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.info);
            }
        } else {
            this.delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.info);
        }
    }

    @Override
    public final void onPopulateAccessibilityEvent(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateWrapper delegate = (AccessibilityDelegateWrapper) this.delegates.get(view);
        if (delegate != null) {
            delegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
        } else {
            super.onPopulateAccessibilityEvent(view, accessibilityEvent);
        }
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup viewGroup, View view, AccessibilityEvent accessibilityEvent) {
        // The lookup is keyed on the parent viewGroup, not the child that raised the event, so a
        // delegate registered only for the child is not used here.
        AccessibilityDelegateWrapper delegate = (AccessibilityDelegateWrapper) this.delegates.get(viewGroup);
        if (delegate != null) {
            return delegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
        }
        return this.delegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
    }

    @Override
    public final boolean performAccessibilityAction(View v, int action, Bundle args) {
        RecyclerAccessibilityDelegate2 hostView = this.host;
        RecyclerView recyclerView = hostView.recyclerView;
        RecyclerView hostRecyclerView = hostView.recyclerView;
        if (!recyclerView.Q() && hostRecyclerView.getLayoutManager() != null) {
            AccessibilityDelegateWrapper delegate = (AccessibilityDelegateWrapper) this.delegates.get(v);
            // A per-view delegate, when present, replaces the superclass handling, and true from
            // either one ends the call.
            if (delegate != null ? delegate.performAccessibilityAction(v, action, args) : super.performAccessibilityAction(v, action, args)) {
                return true;
            } else {
                androidx.recyclerview.widget.f helper = hostRecyclerView.getLayoutManager().b.c;
                return false;
            }
        } else {
            // When there is no layout manager or Q() is true, per-view delegates are bypassed
            // entirely.
            return super.performAccessibilityAction(v, action, args);
        }
    }

    @Override
    public final void sendAccessibilityEvent(View view, int eventType) {
        AccessibilityDelegateWrapper delegate = (AccessibilityDelegateWrapper) this.delegates.get(view);
        if (delegate != null) {
            delegate.sendAccessibilityEvent(view, eventType);
        } else {
            super.sendAccessibilityEvent(view, eventType);
        }
    }

    @Override
    public final void sendAccessibilityEventUnchecked(View view, AccessibilityEvent accessibilityEvent) {
        AccessibilityDelegateWrapper delegate = (AccessibilityDelegateWrapper) this.delegates.get(view);
        if (delegate != null) {
            delegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
        } else {
            super.sendAccessibilityEventUnchecked(view, accessibilityEvent);
        }
    }
}
