/*
 * Shows a modal dialog with a title, a description, an inflatable content frame, a checkbox row
 * and two action buttons. init makes the whole checkbox row toggle the box. isToggleChecked reads
 * that state, for example when the caller handles a button press.
 */
package com.pg.oralb.oralbapp.ui.components.dialogs

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.pg.oralb.oralbapp.databinding.DialogOtaBinding

class OTAModalDialog(dialogManager: DialogManager, context: Context) :
    ModalDialog(dialogManager, context) {

    private val binding: DialogOtaBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DialogOtaBinding.inflate(inflater)
        setContentLayout(binding.root)
        // Tapping anywhere on the checkbox row toggles the checkbox
        binding.checkboxLayout.setOnClickListener { binding.checkbox.toggle() }
    }

    override fun setTitle(@StringRes stringResource: Int) =
        setTitleResource(binding.dialogTitle, stringResource)

    override fun setTitle(title: CharSequence?) = setTitleText(binding.dialogTitle, title)

    fun setDescriptionText(text: CharSequence?) = setText(binding.dialogText, text)

    /**
     * Gravity defaults to CENTER. setDescriptionText writes to the same view but leaves its
     * gravity as it was.
     */
    fun setTextWithGravity(@StringRes stringResource: Int, gravity: Int = Gravity.CENTER) {
        setTextResource(binding.dialogText, stringResource, gravity)
    }

    fun setPrimaryAction(
        @StringRes resTitle: Int,
        listener: View.OnClickListener?
    ) {
        setupPrimaryAction(binding.dialogPrimaryAction, binding.dialogActions, resTitle, listener)
    }

    /**
     * Changes visibility only; unlike hideSecondaryAction, it leaves the action row's weightSum
     * untouched.
     */
    fun hidePrimaryAction() {
        binding.dialogPrimaryAction.visibility = View.GONE
    }

    fun showPrimaryAction() {
        binding.dialogPrimaryAction.visibility = View.VISIBLE
    }

    fun setSecondaryAction(
        @StringRes resTitle: Int,
        listener: View.OnClickListener?
    ) {
        setupSecondaryAction(binding.dialogSecondaryAction, binding.dialogActions, resTitle, listener)
    }

    /**
     * Sets the action row's weightSum to 1. A later setPrimaryAction or setSecondaryAction writes
     * 2 again and makes that button visible.
     */
    fun hideSecondaryAction() = setSecondaryActionHidden(binding.dialogSecondaryAction, binding.dialogActions)

    fun isToggleChecked() = binding.checkbox.isChecked

    /**
     * Inflates into the content frame, so the title, checkbox and buttons stay in place.
     */
    override fun setContentView(contentId: Int) = inflateContent(binding.content, contentId)
}
