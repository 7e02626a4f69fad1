/*
 * Assembles the Bluetooth-facing DeviceInteractor, the widest definition here. Two BLE SDK clients
 * are built from the Android context, while the brush, charger and journey repositories, user
 * progress, analytics, platform environment, OTA and preference services are fetched from the
 * scope, and TelephonyManager is taken from the system. Every dependency is resolved when invoke
 * runs, so each of those types must be available in the scope first.
 */
package com.pg.oralb.oralbapp.application

import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import codes.alchemy.oralb.blesdk.client.WhiteScanBuilder
import codes.alchemy.oralb.blesdk.client.WhiteToothBuilder
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.data.userprogress.ChargerRepository
import com.pg.oralb.oralbapp.data.userprogress.JourneyRepository
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.network.StargateOTAInteractor
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.network.platform.PlatformEnvironmentInteractor
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeviceInteractorDefinition : Function2<Scope, ParametersHolder, DeviceInteractor> {
    override fun invoke(scope: Scope, it: ParametersHolder) =
        DeviceInteractor(
            whiteTooth = WhiteToothBuilder(scope.androidContext()).build(),
            whiteScan = WhiteScanBuilder(scope.androidContext()).build(),
            brushRepository = scope.get<BrushRepository>(),
            chargerRepository = scope.get<ChargerRepository>(),
            journeyRepository = scope.get<JourneyRepository>(),
            userProgressInteractor = scope.get<UserProgressInteractor>(),
            analytics = scope.get<AnalyticsService>(),
            telephonyManager = ContextCompat.getSystemService(scope.androidContext(), TelephonyManager::class.java)!!,
            platformEnvironmentInteractor = scope.get<PlatformEnvironmentInteractor>(),
            stargateOTAInteractor = scope.get<StargateOTAInteractor>(),
            oralBPreferences = scope.get<OralBPreferences>()
        )
}
