/*
 * Holds one ComponentStore, created together with the holder.
 */
package unnamed;

public final class ComponentHolder2 implements ComponentProvider {
    public final ComponentStore componentStore = new ComponentStore();
}
