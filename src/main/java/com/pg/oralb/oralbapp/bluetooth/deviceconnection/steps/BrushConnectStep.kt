/*
 * Connects a brush through WhiteTooth and suspends until the brush is reported connected along
 * with whatever extra data it supports, then returns one DeviceConnectionStepResult. execute
 * combines four flows from DeviceInteractor: brush info, Sonos metadata, connection state and
 * brush error. It recomputes a connection state every time any of them emits.
 * buildConnectedBrushData turns the info and metadata states into brush data, or null while either
 * is still waiting. Only the first connected state, or an Error built from a failure, is returned.
 */
package com.pg.oralb.oralbapp.bluetooth.deviceconnection.steps

import codes.alchemy.oralb.blesdk.client.WhiteTooth
import codes.alchemy.oralb.blesdk.data.characteristic.model.SonosMetadata
import codes.alchemy.oralb.blesdk.devices.model.Brush
import com.pg.oralb.oralbapp.bluetooth.DeviceInteractor
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionNotification
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStep
import com.pg.oralb.oralbapp.bluetooth.deviceconnection.DeviceConnectionStepResult
import com.pg.oralb.oralbapp.util.extensions.isConnected
import com.pg.oralb.oralbapp.util.extensions.supportsMetadata
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class BrushConnectStep(
    private val brush: Brush,
    private val whiteTooth: WhiteTooth,
    private val deviceInteractor: DeviceInteractor
): DeviceConnectionStep {
    override val name: String = "BrushConnect"

    // Returns null while brush info or metadata is still pending.
    private fun buildConnectedBrushData(brushInfoState: BrushInfoState, metadataState: MetadataState): ConnectedBrushData?{
        // The waiting states are signalled by throwing a StillWaitingForDataException subtype from
        // inside the when, which the first catch turns into null; any other exception is rethrown
        // to the caller.
        return try{
            val brush:Brush = when(brushInfoState){
                is BrushInfoState.ReceivedInfo -> brushInfoState.brush
                is BrushInfoState.Unnecessary -> brushInfoState.brush
                is BrushInfoState.WaitingForInfo -> throw StillWaitingForBrushInfoException()
            }
            val metaData: SonosMetadata? = when (metadataState) {
                is MetadataState.ReceivedMetadata -> metadataState.sonosMetadata
                is MetadataState.NoMetadata -> null
                is MetadataState.WaitingForMetadata -> throw StillWaitingForMetadataException()
            }
            // A brush with metadata becomes SonosBrush, otherwise BaseORBrush; for example,
            // Unnecessary info with NoMetadata gives BaseORBrush.
            if(metaData != null) ConnectedBrushData.SonosBrush(brush,metaData)
            else ConnectedBrushData.BaseORBrush(brush)
        } catch (e:StillWaitingForDataException){
            null
        } catch (e: Exception){
            throw e
        }

    }

    /**
     * The combined flow emits only after each of the four sources has emitted at least once, so
     * each custom flow emits an initial state first; emitNotification is not called here.
     */
    override suspend fun execute(emitNotification: suspend (DeviceConnectionNotification) -> Unit): DeviceConnectionStepResult {
       return combine(
           flow {
               // Brushes without brush info support skip the wait and reuse the brush passed to
               // the constructor.
               if(!brush.supportsBrushInfo()) {
                   emit(BrushInfoState.Unnecessary(brush))
                   return@flow
               }
               // Emitted before suspending on brushFlow so combine can start while the info is
               // still pending.
               emit(BrushInfoState.WaitingForInfo)
               val receivedBrush = deviceInteractor.brushFlow().first()
               emit(BrushInfoState.ReceivedInfo(receivedBrush))
           },
           flow {
               if(!brush.supportsMetadata()) {
                   emit(MetadataState.NoMetadata)
                   return@flow
               }
               emit(MetadataState.WaitingForMetadata)
               val receivedMetadata = deviceInteractor.sonosMetadataFlow().first()
               emit(MetadataState.ReceivedMetadata(receivedMetadata))
           },
           deviceInteractor.connectionStateFlow(),
           flow{
               // NoError lets combine run until an error arrives; the first error then fails the
               // combine block with a Throwable, which the catch below turns into an Error result.
               emit(BrushErrorState.NoError)
               val brushError = deviceInteractor.brushErrorFlow().first()
               emit(BrushErrorState.Error(brushError))
           }
        ){brushInfo, metadata, connectionState, brushError ->
            if(brushError is BrushErrorState.Error) throw Throwable("Error connecting to brush ${brushError.brushError}")
           if(connectionState.isConnected()){
               val connectedBrush = this.buildConnectedBrushData(brushInfo,metadata)
               // A null from buildConnectedBrushData falls through to else, so the step keeps
               // waiting.
               when(connectedBrush){
                   is ConnectedBrushData.BaseORBrush -> BrushConnectionState.BaseORBrushConnected(connectedBrush.brush)
                   is ConnectedBrushData.SonosBrush -> BrushConnectionState.SonosBrushConnected(connectedBrush.brush, connectedBrush.sonosMetadata)
                   else -> BrushConnectionState.Waiting
               }
            } else{
               BrushConnectionState.Waiting
            }
       }.filter { it is BrushConnectionState.BaseORBrushConnected || it is BrushConnectionState.SonosBrushConnected }
        .map {
            when(it){
                is BrushConnectionState.BaseORBrushConnected -> DeviceConnectionStepResult.ORBrushConnected(it.brush)
                is BrushConnectionState.SonosBrushConnected -> DeviceConnectionStepResult.SonosBrushConnected(it.brush, it.sonosMetadata)
                // The filter above lets only connected states through, so Waiting never arrives
                // here.
                BrushConnectionState.Waiting -> throw IllegalStateException()
            }
        }
            .onStart {
                // Runs before the combined sources are collected, so interactor state is reset
                // before the connect call.
                deviceInteractor.resetState()
                // Brushes that can adjust smart guide connect with isLocalConnection set to true.
                if(brush.canAdjustSmartGuide()){
                    whiteTooth.connect(brush, isLocalConnection = true)
                } else {
                    whiteTooth.connect(brush)
                }
            }
            .catch {
                // Any throwable from the sources, the combine block or the connect calls in
                // onStart becomes an Error result, which first() then returns.
                emit(DeviceConnectionStepResult.Error(it))
            }
            .first()
    }
}
