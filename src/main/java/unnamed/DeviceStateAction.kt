/*
 * Runs one of two suspend actions, chosen by the constructor that built it and recorded in kind.
 * Kind 0 turns a pending start event into an end or cancel UI event, emits it and clears the
 * holder. Kind 1 stores device session data as an offline brushing session for the repository's
 * profile. The untyped fields hold different things for each kind and are cast back inside each
 * branch.
 */
package unnamed

import codes.alchemy.oralb.blesdk.data.characteristic.model.SessionData
import codes.alchemy.oralb.blesdk.devices.model.Brush
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class DeviceStateAction : suspend (CoroutineScope) -> Unit {
    constructor(
        valueHolder: MutableValue2,
        flag: Boolean,
        scope: AnimationScope?,
    ) {
        this.value = valueHolder
        this.flag = flag
        this.arg = scope
        this.kind = 0
    }

    constructor(
        repo: SessionRepository,
        data: SessionData,
        address: String,
        flag: Boolean,
    ) {
        this.value = data
        this.arg = address
        this.flag = flag
        this.state = repo
        this.kind = 1
    }

    /**
     * 0 selects the UI-event action; any other value, in practice 1, takes the repository branch.
     */
    val kind: Int
    var state: Any? = null

    val arg: Any?
    val value: Any?
    val flag: Boolean

    override suspend fun invoke(
        sessionHolder2: CoroutineScope,
    ) {
        if (kind == 0) {
            vmInvoke()
        } else {
            repositoryInvoke()
        }
    }

    private suspend fun vmInvoke() {
        val holder = (value as MutableValue2)
        // If the holder has no start event, nothing is emitted and the holder is left as it is.
        val current = holder.getValue() as StartEvent? ?: return
        val eventScope = (arg as AnimationScope?)

        // flag set to true ends the event and false cancels it, for example a finished session
        // versus an aborted one.
        val event: UiEvent = if (flag) EndEvent(current) else CancelEvent(current)
        // With a null scope the event is dropped, but the holder is still cleared.
        eventScope?.emit(event)
        holder.setValue(null)
    }

    private suspend fun repositoryInvoke() {
        val repo = state as SessionRepository
        val store = repo.localStore
        val model = value as SessionData
        val profileId = repo.profileId
        val address = arg as String
        // The brush type is always UNKNOWN here, the source is OFFLINE, and the constructor's flag
        // goes into the entity next to a fixed false.
        val data = BrushingSessionEntity(
            address,
            model.protocolVersion,
            SessionSource.OFFLINE,
            model.handleType,
            profileId,
            model.startTime,
            model.sessionId,
            model.sessionState,
            model.brushingTime,
            model.pressureRatio,
            model.targetTime,
            null,
            model.pressureCount,
            model.highPressureTime,
            model.lowPressureTime,
            model.normalPressureTime,
            model.sectorCount,
            model.endTime,
            Brush.Type.UNKNOWN,
            model.brushingMode,
            model.batteryLevel,
            flag,
            false,
        )

        // The write runs on the store's ioContext, and this call suspends until the write block
        // finishes.
        withContext(store.ioContext, StoreWriteBlock(store, data, null, 10))
    }
}
