/*
 * Shows a modal dialog with a title, one primary button and up to four step lines. Each step
 * setter writes its string to one fixed TextView and makes that view visible. Steps 3 and 4 go to
 * the views bound as listItemGreen and listItemRed.
 */
package com.pg.oralb.oralbapp.ui.components.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.pg.oralb.oralbapp.databinding.DialogOtaHelpBinding

class OTAHelpModalDialog(dialogManager: DialogManager, context: Context) :
    ModalDialog(dialogManager, context) {

    private val binding: DialogOtaHelpBinding

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DialogOtaHelpBinding.inflate(inflater)
        setContentLayout(binding.root)
    }

    override fun setTitle(@StringRes stringResource: Int) =
        setTitleResource(binding.dialogTitle, stringResource)

    override fun setTitle(title: CharSequence?) = setTitleText(binding.dialogTitle, title)

    fun setPrimaryAction(
        @StringRes resTitle: Int,
        listener: View.OnClickListener?
    ) {
        setupPrimaryAction(binding.dialogPrimaryAction, binding.dialogActions, resTitle, listener)
    }

    /**
     * Takes no arguments; it only hides the secondary button and sets the action row's weightSum
     * to 1. Call it after setPrimaryAction, which writes 2.
     */
    fun setSecondaryAction() {
        setSecondaryActionHidden(binding.dialogSecondaryAction, binding.dialogActions)
    }

    /**
     * A step that is never given text keeps the visibility set in the layout.
     */
    fun setStep1Text(@StringRes stringResource: Int) {
        binding.listItem1.setText(stringResource)
        binding.listItem1.visibility = View.VISIBLE
    }

    fun setStep2Text(@StringRes stringResource: Int) {
        binding.listItem2.setText(stringResource)
        binding.listItem2.visibility = View.VISIBLE
    }

    fun setStep3Text(@StringRes stringResource: Int) {
        binding.listItemGreen.setText(stringResource)
        binding.listItemGreen.visibility = View.VISIBLE
    }

    fun setStep4Text(@StringRes stringResource: Int) {
        binding.listItemRed.setText(stringResource)
        binding.listItemRed.visibility = View.VISIBLE
    }
}
