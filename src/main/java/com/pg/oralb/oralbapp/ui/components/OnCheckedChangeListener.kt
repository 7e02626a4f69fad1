/*
 * Callback reporting a view's new checked state after it changes.
 */
package com.pg.oralb.oralbapp.ui.components

import android.view.View

interface OnCheckedChangeListener {
    fun onCheckedChanged(view: View?, isChecked: Boolean)
}
