/*
 * Gives Koin a definition function that assembles the background device interactor. invoke builds
 * a TinyTooth on the spot from the Android context instead of resolving one from the scope. It
 * then resolves six collaborators by type and passes the same context again as applicationContext.
 */
package com.pg.oralb.oralbapp.application

import codes.alchemy.oralb.blesdk.client.TinyToothBuilder
import com.pg.oralb.oralbapp.bluetooth.BackgroundDeviceInteractor
import com.pg.oralb.oralbapp.data.userprogress.BrushRepository
import com.pg.oralb.oralbapp.data.userprogress.ChargerRepository
import com.pg.oralb.oralbapp.data.userprogress.OralBPreferences
import com.pg.oralb.oralbapp.data.userprogress.UserProgressInteractor
import com.pg.oralb.oralbapp.network.logging.AnalyticsService
import com.pg.oralb.oralbapp.permissions.BluetoothPermissionManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The background sync's interactor, which BackgroundScanReceiver and BackgroundSyncWorker inject.
 * Its TinyTooth is built from the Android context, as DeviceInteractorDefinition builds WhiteTooth.
 */
internal object BackgroundDeviceInteractorDefinition : Function2<Scope, ParametersHolder, BackgroundDeviceInteractor> {
    /**
     * Named arguments are evaluated in the order written, so the TinyTooth is built before any
     * lookup. A missing definition makes scope.get throw, and no interactor is created. Each call
     * starts a new TinyToothBuilder.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) =
        BackgroundDeviceInteractor(
            tinyTooth = TinyToothBuilder(scope.androidContext()).build(),
            analytics = scope.get<AnalyticsService>(),
            brushRepository = scope.get<BrushRepository>(),
            oralBPreferences = scope.get<OralBPreferences>(),
            userProgressInteractor = scope.get<UserProgressInteractor>(),
            applicationContext = scope.androidContext(),
            bluetoothManager = scope.get<BluetoothPermissionManager>(),
            chargerRepository = scope.get<ChargerRepository>()
        )
}
