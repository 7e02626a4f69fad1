/*
 * Declares a font-scale getter and float conversions that take or produce long values.
 */
package unnamed;

public interface UnitConverter {
   float getFontScale();

   float scaleByUnit(float value, long unit);

   float scaleWithin(float value, float other, long unit);

   long toPackedLong(float value);

   float combineFloats(float first, float second);
}
