/*
 * Declares three lookups by class key or identifier: fetch a descriptor, list a raw collection,
 * test for a simple name.
 */
package unnamed;

import java.util.Collection;

public interface ClassDescriptorProvider {

    FunctionDescriptorBase getDescriptor(ClassLookupKey classKey);

    Collection getNestedClasses(ClassIdentifier packageName);

    boolean hasMember(ClassIdentifier packageName, SimpleName name);

}
