/*
 * Re-exposes three FontFamilyHolder constants as primary, secondary and tertiary colors, which
 * ComponentTokens assigns to its groups.
 */
package unnamed;

public abstract class ColorPalette {
   public static final FontFamilyHolder primaryColor = FontFamilyHolder.primary;

   public static final FontFamilyHolder secondaryColor = FontFamilyHolder.secondary;

   public static final FontFamilyHolder tertiaryColor = FontFamilyHolder.tertiary;
}
