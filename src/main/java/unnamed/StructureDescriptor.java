/*
 * Describes a structure with indexed, named elements, each of which can report its own descriptor,
 * annotations and optionality. By default a structure has no annotations and is neither inline nor
 * nullable.
 */
package unnamed;

import java.util.List;

public interface StructureDescriptor {
  default List getAnnotations() {
    return EmptyItems.INSTANCE;
  }
  
  int getElementIndex(String paramString);
  
  String getElementName(int paramInt);
  
  int getElementsCount();
  
  StructureDescriptor getElementDescriptor(int paramInt);
  
  boolean isElementOptional(int paramInt);
  
  ComposeHelpers getKind();
  
  List getElementAnnotations(int paramInt);
  
  String getSerialName();
  
  default boolean isInline() {
    return false;
  }
  
  default boolean isNullable() {
    return false;
  }
}
