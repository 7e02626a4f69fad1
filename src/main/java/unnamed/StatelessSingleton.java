/*
 * A subclass that adds only four distinct, eagerly created static instances; callers choose an
 * instance by field name.
 */
package unnamed;

public final class StatelessSingleton extends SingletonBase2 {

    public static final StatelessSingleton primary = new StatelessSingleton();
    public static final StatelessSingleton secondary = new StatelessSingleton();
    public static final StatelessSingleton tertiary = new StatelessSingleton();
    public static final StatelessSingleton quaternary = new StatelessSingleton();
}
