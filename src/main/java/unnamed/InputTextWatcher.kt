package unnamed

import android.text.Editable
import android.text.TextWatcher
import com.pg.oralb.oralbapp.ui.components.TextInput

/**
 * Watches a TextInput's text and lets the input react once each change is done.
 */
class InputTextWatcher(private val input: TextInput) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = kotlin.Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = kotlin.Unit

    override fun afterTextChanged(s: Editable?) {
        input.onInputTextChanged()
    }
}
