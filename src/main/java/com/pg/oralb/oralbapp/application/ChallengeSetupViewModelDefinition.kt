package com.pg.oralb.oralbapp.application

import com.pg.oralb.oralbapp.ui.challenge.ChallengeSetupViewModel

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ChallengeSetupViewModelDefinition : Function2<Scope, ParametersHolder, ChallengeSetupViewModel> {
    /**
     * Builds the view model from user, device, challenge and challenge-notice dependencies; the parameters argument
     * is accepted only to match Function2.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ChallengeSetupViewModel {
        return ChallengeSetupViewModel(
            userRepository = scope.get(),
            deviceInteractor = scope.get(),
            challengeManager = scope.get(),
            thirtyDayChallengeNotificationManager = scope.get()
        )
    }

    companion object {
        val instance = ChallengeSetupViewModelDefinition()
    }
}
