/*
 * Exposes a ServiceConfig as an Injectable through one final field.
 */
package unnamed;

public final class ServiceWrapper implements Injectable {
    public final ServiceConfig service;

    public ServiceWrapper(ServiceConfig service) {
        this.service = service;
    }
}
