/*
 * Abstract base whose serialization is handed to ByCustomSerializerImpl through the annotation,
 * with one shared companion instance.
 */
package unnamed;

@CustomSerializable(
   with = ByCustomSerializerImpl.class
)
public abstract class ByCustomSerializer {
   public static final ByCustomSerializerCompanion Companion = new ByCustomSerializerCompanion();
}
