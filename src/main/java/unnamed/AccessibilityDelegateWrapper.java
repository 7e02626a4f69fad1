/*
 * Wraps a platform View.AccessibilityDelegate and forwards each accessibility callback to it,
 * adapting compat types on the way: node info is unwrapped to its platform object, and a platform
 * node provider is wrapped in a DelegatingHandler. performAccessibilityAction adds two layers
 * around the delegate. Actions stored in the view's tag_accessibility_actions tag are tried first.
 * If neither those nor the delegate handle the action, a clickable-span action is resolved through
 * the view's tag_accessibility_clickable_spans tag. Each instance builds its own
 * AccessibilityBridge whose owner points back to it.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.R;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

public class AccessibilityDelegateWrapper {
	public final AccessibilityBridge bridge;
	public final View.AccessibilityDelegate delegate;
	/**
	 * One plain platform delegate shared by every wrapper made with the no-argument constructor.
	 */
	public static final View.AccessibilityDelegate DEFAULT_DELEGATE;
	public AccessibilityDelegateWrapper() {
		this(AccessibilityDelegateWrapper.DEFAULT_DELEGATE);
	}

	public AccessibilityDelegateWrapper(final View.AccessibilityDelegate delegate) {
		this.delegate = delegate;
		final AccessibilityBridge bridge = new AccessibilityBridge();
		bridge.owner = this;
		// Orders the write of bridge.owner before the bridge reference is stored in this object.
		VarHandle.storeStoreFence();
		this.bridge = bridge;
	}
	public boolean dispatchPopulateAccessibilityEvent(final View view, final AccessibilityEvent accessibilityEvent) {
		return this.delegate.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
	}
	public DelegatingHandler getAccessibilityNodeProvider(final View view) {
		final AccessibilityNodeProvider accessibilityNodeProvider = this.delegate.getAccessibilityNodeProvider(view);
		if(accessibilityNodeProvider != null) {
			// A wrapper is made only when the delegate supplies a provider; otherwise null is
			// returned.
			final DelegatingHandler provider = new DelegatingHandler(false);
			provider.delegate = accessibilityNodeProvider;
			VarHandle.storeStoreFence();
			return provider;
		}
		return null;
	}
	public void onInitializeAccessibilityEvent(final View view, final AccessibilityEvent accessibilityEvent) {
		this.delegate.onInitializeAccessibilityEvent(view, accessibilityEvent);
	}
	public void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
		this.delegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.info);
	}
	public void onPopulateAccessibilityEvent(final View view, final AccessibilityEvent accessibilityEvent) {
		this.delegate.onPopulateAccessibilityEvent(view, accessibilityEvent);
	}
	public boolean onRequestSendAccessibilityEvent(final ViewGroup viewGroup, final View view, final AccessibilityEvent accessibilityEvent) {
		return this.delegate.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
	}
	public boolean performAccessibilityAction(final View view, final int actionId, final Bundle bundle) {
		// A view without the tag is treated as having no compat actions, so the delegate decides.
		List list = (List)view.getTag(R.id.tag_accessibility_actions);
		if(list == null) {
			list = Collections.EMPTY_LIST;
		}
		boolean handled = false;
		// Only the first action whose id matches is examined, because the loop breaks after it; if
		// that action has no command, handled stays false and the delegate is tried next.
		for(int i = 0; i < list.size(); ++i) {
			final AccessibilityActionCompat action = (AccessibilityActionCompat)list.get(i);
			if(action.getId() != actionId) {
				continue;
			}
			final Class argumentClass = action.commandArgumentClass;
			final ViewCommand command = action.command;
			if(command != null) {
				// Any exception thrown in this block is caught and logged, and execution still
				// goes on to run the command below without an argument.
				if(argumentClass != null) {
					try {
						if(argumentClass.getDeclaredConstructor(new Class[0]).newInstance(null) == null) {
							throw null;
						}
						throw new ClassCastException();
					} catch(final Exception ex) {
						Log.e("A11yActionCompat", "Failed to execute command with argument class ViewCommandArgument: " + argumentClass.getName(), ex);
					}
				}
				handled = command.perform(view);
			}
			break;
		}
		// The delegate is consulted only when no tagged command reported success.
		if(!handled) {
			handled = this.delegate.performAccessibilityAction(view, actionId, bundle);
		}
		// Last resort for the clickable-span action, which needs a bundle carrying the span id.
		if(!handled && actionId == R.id.accessibility_action_clickable_span && bundle != null) {
			// A missing id gives -1, which finds an entry only if one was stored under -1.
			final int spanId = bundle.getInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", -1);
			final SparseArray sparseArray = (SparseArray)view.getTag(R.id.tag_accessibility_clickable_spans);
			boolean clicked = false;
			if(sparseArray != null) {
				// Spans are held weakly, so a span that has been collected leaves the action
				// unhandled.
				final WeakReference weakReference = (WeakReference)sparseArray.get(spanId);
				if(weakReference != null) {
					final ClickableSpan clickableSpan = (ClickableSpan)weakReference.get();
					if(clickableSpan != null) {
						ClickableSpan[] spans = null;
						// The span must still occur in the view's current node text; if the text
						// was replaced and the span is gone, nothing is clicked.
						final CharSequence text = view.createAccessibilityNodeInfo().getText();
						if(text instanceof Spanned) {
							spans = ((Spanned)text).getSpans(0, text.length(), ClickableSpan.class);
						}
						for(int j = 0; spans != null && j < spans.length; ++j) {
							if(clickableSpan.equals(spans[j])) {
								clickableSpan.onClick(view);
								clicked = true;
								break;
							}
						}
					}
				}
			}
			// Replaces the result, so this path reports handled only when a span was actually
			// clicked.
			handled = clicked;
		}
		return handled;
	}
	public void sendAccessibilityEvent(final View view, final int n) {
		this.delegate.sendAccessibilityEvent(view, n);
	}
	public void sendAccessibilityEventUnchecked(final View view, final AccessibilityEvent accessibilityEvent) {
		this.delegate.sendAccessibilityEventUnchecked(view, accessibilityEvent);
	}

	static {
		DEFAULT_DELEGATE = new View.AccessibilityDelegate();
	}
}
