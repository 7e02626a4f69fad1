package unnamed;

/**
 * Holder for settings, a load source and four nbb state references.
 */
public final class LoadStateHolder extends io0 {
   public ProgressTracker2 settings;
   public LoadSource source;
   public nbb primaryState;
   public nbb secondaryState;
   public nbb tertiaryState;
   public nbb quaternaryState;
}
