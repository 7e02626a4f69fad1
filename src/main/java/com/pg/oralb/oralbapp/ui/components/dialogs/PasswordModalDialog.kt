/*
 * Builds a password-entry modal on ModalDialog from a DialogPasswordBinding, passing its title,
 * text, content, input and button calls to the bound views. Construction ties the secondary
 * button's enabled state to the input's validation. initActions then sets up a disabled primary
 * button, hides the secondary one and hides the passwordError view.
 */
package com.pg.oralb.oralbapp.ui.components.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.pg.oralb.oralbapp.databinding.DialogPasswordBinding

class PasswordModalDialog(dialogManager: DialogManager, context: Context) :
    ModalDialog(dialogManager, context) {

    val binding = DialogPasswordBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    )

    init {
        setContentLayout(binding.root)
        // Sets the state before any validation callback runs: the button is enabled only if the
        // input already holds text.
        binding.dialogSecondaryAction.isEnabled = !binding.modalPasswordInput.editableText.isNullOrEmpty()
        binding.modalPasswordInput.observeValidation {
            // Each validation result enables or disables the secondary button directly.
            binding.dialogSecondaryAction.isEnabled = it
        }
    }

    fun initActions(buttonText: Int) {
        configurePrimaryAction(buttonText) {
            onButtonClick(it)
        }
        // Disabling after configurePrimaryAction keeps the button off, whatever state that call
        // left it in.
        binding.dialogPrimaryAction.isEnabled = false
        hideSecondaryAction()
        setLoadingVisible(false)
    }

    fun hideSecondaryAction() {
        setSecondaryActionHidden(binding.dialogSecondaryAction, binding.dialogActions)
    }

    fun resetPrimaryAction() {
        setPrimaryActionEnabled(binding.dialogPrimaryAction)
    }

    override fun setTitle(titleRes: Int) {
        setTitleResource(binding.dialogTitle, titleRes)
    }

    override fun setTitle(title: CharSequence?) {
        setTitleText(binding.dialogTitle, title)
    }

    fun setDescription(text: CharSequence?) {
        setText(binding.dialogText, text)
    }

    override fun setContentView(layoutId: Int) {
        inflateContent(binding.content, layoutId)
    }

    fun configurePrimaryAction(textId: Int, onclickListener: View.OnClickListener?) {
        setupPrimaryAction(binding.dialogPrimaryAction, binding.dialogActions, textId, onclickListener)
    }

    fun configureSecondaryAction(textId: Int, onclickListener: View.OnClickListener?) {
        setupSecondaryAction(binding.dialogSecondaryAction, binding.dialogActions, textId, onclickListener)
    }

    fun setInputText(text: String?) {
        binding.modalPasswordInput.setText(text)
    }

    fun getInputText() = binding.modalPasswordInput.editableText.toString()

    fun setLoadingVisible(visible: Boolean) {
        // INVISIBLE rather than GONE keeps the view's space, so toggling it does not reflow the
        // layout.
        binding.passwordError.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    // The primary action does nothing on its own when clicked.
    private fun onButtonClick(targetView: View) {
    }
}
