/*
 * Stateless constraint block kept as a single object, so every use shares one instance. It links
 * the element to the reference returned by i() and sets both dimensions from Dimension.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ConstrainFillParentHeight : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.e(scope.i())
        scope.j().linkTo(scope.i().d())
        scope.h().linkTo(scope.i().c())
        scope.s(Dimension.a.a())
        scope.r(Dimension.a.c())
    }

}
