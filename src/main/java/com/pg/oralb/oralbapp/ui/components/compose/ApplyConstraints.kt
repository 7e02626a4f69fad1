/*
 * Constraint block for one ConstrainScope. It links two members of the scope to members of the
 * stored reference, then links one scope member to another.
 */
package com.pg.oralb.oralbapp.ui.components.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ApplyConstraints(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.k().a(reference.e())
        scope.f().a(reference.b())
        scope.h().b(scope.i().c())
    }
}
