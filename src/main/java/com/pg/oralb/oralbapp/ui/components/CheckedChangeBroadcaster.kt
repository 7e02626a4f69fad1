/*
 * Lets listeners subscribe to and unsubscribe from the implementer's checked-state changes.
 */
package com.pg.oralb.oralbapp.ui.components

interface CheckedChangeBroadcaster {

    fun addOnCheckedChangeListener(listener: OnCheckedChangeListener)

    fun removeOnCheckedChangeListener(listener: OnCheckedChangeListener)
}
