package unnamed;

/**
 * Type descriptor source that also reports an arity.
 */
public interface ArityAware extends TypeDescriptorSource {
    int getArity();
}
