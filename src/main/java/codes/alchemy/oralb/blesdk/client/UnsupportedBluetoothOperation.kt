package codes.alchemy.oralb.blesdk.client

import codes.alchemy.oralb.blesdk.devices.model.Brush

/**
 * Throw this in any fn that might wish to do a bluetooth operation, but finds the brush to be unsupported
 */
class UnsupportedBluetoothOperation(
    val brush: Brush,
    operationName: String,
    explanation: String? = null
) :
    Throwable(
        message = "Unsupported operation $operationName for brush. ${explanation ?: ""}".trim()
    )
