package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatEditText

import com.pg.oralb.oralbapp.R

import unnamed.InputTextWatcher

class TextInput(context: Context, attrs:AttributeSet?) : AppCompatEditText(
    ContextThemeWrapper(context, 2132083476), attrs) {

    /**
     * Set in onFinishInflate from the password variation bit of the input type; it decides whether
     * an end icon is drawn and whether tapping it toggles visibility.
     */
    var passwordToggleEnabled = false
    /**
     * Captured once in onFinishInflate from the inflated background tint, or 0 if there is none,
     * and used as the underline colour whenever the field is unfocused.
     */
    var defaultUnderlineColor = 0
    var passwordHidden = true
    /**
     * Read at construction time, so it can be restored after an input type change swaps the
     * typeface.
     */
    val originalTypeface: Typeface? = this.typeface
    var startIconResId = 0
    private var validationObserver: ((Boolean) -> Unit)? = null

    /**
     * The observer hears, after each text change, whether the field holds any text.
     */
    fun observeValidation(observer: (Boolean) -> Unit) {
        validationObserver = observer
    }

    /**
     * Called by the text watcher: the icon colours follow the text, then the observer is told.
     */
    fun onInputTextChanged() {
        refreshDrawables()
        validationObserver?.invoke(!text.isNullOrEmpty())
    }

    init {
        attrs?.let {
            // The start icon comes only from the TextInput_textInputStartIcon attribute; 0 means
            // no start icon, and the typed array must be recycled after reading.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.TextInput)
            startIconResId = typedArray.getResourceId(R.styleable.TextInput_textInputStartIcon, 0)
            typedArray.recycle()
        }
    }

    private fun getIconColor(): Int {
        // Blank text counts as empty here, while the validation observer uses isNullOrEmpty, so
        // whitespace-only text reports valid but keeps the hint colour.
        return if (this.isFocused || !this.text.isNullOrBlank()) {
            this.currentTextColor
        } else {
            this.currentHintTextColor
        }
    }

    private fun getUnderlineTintColor(): Int {
        if (isFocused) {
            return currentTextColor
        }
        return defaultUnderlineColor
    }

    fun refreshDrawables() {
        val displayMetrics = context.resources.displayMetrics
        val density = displayMetrics.density

        val iconTintColor = getIconColor()
        setBackgroundTintList(
            ColorStateList.valueOf(getUnderlineTintColor())
        )

        val startDrawable: Drawable? = if (startIconResId != 0) {
            // Converts the 36dp icon size to pixels; at density 2.0 this gives 72px.
            val widthPx = (36f * density).toInt()
            // mutate() gives this view its own drawable state, so the tint does not spread to
            // other users of the same resource.
            resources.getDrawable(
                startIconResId,
                null
            ).mutate().apply {
                this.setTint(
                    iconTintColor
                )
                // setCompoundDrawables uses each drawable's existing bounds, so the bounds must be
                // set here or the icon would not be sized.
                setBounds(0, 0, widthPx, widthPx)
            }
        } else { null }
        val endDrawable = if (passwordToggleEnabled) {
            val endIconWidthPx = (20f * density).toInt()
            (if (passwordHidden) {
                resources.getDrawable(
                    2131235219,
                    null
                ).mutate()
            } else {
                resources.getDrawable(
                    2131235408,
                    null
                ).mutate()
            }).also {
                it.setTint(iconTintColor)
                it.setBounds(
                    0,
                    0,
                    endIconWidthPx,
                    endIconWidthPx
                )
            }
        } else { null }

        // Only the left and right slots are filled; any top or bottom drawables are replaced with
        // null.
        setCompoundDrawables(startDrawable, null, endDrawable, null)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // check if password input type
        passwordToggleEnabled =  (inputType and InputType.TYPE_TEXT_VARIATION_PASSWORD) ==
                InputType.TYPE_TEXT_VARIATION_PASSWORD
        // get default underline color
        defaultUnderlineColor = backgroundTintList?.defaultColor ?: 0
        // Runs after the flag and colour above are read, because both feed refreshDrawables.
        refreshDrawables()
        this.addTextChangedListener(InputTextWatcher(this))
    }

    override fun onFocusChanged(
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)

        // The text colour is changed before refreshDrawables, since getIconColor reads
        // currentTextColor.
        if (this.isFocused()) {
            this.setTextColor(resources.getColor(R.color.ob_indigo400, null))
        } else {
            this.setTextColor(resources.getColor(R.color.ob_brandA, null))
        }
        refreshDrawables()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            // compoundDrawables returns left, top, right, bottom, so index 2 is the end icon.
            val drawableRight = 2
            if (event.action == MotionEvent.ACTION_UP && compoundDrawables[drawableRight] != null) {
                // A tap counts only in the rightmost band as wide as the icon; for a 300px view
                // with a 40px icon, x must be at least 260.
                if (isFocused && event.x >= width - compoundDrawables[drawableRight].bounds.width()) {
                    if (passwordToggleEnabled) {
                        this.passwordHidden = !passwordHidden
                        if (passwordHidden) {
                            this.inputType = inputType or InputType.TYPE_TEXT_VARIATION_PASSWORD
                        } else {
                            // The bit is set while the text is hidden, so xor clears it to show
                            // the text.
                            this.inputType = inputType xor InputType.TYPE_TEXT_VARIATION_PASSWORD
                        }
                        this.typeface = originalTypeface
                        this.text?.let {
                            // Moves the cursor to the end of the text after the input type change.
                            this.setSelection(
                                it.length
                            )
                        }
                        refreshDrawables()
                    } else {
                        this.text?.clear()
                    }
                }
            }
        }

        // The event is always passed on, so normal cursor and focus handling still happen after a
        // toggle.
        return super.onTouchEvent(event)
    }
}
