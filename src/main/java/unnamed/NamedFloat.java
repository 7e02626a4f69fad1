/*
 * FloatSetting subclass that only passes its name and float value to the superclass.
 */
package unnamed;

public final class NamedFloat extends FloatSetting {
    public NamedFloat(String name, float f) {
        super(name, f);
    }
}
