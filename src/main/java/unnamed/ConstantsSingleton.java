/*
 * Exposes two distinct fixed instances, each created once when the class is initialized.
 */
package unnamed;

public final class ConstantsSingleton extends ConstantBase {
    public static final ConstantsSingleton first;
    public static final ConstantsSingleton second;

    static  {
        first = new ConstantsSingleton();
        second = new ConstantsSingleton();
    }

}
