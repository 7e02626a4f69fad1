/*
 * Base for dialogs. The constructor adds each new dialog to its host's dialogs list. Subclasses
 * then use the helpers: setupContent installs the content view and sizes the window, inflateInto
 * fills a body container from a layout resource, and setButton or hideButtonRow show or hide a
 * button.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public abstract class BaseDialog extends Dialog {
    public BaseDialog(DialogHost dialogHost, Context context) {
        super(context, 2132083013);
        // Throws a NullPointerException for a null host before the dialog is added to its list.
        dialogHost.getClass();
        dialogHost.dialogs.add(this);
    }

    /**
     * Sets the row's weightSum to 1, so the row's remaining weights are measured against 1 rather
     * than against their own total.
     */
    public static void hideButtonRow(Button button, LinearLayout buttonRow) {
        button.setVisibility(View.GONE);
        buttonRow.setWeightSum(1.0f);
    }

    /**
     * After this call, back presses and outside touches no longer dismiss the dialog. The window
     * gets MATCH_PARENT (-1) width and WRAP_CONTENT (-2) height. Each getWindow result is
     * null-checked, because a dialog may have no window.
     */
    public void setupContent(ViewGroup contentView) {
        super.setContentView(contentView);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(-1, -2);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setGravity(7);
        }
    }

    /**
     * Passing bodyContainer as the root to the two-argument inflate attaches the inflated views to
     * it directly. The getClass call throws if the inflater service is missing.
     */
    public void inflateInto(FrameLayout bodyContainer, int layoutRes) {
        Object service = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        service.getClass();
        ((LayoutInflater) service).inflate(layoutRes, (ViewGroup) bodyContainer);
    }

    /** Sets the button's text, makes it visible and attaches the click listener. */
    public void setButton(Button button, int contentTextId, View.OnClickListener clickListener) {
        SydalioStrings.setTextFromResource(button, contentTextId);
        button.setVisibility(View.VISIBLE);
        button.setOnClickListener(clickListener);
    }
}
