/*
 * Declares scaling a Modifier2 by a float factor and returning the resulting modifier.
 */
package unnamed;

public interface Scalable {
   Modifier2 scale(Modifier2 modifier, float scale);
}
