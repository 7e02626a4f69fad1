/*
 * TextWatcher for an EditText inside a TextInputLayout that, after each edit, updates the layout
 * through w, p and x and tracks the line count. Only afterTextChanged does any work; the other two
 * callbacks are empty.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputLineWatcher implements TextWatcher {
    public EditText editText;
    public TextInputLayout layout;
    public int lineCount;

    @Override
    public final void afterTextChanged(Editable editable) {
        EditText editText = this.editText;
        TextInputLayout layout = this.layout;
        layout.w(!layout.B0, false);
        // p and x run only when the layout's l and t flags are set, and each receives the edited
        // text.
        if (layout.l) {
            layout.p(editable);
        }
        if (layout.t) {
            layout.x(editable);
        }
        int lines = editText.getLineCount();
        int lastLineCount = this.lineCount;
        // lineCount is updated on any change, but the minimum height is reset to layout.u0 only
        // when the text lost lines, say from 3 to 2, and only if it differs from the current
        // minimum.
        if (lines != lastLineCount) {
            if (lines < lastLineCount) {
                int minHeightPx = editText.getMinimumHeight();
                int minEm = layout.u0;
                if (minHeightPx != minEm) {
                    editText.setMinimumHeight(minEm);
                }
            }
            this.lineCount = lines;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
