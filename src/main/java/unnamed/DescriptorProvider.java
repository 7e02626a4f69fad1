/*
 * Adds to DescriptorBase a getter for a DescriptorVisibility value.
 */
package unnamed;

public interface DescriptorProvider extends DescriptorBase {
   DescriptorVisibility getDescriptor();
}
