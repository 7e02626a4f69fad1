/*
 * Builds call adapters for methods that return Call<T>, pairing the response type with the
 * callback executor unless the method opts out.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.invoke.VarHandle;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;

public final class ExecutorCallAdapterFactory extends CallAdapterFactory {
  public final Executor callbackExecutor;

  public ExecutorCallAdapterFactory(Executor callbackExecutor) {
    this.callbackExecutor = callbackExecutor;
  }

  @Override public final CallAdapter getCallAdapter(Type returnType, Annotation[] annotations) {
    if (TypeUtils.getRawClass(returnType) != Call.class) {
      return null;
    }
    if (!(returnType instanceof ParameterizedType)) {
      final String message =
          "Call return type must be parameterized as Call<Foo> or Call<? extends Foo>";
      ErrorUtils.report(message);
      return null;
    }
    // The first type argument is the response type, e.g. String for Call<String>; a
    // SkipCallbackExecutor annotation makes the executor null.
    final Type responseType = TypeUtils.getTypeArgument(0, (ParameterizedType) returnType);
    final Executor executor =
        TypeUtils.hasAnnotation(annotations, SkipCallbackExecutor.class) ? null : callbackExecutor;
    final TaskHandle adapter = new TaskHandle(6);
    adapter.target = responseType;
    adapter.argument = executor;
    // The fence orders the two field writes before the adapter is returned and seen by other
    // threads.
    VarHandle.storeStoreFence();
    return adapter;
  }
}
