/*
 * Holds the behaviour shared by the app's modal dialogs: registration with a DialogManager, window
 * setup, and helpers that fill a subclass's own views. A subclass inflates its binding in init,
 * passes the root to setContentLayout, then routes its public setters through these protected
 * helpers, handing in the exact TextView, Button or LinearLayout to change. Every text, tip, title
 * and button helper also makes its view VISIBLE. Every button helper rewrites the action row's
 * weightSum, so the last action call made decides that sum.
 */
package com.pg.oralb.oralbapp.ui.components.dialogs

import android.app.Dialog
import android.content.Context
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pg.oralb.oralbapp.R

/**
 * Abstract class used to provide a common ancestor for all modal dialogs used in the application.
 *
 * Every dialog is registered with the [DialogManager] on creation and is made non-cancelable
 * once its content view is set.
 */

abstract class ModalDialog(dialogManager: DialogManager, context: Context) :
    Dialog(context, R.style.Dialog) {

    /**
     * Runs before any subclass init, so the manager receives the dialog before its binding and
     * content view exist.
     */
    init {
        dialogManager.addDialog(this)
    }

    /**
     * GONE is used rather than INVISIBLE, so the hidden button takes no space. The weightSum of
     * 1.0 replaces the 2.0 that the setup methods write.
     */
    protected fun setSecondaryActionHidden(
        dialogSecondaryAction: Button,
        dialogActions: LinearLayout
    ) {
        dialogSecondaryAction.visibility = View.GONE
        dialogActions.weightSum = 1.0f
    }

    protected fun setPrimaryActionEnabled(
        dialogPrimaryAction: Button
    ) {
        dialogPrimaryAction.isEnabled = true
    }

    /**
     * Calls Dialog's setContentView(View) through super, so subclass overrides of setContentView
     * are bypassed. Besides installing the view, it stops back-press and outside-touch dismissal
     * and sizes the window to full width, with the height wrapping the content.
     */
    protected fun setContentLayout(dialogContentView: View) {
        super.setContentView(dialogContentView)
        setCancelable(false)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.FILL_HORIZONTAL)
    }

    /**
     * Unlike setText, this also sets gravity, replacing whatever gravity the view had.
     */
    protected fun setTextResource(
        dialogText: TextView,
        @StringRes stringResource: Int,
        gravity: Int
    ) {
        dialogText.setText(stringResource)
        dialogText.gravity = gravity
        dialogText.visibility = View.VISIBLE
    }

    protected fun setText(dialogText: TextView, text: CharSequence?) {
        dialogText.text = text
        dialogText.visibility = View.VISIBLE
    }

    /**
     * Parses text as HTML with FROM_HTML_MODE_COMPACT, which needs API 24 or higher. Tags become
     * styled spans rather than literal text.
     */
    protected fun setHtmlText(dialogText: TextView, text: String) {
        dialogText.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        dialogText.visibility = View.VISIBLE
    }

    /**
     * With a non-null dialogContent, the inflated layout is attached to it as a child. With null,
     * the layout is inflated but attached nowhere.
     */
    protected fun inflateContent(
        dialogContent: FrameLayout?,
        contentId: Int
    ) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(contentId, dialogContent)
    }

    /**
     * weightSum 2.0 is written whether or not the other button is visible.
     */
    protected fun setupPrimaryAction(
        dialogPrimaryAction: Button,
        dialogActions: LinearLayout,
        @StringRes resTitle: Int,
        listener: View.OnClickListener?
    ) {
        setupButton(dialogPrimaryAction,resTitle,listener)
        dialogActions.weightSum = 2.0f
    }

    protected fun setupPrimaryActionWithWarning(
        dialogPrimaryAction: Button,
        dialogActions: LinearLayout,
        @StringRes resTitle: Int,
        listener: View.OnClickListener?,
        isWarning: Boolean
    ) {
        setupButton(dialogPrimaryAction,resTitle,listener,isWarning)
        dialogActions.weightSum = 2.0f
    }

    protected fun setupSecondaryAction(
        dialogSecondaryAction: Button,
        dialogActions: LinearLayout,
        @StringRes resTitle: Int,
        listener: View.OnClickListener?
    ) {
        setupButton(dialogSecondaryAction, resTitle, listener)
        dialogActions.weightSum = 2.0f
    }

    protected fun setupSecondaryActionWithWarning(
        dialogSecondaryAction: Button,
        dialogActions: LinearLayout,
        @StringRes resTitle: Int,
        listener: View.OnClickListener?,
        isWarning: Boolean
    ) {
        setupButton(dialogSecondaryAction, resTitle, listener, isWarning)
        dialogActions.weightSum = 2.0f
    }

    protected fun setTipDescription(
        dialogTipDescription: TextView,
        @StringRes stringResource: Int
    ) {
        dialogTipDescription.setText(stringResource)
        dialogTipDescription.visibility = View.VISIBLE
    }

    protected fun setTipTitle(
        dialogTipTitle: TextView,
        @StringRes stringResource: Int
    ) {
        dialogTipTitle.setText(stringResource)
        dialogTipTitle.visibility = View.VISIBLE
    }

    protected fun setTipImage(
        dialogTipImage: ImageView,
        @DrawableRes image: Int
    ) {
        dialogTipImage.setImageResource(image)
        dialogTipImage.visibility = View.VISIBLE
    }

    protected fun setTitleResource(dialogTitle: TextView, @StringRes stringResource: Int) {
        dialogTitle.setText(stringResource)
        dialogTitle.visibility = View.VISIBLE
    }

    protected fun setTitleText(dialogTitle: TextView, title: CharSequence?) {
        dialogTitle.text = title
        dialogTitle.visibility = View.VISIBLE
    }

    /**
     * When isWarning is false, the colors are left untouched. A button that once got the warning
     * colors keeps them on a later setup without the warning.
     */
    private fun setupButton(
        button: Button,
        @StringRes resTitle: Int,
        listener: View.OnClickListener?,
        isWarning: Boolean = false
    ) {
        button.setText(resTitle)
        button.visibility = View.VISIBLE

        if (isWarning) {
            button.setTextColor(context.getColor(R.color.white))
            button.setBackgroundColor(context.getColor(R.color.warning_red))
        }

        // hide() keeps the dialog alive so it can be shown again, unlike dismiss().
        if (listener != null) {
            button.setOnClickListener(listener)
        } else {
            // Without a listener the button just hides the dialog
            button.setOnClickListener { hide() }
        }
    }

}
