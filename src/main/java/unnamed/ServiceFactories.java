/*
 * Exposes one shared ClassMembers instance, constructed with argument 18.
 */
package unnamed;

public interface ServiceFactories {
    ClassMembers FACTORY = new ClassMembers(18);
}
