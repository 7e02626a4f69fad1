/*
 * Builds a MoreWhatsNewViewModel for Koin from the BrushRepository and OralBPreferences resolved
 * in the calling scope.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.ui.more.MoreWhatsNewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MoreWhatsNewViewModelDefinition: Function2<Scope, ParametersHolder, MoreWhatsNewViewModel> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): MoreWhatsNewViewModel {
    // BrushRepository is resolved before OralBPreferences because arguments are evaluated left to
    // right. Both use the unqualified binding.
    return MoreWhatsNewViewModel(scope.get<BrushRepository>(qualifier = null, parameters = null),
        scope.get<OralBPreferences>(qualifier = null, parameters = null))
  }

  companion object {
    val instance: MoreWhatsNewViewModelDefinition = MoreWhatsNewViewModelDefinition()
  }
}
