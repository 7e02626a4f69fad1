/*
 * Passes playback events to a ClipboardViewModel, turning ticks and seeks into a position and a
 * selection range. onTick sets a base position from the pending track and clears the seek delta;
 * each onSeek adds its offset to that delta, shows base plus delta, and moves the selection when
 * the index under the current token changes. Stop and detach clear the play mode and the position.
 * Every handler except the empty ones reads controller, so it must be set before those events
 * arrive.
 */
package unnamed;

public final class PositionCallback implements PlaybackListener {
    public ClipboardViewModel controller;

    /**
     * Ending and cancelling leave the view model unchanged.
     */
    @Override
    public final void onEnd() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onTick(long offset) {
        final ClipboardViewModel viewModel = this.controller;
        // The current packed range is reduced to a single position, which the pending track then
        // turns into ticks.
        long position = PackedFloats.packedMinusOne(viewModel.getPackedRange(true));
        ScreenState screenState = viewModel.screenState;

        if (screenState != null) {
            PlaybackTrack track = screenState.getPendingTarget();
            if (track != null) {
                viewModel.positionTicks = track.positionAt(position);
                viewModel.setPositionTicks(AuthToken.packOffset(viewModel.positionTicks));
                // Clearing the delta makes later seeks count from this new base.
                viewModel.accumulatedDelta = 0L;
                viewModel.setPlayMode(PlayMode.Cursor);
                viewModel.setScrubbing(false);
            }
        }

    }

    @Override
    public final void onStopped() {
        final ClipboardViewModel viewModel = this.controller;
        viewModel.setPlayMode(null);
        viewModel.setPositionTicks(null);
    }

    @Override
    public final void onDetach() {
        final ClipboardViewModel viewModel = this.controller;
        viewModel.setPlayMode(null);
        viewModel.setPositionTicks(null);
    }

    @Override
    public final void onSeek(long offset) {
        final ClipboardViewModel viewModel = this.controller;
        // Offsets add up across seeks until the next tick clears them.
        viewModel.accumulatedDelta = AuthToken.addOffsets(viewModel.accumulatedDelta, offset);
        ScreenState screenState = viewModel.screenState;

        if (screenState != null) {
            PlaybackTrack track = screenState.getPendingTarget();

            if (track != null) {
                viewModel.setPositionTicks(AuthToken.packOffset(AuthToken.addOffsets(viewModel.positionTicks, viewModel.accumulatedDelta)));
                IntTransform transform = viewModel.transform;
                AuthToken currentToken = viewModel.getCurrentToken();
                // The track index under the current token goes through the view model's transform
                // and is then packed as an empty range at that index.
                int index = track.indexAt(currentToken.packedValue, true);
                index = transform.apply(index);
                long range = ComposeUtils3.packTextRange(index, index);
                // Nothing further happens when isSameRange reports that the new range matches the
                // end of the current range.
                if (!ClipboardFlagsKt.isSameRange(range, viewModel.getCurrentRange().end)) {
                    ScreenState currentState = viewModel.screenState;
                    // Progress 9 is reported only when a listener is set and the screen state is
                    // either absent or enabled.
                    if (currentState == null || (Boolean) currentState.enabledState.getValue()) {
                        ProgressListener listener = viewModel.progressListener;
                        if (listener != null) {
                            listener.onProgress(9);
                        }
                    }

                    // The selection keeps its start and moves its end to the new index, and the
                    // flags are recomputed from the new range.
                    viewModel.rangeCallback.invoke(ClipboardViewModel.createRange(viewModel.getCurrentRange().start, range));
                    viewModel.flags = ClipboardFlagsKt.toFlags(range);
                }
            }
        }

    }
}
