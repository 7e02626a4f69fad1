/*
 * Creates the media3 SingleInputVideoGraph factory reflectively from factoryArgument and calls
 * initialize on it.
 */
package unnamed;

public final class VideoGraphFactoryLoader {

  private static final String SINGLE_INPUT_VIDEO_GRAPH_FACTORY_CLASS =
      "androidx.media3.effect.SingleInputVideoGraph$Factory";

  public VideoGraphSettings factoryArgument;

  public final void initialize() {
    VideoGraphFactoryLoader loader;
    try {
      loader =
          (VideoGraphFactoryLoader)
              Class.forName(SINGLE_INPUT_VIDEO_GRAPH_FACTORY_CLASS)
                  .getConstructor(VideoGraphSettings.class)
                  .newInstance(factoryArgument);
    } catch (Exception e) {
      // Any failure, such as a missing class or constructor or a failed cast, becomes
      // IllegalStateException with the cause kept.
      throw new IllegalStateException(e);
    }
    loader.initialize();
  }
}
