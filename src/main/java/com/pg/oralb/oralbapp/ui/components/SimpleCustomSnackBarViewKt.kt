/*
 * Extension on SimpleCustomSnackBarView that gives its toastLayout fixed padding through
 * applyPadding.
 */
package com.pg.oralb.oralbapp.ui.components

import com.pg.oralb.oralbapp.util.extensions.applyPadding

/**
 * Sets a fixed padding on the snackbar's toast layout.
 */
fun SimpleCustomSnackBarView.setToastLayoutPadding() {
    toastLayout.applyPadding(0, 10, 0, 10)
}
