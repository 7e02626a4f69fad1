/*
 * Returns the one controller field both as the controller and as the property descriptor that
 * DescriptorAccessor asks for.
 */
package unnamed;

public final class ControllerDelegate extends DescriptorAccessor {
    public ControllerDescriptor controller;

    @Override
    public final ControllerBase getController() {
        return this.controller;
    }

    @Override
    public final PropertyDescriptor getDescriptor() {
        return this.controller;
    }

}
