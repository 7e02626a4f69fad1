/*
 * Three session states, each stored with its byte code 0, 1 or 2.
 */
package codes.alchemy.oralb.blesdk.data.characteristic.model

enum class SessionStatus(val value: Byte) {
    INACTIVE(0),
    ACTIVE_RUNNING(1),
    ACTIVE_IDLE(2);
}
