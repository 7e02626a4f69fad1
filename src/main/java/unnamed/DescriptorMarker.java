package unnamed;

/**
 * Declares nothing beyond what TypeDescriptorSource already has.
 */
public interface DescriptorMarker extends TypeDescriptorSource {
}
