/*
 * Runs a fling with the node's resolved fling behavior inside the given drag scope, and stores the
 * velocity returned by performFling in leftoverVelocity.
 */
package unnamed

class FlingCoroutine(
    private val node: DragNode,
    private val leftoverVelocity: FloatHolder,
    private val velocity: Float
) {

    suspend operator fun invoke(dragScope: DragScope, anchors: DragAnchorSet) {
        val scrollScope = FlingScrollScope(0).apply {
            this.node = this@FlingCoroutine.node
            this.dragScope = dragScope
        }
        leftoverVelocity.value = node.resolvedFlingBehavior.performFling(scrollScope, velocity)
    }
}
