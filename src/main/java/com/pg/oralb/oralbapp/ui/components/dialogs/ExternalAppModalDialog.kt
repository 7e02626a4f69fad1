/*
 * Builds a modal around an external app row, which is an icon and label that react to taps. It can
 * also carry an image, a warning, a close button, a title, body text and two actions. The binding
 * is inflated once per instance and installed as the content in init, and every setter writes into
 * it. Button, title and text setters pass this layout's own views to ModalDialog helpers.
 */
package com.pg.oralb.oralbapp.ui.components.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.pg.oralb.oralbapp.databinding.DialogExternalAppBinding

class ExternalAppModalDialog(dialogManager: DialogManager, context: Context) :
    ModalDialog(dialogManager, context) {

    private val binding =
        DialogExternalAppBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

    init {
        setContentLayout(binding.root)
    }

    fun setImage(@DrawableRes imageResourceId: Int) {
        binding.appImage.setImageResource(imageResourceId)
        // The image view is made visible in the same call, so callers need no separate visibility
        // step.
        binding.appImage.visibility = View.VISIBLE
    }

    fun setWarningText(title: CharSequence?) {
        binding.warningText.text = title
        // The whole warning layout is made visible, not just the text view.
        binding.warningLayout.visibility = View.VISIBLE
    }

    fun setPrimaryAction(@StringRes resTitle: Int, listener: View.OnClickListener?) {
        super.setupPrimaryAction(binding.dialogPrimaryAction, binding.dialogActions, resTitle, listener)
    }

    fun setSecondaryAction(@StringRes resTitle: Int, listener: View.OnClickListener?) {
        super.setupSecondaryAction(binding.dialogSecondaryAction, binding.dialogActions, resTitle, listener)
    }

    override fun setTitle(@StringRes stringResource: Int) {
        super.setTitleResource(binding.dialogTitle, stringResource)
    }

    fun setIconButton(
        @DrawableRes iconResourceId: Int,
        title: CharSequence?,
        listener: View.OnClickListener?
    ) {
        binding.appIcon.setImageResource(iconResourceId)
        binding.appText.text = title
        // A null listener falls back to hiding the dialog when the row is tapped. setCloseAction
        // uses the same fallback for the close button.
        if (listener != null) {
            binding.appLayout.setOnClickListener(listener)
        } else {
            binding.appLayout.setOnClickListener { hide() }
        }
        binding.appLayout.visibility = View.VISIBLE
    }

    fun setCloseAction(listener: View.OnClickListener?) {
        binding.close.visibility = View.VISIBLE
        if (listener != null) {
            binding.close.setOnClickListener(listener)
        } else {
            binding.close.setOnClickListener { hide() }
        }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitleText(binding.dialogTitle, title)
    }

    /**
     * Sends a layout id into this binding's content container through the base helper, instead of
     * the dialog's default content handling.
     */
    override fun setContentView(@LayoutRes layoutResId: Int) {
        super.inflateContent(binding.content, layoutResId)
    }

    fun setBodyText(content: CharSequence?) {
        super.setText(binding.dialogText, content)
    }
}
