/*
 * Serialization facade in which each method builds a small callable object carrying this instance,
 * its arguments and a case number, and then invokes it at once. The work itself lives in those
 * callable classes, which can reach the backend held in the serializer field through the instance
 * they are given. The serializing methods cast the result to String.
 */
package unnamed;

import io.embrace.android.embracesdk.internal.payload.NetworkCapturedCall;

import java.io.FilterInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;

public final class PayloadSerializer implements PayloadSerialization {
    /**
     * The backend that the callables reach through the instance passed to them; it should be set
     * before any method is called.
     */
    public SerializerBackend serializer;

    @Override
    public final String serializeAs(Class clazz, Object obj) {
        // Case 4 of SerializationLambda serializes obj as the given class.
        return (String) new SerializationLambda(this, obj, clazz, 4).invoke();
    }

    @Override
    public final String serialize(Object obj) {
        return (String) new ViewModelSupplier(22, this, obj).invoke();
    }

    @Override
    public final void serializeTo(Object obj, Type type, OutputStream outputStream) {
        // Only the type is null-checked here; the object and stream are passed on unchecked.
        type.getClass();
        new StreamSerializationLambda(this, obj, type, outputStream, 1).invoke();
    }

    @Override
    public final Object deserialize(InputStream inputStream) {
        // ViewModelSupplier cases 20, 21 and 22 handle stream deserialization, network-call
        // serialization and plain serialization respectively.
        return new ViewModelSupplier(20, this, inputStream).invoke();
    }

    @Override
    public final Object deserializeTyped(FilterInputStream filterInputStream, Type type) {
        return new SerializationLambda(this, filterInputStream, type, 3).invoke();
    }

    @Override
    public final Object deserializeString(Class clazz, String str) {
        return new SerializationLambda(this, str, clazz, 2).invoke();
    }

    @Override
    public final String serializeNetworkCall(NetworkCapturedCall networkCapturedCall) {
        return (String) new ViewModelSupplier(21, this, networkCapturedCall).invoke();
    }
}
