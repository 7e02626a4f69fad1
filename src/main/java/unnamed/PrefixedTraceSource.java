/*
 * Named EmbedKey whose prefix is "ux" for category 1, otherwise "perf".
 */
package unnamed;

public abstract class PrefixedTraceSource extends EmbedKey {
   public PrefixedTraceSource(String name, int category) {
      super(category == 1 ? "ux" : "perf", name);
   }
}
