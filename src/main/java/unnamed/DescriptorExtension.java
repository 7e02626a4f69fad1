package unnamed;

/**
 * Adds no members to TypeDescriptorSource.
 */
public interface DescriptorExtension extends TypeDescriptorSource {
}
