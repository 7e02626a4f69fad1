package unnamed;

/**
 * Implementers expose their LazyDelegate through getGetter.
 */
public interface HasGetter extends bi6, d95 {
    LazyDelegate getGetter();
}
