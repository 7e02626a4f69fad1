/*
 * Mutable holder with a single public ModelData field, initially null.
 */
package unnamed;

public final class ModelHolder2 {
   public ModelData model;
}
