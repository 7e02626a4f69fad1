/*
 * Wraps an InputConnection so that deletion requests first go to SurroundingTextDeleter together
 * with the text view's editable text. The wrapped connection deletes only when that handler
 * returns false. The two methods differ only in the last flag, which is true when the counts are
 * code points rather than chars.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class DeleteTextInputConnection extends InputConnectionWrapper {
    public EmptyTracker delegatedListener;
    public TextView textView;

    @Override
    public final boolean deleteSurroundingText(int a, int a2) {
        Editable editable = this.textView.getEditableText();
        // textView must be set before the input method deletes, because its editable text is read
        // on every call.
        return SurroundingTextDeleter.handleDelete(this, editable, a, a2, false) || super.deleteSurroundingText(a, a2);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int a, int a2) {
        Editable editable = this.textView.getEditableText();
        return SurroundingTextDeleter.handleDelete(this, editable, a, a2, true)
                || super.deleteSurroundingTextInCodePoints(a, a2);
    }

    public DeleteTextInputConnection(InputConnection connection, boolean mutable) {
        // mutable is passed to InputConnectionWrapper, which allows setTarget to replace the
        // wrapped connection later only when it is true.
        super(connection, mutable);
    }
}
