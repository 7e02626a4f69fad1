/*
 * Fixed text styles for the app's typography. The static block loads four font weights into one
 * shared font family set and creates a default TypographySet. Each style method then builds a new
 * TextStyle3 from a font size packed by ValueUtils.packIntAsLong, a weight and that shared family
 * set. Class initialization runs before any static method, so fontFamilies is always ready when a
 * style is built.
 */
package unnamed;

public abstract class TypographyStyles {
   public static final vu4 fontFamilies;

   public static final TypographySet defaultStyles;

   static {
      // Each resource id is paired with a weight; fontFamilyOf merges the four into fontFamilies,
      // which every style below shares.
      FontResource regularFont = m7a.d(2131296256, FontFamilyHolder.REGULAR);
      FontResource mediumFont = m7a.d(2131296257, FontFamilyHolder.MEDIUM);
      FontResource boldFont = m7a.d(2131296259, FontFamilyHolder.BOLD);
      FontResource semiBoldFont = m7a.d(2131296260, FontFamilyHolder.SEMI_BOLD);
      fontFamilies = MathUtils2.fontFamilyOf(regularFont, mediumFont, boldFont, semiBoldFont);
      defaultStyles = new TypographySet();
   }

   /**
    * Size 28 in the regular weight, the largest size in this class.
    */
   public static final TextStyle3 displayStyle(TypographySet styles) {
      byte fontSize = 28;
      return new TextStyle3(0L, ValueUtils.packIntAsLong(fontSize),
              FontFamilyHolder.REGULAR, null, TypographyStyles.fontFamilies, 0L,
              0, 0L, 16777177);
   }

   /**
    * Size 21, regular weight.
    */
   public static final TextStyle3 headerStyle(TypographySet styles) {
      byte fontSize = 21;
      return new TextStyle3(0L, ValueUtils.packIntAsLong(fontSize),
              FontFamilyHolder.REGULAR, null, TypographyStyles.fontFamilies, 0L,
              0, 0L, 16777177);
   }

   /**
    * Size 17, medium weight; bodyStyle uses the same size in the regular weight.
    */
   public static final TextStyle3 titleStyle(TypographySet styles) {
      byte fontSize = 17;
      return new TextStyle3(0L, ValueUtils.packIntAsLong(fontSize),
              FontFamilyHolder.MEDIUM, null, TypographyStyles.fontFamilies, 0L,
              0, 0L, 16777177);
   }

   /**
    * The only style here that also packs a line height (24) and passes a different final int
    * argument.
    */
   public static final TextStyle3 emphasizedTitleStyle(TypographySet styles) {
      byte fontSize = 17;
      byte lineHeight = 24;
      return new TextStyle3(0L, ValueUtils.packIntAsLong(fontSize),
              FontFamilyHolder.MEDIUM, null, TypographyStyles.fontFamilies, 0L,
              0, ValueUtils.packIntAsLong(lineHeight), 16646105);
   }

   /**
    * Size 15, medium weight.
    */
   public static final TextStyle3 subtitleStyle(TypographySet styles) {
      byte fontSize = 15;
      return new TextStyle3(0L, ValueUtils.packIntAsLong(fontSize),
              FontFamilyHolder.MEDIUM, null, TypographyStyles.fontFamilies, 0L,
              0, 0L, 16777177);
   }

   public static final TextStyle3 bodyStyle(TypographySet styles) {
      byte fontSize = 17;
      return new TextStyle3(0L, ValueUtils.packIntAsLong(fontSize),
              FontFamilyHolder.REGULAR, null, TypographyStyles.fontFamilies, 0L,
              0, 0L, 16777177);
   }

   /**
    * Size 14, regular weight; labelStyle uses the same size in bold.
    */
   public static final TextStyle3 bodySmallStyle(TypographySet styles) {
      byte fontSize = 14;
      return new TextStyle3(0L, ValueUtils.packIntAsLong(fontSize),
              FontFamilyHolder.REGULAR, null, TypographyStyles.fontFamilies, 0L,
              0, 0L, 16777177);
   }

   public static final TextStyle3 labelStyle(TypographySet styles) {
      byte fontSize = 14;
      return new TextStyle3(0L, ValueUtils.packIntAsLong(fontSize),
              FontFamilyHolder.BOLD, null, TypographyStyles.fontFamilies, 0L,
              0, 0L, 16777177);
   }

   /**
    * captionStyle and footnoteStyle pass identical arguments, so their results hold the same
    * values but are separate objects.
    */
   public static final TextStyle3 captionStyle(TypographySet styles) {
      byte fontSize = 13;
      return new TextStyle3(0L, ValueUtils.packIntAsLong(fontSize),
              FontFamilyHolder.MEDIUM, null, TypographyStyles.fontFamilies, 0L,
              0, 0L, 16777177);
   }

   public static final TextStyle3 footnoteStyle(TypographySet styles) {
      byte fontSize = 13;
      return new TextStyle3(0L, ValueUtils.packIntAsLong(fontSize),
              FontFamilyHolder.MEDIUM, null, TypographyStyles.fontFamilies, 0L,
              0, 0L, 16777177);
   }
}
