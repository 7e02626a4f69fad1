/*
 * Wraps a child media source and exposes a timeline clipped to startUs..endUs, creating a clipped
 * period around each child period and tracking it in mediaPeriods. When the child reports a new
 * timeline, refreshClippedTimeline recomputes the bounds. It then either publishes the clipped
 * timeline or records the clipping exception, which each tracked period receives and
 * maybeThrowSourceInfoRefreshError rethrows. Once an error is stored, child refreshes are ignored
 * until releaseSourceInternal clears it. Releasing the last period reruns the refresh against the
 * clipped timeline's underlying timeline, so the bounds re-anchor.
 */
package unnamed;

import androidx.media3.exoplayer.source.ClippingMediaSource$IllegalClippingException;

import java.util.ArrayList;

public final class ClippingSource extends WrappingSource {
  public boolean enableInitialDiscontinuity;
  public ArrayList mediaPeriods;
  public TimelineWindow window;
  public long startUs;
  public long endUs;
  public long relativeEndUs;
  public ClippingMediaSource$IllegalClippingException clippingError;
  public ClippedTimeline clippedTimeline;

  public ClippingSource(SourceConfig config) {
    super(config);
  }

  public final void refreshClippedTimeline(SourceTimeline timeline) {
    long relativeEndUs = this.relativeEndUs;
    ArrayList mediaPeriods = this.mediaPeriods;
    TimelineWindow window = this.window;
    timeline.getWindow(0, window);
    long windowPositionUs = window.positionInFirstPeriodUs;
    ClippedTimeline clippedTimeline = this.clippedTimeline;
    long j;
    // While periods are live and a clipped timeline exists, the absolute bounds stay fixed and are
    // only re-expressed relative to the new window. Example: startUs 3,000,000 minus a window
    // position of 1,000,000 gives a start offset of 2,000,000. An end of Long.MIN_VALUE means no
    // end bound.
    if (clippedTimeline != null && !mediaPeriods.isEmpty()) {
      j = startUs - windowPositionUs;
      if (relativeEndUs == Long.MIN_VALUE) {
        relativeEndUs = Long.MIN_VALUE;
      } else {
        relativeEndUs = endUs - windowPositionUs;
      }
    } else {
      // Otherwise the bounds re-anchor at the window's position in its period, e.g. 5,000,000 plus
      // 2,000,000 gives an end of 7,000,000. Every period takes the new bounds.
      startUs = windowPositionUs;
      endUs = (relativeEndUs != Long.MIN_VALUE) ? windowPositionUs + relativeEndUs : Long.MIN_VALUE;
      int size = mediaPeriods.size();
      for (int i1=0; i1 < size; i1++) {
        ClippedMediaPeriod clippedMediaPeriod = (ClippedMediaPeriod) mediaPeriods.get(i1);
        clippedMediaPeriod.startUs = startUs;
        clippedMediaPeriod.endUs = endUs;
      }
      // After re-anchoring, the clip starts at offset 0 within the window.
      j = 0;
    }

    try {
      clippedTimeline = this.clippedTimeline = new ClippedTimeline(timeline, j, relativeEndUs);
    } catch (ClippingMediaSource$IllegalClippingException ex) {
      clippingError = ex;
      for (int i = 0; i < mediaPeriods.size(); i++) {
        ((ClippedMediaPeriod) mediaPeriods.get(i)).clippingError = clippingError;
      }
      return;
    }
    refreshSourceInfo(clippedTimeline);
  }

  @Override
  public final SourcePeriod createPeriod(
      PeriodId id, TrimmingCache allocator, long startPositionUs) {
    // Each new period takes the current absolute bounds and is tracked, so later re-anchoring
    // updates it too.
    ClippedMediaPeriod clippedMediaPeriod = new ClippedMediaPeriod(mediaSource.createPeriod(id, allocator, startPositionUs), enableInitialDiscontinuity, startUs, endUs);
    mediaPeriods.add(clippedMediaPeriod);
    return clippedMediaPeriod;
  }

  @Override
  public final void maybeThrowSourceInfoRefreshError() {
    try {
      ClippingMediaSource$IllegalClippingException ex = clippingError;
      if (ex != null) {
        // A stored clipping error is thrown ahead of the child source's own error check.
        throw ex;
      }
      super.maybeThrowSourceInfoRefreshError();
    } catch (Throwable error) {
      throw rethrowUnchecked(error);
    }
  }

  @Override
  public final void releasePeriod(SourcePeriod mediaPeriod) {
    ArrayList mediaPeriods = this.mediaPeriods;
    // The period must still be tracked here; requireAssertion receives false if it was already
    // released or was never created by this source.
    ComposeUtils4.requireAssertion(mediaPeriods.remove(mediaPeriod));
    SourcePeriod mediaPeriod2 = ((ClippedMediaPeriod) mediaPeriod).wrapped;
    mediaSource.releasePeriod(mediaPeriod2);
    if (mediaPeriods.isEmpty()) {
      DelegatingTimeline forwardingTimeline = clippedTimeline;
      // getClass() fails fast if no clipped timeline has been built yet.
      forwardingTimeline.getClass();
      refreshClippedTimeline(forwardingTimeline.wrapped);
    }
  }

  @Override
  public final void releaseSourceInternal() {
    super.releaseSourceInternal();
    // Clearing the error lets a later preparation refresh the timeline again.
    clippingError = null;
    clippedTimeline = null;
  }

  @Override
  public final void onChildSourceInfoRefreshed(SourceTimeline timeline) {
    if (clippingError != null) {
      return;
    }
    refreshClippedTimeline(timeline);
  }

  /**
   * Throws any throwable, checked ones included, without declaring it, through an unchecked
   * generic cast; the RuntimeException return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
    throw (T) error;
  }
}
