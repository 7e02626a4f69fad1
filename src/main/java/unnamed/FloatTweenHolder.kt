/*
 * Runs an animation block on a configured dispatcher, reduces its outcome to a float, and picks
 * one of two settle objects by comparing j6d.o on anchor and velocity with the offset. All four
 * lateinit properties must be set before use, and equality ignores dispatcher.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class FloatTweenHolder : mo4 {

    lateinit var origin: ow
    lateinit var anchor: oz2
    lateinit var animator: j2d
    lateinit var dispatcher: yo3

    override suspend fun a(
        scope: uia,
        amount: Float
    ): Float =
        animateWithDecay(scope, amount, wg6.m)

    /**
     * Calls onUpdate with 0f once the block returns normally, so 0f is the last value it reports.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun runAnimation(
        scope: uia,
        amount: Float,
        onUpdate: (Float) -> Unit
    ): lw = withContext(
        dispatcher,
        s2b(this, amount, onUpdate, scope, null) as suspend CoroutineScope.() -> lw
    ).also { onUpdate.invoke(0f) }

    suspend fun animateWithDecay(
        scope: uia,
        amount: Float,
        onUpdate: zda
    ): Float {

        val outcome = runAnimation(scope, amount, onUpdate)

        // A zero outcome.a gives 0f; otherwise outcome.b.b() must be a Number or the cast throws.
        return if (outcome.a != 0f) (outcome.b.b() as Number).toFloat() else 0f
    }

    suspend fun scaleToTarget(
        scope: uia,
        offset: Float,
        velocity: Float,
        callback: kq9
    ): qw = when {
        Math.abs(offset) == 0f || Math.abs(velocity) == 0f ->
            yq9.b(offset, velocity, 28)
        else ->
            when {
                // Example: j6d.o yielding -5 against an offset of 3 picks sm2 with anchor, since 5
                // >= 3; a result of 2 picks d6a with origin.
                Math.abs(
                    j6d.o(anchor, 0f, velocity)
                ) >= Math.abs(offset) -> sm2(2).apply {
                    b = anchor
                }
                else -> d6a(22).apply {
                    b = origin
                }
            }.f(scope, offset, velocity, callback).b
    }

    override fun equals(other: Any?): Boolean {
        if (other is FloatTweenHolder) {
            if (other.origin == this.origin &&
                other.anchor == this.anchor
            ) {
                return other.animator === this.animator
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var n = origin.hashCode() * 31
        n = (anchor.hashCode() + n) * 31
        return animator.hashCode() + n
    }
}
