/*
 * Type wrapper that pairs a delegate type with a second, warning-related type. It forwards to the
 * delegate while carrying the second type along. Nullability changes apply to both parts,
 * replacing annotations touches only the delegate, and refinement rebuilds the wrapper from the
 * same two parts. New results are made by WarningTypeExtensionsKt.createEnhancedType and cast back
 * to StateSnapshot.
 */
package unnamed;

import java.util.Objects;

public final class EnhancedForWarningsType extends DelegatingType implements TypeCapabilities {
   public final StateSnapshot delegate;
   public final MappedItem warnings;

   public EnhancedForWarningsType(StateSnapshot delegate, MappedItem warnings) {
      super();
      this.delegate = delegate;
      this.warnings = warnings;
   }

   @Override
   public final BaseKotlinType getOrigin() {
      return this.delegate;
   }

   @Override
   public final BaseKotlinType refineUnwrapped(TypeRefiner refiner) {
      return this.copyWithAnnotations(refiner);
   }

   @Override
   public final StateSnapshot makeNullableWithNullability(boolean newNullability) {
      // Both parts get the new nullability, the warning type after unwrapping; the cast throws
      // ClassCastException if createEnhancedType returns something other than a StateSnapshot.
      BaseKotlinType enhanced = WarningTypeExtensionsKt.createEnhancedType(this.delegate.makeNullableWithNullability(newNullability), this.warnings.unwrap().withNullability(newNullability));
      return (StateSnapshot) enhanced;
   }

   @Override
   public final StateSnapshot replaceAnnotations(AnnotationSet newAnnotations) {
      // Only the delegate takes the new annotations; the warning type passes through unchanged.
      BaseKotlinType enhanced = WarningTypeExtensionsKt.createEnhancedType(this.delegate.replaceAnnotations(newAnnotations), this.warnings);
      return (StateSnapshot) enhanced;
   }

   @Override
   public final StateSnapshot getDelegate() {
      return this.delegate;
   }

   @Override
   public final MappedItem getAnnotations() {
      return this.warnings;
   }

   @Override
   public final StateSnapshot refine(TypeRefiner refiner) {
      return this.copyWithAnnotations(refiner);
   }

   @Override
   public final DelegatingType replaceDelegate(StateSnapshot delegate) {
      // Swaps the delegate while keeping the warning type.
      return new EnhancedForWarningsType(delegate, this.warnings);
   }

   @Override
   public final EnhancedForWarningsType copyWithAnnotations(TypeRefiner refiner) {
      // requireNonNull throws NullPointerException if warnings is null; otherwise the copy holds
      // the same delegate and warnings.
      MappedItem refinedWarnings = Objects.requireNonNull(this.warnings);
      return new EnhancedForWarningsType(this.delegate, refinedWarnings);
   }

   @Override
   public final String toString() {
      return "[@EnhancedForWarnings(" + this.warnings + ")] " + this.delegate;
   }
}
