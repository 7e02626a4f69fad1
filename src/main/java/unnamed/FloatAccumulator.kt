/*
 * Runs each value through the transform and adds the result to a running float total.
 */
package unnamed

class FloatAccumulator {
    var count = 0
    var total = 0.0f

    suspend operator fun invoke(value: Float) {
        total += (transform(value) as Number).toFloat()

    }

    lateinit var transform: FloatStateCoroutine
}
