package codes.alchemy.oralb.blesdk.client

/***
 * A condensed version of bond states.
 * @param state the bond state as a numeric value.
 * @param reason provide a reason for the current state.
 *
 * @constructor Create a new bonding state object
 */
data class BondingState(private val state: Int, private val reason: String? = null) {

    /***
     * If the [state] is 12, then the device is considered 'bonded'.
     */
    private val bonded: Boolean = state == 12

    /**
     * Fixed when the object is built. The reason has no effect on the result.
     */
    fun isBonded(): Boolean {
        return bonded
    }

    /**
     * Empty companion, so extensions can be declared on BondingState.Companion.
     */
    companion object
}
