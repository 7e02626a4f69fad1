/*
 * Holds one mutable ServiceConfig reference, for use as an Injectable.
 */
package unnamed;

public final class ServiceConfigHolder implements Injectable {
    public ServiceConfig source;
}
