/*
 * Pipeline stage whose build always returns null and whose toString names it an empty type
 * substitution.
 */
package unnamed;

public final class EmptyTypeSubstitution extends PipelineStage {

  @Override
  public final TypeProjection build(MappedItem mappedItem) {
    return null;
  }

  @Override
  public final String toString() {
    return "Empty TypeSubstitution";
  }
}
