/*
 * Pairs a bonding state with the one before it, so that callers can judge a transition by
 * comparing the two.
 */
package codes.alchemy.oralb.blesdk.client

data class BondingPair(val bondingState: BondingState, val previousBondingState: BondingState)
