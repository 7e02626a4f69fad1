/*
 * Adapter built on an annotated method, with a mode number that picks the reading and writing
 * path. Reading uses readWithMethod in mode 1 and the inherited fromJson otherwise. Writing in
 * mode 0 invokes the annotated method directly with the writer, the value and the delegate
 * adapters, and uses the inherited toJson in any other mode.
 */
package unnamed;

import io.embrace.android.embracesdk.internal.serialization.AppFrameworkAdapter;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public final class ReflectiveJsonAdapter extends JsonAdapterMethod {
    public final int mode;

    public ReflectiveJsonAdapter(
            final Type type,
            final Set annotations,
            final AppFrameworkAdapter moshi,
            final Method annotatedMethod,
            final int valueParameterStartIndex,
            final int parameterCount,
            final boolean requireFullLengthInJson,
            final int mode) {
        super(
                type,
                annotations,
                moshi,
                annotatedMethod,
                valueParameterStartIndex,
                parameterCount,
                requireFullLengthInJson);
        this.mode = mode;
    }

    @Override
    public Object fromJson(final JsonSource reader) throws InvocationTargetException {
        switch (this.mode) {
            case 0:
            default:
                return super.fromJson(reader);
            case 1:
                return this.readWithMethod(reader);
        }
    }

    @Override
    public void toJson(final JsonSink writer, final Object value)
            throws InvocationTargetException {
        switch (this.mode) {
            default:
                super.toJson(writer, value);
                return;
            case 0:
                final ValueAdapter[] adapters = this.jsonAdapters;
                // The argument array holds the writer and value first, then every entry of
                // jsonAdapters, so with two adapters it has length 4.
                final Object[] args = new Object[adapters.length + 2];
                args[0] = writer;
                args[1] = value;
                System.arraycopy(adapters, 0, args, 2, adapters.length);
                try {
                    this.method.invoke(this.adapter, args);
                } catch (IllegalAccessException e) {
                    throw new AssertionError();
                }
        }
    }
}
