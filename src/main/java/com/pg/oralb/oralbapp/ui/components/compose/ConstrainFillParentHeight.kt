/*
 * Stateless constraint block kept as a single object, so every use shares one instance. It links
 * the element to the reference returned by i() and sets both dimensions from Dimension.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ConstrainFillParentHeight : (ConstrainScope) -> Unit {

    override fun invoke(TopRef: ConstrainScope) {
        TopRef.e(TopRef.i())
        TopRef.j().linkTo(TopRef.i().d())
        TopRef.h().linkTo(TopRef.i().c())
        TopRef.s(Dimension.a.a())
        TopRef.r(Dimension.a.c())
    }

}
