/*
 * A SwitchCompat that swaps in fixed track and thumb drawable resources when it is constructed.
 */
package com.pg.oralb.oralbapp.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat

class FlatSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwitchCompat(context, attrs) {
    init {
        setTrackResource(2131235874)
        setThumbResource(2131235872)
    }
}
