/*
 * Each caseIndex casts owner and context to the types it needs, so they must be filled to match or
 * emit throws ClassCastException. Cases 0, 2 and 3 filter values before forwarding them to the
 * collector in owner. Case 4 runs an action first, case 1 calls one of two callbacks, case 5
 * animates or snaps an offset, and any other index handles a login state.
 */
package unnamed

import com.pg.oralb.usermanagement.state.UserLoginState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// One collector type serving several flow operators, chosen by caseIndex
@Suppress("UNCHECKED_CAST")
class MultiStepCollector(
    val caseIndex: Int
) : FlowCollector<Any?> {

    var owner: Any? = null
    var context: Any? = null


    /**
     * Calls the handler with the holder's stored state as previous and only then stores the new
     * one, so the next call sees this state as previous.
     */
    suspend fun onLoginStateChanged(state: UserLoginState) {
        val holder = context as Ref.ObjectRef<Any?>
        val parent = owner as LoginStateHandler

        parent.loginStateTracker.track(state)

        parent.onLoginStateChanged(
            newState = state,
            previousLoginState = holder.element as UserLoginState?
        )

        holder.element = state
    }


    override suspend fun emit(value: Any?) {
        when (caseIndex) {

            0 -> {
                val collector = owner as FlowCollector<Any?>

                // Read on every emission, so a change applies from the next value; a missing key
                // reads false and lets values through.
                val isToastDisabled =
                    (context as WifiStatusNotifier).preferences.sharedPreferences.getBoolean(
                        "DISABLE_TOAST_WIFI_CONNECTION_STATUS",
                        false
                    )

                if (!isToastDisabled) {
                    collector.emit(value)
                }
            }

            1 -> {
                when (value as ActionChoice) {
                    FirstChoice -> (owner as () -> Any?).invoke()
                    SecondChoice -> (context as () -> Any?).invoke()
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            2 -> {
                val collector = owner as FlowCollector<Any?>
                val hex = value as String

                // Example: with codeLength 6, "1A2B3C" passes and "1A2B" is dropped.
                if (hex.length == (context as CodeInputState).codeLength) {
                    collector.emit(value)
                }
            }

            3 -> {
                val previousKey = context as Ref.ObjectRef<Any?>
                val previous = previousKey.element

                // While the holder still holds wg6.k by identity the value passes; after that,
                // values pass only when unequal to the last one forwarded.
                if (
                    previous === wg6.k ||
                    previous != value
                ) {
                    previousKey.element = value
                    (owner as FlowCollector<Any?>).emit(value)
                }
            }

            4 -> {
                val collector = owner as FlowCollector<Any?>
                val action = context as suspend (Any?) -> Any?

                action(value)
                // Forwarding waits for the action, so downstream sees each value after its side
                // effect.
                collector.emit(value)
            }

            5 -> {
                val target = (value as vp8).a
                val animatable = owner as OffsetAnimatable

                // 9205357640488583168 is the packed unspecified value; animate only when both
                // values are specified and their low (y) components differ
                if (
                    (animatable.currentValue().a and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    (target and 0x7fffffff7fffffffL) != 9205357640488583168L &&
                    Float.fromBits((animatable.currentValue().a and 0xffffffffL).toInt()) !=
                    Float.fromBits((target and 0xffffffffL).toInt())
                ) {
                    (context as CoroutineScope).launch {
                        // Launched on context's scope, so emit returns without waiting for the
                        // animation.
                        animatable.animateTo(vp8(target))
                    }
                } else {
                    animatable.snapTo(vp8(target))
                }
            }

            else -> {
                onLoginStateChanged(value as UserLoginState)
            }
        }
    }
}
