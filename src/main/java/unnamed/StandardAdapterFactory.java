/*
 * An adapter factory whose behaviour depends on an id given at construction. createTypeAdapter
 * handles ids 0 and 1 specially and applies the scalar mapping for every other id.
 * createPrimitiveAdapter handles ids 0 and 2 and defers to the superclass otherwise. Id 0 covers a
 * response-body text type, Void, Unit and DataSourceBase subtypes. Id 1 wraps Optional around the
 * registry's adapter for its argument. A null return means the factory offers no adapter for that
 * type.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Optional;

public final class StandardAdapterFactory extends JsonAdapterFactory {

    /**
     * The two create methods branch on different sets of ids, so one id can be special in one
     * method and fall to the default in the other.
     */
    public final int $id$;

    public StandardAdapterFactory(int id) { 
        this.$id$ = id;
    }

    @Override
    public ValueAdapter createPrimitiveAdapter(final Type type, final Annotation[] annotations, final Annotation[] jsonQualifiers, final AdapterRegistry registry) throws IllegalAccessException, InvocationTargetException {

        final int id = this.$id$;
        ValueAdapter adapter = null;

        switch(id) {
            case 0:
                // Tests the raw class, so parameterized subtypes of DataSourceBase also get the
                // adapter.
                return DataSourceBase.class.isAssignableFrom(TypeUtils.getRawClass(type)) ? ServiceFactory.FACTORY_2 : adapter;
            case 2:
                // Exact identity test on String and each primitive and its wrapper. Any other type
                // gets null.
                return (type == String.class || type == Boolean.TYPE || type == Boolean.class || type == Byte.TYPE || type == Byte.class || type == Character.TYPE || type == Character.class || type == Double.TYPE || type == Double.class || type == Float.TYPE || type == Float.class || type == Integer.TYPE || type == Integer.class || type == Long.TYPE || type == Long.class || type == Short.TYPE || type == Short.class) ? PlainTextEncoder.INSTANCE : adapter;        
            default:
                return super.createPrimitiveAdapter(type, annotations, jsonQualifiers, registry);
        }
    }

    @Override
    public final ValueAdapter createTypeAdapter(final Type type, final Annotation[] annotations, final AdapterRegistry registry) throws IllegalAccessException, InvocationTargetException {

        final int id = this.$id$;
        ValueAdapter adapter = null;

        switch(id) {
            case 0:
                // Picks one of two text adapters depending on whether a BodyAnnotation is among
                // the annotations.
                if (type == ResponseBodyText.class) {
                    if (TypeUtils.hasAnnotation(annotations, BodyAnnotation.class)) {
                        adapter = TimeSource.ANNOTATED;
                    } else {
                        adapter = AdapterHolder.PLAIN;
                    }
                } else if (type == Void.class) {
                    adapter = PreferencesSerializer.closer;
                } else if (TypeUtils.isEnabled && type == Unit.class) {
                    adapter = ClassMembers.UNIT;
                }
                return adapter;
            case 1:
                // Checks the raw class, but the cast below requires a ParameterizedType. For
                // Optional<String>, argument 0 is String, and its adapter is looked up with the
                // same annotations.
                if (TypeUtils.getRawClass(type) == Optional.class) {
                    ValueAdapter adapter2 = registry.adapter(TypeUtils.getTypeArgument(0, (ParameterizedType) type), annotations);
                    final MultiTypeDelegate multiTypeDelegate = new MultiTypeDelegate(17);
                    adapter = multiTypeDelegate;
                    multiTypeDelegate.id = adapter2;
                    // The fence publishes the stored inner adapter before the delegate is
                    // returned.
                    VarHandle.storeStoreFence();
                }
                return adapter;
            default:
                // Covers the same scalar set as the primitive branch for id 2, but gives each type
                // its own adapter. For example, Integer.TYPE and Integer.class share one.
                if (type == String.class) {
                    adapter = PreferencesSerializer.modeThirteen;
                } else if (type == Boolean.class || type == Boolean.TYPE) {
                    adapter = BooleanAdapters.BOOLEAN;
                } else if (type == Byte.class || type == Byte.TYPE) {
                    adapter = ServiceFactory.FACTORY_13;
                } else if (type == Character.class || type == Character.TYPE) {
                    adapter = EmptyTracker.CHAR;
                } else if (type == Double.class || type == Double.TYPE) {
                    adapter = ClassMembers.DOUBLE;
                } else if (type == Float.class || type == Float.TYPE) {
                    adapter = AdapterHolder.FLOAT;
                } else if (type == Integer.class || type == Integer.TYPE) {
                    adapter = IntegerAdapters.INTEGER;
                } else if (type == Long.class || type == Long.TYPE) {
                    adapter = TimeSource.LONG;
                } else if (type == Short.class || type == Short.TYPE) {
                    adapter = MediaDecoderFactory.VARIANT_13;
                }
                return adapter;
        }
    }
}
