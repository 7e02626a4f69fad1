/*
 * Folds connection, device id, brush data, charger event and brush status into one StateData2: a
 * charger failure is rethrown, and the result is Cancelled, Idle or Connected, with stored color
 * and metadata overriding the fresh values.
 */
package unnamed

import codes.alchemy.oralb.blesdk.devices.model.Charger

private suspend fun resolve(
    cfg: BrushStateResolver2,
    send: SwitchingSuspendAction,
    rq: ConnectionState,
    inf: DeviceIdState,
    iq: BrushDataState,
    info: ChargerEvent,
    ct: BrushStatus,
): StateData2 {
    if (info is ChargerFailure) throw info.a

    // Charging without brush data: block further config writes and signal the switch
    if (rq.isConnected && iq is BrushDataMissing) {
        cfg.session.writeConfig(
            info = cfg.info,
            infoMode = BrushConfigInfoMode.TEMPORARILY_FORBIDDEN,
            writer = cfg::configWriter
        )
        send(SwitchSignal)
    }

    // Cancellation wins over every connection state but is checked only after the config write and
    // switch signal above.
    if (ct == BrushStatus.Cancelled) return CancelledState

    // Idle unless all three inputs are in their ready forms.
    if (!rq.isConnected || iq !is BrushDataReady || inf !is KnownDeviceId) return IdleState

    val i = iq.a
    val m = i.brush
    val s = i.sonosMetadata
    // error throws IllegalStateException rather than returning a state.
    if (m == null || s == null) {
        error("Incomplete BrushData!")
    }

    val color = cfg.configRepository.currentBodyColor()
    var baseInfo: Charger = cfg.info
    if (color != null) baseInfo = baseInfo.copy(bodyColor = color)
    val lastS = cfg.syncRepository.brushStore.currentMetadata()

    // Stored metadata takes precedence over what this read returned.
    return ConnectedState(charger = baseInfo, brush = m, sonosMetadata = lastS ?: s, deviceId = inf.a)
}
