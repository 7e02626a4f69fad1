/*
 * Writes one property of an object to a JSON writer, reading the value through an accessor method
 * when one is set and directly from the field otherwise. When the accessible flag is set, access
 * is checked first.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class BoundField {

    public com.google.gson.TypeAdapter readAdapter;
    public com.google.gson.TypeAdapter writeAdapter;
    public String alternateName;
    public String serializedName;
    public boolean serialized;
    public boolean deserialized;

    public Field field;
    public Method method;
    public boolean accessible;

    /**
     * An IllegalAccessException from the direct field read is passed to the caller unchanged.
     */
    public final void write(JsonTextWriter writer, Object value) throws IllegalAccessException {
        Field field = this.field;
        Method accessor = this.method;
        // The access check targets the accessor method when one exists, and the field otherwise.
        if (accessible) {
            if (accessor == null) {
                ReflectiveTypeAdapterFactory.checkAccessible(value, field);
            } else {
                ReflectiveTypeAdapterFactory.checkAccessible(value, accessor);
            }
        }
        final Object fieldValue;
        if (accessor != null) {
            try {
                fieldValue = accessor.invoke(value);
            } catch (InvocationTargetException e) {
                String description = MemberDescriptions.describe(accessor, false);
                throw new JsonIOException(StringOutlines.concat("Accessor ", description, " threw exception"), e.getCause());
            }
        } else {
            fieldValue = field.get(value);
        }
        // The check is by reference: an object whose property returns that same object gets
        // neither the name nor the value written, which prevents endless recursion.
        if (fieldValue == value) {
            // Skip recursing into a field that is pointing back at itself
            return;
        }
        // The name is written before the value; the adapter then writes that value.
        writer.name(serializedName);
        writeAdapter.write(writer, fieldValue);
    }
}
