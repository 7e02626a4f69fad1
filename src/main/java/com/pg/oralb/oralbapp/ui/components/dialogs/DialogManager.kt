/*
 * Keeps every registered modal dialog so all of them can be dismissed together, and the ones that
 * were visible can be shown again later.
 */
package com.pg.oralb.oralbapp.ui.components.dialogs

class DialogManager {

    private val modalDialogs = ArrayList<ModalDialog>()
    private val hiddenDialogs = ArrayList<ModalDialog>()

    fun addDialog(dialog: ModalDialog) {
        modalDialogs.add(dialog)
    }

    fun hideAll() {
        // Cleared first so only dialogs showing at this call get restored. A second hideAll
        // therefore leaves the list empty, because nothing is still showing.
        hiddenDialogs.clear()
        modalDialogs.forEach {
            if (it.isShowing) {
                hiddenDialogs.add(it)
            }
            it.dismiss()
        }
    }

    fun showHiddenDialogs() {
        hiddenDialogs.forEach {
            it.show()
        }
        hiddenDialogs.clear()
    }

    fun pause() {
        hideAll()
    }
}
