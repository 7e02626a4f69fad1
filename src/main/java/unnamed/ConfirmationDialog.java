/*
 * Dialog whose views come from an inflated layout and are kept in one holder, with setters that
 * fill the title, the message and two buttons and make each one visible. The constructor looks up
 * every required child view and fails with the resource name of the first missing one. Scroll and
 * layout listeners are built once in the constructor, attached to the view tree in onStart and
 * detached in onStop, and both steps are gated by isListening. setupDefaults shows a preset title,
 * a centered message and a dismissing OK button.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.pg.oralb.oralbapp.ui.components.dialogs.DialogManager;
import com.pg.oralb.oralbapp.ui.components.dialogs.ModalDialog;

import java.lang.invoke.VarHandle;

public final class ConfirmationDialog extends ModalDialog {
    /**
     * Holds the views found in the constructor: the two action buttons sit in toolbar and body,
     * the message sits in subtitle, and the frame for inserted content sits in header.
     */
    public final LayoutHolder binding;
    /**
     * Created once and kept, so onStop removes the same instances that onStart added; a new
     * instance would not match the registered one.
     */
    public final ButtonVisibilityScrollListener scrollListener;
    public final LayoutChangeListener layoutListener;
    /**
     * Gates both registration in onStart and removal in onStop, so changing it while the dialog is
     * started leaves listeners attached or skips adding them.
     */
    public boolean isListening;
    public static final int DEFAULT_FLAGS = 0;

    public ConfirmationDialog(DialogManager dialogManager, Context context) {
        super(dialogManager, context);
        // Inflated with no parent; the view is attached only later, through setContentLayout.
        View view = ((LayoutInflater)context.getSystemService("layout_inflater")).inflate(2131558507, null, false);
        // Tracks the id being looked up and is updated before each lookup, so the exception below
        // names the first child that is absent.
        int missingId = 2131362541;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, 2131362541);
        if (linearLayout != null) {
            missingId = 2131362545;
            FrameLayout frameLayout = ViewBindings.findChildViewById(view, 2131362545);
            if (frameLayout != null) {
                missingId = 2131362548;
                TextView textView = ViewBindings.findChildViewById(view, 2131362548);
                if (textView != null) {
                    missingId = 2131362549;
                    // This child must exist but is not stored in the holder; the same holds for
                    // the button checked after button2.
                    if ((TextView)ViewBindings.findChildViewById(view, 2131362549) != null) {
                        missingId = 2131362556;
                        Button button = ViewBindings.findChildViewById(view, 2131362556);
                        if (button != null) {
                            missingId = 2131362557;
                            Button button2 = ViewBindings.findChildViewById(view, 2131362557);
                            if (button2 != null) {
                                missingId = 2131362558;
                                if ((Button)ViewBindings.findChildViewById(view, 2131362558) != null) {
                                    missingId = 2131362559;
                                    TextView messageView = ViewBindings.findChildViewById(view, 2131362559);
                                    if (messageView != null) {
                                        missingId = 2131362565;
                                        TextView textView2 = ViewBindings.findChildViewById(view, 2131362565);
                                        if (textView2 != null) {
                                            ConstraintLayout container = (ConstraintLayout)view;
                                            LayoutHolder layoutHolder = new LayoutHolder(1);
                                            layoutHolder.container = container;
                                            layoutHolder.content = linearLayout;
                                            layoutHolder.header = frameLayout;
                                            layoutHolder.title = textView;
                                            layoutHolder.toolbar = button;
                                            layoutHolder.body = button2;
                                            layoutHolder.subtitle = messageView;
                                            layoutHolder.footer = textView2;
                                            // Orders the holder's field writes before the holder
                                            // is published in binding.
                                            VarHandle.storeStoreFence();
                                            this.binding = layoutHolder;
                                            container.getClass();
                                            this.setContentLayout(container);
                                            ButtonVisibilityScrollListener buttonVisibilityScrollListener = new ButtonVisibilityScrollListener();
                                            buttonVisibilityScrollListener.host = this;
                                            VarHandle.storeStoreFence();
                                            this.scrollListener = buttonVisibilityScrollListener;
                                            LayoutChangeListener layoutChangeListener = new LayoutChangeListener();
                                            layoutChangeListener.host = this;
                                            VarHandle.storeStoreFence();
                                            this.layoutListener = layoutChangeListener;
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public final void styleButtons() {
        LayoutHolder layoutHolder = this.binding;
        Button button = (Button)layoutHolder.body;
        LinearLayout linearLayout = layoutHolder.content;
        // Passes the body button, together with the button row held as content, to
        // setSecondaryActionHidden.
        setSecondaryActionHidden(button, linearLayout);
    }

    /**
     * Fills the dialog with its preset title, a centered message and an OK button whose listener
     * keeps a reference to this dialog; styleButtons runs last, so it sees the button state just
     * set.
     */
    public final void setupDefaults() {
        this.setTitle(2132018936);
        this.setMessageRes(2132018894, Gravity.CENTER);
        DialogDismissClickListener2 dismissListener = new DialogDismissClickListener2(9);
        dismissListener.dialog = this;
        VarHandle.storeStoreFence();
        this.addPrimaryButton(R.string.dialog_action_ok, dismissListener);
        this.styleButtons();
    }

    public final void setMessageRes(int messageRes, int gravity) {
        TextView textView = this.binding.subtitle;
        SydalioStrings.setTextFromResource(textView, messageRes);
        textView.setGravity(gravity);
        textView.setVisibility(View.VISIBLE);
    }

    public final void setMessageText(String message) {
        TextView textView = this.binding.subtitle;
        SydalioStrings.setTextValue(textView, message);
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Only reveals the TextView held as binding.title; its text is not changed here.
     */
    public final void showRootLayout() {
        TextView textView = this.binding.title;
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Fills the toolbar button and sets the row's weight sum to 2; addSecondaryButton does the
     * same to the body button, so calling either one gives the row the same sum.
     */
    public final void addPrimaryButton(int textRes, View.OnClickListener onClickListener) {
        Button button = (Button)this.binding.toolbar;
        LinearLayout linearLayout = this.binding.content;
        setButton(button, textRes, onClickListener);
        linearLayout.setWeightSum(2.0f);
    }

    public final void addSecondaryButton(int textRes, View.OnClickListener onClickListener) {
        Button button = (Button)this.binding.body;
        LinearLayout linearLayout = this.binding.content;
        setButton(button, textRes, onClickListener);
        linearLayout.setWeightSum(2.0f);
    }

    /** Sets the button's text, makes it visible and attaches the click listener. */
    private void setButton(Button button, int contentTextId, View.OnClickListener clickListener) {
        // Text is set first, then visibility, then the listener; a second call replaces the
        // previous listener.
        SydalioStrings.setTextFromResource(button, contentTextId);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(clickListener);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Nothing is registered unless isListening is already true when the dialog starts.
        if (this.isListening) {
            ViewTreeObserver viewTreeObserver = this.binding.title.getViewTreeObserver();
            // Each registration checks for a null observer on its own and skips only that one
            // listener.
            if (viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalLayoutListener(this.layoutListener);
            }
            if ((viewTreeObserver = this.binding.title.getViewTreeObserver()) != null) {
                viewTreeObserver.addOnScrollChangedListener(this.scrollListener);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Uses the same flag as onStart, so listeners are removed only when they were added under
        // the same setting.
        if (this.isListening) {
            ViewTreeObserver viewTreeObserver = this.binding.title.getViewTreeObserver();
            if (viewTreeObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(this.layoutListener);
            }
            if ((viewTreeObserver = this.binding.title.getViewTreeObserver()) != null) {
                viewTreeObserver.removeOnScrollChangedListener(this.scrollListener);
            }
        }
    }

    @Override
    public final void setContentView(int layoutRes) {
        // Inflates the given layout into the frame held as binding.header through inflateContent,
        // without calling the superclass.
        FrameLayout frameLayout = (FrameLayout)this.binding.header;
        inflateContent(frameLayout, layoutRes);
    }

    @Override
    public final void setTitle(int titleRes) {
        // Title text goes to binding.footer, not binding.title.
        TextView textView = (TextView)this.binding.footer;
        SydalioStrings.setTextFromResource(textView, titleRes);
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        // Targets the same view as the resource overload but sets the given text directly.
        TextView textView = (TextView)this.binding.footer;
        SydalioStrings.setTextValue(textView, charSequence);
        textView.setVisibility(View.VISIBLE);
    }
}
