/*
 * Interface with accessors for supertypes, owner, parameters, a descriptor and a resolved flag.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface TypeDescriptor extends o5c
{
    Collection getSupertypes();
    
    xl6 getOwner();
    
    List getParameters();
    
    ny1 getDescriptor();
    
    boolean isResolved();
}
