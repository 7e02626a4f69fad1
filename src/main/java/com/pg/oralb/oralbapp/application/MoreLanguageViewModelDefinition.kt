/*
 * Builds a MoreLanguageViewModel for Koin from the OralBPreferences and AnalyticsService bound in
 * the scope, passing only two constructor arguments.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.ui.more.MoreLanguageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class MoreLanguageViewModelDefinition: Function2<Scope, ParametersHolder, MoreLanguageViewModel> {
  /**
   * The ParametersHolder is ignored, so callers cannot supply the defaulted third argument through
   * Koin parameters.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): MoreLanguageViewModel {
    // The third constructor argument keeps its default value
    return MoreLanguageViewModel(scope.get<OralBPreferences>(qualifier = null, parameters = null),
        scope.get<AnalyticsService>(qualifier = null, parameters = null))
  }

  companion object {
    val instance: MoreLanguageViewModelDefinition = MoreLanguageViewModelDefinition()
  }
}
