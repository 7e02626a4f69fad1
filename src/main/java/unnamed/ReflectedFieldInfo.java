/*
 * Holds a field's name, its accessor and the reflected Field, with no behavior.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectedFieldInfo {
    public String name;
    public FieldAccessor accessor;
    public Field reflectedField;
}
