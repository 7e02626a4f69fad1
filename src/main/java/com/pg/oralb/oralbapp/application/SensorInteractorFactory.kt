/*
 * Looks up the platform SensorManager through the Koin Android context and wraps it in a
 * SensorInteractor.
 */
package com.pg.oralb.oralbapp.application

import android.hardware.SensorManager
import androidx.core.content.ContextCompat
import com.pg.oralb.oralbapp.sensors.SensorInteractor
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SensorInteractorFactory : Function2<Scope, ParametersHolder, SensorInteractor> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SensorInteractor {
        // getSystemService returns null when the service is unavailable, and the !! turns that
        // into a NullPointerException at resolution time rather than passing a nullable argument.
        return SensorInteractor(
            sensorManager = ContextCompat.getSystemService(scope.androidContext(), SensorManager::class.java)!!
        )
    }
}
