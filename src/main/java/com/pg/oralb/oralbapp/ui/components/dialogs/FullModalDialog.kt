/*
 * Provides a general modal with a title, content text, an optional legal text block, an optional
 * underlined link and two buttons. One binding is inflated per instance and installed in init, and
 * the setters write into it, mostly through ModalDialog helpers. If addOnScrollListeners was
 * called before the dialog starts, onStart attaches two observers to the legal text. They keep the
 * secondary button disabled until that text has been scrolled to its end, and onStop detaches
 * them.
 */
package com.pg.oralb.oralbapp.ui.components.dialogs

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.pg.oralb.oralbapp.R
import com.pg.oralb.oralbapp.databinding.DialogFullBinding
import io.noties.markwon.Markwon

open class FullModalDialog(dialogManager: DialogManager, context: Context) : ModalDialog(dialogManager, context) {

    private val binding = DialogFullBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    /**
     * Read by both onStart and onStop, so set it before showing and leave it unchanged until the
     * dialog stops. Otherwise the add and remove calls will not pair up.
     */
    private var scrollListenersEnabled = false

    init {
        setContentLayout(binding.root)
    }

    // Enables the secondary action once the legal text has been scrolled to its end.
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        // getLineTop(lineCount) is the top of the line after the last one, which is the full text
        // height. For example, text 1200 high, scrolled 700, in a view 500 high gives 500 <= 500,
        // so the button is enabled.
        val bottomOfText = binding.dialogLegalText.layout.getLineTop(binding.dialogLegalText.lineCount)
        // This listener only ever switches the button on, so scrolling back up after reaching the
        // end leaves it enabled.
        if (!binding.dialogSecondaryAction.isEnabled) {
            binding.dialogSecondaryAction.isEnabled =
                bottomOfText - binding.dialogLegalText.scrollY <= binding.dialogLegalText.height
        }
    }

    /**
     * Recomputes on every layout pass and can switch the button either way. Text that already fits
     * enables it, and text that grows taller disables it again.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val bottomOfText = binding.dialogLegalText.layout.getLineTop(binding.dialogLegalText.lineCount)
        binding.dialogSecondaryAction.isEnabled =
            bottomOfText - binding.dialogLegalText.scrollY <= binding.dialogLegalText.height
    }

    fun toggleLegalText() {
        // Any state other than VISIBLE, including INVISIBLE, counts as hidden and is switched to
        // VISIBLE.
        if (binding.dialogLegalText.visibility == View.VISIBLE) {
            binding.dialogLegalText.visibility = View.GONE
        } else {
            binding.dialogLegalText.visibility = View.VISIBLE
        }
    }

    fun configureSecondaryAction() {
        super.setSecondaryActionHidden(binding.dialogSecondaryAction, binding.dialogActions)
    }

    @Suppress("unused")
    fun configurePrimaryAction() {
        super.setPrimaryActionEnabled(binding.dialogPrimaryAction)
    }

    /**
     * Returns this dialog via apply so the preset can be chained into show(). The secondary button
     * is hidden because only OK is offered.
     */
    fun showNoInternetError() = this.apply {
        setTitle(R.string.modal_title_no_internet)
        setContentText(R.string.modal_content_no_internet)
        setPrimaryAction(R.string.dialog_action_ok) { hide() }
        configureSecondaryAction()
    }

    fun setContentMessage(content: String) {
        super.setHtmlText(binding.dialogText, content)
    }

    fun setLinkifiedTextResource(@StringRes stringResource: Int) {
        binding.dialogLegalText.setText(stringResource)
        // Turns web URLs in the text into link spans, and the movement method below makes those
        // spans respond to taps.
        Linkify.addLinks(binding.dialogLegalText, Linkify.WEB_URLS)
        binding.dialogLegalText.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setLinkifiedText(string: SpannableStringBuilder) {
        binding.dialogLegalText.text = string
        Linkify.addLinks(binding.dialogLegalText, Linkify.WEB_URLS)
        binding.dialogLegalText.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setMarkdownText(string: String) {
        // Builds a new Markwon instance on each call, which renders the markdown into the legal
        // text view.
        val markwon = Markwon.create(context)
        markwon.setMarkdown(binding.dialogLegalText, string)
    }

    fun setUnderlinedLink(text: String, listener: View.OnClickListener) {
        binding.linkText.text = text
        binding.linkText.paintFlags =
            binding.linkText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.linkText.visibility = View.VISIBLE

        // Fires the listener only when the touch is released within the title's horizontal text bounds.
        binding.linkText.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_UP) {
                if (binding.dialogTitle != null) {
                    if ((event.rawX >= (binding.dialogTitle.left + binding.dialogTitle.totalPaddingLeft))
                        && (event.rawX <= (binding.dialogTitle.right - binding.dialogTitle.totalPaddingRight))
                    ) {
                        listener.onClick(v)
                    }
                }
            }
            // Returning true consumes every touch event, including those outside the bounds, so
            // the view's own click handling never runs.
            true
        }
    }

    fun setPrimaryAction(@StringRes resTitle: Int, listener: View.OnClickListener?) {
        super.setupPrimaryAction(binding.dialogPrimaryAction, binding.dialogActions, resTitle, listener)
    }

    fun setPrimaryButton(
        @StringRes resTitle: Int,
        isWarning: Boolean = false,
        @ColorInt buttonTextColor: Int? = null,
        listener: View.OnClickListener?
    ) {
        super.setupPrimaryActionWithWarning(binding.dialogPrimaryAction, binding.dialogActions, resTitle, listener, isWarning)

        // Applied after the base setup so a given colour takes precedence. Null keeps whatever the
        // setup applied.
        if (buttonTextColor != null) {
            binding.dialogPrimaryAction.setTextColor(buttonTextColor)
        }
    }

    fun setSecondaryAction(@StringRes resTitle: Int, listener: View.OnClickListener?) {
        super.setupSecondaryAction(binding.dialogSecondaryAction, binding.dialogActions, resTitle, listener)
    }

    fun setSecondaryButton(
        @StringRes resTitle: Int,
        isWarning: Boolean = false,
        @ColorInt buttonTextColor: Int? = null,
        listener: View.OnClickListener?
    ) {
        super.setupSecondaryActionWithWarning(binding.dialogSecondaryAction, binding.dialogActions, resTitle, listener, isWarning)

        if (buttonTextColor != null) {
            binding.dialogSecondaryAction.setTextColor(buttonTextColor)
        }
    }

    override fun onStart() {
        super.onStart()
        if (scrollListenersEnabled) {
            binding.dialogLegalText.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
            binding.dialogLegalText.viewTreeObserver?.addOnScrollChangedListener(scrollChangedListener)
        }
    }

    override fun onStop() {
        super.onStop()
        if (scrollListenersEnabled) {
            binding.dialogLegalText.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
            binding.dialogLegalText.viewTreeObserver?.removeOnScrollChangedListener(scrollChangedListener)
        }
    }

    override fun setTitle(@StringRes stringResource: Int) {
        super.setTitleResource(binding.dialogTitle, stringResource)
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitleText(binding.dialogTitle, title)
    }

    /**
     * Text is centred unless a gravity is passed, and the gravity is handed to the base helper
     * together with the resource.
     */
    fun setContentText(@StringRes stringResource: Int, gravity: Int = Gravity.CENTER) {
        super.setTextResource(binding.dialogText, stringResource, gravity)
    }

    fun setContentText(content: CharSequence?) {
        super.setText(binding.dialogText, content)
    }

    fun showLegalText() {
        binding.dialogLegalText.visibility = View.VISIBLE
    }

    /**
     * Sends a layout id into this binding's content container, so custom content appears inside
     * this dialog's layout.
     */
    override fun setContentView(@LayoutRes layoutResId: Int) {
        super.inflateContent(binding.content, layoutResId)
    }

    /**
     * Only records the flag. The observers are attached on the next onStart, so call this before
     * showing the dialog.
     */
    fun addOnScrollListeners(addListener: Boolean = true) {
        this.scrollListenersEnabled = addListener
    }
}
