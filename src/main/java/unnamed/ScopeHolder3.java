/*
 * Holds one shared ResultWrapperSource, built once at class load from Modifiers2.DEFAULT.
 */
package unnamed;

public abstract class ScopeHolder3 {
    public static final ResultWrapperSource scope = InternalUtils.createHolder(Modifiers2.DEFAULT);
}
