package unnamed;

/**
 * Constant order fixes the ordinal values, so keep it if ordinals are stored.
 */
public enum RenderMode {
   AUTOMATIC,
   HARDWARE,
   SOFTWARE
}
