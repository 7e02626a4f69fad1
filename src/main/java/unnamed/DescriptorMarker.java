package unnamed;

/**
 * Declares nothing beyond what kotlin.Function already has.
 */
public interface DescriptorMarker extends kotlin.Function {
}
