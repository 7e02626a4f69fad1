/*
 * Converts font sizes between sp and dp by interpolating over two parallel lookup tables of equal,
 * nonzero length. convertToDp and convertToSp call the same interpolate helper with the tables
 * swapped, so one pair of arrays serves both directions. Equality and hashing compare array
 * contents, not array identities.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements FontScaleConverterInterface {
   public final float[] fromSpValues;
   public final float[] toDpValues;

   public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
      // Equal lengths are required because entry i of one table pairs with entry i of the other,
      // and an empty pair is rejected too.
      if (fromSpValues.length != toDpValues.length || fromSpValues.length == 0) {
         Logger2.illegalArgument("Array lengths must match and be nonzero");
         throw null;
      }
      // Both arrays are kept by reference, so later changes the caller makes to them change this
      // converter's results and hash.
      this.fromSpValues = fromSpValues;
      this.toDpValues = toDpValues;
   }

   @Override
   public final float convertToDp(float value) {
      return BindingAdapterUtil.interpolate(value, this.toDpValues, this.fromSpValues);
   }

   @Override
   public final float convertToSp(float value) {
      return BindingAdapterUtil.interpolate(value, this.fromSpValues, this.toDpValues);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other != null && other instanceof FontScaleConverter) {
            FontScaleConverter converter = (FontScaleConverter)other;
            float[] otherFromSpValues = converter.fromSpValues;
            if (Arrays.equals(this.fromSpValues, otherFromSpValues) && Arrays.equals(this.toDpValues, converter.toDpValues)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return Arrays.hashCode(fromSpValues) * 31 + Arrays.hashCode(toDpValues);
   }

   @Override
   public final String toString() {
      String fromSp = Arrays.toString(this.fromSpValues);
      fromSp.getClass();
      String toDp = Arrays.toString(this.toDpValues);
      toDp.getClass();
      return "FontScaleConverter{fromSpValues=" + fromSp + ", toDpValues=" + toDp + "}";
   }
}
