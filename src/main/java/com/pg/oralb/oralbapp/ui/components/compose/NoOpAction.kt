/*
 * An action that does nothing, used as the fallback when no secondary button action is given.
 */
package com.pg.oralb.oralbapp.ui.components.compose

internal object NoOpAction : () -> Unit {
    fun noOp() {
    }

    override fun invoke() = noOp()
}
