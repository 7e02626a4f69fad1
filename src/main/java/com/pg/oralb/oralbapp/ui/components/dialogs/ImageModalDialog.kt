/*
 * Shows a modal with an image, body text and a primary button. Its binding is inflated once and
 * set as the content in init. The secondary button can be hidden through the base helper, and the
 * button and text setters hand this layout's views to ModalDialog.
 */
package com.pg.oralb.oralbapp.ui.components.dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pg.oralb.oralbapp.databinding.DialogImageTextBinding

class ImageModalDialog(dialogManager: DialogManager, context: Context) :
    ModalDialog(dialogManager, context) {

    private val binding = DialogImageTextBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

    init {
        setContentLayout(binding.root)
    }

    fun configureSecondaryAction() {
        super.setSecondaryActionHidden(binding.dialogSecondaryAction, binding.dialogActions)
    }

    fun setPrimaryAction(@StringRes resTitle: Int, listener: View.OnClickListener?) {
        super.setupPrimaryAction(binding.dialogPrimaryAction, binding.dialogActions, resTitle, listener)
    }

    fun setBodyText(content: CharSequence?) {
        super.setText(binding.dialogText, content)
    }

    fun setImage(@DrawableRes resImage: Int) {
        // Unlike ExternalAppModalDialog.setImage, this does not change the image view's
        // visibility.
        binding.image.setImageResource(resImage)
    }
}
