/*
 * Fires the intent of a text classification when a menu item is clicked. The intent is wrapped in
 * a PendingIntent built against the stored context, so both public fields must be set before the
 * first click. Any failure is rethrown unchanged and unchecked.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.view.MenuItem;
import android.view.textclassifier.TextClassification;

public final class ClassificationMenuClickListener implements MenuItem.OnMenuItemClickListener {
    public Context context;
    public TextClassification classification;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        try {
            Context context2 = this.context;
            TextClassification textClassification = this.classification;
            String text = textClassification.getText();
            // The request code is the text's hash, or 0 when the classification has no text, so
            // the same text reuses the same request code.
            PendingIntent activity = PendingIntent.getActivity(context2, (text != null ? text.hashCode() : 0), textClassification.getIntent(), 201326592);
            // From API level 34 the send goes through the PendingIntentApi34 helper; older levels
            // call send directly.
            if (Build.VERSION.SDK_INT >= 34) {
                PendingIntentApi34.send(activity);
            } else {
                activity.send();
            }
            return true;
        } catch (Throwable error) {
            // Rethrows any error, including checked ones raised by send, without wrapping it.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
