/*
 * Adapter factory that supplies nothing: create returns null for every type, annotation set and
 * Moshi instance.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.lang.reflect.Type;
import java.util.Set;

public final class EmptyJsonAdapterFactory implements JsonAdapterFactory {
  @Override
  @Nullable
  public final JsonAdapter create(@NotNull Type type, @NotNull Set annotation, @NotNull Moshi moshi) {
    return null;
  }
}
