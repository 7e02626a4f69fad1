/*
 * Accessibility helpers for Android views keep per-view state in weak maps and view tags, install
 * a delegate wrapper, and announce changes to accessibility services. Custom actions live in an
 * ArrayList stored under the tag_accessibility_actions tag. addAccessibilityAction replaces any
 * entry with the same id, makes sure a delegate wrapper is installed, and then calls
 * sendContentChangedEvent. A pane title is stored through a tag accessor, and the view is
 * registered with paneDisplayTracker, whose pendingViews map records each titled view's
 * visibility. sendContentChangedEvent does nothing unless the system AccessibilityManager is
 * enabled.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import androidx.core.R;

import java.lang.invoke.VarHandle;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public abstract class AccessibilityViewCompat {
  /**
   * Shared attach-state and global-layout listener for every view given a pane title; it is built
   * once in the static block.
   */
  public static final ViewLayoutListener paneDisplayTracker;
  
  /**
   * Created lazily by getViewInfo. Its keys are weak, so an entry goes away once its view is no
   * longer strongly reachable.
   */
  public static WeakHashMap<View, ViewInfo> viewInfoCache;
  
  /**
   * Thirty-two resource ids, one per custom action slot from 0 through 31, in slot order.
   */
  public static final int[] customActionIds = new int[] { R.id.accessibility_custom_action_0, R.id.accessibility_custom_action_1, R.id.accessibility_custom_action_2, R.id.accessibility_custom_action_3, R.id.accessibility_custom_action_4, R.id.accessibility_custom_action_5, R.id.accessibility_custom_action_6, R.id.accessibility_custom_action_7, R.id.accessibility_custom_action_8, R.id.accessibility_custom_action_9, R.id.accessibility_custom_action_10, R.id.accessibility_custom_action_11, R.id.accessibility_custom_action_12, R.id.accessibility_custom_action_13, R.id.accessibility_custom_action_14, R.id.accessibility_custom_action_15, R.id.accessibility_custom_action_16, R.id.accessibility_custom_action_17, R.id.accessibility_custom_action_18, R.id.accessibility_custom_action_19, R.id.accessibility_custom_action_20, R.id.accessibility_custom_action_21, R.id.accessibility_custom_action_22, R.id.accessibility_custom_action_23, R.id.accessibility_custom_action_24, R.id.accessibility_custom_action_25, R.id.accessibility_custom_action_26, R.id.accessibility_custom_action_27, R.id.accessibility_custom_action_28, R.id.accessibility_custom_action_29, R.id.accessibility_custom_action_30, R.id.accessibility_custom_action_31 };
  
  static {
    ViewLayoutListener viewLayoutListener = new ViewLayoutListener();
    viewLayoutListener.pendingViews = new WeakHashMap<>();
    // The fence orders the pendingViews write before the listener is published in the static final
    // field.
    VarHandle.storeStoreFence();
    paneDisplayTracker = viewLayoutListener;
  }
  
  /**
   * Returns the ViewInfo cached for the view. On the first call it creates and caches one holding
   * a WeakReference back to the view, and later calls return that same instance while the view
   * stays a key.
   */
  public static ViewInfo getViewInfo(View paramView) {
    if (viewInfoCache == null)
      viewInfoCache = new WeakHashMap<View, ViewInfo>(); 
    ViewInfo viewInfo1 = viewInfoCache.get(paramView);
    ViewInfo viewInfo2 = viewInfo1;
    if (viewInfo1 == null) {
      viewInfo2 = new ViewInfo();
      viewInfo2.viewRef = new WeakReference<View>(paramView);
      VarHandle.storeStoreFence();
      viewInfoCache.put(paramView, viewInfo2);
    } 
    return viewInfo2;
  }
  
  /**
   * The list is created and attached to the view on first access, so the result is never null and
   * every caller sees the same list through the tag.
   */
  public static ArrayList getAccessibilityActions(View paramView) {
    int i = R.id.tag_accessibility_actions;
    ArrayList arrayList2 = (ArrayList)paramView.getTag(i);
    ArrayList arrayList1 = arrayList2;
    if (arrayList2 == null) {
      arrayList1 = new ArrayList<>();
      paramView.setTag(i, arrayList1);
    } 
    return arrayList1;
  }
  
  public static void sendContentChangedEvent(int paramInt, View paramView) {
    // The platform service named "accessibility" is the AccessibilityManager.
    AccessibilityManager accessibilityManager = (AccessibilityManager)paramView.getContext().getSystemService("accessibility");
    if (accessibilityManager.isEnabled()) {
      boolean bool1;
      // bool1 is true only when a pane title exists, the view is shown, and its window visibility
      // is 0 (View.VISIBLE).
      if ((CharSequence)PaneTitleLookup.find(paramView) != null && paramView.isShown() && paramView.getWindowVisibility() == 0) {
        bool1 = true;
      } else {
        bool1 = false;
      } 
      // Live-region views and visible panes send their own event. Otherwise a pane disappearance
      // (content change type 32) goes straight to the manager, and any other change is reported
      // through the parent.
      if (paramView.getAccessibilityLiveRegion() != 0 || bool1) {
        int i;
        AccessibilityEvent accessibilityEvent = AccessibilityEvent.obtain();
        if (bool1) {
          // 32 is TYPE_WINDOW_STATE_CHANGED, used for a visible pane; 2048 is
          // TYPE_WINDOW_CONTENT_CHANGED, used for a live region.
          i = 32;
        } else {
          i = 2048;
        } 
        accessibilityEvent.setEventType(i);
        accessibilityEvent.setContentChangeTypes(paramInt);
        if (bool1) {
          accessibilityEvent.getText().add((CharSequence)PaneTitleLookup.find(paramView));
          // A view left at auto importance (0) is raised to yes (1), so the pane announcement is
          // not skipped.
          if (paramView.getImportantForAccessibility() == 0)
            paramView.setImportantForAccessibility(1); 
        } 
        paramView.sendAccessibilityEventUnchecked(accessibilityEvent);
      } else if (paramInt == 32) {
        AccessibilityEvent accessibilityEvent = AccessibilityEvent.obtain();
        paramView.onInitializeAccessibilityEvent(accessibilityEvent);
        accessibilityEvent.setEventType(32);
        accessibilityEvent.setContentChangeTypes(paramInt);
        accessibilityEvent.setSource(paramView);
        paramView.onPopulateAccessibilityEvent(accessibilityEvent);
        accessibilityEvent.getText().add((CharSequence)PaneTitleLookup.find(paramView));
        accessibilityManager.sendAccessibilityEvent(accessibilityEvent);
      } else if (paramView.getParent() != null) {
        ViewParent viewParent = paramView.getParent();
        // A ViewParent lacking notifySubtreeAccessibilityStateChanged throws AbstractMethodError;
        // the error is logged and the change is dropped instead of propagating.
        try {
          viewParent.notifySubtreeAccessibilityStateChanged(paramView, paramView, paramInt);
        } catch (AbstractMethodError abstractMethodError) {
          Log.e("ViewCompat", paramView.getParent().getClass().getSimpleName().concat(" does not fully implement ViewParent"), abstractMethodError);
        } 
      } 
    } 
  }
  
  /**
   * Removes only the first entry whose id matches, and an absent id leaves the list unchanged.
   * addAccessibilityAction removes before adding, which keeps one entry per id on that path.
   */
  public static void removeAccessibilityAction(int paramInt, View paramView) {
    List list = getAccessibilityActions(paramView);
    for (int b = 0; b < list.size(); b++) {
      if (((AccessibilityActionEntry)list.get(b)).getId() == paramInt) {
        list.remove(b);
        break;
      } 
    } 
  }
  
  /**
   * With a null wrapper, a view whose current delegate is an AccessibilityBridge gets a fresh
   * default wrapper instead of losing its delegate. Without a bridge, the platform delegate is
   * cleared. In both cases auto importance is raised to yes.
   */
  public static void setAccessibilityDelegateCompat(View paramView, AccessibilityDelegateWrapper paramAccessibilityDelegateWrapper) {
    AccessibilityDelegateWrapper accessibilityDelegateWrapper = paramAccessibilityDelegateWrapper;
    if (paramAccessibilityDelegateWrapper == null) {
      if (DelegateLookup.find(paramView) instanceof AccessibilityBridge)
        accessibilityDelegateWrapper = new AccessibilityDelegateWrapper(); 
    } 
    if (paramView.getImportantForAccessibility() == 0)
      paramView.setImportantForAccessibility(1); 
    paramView.setAccessibilityDelegate((accessibilityDelegateWrapper == null) ? null : accessibilityDelegateWrapper.bridge);
  }
  
  /**
   * A non-null title registers the view with paneDisplayTracker: it records whether the view is
   * visible now, listens for attach changes, and listens for global layouts when already attached.
   * A null title undoes all three registrations.
   */
  public static void setPaneTitle(View paramView, CharSequence paramCharSequence) {
    (new FlaggedTagAccessor(R.id.tag_accessibility_pane_title, CharSequence.class, 8, 28, 0)).set(paramView, paramCharSequence);
    ViewLayoutListener viewLayoutListener = paneDisplayTracker;
    if (paramCharSequence != null) {
      viewLayoutListener.pendingViews.put(paramView, Boolean.valueOf(paramView.isShown() && paramView.getWindowVisibility() == 0));
      paramView.addOnAttachStateChangeListener(viewLayoutListener);
      // Global-layout listening starts here only when the view is already in a window; otherwise
      // only the attach listener is added.
      if (paramView.isAttachedToWindow())
        paramView.getViewTreeObserver().addOnGlobalLayoutListener(viewLayoutListener); 
    } else {
      viewLayoutListener.pendingViews.remove(paramView);
      paramView.removeOnAttachStateChangeListener(viewLayoutListener);
      paramView.getViewTreeObserver().removeOnGlobalLayoutListener(viewLayoutListener);
    } 
  }
  
  /**
   * Stores the state description through CharSequenceTagAccessor under tag_state_description; no
   * accessibility event is sent here.
   */
  public static void setStateDescription(View paramView, CharSequence paramCharSequence) {
    (new CharSequenceTagAccessor(R.id.tag_state_description, CharSequence.class, 64, 30)).set(paramView, paramCharSequence);
  }
  
  /**
   * A null command together with a null label means delete: the action with that id is removed and
   * a content-change event of type 0 is sent. Otherwise a new entry copies the id and argument
   * class from the given action and takes the new label and command.
   */
  public static void addAccessibilityAction(View paramView, AccessibilityActionEntry paramAccessibilityAction, String paramString, ViewCommand paramViewCommand) {
    if (paramViewCommand == null && paramString == null) {
      removeAccessibilityAction(paramAccessibilityAction.getId(), paramView);
      sendContentChangedEvent(0, paramView);
      return;
    } 
    AccessibilityActionEntry accessibilityAction = new AccessibilityActionEntry(null, paramAccessibilityAction.actionId, paramString, paramViewCommand, paramAccessibilityAction.commandArgumentClass);
    // The current platform delegate decides the wrapper. None gives a new default wrapper, a
    // bridge gives its own wrapper, and any other delegate is wrapped so its behaviour is kept.
    View.AccessibilityDelegate accessibilityDelegate = DelegateLookup.find(paramView);
    AccessibilityDelegateWrapper accessibilityDelegateWrapper;
    if (accessibilityDelegate == null) {
      accessibilityDelegateWrapper = null;
    } else if (accessibilityDelegate instanceof AccessibilityBridge) {
      accessibilityDelegateWrapper = ((AccessibilityBridge)accessibilityDelegate).wrapper;
    } else {
      accessibilityDelegateWrapper = new AccessibilityDelegateWrapper(accessibilityDelegate);
    } 
    setAccessibilityDelegateCompat(paramView, (accessibilityDelegateWrapper == null) ? new AccessibilityDelegateWrapper() : accessibilityDelegateWrapper);
    // Removing first makes the new entry replace an existing action with the same id rather than
    // duplicate it.
    removeAccessibilityAction(accessibilityAction.getId(), paramView);
    getAccessibilityActions(paramView).add(accessibilityAction);
    sendContentChangedEvent(0, paramView);
  }
}
