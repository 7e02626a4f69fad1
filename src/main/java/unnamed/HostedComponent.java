/*
 * Binds a BaseComponent to the given ComponentHost target, adding no behaviour of its own.
 */
package unnamed;

public final class HostedComponent extends BaseComponent {

    public HostedComponent(ComponentHost target) {
        super(target);
    }
}
