/*
 * Holds display data for one modal dialog item, with icons defaulting to 0 and all text fields to
 * null.
 */
package com.pg.oralb.oralbapp.ui.components

data class ModalDialogItemDisplay(
    val icon: Int = 0,
    val title: String? = null,
    val subtitle: String? = null,
    val titleResId: Int? = null,
    val endIcon: Int = 0,
) {
    companion object
}
