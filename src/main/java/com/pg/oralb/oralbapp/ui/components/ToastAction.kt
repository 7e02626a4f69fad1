package com.pg.oralb.oralbapp.ui.components

/**
 * An action on a Toast layout: a resource id together with the callback to execute.
 */
class ToastAction(
    val resourceId : Int,
    val execute : (Any?) -> Unit
)
