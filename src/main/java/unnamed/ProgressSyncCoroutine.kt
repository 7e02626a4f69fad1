/*
 * Before showing progress, settles the content under the view model's mutex towards a target
 * chosen from the drag offset, then records shouldAnimate in visibleState and, when true, starts a
 * progress animation from the current scale and size. A pending target stops the call early
 * through ErrorHelper.fail.
 */
package unnamed

internal suspend fun syncProgress(
    viewModel: ObservableSettings,
    shouldAnimate: Boolean,
    targetState: StartupItem,
    targetIndex: Int,
    config: DispatchMode,
    visibleState: MutableValue2,
) {
    if (shouldAnimate && !visibleState.value) {
        val current = viewModel.colorState.value
        if (viewModel.pendingTarget.value != null) {
            ErrorHelper.fail()
            return
        }
        val offset = viewModel.getOffset()
        // Settle towards the start when the content was dragged past it
        val target = if (offset < 0.0f && current == null || current != null && offset < 0.0f) 1.0f else 0.0f
        val latest = viewModel.colorState.value
        val changed = !(target == viewModel.getScale())
        mutateWith(viewModel.mutex, SettleAnimation(viewModel, latest, target, changed, null))
    }
    visibleState.value = shouldAnimate
    if (shouldAnimate) {
        val scale = viewModel.getScale()
        val size = (viewModel.sizeState.value as Number).toInt()
        mutateWith(
            viewModel.mutex,
            ProgressAnimation(viewModel, size, targetIndex, targetState, scale, config, null)
        )
    }
}
