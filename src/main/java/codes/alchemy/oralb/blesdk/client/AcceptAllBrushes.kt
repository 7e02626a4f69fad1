/*
 * A private filter object that accepts every Brush by always returning true.
 */
package codes.alchemy.oralb.blesdk.client

import codes.alchemy.oralb.blesdk.devices.model.Brush

private object AcceptAllBrushes : (Brush) -> Boolean {
    override fun invoke(brush: Brush): Boolean {
        return true
    }
}
