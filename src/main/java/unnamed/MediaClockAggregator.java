package unnamed;

import androidx.media3.exoplayer.ExoPlaybackException;

/**
 * A {@link TimestampedSource} that switches between providing the presentation position of {@link RendererHolder RendererHolders} and a {@link
 * StandaloneClock standalone clock} as required.
 */
public final class MediaClockAggregator implements TimestampedSource {

  /**
   * The renderer whose media clock is currently in use.
   */
  public RendererHolder currentRenderer;

  /**
   * {@link TimestampedSource} of the {@link #currentRenderer}.
   */
  public TimestampedSource rendererClock;

  /**
   * Whether the standalone clock is used instead of the renderer's media clock.
   */
  public boolean standaloneEnabled;

  /**
   * The standalone clock; it also receives the playback settings applied to the renderer's clock.
   */
  public StandaloneClock standaloneClock;

  public ClockListener listener;

  public boolean started;

  @Override
  public void setValue(PlaybackSettings playbackParameters) {
    if (rendererClock != null) {
      rendererClock.setValue(playbackParameters);
      // The settings are read back from the renderer clock, so the standalone clock gets what that
      // clock actually adopted.
      playbackParameters = rendererClock.getValue();
    }
    standaloneClock.setValue(playbackParameters);
  }

  @Override
  public PlaybackSettings getValue() {
    // The standalone clock answers only while no renderer clock is set.
    return rendererClock != null ? rendererClock.getValue() : standaloneClock.playbackParameters;
  }

  @Override
  public long getTimestamp() {
    if (standaloneEnabled) {
      return standaloneClock.getTimestamp();
    } else {
      TimestampedSource rendererClock = this.rendererClock;
      //noinspection ConstantConditions
      return rendererClock.getTimestamp();
    }
  }

  @Override
  public boolean isReady() {
    // Never ready on the standalone clock. Otherwise rendererClock must be set.
    return !standaloneEnabled && rendererClock.isReady();
  }

  public void enableRenderer(RendererHolder renderer) throws ExoPlaybackException {
    TimestampedSource mediaClock = renderer.getMediaClock();
    // A renderer without a clock, or with the clock already in use, changes nothing.
    if (mediaClock != null && mediaClock != rendererClock) {
      if (rendererClock != null) {
        // A second, different clock is rejected and the current one is kept.
        throw new ExoPlaybackException(
            2, new IllegalStateException("Multiple renderer media clocks enabled."), 1000);
      }
      rendererClock = mediaClock;
      // The new clock starts with the settings the standalone clock already holds.
      currentRenderer = renderer;
      ((ClockSink) rendererClock).setValue(standaloneClock.playbackParameters);
    }
  }
}
