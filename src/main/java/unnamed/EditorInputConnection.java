package unnamed;

import android.text.Editable;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

/**
 * Input connection that returns the given EditableBuffer as its editable, so the input method
 * edits that buffer directly. The true flag passed to the base class turns on full editor mode.
 */
public final class EditorInputConnection extends BaseInputConnection {
    public final EditableBuffer editable;

    public EditorInputConnection(View view, EditableBuffer editable) {
        super(view, true);
        this.editable = editable;
    }

    @Override
    public final Editable getEditable() {
        return this.editable;
    }
}
