package unnamed;

/**
 * Mutable holder for a single LogSink reference, with no behaviour.
 */
public final class ConfigHolder8 {
   public LogSink config;
}
