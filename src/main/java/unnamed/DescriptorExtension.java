package unnamed;

/**
 * Adds no members to kotlin.Function.
 */
public interface DescriptorExtension extends kotlin.Function {
}
