/*
 * Contract for a delegate that says whether it handles a class identifier and supplies or adds
 * that identifier's children.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public interface TreeLayoutDelegate {

  void addChildren(ClassIdentifier classIdentifier, ArrayList children);

  boolean canHandle(ClassIdentifier classIdentifier);

  Collection resolveChildren(ClassIdentifier classIdentifier, ValueTransform valueTransform);
}
