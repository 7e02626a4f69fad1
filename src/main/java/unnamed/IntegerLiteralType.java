/*
 * Type constructor for an integer literal. Its supertypes come from a lazily computed list, it has
 * no parameters, no classifier and is not inline, and its string form lists the possible types.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class IntegerLiteralType implements TypeConstructorSpec {
   public Set possibleTypes;
   public Lazy2 possibleTypesProvider;

   @Override
   public final Collection getSupertypes() {
      // The provider's value is treated as a List, computed on first access by the Lazy2 holder.
      return (Collection)(List)this.possibleTypesProvider.getValue();
   }

   @Override
   public final StatefulComponent getBuiltIns() {
      throw null;
   }

   @Override
   public final List getParameters() {
      return EmptyListValue.INSTANCE;
   }

   @Override
   public final DescriptorUtils getClassifier() {
      return null;
   }

   @Override
   public final boolean isInline() {
      return false;
   }

   @Override
   public final String toString() {
      // Each possible type is formatted by TYPE_FORMATTER and the results are joined with commas
      // inside brackets, giving IntegerLiteralType[a,b] for two types.
      return "IntegerLiteralType".concat("[" + CollectionHelpers.joinToString((Iterable)this.possibleTypes, ",", null, null, ElementFormatters.TYPE_FORMATTER, 30) + "]");
   }
}
