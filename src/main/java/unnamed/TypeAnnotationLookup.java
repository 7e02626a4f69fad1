/*
 * Looks up the annotation value for the entry at index, keyed by an applicability type taken from
 * the resolver or forced to TYPE_USE.
 */
package unnamed;

import java.util.ArrayList;

public final class TypeAnnotationLookup implements NoArgFunction {
   public TypeQualifierResolver context;
   public ArrayList annotations;
   public int index;

   @Override
   public final Object invoke() {
      TypeQualifierResolver context = this.context;
      // index must lie within annotations, or get throws IndexOutOfBoundsException.
      AnnotationEntry annotation = (AnnotationEntry) this.annotations.get(this.index);
      boolean noQualifier = annotation.nullabilityQualifier == null;
      ApplicabilityType type = context.applicabilityType;
      boolean parameterBounds = type == ApplicabilityType.TYPE_PARAMETER_BOUNDS;

      // Without a nullability qualifier, or for type parameter bounds, the resolver's own type is used
      if (!noQualifier && !parameterBounds) {
         // For example, a qualified annotation under a resolver set to anything but
         // TYPE_PARAMETER_BOUNDS is looked up as TYPE_USE.
         type = ApplicabilityType.TYPE_USE;
      }

      EnumMapHolder targetMap = annotation.enumMap;
      // An entry without an enum map gives null, and so does a map with no value for the chosen
      // type.
      if (targetMap != null) {
         return (TypeAnnotationValue) targetMap.map.get(type);
      }
      return null;
   }
}
