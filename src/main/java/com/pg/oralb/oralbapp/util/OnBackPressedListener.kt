/*
 * Contract with one argument-free method that answers a back press with a Boolean.
 */
package com.pg.oralb.oralbapp.util

interface OnBackPressedListener {
    fun onBackPressed(): Boolean
}
