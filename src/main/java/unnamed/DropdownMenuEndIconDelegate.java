/*
 * Drives the end icon of a text field used as an exposed dropdown menu, whose EditText must be an
 * AutoCompleteTextView. Setup runs in a fixed order: q builds the fade animators and fetches the
 * AccessibilityManager, then l attaches touch and dismiss listeners to the field, and r detaches
 * them. Taps and accessibility events both go through showHideDropdown, which flips endIconChecked
 * and shows or dismisses the popup. endIconChecked, dropdownPopupDirty and
 * dropdownPopupActivatedAt are shared between those paths so that one accessibility activation is
 * not toggled again by a touch that follows it closely.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.SystemClock;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.R;
import com.google.android.material.textfield.EndCompoundLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.invoke.VarHandle;

public final class DropdownMenuEndIconDelegate extends com.google.android.material.textfield.i {
    public int fadeOutDuration;
    public int fadeInDuration;
    public TimeInterpolator fadeInterpolator;
    public AutoCompleteTextView autoCompleteTextView;
    public EndIconClickListener endIconClickListener;
    public EditTextFocusListener focusChangeListener;
    public TouchExplorationListener touchExplorationListener;
    public boolean editTextFocused;
    /**
     * Set after an accessibility event toggles the popup; showHideDropdown uses it to skip and
     * then clear the next toggle.
     */
    public boolean dropdownPopupDirty;
    public boolean endIconChecked;
    /**
     * Uptime in milliseconds of the last accessibility-triggered toggle; compared against a 300 ms
     * window in showHideDropdown.
     */
    public long dropdownPopupActivatedAt;
    public AccessibilityManager accessibilityManager;
    public ValueAnimator fadeOutAnimator;
    public ValueAnimator fadeInAnimator;

    @Override
    public final void a() {
        // With touch exploration on, an editable field (input type not 0) drops its popup unless d
        // has focus; accessibilityManager must already be set by q.
        if (accessibilityManager.isTouchExplorationEnabled() && this.autoCompleteTextView.getInputType() != 0 && !d.hasFocus()) {
            this.autoCompleteTextView.dismissDropDown();
        }
        View view = this.autoCompleteTextView;
        // The follow-up work runs later on the view's message queue via an IndexedRunnable(19)
        // that targets this delegate.
        IndexedRunnable runnable = new IndexedRunnable(19);
        runnable.target = this;
        VarHandle.storeStoreFence();
        view.post(runnable);
    }

    @Override
    public final int c() {
        return R.string.exposed_dropdown_menu_content_description;
    }

    @Override
    public final int d() {
        return R.drawable.mtrl_dropdown_arrow;
    }

    @Override
    public final View.OnFocusChangeListener e() {
        return focusChangeListener;
    }

    @Override
    public final View.OnClickListener f() {
        return endIconClickListener;
    }

    @Override
    public final AccessibilityManager.TouchExplorationStateChangeListener h() {
        return touchExplorationListener;
    }

    @Override
    public final boolean i(int boxBackgroundMode) {
        return boxBackgroundMode != 0;
    }

    @Override
    public final boolean k() {
        return endIconChecked;
    }

    @Override
    public final void l(EditText text) {
        // Listeners get this delegate as their target, and each fence orders that write before the
        // listener is registered.
        if (text instanceof AutoCompleteTextView) {
            AutoCompleteTextView view = this.autoCompleteTextView = (AutoCompleteTextView) text;
            DropdownTouchListener touchListener = new DropdownTouchListener();
            touchListener.delegate = this;
            VarHandle.storeStoreFence();
            view.setOnTouchListener(touchListener);
            AutoCompleteTextView dropdownView = this.autoCompleteTextView;
            DropdownDismissListener dismissListener = new DropdownDismissListener();
            dismissListener.delegate = this;
            VarHandle.storeStoreFence();
            dropdownView.setOnDismissListener(dismissListener);
            // Threshold 0 is passed straight to the platform, which treats values of 0 or below as
            // 1.
            this.autoCompleteTextView.setThreshold(0);
            TextInputLayout layout = this.a;
            // The error icon is removed because the end icon slot belongs to the dropdown arrow.
            layout.setErrorIconDrawable(null);
            // A non-editable field under touch exploration marks d with importance 2,
            // IMPORTANT_FOR_ACCESSIBILITY_NO.
            if (text.getInputType() == 0 && accessibilityManager.isTouchExplorationEnabled()) {
                d.setImportantForAccessibility(2);
            }
            layout.setEndIconVisible(true);
            return;
        }
        // Reached only for a plain EditText; the method ends by raising an illegal-state error.
        Errors.illegalState("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
    }

    @Override
    public final void m(NodeInfoCompat nodeInfo) {
        AccessibilityNodeInfo info = nodeInfo.info;
        // A non-editable field is announced as a Spinner, and any hint text shown is cleared from
        // the node.
        if (autoCompleteTextView.getInputType() == 0) {
            nodeInfo.setClassName(Spinner.class.getName());
        }
        if (info.isShowingHintText()) {
            info.setHintText(null);
        }
    }

    @Override
    public final void n(AccessibilityEvent event) {
        if (accessibilityManager.isEnabled()) {
            // Only non-editable fields react; editable ones return before any toggle.
            if (autoCompleteTextView.getInputType() != 0) {
                return;
            }
            // 32768 is TYPE_VIEW_ACCESSIBILITY_FOCUSED and 8 is TYPE_VIEW_FOCUSED; the result is 1
            // only when the event is one of those, endIconChecked is true and the popup is not
            // showing.
            int focusedWhileChecked = event.getEventType() != 32768 && event.getEventType() != 8 || !endIconChecked || autoCompleteTextView.isPopupShowing() ? 0 : 1;
            // Type 1 is TYPE_VIEW_CLICKED; after the toggle the dirty flag and timestamp are set
            // so a touch that lands within 300 ms is ignored once.
            if (event.getEventType() == 1 || focusedWhileChecked != 0) {
                showHideDropdown();
                dropdownPopupDirty = true;
                dropdownPopupActivatedAt = SystemClock.uptimeMillis();
            }
        }
    }

    @Override
    public final void q() {
        int fadeInDuration = this.fadeInDuration;
        // Both animators use the same interpolator; the fade-in runs 0 to 1, the fade-out runs 1
        // to 0 and is the one with an end listener attached.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        TimeInterpolator interpolator = this.fadeInterpolator;
        animator.setInterpolator(interpolator);
        animator.setDuration(fadeInDuration);
        FadeUpdateListener listener = new FadeUpdateListener(2);
        listener.target = this;
        VarHandle.storeStoreFence();
        animator.addUpdateListener(listener);
        fadeInAnimator = animator;
        int fadeOutDuration = this.fadeOutDuration;
        ValueAnimator animator2 = ValueAnimator.ofFloat(1.0F, 0.0F);
        animator2.setInterpolator(interpolator);
        animator2.setDuration(fadeOutDuration);
        FadeUpdateListener listener2 = new FadeUpdateListener(2);
        listener2.target = this;
        VarHandle.storeStoreFence();
        animator2.addUpdateListener(listener2);
        fadeOutAnimator = animator2;
        animator2.addListener(new AnimatorEndListener(1, this));
        // Must run before a, n or setEndIconChecked, which all dereference the manager or the
        // animators created here.
        accessibilityManager = (AccessibilityManager) c.getSystemService("accessibility");
    }

    @Override
    public final void r() {
        View view = this.autoCompleteTextView;
        // autoCompleteTextView stays null if l never accepted a field, so detaching is skipped
        // then.
        if (view != null) {
            view.setOnTouchListener(null);
            this.autoCompleteTextView.setOnDismissListener(null);
        }
    }

    /**
     * A repeated value does nothing; any real change cancels the fade-in and starts the fade-out,
     * so q must have run first.
     */
    public final void setEndIconChecked(boolean checked) {
        if (this.endIconChecked != checked) {
            this.endIconChecked = checked;
            fadeInAnimator.cancel();
            fadeOutAnimator.start();
        }
    }

    public final void showHideDropdown() {
        if (this.autoCompleteTextView == null) {
            return;
        }
        // A toggle within 300 ms of the last accessibility-triggered one is skipped once
        long elapsed = SystemClock.uptimeMillis() - dropdownPopupActivatedAt;
        // Example: an accessibility toggle at uptime 1000 sets dirty; a touch at 1200 gives
        // elapsed 200, so dirty stays and that touch is swallowed; at 1400 elapsed is 400 and the
        // flag is cleared. A negative elapsed also clears it.
        if (elapsed < 0L || elapsed > 300L) {
            dropdownPopupDirty = false;
        }
        if (!dropdownPopupDirty) {
            setEndIconChecked(!this.endIconChecked);
            boolean checked = this.endIconChecked;
            AutoCompleteTextView view = this.autoCompleteTextView;
            // Checking requests focus before showing the popup; unchecking just dismisses it.
            if (checked) {
                view.requestFocus();
                this.autoCompleteTextView.showDropDown();
                return;
            }
            view.dismissDropDown();
            return;
        }
        // The swallowed toggle consumes the flag, so the next call toggles normally.
        dropdownPopupDirty = false;
    }

    public DropdownMenuEndIconDelegate(EndCompoundLayout layout) {
        super(layout);
    }
}
