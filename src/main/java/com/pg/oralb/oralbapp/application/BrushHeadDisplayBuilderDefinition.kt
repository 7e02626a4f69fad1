/*
 * Gives Koin a definition function that builds a BrushHeadDisplayBuilder from the Android context
 * and StringConstants.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.ui.coaching.BrushHeadDisplayBuilder
import com.pg.oralb.oralbapp.util.StringConstants
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BrushHeadDisplayBuilderDefinition : Function2<Scope, ParametersHolder, BrushHeadDisplayBuilder> {
    /**
     * androidContext() throws when Koin was started without an Android context, so that setup must
     * come before this is resolved.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = BrushHeadDisplayBuilder(
        context =  scope.androidContext(),
        stringConstants = scope.get<StringConstants>()
    )
}
