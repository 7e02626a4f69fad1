/*
 * Supplies the AuthAvailabilityUseCase binding as a Koin definition, returning the
 * OralBAuthAvailabilityUseCase implementation built from preferences and a location utility
 * resolved in the scope.
 */
package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.data.onboarding.AuthAvailabilityUseCase
import com.pg.oralb.oralbapp.data.onboarding.OralBAuthAvailabilityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AuthAvailabilityUseCaseFactory : Function2<Scope, ParametersHolder, AuthAvailabilityUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthAvailabilityUseCase {
        // Callers asking for the interface type receive this concrete class.
        return OralBAuthAvailabilityUseCase(
            preferences = scope.get(),
            locationUtility = scope.get(),
        )
    }
}
